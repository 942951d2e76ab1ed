/*
 * Wraps the inflated fragment_contacts layout, exposing its CoordinatorLayout root and eleven
 * views found beneath it as final fields. Both inflate overloads end in bind, which resolves every
 * child by id once and builds the object only when all of them are present. If any is absent, it
 * throws instead, naming the first id that was not found. Nothing changes after construction, so
 * one instance stays tied to a single view tree.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;
import com.cysania.alrarel2.mvp.commons.toolbar.AppToolbar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;

public final class FragmentContactsBinding implements ViewBinding {
  /**
   * The root the layout was inflated into or handed to bind; the public content field refers to
   * this same object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageButton clearButton;

  @NonNull
  public final RecyclerView contactsRecyclerView;

  @NonNull
  public final AppBarLayout containerAppBar;

  @NonNull
  public final AppToolbar containerToolbar;

  /**
   * Not found by an id lookup: bind sets it by casting the root, so it is always the same view
   * that getRoot() returns.
   */
  @NonNull
  public final CoordinatorLayout content;

  @NonNull
  public final Button noFoundContactButton;

  @NonNull
  public final TextView noFoundDescription;

  @NonNull
  public final TextView noFoundText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialCardView searchCard;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  /**
   * Private so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentContactsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageButton clearButton, @NonNull RecyclerView contactsRecyclerView,
      @NonNull AppBarLayout containerAppBar, @NonNull AppToolbar containerToolbar,
      @NonNull CoordinatorLayout content, @NonNull Button noFoundContactButton,
      @NonNull TextView noFoundDescription, @NonNull TextView noFoundText,
      @NonNull ProgressBar progressBar, @NonNull MaterialCardView searchCard,
      @NonNull EditText searchEditText, @NonNull CollapsingToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.clearButton = clearButton;
    this.contactsRecyclerView = contactsRecyclerView;
    this.containerAppBar = containerAppBar;
    this.containerToolbar = containerToolbar;
    this.content = content;
    this.noFoundContactButton = noFoundContactButton;
    this.noFoundDescription = noFoundDescription;
    this.noFoundText = noFoundText;
    this.progressBar = progressBar;
    this.searchCard = searchCard;
    this.searchEditText = searchEditText;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place getRoot() in a
   * hierarchy itself.
   */
  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach set to false, so parent only supplies layout params; the root is
   * then added by hand when attachToParent is true, which needs a non-null parent or addView
   * throws a NullPointerException.
   */
  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException when a required child is absent and ClassCastException if rootView
   * is not a CoordinatorLayout. Lookups run in a fixed order, so if both noFoundText and
   * progressBar are missing, the message names noFoundText.
   */
  @NonNull
  public static FragmentContactsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; leaves the block with the id of the first missing one.
    int id;
    // Each step assigns id before its lookup, so a break leaves id holding the id that was not
    // found. The code after this block runs only through a break, because the block's last
    // statement returns.
    missingId: {
      id = R.id.clearButton;
      ImageButton clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.contactsRecyclerView;
      RecyclerView contactsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (contactsRecyclerView == null) {
        break missingId;
      }

      id = R.id.containerAppBar;
      AppBarLayout containerAppBar = ViewBindings.findChildViewById(rootView, id);
      if (containerAppBar == null) {
        break missingId;
      }

      id = R.id.containerToolbar;
      AppToolbar containerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (containerToolbar == null) {
        break missingId;
      }

      // The root is cast rather than looked up, since findChildViewById searches only the root's
      // children and would never match the root itself.
      CoordinatorLayout content = (CoordinatorLayout) rootView;

      id = R.id.noFoundContactButton;
      Button noFoundContactButton = ViewBindings.findChildViewById(rootView, id);
      if (noFoundContactButton == null) {
        break missingId;
      }

      id = R.id.noFoundDescription;
      TextView noFoundDescription = ViewBindings.findChildViewById(rootView, id);
      if (noFoundDescription == null) {
        break missingId;
      }

      id = R.id.noFoundText;
      TextView noFoundText = ViewBindings.findChildViewById(rootView, id);
      if (noFoundText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.searchCard;
      MaterialCardView searchCard = ViewBindings.findChildViewById(rootView, id);
      if (searchCard == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded, so every constructor argument is non-null.
      return new FragmentContactsBinding((CoordinatorLayout) rootView, clearButton,
          contactsRecyclerView, containerAppBar, containerToolbar, content, noFoundContactButton,
          noFoundDescription, noFoundText, progressBar, searchCard, searchEditText, toolbarLayout);
    }
    // Turns the numeric id into its full resource name, so the message names the layout's id
    // rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
