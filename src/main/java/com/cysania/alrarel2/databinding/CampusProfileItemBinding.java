/*
 * Binds one campus profile item row: a LinearLayout root with a type label, a data text, an icon
 * and a student ID error icon. inflate builds the row from its layout and passes the root to bind.
 * bind fetches the children by id and throws an exception naming the first one that is absent.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class CampusProfileItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView data;

  @NonNull
  public final ImageView icon;

  /**
   * Same instance as the root; bind casts the root and stores it both here and in rootView.
   */
  @NonNull
  public final LinearLayout item;

  @NonNull
  public final ImageView studentIdErrorIcon;

  @NonNull
  public final TextView type;

  private CampusProfileItemBinding(@NonNull LinearLayout rootView, @NonNull TextView data,
      @NonNull ImageView icon, @NonNull LinearLayout item, @NonNull ImageView studentIdErrorIcon,
      @NonNull TextView type) {
    this.rootView = rootView;
    this.data = data;
    this.icon = icon;
    this.item = item;
    this.studentIdErrorIcon = studentIdErrorIcon;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CampusProfileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CampusProfileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching happens through the addView below
    // when requested, and then the parent must not be null.
    View root = inflater.inflate(R.layout.campus_profile_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CampusProfileItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the view currently being searched, so after a break it identifies the missing
    // view.
    missingId: {
      id = R.id.data;
      TextView data = ViewBindings.findChildViewById(rootView, id);
      if (data == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The cast sits between the icon and studentIdErrorIcon lookups. If the root is not a
      // LinearLayout, ClassCastException is thrown before studentIdErrorIcon and type are ever
      // checked.
      LinearLayout item = (LinearLayout) rootView;

      id = R.id.studentIdErrorIcon;
      ImageView studentIdErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (studentIdErrorIcon == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      return new CampusProfileItemBinding((LinearLayout) rootView, data, icon, item, studentIdErrorIcon, type);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
