/*
 * Contract that lets the presenter push a loaded email address into the screen.
 */
package com.cysania.alrarel2.ui.email

import com.cysania.alrarel2.ui.profile.fragment.UpdateProfileView

interface SaveEmailView : UpdateProfileView {
    fun showEmail(email: String)
}
