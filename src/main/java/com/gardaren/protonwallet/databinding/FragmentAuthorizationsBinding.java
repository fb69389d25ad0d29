/*
 * Collects the views of the authorizations screen: an app bar with a toolbar, a RecyclerView for
 * the list, and a placeholder container with a title and subtitle. The root is a
 * CoordinatorLayout. Both inflate overloads end in bind. bind looks up each child by id and
 * returns one binding holding them all, or throws naming the first id it could not find. The root
 * doubles as the coordinator field.
 */
package com.gardaren.protonwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.gardaren.protonwallet.R;

public final class FragmentAuthorizationsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RecyclerView authorizationsList;

  /**
   * Refers to the same object as rootView, because bind assigns the root itself to it.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final LinearLayout placeholderContainer;

  @NonNull
  public final MaterialTextView placeholderSubtitle;

  @NonNull
  public final MaterialTextView placeholderTitle;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentAuthorizationsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull RecyclerView authorizationsList,
      @NonNull CoordinatorLayout coordinator, @NonNull LinearLayout placeholderContainer,
      @NonNull MaterialTextView placeholderSubtitle, @NonNull MaterialTextView placeholderTitle,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.authorizationsList = authorizationsList;
    this.coordinator = coordinator;
    this.placeholderContainer = placeholderContainer;
    this.placeholderSubtitle = placeholderSubtitle;
    this.placeholderTitle = placeholderTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthorizationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthorizationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the view is attached below when asked. A true flag
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_authorizations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthorizationsBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // Views are looked up in declaration order, so when several are absent the error names the
      // first one checked.
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.authorizations_list;
      RecyclerView authorizationsList = rootView.findViewById(id);
      if (authorizationsList == null) {
        break missingId;
      }

      // Taken from the root without an id lookup, so it never triggers the missing-view error. A
      // root that is not a CoordinatorLayout throws ClassCastException here, before the remaining
      // lookups.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.placeholder_container;
      LinearLayout placeholderContainer = rootView.findViewById(id);
      if (placeholderContainer == null) {
        break missingId;
      }

      id = R.id.placeholder_subtitle;
      MaterialTextView placeholderSubtitle = rootView.findViewById(id);
      if (placeholderSubtitle == null) {
        break missingId;
      }

      id = R.id.placeholder_title;
      MaterialTextView placeholderTitle = rootView.findViewById(id);
      if (placeholderTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; rootView and coordinator are passed as the same
      // object.
      return new FragmentAuthorizationsBinding((CoordinatorLayout) rootView, appbar,
          authorizationsList, coordinator, placeholderContainer, placeholderSubtitle,
          placeholderTitle, toolbar);
    }
    // Turns the numeric id into its resource name so the exception message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
