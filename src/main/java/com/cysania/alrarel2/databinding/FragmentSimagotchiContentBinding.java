/*
 * Binds the fragment_simagotchi_content layout, rooted in a ConstraintLayout, to eighteen public
 * fields: one, content, is the root itself and seventeen are found by id. These cover an animation
 * card, cashback and notification cards, a list, a scroll container, a swipe-to-refresh view and a
 * progress bar. inflate builds the tree and passes its root to bind, which checks the seventeen
 * ids in alphabetical order of field name and constructs the binding only when every one resolves.
 * The first unresolved id stops the walk and is reported in the thrown exception, so later views
 * are never looked up.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.cysania.alrarel2.R;

public final class FragmentSimagotchiContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView animContainer;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final CardView availableCashbackContainer;

  @NonNull
  public final Button cashbackButton;

  @NonNull
  public final CardView cashbackListContainer;

  @NonNull
  public final TextView cashbackPercentage;

  @NonNull
  public final RecyclerView cashbackRecyclerView;

  /**
   * Same object that getRoot returns; bind fills it by casting the root, not by a lookup.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final NestedScrollView mainContainer;

  @NonNull
  public final Button notificationButton;

  @NonNull
  public final CardView notificationContainer;

  @NonNull
  public final TextView notificationTitle;

  @NonNull
  public final ConstraintLayout positiveValueContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView title;

  /**
   * Stores references only and checks nothing itself. bind, its only caller here, has already
   * null-checked every argument, passing them in field order.
   */
  private FragmentSimagotchiContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView animContainer, @NonNull LottieAnimationView animationView,
      @NonNull CardView availableCashbackContainer, @NonNull Button cashbackButton,
      @NonNull CardView cashbackListContainer, @NonNull TextView cashbackPercentage,
      @NonNull RecyclerView cashbackRecyclerView, @NonNull ConstraintLayout content,
      @NonNull TextView description, @NonNull LinearLayout linear,
      @NonNull NestedScrollView mainContainer, @NonNull Button notificationButton,
      @NonNull CardView notificationContainer, @NonNull TextView notificationTitle,
      @NonNull ConstraintLayout positiveValueContainer, @NonNull ProgressBar progressBar,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView title) {
    this.rootView = rootView;
    this.animContainer = animContainer;
    this.animationView = animationView;
    this.availableCashbackContainer = availableCashbackContainer;
    this.cashbackButton = cashbackButton;
    this.cashbackListContainer = cashbackListContainer;
    this.cashbackPercentage = cashbackPercentage;
    this.cashbackRecyclerView = cashbackRecyclerView;
    this.content = content;
    this.description = description;
    this.linear = linear;
    this.mainContainer = mainContainer;
    this.notificationButton = notificationButton;
    this.notificationContainer = notificationContainer;
    this.notificationTitle = notificationTitle;
    this.positiveValueContainer = positiveValueContainer;
    this.progressBar = progressBar;
    this.swipeRefresh = swipeRefresh;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSimagotchiContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSimagotchiContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, so the call returns the layout root, with parent used only
    // for layout params. If attachToParent is true, the root is then added to parent, which must
    // not be null.
    View root = inflater.inflate(R.layout.fragment_simagotchi_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSimagotchiContentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id goes into the exception message.
    int id;
    missingId: {
      id = R.id.animContainer;
      CardView animContainer = ViewBindings.findChildViewById(rootView, id);
      if (animContainer == null) {
        break missingId;
      }

      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.availableCashbackContainer;
      CardView availableCashbackContainer = ViewBindings.findChildViewById(rootView, id);
      if (availableCashbackContainer == null) {
        break missingId;
      }

      id = R.id.cashbackButton;
      Button cashbackButton = ViewBindings.findChildViewById(rootView, id);
      if (cashbackButton == null) {
        break missingId;
      }

      id = R.id.cashbackListContainer;
      CardView cashbackListContainer = ViewBindings.findChildViewById(rootView, id);
      if (cashbackListContainer == null) {
        break missingId;
      }

      id = R.id.cashbackPercentage;
      TextView cashbackPercentage = ViewBindings.findChildViewById(rootView, id);
      if (cashbackPercentage == null) {
        break missingId;
      }

      id = R.id.cashbackRecyclerView;
      RecyclerView cashbackRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cashbackRecyclerView == null) {
        break missingId;
      }

      // content needs no lookup: it is the root cast to ConstraintLayout, which throws
      // ClassCastException for any other root type. Its place in field order never changes which
      // id a failure reports.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.mainContainer;
      // Containers such as NestedScrollView and SwipeRefreshLayout are found the same way as
      // simple widgets. The lookup's generic result is cast to each declared type on assignment,
      // so a view with the right id but another class fails with ClassCastException instead of the
      // missing-view message.
      NestedScrollView mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.notificationButton;
      Button notificationButton = ViewBindings.findChildViewById(rootView, id);
      if (notificationButton == null) {
        break missingId;
      }

      id = R.id.notificationContainer;
      CardView notificationContainer = ViewBindings.findChildViewById(rootView, id);
      if (notificationContainer == null) {
        break missingId;
      }

      id = R.id.notificationTitle;
      TextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }

      id = R.id.positiveValueContainer;
      ConstraintLayout positiveValueContainer = ViewBindings.findChildViewById(rootView, id);
      if (positiveValueContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The root is cast again for the private
      // root field, and content holds that same object.
      return new FragmentSimagotchiContentBinding((ConstraintLayout) rootView, animContainer,
          animationView, availableCashbackContainer, cashbackButton, cashbackListContainer,
          cashbackPercentage, cashbackRecyclerView, content, description, linear, mainContainer,
          notificationButton, notificationContainer, notificationTitle, positiveValueContainer,
          progressBar, swipeRefresh, title);
    }
    // id names the first failed lookup. For example, if notificationButton is absent while every
    // view before it exists, id is R.id.notificationButton and the six later lookups never run;
    // the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
