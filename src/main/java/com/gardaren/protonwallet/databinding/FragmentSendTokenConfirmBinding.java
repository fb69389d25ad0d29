/*
 * Gives typed access to the views of the send-token confirm layout, whose root is a
 * CoordinatorLayout. inflate builds the view tree and hands it to bind. bind looks up each
 * required view by id in a fixed order and either returns a binding holding them all or throws,
 * naming the first id it cannot find. There is no observable state or rebinding; the fields are
 * final references set once by the private constructor.
 */
package com.gardaren.protonwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.gardaren.protonwallet.R;

/**
 * Instances come only from bind, so every field is non-null by the time a caller sees it.
 */
public final class FragmentSendTokenConfirmBinding implements ViewBinding {
  /**
   * Same object as coordinator, because bind passes the root view for both.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatTextView amountCurrencyText;

  @NonNull
  public final AppCompatTextView amountText;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppCompatButton btnSend;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final AppCompatTextView fromText;

  @NonNull
  public final AppCompatTextView fromTitle;

  @NonNull
  public final AppCompatEditText inputMemo;

  @NonNull
  public final View toDivider;

  @NonNull
  public final AppCompatTextView toText;

  @NonNull
  public final AppCompatTextView toTitle;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so it is reached only through bind, which has already checked every view.
   */
  private FragmentSendTokenConfirmBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatTextView amountCurrencyText, @NonNull AppCompatTextView amountText,
      @NonNull AppBarLayout appbar, @NonNull AppCompatButton btnSend,
      @NonNull CoordinatorLayout coordinator, @NonNull AppCompatTextView fromText,
      @NonNull AppCompatTextView fromTitle, @NonNull AppCompatEditText inputMemo,
      @NonNull View toDivider, @NonNull AppCompatTextView toText, @NonNull AppCompatTextView toTitle,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.amountCurrencyText = amountCurrencyText;
    this.amountText = amountText;
    this.appbar = appbar;
    this.btnSend = btnSend;
    this.coordinator = coordinator;
    this.fromText = fromText;
    this.fromTitle = fromTitle;
    this.inputMemo = inputMemo;
    this.toDivider = toDivider;
    this.toText = toText;
    this.toTitle = toTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSendTokenConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendTokenConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false even when attachToParent is true, and added below instead.
    // This way the inflater returns the layout's own root rather than the parent, which is what
    // bind needs.
    View root = inflater.inflate(R.layout.fragment_send_token_confirm, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSendTokenConfirmBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The labelled block lets any failed lookup jump to the shared error path with break; only a
    // complete run reaches the return.
    missingId: {
      id = R.id.amount_currency_text;
      AppCompatTextView amountCurrencyText = rootView.findViewById(R.id.amount_currency_text);
      if (amountCurrencyText == null) {
        break missingId;
      }

      id = R.id.amount_text;
      AppCompatTextView amountText = rootView.findViewById(R.id.amount_text);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(R.id.appbar);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btn_send;
      AppCompatButton btnSend = rootView.findViewById(R.id.btn_send);
      if (btnSend == null) {
        break missingId;
      }

      // The root itself is the coordinator, so no lookup is done. The cast throws
      // ClassCastException if rootView is some other view type.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.from_text;
      AppCompatTextView fromText = rootView.findViewById(R.id.from_text);
      if (fromText == null) {
        break missingId;
      }

      id = R.id.from_title;
      AppCompatTextView fromTitle = rootView.findViewById(R.id.from_title);
      if (fromTitle == null) {
        break missingId;
      }

      id = R.id.input_memo;
      AppCompatEditText inputMemo = rootView.findViewById(R.id.input_memo);
      if (inputMemo == null) {
        break missingId;
      }

      id = R.id.to_divider;
      View toDivider = rootView.findViewById(R.id.to_divider);
      if (toDivider == null) {
        break missingId;
      }

      id = R.id.to_text;
      AppCompatTextView toText = rootView.findViewById(R.id.to_text);
      if (toText == null) {
        break missingId;
      }

      id = R.id.to_title;
      AppCompatTextView toTitle = rootView.findViewById(R.id.to_title);
      if (toTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is cast again for the private root field, so that field and coordinator are the
      // same object.
      return new FragmentSendTokenConfirmBinding((CoordinatorLayout) rootView, amountCurrencyText,
          amountText, appbar, btnSend, coordinator, fromText, fromTitle, inputMemo, toDivider,
          toText, toTitle, toolbar);
    }
    // Example: if the toolbar were absent, id holds R.id.toolbar and the message ends with its
    // name in package:id/toolbar form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
