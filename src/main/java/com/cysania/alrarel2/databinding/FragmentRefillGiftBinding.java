/*
 * Maps the views of the refill gift fragment layout to typed final fields, so callers use fields
 * instead of searching the view tree. Both inflate overloads end in bind, which callers can also
 * use on a view that already exists. bind finds each child by id and calls the private constructor
 * only once every lookup has succeeded; otherwise it throws. The layout root must be a
 * NestedScrollView, and it is stored twice, as root and as rootView. No other state is kept, and
 * nothing changes after construction.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;
import com.google.android.material.chip.ChipGroup;

/**
 * Instances come only from bind, so a caller holding one can read any field without a null check.
 */
public final class FragmentRefillGiftBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same cast root object here and to the public rootView
   * field, so the two are always identical.
   */
  @NonNull
  private final NestedScrollView root;

  @NonNull
  public final LinearLayout collapsedBlock;

  @NonNull
  public final ImageView fullTermArrowView;

  @NonNull
  public final LinearLayout fullTermBlock;

  @NonNull
  public final ImageView fullTermIcon;

  @NonNull
  public final LinearLayout fullTermRoot;

  @NonNull
  public final TextView fullTermTitle;

  @NonNull
  public final CardView infoContainer;

  @NonNull
  public final TextView infoDescription;

  @NonNull
  public final TextView infoSubDescription;

  @NonNull
  public final TextView infoTitle;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Not a looked-up child: bind fills it with the layout root itself, so no missing-view check
   * applies to it.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final CardView rulesContainer;

  @NonNull
  public final TextView rulesDescription;

  @NonNull
  public final TextView rulesDescription3;

  @NonNull
  public final ConstraintLayout rulesInfoContainer;

  @NonNull
  public final LinearLayout rulesInfoDescription;

  @NonNull
  public final LinearLayout rulesInfoDescription2;

  @NonNull
  public final TextView rulesTitle;

  @NonNull
  public final ChipGroup selectionChipGroup;

  @NonNull
  public final CardView selectionContainer;

  @NonNull
  public final ConstraintLayout selectionInfoContainer;

  @NonNull
  public final TextView selectionInfoDescription;

  @NonNull
  public final TextView selectionInfoDescription2;

  @NonNull
  public final TextView selectionInfoDescription3;

  @NonNull
  public final RecyclerView selectionInfoRecycler;

  @NonNull
  public final TextView selectionTitle;

  @NonNull
  public final CardView termsContainer;

  @NonNull
  public final TextView termsText;

  @NonNull
  public final TextView termsText2;

  private FragmentRefillGiftBinding(@NonNull NestedScrollView root,
      @NonNull LinearLayout collapsedBlock, @NonNull ImageView fullTermArrowView,
      @NonNull LinearLayout fullTermBlock, @NonNull ImageView fullTermIcon,
      @NonNull LinearLayout fullTermRoot, @NonNull TextView fullTermTitle,
      @NonNull CardView infoContainer, @NonNull TextView infoDescription,
      @NonNull TextView infoSubDescription, @NonNull TextView infoTitle,
      @NonNull ProgressBar progressBar, @NonNull NestedScrollView rootView,
      @NonNull CardView rulesContainer, @NonNull TextView rulesDescription,
      @NonNull TextView rulesDescription3, @NonNull ConstraintLayout rulesInfoContainer,
      @NonNull LinearLayout rulesInfoDescription, @NonNull LinearLayout rulesInfoDescription2,
      @NonNull TextView rulesTitle, @NonNull ChipGroup selectionChipGroup,
      @NonNull CardView selectionContainer, @NonNull ConstraintLayout selectionInfoContainer,
      @NonNull TextView selectionInfoDescription, @NonNull TextView selectionInfoDescription2,
      @NonNull TextView selectionInfoDescription3, @NonNull RecyclerView selectionInfoRecycler,
      @NonNull TextView selectionTitle, @NonNull CardView termsContainer,
      @NonNull TextView termsText, @NonNull TextView termsText2) {
    this.root = root;
    this.collapsedBlock = collapsedBlock;
    this.fullTermArrowView = fullTermArrowView;
    this.fullTermBlock = fullTermBlock;
    this.fullTermIcon = fullTermIcon;
    this.fullTermRoot = fullTermRoot;
    this.fullTermTitle = fullTermTitle;
    this.infoContainer = infoContainer;
    this.infoDescription = infoDescription;
    this.infoSubDescription = infoSubDescription;
    this.infoTitle = infoTitle;
    this.progressBar = progressBar;
    this.rootView = rootView;
    this.rulesContainer = rulesContainer;
    this.rulesDescription = rulesDescription;
    this.rulesDescription3 = rulesDescription3;
    this.rulesInfoContainer = rulesInfoContainer;
    this.rulesInfoDescription = rulesInfoDescription;
    this.rulesInfoDescription2 = rulesInfoDescription2;
    this.rulesTitle = rulesTitle;
    this.selectionChipGroup = selectionChipGroup;
    this.selectionContainer = selectionContainer;
    this.selectionInfoContainer = selectionInfoContainer;
    this.selectionInfoDescription = selectionInfoDescription;
    this.selectionInfoDescription2 = selectionInfoDescription2;
    this.selectionInfoDescription3 = selectionInfoDescription3;
    this.selectionInfoRecycler = selectionInfoRecycler;
    this.selectionTitle = selectionTitle;
    this.termsContainer = termsContainer;
    this.termsText = termsText;
    this.termsText2 = termsText2;
  }

  /**
   * Narrows ViewBinding's View return type to the NestedScrollView that the layout has as its
   * root.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return root;
  }

  /**
   * Same as calling the three-argument overload with no parent, so the root gets no layout params
   * from a parent and is not attached anywhere.
   */
  @NonNull
  public static FragmentRefillGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because the manual addView below would
   * otherwise throw a NullPointerException.
   */
  @NonNull
  public static FragmentRefillGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, so LayoutInflater returns the inflated root rather
    // than parent, and parent only supplies layout params. Attaching, when asked, happens on the
    // next line so that bind gets the layout root either way.
    View root = inflater.inflate(R.layout.fragment_refill_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run after any attach, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Accepts any view inflated from this layout, not only one from inflate; the cast of the root
   * throws ClassCastException if that view is not a NestedScrollView.
   */
  @NonNull
  public static FragmentRefillGiftBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A labeled block: each failed check breaks out past the return to the throw below, and id
    // still holds the id that was just tried. The success path never leaves the block except by
    // returning.
    missingId: {
      // id is set before each lookup rather than after, because the throw below reads it to name
      // the view that failed.
      id = R.id.collapsedBlock;
      LinearLayout collapsedBlock = ViewBindings.findChildViewById(rootView, id);
      if (collapsedBlock == null) {
        break missingId;
      }

      id = R.id.fullTermArrowView;
      ImageView fullTermArrowView = ViewBindings.findChildViewById(rootView, id);
      if (fullTermArrowView == null) {
        break missingId;
      }

      id = R.id.fullTermBlock;
      LinearLayout fullTermBlock = ViewBindings.findChildViewById(rootView, id);
      if (fullTermBlock == null) {
        break missingId;
      }

      id = R.id.fullTermIcon;
      ImageView fullTermIcon = ViewBindings.findChildViewById(rootView, id);
      if (fullTermIcon == null) {
        break missingId;
      }

      id = R.id.fullTermRoot;
      LinearLayout fullTermRoot = ViewBindings.findChildViewById(rootView, id);
      if (fullTermRoot == null) {
        break missingId;
      }

      id = R.id.fullTermTitle;
      TextView fullTermTitle = ViewBindings.findChildViewById(rootView, id);
      if (fullTermTitle == null) {
        break missingId;
      }

      id = R.id.infoContainer;
      CardView infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.infoDescription;
      TextView infoDescription = ViewBindings.findChildViewById(rootView, id);
      if (infoDescription == null) {
        break missingId;
      }

      id = R.id.infoSubDescription;
      TextView infoSubDescription = ViewBindings.findChildViewById(rootView, id);
      if (infoSubDescription == null) {
        break missingId;
      }

      id = R.id.infoTitle;
      TextView infoTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoTitle == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast here, in the same position rootView has among the fields, rather than
      // looked up. If the root has the wrong type, this throws ClassCastException before any later
      // child is checked.
      NestedScrollView rootView2 = (NestedScrollView) rootView;

      id = R.id.rulesContainer;
      CardView rulesContainer = ViewBindings.findChildViewById(rootView, id);
      if (rulesContainer == null) {
        break missingId;
      }

      id = R.id.rulesDescription;
      TextView rulesDescription = ViewBindings.findChildViewById(rootView, id);
      if (rulesDescription == null) {
        break missingId;
      }

      id = R.id.rulesDescription3;
      TextView rulesDescription3 = ViewBindings.findChildViewById(rootView, id);
      if (rulesDescription3 == null) {
        break missingId;
      }

      id = R.id.rulesInfoContainer;
      ConstraintLayout rulesInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (rulesInfoContainer == null) {
        break missingId;
      }

      id = R.id.rulesInfoDescription;
      LinearLayout rulesInfoDescription = ViewBindings.findChildViewById(rootView, id);
      if (rulesInfoDescription == null) {
        break missingId;
      }

      id = R.id.rulesInfoDescription2;
      LinearLayout rulesInfoDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (rulesInfoDescription2 == null) {
        break missingId;
      }

      id = R.id.rulesTitle;
      TextView rulesTitle = ViewBindings.findChildViewById(rootView, id);
      if (rulesTitle == null) {
        break missingId;
      }

      id = R.id.selectionChipGroup;
      ChipGroup selectionChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (selectionChipGroup == null) {
        break missingId;
      }

      id = R.id.selectionContainer;
      CardView selectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectionContainer == null) {
        break missingId;
      }

      id = R.id.selectionInfoContainer;
      ConstraintLayout selectionInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectionInfoContainer == null) {
        break missingId;
      }

      id = R.id.selectionInfoDescription;
      TextView selectionInfoDescription = ViewBindings.findChildViewById(rootView, id);
      if (selectionInfoDescription == null) {
        break missingId;
      }

      id = R.id.selectionInfoDescription2;
      TextView selectionInfoDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (selectionInfoDescription2 == null) {
        break missingId;
      }

      id = R.id.selectionInfoDescription3;
      TextView selectionInfoDescription3 = ViewBindings.findChildViewById(rootView, id);
      if (selectionInfoDescription3 == null) {
        break missingId;
      }

      id = R.id.selectionInfoRecycler;
      RecyclerView selectionInfoRecycler = ViewBindings.findChildViewById(rootView, id);
      if (selectionInfoRecycler == null) {
        break missingId;
      }

      id = R.id.selectionTitle;
      TextView selectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectionTitle == null) {
        break missingId;
      }

      id = R.id.termsContainer;
      CardView termsContainer = ViewBindings.findChildViewById(rootView, id);
      if (termsContainer == null) {
        break missingId;
      }

      id = R.id.termsText;
      TextView termsText = ViewBindings.findChildViewById(rootView, id);
      if (termsText == null) {
        break missingId;
      }

      id = R.id.termsText2;
      TextView termsText2 = ViewBindings.findChildViewById(rootView, id);
      if (termsText2 == null) {
        break missingId;
      }

      // The root is cast again for root; it is the same object as rootView2, so getRoot() and
      // rootView return the same view.
      return new FragmentRefillGiftBinding((NestedScrollView) rootView, collapsedBlock,
          fullTermArrowView, fullTermBlock, fullTermIcon, fullTermRoot, fullTermTitle,
          infoContainer, infoDescription, infoSubDescription, infoTitle, progressBar, rootView2,
          rulesContainer, rulesDescription, rulesDescription3, rulesInfoContainer,
          rulesInfoDescription, rulesInfoDescription2, rulesTitle, selectionChipGroup,
          selectionContainer, selectionInfoContainer, selectionInfoDescription,
          selectionInfoDescription2, selectionInfoDescription3, selectionInfoRecycler,
          selectionTitle, termsContainer, termsText, termsText2);
    }
    // getResourceName returns the full name of the id, so if only termsText2 is absent, every
    // earlier check passes and the break leaves id at R.id.termsText2. The message then ends in
    // that id's name, for example com.cysania.alrarel2:id/termsText2.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so a layout that lacks a required view fails at bind time. No
    // binding with a null field is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
