/*
 * Binds the views of the fragment_autopay_receipt_receiving layout to typed fields so callers can
 * reach them without doing their own lookups. Either inflate overload inflates the layout and
 * passes its root to bind. bind finds each required child by id, casts the root to FrameLayout and
 * builds an immutable holder, or throws a NullPointerException naming the first id it could not
 * find. getRoot returns the same FrameLayout that the public rootView field holds.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;
import com.cysania.alrarel2.ui.view.app_ui_components.LifeUDetailButton;
import com.google.android.material.card.MaterialCardView;
import com.kyleduo.switchbutton.SwitchButton;

public final class FragmentAutopayReceiptReceivingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final LifeUDetailButton autoPaySendReceiptItem;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView receiptIcon;

  @NonNull
  public final SwitchButton receiveOnEmailSwitcher;

  @NonNull
  public final MaterialCardView receiveReceiptContainer;

  @NonNull
  public final ConstraintLayout rootContent;

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView saveTitle;

  private FragmentAutopayReceiptReceivingBinding(@NonNull FrameLayout rootView,
      @NonNull LifeUDetailButton autoPaySendReceiptItem, @NonNull ProgressBar progressBar,
      @NonNull ImageView receiptIcon, @NonNull SwitchButton receiveOnEmailSwitcher,
      @NonNull MaterialCardView receiveReceiptContainer, @NonNull ConstraintLayout rootContent,
      @NonNull FrameLayout root, @NonNull TextView saveTitle) {
    this.rootView_ = rootView;
    this.autoPaySendReceiptItem = autoPaySendReceiptItem;
    this.progressBar = progressBar;
    this.receiptIcon = receiptIcon;
    this.receiveOnEmailSwitcher = receiveOnEmailSwitcher;
    this.receiveReceiptContainer = receiveReceiptContainer;
    this.rootContent = rootContent;
    this.rootView = root;
    this.saveTitle = saveTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentAutopayReceiptReceivingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAutopayReceiptReceivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view below separates inflation from attachment, while the
    // parent still supplies layout params. If attachToParent is true, parent must not be null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_autopay_receipt_receiving, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAutopayReceiptReceivingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported below.
    int id;
    // A failed lookup breaks out of this labeled block with id still set to the id it just tried,
    // which lets the code after the block name it. Reaching the return statement skips that error
    // path.
    missingId: {
      id = R.id.autoPaySendReceiptItem;
      LifeUDetailButton autoPaySendReceiptItem = ViewBindings.findChildViewById(rootView, id);
      if (autoPaySendReceiptItem == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.receiptIcon;
      ImageView receiptIcon = ViewBindings.findChildViewById(rootView, id);
      if (receiptIcon == null) {
        break missingId;
      }

      id = R.id.receiveOnEmailSwitcher;
      SwitchButton receiveOnEmailSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (receiveOnEmailSwitcher == null) {
        break missingId;
      }

      id = R.id.receiveReceiptContainer;
      MaterialCardView receiveReceiptContainer = ViewBindings.findChildViewById(rootView, id);
      if (receiveReceiptContainer == null) {
        break missingId;
      }

      id = R.id.rootContent;
      ConstraintLayout rootContent = ViewBindings.findChildViewById(rootView, id);
      if (rootContent == null) {
        break missingId;
      }

      // The root itself fills the rootView slot and is not searched for, so no id check guards it.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.saveTitle;
      TextView saveTitle = ViewBindings.findChildViewById(rootView, id);
      if (saveTitle == null) {
        break missingId;
      }

      return new FragmentAutopayReceiptReceivingBinding((FrameLayout) rootView,
          autoPaySendReceiptItem, progressBar, receiptIcon, receiveOnEmailSwitcher,
          receiveReceiptContainer, rootContent, root, saveTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the message, so a
    // missing saveTitle gives a name ending in id/saveTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
