/*
 * Wraps the card_menu_tariff_handmake layout and holds typed references to its views. Callers get
 * an instance in one of two ways: either inflate overload inflates the layout and hands the root
 * to bind, or they call bind directly on a view that is already inflated. bind resolves each child
 * by id and then calls the private constructor, so every public field is set once and is never
 * null after construction. If any id it looks up is absent, bind throws instead of returning a
 * partial object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class CardMenuTariffHandmakeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View colorLineBoxHandmade;

  @NonNull
  public final TextView itemHeaderHandmade;

  @NonNull
  public final ImageView itemIconHandmade;

  /**
   * This is the same object as the root view, because bind fills it by casting the root rather
   * than by looking up an id.
   */
  @NonNull
  public final LinearLayout linearHeaderPackageHandmade;

  @NonNull
  public final TextView viewAllBoxHandmade;

  private CardMenuTariffHandmakeBinding(@NonNull LinearLayout rootView,
      @NonNull View colorLineBoxHandmade, @NonNull TextView itemHeaderHandmade,
      @NonNull ImageView itemIconHandmade, @NonNull LinearLayout linearHeaderPackageHandmade,
      @NonNull TextView viewAllBoxHandmade) {
    this.rootView = rootView;
    this.colorLineBoxHandmade = colorLineBoxHandmade;
    this.itemHeaderHandmade = itemHeaderHandmade;
    this.itemIconHandmade = itemIconHandmade;
    this.linearHeaderPackageHandmade = linearHeaderPackageHandmade;
    this.viewAllBoxHandmade = viewAllBoxHandmade;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardMenuTariffHandmakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets false, so the parent only supplies layout params, and the view is
   * added with addView when attachToParent is true; in that case parent must be non-null or
   * addView throws NullPointerException.
   */
  @NonNull
  public static CardMenuTariffHandmakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_menu_tariff_handmake, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardMenuTariffHandmakeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup below writes its id into the shared variable before searching, so a break leaves
    // id naming the first view that was not found, and the code after the block reports it.
    missingId: {
      id = R.id.colorLineBoxHandmade;
      View colorLineBoxHandmade = ViewBindings.findChildViewById(rootView, id);
      if (colorLineBoxHandmade == null) {
        break missingId;
      }

      id = R.id.itemHeaderHandmade;
      TextView itemHeaderHandmade = ViewBindings.findChildViewById(rootView, id);
      if (itemHeaderHandmade == null) {
        break missingId;
      }

      id = R.id.itemIconHandmade;
      ImageView itemIconHandmade = ViewBindings.findChildViewById(rootView, id);
      if (itemIconHandmade == null) {
        break missingId;
      }

      LinearLayout linearHeaderPackageHandmade = (LinearLayout) rootView;

      id = R.id.viewAllBoxHandmade;
      TextView viewAllBoxHandmade = ViewBindings.findChildViewById(rootView, id);
      if (viewAllBoxHandmade == null) {
        break missingId;
      }

      return new CardMenuTariffHandmakeBinding((LinearLayout) rootView, colorLineBoxHandmade,
          itemHeaderHandmade, itemIconHandmade, linearHeaderPackageHandmade, viewAllBoxHandmade);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
