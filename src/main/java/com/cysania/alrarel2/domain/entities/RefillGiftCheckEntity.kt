package com.cysania.alrarel2.domain.entities

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcelable code, so this can travel in a Bundle; every field is
 * nullable, so values the response leaves out stay null.
 */
@Parcelize
data class RefillGiftCheckEntity(
    val grantedThisMonth : Boolean?, //получен ли подарок в текущем месяце
    val allowedContract : Boolean?, //разрешен ли данный тип контракта для получения подарка
    val levelGettingGift: Int?, //уровень подарка
    val notGetGift: Int?, //код возможности получения подарка
    val inet: String?, //объем подарка интернет
    val voice: String?, //объем подарка звонки
    val duration: String?, //срок действия подарка
    val addInet: String?, //объем допподарка интернет
    val addVoice: String?, //объем допподарка звонки
    val addDuration: String?, //срок действия допподарка
    val addRefill: String? //объем допподарка на счет
) : Parcelable
