/*
 * Binds the views of the fragment_support layout to typed final fields: buttons, card containers,
 * a row of image views, text views, a scroll view, a list, a refresh container and a progress bar,
 * all under a ConstraintLayout root. The two inflate overloads create the layout and hand its root
 * to bind, and a caller that already has a root calls bind directly. bind runs twenty-six id
 * lookups in a fixed order, takes the root itself by cast, and builds the binding only when every
 * lookup has found its view. Otherwise it throws a NullPointerException naming the first id that
 * could not be found. The finished object keeps no other state.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Only bind can create instances, through the private constructor, so a FragmentSupportBinding
 * always has every view present.
 */
public final class FragmentSupportBinding implements ViewBinding {
    /**
     * Returned by getRoot. It refers to the same object as contentSupport, since bind passes the
     * cast root into both parameters.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnFindStore;

    @NonNull
    public final CardView card;

    @NonNull
    public final CardView cardContent;

    /**
     * Declared as plain View, so any view class with this id satisfies the lookup.
     */
    @NonNull
    public final View colorLineBox;

    /**
     * Not looked up by id: bind fills it with the root view cast to ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout contentSupport;

    /**
     * Uses the Material FloatingActionButton class, so the view found under this id must be of
     * that class or a subclass for the typed assignment in bind to succeed.
     */
    @NonNull
    public final FloatingActionButton directionShopButton;

    @NonNull
    public final ImageView imageView3;

    @NonNull
    public final ImageView imgFacebook;

    @NonNull
    public final ImageView imgInstagram;

    @NonNull
    public final ImageView imgLinkedIn;

    @NonNull
    public final ImageView imgTwitter;

    @NonNull
    public final ImageView imgYouTube;

    @NonNull
    public final TextView itemHeader;

    @NonNull
    public final ImageView itemIcon;

    @NonNull
    public final ImageView ivTelegram;

    @NonNull
    public final LinearLayout llSupport;

    @NonNull
    public final TextView nearestShopText;

    /**
     * Like every other looked-up field, this may sit at any depth below the root, because each
     * child's findViewById searches its whole subtree.
     */
    @NonNull
    public final NestedScrollView nestedScrollSupport;

    @NonNull
    public final ProgressBar pBar;

    @NonNull
    public final RecyclerView recyclerSupport;

    @NonNull
    public final RelativeLayout scheduleContainer;

    @NonNull
    public final TextView shopAddressText;

    @NonNull
    public final LinearLayout shopContainer;

    @NonNull
    public final TextView shopScheduleText;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final TextView viewAllBox;

    @NonNull
    public final TextView visitShopText;

