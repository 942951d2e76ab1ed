/*
 * Binds fragment_campus, whose LinearLayout root holds two text views and three included sections,
 * each with its own layout binding. Whether reached through inflate or called directly, bind
 * searches below the root for each id in a fixed order and wraps the three sections with their
 * nested bind methods. It builds the object only when every lookup has succeeded; otherwise it
 * throws a NullPointerException naming the first missing id. The content field and getRoot return
 * the same root object.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class FragmentCampusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a nested binding; its fields reach the views inside that included section.
   */
  @NonNull
  public final CampusProfileAuthorizedViewLayoutBinding authorizedViewContainer;

  @NonNull
  public final TextView contactUsButton;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView legalsButton;

  @NonNull
  public final CampusOffersContainerLayoutBinding offersContainer;

  @NonNull
  public final CampusUnauthorizedViewContainerBinding unauthorizedViewContainer;

  private FragmentCampusBinding(@NonNull LinearLayout rootView,
      @NonNull CampusProfileAuthorizedViewLayoutBinding authorizedViewContainer,
      @NonNull TextView contactUsButton, @NonNull LinearLayout content,
      @NonNull TextView legalsButton, @NonNull CampusOffersContainerLayoutBinding offersContainer,
      @NonNull CampusUnauthorizedViewContainerBinding unauthorizedViewContainer) {
    this.rootView = rootView;
    this.authorizedViewContainer = authorizedViewContainer;
    this.contactUsButton = contactUsButton;
    this.content = content;
    this.legalsButton = legalsButton;
    this.offersContainer = offersContainer;
    this.unauthorizedViewContainer = unauthorizedViewContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCampusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true and parent is null, addView throws NullPointerException; with false,
   * the caller must attach getRoot itself.
   */
  @NonNull
  public static FragmentCampusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_campus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCampusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order authorized section, contact button, legals button, offers section,
    // unauthorized section. The first null breaks out with id still holding that view's id, so if
    // both buttons were missing only contactUsButton would be reported.
    missingId: {
      id = R.id.authorizedViewContainer;
      View authorizedViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (authorizedViewContainer == null) {
        break missingId;
      }
      CampusProfileAuthorizedViewLayoutBinding binding_authorizedViewContainer = CampusProfileAuthorizedViewLayoutBinding.bind(authorizedViewContainer);

      id = R.id.contactUsButton;
      TextView contactUsButton = ViewBindings.findChildViewById(rootView, id);
      if (contactUsButton == null) {
        break missingId;
      }

      // The root's own id is never searched for; the root is taken by casting, which throws
      // ClassCastException if it is not a LinearLayout.
      LinearLayout content = (LinearLayout) rootView;

      id = R.id.legalsButton;
      TextView legalsButton = ViewBindings.findChildViewById(rootView, id);
      if (legalsButton == null) {
        break missingId;
      }

      id = R.id.offersContainer;
      View offersContainer = ViewBindings.findChildViewById(rootView, id);
      if (offersContainer == null) {
        break missingId;
      }
      CampusOffersContainerLayoutBinding binding_offersContainer = CampusOffersContainerLayoutBinding.bind(offersContainer);

      id = R.id.unauthorizedViewContainer;
      View unauthorizedViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (unauthorizedViewContainer == null) {
        break missingId;
      }
      CampusUnauthorizedViewContainerBinding binding_unauthorizedViewContainer = CampusUnauthorizedViewContainerBinding.bind(unauthorizedViewContainer);

      return new FragmentCampusBinding((LinearLayout) rootView, binding_authorizedViewContainer,
          contactUsButton, content, legalsButton, binding_offersContainer,
          binding_unauthorizedViewContainer);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
