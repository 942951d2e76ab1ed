/*
 * Gives typed access to the views of the mnp card layout. The inflate overloads build the tree
 * from R.layout.mnp_card_view_layout and pass the root to bind. bind finds four children by id and
 * uses the root CardView itself as content, then either returns the binding or throws a
 * NullPointerException naming the first missing id.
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

public final class MnpCardViewLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView additionalTextView;

  @NonNull
  public final CardView btnAction;

  /**
   * This is the root CardView, the same object as rootView. btnAction, by contrast, is a separate
   * CardView found by id.
   */
  @NonNull
  public final CardView content;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  private MnpCardViewLayoutBinding(@NonNull CardView rootView,
      @NonNull TextView additionalTextView, @NonNull CardView btnAction, @NonNull CardView content,
      @NonNull ImageView image, @NonNull TextView title) {
    this.rootView = rootView;
    this.additionalTextView = additionalTextView;
    this.btnAction = btnAction;
    this.content = content;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MnpCardViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MnpCardViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The root is added to parent afterwards, so a
    // true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.mnp_card_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MnpCardViewLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Checks stop at the first failure. If image is missing, title is never looked up, and the
    // error names only image.
    missingId: {
      id = R.id.additionalTextView;
      TextView additionalTextView = ViewBindings.findChildViewById(rootView, id);
      if (additionalTextView == null) {
        break missingId;
      }

      id = R.id.btnAction;
      CardView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      // This needs no lookup, but it throws a ClassCastException if the layout root is not a
      // CardView.
      CardView content = (CardView) rootView;

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new MnpCardViewLayoutBinding((CardView) rootView, additionalTextView, btnAction,
          content, image, title);
    }
    // At this point id holds the id of the lookup that returned null. Its resource name, of the
    // form package:id/entry, becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
