/*
 * Shows or hides one profile field view; listener setup is optional.
 */
package com.cysania.alrarel2.ui.campus

interface ProfileFieldStrategy {
    fun hideView()
    fun showView()
    fun setFieldListeners() {}
}
