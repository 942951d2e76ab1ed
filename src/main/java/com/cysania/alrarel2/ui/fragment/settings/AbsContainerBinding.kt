package com.cysania.alrarel2.ui.fragment.settings

import androidx.viewbinding.ViewBinding

/**
 * A screen whose content, progress bar and inner views all come from one binding of type [T].
 */
interface AbsContainerBinding<T : ViewBinding> {
    val binding: T
}