    /**
     * Parameters are positional and eight of them are ImageView, so swapping two in the call
     * inside bind would still compile but would point fields at the wrong views. The argument
     * order there must match this list exactly.
     */
    private FragmentSupportBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnFindStore,
            @NonNull CardView card, @NonNull CardView cardContent, @NonNull View colorLineBox,
            @NonNull ConstraintLayout contentSupport,
            @NonNull FloatingActionButton directionShopButton, @NonNull ImageView imageView3,
            @NonNull ImageView imgFacebook, @NonNull ImageView imgInstagram,
            @NonNull ImageView imgLinkedIn, @NonNull ImageView imgTwitter,
            @NonNull ImageView imgYouTube, @NonNull TextView itemHeader,
            @NonNull ImageView itemIcon, @NonNull ImageView ivTelegram,
            @NonNull LinearLayout llSupport, @NonNull TextView nearestShopText,
            @NonNull NestedScrollView nestedScrollSupport, @NonNull ProgressBar pBar,
            @NonNull RecyclerView recyclerSupport, @NonNull RelativeLayout scheduleContainer,
            @NonNull TextView shopAddressText, @NonNull LinearLayout shopContainer,
            @NonNull TextView shopScheduleText, @NonNull SwipeRefreshLayout swipeRefreshLayout,
            @NonNull TextView viewAllBox, @NonNull TextView visitShopText) {
        this.rootView = rootView;
        this.btnFindStore = btnFindStore;
        this.card = card;
        this.cardContent = cardContent;
        this.colorLineBox = colorLineBox;
        this.contentSupport = contentSupport;
        this.directionShopButton = directionShopButton;
        this.imageView3 = imageView3;
        this.imgFacebook = imgFacebook;
        this.imgInstagram = imgInstagram;
        this.imgLinkedIn = imgLinkedIn;
        this.imgTwitter = imgTwitter;
        this.imgYouTube = imgYouTube;
        this.itemHeader = itemHeader;
        this.itemIcon = itemIcon;
        this.ivTelegram = ivTelegram;
        this.llSupport = llSupport;
        this.nearestShopText = nearestShopText;
        this.nestedScrollSupport = nestedScrollSupport;
        this.pBar = pBar;
        this.recyclerSupport = recyclerSupport;
        this.scheduleContainer = scheduleContainer;
        this.shopAddressText = shopAddressText;
        this.shopContainer = shopContainer;
        this.shopScheduleText = shopScheduleText;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.viewAllBox = viewAllBox;
        this.visitShopText = visitShopText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root receives no container layout params and stays detached
     * until the caller adds it.
     */
    @NonNull
    public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With a parent but attachToRoot false, the inflater can size the root from the parent's
        // layout params and still return the root itself. Adding it to the parent is done
        // afterwards by hand, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_support, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate paths finish in bind, so a missing id surfaces immediately at inflation.
        return bind(root);
    }

    /**
     * The root must be a ConstraintLayout, because it is cast for contentSupport and for the
     * constructor's first argument. A root of another type throws ClassCastException instead of
     * the missing-view error.
     */
    @NonNull
    public static FragmentSupportBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // Each step stores the id first and then looks it up. When a lookup returns null, the
            // break leaves id holding exactly the failed one, which is what the error message
            // after the block reports.
            id = R.id.btnFindStore;
            Button btnFindStore = ViewBindings.findChildViewById(rootView, id);
            if (btnFindStore == null) {
                break missingId;
            }

            id = R.id.card;
            CardView card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }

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

            // No break can happen here, so id keeps R.id.colorLineBox until the next lookup
            // overwrites it. The lookups only search below rootView, which is why the root itself
            // is obtained by cast.
            ConstraintLayout contentSupport = (ConstraintLayout) rootView;

            id = R.id.directionShopButton;
            // findChildViewById is generic and returns the result cast to this local's type. A
            // view of an unrelated class under this id therefore throws ClassCastException rather
            // than reaching the null check.
            FloatingActionButton directionShopButton = ViewBindings.findChildViewById(rootView, id);
            if (directionShopButton == null) {
                break missingId;
            }

            id = R.id.imageView3;
            ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
            if (imageView3 == null) {
                break missingId;
            }

            id = R.id.imgFacebook;
            ImageView imgFacebook = ViewBindings.findChildViewById(rootView, id);
            if (imgFacebook == null) {
                break missingId;
            }

            id = R.id.imgInstagram;
            ImageView imgInstagram = ViewBindings.findChildViewById(rootView, id);
            if (imgInstagram == null) {
                break missingId;
            }

            id = R.id.imgLinkedIn;
            ImageView imgLinkedIn = ViewBindings.findChildViewById(rootView, id);
            if (imgLinkedIn == null) {
                break missingId;
            }

            // Example of the ordering: if imgTwitter and viewAllBox are both absent, the break
            // fires here with id equal to R.id.imgTwitter, and viewAllBox is never looked up, so
            // only imgTwitter is named.
            id = R.id.imgTwitter;
            ImageView imgTwitter = ViewBindings.findChildViewById(rootView, id);
            if (imgTwitter == null) {
                break missingId;
            }

            id = R.id.imgYouTube;
            ImageView imgYouTube = ViewBindings.findChildViewById(rootView, id);
            if (imgYouTube == null) {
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

            id = R.id.ivTelegram;
            ImageView ivTelegram = ViewBindings.findChildViewById(rootView, id);
            if (ivTelegram == null) {
                break missingId;
            }

            id = R.id.llSupport;
            LinearLayout llSupport = ViewBindings.findChildViewById(rootView, id);
            if (llSupport == null) {
                break missingId;
            }

            id = R.id.nearestShopText;
            TextView nearestShopText = ViewBindings.findChildViewById(rootView, id);
            if (nearestShopText == null) {
                break missingId;
            }

            id = R.id.nestedScrollSupport;
            NestedScrollView nestedScrollSupport = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollSupport == null) {
                break missingId;
            }

            id = R.id.pBar;
            ProgressBar pBar = ViewBindings.findChildViewById(rootView, id);
            if (pBar == null) {
                break missingId;
            }

            id = R.id.recyclerSupport;
            RecyclerView recyclerSupport = ViewBindings.findChildViewById(rootView, id);
            if (recyclerSupport == null) {
                break missingId;
            }

            id = R.id.scheduleContainer;
            RelativeLayout scheduleContainer = ViewBindings.findChildViewById(rootView, id);
            if (scheduleContainer == null) {
                break missingId;
            }

            id = R.id.shopAddressText;
            TextView shopAddressText = ViewBindings.findChildViewById(rootView, id);
            if (shopAddressText == null) {
                break missingId;
            }

            id = R.id.shopContainer;
            LinearLayout shopContainer = ViewBindings.findChildViewById(rootView, id);
            if (shopContainer == null) {
                break missingId;
            }

            id = R.id.shopScheduleText;
            TextView shopScheduleText = ViewBindings.findChildViewById(rootView, id);
            if (shopScheduleText == null) {
                break missingId;
            }

            // The local's type requires the view under this id to be a SwipeRefreshLayout. A
            // mismatch fails at this assignment, before any null check.
            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.viewAllBox;
            TextView viewAllBox = ViewBindings.findChildViewById(rootView, id);
            if (viewAllBox == null) {
                break missingId;
            }

            // This is the last check. Once it passes, all twenty-six looked-up locals are
            // non-null, which is what lets the constructor declare every parameter @NonNull.
            id = R.id.visitShopText;
            TextView visitShopText = ViewBindings.findChildViewById(rootView, id);
            if (visitShopText == null) {
                break missingId;
            }

            // rootView is passed twice, once cast as the root and once as contentSupport, so both
            // fields refer to the same view.
            return new FragmentSupportBinding((ConstraintLayout) rootView, btnFindStore, card,
                    cardContent, colorLineBox, contentSupport, directionShopButton, imageView3,
                    imgFacebook, imgInstagram, imgLinkedIn, imgTwitter, imgYouTube, itemHeader,
                    itemIcon, ivTelegram, llSupport, nearestShopText, nestedScrollSupport, pBar,
                    recyclerSupport, scheduleContainer, shopAddressText, shopContainer,
                    shopScheduleText, swipeRefreshLayout, viewAllBox, visitShopText);
        }
        // Reached only through one of the breaks above. getResourceName converts the stored id
        // into its package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is an exception rather than a null return, so no partially filled binding
        // ever escapes.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
