/*
 * A Cashback that holds only a date, stored in mfPaymentDate, with every other field left empty.
 */
package com.cysania.alrarel2.mvp.model.network.response.simagotchi

class CashbackDate (date: String = ""): Cashback(mfPaymentDate = date){

    override fun toString(): String {
        return "CashbackDate(date: $mfPaymentDate)"
    }
}
