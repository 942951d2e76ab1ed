/*
 * Binds the views of the gender_choice_dialog_layout resource to typed fields so callers reach
 * them without their own lookups. The two inflate methods build the view tree and pass its root to
 * bind. bind resolves seven children by id in a fixed order, then either builds the binding or
 * throws naming the first id it could not find. Each field is final and set once in the private
 * constructor, so a binding always describes one fully resolved tree.
 */
package com.cysania.alrarel2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysania.alrarel2.R;

public final class GenderChoiceDialogLayoutBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot; bind casts the given view to
     * ConstraintLayout, so any other root type fails there with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView applyDate;

    @NonNull
    public final TextView cancelDate;

    @NonNull
    public final AppCompatRadioButton femaleRadio;

    @NonNull
    public final AppCompatRadioButton maleRadio;

    @NonNull
    public final AppCompatRadioButton noneRadio;

    @NonNull
    public final RadioGroup radioGroupSex;

    @NonNull
    public final TextView typeBirthdayTitle;

    private GenderChoiceDialogLayoutBinding(@NonNull ConstraintLayout rootView,
        @NonNull TextView applyDate, @NonNull TextView cancelDate,
        @NonNull AppCompatRadioButton femaleRadio, @NonNull AppCompatRadioButton maleRadio,
        @NonNull AppCompatRadioButton noneRadio, @NonNull RadioGroup radioGroupSex,
        @NonNull TextView typeBirthdayTitle) {
        this.rootView = rootView;
        this.applyDate = applyDate;
        this.cancelDate = cancelDate;
        this.femaleRadio = femaleRadio;
        this.maleRadio = maleRadio;
        this.noneRadio = noneRadio;
        this.radioGroupSex = radioGroupSex;
        this.typeBirthdayTitle = typeBirthdayTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GenderChoiceDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always called with attachToRoot false and the root is added by hand, so a
     * given parent still supplies the root's layout params; attachToParent true requires a
     * non-null parent, since addView is called on it.
     */
    @NonNull
    public static GenderChoiceDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.gender_choice_dialog_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view whose tree contains the seven ids, as long as the root is a
     * ConstraintLayout.
     */
    @NonNull
    public static GenderChoiceDialogLayoutBinding bind(@NonNull View rootView) {
        // On the first missing child the block is left with its id still in "id".
        int id;
        // The lookups run in field order: if cancel_date and male_radio were both absent, only
        // cancel_date would be reported, because the break on it happens first.
        missingId: {
            id = R.id.apply_date;
            TextView applyDate = ViewBindings.findChildViewById(rootView, id);
            if (applyDate == null) {
                break missingId;
            }

            id = R.id.cancel_date;
            TextView cancelDate = ViewBindings.findChildViewById(rootView, id);
            if (cancelDate == null) {
                break missingId;
            }

            id = R.id.female_radio;
            AppCompatRadioButton femaleRadio = ViewBindings.findChildViewById(rootView, id);
            if (femaleRadio == null) {
                break missingId;
            }

            id = R.id.male_radio;
            AppCompatRadioButton maleRadio = ViewBindings.findChildViewById(rootView, id);
            if (maleRadio == null) {
                break missingId;
            }

            id = R.id.none_radio;
            AppCompatRadioButton noneRadio = ViewBindings.findChildViewById(rootView, id);
            if (noneRadio == null) {
                break missingId;
            }

            id = R.id.radio_group_sex;
            RadioGroup radioGroupSex = ViewBindings.findChildViewById(rootView, id);
            if (radioGroupSex == null) {
                break missingId;
            }

            id = R.id.type_birthday_title;
            TextView typeBirthdayTitle = ViewBindings.findChildViewById(rootView, id);
            if (typeBirthdayTitle == null) {
                break missingId;
            }

            // Reached only when all seven lookups returned non-null views, which is what the
            // @NonNull fields rely on.
            return new GenderChoiceDialogLayoutBinding((ConstraintLayout) rootView, applyDate,
                cancelDate, femaleRadio, maleRadio, noneRadio, radioGroupSex, typeBirthdayTitle);
        }
        // getResourceName turns the numeric id into its package:type/entry name so the message
        // identifies the view; it throws Resources.NotFoundException if the id is unknown to these
        // resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
