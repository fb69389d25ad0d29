/*
 * Binds the withdraw-statuses screen: an app bar with toolbar and TabLayout, a SwipeRefreshLayout
 * and a ViewPager2, under a CoordinatorLayout root. inflate builds the view tree and bind resolves
 * each ID in order, throwing with the name of the first one missing. The root is stored both as
 * rootView and as coordinator. Connecting the tabs to the pager and handling refresh are left to
 * the code that uses these fields.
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

public final class FragmentWithdrawStatusesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ViewPager2 withdrawStatusPager;

  private FragmentWithdrawStatusesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CoordinatorLayout coordinator,
      @NonNull SwipeRefreshLayout refresh, @NonNull TabLayout tabLayout,
      @NonNull MaterialToolbar toolbar, @NonNull ViewPager2 withdrawStatusPager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.coordinator = coordinator;
    this.refresh = refresh;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.withdrawStatusPager = withdrawStatusPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWithdrawStatusesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWithdrawStatusesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but never attaches here; when attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_withdraw_statuses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWithdrawStatusesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      // No lookup and no null check happen here. The root itself is the coordinator, and the cast
      // throws ClassCastException if the layout root has another type.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      // Only the presence of an ID is checked. Any nesting of these views inside one another comes
      // from the layout file, not from this code.
      id = R.id.refresh;
      SwipeRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.withdraw_status_pager;
      ViewPager2 withdrawStatusPager = rootView.findViewById(id);
      if (withdrawStatusPager == null) {
        break missingId;
      }

      // rootView and coordinator receive the same object, so both getRoot() and the coordinator
      // field refer to one view.
      return new FragmentWithdrawStatusesBinding((CoordinatorLayout) rootView, appbar, coordinator,
          refresh, tabLayout, toolbar, withdrawStatusPager);
    }
    // id still holds the failing lookup, so the message names that exact resource, for example
    // ending in id/tab_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
