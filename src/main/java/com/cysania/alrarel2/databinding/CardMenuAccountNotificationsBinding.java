/*
 * Binds the card_menu_account_notifications layout to typed references. The inflate overloads
 * create the tree, optionally attach it, and pass the root to bind. bind checks each required
 * child by ID in a fixed order and throws a NullPointerException naming the first absent one. If
 * all are present, it hands them to the private constructor for the final fields. Unlike the other
 * card bindings, header here is a plain ConstraintLayout rather than a nested binding, and
 * cardContent is the root CardView.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class CardMenuAccountNotificationsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Set from the root rather than by ID, so it is the same object as getRoot().
   */
  @NonNull
  public final CardView cardContent;

  /**
   * Typed as a plain View, so any view class under this ID is accepted without a cast failure.
   */
  @NonNull
  public final View colorLineBox;

  /**
   * A direct ConstraintLayout reference; no nested binding is built for it.
   */
  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final TextView itemHeader;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final TextView noNotificationText;

  @NonNull
  public final TextView notificationAmount;

  @NonNull
  public final RecyclerView notificationRecycler;

  @NonNull
  public final LinearLayout seeAll;

  @NonNull
  public final ImageView seeAllArrow;

  @NonNull
  public final TextView seeAllText;

  @NonNull
  public final ImageView unreadBg;

  @NonNull
  public final ConstraintLayout unreadLayout;

  private CardMenuAccountNotificationsBinding(@NonNull CardView rootView,
      @NonNull CardView cardContent, @NonNull View colorLineBox,
      @NonNull ConstraintLayout header, @NonNull TextView itemHeader,
      @NonNull ImageView itemIcon, @NonNull TextView noNotificationText,
      @NonNull TextView notificationAmount, @NonNull RecyclerView notificationRecycler,
      @NonNull LinearLayout seeAll, @NonNull ImageView seeAllArrow,
      @NonNull TextView seeAllText, @NonNull ImageView unreadBg,
      @NonNull ConstraintLayout unreadLayout) {
    this.rootView = rootView;
    this.cardContent = cardContent;
    this.colorLineBox = colorLineBox;
    this.header = header;
    this.itemHeader = itemHeader;
    this.itemIcon = itemIcon;
    this.noNotificationText = noNotificationText;
    this.notificationAmount = notificationAmount;
    this.notificationRecycler = notificationRecycler;
    this.seeAll = seeAll;
    this.seeAllArrow = seeAllArrow;
    this.seeAllText = seeAllText;
    this.unreadBg = unreadBg;
    this.unreadLayout = unreadLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardMenuAccountNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardMenuAccountNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the returned view is the layout root that bind needs; parent only
    // supplies LayoutParams for it.
    View root = inflater.inflate(R.layout.card_menu_account_notifications, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardMenuAccountNotificationsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each null check, so after any break it holds the ID of the first
    // missing view. For example, if itemIcon is absent, the lookups from noNotificationText onward
    // are skipped.
    missingId: {
      // This is the first statement, so a root that is not a CardView throws ClassCastException
      // before any ID is checked.
      CardView cardContent = (CardView) rootView;

      id = R.id.colorLineBox;
      View colorLineBox = ViewBindings.findChildViewById(rootView, id);
      if (colorLineBox == null) {
        break missingId;
      }

      id = R.id.header;
      // The found view must be a ConstraintLayout; any other class under this ID throws
      // ClassCastException at this assignment.
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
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

      id = R.id.noNotificationText;
      TextView noNotificationText = ViewBindings.findChildViewById(rootView, id);
      if (noNotificationText == null) {
        break missingId;
      }

      id = R.id.notificationAmount;
      TextView notificationAmount = ViewBindings.findChildViewById(rootView, id);
      if (notificationAmount == null) {
        break missingId;
      }

      id = R.id.notificationRecycler;
      RecyclerView notificationRecycler = ViewBindings.findChildViewById(rootView, id);
      if (notificationRecycler == null) {
        break missingId;
      }

      id = R.id.seeAll;
      LinearLayout seeAll = ViewBindings.findChildViewById(rootView, id);
      if (seeAll == null) {
        break missingId;
      }

      id = R.id.seeAllArrow;
      ImageView seeAllArrow = ViewBindings.findChildViewById(rootView, id);
      if (seeAllArrow == null) {
        break missingId;
      }

      id = R.id.seeAllText;
      TextView seeAllText = ViewBindings.findChildViewById(rootView, id);
      if (seeAllText == null) {
        break missingId;
      }

      id = R.id.unreadBg;
      ImageView unreadBg = ViewBindings.findChildViewById(rootView, id);
      if (unreadBg == null) {
        break missingId;
      }

      id = R.id.unreadLayout;
      ConstraintLayout unreadLayout = ViewBindings.findChildViewById(rootView, id);
      if (unreadLayout == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; rootView and cardContent receive the same
      // CardView.
      return new CardMenuAccountNotificationsBinding((CardView) rootView, cardContent, colorLineBox,
          header, itemHeader, itemIcon, noNotificationText, notificationAmount, notificationRecycler,
          seeAll, seeAllArrow, seeAllText, unreadBg, unreadLayout);
    }
    // Turns the missing ID into its package:type/entry name; an ID that is not a known resource
    // makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
