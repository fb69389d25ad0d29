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
 * A view binding for {@code R.layout.nav_action_item}
 */
@SuppressWarnings("unused")
public final class NavActionItemBinding implements ViewBinding {

  /**
   * The root that getRoot returns. bind casts the given view to ConstraintLayout, so
   * nav_action_item must have a ConstraintLayout at its root.
   */
  private final ConstraintLayout rootView;

  /**
   * The icon, accessible from {@code R.id.icon}
   */
  public final AppCompatImageView icon;

  /**
   * The subtitle, accessible from {@code R.id.subtitle}
   */
  public final AppCompatTextView subtitle;

  /**
   * The title, accessible from {@code R.id.title}
   */
  public final AppCompatTextView title;

  private NavActionItemBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icon,
      @NonNull AppCompatTextView subtitle,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new {@link NavActionItemBinding} instance.
   *
   * <p>The resource identifier of the holder's root view is {@code R.layout.nav_action_item}.
   *
   * @param inflater The layout inflater.
   */
  @NonNull
  public static NavActionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes have no parent to resolve against.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new {@link NavActionItemBinding} instance.
   *
   * <p>The resource identifier of the holder's root view is {@code R.layout.nav_action_item}.
   *
   * <p>This inflater variant inflates the layout inside the given {@code parent}.
   *
   * @param inflater The layout inflater.
   * @param parent The parent of the layout.
   * @param attachToParent Whether the inflated layout should be attached to the given
   *    {@code parent}.
   */
  @NonNull
  public static NavActionItemBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates unattached, then adds the view by hand, so bind receives the inflated root
    // and not the parent. attachToParent true with a null parent fails at addView.
    final View rootView = inflater.inflate(R.layout.nav_action_item, parent, false);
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
  public static NavActionItemBinding bind(@NonNull View rootView) {
        // The body of this binding is generated in a way which it would fail
        // fast on an unbound layout with missing IDs.
        int id;
        // Each failed lookup leaves the block with id still holding the missing resource. Only a
        // complete set reaches the return. If several views are missing, the first one in the
        // order icon, subtitle, title is reported.
        missingId: {
            id = R.id.icon;
            AppCompatImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.subtitle;
            AppCompatTextView subtitle = rootView.findViewById(id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is some other view type.
            return new NavActionItemBinding((ConstraintLayout) rootView, icon, subtitle, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the full resource name of the first missing id, not its number.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
