package com.cysania.alrarel2.ui.view.progressbar.shakewin

import android.content.Context
import android.util.AttributeSet

/** Progress bar of the shake-and-win screen. */
class MaterialProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.progressBarStyle
) : me.zhanghai.android.materialprogressbar.MaterialProgressBar(context, attrs, defStyleAttr)
