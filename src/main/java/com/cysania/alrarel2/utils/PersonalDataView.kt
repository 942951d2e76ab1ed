/*
 * A compound view inflates its own layout into itself, sets the inner text hint and icon from XML
 * attributes, and exposes the inner text as a string property.
 */
package com.cysania.alrarel2.utils

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.PersonalDataViewLayoutBinding
import com.cysania.alrarel2.utils.extensions.resolveAttribute

class PersonalDataView(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {

    var binding: PersonalDataViewLayoutBinding

    init {
        val inflater = LayoutInflater.from(context)

        binding = PersonalDataViewLayoutBinding.inflate(inflater, this, true)

        // No default style is passed, so only attributes set in XML or the theme apply; the array
        // must be recycled once read, as done at the end of init.
        val styledAttributes =
            context.theme.obtainStyledAttributes(attrs, R.styleable.PersonalDataView, 0, 0)


        styledAttributes.getString(R.styleable.PersonalDataView_text_hint)?.let {
            binding.personalDataText.hint = it
        }

        // When no icon attribute is given, the fallback comes from resolveAttribute on the
        // profile_icon theme attribute, reached only if the context is an Activity; otherwise the
        // fallback is 0.
        binding.personalDataIcon.setImageResource(styledAttributes.getResourceId(R.styleable.PersonalDataView_personal_data_icon,
            (context as? Activity)?.resolveAttribute(R.attr.profile_icon) ?: 0))

        styledAttributes.recycle()
    }

    /**
     * Reads and writes the inner text view directly, so no value is stored in this class.
     */
    var text: String
        get() = binding.personalDataText.text.toString()
        set(value) {
            binding.personalDataText.setText(value)
        }

}
