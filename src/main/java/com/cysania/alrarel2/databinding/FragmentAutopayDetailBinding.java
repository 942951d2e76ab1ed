/*
 * Ties the views of the fragment_autopay_detail layout to typed final fields so callers reach them
 * without their own lookups. Either inflate overload builds the layout and hands its root to bind.
 * bind finds each required child by id, casts the root to FrameLayout and passes everything to the
 * private constructor. A bind call either returns a binding with every field set or throws, so no
 * field is null afterwards. The binding keeps only these references and never reassigns them.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;
import com.cysania.alrarel2.ui.autopay.autopay_historyview.AutoPayHistoryView;
import com.cysania.alrarel2.ui.view.app_ui_components.LifeUDetailButton;

public final class FragmentAutopayDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it with the same cast FrameLayout that goes into the public
   * rootView field, so both names refer to one view.
   */
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final TextView additionalDescriptionTitle;

  @NonNull
  public final ImageView additionalIconView;

  @NonNull
  public final TextView additionalSubTitle;

  @NonNull
  public final TextView additionalTitle;

  @NonNull
  public final LifeUDetailButton autoPayCardItem;

  @NonNull
  public final LifeUDetailButton autoPayItem;

  @NonNull
  public final TextView autoPayMsisdn;

  @NonNull
  public final LifeUDetailButton autoPayReceiveReceiptItem;

  @NonNull
  public final CardView deleteBtn;

  @NonNull
  public final TextView descriptionTitle;

  /**
   * A ConstraintLayout Group, a helper that sets the visibility of the views it references rather
   * than holding them as children.
   */
  @NonNull
  public final Group extraSumGroup;

  @NonNull
  public final AutoPayHistoryView historyView;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView mainIconView;

  @NonNull
  public final TextView mainSubTitle;

  @NonNull
  public final TextView mainSumTitle;

  @NonNull
  public final TextView nextPayDate;

  @NonNull
  public final CardView paidMeLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout rootContent;

  /**
   * Not found by id like the other fields: it is the layout root itself, the same object as
   * rootView_.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView textView10;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; it
   * only stores references and does no lookups.
   */
  private FragmentAutopayDetailBinding(@NonNull FrameLayout rootView_,
      @NonNull TextView additionalDescriptionTitle, @NonNull ImageView additionalIconView,
      @NonNull TextView additionalSubTitle, @NonNull TextView additionalTitle,
      @NonNull LifeUDetailButton autoPayCardItem, @NonNull LifeUDetailButton autoPayItem,
      @NonNull TextView autoPayMsisdn, @NonNull LifeUDetailButton autoPayReceiveReceiptItem,
      @NonNull CardView deleteBtn, @NonNull TextView descriptionTitle,
      @NonNull Group extraSumGroup, @NonNull AutoPayHistoryView historyView,
      @NonNull ImageView imageView8, @NonNull ImageView mainIconView,
      @NonNull TextView mainSubTitle, @NonNull TextView mainSumTitle,
      @NonNull TextView nextPayDate, @NonNull CardView paidMeLayout,
      @NonNull ProgressBar progressBar, @NonNull ConstraintLayout rootContent,
      @NonNull FrameLayout rootView, @NonNull TextView textView10) {
    this.rootView_ = rootView_;
    this.additionalDescriptionTitle = additionalDescriptionTitle;
    this.additionalIconView = additionalIconView;
    this.additionalSubTitle = additionalSubTitle;
    this.additionalTitle = additionalTitle;
    this.autoPayCardItem = autoPayCardItem;
    this.autoPayItem = autoPayItem;
    this.autoPayMsisdn = autoPayMsisdn;
    this.autoPayReceiveReceiptItem = autoPayReceiveReceiptItem;
    this.deleteBtn = deleteBtn;
    this.descriptionTitle = descriptionTitle;
    this.extraSumGroup = extraSumGroup;
    this.historyView = historyView;
    this.imageView8 = imageView8;
    this.mainIconView = mainIconView;
    this.mainSubTitle = mainSubTitle;
    this.mainSumTitle = mainSumTitle;
    this.nextPayDate = nextPayDate;
    this.paidMeLayout = paidMeLayout;
    this.progressBar = progressBar;
    this.rootContent = rootContent;
    this.rootView = rootView;
    this.textView10 = textView10;
  }

  /**
   * Satisfies ViewBinding by handing back the stored FrameLayout, the same view bind received.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and stays detached.
   */
  @NonNull
  public static FragmentAutopayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAutopayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's own root rather than parent, which is
    // what bind expects. A non-null parent still lends the root its layout params.
    View root = inflater.inflate(R.layout.fragment_autopay_detail, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation, so attachToParent true requires a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in field order and stops at the first absent one. For example, if deleteBtn is
   * missing, the eight lookups before it succeed, id is left as R.id.deleteBtn, and the error
   * names that entry even if later views are missing too. A view found under an id but of another
   * class fails with a ClassCastException at its assignment instead.
   */
  @NonNull
  public static FragmentAutopayDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.additionalDescriptionTitle;
      TextView additionalDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (additionalDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.additionalIconView;
      ImageView additionalIconView = ViewBindings.findChildViewById(rootView, id);
      if (additionalIconView == null) {
        break missingId;
      }

      id = R.id.additionalSubTitle;
      TextView additionalSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (additionalSubTitle == null) {
        break missingId;
      }

      id = R.id.additionalTitle;
      TextView additionalTitle = ViewBindings.findChildViewById(rootView, id);
      if (additionalTitle == null) {
        break missingId;
      }

      id = R.id.autoPayCardItem;
      LifeUDetailButton autoPayCardItem = ViewBindings.findChildViewById(rootView, id);
      if (autoPayCardItem == null) {
        break missingId;
      }

      id = R.id.autoPayItem;
      LifeUDetailButton autoPayItem = ViewBindings.findChildViewById(rootView, id);
      if (autoPayItem == null) {
        break missingId;
      }

      id = R.id.autoPayMsisdn;
      TextView autoPayMsisdn = ViewBindings.findChildViewById(rootView, id);
      if (autoPayMsisdn == null) {
        break missingId;
      }

      id = R.id.autoPayReceiveReceiptItem;
      LifeUDetailButton autoPayReceiveReceiptItem = ViewBindings.findChildViewById(rootView, id);
      if (autoPayReceiveReceiptItem == null) {
        break missingId;
      }

      id = R.id.deleteBtn;
      CardView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.descriptionTitle;
      TextView descriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTitle == null) {
        break missingId;
      }

      id = R.id.extraSumGroup;
      Group extraSumGroup = ViewBindings.findChildViewById(rootView, id);
      if (extraSumGroup == null) {
        break missingId;
      }

      id = R.id.historyView;
      AutoPayHistoryView historyView = ViewBindings.findChildViewById(rootView, id);
      if (historyView == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.mainIconView;
      ImageView mainIconView = ViewBindings.findChildViewById(rootView, id);
      if (mainIconView == null) {
        break missingId;
      }

      id = R.id.mainSubTitle;
      TextView mainSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainSubTitle == null) {
        break missingId;
      }

      id = R.id.mainSumTitle;
      TextView mainSumTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainSumTitle == null) {
        break missingId;
      }

      id = R.id.nextPayDate;
      TextView nextPayDate = ViewBindings.findChildViewById(rootView, id);
      if (nextPayDate == null) {
        break missingId;
      }

      id = R.id.paidMeLayout;
      CardView paidMeLayout = ViewBindings.findChildViewById(rootView, id);
      if (paidMeLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rootContent;
      ConstraintLayout rootContent = ViewBindings.findChildViewById(rootView, id);
      if (rootContent == null) {
        break missingId;
      }

      // The root is cast here rather than looked up, so a root that is not a FrameLayout throws
      // ClassCastException before textView10 is checked. This one value fills both rootView_ and
      // rootView.
      FrameLayout rootView_ = (FrameLayout) rootView;

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      // Reached only when all 21 lookups returned non-null.
      return new FragmentAutopayDetailBinding(rootView_, additionalDescriptionTitle,
          additionalIconView, additionalSubTitle, additionalTitle, autoPayCardItem, autoPayItem,
          autoPayMsisdn, autoPayReceiveReceiptItem, deleteBtn, descriptionTitle, extraSumGroup,
          historyView, imageView8, mainIconView, mainSubTitle, mainSumTitle, nextPayDate,
          paidMeLayout, progressBar, rootContent, rootView_, textView10);
    }
    // Only the break paths reach here, with id still holding the missing view's id.
    // getResourceName turns it into a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as an unchecked NullPointerException, so neither bind nor inflate
    // needs a throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
