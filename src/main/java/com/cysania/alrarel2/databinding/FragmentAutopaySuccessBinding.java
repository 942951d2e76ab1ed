/*
 * Binds the fragment_autopay_success layout, a ConstraintLayout root with fifteen required
 * children, to public final fields. inflate creates the layout, optionally adds it to a parent,
 * and hands the root to bind. bind looks up each child by id in field-name order, stops at the
 * first absent one and throws a NullPointerException carrying its resource name; otherwise it
 * builds the holder. Fields are set once in the private constructor, so a binding always reflects
 * the one view tree it was built from.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.google.android.material.card.MaterialCardView;
import com.kyleduo.switchbutton.SwitchButton;

public final class FragmentAutopaySuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final CardView addPaymentLayout;

  @NonNull
  public final TextView changeEmailBtn;

  @NonNull
  public final TextView emailTv;

  @NonNull
  public final TextView getReceiptByEmailBtn;

  @NonNull
  public final Group groupWithEmail;

  @NonNull
  public final Group groupWithoutEmail;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ProgressBar pBar;

  @NonNull
  public final SwitchButton receiveOnEmailSwitcher;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView saveCardContainer;

  @NonNull
  public final TextView saveTitle;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final Button toPaymentButton;

  /**
   * Receives every view already resolved. Because it is private, instances come only from bind,
   * which checks each argument for null before calling it.
   */
  private FragmentAutopaySuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView addPaymentLayout, @NonNull TextView changeEmailBtn,
      @NonNull TextView emailTv, @NonNull TextView getReceiptByEmailBtn,
      @NonNull Group groupWithEmail, @NonNull Group groupWithoutEmail,
      @NonNull ImageView imageView12, @NonNull ImageView imageView14, @NonNull ProgressBar pBar,
      @NonNull SwitchButton receiveOnEmailSwitcher, @NonNull ConstraintLayout root,
      @NonNull MaterialCardView saveCardContainer, @NonNull TextView saveTitle,
      @NonNull TextView textView13, @NonNull TextView textView8, @NonNull Button toPaymentButton) {
    this.rootView_ = rootView;
    this.addPaymentLayout = addPaymentLayout;
    this.changeEmailBtn = changeEmailBtn;
    this.emailTv = emailTv;
    this.getReceiptByEmailBtn = getReceiptByEmailBtn;
    this.groupWithEmail = groupWithEmail;
    this.groupWithoutEmail = groupWithoutEmail;
    this.imageView12 = imageView12;
    this.imageView14 = imageView14;
    this.pBar = pBar;
    this.receiveOnEmailSwitcher = receiveOnEmailSwitcher;
    this.rootView = root;
    this.saveCardContainer = saveCardContainer;
    this.saveTitle = saveTitle;
    this.textView13 = textView13;
    this.textView8 = textView8;
    this.toPaymentButton = toPaymentButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentAutopaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root ends up without parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAutopaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attachment happens only through the addView
    // call below.
    View root = inflater.inflate(R.layout.fragment_autopay_success, parent, false);
    // A true attachToParent with a null parent throws at addView, so callers that want attachment
    // must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAutopaySuccessBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.addPaymentLayout;
      CardView addPaymentLayout = ViewBindings.findChildViewById(rootView, id);
      if (addPaymentLayout == null) {
        break missingId;
      }

      id = R.id.changeEmailBtn;
      TextView changeEmailBtn = ViewBindings.findChildViewById(rootView, id);
      if (changeEmailBtn == null) {
        break missingId;
      }

      id = R.id.emailTv;
      TextView emailTv = ViewBindings.findChildViewById(rootView, id);
      if (emailTv == null) {
        break missingId;
      }

      id = R.id.getReceiptByEmailBtn;
      TextView getReceiptByEmailBtn = ViewBindings.findChildViewById(rootView, id);
      if (getReceiptByEmailBtn == null) {
        break missingId;
      }

      id = R.id.groupWithEmail;
      Group groupWithEmail = ViewBindings.findChildViewById(rootView, id);
      if (groupWithEmail == null) {
        break missingId;
      }

      id = R.id.groupWithoutEmail;
      Group groupWithoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (groupWithoutEmail == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.imageView14;
      ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.pBar;
      ProgressBar pBar = ViewBindings.findChildViewById(rootView, id);
      if (pBar == null) {
        break missingId;
      }

      id = R.id.receiveOnEmailSwitcher;
      SwitchButton receiveOnEmailSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (receiveOnEmailSwitcher == null) {
        break missingId;
      }

      // The root is cast here, not searched. If the view passed to bind is not a ConstraintLayout,
      // this throws ClassCastException and the remaining ids are never checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.saveCardContainer;
      MaterialCardView saveCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (saveCardContainer == null) {
        break missingId;
      }

      id = R.id.saveTitle;
      TextView saveTitle = ViewBindings.findChildViewById(rootView, id);
      if (saveTitle == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      // textView8 is checked after textView13 because the lookups follow the string order of the
      // names, in which "13" sorts before "8".
      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.toPaymentButton;
      Button toPaymentButton = ViewBindings.findChildViewById(rootView, id);
      if (toPaymentButton == null) {
        break missingId;
      }

      // The root is passed twice: once as the value getRoot returns and once as the public
      // rootView field.
      return new FragmentAutopaySuccessBinding((ConstraintLayout) rootView, addPaymentLayout,
          changeEmailBtn, emailTv, getReceiptByEmailBtn, groupWithEmail, groupWithoutEmail,
          imageView12, imageView14, pBar, receiveOnEmailSwitcher, root, saveCardContainer, saveTitle,
          textView13, textView8, toPaymentButton);
    }
    // Reached only through a break, so id holds the id whose lookup returned null. getResourceName
    // converts it to a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
