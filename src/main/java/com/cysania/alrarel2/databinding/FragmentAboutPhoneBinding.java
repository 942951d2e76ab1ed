/*
 * Holds typed references to every view of the fragment_about_phone layout, so callers reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods or hands an already inflated root to bind. Both routes end in bind, which looks up each
 * required child by id and passes them all to the private constructor. The resulting object
 * exposes the views as final public fields and the root through getRoot. Most views come as a
 * value TextView paired with a title TextView, plus one plain divider View and one ProgressBar.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class FragmentAboutPhoneBinding implements ViewBinding {
  /**
   * The inflated layout root. It is private, so outside code reaches it only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself to FrameLayout rather than looking up a
   * child, so this field and getRoot always refer to one view.
   */
  @NonNull
  public final FrameLayout aboutPhoneFragmentRoot;

  @NonNull
  public final TextView activationContractDate;

  @NonNull
  public final TextView activationContractDateTitle;

  @NonNull
  public final TextView activationDate;

  @NonNull
  public final TextView activationDateTitle;

  @NonNull
  public final TextView activeLines;

  @NonNull
  public final TextView activeLinesTitle;

  @NonNull
  public final TextView commonAccount;

  @NonNull
  public final TextView commonAccountTitle;

  @NonNull
  public final TextView commonBonus;

  @NonNull
  public final TextView commonBonusTitle;

  @NonNull
  public final TextView contractNumber;

  @NonNull
  public final TextView contractNumberTitle;

  @NonNull
  public final TextView debtMain;

  @NonNull
  public final TextView debtMainTitle;

  /**
   * Typed as plain View, so bind accepts a view of any class carrying this id. For the TextView
   * fields, a view of another class would fail with ClassCastException when bind assigns the
   * lookup result.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView expiredDate;

  @NonNull
  public final TextView expiredDateTitle;

  @NonNull
  public final TextView lineState;

  @NonNull
  public final TextView lineStateTitle;

  @NonNull
  public final ProgressBar pBarAbout;

  @NonNull
  public final TextView penaltyAmount;

  @NonNull
  public final TextView penaltyAmountTitle;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final TextView phoneNumberTitle;

  @NonNull
  public final TextView pin1;

  @NonNull
  public final TextView pin1Title;

  @NonNull
  public final TextView pin2;

  @NonNull
  public final TextView pin2Title;

  @NonNull
  public final TextView puk1;

  @NonNull
  public final TextView puk1Title;

  @NonNull
  public final TextView puk2;

  @NonNull
  public final TextView puk2Title;

  @NonNull
  public final TextView responsiblePerson;

  @NonNull
  public final TextView responsiblePersonTitle;

  @NonNull
  public final TextView serviceLang;

  @NonNull
  public final TextView serviceLangTitle;

  @NonNull
  public final TextView simType;

  @NonNull
  public final TextView simTypeTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found. The constructor itself only stores the references and validates nothing.
   */
  private FragmentAboutPhoneBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout aboutPhoneFragmentRoot, @NonNull TextView activationContractDate,
      @NonNull TextView activationContractDateTitle, @NonNull TextView activationDate,
      @NonNull TextView activationDateTitle, @NonNull TextView activeLines,
      @NonNull TextView activeLinesTitle, @NonNull TextView commonAccount,
      @NonNull TextView commonAccountTitle, @NonNull TextView commonBonus,
      @NonNull TextView commonBonusTitle, @NonNull TextView contractNumber,
      @NonNull TextView contractNumberTitle, @NonNull TextView debtMain,
      @NonNull TextView debtMainTitle, @NonNull View divider, @NonNull TextView expiredDate,
      @NonNull TextView expiredDateTitle, @NonNull TextView lineState,
      @NonNull TextView lineStateTitle, @NonNull ProgressBar pBarAbout,
      @NonNull TextView penaltyAmount, @NonNull TextView penaltyAmountTitle,
      @NonNull TextView phoneNumber, @NonNull TextView phoneNumberTitle, @NonNull TextView pin1,
      @NonNull TextView pin1Title, @NonNull TextView pin2, @NonNull TextView pin2Title,
      @NonNull TextView puk1, @NonNull TextView puk1Title, @NonNull TextView puk2,
      @NonNull TextView puk2Title, @NonNull TextView responsiblePerson,
      @NonNull TextView responsiblePersonTitle, @NonNull TextView serviceLang,
      @NonNull TextView serviceLangTitle, @NonNull TextView simType,
      @NonNull TextView simTypeTitle) {
    this.rootView = rootView;
    this.aboutPhoneFragmentRoot = aboutPhoneFragmentRoot;
    this.activationContractDate = activationContractDate;
    this.activationContractDateTitle = activationContractDateTitle;
    this.activationDate = activationDate;
    this.activationDateTitle = activationDateTitle;
    this.activeLines = activeLines;
    this.activeLinesTitle = activeLinesTitle;
    this.commonAccount = commonAccount;
    this.commonAccountTitle = commonAccountTitle;
    this.commonBonus = commonBonus;
    this.commonBonusTitle = commonBonusTitle;
    this.contractNumber = contractNumber;
    this.contractNumberTitle = contractNumberTitle;
    this.debtMain = debtMain;
    this.debtMainTitle = debtMainTitle;
    this.divider = divider;
    this.expiredDate = expiredDate;
    this.expiredDateTitle = expiredDateTitle;
    this.lineState = lineState;
    this.lineStateTitle = lineStateTitle;
    this.pBarAbout = pBarAbout;
    this.penaltyAmount = penaltyAmount;
    this.penaltyAmountTitle = penaltyAmountTitle;
    this.phoneNumber = phoneNumber;
    this.phoneNumberTitle = phoneNumberTitle;
    this.pin1 = pin1;
    this.pin1Title = pin1Title;
    this.pin2 = pin2;
    this.pin2Title = pin2Title;
    this.puk1 = puk1;
    this.puk1Title = puk1Title;
    this.puk2 = puk2;
    this.puk2Title = puk2Title;
    this.responsiblePerson = responsiblePerson;
    this.responsiblePersonTitle = responsiblePersonTitle;
    this.serviceLang = serviceLang;
    this.serviceLangTitle = serviceLangTitle;
    this.simType = simType;
    this.simTypeTitle = simTypeTitle;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to FrameLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false. The inflated root therefore gets no
   * layout params generated from a container and is not added to any view.
   */
  @NonNull
  public static FragmentAboutPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true, addView is called on it.
   */
  @NonNull
  public static FragmentAboutPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching. A given parent still supplies
    // layout params for the root, and inflate returns the layout root itself rather than the
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_about_phone, parent, false);
    if (attachToParent) {
      // Attachment happens here, after inflation, rather than inside inflate. With a null parent
      // this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated instance of this layout. Children are looked up in field order,
   * and the first id that yields null ends the search. The method then throws instead of returning
   * a partly filled binding.
   */
  @NonNull
  public static FragmentAboutPhoneBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it identifies the view that was not
    // found.
    int id;
    // Labelled block used as a forward jump. Any break skips the constructor call and lands on the
    // exception code after the block, while a complete walk returns from inside it.
    missingId: {
      // The root itself fills this field. A root that is not a FrameLayout throws
      // ClassCastException here, before any lookup runs.
      FrameLayout aboutPhoneFragmentRoot = (FrameLayout) rootView;

      id = R.id.activationContractDate;
      // findChildViewById searches under rootView for the id; a null result means the layout holds
      // no view with that id.
      TextView activationContractDate = ViewBindings.findChildViewById(rootView, id);
      if (activationContractDate == null) {
        break missingId;
      }

      id = R.id.activationContractDateTitle;
      TextView activationContractDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (activationContractDateTitle == null) {
        break missingId;
      }

      id = R.id.activationDate;
      TextView activationDate = ViewBindings.findChildViewById(rootView, id);
      if (activationDate == null) {
        break missingId;
      }

      id = R.id.activationDateTitle;
      TextView activationDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (activationDateTitle == null) {
        break missingId;
      }

      id = R.id.activeLines;
      TextView activeLines = ViewBindings.findChildViewById(rootView, id);
      if (activeLines == null) {
        break missingId;
      }

      id = R.id.activeLinesTitle;
      TextView activeLinesTitle = ViewBindings.findChildViewById(rootView, id);
      if (activeLinesTitle == null) {
        break missingId;
      }

      id = R.id.commonAccount;
      TextView commonAccount = ViewBindings.findChildViewById(rootView, id);
      if (commonAccount == null) {
        break missingId;
      }

      id = R.id.commonAccountTitle;
      TextView commonAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonAccountTitle == null) {
        break missingId;
      }

      id = R.id.commonBonus;
      TextView commonBonus = ViewBindings.findChildViewById(rootView, id);
      if (commonBonus == null) {
        break missingId;
      }

      id = R.id.commonBonusTitle;
      TextView commonBonusTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonBonusTitle == null) {
        break missingId;
      }

      id = R.id.contractNumber;
      TextView contractNumber = ViewBindings.findChildViewById(rootView, id);
      if (contractNumber == null) {
        break missingId;
      }

      id = R.id.contractNumberTitle;
      TextView contractNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (contractNumberTitle == null) {
        break missingId;
      }

      id = R.id.debtMain;
      TextView debtMain = ViewBindings.findChildViewById(rootView, id);
      if (debtMain == null) {
        break missingId;
      }

      id = R.id.debtMainTitle;
      TextView debtMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (debtMainTitle == null) {
        break missingId;
      }

      id = R.id.divider;
      // Only this lookup targets the general View type, so its class is never narrowed.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.expiredDate;
      TextView expiredDate = ViewBindings.findChildViewById(rootView, id);
      if (expiredDate == null) {
        break missingId;
      }

      id = R.id.expiredDateTitle;
      TextView expiredDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (expiredDateTitle == null) {
        break missingId;
      }

      id = R.id.lineState;
      TextView lineState = ViewBindings.findChildViewById(rootView, id);
      if (lineState == null) {
        break missingId;
      }

      id = R.id.lineStateTitle;
      TextView lineStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (lineStateTitle == null) {
        break missingId;
      }

      id = R.id.pBarAbout;
      ProgressBar pBarAbout = ViewBindings.findChildViewById(rootView, id);
      if (pBarAbout == null) {
        break missingId;
      }

      id = R.id.penaltyAmount;
      TextView penaltyAmount = ViewBindings.findChildViewById(rootView, id);
      if (penaltyAmount == null) {
        break missingId;
      }

      id = R.id.penaltyAmountTitle;
      TextView penaltyAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (penaltyAmountTitle == null) {
        break missingId;
      }

      id = R.id.phoneNumber;
      TextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.phoneNumberTitle;
      TextView phoneNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberTitle == null) {
        break missingId;
      }

      id = R.id.pin1;
      TextView pin1 = ViewBindings.findChildViewById(rootView, id);
      if (pin1 == null) {
        break missingId;
      }

      id = R.id.pin1Title;
      TextView pin1Title = ViewBindings.findChildViewById(rootView, id);
      if (pin1Title == null) {
        break missingId;
      }

      // Worked case: if the layout lacked pin2, every lookup up to pin1Title would succeed. id
      // would then be set to R.id.pin2, this check would break out, and the thrown message would
      // end with that resource's name.
      id = R.id.pin2;
      TextView pin2 = ViewBindings.findChildViewById(rootView, id);
      if (pin2 == null) {
        break missingId;
      }

      id = R.id.pin2Title;
      TextView pin2Title = ViewBindings.findChildViewById(rootView, id);
      if (pin2Title == null) {
        break missingId;
      }

      id = R.id.puk1;
      TextView puk1 = ViewBindings.findChildViewById(rootView, id);
      if (puk1 == null) {
        break missingId;
      }

      id = R.id.puk1Title;
      TextView puk1Title = ViewBindings.findChildViewById(rootView, id);
      if (puk1Title == null) {
        break missingId;
      }

      id = R.id.puk2;
      TextView puk2 = ViewBindings.findChildViewById(rootView, id);
      if (puk2 == null) {
        break missingId;
      }

      id = R.id.puk2Title;
      TextView puk2Title = ViewBindings.findChildViewById(rootView, id);
      if (puk2Title == null) {
        break missingId;
      }

      id = R.id.responsiblePerson;
      TextView responsiblePerson = ViewBindings.findChildViewById(rootView, id);
      if (responsiblePerson == null) {
        break missingId;
      }

      id = R.id.responsiblePersonTitle;
      TextView responsiblePersonTitle = ViewBindings.findChildViewById(rootView, id);
      if (responsiblePersonTitle == null) {
        break missingId;
      }

      id = R.id.serviceLang;
      TextView serviceLang = ViewBindings.findChildViewById(rootView, id);
      if (serviceLang == null) {
        break missingId;
      }

      id = R.id.serviceLangTitle;
      TextView serviceLangTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceLangTitle == null) {
        break missingId;
      }

      id = R.id.simType;
      TextView simType = ViewBindings.findChildViewById(rootView, id);
      if (simType == null) {
        break missingId;
      }

      id = R.id.simTypeTitle;
      TextView simTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (simTypeTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is passed twice, once as rootView and
      // once as aboutPhoneFragmentRoot.
      return new FragmentAboutPhoneBinding((FrameLayout) rootView, aboutPhoneFragmentRoot,
          activationContractDate, activationContractDateTitle, activationDate, activationDateTitle,
          activeLines, activeLinesTitle, commonAccount, commonAccountTitle, commonBonus,
          commonBonusTitle, contractNumber, contractNumberTitle, debtMain, debtMainTitle, divider,
          expiredDate, expiredDateTitle, lineState, lineStateTitle, pBarAbout, penaltyAmount,
          penaltyAmountTitle, phoneNumber, phoneNumberTitle, pin1, pin1Title, pin2, pin2Title,
          puk1, puk1Title, puk2, puk2Title, responsiblePerson, responsiblePersonTitle, serviceLang,
          serviceLangTitle, simType, simTypeTitle);
    }
    // Turns the numeric id into its full resource name so the message identifies the missing view.
    // getResourceName itself throws Resources.NotFoundException if the id is unknown to the
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means callers never receive a binding with absent
    // views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
