/*
 * Gives typed access to the settings-screen views: two clickable rows for balances and
 * notifications, each with an icon and label, plus a progress bar. inflate builds the tree and
 * delegates to bind. bind resolves seven child ids one by one and throws naming the first that is
 * absent. The content field is the root layout itself. Every field is filled once in the
 * constructor and never reassigned.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class FragmentControlLimitSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBalances;

  @NonNull
  public final ConstraintLayout clNotifications;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView ivBalances;

  @NonNull
  public final ImageView ivNotifications;

  @NonNull
  public final ProgressBar pBar;

  @NonNull
  public final TextView tvBalances;

  @NonNull
  public final TextView tvNotifications;

  /**
   * Only bind calls this, after all seven lookups have returned non-null views.
   */
  private FragmentControlLimitSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBalances, @NonNull ConstraintLayout clNotifications,
      @NonNull ConstraintLayout content, @NonNull ImageView ivBalances,
      @NonNull ImageView ivNotifications, @NonNull ProgressBar pBar, @NonNull TextView tvBalances,
      @NonNull TextView tvNotifications) {
    this.rootView = rootView;
    this.clBalances = clBalances;
    this.clNotifications = clNotifications;
    this.content = content;
    this.ivBalances = ivBalances;
    this.ivNotifications = ivNotifications;
    this.pBar = pBar;
    this.tvBalances = tvBalances;
    this.tvNotifications = tvNotifications;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentControlLimitSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's own layout parameters from the layout resource are not
    // applied, because LayoutInflater needs a parent to build them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentControlLimitSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; it is done afterwards by addView, which fails
    // on a null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_control_limit_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentControlLimitSettingsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the last id tried names the missing one.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when more than one view is absent.
      id = R.id.clBalances;
      ConstraintLayout clBalances = ViewBindings.findChildViewById(rootView, id);
      if (clBalances == null) {
        break missingId;
      }

      id = R.id.clNotifications;
      ConstraintLayout clNotifications = ViewBindings.findChildViewById(rootView, id);
      if (clNotifications == null) {
        break missingId;
      }

      // id is not changed here, so a failure after this point never names the content view. A root
      // of another type throws ClassCastException instead.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.ivBalances;
      ImageView ivBalances = ViewBindings.findChildViewById(rootView, id);
      if (ivBalances == null) {
        break missingId;
      }

      id = R.id.ivNotifications;
      ImageView ivNotifications = ViewBindings.findChildViewById(rootView, id);
      if (ivNotifications == null) {
        break missingId;
      }

      id = R.id.pBar;
      ProgressBar pBar = ViewBindings.findChildViewById(rootView, id);
      if (pBar == null) {
        break missingId;
      }

      id = R.id.tvBalances;
      TextView tvBalances = ViewBindings.findChildViewById(rootView, id);
      if (tvBalances == null) {
        break missingId;
      }

      id = R.id.tvNotifications;
      TextView tvNotifications = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifications == null) {
        break missingId;
      }

      // The root is cast once more for getRoot, making rootView and content one object.
      return new FragmentControlLimitSettingsBinding((ConstraintLayout) rootView, clBalances,
          clNotifications, content, ivBalances, ivNotifications, pBar, tvBalances, tvNotifications);
    }
    // If clBalances and clNotifications are found but ivBalances is missing, id is R.id.ivBalances
    // when control lands here. The message then carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
