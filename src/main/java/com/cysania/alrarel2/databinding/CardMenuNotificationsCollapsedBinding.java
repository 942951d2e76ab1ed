/*
 * Binds the card_menu_notifications_collapsed tree, whose root is a RelativeLayout, to eight final
 * view fields. They are a card, a colored line, a header layout with its text and icon, an amount
 * text, an oval image and an unread layout. inflate creates the tree and hands it to bind, which
 * searches the root's children for each id in declaration order. bind throws on the first id it
 * cannot find. Here cardContent is a child found by id rather than the root, and no nested binding
 * is built.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class CardMenuNotificationsCollapsedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardContent;

  /**
   * Typed as a plain View, so any view class under this id satisfies bind.
   */
  @NonNull
  public final View colorLineBox;

  /**
   * A plain ConstraintLayout found by id, not a nested binding, so its children are not exposed as
   * fields.
   */
  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final TextView itemHeader;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final TextView notificationAmount;

  @NonNull
  public final ImageView oval;

  @NonNull
  public final ConstraintLayout unreadLayout;

  /**
   * Only bind calls this, after each lookup has produced a non-null view.
   */
  private CardMenuNotificationsCollapsedBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardContent, @NonNull View colorLineBox,
      @NonNull ConstraintLayout header, @NonNull TextView itemHeader, @NonNull ImageView itemIcon,
      @NonNull TextView notificationAmount, @NonNull ImageView oval,
      @NonNull ConstraintLayout unreadLayout) {
    this.rootView = rootView;
    this.cardContent = cardContent;
    this.colorLineBox = colorLineBox;
    this.header = header;
    this.itemHeader = itemHeader;
    this.itemIcon = itemIcon;
    this.notificationAmount = notificationAmount;
    this.oval = oval;
    this.unreadLayout = unreadLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardMenuNotificationsCollapsedBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardMenuNotificationsCollapsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the RelativeLayout root itself. The
    // optional attach happens by hand next, and a given parent still shapes the root's layout
    // params.
    View root = inflater.inflate(R.layout.card_menu_notifications_collapsed, parent, false);
    // attachToParent set to true needs a non-null parent; otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardMenuNotificationsCollapsedBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, reported below.
    int id;
    missingId: {
      // Ids are checked in declaration order, so with several missing, only the first in this list
      // is reported.
      id = R.id.cardContent;
      CardView cardContent = ViewBindings.findChildViewById(rootView, id);
      if (cardContent == null) {
        break missingId;
      }

      id = R.id.colorLineBox;
      View colorLineBox = ViewBindings.findChildViewById(rootView, id);
      if (colorLineBox == null) {
        break missingId;
      }

      id = R.id.header;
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

      id = R.id.notificationAmount;
      TextView notificationAmount = ViewBindings.findChildViewById(rootView, id);
      if (notificationAmount == null) {
        break missingId;
      }

      id = R.id.oval;
      ImageView oval = ViewBindings.findChildViewById(rootView, id);
      if (oval == null) {
        break missingId;
      }

      id = R.id.unreadLayout;
      ConstraintLayout unreadLayout = ViewBindings.findChildViewById(rootView, id);
      if (unreadLayout == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups succeed, so a root that is not a
      // RelativeLayout throws ClassCastException rather than the missing-view error.
      return new CardMenuNotificationsCollapsedBinding((RelativeLayout) rootView, cardContent,
          colorLineBox, header, itemHeader, itemIcon, notificationAmount, oval, unreadLayout);
    }
    // id is left at the value whose lookup failed. For example, a tree lacking only unreadLayout
    // reports unreadLayout's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
