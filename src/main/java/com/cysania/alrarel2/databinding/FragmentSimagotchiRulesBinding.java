/*
 * Binds fragment_simagotchi_rules: a toolbar, a rules list, a details text and a progress bar
 * under a ConstraintLayout root also stored as content. inflate creates the tree and delegates to
 * bind. bind casts the root, then finds toolbar, recyclerViewRules, detailsText and progressBar in
 * that order. It constructs the binding only when all four are present; otherwise a
 * NullPointerException names the first one missing.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class FragmentSimagotchiRulesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, assigned from the single cast in bind.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView recyclerViewRules;

  @NonNull
  public final TextView detailsText;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * rootView and content share a type and receive the same view from bind.
   */
  private FragmentSimagotchiRulesBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout content, @NonNull Toolbar toolbar, @NonNull RecyclerView recyclerViewRules, @NonNull TextView detailsText, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.content = content;
    this.toolbar = toolbar;
    this.recyclerViewRules = recyclerViewRules;
    this.detailsText = detailsText;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSimagotchiRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSimagotchiRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_simagotchi_rules, parent, false);
    // Attaching needs a non-null parent; with null this throws NullPointerException after
    // inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSimagotchiRulesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      // The generic lookup is cast to the AppCompat Toolbar type on assignment, so a view of
      // another class at this id throws ClassCastException.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.recyclerViewRules;
      RecyclerView recyclerViewRules = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRules == null) {
        break missingId;
      }

      id = R.id.detailsText;
      TextView detailsText = ViewBindings.findChildViewById(rootView, id);
      if (detailsText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new FragmentSimagotchiRulesBinding((ConstraintLayout) rootView, content, toolbar, recyclerViewRules, detailsText, progressBar);
    }
    // Example: if toolbar and recyclerViewRules are found but detailsText is absent, the message
    // names detailsText and progressBar is skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
