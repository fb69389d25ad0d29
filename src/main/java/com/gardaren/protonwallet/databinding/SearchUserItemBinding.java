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
 * A view binding for {@code R.layout.search_user_item}
 */
@SuppressWarnings("unused")
public final class SearchUserItemBinding implements ViewBinding {

  /**
   * Root view exposed through getRoot. bind requires search_user_item's root to be a
   * ConstraintLayout because of its cast.
   */
  private final ConstraintLayout rootView;

  /**
   * The avatar, accessible from {@code R.id.avatar}
   */
  public final AppCompatImageView avatar;

  /**
   * The display_name, accessible from {@code R.id.display_name}
   */
  public final MaterialTextView displayName;

  /**
   * The username, accessible from {@code R.id.username}
   */
  public final MaterialTextView username;

  private SearchUserItemBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView avatar,
      @NonNull MaterialTextView displayName,
      @NonNull MaterialTextView username) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.displayName = displayName;
    this.username = username;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new {@link SearchUserItemBinding} instance.
   *
   * <p>The resource identifier of the holder's root view is {@code R.layout.search_user_item}.
   *
   * @param inflater The layout inflater.
   */
  @NonNull
  public static SearchUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means the root's layout_* attributes are inflated without a parent to apply
    // them against.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new {@link SearchUserItemBinding} instance.
   *
   * <p>The resource identifier of the holder's root view is {@code R.layout.search_user_item}.
   *
   * <p>This inflater variant inflates the layout inside the given {@code parent}.
   *
   * @param inflater The layout inflater.
   * @param parent The parent of the layout.
   * @param attachToParent Whether the inflated layout should be attached to the given
   *    {@code parent}.
   */
  @NonNull
  public static SearchUserItemBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates unattached and adds by hand, so bind always gets the item root. A null parent with
    // attachToParent true throws at addView.
    final View rootView = inflater.inflate(R.layout.search_user_item, parent, false);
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
  public static SearchUserItemBinding bind(@NonNull View rootView) {
        // The body of this binding is generated in a way which it would fail
        // fast on an unbound layout with missing IDs.
        int id;
        // A missing view breaks out with id set to its resource. Lookups go avatar, display_name,
        // username, and the first missing one is the one reported.
        missingId: {
            id = R.id.avatar;
            AppCompatImageView avatar = rootView.findViewById(id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.display_name;
            MaterialTextView displayName = rootView.findViewById(id);
            if (displayName == null) {
                break missingId;
            }

            id = R.id.username;
            MaterialTextView username = rootView.findViewById(id);
            if (username == null) {
                break missingId;
            }

            // The cast fails with ClassCastException for a non-ConstraintLayout root.
            return new SearchUserItemBinding((ConstraintLayout) rootView, avatar, displayName,
                username);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Reports the missing view by resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
