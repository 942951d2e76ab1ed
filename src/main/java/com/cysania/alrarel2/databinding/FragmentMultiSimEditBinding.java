/*
 * Gives typed access to the fragment_multi_sim_edit layout: two cards, an icons list, an image, a
 * name field with its input layout, a progress bar, a submit button and several text and layout
 * views. A caller gets an instance from inflate, which builds the tree and passes it to bind, or
 * by calling bind on a tree it already holds. bind makes eleven lookups in a fixed order and casts
 * the root once, then calls the private constructor only when every lookup succeeds. A missing
 * child causes a NullPointerException with the resource name of the first ID not found.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;
import com.cysania.alrarel2.ui.view.edittext.bank_card.AppTextInputLayout;

public final class FragmentMultiSimEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView costCard;

  @NonNull
  public final CardView deleteBtn;

  @NonNull
  public final RecyclerView iconsRecycler;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final TextView message;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final AppTextInputLayout nameInputLayout;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Holds the same object as rootView, because bind fills it with the cast root; changing the
   * root's layout through either reference affects both.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView textView10;

  private FragmentMultiSimEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView costCard, @NonNull CardView deleteBtn,
      @NonNull RecyclerView iconsRecycler, @NonNull ImageView imageView8,
      @NonNull LinearLayout linearLayout6, @NonNull TextView message,
      @NonNull EditText nameInput, @NonNull AppTextInputLayout nameInputLayout,
      @NonNull ProgressBar progressBar, @NonNull ConstraintLayout root,
      @NonNull Button submitButton, @NonNull TextView textView10) {
    this.rootView = rootView;
    this.costCard = costCard;
    this.deleteBtn = deleteBtn;
    this.iconsRecycler = iconsRecycler;
    this.imageView8 = imageView8;
    this.linearLayout6 = linearLayout6;
    this.message = message;
    this.nameInput = nameInput;
    this.nameInputLayout = nameInputLayout;
    this.progressBar = progressBar;
    this.root = root;
    this.submitButton = submitButton;
    this.textView10 = textView10;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMultiSimEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMultiSimEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own top view, which bind needs; attaching
    // by hand afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_multi_sim_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMultiSimEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The order of the checks decides the reported ID; if costCard and submitButton are both
      // missing, the message names costCard.
      id = R.id.costCard;
      CardView costCard = ViewBindings.findChildViewById(rootView, id);
      if (costCard == null) {
        break missingId;
      }

      id = R.id.deleteBtn;
      CardView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.iconsRecycler;
      RecyclerView iconsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (iconsRecycler == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.nameInput;
      EditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.nameInputLayout;
      // nameInput and nameInputLayout are separate IDs, each checked on its own, so both views
      // must exist in the layout.
      AppTextInputLayout nameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameInputLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast runs only after nine lookups succeed, so a root that is not a ConstraintLayout
      // causes a ClassCastException only when those views are present.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.textView10;
      // This is the last check; reaching the constructor means all eleven lookups returned
      // non-null.
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      // The root is passed twice, as rootView for getRoot() and as the public root field.
      return new FragmentMultiSimEditBinding((ConstraintLayout) rootView, costCard, deleteBtn,
          iconsRecycler, imageView8, linearLayout6, message, nameInput, nameInputLayout,
          progressBar, root, submitButton, textView10);
    }
    // id still holds the ID of the failed lookup, e.g. progressBar if that view is missing, and
    // getResourceName turns it into package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
