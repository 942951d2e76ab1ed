/*
 * Binds the views of the fragment_balances_settings layout to typed fields, so callers reach them
 * without repeated lookups. The inflate overloads build the view tree from that layout and hand
 * its root to bind. Bind resolves each child by id and passes them all to the private constructor,
 * so callers use only the static entry points. The root ConstraintLayout is held twice: privately
 * for getRoot and publicly as balancesContent. A layout missing any required child fails the whole
 * bind with a NullPointerException naming that id, so a partly filled binding is never returned.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

/**
 * Holds one final reference per bound view. Each is set once in the constructor and never changes,
 * so a binding stays tied to the tree it was built from.
 */
public final class FragmentBalancesSettingsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. It is the same object as balancesContent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public alias of the root: bind fills it by casting the root rather than by an id lookup, so it
   * can never be the view reported missing.
   */
  @NonNull
  public final ConstraintLayout balancesContent;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final View colorLineBox;

  @NonNull
  public final ConstraintLayout contentConstraint;

  @NonNull
  public final CardView cvInternet;

  @NonNull
  public final CardView cvMinuts;

  @NonNull
  public final CardView cvSMS;

  @NonNull
  public final TextView itemHeader;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final LinearLayout linearHeaderMinuts;

  @NonNull
  public final LinearLayout linearHeaderPackage;

  @NonNull
  public final LinearLayout linearHeaderPackageSMS;

  @NonNull
  public final ProgressBar pBarBalances;

  @NonNull
  public final RecyclerView recyclerViewInternet;

  @NonNull
  public final RecyclerView recyclerViewMinuts;

  @NonNull
  public final RecyclerView recyclerViewSMS;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshSettings;

  @NonNull
  public final TextView tvInternetNull;

  @NonNull
  public final TextView tvMaxWidgetBalances;

  @NonNull
  public final TextView tvMinutsNull;

  @NonNull
  public final TextView tvSMSNull;

  /**
   * Only bind calls this, and only after checking that every lookup found its view, so the NonNull
   * fields hold even though nothing here checks them.
   */
  private FragmentBalancesSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout balancesContent, @NonNull Button btnSave, @NonNull View colorLineBox,
      @NonNull ConstraintLayout contentConstraint, @NonNull CardView cvInternet,
      @NonNull CardView cvMinuts, @NonNull CardView cvSMS, @NonNull TextView itemHeader,
      @NonNull ImageView itemIcon, @NonNull LinearLayout linearHeaderMinuts,
      @NonNull LinearLayout linearHeaderPackage, @NonNull LinearLayout linearHeaderPackageSMS,
      @NonNull ProgressBar pBarBalances, @NonNull RecyclerView recyclerViewInternet,
      @NonNull RecyclerView recyclerViewMinuts, @NonNull RecyclerView recyclerViewSMS,
      @NonNull SwipeRefreshLayout swipeRefreshSettings, @NonNull TextView tvInternetNull,
      @NonNull TextView tvMaxWidgetBalances, @NonNull TextView tvMinutsNull,
      @NonNull TextView tvSMSNull) {
    this.rootView = rootView;
    this.balancesContent = balancesContent;
    this.btnSave = btnSave;
    this.colorLineBox = colorLineBox;
    this.contentConstraint = contentConstraint;
    this.cvInternet = cvInternet;
    this.cvMinuts = cvMinuts;
    this.cvSMS = cvSMS;
    this.itemHeader = itemHeader;
    this.itemIcon = itemIcon;
    this.linearHeaderMinuts = linearHeaderMinuts;
    this.linearHeaderPackage = linearHeaderPackage;
    this.linearHeaderPackageSMS = linearHeaderPackageSMS;
    this.pBarBalances = pBarBalances;
    this.recyclerViewInternet = recyclerViewInternet;
    this.recyclerViewMinuts = recyclerViewMinuts;
    this.recyclerViewSMS = recyclerViewSMS;
    this.swipeRefreshSettings = swipeRefreshSettings;
    this.tvInternetNull = tvInternetNull;
    this.tvMaxWidgetBalances = tvMaxWidgetBalances;
    this.tvMinutsNull = tvMinutsNull;
    this.tvSMSNull = tvSMSNull;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers need no cast to use the
   * root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent: the root gets no layout params from a container and is
   * left detached.
   */
  @NonNull
  public static FragmentBalancesSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root itself when asked, so bind always receives the
   * layout's own root. parent must be non-null when attachToParent is true, because addView is
   * called on it.
   */
  @NonNull
  public static FragmentBalancesSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_balances_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds a binding from a root that is already inflated, such as one produced by the inflate
   * overloads.
   */
  @NonNull
  public static FragmentBalancesSettingsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // id always holds the id of the lookup in progress, so breaking out of the labelled block
    // leaves it naming the view that was not found. For example, if btnSave is found but
    // colorLineBox is not, the throw reports the resource name of R.id.colorLineBox, and the later
    // ids are never checked.
    missingId: {
      // A root that is not a ConstraintLayout fails here with ClassCastException, before any
      // lookup, instead of producing the missing-view message.
      ConstraintLayout balancesContent = (ConstraintLayout) rootView;
      id = R.id.btnSave;
      // The generic result is assigned without an explicit cast, so a view of another type under
      // this id surfaces as a ClassCastException rather than as null.
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.colorLineBox;
      View colorLineBox = ViewBindings.findChildViewById(rootView, id);
      if (colorLineBox == null) {
        break missingId;
      }

      id = R.id.contentConstraint;
      ConstraintLayout contentConstraint = ViewBindings.findChildViewById(rootView, id);
      if (contentConstraint == null) {
        break missingId;
      }

      id = R.id.cvInternet;
      CardView cvInternet = ViewBindings.findChildViewById(rootView, id);
      if (cvInternet == null) {
        break missingId;
      }

      id = R.id.cvMinuts;
      CardView cvMinuts = ViewBindings.findChildViewById(rootView, id);
      if (cvMinuts == null) {
        break missingId;
      }

      id = R.id.cvSMS;
      CardView cvSMS = ViewBindings.findChildViewById(rootView, id);
      if (cvSMS == null) {
        break missingId;
      }

      id = R.id.itemHeader;
      TextView itemHeader = ViewBindings.findChildViewById(rootView, id);
      if (itemHeader == null) {
        break missingId;
      }

      id = R.id.itemIcon;
      ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.linearHeaderMinuts;
      LinearLayout linearHeaderMinuts = ViewBindings.findChildViewById(rootView, id);
      if (linearHeaderMinuts == null) {
        break missingId;
      }

      id = R.id.linearHeaderPackage;
      LinearLayout linearHeaderPackage = ViewBindings.findChildViewById(rootView, id);
      if (linearHeaderPackage == null) {
        break missingId;
      }

      id = R.id.linearHeaderPackageSMS;
      LinearLayout linearHeaderPackageSMS = ViewBindings.findChildViewById(rootView, id);
      if (linearHeaderPackageSMS == null) {
        break missingId;
      }

      id = R.id.pBarBalances;
      ProgressBar pBarBalances = ViewBindings.findChildViewById(rootView, id);
      if (pBarBalances == null) {
        break missingId;
      }

      id = R.id.recyclerViewInternet;
      RecyclerView recyclerViewInternet = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewInternet == null) {
        break missingId;
      }

      id = R.id.recyclerViewMinuts;
      RecyclerView recyclerViewMinuts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMinuts == null) {
        break missingId;
      }

      id = R.id.recyclerViewSMS;
      RecyclerView recyclerViewSMS = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSMS == null) {
        break missingId;
      }

      id = R.id.swipeRefreshSettings;
      SwipeRefreshLayout swipeRefreshSettings = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshSettings == null) {
        break missingId;
      }

      id = R.id.tvInternetNull;
      TextView tvInternetNull = ViewBindings.findChildViewById(rootView, id);
      if (tvInternetNull == null) {
        break missingId;
      }

      id = R.id.tvMaxWidgetBalances;
      TextView tvMaxWidgetBalances = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxWidgetBalances == null) {
        break missingId;
      }

      id = R.id.tvMinutsNull;
      TextView tvMinutsNull = ViewBindings.findChildViewById(rootView, id);
      if (tvMinutsNull == null) {
        break missingId;
      }

      id = R.id.tvSMSNull;
      TextView tvSMSNull = ViewBindings.findChildViewById(rootView, id);
      if (tvSMSNull == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. The root is passed twice, as rootView and
      // as the balancesContent cast above.
      return new FragmentBalancesSettingsBinding((ConstraintLayout) rootView, balancesContent,
          btnSave, colorLineBox, contentConstraint, cvInternet, cvMinuts, cvSMS, itemHeader,
          itemIcon, linearHeaderMinuts, linearHeaderPackage, linearHeaderPackageSMS, pBarBalances,
          recyclerViewInternet, recyclerViewMinuts, recyclerViewSMS, swipeRefreshSettings,
          tvInternetNull, tvMaxWidgetBalances, tvMinutsNull, tvSMSNull);
    }
    // getResourceName gives the full package:type/entry form, e.g. a name ending in
    // id/colorLineBox, so the exception points at the layout entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
