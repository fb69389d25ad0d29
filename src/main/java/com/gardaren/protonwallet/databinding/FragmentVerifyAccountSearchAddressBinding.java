/*
 * Binds a CoordinatorLayout-rooted tree to public final fields: an auto-complete text field, a
 * TextInputLayout, a manual-entry button, an app bar, a toolbar and two text views. Either inflate
 * overload builds the tree and delegates to bind. bind looks up the seven children by id in turn
 * and calls the private constructor only after all are found; otherwise it throws, naming the
 * first absent id. The root is also exposed as coordinator.
 */
package com.gardaren.protonwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.gardaren.protonwallet.R;

public final class FragmentVerifyAccountSearchAddressBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppCompatButton btnManual;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final MaterialAutoCompleteTextView inputAddress;

  @NonNull
  public final TextInputLayout inputLayoutAddress;

  @NonNull
  public final MaterialTextView subtitle;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so only bind creates instances, and only after all its checks pass.
   */
  private FragmentVerifyAccountSearchAddressBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull AppCompatButton btnManual,
      @NonNull CoordinatorLayout coordinator,
      @NonNull MaterialAutoCompleteTextView inputAddress,
      @NonNull TextInputLayout inputLayoutAddress, @NonNull MaterialTextView subtitle,
      @NonNull MaterialTextView title, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnManual = btnManual;
    this.coordinator = coordinator;
    this.inputAddress = inputAddress;
    this.inputLayoutAddress = inputLayoutAddress;
    this.subtitle = subtitle;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerifyAccountSearchAddressBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor sized from a container's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyAccountSearchAddressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attachment and calling addView separately means bind always receives the
    // inflated root itself; inflating with attachment true would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_verify_account_search_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyAccountSearchAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives failures a single exit: every null result breaks out with id holding
    // the id just searched, and the only normal exit is the return at its end.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(R.id.appbar);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btn_manual;
      AppCompatButton btnManual = rootView.findViewById(R.id.btn_manual);
      if (btnManual == null) {
        break missingId;
      }

      // No lookup is needed because the root is the coordinator; if the root is some other type,
      // the cast fails with ClassCastException.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      // The text field and its TextInputLayout are each found from the root, so both ids must
      // exist, but their nesting is not checked.
      id = R.id.input_address;
      MaterialAutoCompleteTextView inputAddress = rootView.findViewById(R.id.input_address);
      if (inputAddress == null) {
        break missingId;
      }

      id = R.id.input_layout_address;
      TextInputLayout inputLayoutAddress = rootView.findViewById(R.id.input_layout_address);
      if (inputLayoutAddress == null) {
        break missingId;
      }

      id = R.id.subtitle;
      MaterialTextView subtitle = rootView.findViewById(R.id.subtitle);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentVerifyAccountSearchAddressBinding(coordinator, appbar, btnManual,
          coordinator, inputAddress, inputLayoutAddress, subtitle, title, toolbar);
    }
    // getResourceName gives the "package:id/name" form of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
