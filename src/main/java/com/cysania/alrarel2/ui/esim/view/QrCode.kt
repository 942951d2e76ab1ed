/*
 * Menu entry pairing the qr_code attribute, qr_code title and "qr_code" key.
 */
package com.cysania.alrarel2.ui.esim.view

import com.cysania.alrarel2.R

class QrCode : MenuAction(R.attr.qr_code, R.string.qr_code, "qr_code")
