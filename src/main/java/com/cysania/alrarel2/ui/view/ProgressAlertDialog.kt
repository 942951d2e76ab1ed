/*
 * A non-cancelable AlertDialog that shows a custom progress layout with a title. The title is kept
 * in a field so that setTitle works both before and after onCreate inflates the layout.
 */
package com.cysania.alrarel2.ui.view

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import com.cysania.alrarel2.R

class ProgressAlertDialog(
    context: Context,
    themeResId: Int,
    private var title: String
) :
    AlertDialog(context, themeResId) {

    private var titleView: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val layout = LayoutInflater.from(context).inflate(R.layout.progress_dialog, null)
        setContentView(layout)
        titleView = layout.findViewById(R.id.title)
        titleView?.text = title
        setCancelable(false)
    }

    /**
     * Before onCreate titleView is null, so only the stored title changes and onCreate applies it
     * later.
     */
    fun setTitle(title: String) {
        this.title = title
        titleView?.text = title
    }
}
