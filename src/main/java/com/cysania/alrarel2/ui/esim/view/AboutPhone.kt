/*
 * Always-enabled menu entry with the about_phone title and the action "about".
 */
package com.cysania.alrarel2.ui.esim.view

import com.cysania.alrarel2.R

class AboutPhone : MenuAction(R.attr.about_app_icon, R.string.about_phone, "about")
