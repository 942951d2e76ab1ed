/*
 * Binds fragment_become_subscribe and, for two of its children, nests the bindings of their own
 * layouts. bind looks up the scroll container, the two card views and the progress bar in a fixed
 * order under the root. It wraps each card view by calling that layout binding's bind on it, then
 * passes everything to the constructor. A missing id at this level ends the lookups and throws; a
 * missing id inside a card layout throws from the nested bind instead.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class FragmentBecomeSubscribeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScrollView cardViewsContainer;

  /**
   * This is the same object as the root; bind gets it by casting rather than by lookup.
   */
  @NonNull
  public final ConstraintLayout content;

  /**
   * This holds the binding over the included card layout, not the raw view; the card's own child
   * views are reached through that binding's fields.
   */
  @NonNull
  public final MnpCardViewLayoutBinding mnpCardView;

  @NonNull
  public final ProgressBar pBar;

  @NonNull
  public final PackageCardViewLayoutBinding packageCardView;

  private FragmentBecomeSubscribeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollView cardViewsContainer, @NonNull ConstraintLayout content,
      @NonNull MnpCardViewLayoutBinding mnpCardView, @NonNull ProgressBar pBar,
      @NonNull PackageCardViewLayoutBinding packageCardView) {
    this.rootView = rootView;
    this.cardViewsContainer = cardViewsContainer;
    this.content = content;
    this.mnpCardView = mnpCardView;
    this.pBar = pBar;
    this.packageCardView = packageCardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBecomeSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBecomeSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_become_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBecomeSubscribeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the shared error code. Because id
    // is set before every search, after a break it holds the id that failed, e.g. R.id.pBar when
    // the progress bar is absent.
    missingId: {
      id = R.id.cardViewsContainer;
      ScrollView cardViewsContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardViewsContainer == null) {
        break missingId;
      }

      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.mnpCardView;
      View mnpCardView = ViewBindings.findChildViewById(rootView, id);
      if (mnpCardView == null) {
        break missingId;
      }
      // The nested bind runs before the next lookup here, so a missing view inside the card layout
      // is reported ahead of any later missing id in this layout.
      MnpCardViewLayoutBinding binding_mnpCardView = MnpCardViewLayoutBinding.bind(mnpCardView);

      id = R.id.pBar;
      ProgressBar pBar = ViewBindings.findChildViewById(rootView, id);
      if (pBar == null) {
        break missingId;
      }

      id = R.id.packageCardView;
      View packageCardView = ViewBindings.findChildViewById(rootView, id);
      if (packageCardView == null) {
        break missingId;
      }
      PackageCardViewLayoutBinding binding_packageCardView = PackageCardViewLayoutBinding.bind(packageCardView);

      return new FragmentBecomeSubscribeBinding((ConstraintLayout) rootView, cardViewsContainer,
          content, binding_mnpCardView, pBar, binding_packageCardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
