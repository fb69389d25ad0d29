/*
 * Binds a CoordinatorLayout-rooted form to public final fields: four TextInputEditText inputs,
 * four TextInputLayout wrappers, an app bar, a toolbar, a button and two text views. Callers get a
 * binding only through inflate or bind; inflate creates the tree and delegates to bind, which must
 * find all thirteen children before it calls the private constructor. Each edit text and its
 * wrapper are looked up by their own ids, so a layout missing either one is rejected even if the
 * other is present.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.gardaren.protonwallet.R;

public final class FragmentVerifyAccountPersonalInfoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final TextInputEditText inputDob;

  @NonNull
  public final TextInputEditText inputFirst;

  @NonNull
  public final TextInputEditText inputLast;

  @NonNull
  public final TextInputLayout inputLayoutDob;

  @NonNull
  public final TextInputLayout inputLayoutFirst;

  @NonNull
  public final TextInputLayout inputLayoutLast;

  @NonNull
  public final TextInputLayout inputLayoutMiddle;

  @NonNull
  public final TextInputEditText inputMiddle;

  @NonNull
  public final MaterialTextView subtitle;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Arguments follow the field order; bind passes the same root object as both the first and the
   * fourth argument.
   */
  private FragmentVerifyAccountPersonalInfoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull AppCompatButton btnNext,
      @NonNull CoordinatorLayout coordinator, @NonNull TextInputEditText inputDob,
      @NonNull TextInputEditText inputFirst, @NonNull TextInputEditText inputLast,
      @NonNull TextInputLayout inputLayoutDob, @NonNull TextInputLayout inputLayoutFirst,
      @NonNull TextInputLayout inputLayoutLast, @NonNull TextInputLayout inputLayoutMiddle,
      @NonNull TextInputEditText inputMiddle, @NonNull MaterialTextView subtitle,
      @NonNull MaterialTextView title, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnNext = btnNext;
    this.coordinator = coordinator;
    this.inputDob = inputDob;
    this.inputFirst = inputFirst;
    this.inputLast = inputLast;
    this.inputLayoutDob = inputLayoutDob;
    this.inputLayoutFirst = inputLayoutFirst;
    this.inputLayoutLast = inputLayoutLast;
    this.inputLayoutMiddle = inputLayoutMiddle;
    this.inputMiddle = inputMiddle;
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
  public static FragmentVerifyAccountPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no container: delegates with a null parent and no attachment, so the
    // returned root is not yet in any view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyAccountPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_verify_account_personal_info, parent, false);
    // addView is called on parent directly, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyAccountPersonalInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the alphabetical order of the field names, not in screen order, and id is
    // updated before each search; so if input_first and input_middle are both missing, id still
    // holds R.id.input_first at the break, and that is the one reported.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(R.id.appbar);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btn_next;
      AppCompatButton btnNext = rootView.findViewById(R.id.btn_next);
      if (btnNext == null) {
        break missingId;
      }

      // Taken from the root by a cast, not by findViewById, so it needs no null check but throws
      // ClassCastException if the root is another view type.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      // findViewById searches the whole subtree, so an input only has to exist somewhere under the
      // root, not as a direct child or inside its matching TextInputLayout.
      id = R.id.input_dob;
      TextInputEditText inputDob = rootView.findViewById(R.id.input_dob);
      if (inputDob == null) {
        break missingId;
      }

      id = R.id.input_first;
      TextInputEditText inputFirst = rootView.findViewById(R.id.input_first);
      if (inputFirst == null) {
        break missingId;
      }

      id = R.id.input_last;
      TextInputEditText inputLast = rootView.findViewById(R.id.input_last);
      if (inputLast == null) {
        break missingId;
      }

      id = R.id.input_layout_dob;
      TextInputLayout inputLayoutDob = rootView.findViewById(R.id.input_layout_dob);
      if (inputLayoutDob == null) {
        break missingId;
      }

      id = R.id.input_layout_first;
      TextInputLayout inputLayoutFirst = rootView.findViewById(R.id.input_layout_first);
      if (inputLayoutFirst == null) {
        break missingId;
      }

      id = R.id.input_layout_last;
      TextInputLayout inputLayoutLast = rootView.findViewById(R.id.input_layout_last);
      if (inputLayoutLast == null) {
        break missingId;
      }

      id = R.id.input_layout_middle;
      TextInputLayout inputLayoutMiddle = rootView.findViewById(R.id.input_layout_middle);
      if (inputLayoutMiddle == null) {
        break missingId;
      }

      id = R.id.input_middle;
      TextInputEditText inputMiddle = rootView.findViewById(R.id.input_middle);
      if (inputMiddle == null) {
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

      return new FragmentVerifyAccountPersonalInfoBinding(coordinator, appbar, btnNext, coordinator,
          inputDob, inputFirst, inputLast, inputLayoutDob, inputLayoutFirst, inputLayoutLast,
          inputLayoutMiddle, inputMiddle, subtitle, title, toolbar);
    }
    // Only a break reaches here; getResourceName maps the recorded id to its "package:id/name"
    // form, for example ending in ":id/input_layout_dob" when that wrapper is absent, and the
    // message is raised as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
