/*
 * Binds a ConstraintLayout that holds an avatar ImageView and a TextView. It can be created on its
 * own through inflate, or bound to an included view, as
 * CampusProfileAuthorizedViewLayoutBinding.bind does. Binding resolves the two children and throws
 * when either is absent.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class CampusProfileNameIconLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvFirstSymbolMain;

  private CampusProfileNameIconLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull TextView tvFirstSymbolMain) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvFirstSymbolMain = tvFirstSymbolMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CampusProfileNameIconLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CampusProfileNameIconLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. When attachToParent is true, the addView below attaches the view
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.campus_profile_name_icon_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CampusProfileNameIconLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // ivAvatar is checked before tvFirstSymbolMain, so if both are missing the exception names
    // ivAvatar.
    missingId: {
      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvFirstSymbolMain;
      TextView tvFirstSymbolMain = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstSymbolMain == null) {
        break missingId;
      }

      // Throws ClassCastException if the root, which may be an included view passed in by another
      // binding, is not a ConstraintLayout.
      return new CampusProfileNameIconLayoutBinding((ConstraintLayout) rootView, ivAvatar,
          tvFirstSymbolMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
