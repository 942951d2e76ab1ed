/*
 * Wraps the views of the payments screen layout in one object with typed fields, so callers reach
 * each view without repeated lookups. The two inflate methods both build the view tree and end in
 * bind, and bind can also be called on a tree the caller already holds. bind looks up each
 * required view in a fixed order and stops at the first one absent, so a returned binding has
 * every field set. Three included sub-layouts are wrapped in their own binding objects, and the
 * root view doubles as the content field.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class FragmentPaymentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutopaymentProposalLayoutBinding autopaymentProposalLayout;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final EvnoRiaDatePickerButtonBinding datePickerButton;

  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final MonthSummaryEvnoRiaLayoutBinding monthPaymentsSum;

  @NonNull
  public final NoDataLayoutBinding noPaymentsLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerPaymentGroups;

  private FragmentPaymentsBinding(@NonNull LinearLayout rootView,
      @NonNull AutopaymentProposalLayoutBinding autopaymentProposalLayout,
      @NonNull LinearLayout content, @NonNull EvnoRiaDatePickerButtonBinding datePickerButton,
      @NonNull LinearLayout mainContent,
      @NonNull MonthSummaryEvnoRiaLayoutBinding monthPaymentsSum,
      @NonNull NoDataLayoutBinding noPaymentsLayout, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerPaymentGroups) {
    this.rootView = rootView;
    this.autopaymentProposalLayout = autopaymentProposalLayout;
    this.content = content;
    this.datePickerButton = datePickerButton;
    this.mainContent = mainContent;
    this.monthPaymentsSum = monthPaymentsSum;
    this.noPaymentsLayout = noPaymentsLayout;
    this.progressBar = progressBar;
    this.recyclerPaymentGroups = recyclerPaymentGroups;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, since attaching is done by hand below; when
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_payments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out and its id is reported below.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still names the view that was not found.
      id = R.id.autopaymentProposalLayout;
      View autopaymentProposalLayout = ViewBindings.findChildViewById(rootView, id);
      if (autopaymentProposalLayout == null) {
        break missingId;
      }
      // The nested bind runs its own checks and may throw for a view missing inside the included
      // layout before any later view here is checked.
      AutopaymentProposalLayoutBinding binding_autopaymentProposalLayout = AutopaymentProposalLayoutBinding.bind(autopaymentProposalLayout);

      // The content id belongs to the root itself, so no lookup is needed; a root that is not a
      // LinearLayout fails here with ClassCastException instead of the missing-view error.
      LinearLayout content = (LinearLayout) rootView;

      id = R.id.datePickerButton;
      View datePickerButton = ViewBindings.findChildViewById(rootView, id);
      if (datePickerButton == null) {
        break missingId;
      }
      EvnoRiaDatePickerButtonBinding binding_datePickerButton = EvnoRiaDatePickerButtonBinding.bind(datePickerButton);

      id = R.id.mainContent;
      // The lookup's result type follows the assignment target, so a view of another class under
      // this id throws ClassCastException.
      LinearLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.monthPaymentsSum;
      View monthPaymentsSum = ViewBindings.findChildViewById(rootView, id);
      if (monthPaymentsSum == null) {
        break missingId;
      }
      MonthSummaryEvnoRiaLayoutBinding binding_monthPaymentsSum = MonthSummaryEvnoRiaLayoutBinding.bind(monthPaymentsSum);

      id = R.id.noPaymentsLayout;
      View noPaymentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (noPaymentsLayout == null) {
        break missingId;
      }
      NoDataLayoutBinding binding_noPaymentsLayout = NoDataLayoutBinding.bind(noPaymentsLayout);

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_payment_groups;
      RecyclerView recyclerPaymentGroups = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPaymentGroups == null) {
        break missingId;
      }

      return new FragmentPaymentsBinding((LinearLayout) rootView, binding_autopaymentProposalLayout,
          content, binding_datePickerButton, mainContent, binding_monthPaymentsSum,
          binding_noPaymentsLayout, progressBar, recyclerPaymentGroups);
    }
    // Example: if only datePickerButton is absent, id still holds R.id.datePickerButton, and
    // getResourceName gives a name of the form package:id/datePickerButton that ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
