/*
 * Menu entry pairing the pin_puk attribute, pin_puk_title string and "pin_puk" key.
 */
package com.cysania.alrarel2.ui.esim.view

import com.cysania.alrarel2.R

class PinPuk : MenuAction(R.attr.pin_puk, R.string.pin_puk_title, "pin_puk")
