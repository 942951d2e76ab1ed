/*
 * Holds typed references to the views of the fragment_change_theme layout: a button, a
 * LinearLayout, a progress bar and an included layout wrapped in its own CardMenuThemeBinding.
 * inflate builds the tree and passes it to bind, which finds each child by id and throws a
 * NullPointerException naming the first absent id. content and getRoot return the same root
 * ConstraintLayout.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class FragmentChangeThemeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnChangeTheme;

  @NonNull
  public final LinearLayout choseCard;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ProgressBar pBar;

  /**
   * A nested binding rather than a view; the views of the included layout are reached through its
   * fields.
   */
  @NonNull
  public final CardMenuThemeBinding themeChooser;

  private FragmentChangeThemeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnChangeTheme, @NonNull LinearLayout choseCard,
      @NonNull ConstraintLayout content, @NonNull ProgressBar pBar,
      @NonNull CardMenuThemeBinding themeChooser) {
    this.rootView = rootView;
    this.btnChangeTheme = btnChangeTheme;
    this.choseCard = choseCard;
    this.content = content;
    this.pBar = pBar;
    this.themeChooser = themeChooser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step; parent only lends its layout parameters to the root
    // here.
    View root = inflater.inflate(R.layout.fragment_change_theme, parent, false);
    // Requires a non-null parent when attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeThemeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btnChangeTheme;
      Button btnChangeTheme = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeTheme == null) {
        break missingId;
      }

      id = R.id.chose_card;
      LinearLayout choseCard = ViewBindings.findChildViewById(rootView, id);
      if (choseCard == null) {
        break missingId;
      }

      // No lookup is needed because content is the root; a root that is not a ConstraintLayout
      // throws ClassCastException.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.pBar;
      ProgressBar pBar = ViewBindings.findChildViewById(rootView, id);
      if (pBar == null) {
        break missingId;
      }

      id = R.id.themeChooser;
      // Looked up as a plain View because it is only handed to CardMenuThemeBinding.bind, which
      // resolves the views inside it.
      View themeChooser = ViewBindings.findChildViewById(rootView, id);
      if (themeChooser == null) {
        break missingId;
      }
      // Anything this call throws passes straight out of this method rather than through the break
      // below.
      CardMenuThemeBinding binding_themeChooser = CardMenuThemeBinding.bind(themeChooser);

      return new FragmentChangeThemeBinding((ConstraintLayout) rootView, btnChangeTheme, choseCard,
          content, pBar, binding_themeChooser);
    }
    // Reached only by a break, so id holds the first id whose lookup returned null, e.g. a missing
    // chooser gives a message ending in id/themeChooser.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
