/*
 * Holds direct references to the widgets of the withdraw-status layout: a RecyclerView list and a
 * LinearLayout with placeholder title and subtitle, all under a FrameLayout root. inflate creates
 * the view tree and passes its root to bind. bind resolves the four IDs in order and throws naming
 * the first one that is absent. After that the object only hands out the stored views.
 */
package com.gardaren.protonwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.gardaren.protonwallet.R;

public final class FragmentWithdrawStatusBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout placeholderContainer;

  @NonNull
  public final MaterialTextView placeholderSubtitle;

  @NonNull
  public final MaterialTextView placeholderTitle;

  @NonNull
  public final RecyclerView withdrawStatusList;

  private FragmentWithdrawStatusBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout placeholderContainer,
      @NonNull MaterialTextView placeholderSubtitle, @NonNull MaterialTextView placeholderTitle,
      @NonNull RecyclerView withdrawStatusList) {
    this.rootView = rootView;
    this.placeholderContainer = placeholderContainer;
    this.placeholderSubtitle = placeholderSubtitle;
    this.placeholderTitle = placeholderTitle;
    this.withdrawStatusList = withdrawStatusList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWithdrawStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWithdrawStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Attaching happens separately,
    // and a true attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_withdraw_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWithdrawStatusBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and the first null breaks out with id still set to the failing
    // ID.
    missingId: {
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

      id = R.id.withdraw_status_list;
      RecyclerView withdrawStatusList = rootView.findViewById(id);
      if (withdrawStatusList == null) {
        break missingId;
      }

      // The root is never checked by ID. If the layout root is not a FrameLayout, this cast throws
      // ClassCastException rather than the missing-view exception.
      return new FragmentWithdrawStatusBinding((FrameLayout) rootView, placeholderContainer,
          placeholderSubtitle, placeholderTitle, withdrawStatusList);
    }
    // Converts the failing numeric ID into its resource name so the exception says which view is
    // absent from the inflated layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
