/*
 * Holds typed references to the views of the fragment_top_up_assistant layout. The root is a
 * CoordinatorLayout, and an included toolbar layout is exposed as its own nested binding. inflate
 * builds the tree detached, adds it to the parent if asked, and calls bind. bind checks five ids
 * in order and throws on the first one missing.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class FragmentTopUpAssistantBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Nested binding for the included toolbar; its views are reached through this object rather than
   * through fields of this class.
   */
  @NonNull
  public final LayoutLifeYouToolbarBinding appToolbar;

  @NonNull
  public final NestedScrollView content;

  /**
   * bind fills this from a cast of the root, so it is the same object that getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final CardView costCard;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView shopsText;

  private FragmentTopUpAssistantBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutLifeYouToolbarBinding appToolbar, @NonNull NestedScrollView content,
      @NonNull CoordinatorLayout coordinator, @NonNull CardView costCard,
      @NonNull RecyclerView recyclerView, @NonNull TextView shopsText) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.content = content;
    this.coordinator = coordinator;
    this.costCard = costCard;
    this.recyclerView = recyclerView;
    this.shopsText = shopsText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopUpAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopUpAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout root. Passing attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_top_up_assistant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopUpAssistantBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Each failed lookup breaks to the throw after this block, and id is reassigned before every
    // lookup so it names the view being searched for.
    missingId: {
      id = R.id.appToolbar;
      View appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }
      // The nested bind runs right after its view is found, before content and the later views are
      // checked. Any exception it raises therefore comes before this method's own missing-view
      // error.
      LayoutLifeYouToolbarBinding binding_appToolbar = LayoutLifeYouToolbarBinding.bind(appToolbar);

      id = R.id.content;
      NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The root is not looked up, because findChildViewById searches only its descendants. It is
      // cast directly, so a root that is not a CoordinatorLayout throws ClassCastException.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.costCard;
      CardView costCard = ViewBindings.findChildViewById(rootView, id);
      if (costCard == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shopsText;
      TextView shopsText = ViewBindings.findChildViewById(rootView, id);
      if (shopsText == null) {
        break missingId;
      }

      return new FragmentTopUpAssistantBinding((CoordinatorLayout) rootView, binding_appToolbar,
          content, coordinator, costCard, recyclerView, shopsText);
    }
    // Example: with shopsText absent, id holds R.id.shopsText, and getResourceName expands it to
    // its package:id/shopsText form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
