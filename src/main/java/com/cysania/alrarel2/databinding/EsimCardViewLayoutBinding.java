/*
 * Binds the views of the esim_card_view_layout resource to typed fields, so callers reach them
 * without their own lookups. Both inflate overloads end in bind, and bind can also be given an
 * existing root directly. It looks up each child by id, stops at the first one that is absent and
 * throws a NullPointerException naming it. Otherwise it returns a binding whose fields all refer
 * to found views.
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

public final class EsimCardViewLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView additionalTextView;

  @NonNull
  public final CardView btnAction;

  /**
   * Same object as the root card, because bind fills it by casting rootView.
   */
  @NonNull
  public final CardView content;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  private EsimCardViewLayoutBinding(@NonNull CardView rootView, @NonNull TextView additionalTextView,
      @NonNull CardView btnAction, @NonNull CardView content, @NonNull ImageView image,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.additionalTextView = additionalTextView;
    this.btnAction = btnAction;
    this.content = content;
    this.image = image;
    this.title = title;
  }

  /**
   * Returns the root as a CardView, narrowing the View type that the ViewBinding interface
   * declares.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EsimCardViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EsimCardViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asks to attach, so parent only
    // supplies layout parameters and attaching happens next. A true flag with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.esim_card_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EsimCardViewLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the first missing view can be reported.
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

      // Content is the root itself, so it is taken by casting rather than searched for among the
      // children. A root that is not a CardView fails here with a ClassCastException.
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

      return new EsimCardViewLayoutBinding((CardView) rootView, additionalTextView, btnAction,
          content, image, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
