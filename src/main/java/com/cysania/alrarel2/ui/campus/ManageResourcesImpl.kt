/*
 * Answers each lookup from the held Context's resources, so the results follow that Context's
 * locale and configuration.
 */
package com.cysania.alrarel2.ui.campus

import android.content.Context

class ManageResourcesImpl(private val context: Context) : ManageResources {
    override fun string(res: Int): String = context.getString(res)

    override fun stringArray(res: Int): Array<String> {
        return context.resources.getStringArray(res)
    }
}
