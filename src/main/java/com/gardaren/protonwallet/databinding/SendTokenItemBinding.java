package com.gardaren.protonwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.gardaren.protonwallet.R;

/**
 * A view binding for {@code R.layout.send_token_item}
 */
@SuppressWarnings("unused")
public final class SendTokenItemBinding implements ViewBinding {

  /**
   * Returned by getRoot. bind casts the root, so send_token_item must have a ConstraintLayout at
   * the top.
   */
  private final ConstraintLayout rootView;

  /**
   * The balance, accessible from {@code R.id.balance}
   */
  public final AppCompatTextView balance;

  /**
   * The icon, accessible from {@code R.id.icon}
   */
  public final AppCompatImageView icon;

  /**
   * The symbol, accessible from {@code R.id.symbol}
   */
  public final AppCompatTextView symbol;

  /**
   * The token_selected, accessible from {@code R.id.token_selected}
   */
  public final AppCompatImageView tokenSelected;

  private SendTokenItemBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView balance,
      @NonNull AppCompatImageView icon,
      @NonNull AppCompatTextView symbol,
      @NonNull AppCompatImageView tokenSelected) {
    this.rootView = rootView;
    this.balance = balance;
    this.icon = icon;
    this.symbol = symbol;
    this.tokenSelected = tokenSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new {@link SendTokenItemBinding} instance.
   *
   * <p>The resource identifier of the holder's root view is {@code R.layout.send_token_item}.
   *
   * @param inflater The layout inflater.
   */
  @NonNull
  public static SendTokenItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes are inflated without a parent to resolve
    // them.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new {@link SendTokenItemBinding} instance.
   *
   * <p>The resource identifier of the holder's root view is {@code R.layout.send_token_item}.
   *
   * <p>This inflater variant inflates the layout inside the given {@code parent}.
   *
   * @param inflater The layout inflater.
   * @param parent The parent of the layout.
   * @param attachToParent Whether the inflated layout should be attached to the given
   *    {@code parent}.
   */
  @NonNull
  public static SendTokenItemBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Never lets the inflater attach, so the view handed to bind is the item root. A null parent
    // combined with attachToParent true fails at addView.
    final View rootView = inflater.inflate(R.layout.send_token_item, parent, false);
    if (attachToParent) {
    parent.addView(rootView);
    }
    return bind(rootView);
  }

  /**
   * A static alternative binding method.
   *
   * @param rootView The root view being bound.
   */
  @NonNull
  public static SendTokenItemBinding bind(@NonNull View rootView) {
        // The body of this binding is generated in a way which it would fail
        // fast on an unbound layout with missing IDs.
        int id;
        // On the first null lookup the block is exited with id naming that view. The order is
        // balance, icon, symbol, token_selected, which decides which id is reported when several
        // are missing.
        missingId: {
            id = R.id.balance;
            AppCompatTextView balance = rootView.findViewById(id);
            if (balance == null) {
                break missingId;
            }

            id = R.id.icon;
            AppCompatImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.symbol;
            AppCompatTextView symbol = rootView.findViewById(id);
            if (symbol == null) {
                break missingId;
            }

            id = R.id.token_selected;
            AppCompatImageView tokenSelected = rootView.findViewById(id);
            if (tokenSelected == null) {
                break missingId;
            }

            // ClassCastException here if the root view is not a ConstraintLayout.
            return new SendTokenItemBinding((ConstraintLayout) rootView, balance, icon, symbol,
                tokenSelected);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The missing view is named by resource name in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
