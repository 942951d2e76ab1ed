/*
 * Binds the authorized profile card: a CardView root with an arrow icon, name and phone number
 * text views, and an included profile icon layout that gets its own nested binding. inflate builds
 * the tree and passes its root to bind. bind resolves each child by id, reuses the root as
 * content, and hands the included view to CampusProfileNameIconLayoutBinding.bind. A missing view
 * at either level ends in an exception.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class CampusProfileAuthorizedViewLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView arrowIcon;

  /**
   * Same object as the one getRoot returns, because bind assigns the cast root to both fields.
   */
  @NonNull
  public final CardView content;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView phoneNumberTextView;

  @NonNull
  public final CampusProfileNameIconLayoutBinding profileIcon;

  private CampusProfileAuthorizedViewLayoutBinding(@NonNull CardView rootView,
      @NonNull ImageView arrowIcon, @NonNull CardView content, @NonNull TextView nameTextView,
      @NonNull TextView phoneNumberTextView,
      @NonNull CampusProfileNameIconLayoutBinding profileIcon) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.content = content;
    this.nameTextView = nameTextView;
    this.phoneNumberTextView = phoneNumberTextView;
    this.profileIcon = profileIcon;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CampusProfileAuthorizedViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CampusProfileAuthorizedViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. The addView below attaches only when requested, and
    // it needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.campus_profile_authorized_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CampusProfileAuthorizedViewLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each lookup id is set to the view being searched, so a break leaves the id of the
    // first missing view for the message.
    missingId: {
      id = R.id.arrowIcon;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      // content is not looked up; the root itself serves as content. The cast throws
      // ClassCastException if the root is not a CardView.
      CardView content = (CardView) rootView;

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.phoneNumberTextView;
      TextView phoneNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberTextView == null) {
        break missingId;
      }

      id = R.id.profileIcon;
      View profileIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileIcon == null) {
        break missingId;
      }
      // The nested bind throws on its own if ivAvatar or tvFirstSymbolMain is absent inside the
      // included view, so that happens before this binding is built.
      CampusProfileNameIconLayoutBinding binding_profileIcon = CampusProfileNameIconLayoutBinding.bind(profileIcon);

      return new CampusProfileAuthorizedViewLayoutBinding((CardView) rootView, arrowIcon, content,
          nameTextView, phoneNumberTextView, binding_profileIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
