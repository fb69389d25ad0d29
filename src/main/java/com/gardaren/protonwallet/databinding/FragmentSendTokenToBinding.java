/*
 * Gives typed access to the views of the send-token recipient layout under a CoordinatorLayout
 * root: an app bar with a toolbar, a text input layout wrapping an auto-complete field, and a next
 * button. inflate creates the view tree and passes it to bind. bind finds each view by id in order
 * and either builds the binding or throws, naming the first missing id. Nothing is observed or
 * rebound; the references are fixed once created.
 */
package com.gardaren.protonwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.gardaren.protonwallet.R;

/**
 * Instances exist only through bind, so every public field is non-null.
 */
public final class FragmentSendTokenToBinding implements ViewBinding {
  /**
   * Holds the same view as coordinator.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final TextInputLayout inputLayoutSendTokenTo;

  @NonNull
  public final MaterialAutoCompleteTextView inputSendTokenTo;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentSendTokenToBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull AppCompatButton btnNext,
      @NonNull CoordinatorLayout coordinator,
      @NonNull TextInputLayout inputLayoutSendTokenTo,
      @NonNull MaterialAutoCompleteTextView inputSendTokenTo,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnNext = btnNext;
    this.coordinator = coordinator;
    this.inputLayoutSendTokenTo = inputLayoutSendTokenTo;
    this.inputSendTokenTo = inputSendTokenTo;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSendTokenToBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give back an unattached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendTokenToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added by hand, so the inflater returns the
    // layout root rather than the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_send_token_to, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSendTokenToBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block to the throw; reaching the return means all five
    // lookups succeeded.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(R.id.appbar);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btn_next;
      AppCompatButton btnNext = rootView.findViewById(R.id.btn_next);
      if (btnNext == null) {
        break missingId;
      }

      // The coordinator is the root itself. The cast fails with ClassCastException if the layout
      // root is another type.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.input_layout_send_token_to;
      // Both the TextInputLayout and the inner auto-complete field are required. The field is
      // looked up by its own id, not through the layout wrapping it.
      TextInputLayout inputLayoutSendTokenTo = rootView.findViewById(R.id.input_layout_send_token_to);
      if (inputLayoutSendTokenTo == null) {
        break missingId;
      }

      id = R.id.input_send_token_to;
      MaterialAutoCompleteTextView inputSendTokenTo = rootView.findViewById(R.id.input_send_token_to);
      if (inputSendTokenTo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentSendTokenToBinding((CoordinatorLayout) rootView, appbar, btnNext,
          coordinator, inputLayoutSendTokenTo, inputSendTokenTo, toolbar);
    }
    // getResourceName turns the last attempted id into package:type/name form for the message. For
    // example, a missing btn_next gives a name ending in id/btn_next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
