/*
 * Binds the in_app_bottom_sheet layout to typed fields for its title, text, image and two buttons.
 * The inflate overloads create the view tree and pass its root to bind. bind looks up five
 * children by id in a fixed order. It returns a binding only if all are present and otherwise
 * throws with the resource name of the first one missing.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class InAppBottomSheetBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Declared as TextView, unlike btnSecond which is a Button, so only TextView members are
     * available on it without a cast.
     */
    @NonNull
    public final TextView btnFirst;

    @NonNull
    public final Button btnSecond;

    /**
     * A Material ShapeableImageView, so shape and stroke styling are available on it beyond those
     * of a plain ImageView.
     */
    @NonNull
    public final ShapeableImageView image;

    @NonNull
    public final TextView tvText;

    @NonNull
    public final TextView tvTitle;

    private InAppBottomSheetBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnFirst,
        @NonNull Button btnSecond, @NonNull ShapeableImageView image, @NonNull TextView tvText,
        @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnFirst = btnFirst;
        this.btnSecond = btnSecond;
        this.image = image;
        this.tvText = tvText;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InAppBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is always false here; the root is added to parent afterwards only when
     * attachToParent is true, and parent must then be non-null.
     */
    @NonNull
    public static InAppBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.in_app_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InAppBottomSheetBinding bind(@NonNull View rootView) {
        // On the first missing child the block is left with its id still in "id".
        int id;
        // Lookup order is btnFirst, btnSecond, image, tvText, tvTitle; with image and tvTitle both
        // absent, id holds R.id.image when the block is left, so only image is reported.
        missingId: {
            id = R.id.btnFirst;
            TextView btnFirst = ViewBindings.findChildViewById(rootView, id);
            if (btnFirst == null) {
                break missingId;
            }

            id = R.id.btnSecond;
            Button btnSecond = ViewBindings.findChildViewById(rootView, id);
            if (btnSecond == null) {
                break missingId;
            }

            id = R.id.image;
            ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.tvText;
            TextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout is caught only at this cast, after all five
            // lookups succeeded.
            return new InAppBottomSheetBinding((ConstraintLayout) rootView, btnFirst, btnSecond,
                image, tvText, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
