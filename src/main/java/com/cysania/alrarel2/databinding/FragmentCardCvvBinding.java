/*
 * Wraps the inflated CVV-entry layout and holds typed references to its views, so callers can use
 * them without looking each one up. Both inflate overloads end in bind, and callers may also call
 * bind directly on a view they inflated themselves. bind checks each required view in order and
 * builds the instance only when every one is found. The root must be a CoordinatorLayout because
 * bind casts it, and that same object also fills the coordinator field.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class FragmentCardCvvBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds the included toolbar wrapped in its own binding, not the bare view found under the root.
   */
  @NonNull
  public final LayoutLifeYouToolbarBinding appToolbar;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final NestedScrollView content;

  /**
   * This is the root object itself, so it is identical to what getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final CardView costCard;

  @NonNull
  public final EditText cvvEditText;

  @NonNull
  public final TextView title;

  /**
   * Private, so every instance is built by bind after each view has been found non-null.
   */
  private FragmentCardCvvBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutLifeYouToolbarBinding appToolbar, @NonNull Button confirmButton,
      @NonNull NestedScrollView content, @NonNull CoordinatorLayout coordinator,
      @NonNull CardView costCard, @NonNull EditText cvvEditText, @NonNull TextView title) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.confirmButton = confirmButton;
    this.content = content;
    this.coordinator = coordinator;
    this.costCard = costCard;
    this.cvvEditText = cvvEditText;
    this.title = title;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardCvvBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root that has no layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardCvvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false even when attaching is asked for, so the
    // parent still supplies layout params, and it is then added by hand. With attachToParent true,
    // a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_card_cvv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardCvvBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its id below.
    int id;
    missingId: {
      View appToolbar;
      // id is set before each lookup so that after a break it still holds the id that failed.
      id = R.id.appToolbar;
      appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }
      // The found view is handed to the toolbar's own binding, which does the lookups inside it.
      LayoutLifeYouToolbarBinding binding_appToolbar = LayoutLifeYouToolbarBinding.bind(appToolbar);

      id = R.id.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.content;
      NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // Any root that is not a CoordinatorLayout fails here with ClassCastException rather than
      // reaching the missing-view message.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.costCard;
      CardView costCard = ViewBindings.findChildViewById(rootView, id);
      if (costCard == null) {
        break missingId;
      }

      id = R.id.cvvEditText;
      EditText cvvEditText = ViewBindings.findChildViewById(rootView, id);
      if (cvvEditText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentCardCvvBinding((CoordinatorLayout) rootView, binding_appToolbar,
          confirmButton, content, coordinator, costCard, cvvEditText, title);
    }
    // This is reached only through a break, and the int id is turned back into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
