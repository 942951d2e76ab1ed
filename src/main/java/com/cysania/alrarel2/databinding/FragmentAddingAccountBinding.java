/*
 * Binds the views of the fragment_adding_account layout to typed fields of one immutable object.
 * inflate builds the tree with the given inflater and passes its root to bind, which can also be
 * called on a tree inflated elsewhere. bind looks up each id among the root's descendants in a
 * fixed order and builds the binding only when all are found; otherwise it throws a
 * NullPointerException naming the first missing id. The content field is not looked up: it is the
 * root itself, so content and getRoot return the same ConstraintLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;
import com.cysania.alrarel2.utils.NameEditText;
import com.cysania.alrarel2.widget.CleanableEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentAddingAccountBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind stores the same cast root here and in the public content field.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnSendInvitation;

    /**
     * Not a child with its own id but the root view itself, cast to ConstraintLayout in bind.
     */
    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final CleanableEditText etPhoneNumber;

    @NonNull
    public final NameEditText etUserName;

    /**
     * Bound from the layout id guideline_end; the field name drops the underscore and capitalises
     * the letter after it, and guidelineStart follows the same rule.
     */
    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final Guideline guidelineStart;

    @NonNull
    public final ImageView ivProfilePicture;

    @NonNull
    public final LinearLayout llPhoneNumber;

    @NonNull
    public final LinearLayout llProfilePicture;

    @NonNull
    public final LinearLayout llUserName;

    @NonNull
    public final ProgressBar pBar;

    @NonNull
    public final TextInputLayout tiPhoneNumber;

    @NonNull
    public final TextInputLayout tiUserName;

    @NonNull
    public final TextView tvPhoneBook;

    @NonNull
    public final TextView tvPhoneNumber;

    @NonNull
    public final TextView tvProfilePicture;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvUserName;

    /**
     * Takes the root first and then each view in the order bind finds them; it only stores them,
     * so all checking happens in bind.
     */
    private FragmentAddingAccountBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnSendInvitation, @NonNull ConstraintLayout content,
            @NonNull CleanableEditText etPhoneNumber, @NonNull NameEditText etUserName,
            @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
            @NonNull ImageView ivProfilePicture, @NonNull LinearLayout llPhoneNumber,
            @NonNull LinearLayout llProfilePicture, @NonNull LinearLayout llUserName,
            @NonNull ProgressBar pBar, @NonNull TextInputLayout tiPhoneNumber,
            @NonNull TextInputLayout tiUserName, @NonNull TextView tvPhoneBook,
            @NonNull TextView tvPhoneNumber, @NonNull TextView tvProfilePicture,
            @NonNull TextView tvTitle, @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.btnSendInvitation = btnSendInvitation;
        this.content = content;
        this.etPhoneNumber = etPhoneNumber;
        this.etUserName = etUserName;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.ivProfilePicture = ivProfilePicture;
        this.llPhoneNumber = llPhoneNumber;
        this.llProfilePicture = llProfilePicture;
        this.llUserName = llUserName;
        this.pBar = pBar;
        this.tiPhoneNumber = tiPhoneNumber;
        this.tiUserName = tiUserName;
        this.tvPhoneBook = tvPhoneBook;
        this.tvPhoneNumber = tvPhoneNumber;
        this.tvProfilePicture = tvProfilePicture;
        this.tvTitle = tvTitle;
        this.tvUserName = tvUserName;
    }

    /**
     * Returns the same object as content, the top of the bound tree.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent the layout_ attributes on the layout's root get no layout params, and the
     * root is left unattached for the caller to add.
     */
    @NonNull
    public static FragmentAddingAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAddingAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False is passed even when attaching, so the returned view is always the layout's root
        // and never the parent.
        View root = inflater.inflate(R.layout.fragment_adding_account, parent, false);
        // attachToParent true needs a non-null parent, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The given view must be a ConstraintLayout with every id below somewhere among its
     * descendants; the root itself is not searched for them.
     */
    @NonNull
    public static FragmentAddingAccountBinding bind(@NonNull View rootView) {
        // On the first missing view, leave the block with its id for the error message.
        int id;
        missingId: {
            // id tracks the lookup in progress: if btnSendInvitation is found but etPhoneNumber is
            // not, the break leaves id at R.id.etPhoneNumber and the message names that view.
            id = R.id.btnSendInvitation;
            Button btnSendInvitation = ViewBindings.findChildViewById(rootView, id);
            if (btnSendInvitation == null) {
                break missingId;
            }

            // Cast right after the first lookup, so a root that is not a ConstraintLayout throws
            // ClassCastException before any later id is checked.
            ConstraintLayout content = (ConstraintLayout) rootView;

            id = R.id.etPhoneNumber;
            // If two descendants share this id, the first found in child order wins, each child's
            // subtree being searched before the next child.
            CleanableEditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (etPhoneNumber == null) {
                break missingId;
            }

            id = R.id.etUserName;
            NameEditText etUserName = ViewBindings.findChildViewById(rootView, id);
            if (etUserName == null) {
                break missingId;
            }

            id = R.id.guideline_end;
            Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
            if (guidelineEnd == null) {
                break missingId;
            }

            id = R.id.guideline_start;
            Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
            if (guidelineStart == null) {
                break missingId;
            }

            id = R.id.ivProfilePicture;
            ImageView ivProfilePicture = ViewBindings.findChildViewById(rootView, id);
            if (ivProfilePicture == null) {
                break missingId;
            }

            id = R.id.llPhoneNumber;
            LinearLayout llPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (llPhoneNumber == null) {
                break missingId;
            }

            id = R.id.llProfilePicture;
            LinearLayout llProfilePicture = ViewBindings.findChildViewById(rootView, id);
            if (llProfilePicture == null) {
                break missingId;
            }

            id = R.id.llUserName;
            LinearLayout llUserName = ViewBindings.findChildViewById(rootView, id);
            if (llUserName == null) {
                break missingId;
            }

            id = R.id.pBar;
            ProgressBar pBar = ViewBindings.findChildViewById(rootView, id);
            if (pBar == null) {
                break missingId;
            }

            id = R.id.tiPhoneNumber;
            // The generic result is cast to TextInputLayout on assignment, so a view of another
            // type with this id throws ClassCastException rather than breaking.
            TextInputLayout tiPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (tiPhoneNumber == null) {
                break missingId;
            }

            id = R.id.tiUserName;
            TextInputLayout tiUserName = ViewBindings.findChildViewById(rootView, id);
            if (tiUserName == null) {
                break missingId;
            }

            id = R.id.tvPhoneBook;
            TextView tvPhoneBook = ViewBindings.findChildViewById(rootView, id);
            if (tvPhoneBook == null) {
                break missingId;
            }

            id = R.id.tvPhoneNumber;
            TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvPhoneNumber == null) {
                break missingId;
            }

            id = R.id.tvProfilePicture;
            TextView tvProfilePicture = ViewBindings.findChildViewById(rootView, id);
            if (tvProfilePicture == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvUserName;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the root is passed both as rootView and,
            // through content, a second time.
            return new FragmentAddingAccountBinding((ConstraintLayout) rootView, btnSendInvitation,
                    content, etPhoneNumber, etUserName, guidelineEnd, guidelineStart,
                    ivProfilePicture, llPhoneNumber, llProfilePicture, llUserName, pBar, tiPhoneNumber,
                    tiUserName, tvPhoneBook, tvPhoneNumber, tvProfilePicture, tvTitle, tvUserName);
        }
        // getResourceName turns the failing id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning null, so callers never get a binding with a missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
