/*
 * Binds campus_offers_container_layout: a CardView root that doubles as content, holding a list of
 * offers, a title, an other-offers text view and a progress bar. bind() checks the four children
 * in order and throws on the first missing one, naming it by resource name. Both inflate paths run
 * through bind(), so every field of a returned binding is set.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class CampusOffersContainerLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView content;

  @NonNull
  public final RecyclerView offersRecyclerView;

  @NonNull
  public final TextView offersTitleTextView;

  @NonNull
  public final TextView otherOffersTextView;

  @NonNull
  public final ProgressBar pBar;

  private CampusOffersContainerLayoutBinding(@NonNull CardView rootView,
      @NonNull CardView content, @NonNull RecyclerView offersRecyclerView,
      @NonNull TextView offersTitleTextView, @NonNull TextView otherOffersTextView,
      @NonNull ProgressBar pBar) {
    this.rootView = rootView;
    this.content = content;
    this.offersRecyclerView = offersRecyclerView;
    this.offersTitleTextView = offersTitleTextView;
    this.otherOffersTextView = otherOffersTextView;
    this.pBar = pBar;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CampusOffersContainerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the card is inflated detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CampusOffersContainerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.campus_offers_container_layout, parent, false);
    // The root is always inflated unattached and added here, so bind() receives the card itself.
    // attachToParent true with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CampusOffersContainerLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // content is the root, so a root that is not a CardView throws ClassCastException before the
      // offers list is looked up.
      CardView content = (CardView) rootView;

      // findChildViewById searches beneath the root rather than the root itself, which is why
      // content uses the cast above instead of a lookup.
      id = R.id.offersRecyclerView;
      RecyclerView offersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (offersRecyclerView == null) {
        break missingId;
      }

      id = R.id.offersTitleTextView;
      TextView offersTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (offersTitleTextView == null) {
        break missingId;
      }

      id = R.id.otherOffersTextView;
      TextView otherOffersTextView = ViewBindings.findChildViewById(rootView, id);
      if (otherOffersTextView == null) {
        break missingId;
      }

      id = R.id.pBar;
      ProgressBar pBar = ViewBindings.findChildViewById(rootView, id);
      if (pBar == null) {
        break missingId;
      }

      return new CampusOffersContainerLayoutBinding((CardView) rootView, content, offersRecyclerView,
          offersTitleTextView, otherOffersTextView, pBar);
    }
    // For example, if the recycler and the title exist but otherOffersTextView does not, id holds
    // that ID and the progress bar is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
