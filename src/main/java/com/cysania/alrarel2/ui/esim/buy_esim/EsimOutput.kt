/*
 * Result of the eSIM purchase screen: whether buying succeeded.
 */
package com.cysania.alrarel2.ui.esim.buy_esim

data class EsimOutput(val isSuccessBuying: Boolean)
