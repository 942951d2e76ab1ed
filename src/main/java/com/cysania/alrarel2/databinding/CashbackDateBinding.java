/*
 * Gives typed access to the single TextView of the cashback_date layout. inflate builds the layout
 * and passes its root to bind. bind looks up the TextView by id and either returns a binding
 * holding it and the ConstraintLayout root, or throws a NullPointerException carrying the resource
 * name of the missing id.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class CashbackDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cashbackDateTv;

  private CashbackDateBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cashbackDateTv) {
    this.rootView = rootView;
    this.cashbackDateTv = cashbackDateTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashbackDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashbackDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the parent only supplies layout params. addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cashback_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashbackDateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.cashback_date_tv;
      TextView cashbackDateTv = ViewBindings.findChildViewById(rootView, id);
      if (cashbackDateTv == null) {
        break missingId;
      }

      return new CashbackDateBinding((ConstraintLayout) rootView, cashbackDateTv);
    }
    // Reached only when cashback_date_tv was not found, since that is the single lookup that can
    // leave the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
