/*
 * Maps one card_menu_shops tree onto final fields: a retry button, an error block, a progress bar,
 * a list with id rvDevices, an arrow, a label and a nested header binding. inflate inflates
 * without attaching, adds the root to the parent on request, then calls bind. bind resolves seven
 * child ids in declaration order and throws, naming the first absent id. The root doubles as
 * cardContent, so both refer to one CardView.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class CardMenuShopsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnTryAgain;

  @NonNull
  public final CardView cardContent;

  /**
   * Typed access to the header's children through a nested binding rather than a raw view.
   */
  @NonNull
  public final CardMenuHeaderBinding header;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final ProgressBar pBar;

  @NonNull
  public final RecyclerView rvDevices;

  @NonNull
  public final ImageView seeAllArrow;

  @NonNull
  public final TextView seeAllText;

  /**
   * Only bind constructs this, after all lookups return views.
   */
  private CardMenuShopsBinding(@NonNull CardView rootView, @NonNull Button btnTryAgain,
      @NonNull CardView cardContent, @NonNull CardMenuHeaderBinding header,
      @NonNull LinearLayout llError, @NonNull ProgressBar pBar, @NonNull RecyclerView rvDevices,
      @NonNull ImageView seeAllArrow, @NonNull TextView seeAllText) {
    this.rootView = rootView;
    this.btnTryAgain = btnTryAgain;
    this.cardContent = cardContent;
    this.header = header;
    this.llError = llError;
    this.pBar = pBar;
    this.rvDevices = rvDevices;
    this.seeAllArrow = seeAllArrow;
    this.seeAllText = seeAllText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardMenuShopsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is not attached and gets no generated layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardMenuShopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the card root itself rather than the parent, and a
    // given parent still supplies layout params.
    View root = inflater.inflate(R.layout.card_menu_shops, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardMenuShopsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, reported below.
    int id;
    missingId: {
      // Lookup order fixes which id the exception names when several are absent.
      id = R.id.btnTryAgain;
      Button btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      // Reuses the root rather than searching for it; a root that is not a CardView throws
      // ClassCastException at this cast.
      CardView cardContent = (CardView) rootView;

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Exceptions from the header's bind pass through unchanged.
      CardMenuHeaderBinding binding_header = CardMenuHeaderBinding.bind(header);

      id = R.id.llError;
      LinearLayout llError = ViewBindings.findChildViewById(rootView, id);
      if (llError == null) {
        break missingId;
      }

      id = R.id.pBar;
      ProgressBar pBar = ViewBindings.findChildViewById(rootView, id);
      if (pBar == null) {
        break missingId;
      }

      id = R.id.rvDevices;
      RecyclerView rvDevices = ViewBindings.findChildViewById(rootView, id);
      if (rvDevices == null) {
        break missingId;
      }

      id = R.id.seeAllArrow;
      ImageView seeAllArrow = ViewBindings.findChildViewById(rootView, id);
      if (seeAllArrow == null) {
        break missingId;
      }

      id = R.id.seeAllText;
      TextView seeAllText = ViewBindings.findChildViewById(rootView, id);
      if (seeAllText == null) {
        break missingId;
      }

      // Reached only if all seven lookups found their views.
      return new CardMenuShopsBinding((CardView) rootView, btnTryAgain, cardContent, binding_header,
          llError, pBar, rvDevices, seeAllArrow, seeAllText);
    }
    // id holds the failed lookup's id. With rvDevices missing but the earlier views present,
    // rvDevices' resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
