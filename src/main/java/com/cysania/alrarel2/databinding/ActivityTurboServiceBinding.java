/*
 * Binds the activity_turbo_service layout: a ConstraintLayout root with a toolbar, a button, a
 * card, a progress bar, two images, seven text views and four containers. inflate builds the tree
 * and hands its root to bind. bind looks up seventeen child views in a fixed order and stores
 * them, with the root, in final fields. container is the root itself, not a looked-up child. Any
 * missing child aborts with a NullPointerException naming the first one not found, and no binding
 * is created.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class ActivityTurboServiceBinding implements ViewBinding {
  /**
   * The same object as container, kept private and exposed through getRoot().
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button activateButton;

  @NonNull
  public final FrameLayout activateContainer;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final CardView card;

  /**
   * Refers to the root ConstraintLayout, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView detailsText;

  @NonNull
  public final LinearLayout detailsTextContainer;

  @NonNull
  public final ImageView line;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView serviceCurrencyText;

  @NonNull
  public final LinearLayout serviceDateContainer;

  @NonNull
  public final TextView serviceDateText;

  @NonNull
  public final TextView serviceDateTitle;

  @NonNull
  public final TextView serviceDescriptionText;

  @NonNull
  public final LinearLayout servicePriceContainer;

  @NonNull
  public final TextView servicePriceText;

  @NonNull
  public final Toolbar turboToolbar;

  /**
   * Private, so instances come only from bind, which ensures each argument is non-null. Arguments
   * are positional and many share a type: seven TextViews, three LinearLayouts and two ImageViews.
   * The call in bind must keep this exact order, because a swap of same-typed views would still
   * compile.
   */
  private ActivityTurboServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button activateButton, @NonNull FrameLayout activateContainer,
      @NonNull ImageView arrowImage, @NonNull CardView card, @NonNull ConstraintLayout container,
      @NonNull TextView detailsText, @NonNull LinearLayout detailsTextContainer,
      @NonNull ImageView line, @NonNull TextView moreText, @NonNull ProgressBar progressBar,
      @NonNull TextView serviceCurrencyText, @NonNull LinearLayout serviceDateContainer,
      @NonNull TextView serviceDateText, @NonNull TextView serviceDateTitle,
      @NonNull TextView serviceDescriptionText, @NonNull LinearLayout servicePriceContainer,
      @NonNull TextView servicePriceText, @NonNull Toolbar turboToolbar) {
    this.rootView = rootView;
    this.activateButton = activateButton;
    this.activateContainer = activateContainer;
    this.arrowImage = arrowImage;
    this.card = card;
    this.container = container;
    this.detailsText = detailsText;
    this.detailsTextContainer = detailsTextContainer;
    this.line = line;
    this.moreText = moreText;
    this.progressBar = progressBar;
    this.serviceCurrencyText = serviceCurrencyText;
    this.serviceDateContainer = serviceDateContainer;
    this.serviceDateText = serviceDateText;
    this.serviceDateTitle = serviceDateTitle;
    this.serviceDescriptionText = serviceDescriptionText;
    this.servicePriceContainer = servicePriceContainer;
    this.servicePriceText = servicePriceText;
    this.turboToolbar = turboToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTurboServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the XML root's layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTurboServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater, since that would return parent rather than the layout root.
    // Attaching happens below only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_turbo_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTurboServiceBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      // Lookups follow the field order and stop at the first null. Once one view is missing, later
      // ids are not checked, so a broken layout reveals its missing views one at a time.
      id = R.id.activateButton;
      Button activateButton = ViewBindings.findChildViewById(rootView, id);
      if (activateButton == null) {
        break missingId;
      }

      id = R.id.activateContainer;
      FrameLayout activateContainer = ViewBindings.findChildViewById(rootView, id);
      if (activateContainer == null) {
        break missingId;
      }

      id = R.id.arrowImage;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      // The root is cast in the middle of the sequence and cannot break out. A
      // non-ConstraintLayout root throws ClassCastException only after the first four lookups have
      // run.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Every lookup from here on searches the root's descendants. A view with a matching id but
      // another class throws ClassCastException at the assignment.
      id = R.id.detailsText;
      TextView detailsText = ViewBindings.findChildViewById(rootView, id);
      if (detailsText == null) {
        break missingId;
      }

      id = R.id.detailsTextContainer;
      LinearLayout detailsTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailsTextContainer == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.moreText;
      TextView moreText = ViewBindings.findChildViewById(rootView, id);
      if (moreText == null) {
        break missingId;
      }

      // R.id.progressBar is also used by the simagotchi-new layout. The search is confined to this
      // root, so only this layout's progress bar is bound.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.serviceCurrencyText;
      TextView serviceCurrencyText = ViewBindings.findChildViewById(rootView, id);
      if (serviceCurrencyText == null) {
        break missingId;
      }

      id = R.id.serviceDateContainer;
      LinearLayout serviceDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (serviceDateContainer == null) {
        break missingId;
      }

      id = R.id.serviceDateText;
      TextView serviceDateText = ViewBindings.findChildViewById(rootView, id);
      if (serviceDateText == null) {
        break missingId;
      }

      id = R.id.serviceDateTitle;
      TextView serviceDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceDateTitle == null) {
        break missingId;
      }

      id = R.id.serviceDescriptionText;
      TextView serviceDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (serviceDescriptionText == null) {
        break missingId;
      }

      id = R.id.servicePriceContainer;
      LinearLayout servicePriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (servicePriceContainer == null) {
        break missingId;
      }

      id = R.id.servicePriceText;
      TextView servicePriceText = ViewBindings.findChildViewById(rootView, id);
      if (servicePriceText == null) {
        break missingId;
      }

      // The last lookup; this view is the AppCompat Toolbar class.
      id = R.id.turboToolbar;
      Toolbar turboToolbar = ViewBindings.findChildViewById(rootView, id);
      if (turboToolbar == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed. The root is passed twice, once as
      // rootView and once as container.
      return new ActivityTurboServiceBinding((ConstraintLayout) rootView, activateButton,
          activateContainer, arrowImage, card, container, detailsText, detailsTextContainer, line,
          moreText, progressBar, serviceCurrencyText, serviceDateContainer, serviceDateText,
          serviceDateTitle, serviceDescriptionText, servicePriceContainer, servicePriceText,
          turboToolbar);
    }
    // Example: if every view up to serviceDateTitle is found but serviceDescriptionText is not, id
    // holds R.id.serviceDescriptionText and the message names it. servicePriceContainer and later
    // ids were never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
