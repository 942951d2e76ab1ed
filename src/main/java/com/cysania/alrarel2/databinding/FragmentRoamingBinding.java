/*
 * Binds fragment_roaming, whose LinearLayout root holds a NestedScrollView, a SwipeRefreshLayout,
 * a ProgressBar and four included sub-layouts. For each included layout, bind finds the include's
 * root view by id and wraps it in that layout's own binding class. Callers then reach its inner
 * views through a nested binding field. inflate builds the tree, optionally attaches it to a
 * parent, and then calls bind. A missing view stops binding and throws a NullPointerException
 * carrying its resource name.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

/**
 * A view binding class for the layout {@code R.layout.fragment_roaming}.
 *
 * @see ViewBinding
 */
public final class FragmentRoamingBinding implements ViewBinding {
  /**
   * Returned by getRoot(); unlike the other bindings in this package, content is a separate
   * NestedScrollView found by id rather than this root.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding, not a raw View: access views inside the calls include through this object's
   * own fields.
   */
  @NonNull
  public final ChargesCallsItemLayoutBinding callsItemRoaming;

  @NonNull
  public final NestedScrollView content;

  /**
   * Nested binding for the included internet item, wrapped the same way as callsItemRoaming.
   */
  @NonNull
  public final ChargesInternetItemLayoutBinding internetItemRoaming;

  @NonNull
  public final NeedMorePromoLayoutBinding needMorePromoLayout;

  @NonNull
  public final ProgressBar progress;

  /**
   * Nested binding for the included SMS and MMS item, built by
   * ChargesSmsAndMmsItemLayoutBinding.bind inside bind below.
   */
  @NonNull
  public final ChargesSmsAndMmsItemLayoutBinding smsItemRoaming;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentRoamingBinding(@NonNull LinearLayout rootView,
      @NonNull ChargesCallsItemLayoutBinding callsItemRoaming, @NonNull NestedScrollView content,
      @NonNull ChargesInternetItemLayoutBinding internetItemRoaming,
      @NonNull NeedMorePromoLayoutBinding needMorePromoLayout, @NonNull ProgressBar progress,
      @NonNull ChargesSmsAndMmsItemLayoutBinding smsItemRoaming,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.callsItemRoaming = callsItemRoaming;
    this.content = content;
    this.internetItemRoaming = internetItemRoaming;
    this.needMorePromoLayout = needMorePromoLayout;
    this.progress = progress;
    this.smsItemRoaming = smsItemRoaming;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoamingBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is left unattached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoamingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching returns the LinearLayout root itself, not the
    // parent, so bind receives the layout root.
    View root = inflater.inflate(R.layout.fragment_roaming, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoamingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.callsItemRoaming;
      View callsItemRoaming = ViewBindings.findChildViewById(rootView, id);
      if (callsItemRoaming == null) {
        break missingId;
      }
      // The include's root goes to ChargesCallsItemLayoutBinding.bind right away, before the later
      // lookups, so anything that call raises comes ahead of the checks on content and the rest.
      ChargesCallsItemLayoutBinding binding_callsItemRoaming = ChargesCallsItemLayoutBinding.bind(callsItemRoaming);

      id = R.id.content;
      // content is looked up by id rather than cast from the root, since the root is a
      // LinearLayout and content is typed as a NestedScrollView.
      NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.internetItemRoaming;
      View internetItemRoaming = ViewBindings.findChildViewById(rootView, id);
      if (internetItemRoaming == null) {
        break missingId;
      }
      ChargesInternetItemLayoutBinding binding_internetItemRoaming = ChargesInternetItemLayoutBinding.bind(internetItemRoaming);

      id = R.id.needMorePromoLayout;
      View needMorePromoLayout = ViewBindings.findChildViewById(rootView, id);
      if (needMorePromoLayout == null) {
        break missingId;
      }
      // The promo include is wrapped in NeedMorePromoLayoutBinding the same way; the stored field
      // is this nested binding, not the View found above.
      NeedMorePromoLayoutBinding binding_needMorePromoLayout = NeedMorePromoLayoutBinding.bind(needMorePromoLayout);

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.smsItemRoaming;
      View smsItemRoaming = ViewBindings.findChildViewById(rootView, id);
      if (smsItemRoaming == null) {
        break missingId;
      }
      ChargesSmsAndMmsItemLayoutBinding binding_smsItemRoaming = ChargesSmsAndMmsItemLayoutBinding.bind(smsItemRoaming);

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The LinearLayout cast is the only cast in this method and runs only after all seven
      // lookups succeed, so a wrongly typed root surfaces last, as a ClassCastException.
      return new FragmentRoamingBinding((LinearLayout) rootView, binding_callsItemRoaming, content,
          binding_internetItemRoaming, binding_needMorePromoLayout, progress,
          binding_smsItemRoaming, swipeRefresh);
    }
    // Reached only via a break, with id naming the first missing view, e.g.
    // "com.cysania.alrarel2:id/swipeRefresh".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
