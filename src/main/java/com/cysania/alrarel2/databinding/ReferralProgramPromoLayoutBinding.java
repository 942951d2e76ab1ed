/*
 * Binds referral_program_promo_layout, whose CardView root holds two TextViews, an ImageView and
 * another CardView. The container field is the root itself cast to CardView, so container and
 * getRoot return the same object. bind resolves the four children in order and throws, naming the
 * first one that is missing.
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

public final class ReferralProgramPromoLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView additionalTextView;

  /**
   * Not a separate child: bind assigns the root view here.
   */
  @NonNull
  public final CardView container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView mainTextView;

  @NonNull
  public final CardView orderBtn;

  private ReferralProgramPromoLayoutBinding(@NonNull CardView rootView,
      @NonNull TextView additionalTextView, @NonNull CardView container, @NonNull ImageView icon,
      @NonNull TextView mainTextView, @NonNull CardView orderBtn) {
    this.rootView = rootView;
    this.additionalTextView = additionalTextView;
    this.container = container;
    this.icon = icon;
    this.mainTextView = mainTextView;
    this.orderBtn = orderBtn;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferralProgramPromoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferralProgramPromoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; addView below attaches only on request and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.referral_program_promo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferralProgramPromoLayoutBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.additionalTextView;
      TextView additionalTextView = ViewBindings.findChildViewById(rootView, id);
      if (additionalTextView == null) {
        break missingId;
      }

      // This cast comes after the first lookup, so a root that is not a CardView throws
      // ClassCastException only once additionalTextView has been found.
      CardView container = (CardView) rootView;

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.mainTextView;
      TextView mainTextView = ViewBindings.findChildViewById(rootView, id);
      if (mainTextView == null) {
        break missingId;
      }

      id = R.id.orderBtn;
      // orderBtn must be a CardView; a view of another type with this id throws ClassCastException
      // at the assignment.
      CardView orderBtn = ViewBindings.findChildViewById(rootView, id);
      if (orderBtn == null) {
        break missingId;
      }

      return new ReferralProgramPromoLayoutBinding((CardView) rootView, additionalTextView,
          container, icon, mainTextView, orderBtn);
    }
    // If icon is the first missing child, id was last set to R.id.icon and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
