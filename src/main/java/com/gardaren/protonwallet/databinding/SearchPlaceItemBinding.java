package com.gardaren.protonwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.gardaren.protonwallet.R;

/**
 * A view binding for {@code R.layout.search_place_item}
 */
@SuppressWarnings("unused")
public final class SearchPlaceItemBinding implements ViewBinding {

  /**
   * Returned by getRoot. bind casts the root to ConstraintLayout, so search_place_item's top view
   * must be one.
   */
  private final ConstraintLayout rootView;

  /**
   * The address_primary, accessible from {@code R.id.address_primary}
   */
  public final MaterialTextView addressPrimary;

  /**
   * The address_secondary, accessible from {@code R.id.address_secondary}
   */
  public final MaterialTextView addressSecondary;

  /**
   * The icon, accessible from {@code R.id.icon}
   */
  public final AppCompatImageView icon;

  private SearchPlaceItemBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView addressPrimary,
      @NonNull MaterialTextView addressSecondary,
      @NonNull AppCompatImageView icon) {
    this.rootView = rootView;
    this.addressPrimary = addressPrimary;
    this.addressSecondary = addressSecondary;
    this.icon = icon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new {@link SearchPlaceItemBinding} instance.
   *
   * <p>The resource identifier of the holder's root view is {@code R.layout.search_place_item}.
   *
   * @param inflater The layout inflater.
   */
  @NonNull
  public static SearchPlaceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_* attributes are inflated without a parent to
    // interpret them.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new {@link SearchPlaceItemBinding} instance.
   *
   * <p>The resource identifier of the holder's root view is {@code R.layout.search_place_item}.
   *
   * <p>This inflater variant inflates the layout inside the given {@code parent}.
   *
   * @param inflater The layout inflater.
   * @param parent The parent of the layout.
   * @param attachToParent Whether the inflated layout should be attached to the given
   *    {@code parent}.
   */
  @NonNull
  public static SearchPlaceItemBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches. The manual addView keeps the return value the item root.
    // Passing attachToParent true requires a non-null parent.
    final View rootView = inflater.inflate(R.layout.search_place_item, parent, false);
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
  public static SearchPlaceItemBinding bind(@NonNull View rootView) {
        // The body of this binding is generated in a way which it would fail
        // fast on an unbound layout with missing IDs.
        int id;
        // The block is left by break with id naming the view that was not found. The checks run in
        // the order address_primary, address_secondary, icon, and only the first gap is reported.
        missingId: {
            id = R.id.address_primary;
            MaterialTextView addressPrimary = rootView.findViewById(id);
            if (addressPrimary == null) {
                break missingId;
            }

            id = R.id.address_secondary;
            MaterialTextView addressSecondary = rootView.findViewById(id);
            if (addressSecondary == null) {
                break missingId;
            }

            id = R.id.icon;
            AppCompatImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            // Throws ClassCastException if the root view is not a ConstraintLayout.
            return new SearchPlaceItemBinding((ConstraintLayout) rootView, addressPrimary,
                addressSecondary, icon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The resource name, not the numeric id, goes into the exception message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
