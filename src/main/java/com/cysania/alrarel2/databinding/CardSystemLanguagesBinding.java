/*
 * Holds typed references to the views of the card_system_languages layout, so callers can reach
 * them without doing their own lookups. inflate creates the layout and hands its root to bind.
 * bind looks up each of the eleven child views by id in a fixed order and builds the object only
 * when every one is found. The first absent view stops the lookup and is reported by resource name
 * in a NullPointerException. All references are final and set once in the private constructor, so
 * an instance always wraps one complete view tree.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class CardSystemLanguagesBinding implements ViewBinding {
  /**
   * Root of the card. bind receives it as a plain View and casts it only after all child lookups
   * succeed, so a root that is not a CardView fails at that point with a ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View colorLineBox;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final LinearLayout englLayout;

  @NonNull
  public final LinearLayout headerSystemLang;

  @NonNull
  public final TextView itemHeaderSystemLang;

  @NonNull
  public final ImageView itemIconSystemLang;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final AppCompatRadioButton radioEngl;

  @NonNull
  public final AppCompatRadioButton radioUk;

  @NonNull
  public final LinearLayout ukLayout;

  @NonNull
  public final TextView viewAllBox;

  private CardSystemLanguagesBinding(@NonNull CardView rootView, @NonNull View colorLineBox,
      @NonNull ConstraintLayout content, @NonNull LinearLayout englLayout,
      @NonNull LinearLayout headerSystemLang, @NonNull TextView itemHeaderSystemLang,
      @NonNull ImageView itemIconSystemLang, @NonNull LinearLayout linearLayout3,
      @NonNull AppCompatRadioButton radioEngl, @NonNull AppCompatRadioButton radioUk,
      @NonNull LinearLayout ukLayout, @NonNull TextView viewAllBox) {
    this.rootView = rootView;
    this.colorLineBox = colorLineBox;
    this.content = content;
    this.englLayout = englLayout;
    this.headerSystemLang = headerSystemLang;
    this.itemHeaderSystemLang = itemHeaderSystemLang;
    this.itemIconSystemLang = itemIconSystemLang;
    this.linearLayout3 = linearLayout3;
    this.radioEngl = radioEngl;
    this.radioUk = radioUk;
    this.ukLayout = ukLayout;
    this.viewAllBox = viewAllBox;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardSystemLanguagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardSystemLanguagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can take layout params for the
    // root from it without adding it; the add is then done by hand below. When attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.card_system_languages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardSystemLanguagesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step stores the id before its lookup, so when a lookup returns null and the block is
    // left, id names that view. For example, if colorLineBox and content are found but englLayout
    // is not, the exception names englLayout and the later views are never searched.
    missingId: {
      id = R.id.colorLineBox;
      View colorLineBox = ViewBindings.findChildViewById(rootView, id);
      if (colorLineBox == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.englLayout;
      LinearLayout englLayout = ViewBindings.findChildViewById(rootView, id);
      if (englLayout == null) {
        break missingId;
      }

      id = R.id.headerSystemLang;
      LinearLayout headerSystemLang = ViewBindings.findChildViewById(rootView, id);
      if (headerSystemLang == null) {
        break missingId;
      }

      id = R.id.itemHeaderSystemLang;
      TextView itemHeaderSystemLang = ViewBindings.findChildViewById(rootView, id);
      if (itemHeaderSystemLang == null) {
        break missingId;
      }

      id = R.id.itemIconSystemLang;
      ImageView itemIconSystemLang = ViewBindings.findChildViewById(rootView, id);
      if (itemIconSystemLang == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.radioEngl;
      AppCompatRadioButton radioEngl = ViewBindings.findChildViewById(rootView, id);
      if (radioEngl == null) {
        break missingId;
      }

      id = R.id.radioUk;
      AppCompatRadioButton radioUk = ViewBindings.findChildViewById(rootView, id);
      if (radioUk == null) {
        break missingId;
      }

      id = R.id.ukLayout;
      LinearLayout ukLayout = ViewBindings.findChildViewById(rootView, id);
      if (ukLayout == null) {
        break missingId;
      }

      id = R.id.viewAllBox;
      TextView viewAllBox = ViewBindings.findChildViewById(rootView, id);
      if (viewAllBox == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view.
      return new CardSystemLanguagesBinding((CardView) rootView, colorLineBox, content, englLayout,
          headerSystemLang, itemHeaderSystemLang, itemIconSystemLang, linearLayout3, radioEngl,
          radioUk, ukLayout, viewAllBox);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
