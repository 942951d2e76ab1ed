/*
 * Holds typed references to the root, progress bar and tariff list of the fragment_all_tariffs
 * layout. inflate builds the tree and passes its root to bind, which looks up pBar and then the
 * list. The root ConstraintLayout is exposed both through getRoot and as the public content field.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class FragmentAllTariffsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ProgressBar pBar;

  @NonNull
  public final RecyclerView tariffsRv;

  private FragmentAllTariffsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull ProgressBar pBar, @NonNull RecyclerView tariffsRv
  ) {
    this.rootView = rootView;
    this.content = content;
    this.pBar = pBar;
    this.tariffsRv = tariffsRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllTariffsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllTariffsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here for layout params only. Attaching is done by the addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_all_tariffs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllTariffsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.pBar;
      ProgressBar pBar = ViewBindings.findChildViewById(rootView, id);
      if (pBar == null) {
        break missingId;
      }

      // The list is looked up by the id tariffs_rv, unlike the tariffsRv id used by the no-login
      // layout. It is reported under that name when absent.
      id = R.id.tariffs_rv;
      RecyclerView tariffsRv = ViewBindings.findChildViewById(rootView, id);
      if (tariffsRv == null) {
        break missingId;
      }

      return new FragmentAllTariffsBinding((ConstraintLayout) rootView, content, pBar, tariffsRv);
    }
    // id still holds the lookup that failed, for example pBar when the progress bar is missing, so
    // the message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
