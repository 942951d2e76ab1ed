/*
 * Gives typed access to the fragment_migration_multi_account layout: a refuse button, a progress
 * bar, an accounts list and a title. inflate builds the tree and calls bind, or a caller binds a
 * tree it already holds. bind looks up the four children in declaration order, uses the cast root
 * as content, and calls the private constructor only when every lookup succeeds. A missing child
 * causes a NullPointerException with the resource name of the first ID not found.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class FragmentMigrationMultiAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btRefuse;

  /**
   * The same object as rootView, because bind assigns the cast root here.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ProgressBar pBar;

  @NonNull
  public final RecyclerView rvAccounts;

  @NonNull
  public final TextView tvTitle;

  private FragmentMigrationMultiAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btRefuse, @NonNull ConstraintLayout content, @NonNull ProgressBar pBar,
      @NonNull RecyclerView rvAccounts, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btRefuse = btRefuse;
    this.content = content;
    this.pBar = pBar;
    this.rvAccounts = rvAccounts;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMigrationMultiAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMigrationMultiAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand, so bind gets the layout's own top view;
    // when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_migration_multi_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMigrationMultiAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The button is looked up before the root is cast, so a missing button is reported before a
      // wrong root type would be.
      id = R.id.btRefuse;
      Button btRefuse = ViewBindings.findChildViewById(rootView, id);
      if (btRefuse == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the top view is not a ConstraintLayout.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.pBar;
      ProgressBar pBar = ViewBindings.findChildViewById(rootView, id);
      if (pBar == null) {
        break missingId;
      }

      id = R.id.rvAccounts;
      RecyclerView rvAccounts = ViewBindings.findChildViewById(rootView, id);
      if (rvAccounts == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups return non-null, which makes the @NonNull fields hold.
      return new FragmentMigrationMultiAccountBinding((ConstraintLayout) rootView, btRefuse,
          content, pBar, rvAccounts, tvTitle);
    }
    // When the block is left by break, id holds the ID of the lookup that failed, e.g. rvAccounts
    // when the list is missing, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
