/*
 * Binds the activity_campus layout to typed fields. inflate() creates the view tree, and bind()
 * looks up five required children by ID, wraps the toolbar in its own nested binding, and returns
 * them with the LinearLayout root. Both inflate overloads end in bind(), so the same checks apply
 * whether the caller inflates a view or passes an existing one. A missing child makes bind() throw
 * instead of leaving a field null, which is what lets every field be marked NonNull.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class ActivityCampusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutLifeYouToolbarBinding appToolbar;

  @NonNull
  public final Button button;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final FrameLayout mainButtonContainer;

  private ActivityCampusBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutLifeYouToolbarBinding appToolbar, @NonNull Button button,
      @NonNull FrameLayout container, @NonNull CoordinatorLayout coordinator,
      @NonNull FrameLayout mainButtonContainer) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.button = button;
    this.container = container;
    this.coordinator = coordinator;
    this.mainButtonContainer = mainButtonContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCampusBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is left detached and its layout attributes are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCampusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added by hand afterwards, so the returned root is
    // the layout's own root, not the parent. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_campus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCampusBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup, so breaking out of this block leaves id naming
    // the first child that was not found. For example, if appToolbar is present but button is
    // absent, the error names the button ID.
    missingId: {
      id = R.id.appToolbar;
      View appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }
      LayoutLifeYouToolbarBinding binding_appToolbar = LayoutLifeYouToolbarBinding.bind(appToolbar);

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.mainButtonContainer;
      FrameLayout mainButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainButtonContainer == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ActivityCampusBinding((LinearLayout) rootView, binding_appToolbar, button,
          container, coordinator, mainButtonContainer);
    }
    // getResourceName turns the numeric ID into a readable package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
