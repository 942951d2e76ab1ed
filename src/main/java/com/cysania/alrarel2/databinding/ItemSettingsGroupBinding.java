/*
 * Wraps the item_settings_group layout: a CardView root that contains one RecyclerView. bind
 * requires that RecyclerView under the root and throws a NullPointerException naming its id if it
 * is absent. The inflate overloads build the tree and delegate to bind.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class ItemSettingsGroupBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The list inside the card. The binding only holds the reference; it sets no adapter and no
   * layout manager.
   */
  @NonNull
  public final RecyclerView settingsGroupRv;

  private ItemSettingsGroupBinding(@NonNull CardView rootView,
      @NonNull RecyclerView settingsGroupRv) {
    this.rootView = rootView;
    this.settingsGroupRv = settingsGroupRv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingsGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingsGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without being attached so it is returned directly. A true
    // attachToParent then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_settings_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingsGroupBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.settingsGroupRv;
      // The search runs only among rootView's descendants, so the root itself can never satisfy
      // this lookup.
      RecyclerView settingsGroupRv = ViewBindings.findChildViewById(rootView, id);
      if (settingsGroupRv == null) {
        break missingId;
      }

      return new ItemSettingsGroupBinding((CardView) rootView, settingsGroupRv);
    }
    // This branch is reached only by the break above, so id is always R.id.settingsGroupRv here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
