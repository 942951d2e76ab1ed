/*
 * Maps item_recycler_pay_card, a CardView-rooted tree, to seven typed child fields covering its
 * content area, logo, texts, radio button and add image. Both inflate overloads end in bind, which
 * checks the seven ids one after another inside a labeled block. The first null lookup breaks out
 * with id still naming it, and the shared tail turns that id into a resource name and throws. Only
 * when every lookup succeeds does bind cast the root and call the private constructor, which just
 * copies the references.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

/**
 * Typed references to the views of item_recycler_pay_card, whose root is a CardView. bind either returns with every
 * field non-null or throws.
 */
public final class ItemRecyclerPayCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final FrameLayout logoImageContainer;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final AppCompatRadioButton selectButton;

  @NonNull
  public final ImageView addCard;

  private ItemRecyclerPayCardBinding(@NonNull CardView rootView, @NonNull ConstraintLayout content, @NonNull FrameLayout logoImageContainer, @NonNull ImageView logoImage, @NonNull TextView title, @NonNull TextView subTitle, @NonNull AppCompatRadioButton selectButton, @NonNull ImageView addCard) {
    this.rootView = rootView;
    this.content = content;
    this.logoImageContainer = logoImageContainer;
    this.logoImage = logoImage;
    this.title = title;
    this.subTitle = subTitle;
    this.selectButton = selectButton;
    this.addCard = addCard;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerPayCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerPayCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflated root comes back; it is added to the parent afterwards
    // only on request.
    View root = inflater.inflate(R.layout.item_recycler_pay_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerPayCardBinding bind(@NonNull View rootView) {
    // All seven lookups share this variable, and each one is assigned before its search, so the
    // value read after the block is the last id tried.
    int id;
    missingId: {
      // content is a child ConstraintLayout and not the root; the root is the CardView that is
      // cast at the end.
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.logoImageContainer;
      FrameLayout logoImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (logoImageContainer == null) {
        break missingId;
      }

      // logoImage is searched from the root and not from logoImageContainer, so it is found
      // anywhere beneath the card.
      id = R.id.logoImage;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      // The field type is AppCompatRadioButton, so a view with this id of an unrelated class fails
      // the cast instead of being reported as missing.
      id = R.id.selectButton;
      AppCompatRadioButton selectButton = ViewBindings.findChildViewById(rootView, id);
      if (selectButton == null) {
        break missingId;
      }

      id = R.id.addCard;
      ImageView addCard = ViewBindings.findChildViewById(rootView, id);
      if (addCard == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order; swapping two views of the same
      // type, such as title and subTitle, would still compile.
      return new ItemRecyclerPayCardBinding((CardView) rootView, content, logoImageContainer, logoImage, title, subTitle, selectButton, addCard);
    }
    // With several lookups, a layout lacking both title and addCard reports only title, because
    // the checks stop at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
