/*
 * Binds a RelativeLayout root that wraps a single CardView. inflate builds the tree and passes its
 * root to bind, which looks up the card and reuses the root as handmadeRoot.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class CardHandmadeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView handmade;

  /**
   * The root itself, the same instance getRoot returns.
   */
  @NonNull
  public final RelativeLayout handmadeRoot;

  private CardHandmadeBinding(@NonNull RelativeLayout rootView, @NonNull CardView handmade,
      @NonNull RelativeLayout handmadeRoot) {
    this.rootView = rootView;
    this.handmade = handmade;
    this.handmadeRoot = handmadeRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardHandmadeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardHandmadeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; with attachToParent true, the addView below attaches the view
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.card_handmade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardHandmadeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // handmade is the only lookup, so whenever the throw below is reached, id equals
    // R.id.handmade.
    missingId: {
      id = R.id.handmade;
      CardView handmade = ViewBindings.findChildViewById(rootView, id);
      if (handmade == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout handmadeRoot = (RelativeLayout) rootView;

      return new CardHandmadeBinding((RelativeLayout) rootView, handmade, handmadeRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
