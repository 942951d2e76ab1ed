/*
 * Binds the fragment_transfer_esim_email layout to a holder of typed fields, among them an accept
 * check box, the email input pair and a next button. inflate builds the layout from a
 * LayoutInflater and forwards its root to bind; bind may also be called on a root inflated
 * elsewhere. bind resolves eight children by id, one after another, and the first absent one ends
 * the search with a NullPointerException naming it. When all are present the private constructor
 * stores them, and content repeats the root.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;
import com.cysania.alrarel2.ui.view.InfoCardView;
import com.cysania.alrarel2.ui.view.edittext.bank_card.AppTextInputLayout;

public final class FragmentTransferEsimEmailBinding implements ViewBinding {
  /**
   * Same object as content, and exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox acceptCheckBox;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final CardView costCard;

  @NonNull
  public final InfoCardView emailAlertView;

  /**
   * Looked up from the root on its own, not through emailInputLayout, so it only needs to sit
   * somewhere below the root.
   */
  @NonNull
  public final EditText emailEditText;

  @NonNull
  public final AppTextInputLayout emailInputLayout;

  /**
   * Plain layout container kept under its layout id; bind still requires it, so removing it from
   * the layout makes binding throw.
   */
  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final TextView subTitleTransferEsim;

  private FragmentTransferEsimEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox acceptCheckBox, @NonNull ConstraintLayout content,
      @NonNull CardView costCard, @NonNull InfoCardView emailAlertView,
      @NonNull EditText emailEditText, @NonNull AppTextInputLayout emailInputLayout,
      @NonNull LinearLayout linearLayout4, @NonNull Button nextButton,
      @NonNull TextView subTitleTransferEsim) {
    this.rootView = rootView;
    this.acceptCheckBox = acceptCheckBox;
    this.content = content;
    this.costCard = costCard;
    this.emailAlertView = emailAlertView;
    this.emailEditText = emailEditText;
    this.emailInputLayout = emailInputLayout;
    this.linearLayout4 = linearLayout4;
    this.nextButton = nextButton;
    this.subTitleTransferEsim = subTitleTransferEsim;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransferEsimEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: there is no parent to size against and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransferEsimEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root; the later addView attaches it
    // only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_transfer_esim_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentTransferEsimEmailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.acceptCheckBox;
      // findChildViewById walks the root's children and searches each subtree, so a match can be
      // at any depth but is never the root itself.
      CheckBox acceptCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (acceptCheckBox == null) {
        break missingId;
      }

      // Cast rather than lookup, because content is the root; a root of another type throws
      // ClassCastException here.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.costCard;
      CardView costCard = ViewBindings.findChildViewById(rootView, id);
      if (costCard == null) {
        break missingId;
      }

      id = R.id.emailAlertView;
      InfoCardView emailAlertView = ViewBindings.findChildViewById(rootView, id);
      if (emailAlertView == null) {
        break missingId;
      }

      id = R.id.emailEditText;
      EditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.emailInputLayout;
      AppTextInputLayout emailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailInputLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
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

      // Reached only when all eight lookups found a view.
      return new FragmentTransferEsimEmailBinding((ConstraintLayout) rootView, acceptCheckBox,
          content, costCard, emailAlertView, emailEditText, emailInputLayout, linearLayout4,
          nextButton, subTitleTransferEsim);
    }
    // The message names the view by full resource name, e.g.
    // com.cysania.alrarel2:id/emailEditText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
