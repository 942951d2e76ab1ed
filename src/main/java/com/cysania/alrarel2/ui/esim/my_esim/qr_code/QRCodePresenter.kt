/*
 * Marker presenter contract for the QR code screen, adding nothing to BasePresenter.
 */
package com.cysania.alrarel2.ui.esim.my_esim.qr_code

import com.cysania.alrarel2.mvp.commons.BasePresenter

interface QRCodePresenter : BasePresenter
