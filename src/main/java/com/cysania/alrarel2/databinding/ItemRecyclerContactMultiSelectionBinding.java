/*
 * Wraps one inflated contact-row layout and exposes its seven views as typed final fields: the
 * avatar card and image, the selection radio button and three text views. Both inflate overloads
 * end in bind, which finds each view by id under the root. It then either builds the holder or
 * throws, naming the first id it could not find. The root ConstraintLayout is held twice,
 * privately as rootView for getRoot and publicly as container, and both reference the same object.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class ItemRecyclerContactMultiSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView avatarContainer;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RadioButton selectRadioButton;

  @NonNull
  public final TextView tvFirstSymbolMain;

  @NonNull
  public final TextView tvNameAccount;

  @NonNull
  public final TextView tvPhoneNumberAccount;

  private ItemRecyclerContactMultiSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView avatarContainer, @NonNull ImageView avatarImage,
      @NonNull ConstraintLayout container, @NonNull RadioButton selectRadioButton,
      @NonNull TextView tvFirstSymbolMain, @NonNull TextView tvNameAccount,
      @NonNull TextView tvPhoneNumberAccount) {
    this.rootView = rootView;
    this.avatarContainer = avatarContainer;
    this.avatarImage = avatarImage;
    this.container = container;
    this.selectRadioButton = selectRadioButton;
    this.tvFirstSymbolMain = tvFirstSymbolMain;
    this.tvNameAccount = tvNameAccount;
    this.tvPhoneNumberAccount = tvPhoneNumberAccount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerContactMultiSelectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not resolved against any parent, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerContactMultiSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so bind receives the row root, not the
    // parent; parent only supplies layout params. A caller passing attachToParent true must pass a
    // non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.item_recycler_contact_multi_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerContactMultiSelectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so after a break it still holds the id that failed; e.g.
    // if avatarContainer is found but avatarImage is not, the message names avatarImage.
    missingId: {
      id = R.id.avatarContainer;
      CardView avatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (avatarContainer == null) {
        break missingId;
      }

      id = R.id.avatarImage;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of another type fails here with
      // ClassCastException instead of the missing-view exception.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.selectRadioButton;
      RadioButton selectRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (selectRadioButton == null) {
        break missingId;
      }

      id = R.id.tvFirstSymbolMain;
      TextView tvFirstSymbolMain = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstSymbolMain == null) {
        break missingId;
      }

      id = R.id.tvNameAccount;
      TextView tvNameAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvNameAccount == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumberAccount;
      TextView tvPhoneNumberAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumberAccount == null) {
        break missingId;
      }

      return new ItemRecyclerContactMultiSelectionBinding((ConstraintLayout) rootView,
          avatarContainer, avatarImage, container, selectRadioButton, tvFirstSymbolMain,
          tvNameAccount, tvPhoneNumberAccount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
