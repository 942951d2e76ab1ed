/*
 * Binds the views of fragment_welcome_multi_account, whose root is a ConstraintLayout with a
 * Button and a TextView beneath it. inflate creates the view tree and passes its root to bind.
 * bind resolves the two children in order and either builds the binding or throws a
 * NullPointerException naming the missing id, so a caller never receives a half-filled binding.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class FragmentWelcomeMultiAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final Button btKnowAbout;

  @NonNull
  public final TextView tvCancel;

  private FragmentWelcomeMultiAccountBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout content, @NonNull Button btKnowAbout, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.content = content;
    this.btKnowAbout = btKnowAbout;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelcomeMultiAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelcomeMultiAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view by hand afterwards means bind gets
    // the inflated root whether or not a parent is given.
    View root = inflater.inflate(R.layout.fragment_welcome_multi_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelcomeMultiAccountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // content and rootView refer to the same ConstraintLayout; the cast runs before the lookups,
      // so a root of the wrong type fails first.
      ConstraintLayout content = (ConstraintLayout) rootView;

      // Lookups run in a fixed order and stop at the first miss, so if both children are absent
      // only btKnowAbout is reported.
      id = R.id.btKnowAbout;
      Button btKnowAbout = ViewBindings.findChildViewById(rootView, id);
      if (btKnowAbout == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new FragmentWelcomeMultiAccountBinding((ConstraintLayout) rootView, content, btKnowAbout, tvCancel);
    }
    // getResourceName turns the int id into its package:type/entry name for the message, and it
    // throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
