/*
 * Plain record of one eSIM option, listed and handed to click handlers.
 */
package com.cysania.alrarel2.ui.adapter.esim

class EsimItem(
    val name: String,
    val webViewCheckout: String,
    val price: Float,
    val description: String
)
