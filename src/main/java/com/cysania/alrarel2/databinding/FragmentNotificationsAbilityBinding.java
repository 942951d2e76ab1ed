/*
 * Maps the fragment_notifications_ability layout's views into one holder: the root, a progress
 * bar, two card containers, two SwitchButton widgets and a description text. inflate builds the
 * tree and passes it to bind. bind looks up the six children by id in declaration order and throws
 * NullPointerException naming the first missing one, so any binding it returns has every field
 * non-null.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;
import com.kyleduo.switchbutton.SwitchButton;

public final class FragmentNotificationsAbilityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id. bind fills it by casting the root, so it and rootView are the same
   * object.
   */
  @NonNull
  public final ConstraintLayout contentNotifications;

  @NonNull
  public final ProgressBar pBarNotifications;

  /**
   * Found through the id switchLayout_InApp, which has an underscore, unlike this field's name.
   */
  @NonNull
  public final CardView switchLayoutInApp;

  @NonNull
  public final CardView switchLayoutPush;

  @NonNull
  public final SwitchButton switcherInApp;

  @NonNull
  public final SwitchButton switcherPush;

  @NonNull
  public final TextView tvDescriptionPush;

  private FragmentNotificationsAbilityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentNotifications, @NonNull ProgressBar pBarNotifications,
      @NonNull CardView switchLayoutInApp, @NonNull CardView switchLayoutPush,
      @NonNull SwitchButton switcherInApp, @NonNull SwitchButton switcherPush,
      @NonNull TextView tvDescriptionPush) {
    this.rootView = rootView;
    this.contentNotifications = contentNotifications;
    this.pBarNotifications = pBarNotifications;
    this.switchLayoutInApp = switchLayoutInApp;
    this.switchLayoutPush = switchLayoutPush;
    this.switcherInApp = switcherInApp;
    this.switcherPush = switcherPush;
    this.tvDescriptionPush = tvDescriptionPush;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsAbilityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsAbilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_notifications_ability, parent, false);
    // Attaching happens here instead of inside inflate, so the returned binding always wraps the
    // inflated root. A null parent with a true flag fails at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsAbilityBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported.
    int id;
    missingId: {
      // A root of any type other than ConstraintLayout makes this cast throw ClassCastException
      // before any child is checked.
      ConstraintLayout contentNotifications = (ConstraintLayout) rootView;

      id = R.id.pBarNotifications;
      ProgressBar pBarNotifications = ViewBindings.findChildViewById(rootView, id);
      if (pBarNotifications == null) {
        break missingId;
      }

      id = R.id.switchLayout_InApp;
      CardView switchLayoutInApp = ViewBindings.findChildViewById(rootView, id);
      if (switchLayoutInApp == null) {
        break missingId;
      }

      id = R.id.switchLayoutPush;
      CardView switchLayoutPush = ViewBindings.findChildViewById(rootView, id);
      if (switchLayoutPush == null) {
        break missingId;
      }

      // findChildViewById is generic, so the result is cast to the declared type on assignment. A
      // view with this id but of another type fails with ClassCastException rather than the
      // missing-view error.
      id = R.id.switcherInApp;
      SwitchButton switcherInApp = ViewBindings.findChildViewById(rootView, id);
      if (switcherInApp == null) {
        break missingId;
      }

      id = R.id.switcherPush;
      SwitchButton switcherPush = ViewBindings.findChildViewById(rootView, id);
      if (switcherPush == null) {
        break missingId;
      }

      id = R.id.tvDescriptionPush;
      TextView tvDescriptionPush = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionPush == null) {
        break missingId;
      }

      return new FragmentNotificationsAbilityBinding((ConstraintLayout) rootView,
          contentNotifications, pBarNotifications, switchLayoutInApp, switchLayoutPush,
          switcherInApp, switcherPush, tvDescriptionPush);
    }
    // Only reached by a break. If the four views before switcherPush are found and switcherPush is
    // not, id still holds R.id.switcherPush and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
