/*
 * Binds the fragment_gift layout: the root ConstraintLayout, exposed both through getRoot and as
 * giftContent, plus an image, a RecyclerView, a CardView and a ProgressBar found by id. The
 * inflate overloads build the tree and delegate to bind. bind checks the four children in order
 * and throws NullPointerException naming the first one absent.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class FragmentGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout giftContent;

  @NonNull
  public final ImageView giftImage;

  @NonNull
  public final RecyclerView giftsRv;

  @NonNull
  public final CardView imageCard;

  @NonNull
  public final ProgressBar pBarGift;

  /**
   * When built by bind, giftContent and rootView are the same instance.
   */
  private FragmentGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout giftContent, @NonNull ImageView giftImage,
      @NonNull RecyclerView giftsRv, @NonNull CardView imageCard, @NonNull ProgressBar pBarGift) {
    this.rootView = rootView;
    this.giftContent = giftContent;
    this.giftImage = giftImage;
    this.giftsRv = giftsRv;
    this.imageCard = imageCard;
    this.pBarGift = pBarGift;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; when attachToParent is true it must be non-null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftBinding bind(@NonNull View rootView) {
    // The root view itself is the gift content layout.
    ConstraintLayout giftContent = (ConstraintLayout) rootView;

    // Because the cast above happens first, a root that is not a ConstraintLayout throws
    // ClassCastException before any child is searched for.
    int id;
    // The order is giftImage, giftsRv, imageCard, pBarGift; for example, when imageCard and
    // pBarGift are both absent, the break happens at imageCard, so only that id appears in the
    // exception.
    missingId: {
      id = R.id.giftImage;
      ImageView giftImage = ViewBindings.findChildViewById(rootView, id);
      if (giftImage == null) {
        break missingId;
      }

      id = R.id.giftsRv;
      RecyclerView giftsRv = ViewBindings.findChildViewById(rootView, id);
      if (giftsRv == null) {
        break missingId;
      }

      id = R.id.imageCard;
      CardView imageCard = ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.pBarGift;
      ProgressBar pBarGift = ViewBindings.findChildViewById(rootView, id);
      if (pBarGift == null) {
        break missingId;
      }

      return new FragmentGiftBinding((ConstraintLayout) rootView, giftContent, giftImage, giftsRv,
          imageCard, pBarGift);
    }
    // Looks up the resource name of the id left by the failed lookup, so the message identifies
    // the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
