/*
 * View contract for the QR code screen, adding nothing to BaseView.
 */
package com.cysania.alrarel2.ui.esim.my_esim.qr_code

import com.cysania.alrarel2.mvp.commons.BaseView

interface QRCodeView: BaseView
