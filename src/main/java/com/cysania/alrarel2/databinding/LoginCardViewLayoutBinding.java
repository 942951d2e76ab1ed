/*
 * Gives typed access to the views of the login card layout. Both inflate overloads build the tree
 * from R.layout.login_card_view_layout and pass its root to bind. bind looks up each required
 * child by id and either returns a binding with every field set or throws a NullPointerException
 * naming the first id it could not find. The constructor is private, so bind is the only way to
 * get an instance.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class LoginCardViewLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView additionalTextView;

  @NonNull
  public final TextView brandTitle;

  @NonNull
  public final CardView btnAction;

  @NonNull
  public final TextView buttonContinue;

  /**
   * This is the same object as rootView: bind casts the root itself and does not search for a
   * child with this id.
   */
  @NonNull
  public final CardView content;

  @NonNull
  public final ImageView image;

  private LoginCardViewLayoutBinding(@NonNull CardView rootView,
      @NonNull TextView additionalTextView, @NonNull TextView brandTitle,
      @NonNull CardView btnAction, @NonNull TextView buttonContinue, @NonNull CardView content,
      @NonNull ImageView image) {
    this.rootView = rootView;
    this.additionalTextView = additionalTextView;
    this.brandTitle = brandTitle;
    this.btnAction = btnAction;
    this.buttonContinue = buttonContinue;
    this.content = content;
    this.image = image;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginCardViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginCardViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from the parent
    // but leaves the attaching to the step below. If attachToParent is true and parent is null,
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.login_card_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginCardViewLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block ends at the first null lookup, and id still holds the id that failed.
    // Lookups run in the order shown, so if both brandTitle and image are missing, only brandTitle
    // is reported.
    missingId: {
      id = R.id.additionalTextView;
      TextView additionalTextView = ViewBindings.findChildViewById(rootView, id);
      if (additionalTextView == null) {
        break missingId;
      }

      id = R.id.brandTitle;
      TextView brandTitle = ViewBindings.findChildViewById(rootView, id);
      if (brandTitle == null) {
        break missingId;
      }

      id = R.id.btnAction;
      CardView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.buttonContinue;
      TextView buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      // A root that is not a CardView fails here with a ClassCastException, not with the
      // missing-view error.
      CardView content = (CardView) rootView;

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new LoginCardViewLayoutBinding((CardView) rootView, additionalTextView, brandTitle,
          btnAction, buttonContinue, content, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
