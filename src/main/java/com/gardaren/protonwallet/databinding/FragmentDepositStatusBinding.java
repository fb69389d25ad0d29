/*
 * Gives typed access to the deposit-status layout: a FrameLayout root holding a RecyclerView list
 * and a placeholder group with title and subtitle. inflate always creates the tree detached,
 * optionally adds it to the parent, and then calls bind. bind resolves the four children by id in
 * a fixed order and throws NullPointerException naming the first one missing, so a returned
 * binding never holds a null field.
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

public final class FragmentDepositStatusBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The list view; its adapter and layout manager are not set here.
   */
  @NonNull
  public final RecyclerView depositStatusList;

  /**
   * Placeholder group, a sibling of the list under the FrameLayout root.
   */
  @NonNull
  public final LinearLayout placeholderContainer;

  @NonNull
  public final MaterialTextView placeholderSubtitle;

  @NonNull
  public final MaterialTextView placeholderTitle;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private FragmentDepositStatusBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView depositStatusList, @NonNull LinearLayout placeholderContainer,
      @NonNull MaterialTextView placeholderSubtitle, @NonNull MaterialTextView placeholderTitle) {
    this.rootView = rootView;
    this.depositStatusList = depositStatusList;
    this.placeholderContainer = placeholderContainer;
    this.placeholderSubtitle = placeholderSubtitle;
    this.placeholderTitle = placeholderTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDepositStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDepositStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and adds the view by hand below; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_deposit_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDepositStatusBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first view that could not be found.
    int id;
    // Checks run list, container, subtitle, title; if several are missing, the earliest in this
    // order is reported.
    missingId: {
      // id is assigned before the lookup so the break reports the id that failed.
      id = R.id.deposit_status_list;
      RecyclerView depositStatusList = rootView.findViewById(R.id.deposit_status_list);
      if (depositStatusList == null) {
        break missingId;
      }

      id = R.id.placeholder_container;
      LinearLayout placeholderContainer = rootView.findViewById(R.id.placeholder_container);
      if (placeholderContainer == null) {
        break missingId;
      }

      id = R.id.placeholder_subtitle;
      MaterialTextView placeholderSubtitle = rootView.findViewById(R.id.placeholder_subtitle);
      if (placeholderSubtitle == null) {
        break missingId;
      }

      id = R.id.placeholder_title;
      MaterialTextView placeholderTitle = rootView.findViewById(R.id.placeholder_title);
      if (placeholderTitle == null) {
        break missingId;
      }

      // Casts the root to FrameLayout; another root type throws ClassCastException here.
      return new FragmentDepositStatusBinding((FrameLayout) rootView, depositStatusList,
          placeholderContainer, placeholderSubtitle, placeholderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
