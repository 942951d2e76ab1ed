/*
 * Binds the fragment_sign_in layout, rooted in a LinearLayout, to typed fields; four of these
 * fields are themselves bindings for included card layouts. inflate builds the view tree and
 * passes the root to bind, which walks the required ids in a fixed order. For each card, bind
 * first finds the included view and then hands it to that card's own bind, so one call yields a
 * nested set of bindings. bind either returns a complete binding or throws.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class FragmentSignInBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollView cardViewsContainer;

  @NonNull
  public final LinearLayout content;

  /**
   * A nested binding rather than a view, built by passing the view found under R.id.esimCardView
   * to the card binding's bind.
   */
  @NonNull
  public final EsimCardViewLayoutBinding esimCardView;

  @NonNull
  public final LoginCardViewLayoutBinding loginCardView;

  @NonNull
  public final MnpCardViewLayoutBinding mnpCardView;

  @NonNull
  public final ProgressBar pBar;

  @NonNull
  public final PackageCardViewLayoutBinding packageCardView;

  @NonNull
  public final TextView tvTermUse;

  @NonNull
  public final TextView tvVersionApp;

  private FragmentSignInBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollView cardViewsContainer, @NonNull LinearLayout content,
      @NonNull EsimCardViewLayoutBinding esimCardView,
      @NonNull LoginCardViewLayoutBinding loginCardView,
      @NonNull MnpCardViewLayoutBinding mnpCardView, @NonNull ProgressBar pBar,
      @NonNull PackageCardViewLayoutBinding packageCardView, @NonNull TextView tvTermUse,
      @NonNull TextView tvVersionApp) {
    this.rootView = rootView;
    this.cardViewsContainer = cardViewsContainer;
    this.content = content;
    this.esimCardView = esimCardView;
    this.loginCardView = loginCardView;
    this.mnpCardView = mnpCardView;
    this.pBar = pBar;
    this.packageCardView = packageCardView;
    this.tvTermUse = tvTermUse;
    this.tvVersionApp = tvVersionApp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root. If attachToParent is true, the
    // addView call needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignInBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id goes into the exception message.
    int id;
    missingId: {
      id = R.id.cardViewsContainer;
      ScrollView cardViewsContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardViewsContainer == null) {
        break missingId;
      }

      // content aliases the root view, taken by cast; the LinearLayout cast throws
      // ClassCastException if the layout root has a different type.
      LinearLayout content = (LinearLayout) rootView;

      id = R.id.esimCardView;
      View esimCardView = ViewBindings.findChildViewById(rootView, id);
      if (esimCardView == null) {
        break missingId;
      }
      // Runs only after the null check, so the card's bind always receives a found view. Any
      // exception raised inside it propagates straight out of this method rather than through the
      // missingId break.
      EsimCardViewLayoutBinding binding_esimCardView = EsimCardViewLayoutBinding.bind(esimCardView);

      id = R.id.loginCardView;
      View loginCardView = ViewBindings.findChildViewById(rootView, id);
      if (loginCardView == null) {
        break missingId;
      }
      LoginCardViewLayoutBinding binding_loginCardView = LoginCardViewLayoutBinding.bind(loginCardView);

      id = R.id.mnpCardView;
      View mnpCardView = ViewBindings.findChildViewById(rootView, id);
      if (mnpCardView == null) {
        break missingId;
      }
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

      id = R.id.tvTermUse;
      TextView tvTermUse = ViewBindings.findChildViewById(rootView, id);
      if (tvTermUse == null) {
        break missingId;
      }

      id = R.id.tvVersionApp;
      TextView tvVersionApp = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionApp == null) {
        break missingId;
      }

      return new FragmentSignInBinding((LinearLayout) rootView, cardViewsContainer, content,
          binding_esimCardView, binding_loginCardView, binding_mnpCardView, pBar,
          binding_packageCardView, tvTermUse, tvVersionApp);
    }
    // Only the top-level ids are tracked in id. For example, a missing tvTermUse, checked after
    // all four cards are bound, leaves id at R.id.tvTermUse, and the message gives its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
