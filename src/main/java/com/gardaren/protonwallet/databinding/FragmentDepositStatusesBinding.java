/*
 * Turns the R.layout.fragment_deposit_statuses layout into typed view references. Either inflate
 * overload builds the view tree and passes its root to bind. bind finds each required child by id
 * and then builds the binding, or throws if a child is missing. The constructor is private and
 * bind calls it only after every lookup is non-null, so each instance holds a full set of views.
 * Callers use the public final fields, and getRoot returns the root.
 */
package com.gardaren.protonwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.gardaren.protonwallet.R;

public final class FragmentDepositStatusesBinding implements ViewBinding {
  /**
   * The inflated root handed to bind; getRoot returns it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * bind does not look this up by id; it casts the root itself, so this field and getRoot return
   * the same view.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ViewPager2 depositStatusPager;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentDepositStatusesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CoordinatorLayout coordinator,
      @NonNull ViewPager2 depositStatusPager, @NonNull SwipeRefreshLayout refresh,
      @NonNull TabLayout tabLayout, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.coordinator = coordinator;
    this.depositStatusPager = depositStatusPager;
    this.refresh = refresh;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDepositStatusesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDepositStatusesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent always false. The parent, if given, only supplies layout
    // params, and the addView below does the attaching. Passing true with a null parent makes
    // addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_deposit_statuses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDepositStatusesBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = (AppBarLayout) rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      // The root is cast here, not searched for. A root that is not a CoordinatorLayout throws
      // ClassCastException at this point, but only after the appbar lookup has passed, so a
      // missing appbar is reported first.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      // The lookups run in a fixed order, so when several views are absent the exception names the
      // first one. For example, with both pager and toolbar missing, the message names
      // deposit_status_pager.
      id = R.id.deposit_status_pager;
      ViewPager2 depositStatusPager = (ViewPager2) rootView.findViewById(id);
      if (depositStatusPager == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = (SwipeRefreshLayout) rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = (TabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentDepositStatusesBinding((CoordinatorLayout) rootView, appbar, coordinator,
          depositStatusPager, refresh, tabLayout, toolbar);
    }
    // id still holds the lookup that came back null, giving e.g. "Missing required view with ID:
    // com.gardaren.protonwallet:id/refresh".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
