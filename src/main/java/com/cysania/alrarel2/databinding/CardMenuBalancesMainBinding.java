/*
 * Binds the card_menu_balances_main layout, whose root is a CardView, to sixteen public view
 * fields plus a nested CardMenuHeaderBinding for its header. bind looks each child up in a fixed
 * order, from balancesRv to tariffDateTv, and stops at the first one missing. When that happens it
 * throws a NullPointerException carrying that view's resource name. The header view is bound by
 * CardMenuHeaderBinding.bind, so a gap inside the header also aborts this bind. Either inflate
 * method finishes by calling bind, so both paths share the same checks.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class CardMenuBalancesMainBinding implements ViewBinding {
    /**
     * This is the same object as cardContent, because bind casts the root for both.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final RecyclerView balancesRv;

    @NonNull
    public final Button btControlLines;

    @NonNull
    public final Button btnReorder;

    @NonNull
    public final Button btnTopUp;

    @NonNull
    public final Button btnTopUpReorder;

    @NonNull
    public final CardView cardContent;

    /**
     * The nested binding's root is the child with ID R.id.header, and its inner views are reached
     * through this field.
     */
    @NonNull
    public final CardMenuHeaderBinding header;

    @NonNull
    public final TextView mainBalanceTv;

    /**
     * This field is typed as a LinearLayout, not a TextView, so setText is not available on it;
     * text goes on views inside it.
     */
    @NonNull
    public final LinearLayout nextPaymentDateTv;

    @NonNull
    public final ProgressBar pBarBalanceMain;

    @NonNull
    public final LinearLayout reorderLayout;

    @NonNull
    public final ImageView seeAllArrow;

    @NonNull
    public final TextView seeAllText;

    @NonNull
    public final ImageView simagotchiIcon;

    @NonNull
    public final ConstraintLayout simagotchiLayout;

    @NonNull
    public final TextView tariffDateTitleTv;

    @NonNull
    public final TextView tariffDateTv;

    private CardMenuBalancesMainBinding(@NonNull CardView rootView,
            @NonNull RecyclerView balancesRv, @NonNull Button btControlLines,
            @NonNull Button btnReorder, @NonNull Button btnTopUp, @NonNull Button btnTopUpReorder,
            @NonNull CardView cardContent, @NonNull CardMenuHeaderBinding header,
            @NonNull TextView mainBalanceTv, @NonNull LinearLayout nextPaymentDateTv,
            @NonNull ProgressBar pBarBalanceMain, @NonNull LinearLayout reorderLayout,
            @NonNull ImageView seeAllArrow, @NonNull TextView seeAllText,
            @NonNull ImageView simagotchiIcon, @NonNull ConstraintLayout simagotchiLayout,
            @NonNull TextView tariffDateTitleTv, @NonNull TextView tariffDateTv) {
        this.rootView = rootView;
        this.balancesRv = balancesRv;
        this.btControlLines = btControlLines;
        this.btnReorder = btnReorder;
        this.btnTopUp = btnTopUp;
        this.btnTopUpReorder = btnTopUpReorder;
        this.cardContent = cardContent;
        this.header = header;
        this.mainBalanceTv = mainBalanceTv;
        this.nextPaymentDateTv = nextPaymentDateTv;
        this.pBarBalanceMain = pBarBalanceMain;
        this.reorderLayout = reorderLayout;
        this.seeAllArrow = seeAllArrow;
        this.seeAllText = seeAllText;
        this.simagotchiIcon = simagotchiIcon;
        this.simagotchiLayout = simagotchiLayout;
        this.tariffDateTitleTv = tariffDateTitleTv;
        this.tariffDateTv = tariffDateTv;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        // This returns the CardView root, the same instance exposed as cardContent.
        return rootView;
    }

    @NonNull
    public static CardMenuBalancesMainBinding inflate(@NonNull LayoutInflater inflater) {
        // This inflates with no parent, so the card has no container layout params until it is
        // added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardMenuBalancesMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate returning the card itself instead of parent. The optional
        // attach is done by hand, and it needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.card_menu_balances_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardMenuBalancesMainBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its ID in id, so when a lookup returns null and breaks out, the
        // code after the block knows which view was missing. For example, if btnReorder is absent,
        // id still holds R.id.btnReorder and the lookups after it never run.
        missingId: {
            id = R.id.balancesRv;
            RecyclerView balancesRv = ViewBindings.findChildViewById(rootView, id);
            if (balancesRv == null) {
                break missingId;
            }

            id = R.id.btControlLines;
            Button btControlLines = ViewBindings.findChildViewById(rootView, id);
            if (btControlLines == null) {
                break missingId;
            }

            id = R.id.btnReorder;
            Button btnReorder = ViewBindings.findChildViewById(rootView, id);
            if (btnReorder == null) {
                break missingId;
            }

            id = R.id.btnTopUp;
            Button btnTopUp = ViewBindings.findChildViewById(rootView, id);
            if (btnTopUp == null) {
                break missingId;
            }

            id = R.id.btnTopUpReorder;
            Button btnTopUpReorder = ViewBindings.findChildViewById(rootView, id);
            if (btnTopUpReorder == null) {
                break missingId;
            }

            // The card root is itself cardContent, so it is cast rather than searched for, since
            // findChildViewById only looks beneath the root. A root that is not a CardView throws
            // ClassCastException.
            CardView cardContent = (CardView) rootView;

            id = R.id.header;
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            // This fails inside CardMenuHeaderBinding.bind, reporting that layout's missing ID, if
            // the header lacks any of its own children. That happens before mainBalanceTv and the
            // later views are checked.
            CardMenuHeaderBinding binding_header = CardMenuHeaderBinding.bind(header);

            id = R.id.mainBalanceTv;
            TextView mainBalanceTv = ViewBindings.findChildViewById(rootView, id);
            if (mainBalanceTv == null) {
                break missingId;
            }

            id = R.id.nextPaymentDateTv;
            LinearLayout nextPaymentDateTv = ViewBindings.findChildViewById(rootView, id);
            if (nextPaymentDateTv == null) {
                break missingId;
            }

            id = R.id.pBarBalanceMain;
            ProgressBar pBarBalanceMain = ViewBindings.findChildViewById(rootView, id);
            if (pBarBalanceMain == null) {
                break missingId;
            }

            id = R.id.reorderLayout;
            LinearLayout reorderLayout = ViewBindings.findChildViewById(rootView, id);
            if (reorderLayout == null) {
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

            id = R.id.simagotchiIcon;
            ImageView simagotchiIcon = ViewBindings.findChildViewById(rootView, id);
            if (simagotchiIcon == null) {
                break missingId;
            }

            id = R.id.simagotchiLayout;
            // The lookup is generic, so the assignment fixes the type; a view with this ID of
            // another class throws ClassCastException.
            ConstraintLayout simagotchiLayout = ViewBindings.findChildViewById(rootView, id);
            if (simagotchiLayout == null) {
                break missingId;
            }

            id = R.id.tariffDateTitleTv;
            TextView tariffDateTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (tariffDateTitleTv == null) {
                break missingId;
            }

            id = R.id.tariffDateTv;
            TextView tariffDateTv = ViewBindings.findChildViewById(rootView, id);
            if (tariffDateTv == null) {
                break missingId;
            }

            // The root is cast once more for the rootView field; both this and cardContent refer
            // to the same CardView.
            return new CardMenuBalancesMainBinding((CardView) rootView, balancesRv, btControlLines,
                    btnReorder, btnTopUp, btnTopUpReorder, cardContent, binding_header,
                    mainBalanceTv, nextPaymentDateTv, pBarBalanceMain, reorderLayout, seeAllArrow,
                    seeAllText, simagotchiIcon, simagotchiLayout, tariffDateTitleTv, tariffDateTv);
        }
        // This converts the stored numeric ID into its resource name so the exception message
        // names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
