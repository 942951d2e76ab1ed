/*
 * Binds a package card: a CardView root with a title, an extra text view, an image and a nested
 * CardView used as an action. The inflate overloads build the tree and hand it to bind. bind finds
 * the four children in a fixed order and throws an exception naming the first missing one. content
 * is the root itself, so content and getRoot refer to the same card.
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

public final class PackageCardViewLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView additionalTextView;

  /**
   * Typed as CardView, not Button, so only View and CardView methods are available on it without a
   * cast.
   */
  @NonNull
  public final CardView btnAction;

  /**
   * Same object as rootView; it is not looked up by ID.
   */
  @NonNull
  public final CardView content;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  private PackageCardViewLayoutBinding(@NonNull CardView rootView,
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
  public static PackageCardViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PackageCardViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout parameters only. addView below attaches the view when asked, and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.package_card_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PackageCardViewLayoutBinding bind(@NonNull View rootView) {
    // After a break, id holds the ID whose lookup returned null. The order is additionalTextView,
    // btnAction, image, title.
    int id;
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

      // The cast comes after two lookups. A root that is not a CardView throws ClassCastException
      // only if additionalTextView and btnAction were both found.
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

      return new PackageCardViewLayoutBinding((CardView) rootView, additionalTextView, btnAction,
          content, image, title);
    }
    // With btnAction missing, the message ends with "id/btnAction", and image and title are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
