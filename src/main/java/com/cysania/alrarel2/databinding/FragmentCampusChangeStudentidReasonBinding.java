/*
 * Binds fragment_campus_change_studentid_reason, a LinearLayout holding three card views, each
 * paired with a text view. bind searches for the six children under the root in a fixed order,
 * card then text for each pair. It constructs the binding only when all six are found; the first
 * absent id stops the search and is reported in a NullPointerException. The content field is the
 * root itself.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class FragmentCampusChangeStudentidReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each card view and its matching text view are separate fields; bind looks each one up under
   * the root and does not check that the text sits inside its card.
   */
  @NonNull
  public final CardView changedInitials;

  @NonNull
  public final TextView changedInitialsTextView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final CardView lostStudentId;

  @NonNull
  public final TextView lostTextView;

  @NonNull
  public final CardView otherReason;

  @NonNull
  public final TextView otherReasonTextView;

  private FragmentCampusChangeStudentidReasonBinding(@NonNull LinearLayout rootView,
      @NonNull CardView changedInitials, @NonNull TextView changedInitialsTextView,
      @NonNull LinearLayout content, @NonNull CardView lostStudentId,
      @NonNull TextView lostTextView, @NonNull CardView otherReason,
      @NonNull TextView otherReasonTextView) {
    this.rootView = rootView;
    this.changedInitials = changedInitials;
    this.changedInitialsTextView = changedInitialsTextView;
    this.content = content;
    this.lostStudentId = lostStudentId;
    this.lostTextView = lostTextView;
    this.otherReason = otherReason;
    this.otherReasonTextView = otherReasonTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCampusChangeStudentidReasonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to inflate so the parent only provides layout params; when attachToParent is
   * true, addView attaches the view and needs a non-null parent.
   */
  @NonNull
  public static FragmentCampusChangeStudentidReasonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_campus_change_studentid_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCampusChangeStudentidReasonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is assigned just before each lookup, a break leaves the failed id behind. For
    // example, if lostStudentId is missing, the message names that id, and lostTextView,
    // otherReason and otherReasonTextView are never searched.
    missingId: {
      id = R.id.changedInitials;
      CardView changedInitials = ViewBindings.findChildViewById(rootView, id);
      if (changedInitials == null) {
        break missingId;
      }

      id = R.id.changedInitialsTextView;
      TextView changedInitialsTextView = ViewBindings.findChildViewById(rootView, id);
      if (changedInitialsTextView == null) {
        break missingId;
      }

      // The root is not searched for by id; it is cast, and a root of another type throws
      // ClassCastException.
      LinearLayout content = (LinearLayout) rootView;

      id = R.id.lostStudentId;
      CardView lostStudentId = ViewBindings.findChildViewById(rootView, id);
      if (lostStudentId == null) {
        break missingId;
      }

      id = R.id.lostTextView;
      TextView lostTextView = ViewBindings.findChildViewById(rootView, id);
      if (lostTextView == null) {
        break missingId;
      }

      id = R.id.otherReason;
      CardView otherReason = ViewBindings.findChildViewById(rootView, id);
      if (otherReason == null) {
        break missingId;
      }

      id = R.id.otherReasonTextView;
      TextView otherReasonTextView = ViewBindings.findChildViewById(rootView, id);
      if (otherReasonTextView == null) {
        break missingId;
      }

      // The root is passed twice, as rootView for getRoot and as content.
      return new FragmentCampusChangeStudentidReasonBinding((LinearLayout) rootView, changedInitials,
          changedInitialsTextView, content, lostStudentId, lostTextView, otherReason,
          otherReasonTextView);
    }
    // getResourceName gives the package:type/entry name of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
