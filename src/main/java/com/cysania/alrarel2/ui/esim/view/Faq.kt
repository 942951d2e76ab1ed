/*
 * Always-enabled menu entry whose click reports the action string "faq".
 */
package com.cysania.alrarel2.ui.esim.view

import com.cysania.alrarel2.R

class Faq : MenuAction(R.attr.faq, R.string.faq, "faq")
