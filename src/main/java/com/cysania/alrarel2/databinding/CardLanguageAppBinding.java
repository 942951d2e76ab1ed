/*
 * Binds the card_language_app layout, rooted in a CardView, to eleven typed child views. These
 * include two AppCompatRadioButtons, several LinearLayouts, a ConstraintLayout, a TextView header,
 * an icon and a plain View. inflate builds the tree and passes it to bind, which resolves every
 * child by id in declared field order. bind calls the private constructor only when all are found,
 * so every public field of an instance is non-null. The class only exposes these views; it sets no
 * text, checked state or listener.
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

public final class CardLanguageAppBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as plain View because the lookup in bind returns it without narrowing. Callers get only
   * View methods unless they cast.
   */
  @NonNull
  public final View colorLineBox;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final LinearLayout engLayoutApp;

  @NonNull
  public final LinearLayout headerAppLang;

  @NonNull
  public final TextView itemHeaderSystemLang;

  @NonNull
  public final ImageView itemIconSystemLang;

  @NonNull
  public final LinearLayout linearLayout3;

  /**
   * rbEnApp and rbUkApp are separate fields, and nothing in this class links them or sets which
   * one is checked.
   */
  @NonNull
  public final AppCompatRadioButton rbEnApp;

  @NonNull
  public final AppCompatRadioButton rbUkApp;

  @NonNull
  public final LinearLayout ukrLayoutApp;

  @NonNull
  public final TextView viewAllBox;

  /**
   * Private, and reached only from bind after all eleven lookups succeed. The fields are final, so
   * each keeps the view found at bind time.
   */
  private CardLanguageAppBinding(@NonNull CardView rootView, @NonNull View colorLineBox,
      @NonNull ConstraintLayout content, @NonNull LinearLayout engLayoutApp,
      @NonNull LinearLayout headerAppLang, @NonNull TextView itemHeaderSystemLang,
      @NonNull ImageView itemIconSystemLang, @NonNull LinearLayout linearLayout3,
      @NonNull AppCompatRadioButton rbEnApp, @NonNull AppCompatRadioButton rbUkApp,
      @NonNull LinearLayout ukrLayoutApp, @NonNull TextView viewAllBox) {
    this.rootView = rootView;
    this.colorLineBox = colorLineBox;
    this.content = content;
    this.engLayoutApp = engLayoutApp;
    this.headerAppLang = headerAppLang;
    this.itemHeaderSystemLang = itemHeaderSystemLang;
    this.itemIconSystemLang = itemIconSystemLang;
    this.linearLayout3 = linearLayout3;
    this.rbEnApp = rbEnApp;
    this.rbUkApp = rbUkApp;
    this.ukrLayoutApp = ukrLayoutApp;
    this.viewAllBox = viewAllBox;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardLanguageAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardLanguageAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive the root's layout params from it, while attaching is
    // done only by the addView below. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.card_language_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardLanguageAppBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Each lookup reassigns id before searching, so on a break id names exactly the view that
    // failed. Example: if rbUkApp is absent, eight lookups succeed, the ninth breaks out with id
    // set to R.id.rbUkApp, and ukrLayoutApp and viewAllBox are never searched for.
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

      id = R.id.engLayoutApp;
      LinearLayout engLayoutApp = ViewBindings.findChildViewById(rootView, id);
      if (engLayoutApp == null) {
        break missingId;
      }

      id = R.id.headerAppLang;
      LinearLayout headerAppLang = ViewBindings.findChildViewById(rootView, id);
      if (headerAppLang == null) {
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

      id = R.id.rbEnApp;
      AppCompatRadioButton rbEnApp = ViewBindings.findChildViewById(rootView, id);
      if (rbEnApp == null) {
        break missingId;
      }

      id = R.id.rbUkApp;
      AppCompatRadioButton rbUkApp = ViewBindings.findChildViewById(rootView, id);
      if (rbUkApp == null) {
        break missingId;
      }

      id = R.id.ukrLayoutApp;
      LinearLayout ukrLayoutApp = ViewBindings.findChildViewById(rootView, id);
      if (ukrLayoutApp == null) {
        break missingId;
      }

      id = R.id.viewAllBox;
      TextView viewAllBox = ViewBindings.findChildViewById(rootView, id);
      if (viewAllBox == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new CardLanguageAppBinding((CardView) rootView, colorLineBox, content, engLayoutApp,
          headerAppLang, itemHeaderSystemLang, itemIconSystemLang, linearLayout3, rbEnApp, rbUkApp,
          ukrLayoutApp, viewAllBox);
    }
    // The numeric id is turned into its resource name, of the form package:id/entry, so the
    // message shows which layout id was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
