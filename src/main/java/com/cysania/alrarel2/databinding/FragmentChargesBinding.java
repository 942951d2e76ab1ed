/*
 * Holds typed references to the views of the fragment_charges layout, whose root is a
 * LinearLayout. Besides plain views such as text views, card views, an image view and a progress
 * bar, many fields are bindings of included layouts, each built by calling that layout's own bind
 * on the view found under the include's id. inflate creates the tree and passes it to bind; bind
 * resolves ids in a fixed order and stops at the first absent one with a NullPointerException
 * naming it. content is not looked up; it is the root, the same object getRoot returns.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class FragmentChargesBinding implements ViewBinding {
  /**
   * bind casts the passed view to LinearLayout, so a layout whose top element is of another type
   * throws ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView additionalTextView;

  /**
   * This and the other fields of a Binding type are nested bindings, not views; the views inside
   * each included layout are reached through that binding's own fields.
   */
  @NonNull
  public final ChargesCallsItemLayoutBinding callsItem;

  @NonNull
  public final CardView cardViewContainer;

  @NonNull
  public final CardView cardViewReferralProgramContainer;

  /**
   * Refers to the same LinearLayout as the private root.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final EvnoRiaDatePickerButtonBinding datePickerButton;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ChargesInternetItemLayoutBinding internetItem;

  @NonNull
  public final CardView inviteBtn;

  @NonNull
  public final TextView mainTextView;

  @NonNull
  public final NeedMorePromoLayoutBinding needMorePromo;

  @NonNull
  public final NoDataLayoutBinding noData;

  @NonNull
  public final ChargesPieChartLayoutBinding pieChart;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ChargesRoamingItemLayoutBinding roamingItem;

  @NonNull
  public final ChargesServicesItemLayoutBinding servicesItem;

  @NonNull
  public final ChargesSmsAndMmsItemLayoutBinding smsAndMmsItem;

  @NonNull
  public final ChargesTariffItemLayoutBinding tariffItem;

  private FragmentChargesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView additionalTextView, @NonNull ChargesCallsItemLayoutBinding callsItem,
      @NonNull CardView cardViewContainer, @NonNull CardView cardViewReferralProgramContainer,
      @NonNull LinearLayout content, @NonNull EvnoRiaDatePickerButtonBinding datePickerButton,
      @NonNull ImageView icon, @NonNull ChargesInternetItemLayoutBinding internetItem,
      @NonNull CardView inviteBtn, @NonNull TextView mainTextView,
      @NonNull NeedMorePromoLayoutBinding needMorePromo, @NonNull NoDataLayoutBinding noData,
      @NonNull ChargesPieChartLayoutBinding pieChart, @NonNull ProgressBar progress,
      @NonNull ChargesRoamingItemLayoutBinding roamingItem,
      @NonNull ChargesServicesItemLayoutBinding servicesItem,
      @NonNull ChargesSmsAndMmsItemLayoutBinding smsAndMmsItem,
      @NonNull ChargesTariffItemLayoutBinding tariffItem) {
    this.rootView = rootView;
    this.additionalTextView = additionalTextView;
    this.callsItem = callsItem;
    this.cardViewContainer = cardViewContainer;
    this.cardViewReferralProgramContainer = cardViewReferralProgramContainer;
    this.content = content;
    this.datePickerButton = datePickerButton;
    this.icon = icon;
    this.internetItem = internetItem;
    this.inviteBtn = inviteBtn;
    this.mainTextView = mainTextView;
    this.needMorePromo = needMorePromo;
    this.noData = noData;
    this.pieChart = pieChart;
    this.progress = progress;
    this.roamingItem = roamingItem;
    this.servicesItem = servicesItem;
    this.smsAndMmsItem = smsAndMmsItem;
    this.tariffItem = tariffItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChargesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout parameters and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChargesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent is passed only so it can build layout
    // parameters for the root, and the next step does any attaching.
    View root = inflater.inflate(R.layout.fragment_charges, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChargesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out of this labelled block to the error code at its end; id is
    // assigned before each lookup so that code can name the view that was missing.
    missingId: {
      id = R.id.additionalTextView;
      TextView additionalTextView = ViewBindings.findChildViewById(rootView, id);
      if (additionalTextView == null) {
        break missingId;
      }

      id = R.id.callsItem;
      // Found as a plain View because it is only passed on to the included layout's bind, which
      // looks up the views inside it.
      View callsItem = ViewBindings.findChildViewById(rootView, id);
      if (callsItem == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before any later id is checked;
      // if a later lookup fails, the bindings already built are dropped and the exception is
      // thrown all the same, and anything a nested bind throws leaves this method directly.
      ChargesCallsItemLayoutBinding binding_callsItem = ChargesCallsItemLayoutBinding.bind(callsItem);

      id = R.id.cardViewContainer;
      CardView cardViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardViewContainer == null) {
        break missingId;
      }

      id = R.id.cardViewReferralProgramContainer;
      CardView cardViewReferralProgramContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardViewReferralProgramContainer == null) {
        break missingId;
      }

      // Needs no lookup, since content is the root itself, so it never takes the missing-view
      // path.
      LinearLayout content = (LinearLayout) rootView;

      id = R.id.datePickerButton;
      View datePickerButton = ViewBindings.findChildViewById(rootView, id);
      if (datePickerButton == null) {
        break missingId;
      }
      EvnoRiaDatePickerButtonBinding binding_datePickerButton = EvnoRiaDatePickerButtonBinding.bind(datePickerButton);

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.internetItem;
      View internetItem = ViewBindings.findChildViewById(rootView, id);
      if (internetItem == null) {
        break missingId;
      }
      ChargesInternetItemLayoutBinding binding_internetItem = ChargesInternetItemLayoutBinding.bind(internetItem);

      id = R.id.inviteBtn;
      CardView inviteBtn = ViewBindings.findChildViewById(rootView, id);
      if (inviteBtn == null) {
        break missingId;
      }

      id = R.id.mainTextView;
      TextView mainTextView = ViewBindings.findChildViewById(rootView, id);
      if (mainTextView == null) {
        break missingId;
      }

      id = R.id.needMorePromo;
      View needMorePromo = ViewBindings.findChildViewById(rootView, id);
      if (needMorePromo == null) {
        break missingId;
      }
      NeedMorePromoLayoutBinding binding_needMorePromo = NeedMorePromoLayoutBinding.bind(needMorePromo);

      id = R.id.noData;
      View noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }
      NoDataLayoutBinding binding_noData = NoDataLayoutBinding.bind(noData);

      // The resource id is pie_chart while the field is pieChart, so a missing chart shows up in
      // the error as id/pie_chart.
      id = R.id.pie_chart;
      View pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }
      ChargesPieChartLayoutBinding binding_pieChart = ChargesPieChartLayoutBinding.bind(pieChart);

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.roamingItem;
      View roamingItem = ViewBindings.findChildViewById(rootView, id);
      if (roamingItem == null) {
        break missingId;
      }
      ChargesRoamingItemLayoutBinding binding_roamingItem = ChargesRoamingItemLayoutBinding.bind(roamingItem);

      id = R.id.servicesItem;
      View servicesItem = ViewBindings.findChildViewById(rootView, id);
      if (servicesItem == null) {
        break missingId;
      }
      ChargesServicesItemLayoutBinding binding_servicesItem = ChargesServicesItemLayoutBinding.bind(servicesItem);

      id = R.id.smsAndMmsItem;
      View smsAndMmsItem = ViewBindings.findChildViewById(rootView, id);
      if (smsAndMmsItem == null) {
        break missingId;
      }
      ChargesSmsAndMmsItemLayoutBinding binding_smsAndMmsItem = ChargesSmsAndMmsItemLayoutBinding.bind(smsAndMmsItem);

      id = R.id.tariffItem;
      View tariffItem = ViewBindings.findChildViewById(rootView, id);
      if (tariffItem == null) {
        break missingId;
      }
      ChargesTariffItemLayoutBinding binding_tariffItem = ChargesTariffItemLayoutBinding.bind(tariffItem);

      // Arguments go in the constructor's parameter order, and each included layout is passed as
      // its binding_ wrapper rather than as the raw view that was found.
      return new FragmentChargesBinding((LinearLayout) rootView, additionalTextView,
          binding_callsItem, cardViewContainer, cardViewReferralProgramContainer, content,
          binding_datePickerButton, icon, binding_internetItem, inviteBtn, mainTextView,
          binding_needMorePromo, binding_noData, binding_pieChart, progress, binding_roamingItem,
          binding_servicesItem, binding_smsAndMmsItem, binding_tariffItem);
    }
    // Only reached by a break, so id is the first id whose lookup returned null; if every earlier
    // view exists but tariffItem does not, the message ends in id/tariffItem.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
