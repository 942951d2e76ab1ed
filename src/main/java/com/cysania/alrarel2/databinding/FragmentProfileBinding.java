/*
 * Binds the profile screen layout: a root ConstraintLayout, which is also exposed as
 * profileContentScroll, and twenty views looked up beneath it. Those views include five
 * MenuItemView entries, five PersonalDataView rows, two cards, two headers, a progress bar and a
 * logout button. No sub-layout binding is nested here: every field is a direct typed view
 * reference. Callers either inflate the layout, which ends in bind, or call bind on an existing
 * tree. bind checks the lookups in field order and throws on the first view absent, so a returned
 * binding never holds a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;
import com.cysania.alrarel2.ui.esim.view.MenuItemView;
import com.cysania.alrarel2.utils.PersonalDataView;

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MenuItemView cardsAndAutoPay;

  /**
   * Typed as plain View, so the lookup accepts a view of any class under this id.
   */
  @NonNull
  public final View colorLineBox;

  @NonNull
  public final CardView cvProfile;

  @NonNull
  public final LinearLayout headerPersonalData;

  @NonNull
  public final LinearLayout headerProfile;

  @NonNull
  public final TextView itemHeader;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final MenuItemView lineInfoBtn;

  @NonNull
  public final Button logOutButton;

  @NonNull
  public final CardView personalDataCard;

  @NonNull
  public final TextView personalDataConfirmationTv;

  /**
   * Same object as rootView, exposed under the id the layout gives its root.
   */
  @NonNull
  public final ConstraintLayout profileContentScroll;

  @NonNull
  public final ProgressBar profileProgressBar;

  @NonNull
  public final MenuItemView referralBtn;

  @NonNull
  public final MenuItemView securityBtn;

  @NonNull
  public final PersonalDataView typeBirthday;

  @NonNull
  public final PersonalDataView typeEmail;

  @NonNull
  public final PersonalDataView typeGender;

  @NonNull
  public final PersonalDataView typeName;

  @NonNull
  public final PersonalDataView typeNickname;

  @NonNull
  public final MenuItemView whoControlBtn;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull MenuItemView cardsAndAutoPay, @NonNull View colorLineBox,
      @NonNull CardView cvProfile, @NonNull LinearLayout headerPersonalData,
      @NonNull LinearLayout headerProfile, @NonNull TextView itemHeader,
      @NonNull ImageView itemIcon, @NonNull MenuItemView lineInfoBtn, @NonNull Button logOutButton,
      @NonNull CardView personalDataCard, @NonNull TextView personalDataConfirmationTv,
      @NonNull ConstraintLayout profileContentScroll, @NonNull ProgressBar profileProgressBar,
      @NonNull MenuItemView referralBtn, @NonNull MenuItemView securityBtn,
      @NonNull PersonalDataView typeBirthday, @NonNull PersonalDataView typeEmail,
      @NonNull PersonalDataView typeGender, @NonNull PersonalDataView typeName,
      @NonNull PersonalDataView typeNickname, @NonNull MenuItemView whoControlBtn) {
    this.rootView = rootView;
    this.cardsAndAutoPay = cardsAndAutoPay;
    this.colorLineBox = colorLineBox;
    this.cvProfile = cvProfile;
    this.headerPersonalData = headerPersonalData;
    this.headerProfile = headerProfile;
    this.itemHeader = itemHeader;
    this.itemIcon = itemIcon;
    this.lineInfoBtn = lineInfoBtn;
    this.logOutButton = logOutButton;
    this.personalDataCard = personalDataCard;
    this.personalDataConfirmationTv = personalDataConfirmationTv;
    this.profileContentScroll = profileContentScroll;
    this.profileProgressBar = profileProgressBar;
    this.referralBtn = referralBtn;
    this.securityBtn = securityBtn;
    this.typeBirthday = typeBirthday;
    this.typeEmail = typeEmail;
    this.typeGender = typeGender;
    this.typeName = typeName;
    this.typeNickname = typeNickname;
    this.whoControlBtn = whoControlBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching, so the root gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params; with attachToParent true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // The first missing view breaks out and its id is reported below.
    int id;
    missingId: {
      // Lookups run in field order and the first null leaves id at that view's id, so a call
      // reports only one missing view even when several are absent.
      id = R.id.cardsAndAutoPay;
      // The target type drives the generic lookup's return type, so a view of another class under
      // this id throws ClassCastException rather than the missing-view error.
      MenuItemView cardsAndAutoPay = ViewBindings.findChildViewById(rootView, id);
      if (cardsAndAutoPay == null) {
        break missingId;
      }

      id = R.id.colorLineBox;
      View colorLineBox = ViewBindings.findChildViewById(rootView, id);
      if (colorLineBox == null) {
        break missingId;
      }

      id = R.id.cvProfile;
      CardView cvProfile = ViewBindings.findChildViewById(rootView, id);
      if (cvProfile == null) {
        break missingId;
      }

      id = R.id.headerPersonalData;
      LinearLayout headerPersonalData = ViewBindings.findChildViewById(rootView, id);
      if (headerPersonalData == null) {
        break missingId;
      }

      id = R.id.headerProfile;
      LinearLayout headerProfile = ViewBindings.findChildViewById(rootView, id);
      if (headerProfile == null) {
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

      id = R.id.lineInfoBtn;
      MenuItemView lineInfoBtn = ViewBindings.findChildViewById(rootView, id);
      if (lineInfoBtn == null) {
        break missingId;
      }

      id = R.id.logOutButton;
      Button logOutButton = ViewBindings.findChildViewById(rootView, id);
      if (logOutButton == null) {
        break missingId;
      }

      id = R.id.personalDataCard;
      CardView personalDataCard = ViewBindings.findChildViewById(rootView, id);
      if (personalDataCard == null) {
        break missingId;
      }

      id = R.id.personalDataConfirmation_tv;
      TextView personalDataConfirmationTv = ViewBindings.findChildViewById(rootView, id);
      if (personalDataConfirmationTv == null) {
        break missingId;
      }

      // The root needs no lookup; placed between two lookups it leaves id unchanged, so a break
      // after it still reports the view that failed. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout profileContentScroll = (ConstraintLayout) rootView;

      id = R.id.profileProgressBar;
      ProgressBar profileProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (profileProgressBar == null) {
        break missingId;
      }

      id = R.id.referralBtn;
      MenuItemView referralBtn = ViewBindings.findChildViewById(rootView, id);
      if (referralBtn == null) {
        break missingId;
      }

      id = R.id.securityBtn;
      MenuItemView securityBtn = ViewBindings.findChildViewById(rootView, id);
      if (securityBtn == null) {
        break missingId;
      }

      id = R.id.typeBirthday;
      // The five PersonalDataView rows are each checked separately, so a layout missing one of
      // them fails on that id alone.
      PersonalDataView typeBirthday = ViewBindings.findChildViewById(rootView, id);
      if (typeBirthday == null) {
        break missingId;
      }

      id = R.id.typeEmail;
      PersonalDataView typeEmail = ViewBindings.findChildViewById(rootView, id);
      if (typeEmail == null) {
        break missingId;
      }

      id = R.id.typeGender;
      PersonalDataView typeGender = ViewBindings.findChildViewById(rootView, id);
      if (typeGender == null) {
        break missingId;
      }

      id = R.id.typeName;
      PersonalDataView typeName = ViewBindings.findChildViewById(rootView, id);
      if (typeName == null) {
        break missingId;
      }

      id = R.id.typeNickname;
      PersonalDataView typeNickname = ViewBindings.findChildViewById(rootView, id);
      if (typeNickname == null) {
        break missingId;
      }

      id = R.id.whoControlBtn;
      MenuItemView whoControlBtn = ViewBindings.findChildViewById(rootView, id);
      if (whoControlBtn == null) {
        break missingId;
      }

      // rootView is passed both as the root and, through profileContentScroll, as a public field;
      // both are the same ConstraintLayout.
      return new FragmentProfileBinding((ConstraintLayout) rootView, cardsAndAutoPay, colorLineBox,
          cvProfile, headerPersonalData, headerProfile, itemHeader, itemIcon, lineInfoBtn,
          logOutButton, personalDataCard, personalDataConfirmationTv, profileContentScroll,
          profileProgressBar, referralBtn, securityBtn, typeBirthday, typeEmail, typeGender,
          typeName, typeNickname, whoControlBtn);
    }
    // Example: a layout lacking only whoControlBtn passes nineteen checks and breaks with id equal
    // to R.id.whoControlBtn, so the message ends with a name of the form package:id/whoControlBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
