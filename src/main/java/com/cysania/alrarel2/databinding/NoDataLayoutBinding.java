/*
 * Gives typed access to an empty-state card: a CardView root holding one text view. The inflate
 * overloads inflate R.layout.no_data_layout and pass the root to bind. bind either returns the
 * binding or throws a NullPointerException if noDataTextView is missing.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class NoDataLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is the root CardView itself, the same object as rootView.
   */
  @NonNull
  public final CardView container;

  @NonNull
  public final TextView noDataTextView;

  private NoDataLayoutBinding(@NonNull CardView rootView, @NonNull CardView container,
      @NonNull TextView noDataTextView) {
    this.rootView = rootView;
    this.container = container;
    this.noDataTextView = noDataTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NoDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. Attaching is done below, and it fails with a
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.no_data_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoDataLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // This cast runs before the lookup, so a non-CardView root throws a ClassCastException
      // rather than the missing-view error.
      CardView container = (CardView) rootView;

      // This is the only lookup, so it is the only path to the error below, and id is always
      // assigned before any break.
      id = R.id.noDataTextView;
      TextView noDataTextView = ViewBindings.findChildViewById(rootView, id);
      if (noDataTextView == null) {
        break missingId;
      }

      return new NoDataLayoutBinding((CardView) rootView, container, noDataTextView);
    }
    // The message ends with the resource name for noDataTextView, of the form
    // package:id/noDataTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
