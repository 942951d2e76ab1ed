/*
 * Binds fragment_campus_offers, a LinearLayout root holding an offers RecyclerView, to typed
 * fields. Both inflate overloads end in bind, which checks for the recycler by id and throws
 * naming it if absent. The root is stored both behind getRoot and as content.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class FragmentCampusOffersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final RecyclerView offersRecycler;

  private FragmentCampusOffersBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content,
      @NonNull RecyclerView offersRecycler) {
    this.rootView = rootView;
    this.content = content;
    this.offersRecycler = offersRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCampusOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCampusOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_campus_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCampusOffersBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error path with its id.
    int id;
    missingId: {
      // No lookup for content: it is the root cast to LinearLayout, so content and getRoot return
      // the same object.
      LinearLayout content = (LinearLayout) rootView;

      id = R.id.offersRecycler;
      RecyclerView offersRecycler = ViewBindings.findChildViewById(rootView, id);
      if (offersRecycler == null) {
        break missingId;
      }

      return new FragmentCampusOffersBinding((LinearLayout) rootView, content, offersRecycler);
    }
    // Only one lookup can break out of the block, so this message always names offersRecycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
