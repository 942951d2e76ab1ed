/*
 * Binds layout_no_gift_services, a ConstraintLayout root holding a Button and an ImageView, to
 * typed fields. Both inflate overloads inflate detached and then call bind, which requires both
 * children and throws a NullPointerException naming the first one it cannot find.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class LayoutNoGiftServicesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button backBtnAllServices;

  @NonNull
  public final ImageView noGiftServicesImage;

  /**
   * Private: instances come only from bind, after both lookups have returned non-null views.
   */
  private LayoutNoGiftServicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button backBtnAllServices, @NonNull ImageView noGiftServicesImage) {
    this.rootView = rootView;
    this.backBtnAllServices = backBtnAllServices;
    this.noGiftServicesImage = noGiftServicesImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoGiftServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoGiftServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so attaching happens only through the explicit addView below, and
    // bind sees the same root in both cases.
    View root = inflater.inflate(R.layout.layout_no_gift_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoGiftServicesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each search so that the error path can report which child was
      // missing.
      id = R.id.backBtnAllServices;
      Button backBtnAllServices = ViewBindings.findChildViewById(rootView, id);
      if (backBtnAllServices == null) {
        break missingId;
      }
      id = R.id.noGiftServicesImage;
      ImageView noGiftServicesImage = ViewBindings.findChildViewById(rootView, id);
      if (noGiftServicesImage == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new LayoutNoGiftServicesBinding((ConstraintLayout) rootView, backBtnAllServices,
          noGiftServicesImage);
    }
    // For example, a layout without noGiftServicesImage ends here, with that id's full resource
    // name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
