/*
 * Gives typed access to the views of the fragment_top_up layout. The root is a CoordinatorLayout
 * holding cards, lists, text views, an EditText and two included layouts, which are exposed as
 * nested bindings. inflate builds the tree detached, adds it to the parent if asked, and hands the
 * root to bind. bind checks 31 ids in a fixed order and binds each included layout as soon as it
 * is found. It then either constructs the binding or throws an error naming the first missing id.
 * All fields are final and set once, so they reflect the tree as it was when bind ran.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;
import com.google.android.material.card.MaterialCardView;

public final class FragmentTopUpBinding implements ViewBinding {
  /**
   * Private; callers reach it only through getRoot, which narrows ViewBinding's View return type
   * to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Nested binding for the included toolbar layout; its inner views are reached through its own
   * fields, not through fields here.
   */
  @NonNull
  public final LayoutLifeYouToolbarBinding appToolbar;

  @NonNull
  public final CardView bannerCard;

  @NonNull
  public final ImageView bannerImage;

  /**
   * Found by id under the root, unlike coordinator, so the layout must give a descendant the
   * content id.
   */
  @NonNull
  public final NestedScrollView content;

  /**
   * Not a separate view: bind assigns the cast root here, so this field and rootView are one
   * object.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final CardView costCard;

  @NonNull
  public final RecyclerView costsRecyclerView;

  @NonNull
  public final TextView detailsDescritpionText;

  @NonNull
  public final TextView detailsRefillText;

  @NonNull
  public final TextView detailsText;

  /**
   * Second nested binding, built from the view found under the donateCard id rather than stored as
   * that raw view.
   */
  @NonNull
  public final DonateCardLayoutBinding donateCard;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final CardView gpayCardMain;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final LinearLayout offersContainer;

  @NonNull
  public final RecyclerView offersRecyclerView;

  @NonNull
  public final CardView orderCard;

  @NonNull
  public final ImageView orderIcon;

  @NonNull
  public final RecyclerView orderRecyclerView;

  @NonNull
  public final CardView payCardMain;

  @NonNull
  public final ConstraintLayout payContainer;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView phoneTextOrder;

  @NonNull
  public final ConstraintLayout recommendedOffersContainer;

  @NonNull
  public final RecyclerView recommendedOffersRecyclerView;

  @NonNull
  public final CardView refillGiftBanner;

  @NonNull
  public final MaterialCardView refillGiftContainer;

  @NonNull
  public final CardView servicesCard;

  @NonNull
  public final TextView title;

  @NonNull
  public final EditText topUpPriceEditText;

  @NonNull
  public final TextView totalSumTextMain;

  @NonNull
  public final TextView tvTermUseBtn;

  /**
   * Private: only bind calls this, and only after every lookup has succeeded, so no field is ever
   * null.
   */
  private FragmentTopUpBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutLifeYouToolbarBinding appToolbar, @NonNull CardView bannerCard,
      @NonNull ImageView bannerImage, @NonNull NestedScrollView content,
      @NonNull CoordinatorLayout coordinator, @NonNull CardView costCard,
      @NonNull RecyclerView costsRecyclerView, @NonNull TextView detailsDescritpionText,
      @NonNull TextView detailsRefillText, @NonNull TextView detailsText,
      @NonNull DonateCardLayoutBinding donateCard, @NonNull TextView errorText,
      @NonNull CardView gpayCardMain, @NonNull TextView infoText,
      @NonNull LinearLayout offersContainer, @NonNull RecyclerView offersRecyclerView,
      @NonNull CardView orderCard, @NonNull ImageView orderIcon,
      @NonNull RecyclerView orderRecyclerView, @NonNull CardView payCardMain,
      @NonNull ConstraintLayout payContainer, @NonNull TextView phoneText,
      @NonNull TextView phoneTextOrder, @NonNull ConstraintLayout recommendedOffersContainer,
      @NonNull RecyclerView recommendedOffersRecyclerView, @NonNull CardView refillGiftBanner,
      @NonNull MaterialCardView refillGiftContainer, @NonNull CardView servicesCard,
      @NonNull TextView title, @NonNull EditText topUpPriceEditText,
      @NonNull TextView totalSumTextMain, @NonNull TextView tvTermUseBtn) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.bannerCard = bannerCard;
    this.bannerImage = bannerImage;
    this.content = content;
    this.coordinator = coordinator;
    this.costCard = costCard;
    this.costsRecyclerView = costsRecyclerView;
    this.detailsDescritpionText = detailsDescritpionText;
    this.detailsRefillText = detailsRefillText;
    this.detailsText = detailsText;
    this.donateCard = donateCard;
    this.errorText = errorText;
    this.gpayCardMain = gpayCardMain;
    this.infoText = infoText;
    this.offersContainer = offersContainer;
    this.offersRecyclerView = offersRecyclerView;
    this.orderCard = orderCard;
    this.orderIcon = orderIcon;
    this.orderRecyclerView = orderRecyclerView;
    this.payCardMain = payCardMain;
    this.payContainer = payContainer;
    this.phoneText = phoneText;
    this.phoneTextOrder = phoneTextOrder;
    this.recommendedOffersContainer = recommendedOffersContainer;
    this.recommendedOffersRecyclerView = recommendedOffersRecyclerView;
    this.refillGiftBanner = refillGiftBanner;
    this.refillGiftContainer = refillGiftContainer;
    this.servicesCard = servicesCard;
    this.title = title;
    this.topUpPriceEditText = topUpPriceEditText;
    this.totalSumTextMain = totalSumTextMain;
    this.tvTermUseBtn = tvTermUseBtn;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's XML layout params are not applied and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so bind gets the layout root, not the parent; attaching
    // happens by hand below.
    View root = inflater.inflate(R.layout.fragment_top_up, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopUpBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Any failed lookup breaks out here to the throw at the end. id is reassigned before each
    // lookup, so at the throw it names the view that was being searched for.
    missingId: {
      id = R.id.appToolbar;
      // Fetched as a plain View because only the nested binding below uses it.
      View appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }
      // Bound right after the lookup, before bannerCard and the later views are checked. A failure
      // inside the nested bind therefore surfaces ahead of any missing-view error below.
      LayoutLifeYouToolbarBinding binding_appToolbar = LayoutLifeYouToolbarBinding.bind(appToolbar);

      id = R.id.bannerCard;
      CardView bannerCard = ViewBindings.findChildViewById(rootView, id);
      if (bannerCard == null) {
        break missingId;
      }

      id = R.id.bannerImage;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.content;
      NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById searches only the root's
      // descendants. A root of another type throws ClassCastException here.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.costCard;
      CardView costCard = ViewBindings.findChildViewById(rootView, id);
      if (costCard == null) {
        break missingId;
      }

      id = R.id.costsRecyclerView;
      RecyclerView costsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (costsRecyclerView == null) {
        break missingId;
      }

      id = R.id.detailsDescritpionText;
      TextView detailsDescritpionText = ViewBindings.findChildViewById(rootView, id);
      if (detailsDescritpionText == null) {
        break missingId;
      }

      id = R.id.detailsRefillText;
      TextView detailsRefillText = ViewBindings.findChildViewById(rootView, id);
      if (detailsRefillText == null) {
        break missingId;
      }

      id = R.id.detailsText;
      TextView detailsText = ViewBindings.findChildViewById(rootView, id);
      if (detailsText == null) {
        break missingId;
      }

      id = R.id.donateCard;
      View donateCard = ViewBindings.findChildViewById(rootView, id);
      if (donateCard == null) {
        break missingId;
      }
      // Same pattern as the toolbar: the included card is bound as soon as it is found, and the
      // binding object, not the raw view, goes to the constructor.
      DonateCardLayoutBinding binding_donateCard = DonateCardLayoutBinding.bind(donateCard);

      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.gpayCardMain;
      CardView gpayCardMain = ViewBindings.findChildViewById(rootView, id);
      if (gpayCardMain == null) {
        break missingId;
      }

      id = R.id.infoText;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.offersContainer;
      LinearLayout offersContainer = ViewBindings.findChildViewById(rootView, id);
      if (offersContainer == null) {
        break missingId;
      }

      id = R.id.offersRecyclerView;
      RecyclerView offersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (offersRecyclerView == null) {
        break missingId;
      }

      id = R.id.orderCard;
      CardView orderCard = ViewBindings.findChildViewById(rootView, id);
      if (orderCard == null) {
        break missingId;
      }

      id = R.id.orderIcon;
      ImageView orderIcon = ViewBindings.findChildViewById(rootView, id);
      if (orderIcon == null) {
        break missingId;
      }

      id = R.id.orderRecyclerView;
      RecyclerView orderRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (orderRecyclerView == null) {
        break missingId;
      }

      id = R.id.payCardMain;
      CardView payCardMain = ViewBindings.findChildViewById(rootView, id);
      if (payCardMain == null) {
        break missingId;
      }

      id = R.id.payContainer;
      // findChildViewById returns whatever type the call site expects, and the cast is unchecked.
      // A view with this id of another class throws ClassCastException at this assignment instead
      // of taking the missing-view path.
      ConstraintLayout payContainer = ViewBindings.findChildViewById(rootView, id);
      if (payContainer == null) {
        break missingId;
      }

      id = R.id.phoneText;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.phoneTextOrder;
      TextView phoneTextOrder = ViewBindings.findChildViewById(rootView, id);
      if (phoneTextOrder == null) {
        break missingId;
      }

      id = R.id.recommendedOffersContainer;
      ConstraintLayout recommendedOffersContainer = ViewBindings.findChildViewById(rootView, id);
      if (recommendedOffersContainer == null) {
        break missingId;
      }

      id = R.id.recommendedOffersRecyclerView;
      RecyclerView recommendedOffersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recommendedOffersRecyclerView == null) {
        break missingId;
      }

      id = R.id.refillGiftBanner;
      CardView refillGiftBanner = ViewBindings.findChildViewById(rootView, id);
      if (refillGiftBanner == null) {
        break missingId;
      }

      id = R.id.refillGiftContainer;
      // Declared as MaterialCardView while the other cards are CardView, so the layout's view for
      // this id must be a MaterialCardView or this assignment throws ClassCastException.
      MaterialCardView refillGiftContainer = ViewBindings.findChildViewById(rootView, id);
      if (refillGiftContainer == null) {
        break missingId;
      }

      id = R.id.servicesCard;
      CardView servicesCard = ViewBindings.findChildViewById(rootView, id);
      if (servicesCard == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topUpPriceEditText;
      // The one EditText in this binding; typed as such so callers can read and set its text
      // without a cast.
      EditText topUpPriceEditText = ViewBindings.findChildViewById(rootView, id);
      if (topUpPriceEditText == null) {
        break missingId;
      }

      id = R.id.totalSumTextMain;
      TextView totalSumTextMain = ViewBindings.findChildViewById(rootView, id);
      if (totalSumTextMain == null) {
        break missingId;
      }

      id = R.id.tvTermUseBtn;
      TextView tvTermUseBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvTermUseBtn == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. With many TextView,
      // CardView and RecyclerView parameters side by side, swapping two of the same type still
      // compiles but wires the wrong views.
      return new FragmentTopUpBinding((CoordinatorLayout) rootView, binding_appToolbar, bannerCard,
          bannerImage, content, coordinator, costCard, costsRecyclerView, detailsDescritpionText,
          detailsRefillText, detailsText, binding_donateCard, errorText, gpayCardMain, infoText,
          offersContainer, offersRecyclerView, orderCard, orderIcon, orderRecyclerView, payCardMain,
          payContainer, phoneText, phoneTextOrder, recommendedOffersContainer,
          recommendedOffersRecyclerView, refillGiftBanner, refillGiftContainer, servicesCard, title,
          topUpPriceEditText, totalSumTextMain, tvTermUseBtn);
    }
    // Example: if tvTermUseBtn, the last check, is absent, every earlier lookup has passed and id
    // holds R.id.tvTermUseBtn. getResourceName expands that to its package:id/tvTermUseBtn name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
