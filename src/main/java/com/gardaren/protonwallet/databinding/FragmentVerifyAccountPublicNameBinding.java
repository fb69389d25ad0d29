/*
 * Binds a CoordinatorLayout-rooted tree to public final fields: a RadioGroup, two
 * MaterialRadioButtons, a submit button, an app bar, a toolbar and two text views. inflate builds
 * the tree and passes it to bind, which looks up the eight children by id and builds the binding
 * only if every one is found. The root is stored both as rootView and as coordinator.
 */
package com.gardaren.protonwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;
import com.gardaren.protonwallet.R;

public final class FragmentVerifyAccountPublicNameBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialRadioButton btnNo;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final MaterialRadioButton btnYes;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final MaterialTextView subtitle;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Parameter order matches the alphabetical field order, with the coordinator slot between btnYes
   * and radioGroup; bind passes the root for both rootView and coordinator.
   */
  private FragmentVerifyAccountPublicNameBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull MaterialRadioButton btnNo,
      @NonNull AppCompatButton btnSubmit, @NonNull MaterialRadioButton btnYes,
      @NonNull CoordinatorLayout coordinator, @NonNull RadioGroup radioGroup,
      @NonNull MaterialTextView subtitle, @NonNull MaterialTextView title,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnNo = btnNo;
    this.btnSubmit = btnSubmit;
    this.btnYes = btnYes;
    this.coordinator = coordinator;
    this.radioGroup = radioGroup;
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
  public static FragmentVerifyAccountPublicNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyAccountPublicNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout parameters; the tree joins it through addView below,
    // and only when asked, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_verify_account_public_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyAccountPublicNameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress, so a break carries the failing id out of the block to the
    // error code; for example, a layout lacking btn_yes leaves id equal to R.id.btn_yes.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(R.id.appbar);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btn_no;
      MaterialRadioButton btnNo = rootView.findViewById(R.id.btn_no);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      AppCompatButton btnSubmit = rootView.findViewById(R.id.btn_submit);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      // Each radio button is found from the root, not from radioGroup, so bind does not check that
      // the buttons sit inside the group.
      MaterialRadioButton btnYes = rootView.findViewById(R.id.btn_yes);
      if (btnYes == null) {
        break missingId;
      }

      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.radio_group;
      RadioGroup radioGroup = rootView.findViewById(R.id.radio_group);
      if (radioGroup == null) {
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

      return new FragmentVerifyAccountPublicNameBinding(coordinator, appbar, btnNo, btnSubmit,
          btnYes, coordinator, radioGroup, subtitle, title, toolbar);
    }
    // The resource name of the recorded id is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
