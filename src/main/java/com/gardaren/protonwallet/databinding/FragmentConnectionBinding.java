/*
 * Binds the connection layout, a FrameLayout root holding a RecyclerView list and a ProgressBar,
 * to one object with final fields. inflate loads the layout and passes its root to bind. bind
 * looks up both views and throws a NullPointerException naming the first one it can't find.
 */
package com.gardaren.protonwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.gardaren.protonwallet.R;

public final class FragmentConnectionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView connectionList;

  @NonNull
  public final ProgressBar progress;

  private FragmentConnectionBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView connectionList, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.connectionList = connectionList;
    this.progress = progress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only sizes the root's layout params, and bind receives
    // the layout root itself.
    View root = inflater.inflate(R.layout.fragment_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConnectionBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds its resource id for the error message.
    int id;
    // The list is checked before the progress bar, so if both are absent the message names
    // connection_list.
    missingId: {
      id = R.id.connection_list;
      RecyclerView connectionList = rootView.findViewById(id);
      if (connectionList == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      // The root is cast to FrameLayout with no check of its own; a root of another type throws
      // ClassCastException here.
      return new FragmentConnectionBinding((FrameLayout) rootView, connectionList, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
