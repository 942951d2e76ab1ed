/*
 * Binds the fragment_balance layout, whose root is a SwipeRefreshLayout, to typed fields,
 * including a nested binding for an included order-service section. inflate creates the view tree
 * and passes its root to bind. bind resolves each required child by id, wraps the orderService
 * child in its own OrderServiceLayoutBinding, casts the root and returns the holder. The first
 * child that cannot be found stops binding with a NullPointerException naming its id. The root is
 * exposed twice, through getRoot and through the swipeRefresh field, both pointing at the same
 * object.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class FragmentBalanceBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageView balanceSettingsIcon;

  @NonNull
  public final Button btnOrder;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final CardView cvBalanceSettings;

  @NonNull
  public final ConstraintLayout fantomLayout;

  @NonNull
  public final RecyclerView internetRv;

  @NonNull
  public final CardView layoutOrder;

  @NonNull
  public final OrderServiceLayoutBinding orderService;

  @NonNull
  public final ImageView orderShape;

  @NonNull
  public final TextView orderTitle;

  @NonNull
  public final ProgressBar pBarInternet;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final ConstraintLayout settingsBalanceLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentBalanceBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ImageView balanceSettingsIcon, @NonNull Button btnOrder,
      @NonNull ConstraintLayout content, @NonNull CardView cvBalanceSettings,
      @NonNull ConstraintLayout fantomLayout, @NonNull RecyclerView internetRv,
      @NonNull CardView layoutOrder, @NonNull OrderServiceLayoutBinding orderService,
      @NonNull ImageView orderShape, @NonNull TextView orderTitle, @NonNull ProgressBar pBarInternet,
      @NonNull NestedScrollView scroll, @NonNull ConstraintLayout settingsBalanceLayout,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.balanceSettingsIcon = balanceSettingsIcon;
    this.btnOrder = btnOrder;
    this.content = content;
    this.cvBalanceSettings = cvBalanceSettings;
    this.fantomLayout = fantomLayout;
    this.internetRv = internetRv;
    this.layoutOrder = layoutOrder;
    this.orderService = orderService;
    this.orderShape = orderShape;
    this.orderTitle = orderTitle;
    this.pBarInternet = pBarInternet;
    this.scroll = scroll;
    this.settingsBalanceLayout = settingsBalanceLayout;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view; attachment happens only through addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBalanceBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.balanceSettingsIcon;
      ImageView balanceSettingsIcon = ViewBindings.findChildViewById(rootView, id);
      if (balanceSettingsIcon == null) {
        break missingId;
      }

      id = R.id.btnOrder;
      Button btnOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnOrder == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.cvBalanceSettings;
      CardView cvBalanceSettings = ViewBindings.findChildViewById(rootView, id);
      if (cvBalanceSettings == null) {
        break missingId;
      }

      id = R.id.fantomLayout;
      ConstraintLayout fantomLayout = ViewBindings.findChildViewById(rootView, id);
      if (fantomLayout == null) {
        break missingId;
      }

      id = R.id.internetRv;
      RecyclerView internetRv = ViewBindings.findChildViewById(rootView, id);
      if (internetRv == null) {
        break missingId;
      }

      id = R.id.layoutOrder;
      CardView layoutOrder = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrder == null) {
        break missingId;
      }

      id = R.id.orderService;
      // Found as a plain View because only its id is known here; its inner views are resolved by
      // the nested bind call that follows.
      View orderService = ViewBindings.findChildViewById(rootView, id);
      if (orderService == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null. Anything it throws
      // propagates out of this bind, because nothing here catches it.
      OrderServiceLayoutBinding binding_orderService = OrderServiceLayoutBinding.bind(orderService);

      id = R.id.orderShape;
      ImageView orderShape = ViewBindings.findChildViewById(rootView, id);
      if (orderShape == null) {
        break missingId;
      }

      id = R.id.orderTitle;
      TextView orderTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderTitle == null) {
        break missingId;
      }

      id = R.id.pBarInternet;
      ProgressBar pBarInternet = ViewBindings.findChildViewById(rootView, id);
      if (pBarInternet == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.settingsBalanceLayout;
      ConstraintLayout settingsBalanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsBalanceLayout == null) {
        break missingId;
      }

      // The root is cast last, after all child lookups succeed, so a missing child is reported
      // before a wrong root type would be.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      // rootView is passed both as the private root and as the swipeRefresh argument, so both
      // fields point at one object.
      return new FragmentBalanceBinding((SwipeRefreshLayout) rootView, balanceSettingsIcon, btnOrder,
          content, cvBalanceSettings, fantomLayout, internetRv, layoutOrder, binding_orderService,
          orderShape, orderTitle, pBarInternet, scroll, settingsBalanceLayout, swipeRefresh);
    }
    // Reached only through a break, with id holding the id whose lookup returned null; for
    // example, R.id.scroll when the NestedScrollView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
