/*
 * Binds the language screen's layout, a NestedScrollView root holding a change-language button, a
 * content container, a progress bar and two nested card layouts. inflate builds the tree from
 * fragment_language and hands its root to bind. bind finds each required view by id and stops with
 * a NullPointerException naming the first one that is absent. The two card views are not stored as
 * plain views: each is wrapped in its own binding object, so callers reach the cards' children
 * through langApp and langSupport.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class FragmentLanguageBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnChangeLang;

  @NonNull
  public final ConstraintLayout content;

  /**
   * Binding built by CardLanguageAppBinding.bind from the view found under R.id.langApp, not that
   * view itself.
   */
  @NonNull
  public final CardLanguageAppBinding langApp;

  @NonNull
  public final CardSystemLanguagesBinding langSupport;

  @NonNull
  public final ProgressBar pBar;

  private FragmentLanguageBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnChangeLang, @NonNull ConstraintLayout content,
      @NonNull CardLanguageAppBinding langApp, @NonNull CardSystemLanguagesBinding langSupport,
      @NonNull ProgressBar pBar) {
    this.rootView = rootView;
    this.btnChangeLang = btnChangeLang;
    this.content = content;
    this.langApp = langApp;
    this.langSupport = langSupport;
    this.pBar = pBar;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, then adds the root to parent only when asked; parent must be non-null
    // if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLanguageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnChangeLang;
      Button btnChangeLang = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeLang == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.langApp;
      View langApp = ViewBindings.findChildViewById(rootView, id);
      if (langApp == null) {
        break missingId;
      }
      // The card view is handed to the card binding's bind only after it is known to exist, so a
      // missing card is still reported here as R.id.langApp.
      CardLanguageAppBinding binding_langApp = CardLanguageAppBinding.bind(langApp);

      id = R.id.langSupport;
      View langSupport = ViewBindings.findChildViewById(rootView, id);
      if (langSupport == null) {
        break missingId;
      }
      CardSystemLanguagesBinding binding_langSupport = CardSystemLanguagesBinding.bind(langSupport);

      id = R.id.pBar;
      ProgressBar pBar = ViewBindings.findChildViewById(rootView, id);
      if (pBar == null) {
        break missingId;
      }

      // The root cast needs a NestedScrollView; a root of any other type fails with a
      // ClassCastException.
      return new FragmentLanguageBinding((NestedScrollView) rootView, btnChangeLang, content,
          binding_langApp, binding_langSupport, pBar);
    }
    // id holds the id whose lookup returned null; getResourceName turns it into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
