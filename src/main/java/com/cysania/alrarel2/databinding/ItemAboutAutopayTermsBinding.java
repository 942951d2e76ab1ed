/*
 * Gives typed access to the views of the item_about_autopay_terms layout, whose root is a
 * LinearLayout. Both inflate overloads build the view tree and pass it to bind. bind can also be
 * called directly on a tree inflated elsewhere. It finds each required child by id, reuses the
 * root itself as fullTermRoot, and hands everything to the private constructor. A binding is only
 * returned with every field set, because any absent child makes bind throw instead.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class ItemAboutAutopayTermsBinding implements ViewBinding {
  /**
   * The root of the bound tree, returned by getRoot. bind stores this same object in fullTermRoot,
   * so the two fields always refer to one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView blockFiveText;

  @NonNull
  public final TextView blockFiveTitle;

  @NonNull
  public final TextView blockFourText;

  @NonNull
  public final TextView blockFourTitle;

  @NonNull
  public final TextView blockOneText;

  @NonNull
  public final TextView blockOneTitle;

  @NonNull
  public final TextView blockSixText;

  @NonNull
  public final TextView blockSixTitle;

  @NonNull
  public final TextView blockThreeText;

  @NonNull
  public final TextView blockThreeTitle;

  @NonNull
  public final TextView blockTwoText;

  @NonNull
  public final TextView blockTwoTitle;

  @NonNull
  public final LinearLayout collapsedBlock;

  @NonNull
  public final ImageView fullTermArrowView;

  @NonNull
  public final LinearLayout fullTermBlock;

  @NonNull
  public final ImageView fullTermIcon;

  /**
   * Not a separate child: bind fills it with the root view itself, so changing it also changes
   * what getRoot() returns.
   */
  @NonNull
  public final LinearLayout fullTermRoot;

  @NonNull
  public final TextView fullTermTitle;

  private ItemAboutAutopayTermsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView blockFiveText, @NonNull TextView blockFiveTitle,
      @NonNull TextView blockFourText, @NonNull TextView blockFourTitle,
      @NonNull TextView blockOneText, @NonNull TextView blockOneTitle,
      @NonNull TextView blockSixText, @NonNull TextView blockSixTitle,
      @NonNull TextView blockThreeText, @NonNull TextView blockThreeTitle,
      @NonNull TextView blockTwoText, @NonNull TextView blockTwoTitle,
      @NonNull LinearLayout collapsedBlock, @NonNull ImageView fullTermArrowView,
      @NonNull LinearLayout fullTermBlock, @NonNull ImageView fullTermIcon,
      @NonNull LinearLayout fullTermRoot, @NonNull TextView fullTermTitle) {
    this.rootView = rootView;
    this.blockFiveText = blockFiveText;
    this.blockFiveTitle = blockFiveTitle;
    this.blockFourText = blockFourText;
    this.blockFourTitle = blockFourTitle;
    this.blockOneText = blockOneText;
    this.blockOneTitle = blockOneTitle;
    this.blockSixText = blockSixText;
    this.blockSixTitle = blockSixTitle;
    this.blockThreeText = blockThreeText;
    this.blockThreeTitle = blockThreeTitle;
    this.blockTwoText = blockTwoText;
    this.blockTwoTitle = blockTwoTitle;
    this.collapsedBlock = collapsedBlock;
    this.fullTermArrowView = fullTermArrowView;
    this.fullTermBlock = fullTermBlock;
    this.fullTermIcon = fullTermIcon;
    this.fullTermRoot = fullTermRoot;
    this.fullTermTitle = fullTermTitle;
  }

  /**
   * Returns the LinearLayout type rather than View, so callers get the concrete root without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the result is detached and the root's layout attributes are
   * not turned into parent-specific LayoutParams.
   */
  @NonNull
  public static ItemAboutAutopayTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAboutAutopayTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create LayoutParams of the parent's type, but
    // attach is always false here; attaching is done by the addView below instead.
    View root = inflater.inflate(R.layout.item_about_autopay_terms, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children in a fixed order, assigning id before each lookup. After a break, id
   * therefore names the first missing view. For example, if blockFourText and fullTermTitle were
   * both absent, only blockFourText would be reported.
   */
  @NonNull
  public static ItemAboutAutopayTermsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.blockFiveText;
      // findChildViewById searches the descendants of rootView and returns null rather than
      // throwing when no view carries this id.
      TextView blockFiveText = ViewBindings.findChildViewById(rootView, id);
      if (blockFiveText == null) {
        break missingId;
      }

      id = R.id.blockFiveTitle;
      TextView blockFiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (blockFiveTitle == null) {
        break missingId;
      }

      id = R.id.blockFourText;
      TextView blockFourText = ViewBindings.findChildViewById(rootView, id);
      if (blockFourText == null) {
        break missingId;
      }

      id = R.id.blockFourTitle;
      TextView blockFourTitle = ViewBindings.findChildViewById(rootView, id);
      if (blockFourTitle == null) {
        break missingId;
      }

      id = R.id.blockOneText;
      TextView blockOneText = ViewBindings.findChildViewById(rootView, id);
      if (blockOneText == null) {
        break missingId;
      }

      id = R.id.blockOneTitle;
      TextView blockOneTitle = ViewBindings.findChildViewById(rootView, id);
      if (blockOneTitle == null) {
        break missingId;
      }

      id = R.id.blockSixText;
      TextView blockSixText = ViewBindings.findChildViewById(rootView, id);
      if (blockSixText == null) {
        break missingId;
      }

      id = R.id.blockSixTitle;
      TextView blockSixTitle = ViewBindings.findChildViewById(rootView, id);
      if (blockSixTitle == null) {
        break missingId;
      }

      id = R.id.blockThreeText;
      TextView blockThreeText = ViewBindings.findChildViewById(rootView, id);
      if (blockThreeText == null) {
        break missingId;
      }

      id = R.id.blockThreeTitle;
      TextView blockThreeTitle = ViewBindings.findChildViewById(rootView, id);
      if (blockThreeTitle == null) {
        break missingId;
      }

      id = R.id.blockTwoText;
      TextView blockTwoText = ViewBindings.findChildViewById(rootView, id);
      if (blockTwoText == null) {
        break missingId;
      }

      id = R.id.blockTwoTitle;
      TextView blockTwoTitle = ViewBindings.findChildViewById(rootView, id);
      if (blockTwoTitle == null) {
        break missingId;
      }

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

      // No lookup here: the root itself is cast. A root that is not a LinearLayout fails with
      // ClassCastException, not with the missing-view error, and does so before fullTermTitle is
      // checked.
      LinearLayout fullTermRoot = (LinearLayout) rootView;

      id = R.id.fullTermTitle;
      TextView fullTermTitle = ViewBindings.findChildViewById(rootView, id);
      if (fullTermTitle == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the root is cast again for the private
      // rootView field.
      return new ItemAboutAutopayTermsBinding((LinearLayout) rootView, blockFiveText,
          blockFiveTitle, blockFourText, blockFourTitle, blockOneText, blockOneTitle,
          blockSixText, blockSixTitle, blockThreeText, blockThreeTitle, blockTwoText,
          blockTwoTitle, collapsedBlock, fullTermArrowView, fullTermBlock, fullTermIcon,
          fullTermRoot, fullTermTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message, and the failure is raised as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
