/*
 * Gives the fragment_transfer_esim layout a holder whose fields are its typed views, so callers
 * never look children up by id themselves. A caller either passes a LayoutInflater to inflate,
 * which builds the layout and hands its root to bind, or calls bind on a root it already has. bind
 * finds each required child, stops at the first that is absent and throws with its resource name,
 * and otherwise fills every field once through the private constructor. The root ConstraintLayout
 * is held twice, as rootView and as content.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;
import com.cysania.alrarel2.ui.view.InfoCardView;

public final class FragmentTransferEsimBinding implements ViewBinding {
  /**
   * Backs getRoot and refers to the same view as content.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final InfoCardView balanceAlertView;

  /**
   * Not found by id: bind stores the cast root here, since a child lookup never matches the root
   * itself.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final CardView costCard;

  @NonNull
  public final ImageView image;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final TextView subTitleTransferEsim;

  @NonNull
  public final TextView titleEsim;

  @NonNull
  public final InfoCardView wifiAlertView;

  private FragmentTransferEsimBinding(@NonNull ConstraintLayout rootView,
      @NonNull InfoCardView balanceAlertView, @NonNull ConstraintLayout content,
      @NonNull CardView costCard, @NonNull ImageView image, @NonNull Button nextButton,
      @NonNull TextView subTitleTransferEsim, @NonNull TextView titleEsim,
      @NonNull InfoCardView wifiAlertView) {
    this.rootView = rootView;
    this.balanceAlertView = balanceAlertView;
    this.content = content;
    this.costCard = costCard;
    this.image = image;
    this.nextButton = nextButton;
    this.subTitleTransferEsim = subTitleTransferEsim;
    this.titleEsim = titleEsim;
    this.wifiAlertView = wifiAlertView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds the layout with no parent, so the root gets no layout params from one and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentTransferEsimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransferEsimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the call returns the new root rather than the parent;
    // attaching is done by hand below, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_transfer_esim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransferEsimBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // Lookups run in field-name order, so if both costCard and image are absent, id holds costCard
    // when the block is left and only that one is named.
    missingId: {
      id = R.id.balanceAlertView;
      InfoCardView balanceAlertView = ViewBindings.findChildViewById(rootView, id);
      if (balanceAlertView == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout; any other root makes this cast throw
      // ClassCastException instead of the missing-view error.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.costCard;
      CardView costCard = ViewBindings.findChildViewById(rootView, id);
      if (costCard == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.nextButton;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.subTitleTransferEsim;
      TextView subTitleTransferEsim = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTransferEsim == null) {
        break missingId;
      }

      id = R.id.titleEsim;
      TextView titleEsim = ViewBindings.findChildViewById(rootView, id);
      if (titleEsim == null) {
        break missingId;
      }

      id = R.id.wifiAlertView;
      InfoCardView wifiAlertView = ViewBindings.findChildViewById(rootView, id);
      if (wifiAlertView == null) {
        break missingId;
      }

      return new FragmentTransferEsimBinding((ConstraintLayout) rootView, balanceAlertView, content,
          costCard, image, nextButton, subTitleTransferEsim, titleEsim, wifiAlertView);
    }
    // getResourceName gives the full "package:id/name" form, e.g.
    // com.cysania.alrarel2:id/costCard.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
