/*
 * Holds typed references to the views of the fragment_diia_accept layout, so callers reach them
 * without repeated ID lookups. Either inflate overload builds the view tree from that layout and
 * hands its top view to bind. bind can also be called directly on a tree inflated elsewhere. It
 * finds each required child by ID and passes them all to the private constructor. The top view
 * must be a NestedScrollView and all twenty-one looked-up children must exist, or bind throws
 * before any binding object is made. After that, the fields and getRoot only return the stored
 * views.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class FragmentDiiaAcceptBinding implements ViewBinding {
  /**
   * Top view of the inflated tree, returned by getRoot. It is kept apart from the public rootView
   * field, which here is a CardView found inside the tree rather than the top view itself.
   */
  @NonNull
  private final NestedScrollView rootView_;

  @NonNull
  public final Button btnRegisterDocs;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout otpRoot;

  @NonNull
  public final ProgressBar pBar;

  /**
   * A child CardView whose ID is rootView, not the tree's top view; use getRoot for the top view.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressTitle;

  @NonNull
  public final TextView tvDocIdTitle;

  @NonNull
  public final TextView tvDocNumber;

  @NonNull
  public final TextView tvDocNumberTitle;

  @NonNull
  public final TextView tvDocType;

  @NonNull
  public final TextView tvFirstName;

  @NonNull
  public final TextView tvFirstNameTitle;

  @NonNull
  public final TextView tvMiddleName;

  @NonNull
  public final TextView tvMiddleNameTitle;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvNumberTitle;

  @NonNull
  public final TextView tvSurname;

  @NonNull
  public final TextView tvSurnameTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null; the constructor only stores them.
   */
  private FragmentDiiaAcceptBinding(@NonNull NestedScrollView rootView_,
      @NonNull Button btnRegisterDocs, @NonNull Button closeButton,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout otpRoot,
      @NonNull ProgressBar pBar, @NonNull CardView rootView, @NonNull TextView textView6,
      @NonNull TextView tvAddress, @NonNull TextView tvAddressTitle, @NonNull TextView tvDocIdTitle,
      @NonNull TextView tvDocNumber, @NonNull TextView tvDocNumberTitle,
      @NonNull TextView tvDocType, @NonNull TextView tvFirstName,
      @NonNull TextView tvFirstNameTitle, @NonNull TextView tvMiddleName,
      @NonNull TextView tvMiddleNameTitle, @NonNull TextView tvNumber,
      @NonNull TextView tvNumberTitle, @NonNull TextView tvSurname,
      @NonNull TextView tvSurnameTitle) {
    this.rootView_ = rootView_;
    this.btnRegisterDocs = btnRegisterDocs;
    this.closeButton = closeButton;
    this.constraintLayout2 = constraintLayout2;
    this.otpRoot = otpRoot;
    this.pBar = pBar;
    this.rootView = rootView;
    this.textView6 = textView6;
    this.tvAddress = tvAddress;
    this.tvAddressTitle = tvAddressTitle;
    this.tvDocIdTitle = tvDocIdTitle;
    this.tvDocNumber = tvDocNumber;
    this.tvDocNumberTitle = tvDocNumberTitle;
    this.tvDocType = tvDocType;
    this.tvFirstName = tvFirstName;
    this.tvFirstNameTitle = tvFirstNameTitle;
    this.tvMiddleName = tvMiddleName;
    this.tvMiddleNameTitle = tvMiddleNameTitle;
    this.tvNumber = tvNumber;
    this.tvNumberTitle = tvNumberTitle;
    this.tvSurname = tvSurname;
    this.tvSurnameTitle = tvSurnameTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentDiiaAcceptBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiiaAcceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand below; the parent is still passed
    // so the root's layout params are built for that container.
    View root = inflater.inflate(R.layout.fragment_diia_accept, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this throws a NullPointerException, so callers
      // that attach must supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiiaAcceptBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Each lookup that returns null breaks out of this labelled block, skipping the return.
    // Lookups run in field order and stop at the first miss, so at most one missing view is
    // reported per call.
    missingId: {
      id = R.id.btnRegisterDocs;
      // findChildViewById searches the children of the given view, not the view itself, so the top
      // view cannot satisfy any of these IDs.
      Button btnRegisterDocs = ViewBindings.findChildViewById(rootView, id);
      if (btnRegisterDocs == null) {
        break missingId;
      }

      id = R.id.closeButton;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.otpRoot;
      ConstraintLayout otpRoot = ViewBindings.findChildViewById(rootView, id);
      if (otpRoot == null) {
        break missingId;
      }

      id = R.id.pBar;
      ProgressBar pBar = ViewBindings.findChildViewById(rootView, id);
      if (pBar == null) {
        break missingId;
      }

      // Held as rootView2 because the parameter name rootView is already taken by the top view
      // passed to bind.
      id = R.id.rootView;
      CardView rootView2 = ViewBindings.findChildViewById(rootView, id);
      if (rootView2 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAddressTitle;
      TextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      id = R.id.tvDocIdTitle;
      TextView tvDocIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDocIdTitle == null) {
        break missingId;
      }

      id = R.id.tvDocNumber;
      TextView tvDocNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDocNumber == null) {
        break missingId;
      }

      id = R.id.tvDocNumberTitle;
      TextView tvDocNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDocNumberTitle == null) {
        break missingId;
      }

      id = R.id.tvDocType;
      TextView tvDocType = ViewBindings.findChildViewById(rootView, id);
      if (tvDocType == null) {
        break missingId;
      }

      id = R.id.tvFirstName;
      TextView tvFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstName == null) {
        break missingId;
      }

      id = R.id.tvFirstNameTitle;
      TextView tvFirstNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstNameTitle == null) {
        break missingId;
      }

      id = R.id.tvMiddleName;
      TextView tvMiddleName = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddleName == null) {
        break missingId;
      }

      id = R.id.tvMiddleNameTitle;
      TextView tvMiddleNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddleNameTitle == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvNumberTitle;
      TextView tvNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberTitle == null) {
        break missingId;
      }

      id = R.id.tvSurname;
      TextView tvSurname = ViewBindings.findChildViewById(rootView, id);
      if (tvSurname == null) {
        break missingId;
      }

      id = R.id.tvSurnameTitle;
      TextView tvSurnameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSurnameTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view handed to bind is not a NestedScrollView,
      // for example when bind is called on some child of this layout.
      return new FragmentDiiaAcceptBinding((NestedScrollView) rootView, btnRegisterDocs, closeButton,
          constraintLayout2, otpRoot, pBar, rootView2, textView6, tvAddress, tvAddressTitle,
          tvDocIdTitle, tvDocNumber, tvDocNumberTitle, tvDocType, tvFirstName, tvFirstNameTitle,
          tvMiddleName, tvMiddleNameTitle, tvNumber, tvNumberTitle, tvSurname, tvSurnameTitle);
    }
    // Only reached after a break. If tvAddress is absent, the first seven lookups succeed and id
    // holds R.id.tvAddress. The message then ends with that resource name, in the
    // package:type/entry form, such as com.cysania.alrarel2:id/tvAddress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
