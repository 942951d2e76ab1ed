/*
 * Binds fragment_campus_change_profile_data, which nests two included layouts with their own
 * bindings alongside a card, a progress bar and a save button. bind casts the root first, then
 * finds the card, the initials and input sections, the progress bar and the button in that order,
 * wrapping each section by calling its binding's bind. A missing id here ends the search and
 * throws with that id's resource name. A missing id inside a section throws from the nested bind
 * before later ids are checked.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class FragmentCampusChangeProfileDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final CardView contentCardView;

  /**
   * This is the nested binding for the initials section, built by its own bind from the view found
   * under this root.
   */
  @NonNull
  public final CampusProfileChangeInitialsLayoutBinding initialsContainer;

  @NonNull
  public final CampusProfileTextInputLayoutBinding inputContainer;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Button saveButton;

  private FragmentCampusChangeProfileDataBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout content, @NonNull CardView contentCardView,
      @NonNull CampusProfileChangeInitialsLayoutBinding initialsContainer,
      @NonNull CampusProfileTextInputLayoutBinding inputContainer, @NonNull ProgressBar progress,
      @NonNull Button saveButton) {
    this.rootView = rootView;
    this.content = content;
    this.contentCardView = contentCardView;
    this.initialsContainer = initialsContainer;
    this.inputContainer = inputContainer;
    this.progress = progress;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCampusChangeProfileDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout unattached and attaches it through addView only when asked, which requires
   * a non-null parent.
   */
  @NonNull
  public static FragmentCampusChangeProfileDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_campus_change_profile_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCampusChangeProfileDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root cast happens before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any missing-id check runs.
      LinearLayout content = (LinearLayout) rootView;

      id = R.id.contentCardView;
      CardView contentCardView = ViewBindings.findChildViewById(rootView, id);
      if (contentCardView == null) {
        break missingId;
      }

      id = R.id.initialsContainer;
      View initialsContainer = ViewBindings.findChildViewById(rootView, id);
      if (initialsContainer == null) {
        break missingId;
      }
      // Errors from this nested bind escape directly and are not routed through the missingId
      // handler below.
      CampusProfileChangeInitialsLayoutBinding binding_initialsContainer = CampusProfileChangeInitialsLayoutBinding.bind(initialsContainer);

      id = R.id.inputContainer;
      View inputContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputContainer == null) {
        break missingId;
      }
      CampusProfileTextInputLayoutBinding binding_inputContainer = CampusProfileTextInputLayoutBinding.bind(inputContainer);

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.saveButton;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      return new FragmentCampusChangeProfileDataBinding((LinearLayout) rootView, content,
          contentCardView, binding_initialsContainer, binding_inputContainer, progress, saveButton);
    }
    // The block is left without a return only by a break, so id here always holds the id of a
    // failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
