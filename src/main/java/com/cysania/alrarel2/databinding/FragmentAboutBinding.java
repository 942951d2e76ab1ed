/*
 * Binds fragment_about to typed fields; its ConstraintLayout root doubles as the content field,
 * and one field holds a nested binding. Inflation goes through bind, which casts the root and
 * looks up each child by id in order. It throws a NullPointerException naming the first id it
 * cannot find.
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

public final class FragmentAboutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  /**
   * A nested binding built from the view found under R.id.group, kept instead of that view itself.
   */
  @NonNull
  public final ItemSettingsGroupBinding group;

  @NonNull
  public final ProgressBar pBar;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final CardView uuidLayout;

  @NonNull
  public final CardView versionLayout;

  private FragmentAboutBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout content,
      @NonNull ItemSettingsGroupBinding group, @NonNull ProgressBar pBar,
      @NonNull TextView tvVersion, @NonNull CardView uuidLayout, @NonNull CardView versionLayout) {
    this.rootView = rootView;
    this.content = content;
    this.group = group;
    this.pBar = pBar;
    this.tvVersion = tvVersion;
    this.uuidLayout = uuidLayout;
    this.versionLayout = versionLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the first missing view can be reported.
    int id;
    missingId: {
      // The root is bound as content by a cast before any lookup, so a root of the wrong type
      // fails with a ClassCastException before any missing-id check runs.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.group;
      // Looked up as a plain View and handed to ItemSettingsGroupBinding.bind, whose result is
      // stored instead of the view.
      View group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }
      // Any exception thrown by this nested bind propagates from here, before pBar is looked up.
      ItemSettingsGroupBinding binding_group = ItemSettingsGroupBinding.bind(group);

      id = R.id.pBar;
      ProgressBar pBar = ViewBindings.findChildViewById(rootView, id);
      if (pBar == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.uuidLayout;
      CardView uuidLayout = ViewBindings.findChildViewById(rootView, id);
      if (uuidLayout == null) {
        break missingId;
      }

      id = R.id.versionLayout;
      CardView versionLayout = ViewBindings.findChildViewById(rootView, id);
      if (versionLayout == null) {
        break missingId;
      }

      return new FragmentAboutBinding((ConstraintLayout) rootView, content, binding_group, pBar,
          tvVersion, uuidLayout, versionLayout);
    }
    // Example: if group and pBar are found but tvVersion is missing, id is R.id.tvVersion here and
    // the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
