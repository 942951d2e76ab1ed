/*
 * Gives typed access to the nine child views of the fragment_email layout, whose root is a
 * ConstraintLayout. The inflate overloads create the tree and pass it to bind. bind resolves each
 * child by id in declaration order and throws NullPointerException carrying the resource name of
 * the first child it cannot find. The private constructor assigns every field once, and the fields
 * are final, so a holder never changes afterwards.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSaveEmail;

  @NonNull
  public final CardView changeEmail;

  @NonNull
  public final TextView descriptionMail;

  @NonNull
  public final ImageView editIcon;

  /**
   * Looked up by its own id, independently of tiEmail, so the layout must give both views an id.
   */
  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextView hintBottomText;

  @NonNull
  public final TextView mailText;

  @NonNull
  public final ProgressBar pBar;

  @NonNull
  public final TextInputLayout tiEmail;

  /**
   * Reached only from bind, once every lookup has returned a view.
   */
  private FragmentEmailBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSaveEmail,
      @NonNull CardView changeEmail, @NonNull TextView descriptionMail,
      @NonNull ImageView editIcon, @NonNull TextInputEditText etEmail,
      @NonNull TextView hintBottomText, @NonNull TextView mailText, @NonNull ProgressBar pBar,
      @NonNull TextInputLayout tiEmail) {
    this.rootView = rootView;
    this.btnSaveEmail = btnSaveEmail;
    this.changeEmail = changeEmail;
    this.descriptionMail = descriptionMail;
    this.editIcon = editIcon;
    this.etEmail = etEmail;
    this.hintBottomText = hintBottomText;
    this.mailText = mailText;
    this.pBar = pBar;
    this.tiEmail = tiEmail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; the view is added to it separately
    // below, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmailBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of that view when leaving the block.
    int id;
    // Example: if only pBar is missing, the first seven lookups succeed, id ends as R.id.pBar, and
    // tiEmail is never searched for.
    missingId: {
      id = R.id.btnSaveEmail;
      Button btnSaveEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveEmail == null) {
        break missingId;
      }

      id = R.id.changeEmail;
      CardView changeEmail = ViewBindings.findChildViewById(rootView, id);
      if (changeEmail == null) {
        break missingId;
      }

      id = R.id.descriptionMail;
      TextView descriptionMail = ViewBindings.findChildViewById(rootView, id);
      if (descriptionMail == null) {
        break missingId;
      }

      id = R.id.editIcon;
      ImageView editIcon = ViewBindings.findChildViewById(rootView, id);
      if (editIcon == null) {
        break missingId;
      }

      id = R.id.etEmail;
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.hintBottomText;
      TextView hintBottomText = ViewBindings.findChildViewById(rootView, id);
      if (hintBottomText == null) {
        break missingId;
      }

      id = R.id.mailText;
      TextView mailText = ViewBindings.findChildViewById(rootView, id);
      if (mailText == null) {
        break missingId;
      }

      id = R.id.pBar;
      ProgressBar pBar = ViewBindings.findChildViewById(rootView, id);
      if (pBar == null) {
        break missingId;
      }

      id = R.id.tiEmail;
      TextInputLayout tiEmail = ViewBindings.findChildViewById(rootView, id);
      if (tiEmail == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs after all lookups; a root of another type throws
      // ClassCastException here.
      return new FragmentEmailBinding((ConstraintLayout) rootView, btnSaveEmail, changeEmail,
          descriptionMail, editIcon, etEmail, hintBottomText, mailText, pBar, tiEmail);
    }
    // Converts the id of the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
