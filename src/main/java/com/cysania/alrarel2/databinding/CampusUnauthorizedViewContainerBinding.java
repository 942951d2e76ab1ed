/*
 * Binds the unauthorized state card: a CardView root with a main text view and an additional text
 * view. inflate builds the tree and passes its root to bind. bind looks up the two text views,
 * reuses the root as content, and throws an exception naming the first text view it cannot find.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class CampusUnauthorizedViewContainerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView additionalTextView;

  /**
   * The same CardView as the root; no separate lookup is done for it.
   */
  @NonNull
  public final CardView content;

  @NonNull
  public final TextView mainTextView;

  private CampusUnauthorizedViewContainerBinding(@NonNull CardView rootView,
      @NonNull TextView additionalTextView, @NonNull CardView content,
      @NonNull TextView mainTextView) {
    this.rootView = rootView;
    this.additionalTextView = additionalTextView;
    this.content = content;
    this.mainTextView = mainTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CampusUnauthorizedViewContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CampusUnauthorizedViewContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When asked, addView below attaches once and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.campus_unauthorized_view_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CampusUnauthorizedViewContainerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // additionalTextView is looked up first, so if both text views are missing the message names
    // additionalTextView.
    missingId: {
      id = R.id.additionalTextView;
      TextView additionalTextView = ViewBindings.findChildViewById(rootView, id);
      if (additionalTextView == null) {
        break missingId;
      }

      // Sits between the two lookups, so a root that is not a CardView throws ClassCastException
      // after additionalTextView is found but before mainTextView is checked.
      CardView content = (CardView) rootView;

      id = R.id.mainTextView;
      TextView mainTextView = ViewBindings.findChildViewById(rootView, id);
      if (mainTextView == null) {
        break missingId;
      }

      return new CampusUnauthorizedViewContainerBinding((CardView) rootView, additionalTextView,
          content, mainTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
