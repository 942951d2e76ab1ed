/*
 * Binds the fragment_notification layout's views. inflate creates the tree, adds it to a parent if
 * asked, and hands it to bind. bind fetches the text, the list and the progress bar by id, in that
 * order, and fails on the first one that is absent. contentNotifications is the root itself, so
 * the binding needs that root to be a ConstraintLayout.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class FragmentNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * One object with rootView, taken by casting the root in bind rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout contentNotifications;

  @NonNull
  public final TextView noNotificationText;

  @NonNull
  public final RecyclerView notificationsRv;

  @NonNull
  public final ProgressBar pBarNotifications;

  private FragmentNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentNotifications, @NonNull TextView noNotificationText,
      @NonNull RecyclerView notificationsRv, @NonNull ProgressBar pBarNotifications) {
    this.rootView = rootView;
    this.contentNotifications = contentNotifications;
    this.noNotificationText = noNotificationText;
    this.notificationsRv = notificationsRv;
    this.pBarNotifications = pBarNotifications;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params based on a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_notification, parent, false);
    // The view is added here, after inflate(..., false), so the value passed on to bind is the
    // inflated root itself. A true flag with a null parent throws NullPointerException at this
    // call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported.
    int id;
    // Each lookup breaks out of this block on null and skips the return. The order of lookups
    // therefore decides which id the error names when several views are missing.
    missingId: {
      ConstraintLayout contentNotifications = (ConstraintLayout) rootView;

      id = R.id.noNotificationText;
      TextView noNotificationText = ViewBindings.findChildViewById(rootView, id);
      if (noNotificationText == null) {
        break missingId;
      }

      id = R.id.notificationsRv;
      RecyclerView notificationsRv = ViewBindings.findChildViewById(rootView, id);
      if (notificationsRv == null) {
        break missingId;
      }

      id = R.id.pBarNotifications;
      ProgressBar pBarNotifications = ViewBindings.findChildViewById(rootView, id);
      if (pBarNotifications == null) {
        break missingId;
      }

      return new FragmentNotificationBinding((ConstraintLayout) rootView, contentNotifications,
          noNotificationText, notificationsRv, pBarNotifications);
    }
    // getResourceName turns the int id into its full resource name. For example, if the text view
    // is found and the list is not, the message names the notificationsRv entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
