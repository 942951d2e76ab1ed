/*
 * Holds a phone number paired with its reservation token, both empty by default.
 */
package com.cysania.alrarel2.mvp.model.network.response.esim

data class ESimRandomNumber(var msisdn: String = "", var reserveToken: String = "")
