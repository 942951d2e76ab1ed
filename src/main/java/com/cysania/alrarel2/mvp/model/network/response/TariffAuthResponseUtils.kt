/*
 * Holds a default tariff display limit and looks up a tariff by code, returning the first match or
 * null.
 */
@file:JvmName("TariffAuthResponseKt")

package com.cysania.alrarel2.mvp.model.network.response

const val DEFAULT_TARIFFS_DISPLAY_LIMIT = 5

fun getTariffByCode(tariffsList: List<TariffAuthResponse.Tariffs>, tariffCode: String): TariffAuthResponse.Tariffs? {
    tariffsList.filter { it.code == tariffCode }.let {
        return it.getOrNull(0)
    }
}
