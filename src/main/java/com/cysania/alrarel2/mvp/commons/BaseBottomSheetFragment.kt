/*
 * Base bottom sheet whose view is inflated from the layout id a subclass supplies; subclasses
 * provide the binding separately.
 */
package com.cysania.alrarel2.mvp.commons

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** A bottom sheet showing [layout], its views reached through [binding]. */
abstract class BaseBottomSheetFragment : BottomSheetDialogFragment() {
    @get:LayoutRes
    abstract val layout: Int
    abstract val binding: ViewBinding

    /**
     * attachToRoot is false because the fragment manager adds the returned view itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(layout, container, false)
}
