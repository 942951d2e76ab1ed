/*
 * Wraps the card_menu_theme layout in a typed holder exposing its header row, icon, colour line,
 * the light and dark theme rows with their radio buttons, and three system theme views that may be
 * absent. Both inflate overloads end in bind, and bind can also be called on a root that is
 * already inflated. bind checks nine required children in a fixed order, then fetches the three
 * optional ones with no check, and finally checks viewAllBox. A missing required child throws with
 * its resource name, while missing optional ones just leave their fields null. There is no nested
 * header binding and no cardContent alias here.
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

public final class CardMenuThemeBinding implements ViewBinding {
  /**
   * CardView root; bind casts to it only in the final constructor call, after every required
   * lookup has succeeded.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Typed as plain View, so any widget class placed at that id satisfies the binding.
   */
  @NonNull
  public final View colorLineBox;

  @NonNull
  public final AppCompatRadioButton darkRadioBtn;

  @NonNull
  public final LinearLayout darkThemeLayout;

  @NonNull
  public final TextView itemHeader;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final AppCompatRadioButton lightRadioBtn;

  @NonNull
  public final LinearLayout lightThemeLayout;

  @NonNull
  public final LinearLayout linearHeaderPackage;

  @NonNull
  public final LinearLayout linearLayout3;

  @Nullable
  public final AppCompatRadioButton systemRadioBtn;

  /**
   * May be null for the same reason as systemRadioBtn; bind never checks it.
   */
  @Nullable
  public final ConstraintLayout systemThemeLayout;

  /**
   * May be null; an absent view leaves this null without any error.
   */
  @Nullable
  public final TextView systemTv;

  @NonNull
  public final TextView viewAllBox;

  /**
   * The three system theme arguments may be null; all others are non-null because bind breaks out
   * before reaching this call if any of them is missing.
   */
  private CardMenuThemeBinding(@NonNull CardView rootView, @NonNull View colorLineBox,
      @NonNull AppCompatRadioButton darkRadioBtn, @NonNull LinearLayout darkThemeLayout,
      @NonNull TextView itemHeader, @NonNull ImageView itemIcon,
      @NonNull AppCompatRadioButton lightRadioBtn, @NonNull LinearLayout lightThemeLayout,
      @NonNull LinearLayout linearHeaderPackage, @NonNull LinearLayout linearLayout3,
      @Nullable AppCompatRadioButton systemRadioBtn,
      @Nullable ConstraintLayout systemThemeLayout, @Nullable TextView systemTv,
      @NonNull TextView viewAllBox) {
    this.rootView = rootView;
    this.colorLineBox = colorLineBox;
    this.darkRadioBtn = darkRadioBtn;
    this.darkThemeLayout = darkThemeLayout;
    this.itemHeader = itemHeader;
    this.itemIcon = itemIcon;
    this.lightRadioBtn = lightRadioBtn;
    this.lightThemeLayout = lightThemeLayout;
    this.linearHeaderPackage = linearHeaderPackage;
    this.linearLayout3 = linearLayout3;
    this.systemRadioBtn = systemRadioBtn;
    this.systemThemeLayout = systemThemeLayout;
    this.systemTv = systemTv;
    this.viewAllBox = viewAllBox;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Parentless inflation: the root is neither attached nor given layout params from a parent.
   */
  @NonNull
  public static CardMenuThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardMenuThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here makes the inflater return the layout's own root, while a non-null parent still
    // supplies its layout params.
    View root = inflater.inflate(R.layout.card_menu_theme, parent, false);
    // A true flag needs a non-null parent, because the root is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of the checks below decides the error text, because the first absent required id is
   * the one named.
   */
  @NonNull
  public static CardMenuThemeBinding bind(@NonNull View rootView) {
    // Each required view sets id first so a missing one can be reported by name.
    int id;
    // A break leaves id at the lookup that failed; if darkRadioBtn and viewAllBox are both absent,
    // id is still R.id.darkRadioBtn when the block exits, so that name is reported.
    missingId: {
      id = R.id.colorLineBox;
      View colorLineBox = ViewBindings.findChildViewById(rootView, id);
      if (colorLineBox == null) {
        break missingId;
      }

      id = R.id.darkRadioBtn;
      AppCompatRadioButton darkRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (darkRadioBtn == null) {
        break missingId;
      }

      id = R.id.darkThemeLayout;
      LinearLayout darkThemeLayout = ViewBindings.findChildViewById(rootView, id);
      if (darkThemeLayout == null) {
        break missingId;
      }

      id = R.id.itemHeader;
      TextView itemHeader = ViewBindings.findChildViewById(rootView, id);
      if (itemHeader == null) {
        break missingId;
      }

      id = R.id.itemIcon;
      ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.lightRadioBtn;
      AppCompatRadioButton lightRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (lightRadioBtn == null) {
        break missingId;
      }

      id = R.id.lightThemeLayout;
      LinearLayout lightThemeLayout = ViewBindings.findChildViewById(rootView, id);
      if (lightThemeLayout == null) {
        break missingId;
      }

      id = R.id.linearHeaderPackage;
      LinearLayout linearHeaderPackage = ViewBindings.findChildViewById(rootView, id);
      if (linearHeaderPackage == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      // Optional views: not present in every layout variant.
      AppCompatRadioButton systemRadioBtn = ViewBindings.findChildViewById(rootView, R.id.systemRadioBtn);

      // These lookups pass the id directly without assigning id, so an absent optional view never
      // triggers the exception and never changes which name is reported.
      ConstraintLayout systemThemeLayout = ViewBindings.findChildViewById(rootView, R.id.systemThemeLayout);

      TextView systemTv = ViewBindings.findChildViewById(rootView, R.id.systemTv);

      // Required even though it is checked after the optional views, so it is the last possible
      // cause of the exception.
      id = R.id.viewAllBox;
      TextView viewAllBox = ViewBindings.findChildViewById(rootView, id);
      if (viewAllBox == null) {
        break missingId;
      }

      // The CardView cast happens only here, so a missing required child is always reported before
      // a wrong root type could fail the cast.
      return new CardMenuThemeBinding((CardView) rootView, colorLineBox, darkRadioBtn,
          darkThemeLayout, itemHeader, itemIcon, lightRadioBtn, lightThemeLayout,
          linearHeaderPackage, linearLayout3, systemRadioBtn, systemThemeLayout, systemTv,
          viewAllBox);
    }
    // getResourceName turns the last assigned id into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
