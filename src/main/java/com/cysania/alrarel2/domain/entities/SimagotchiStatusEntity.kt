/*
 * Holds one Simagotchi loyalty status as a Parcelable data object whose mutable fields default to
 * zero, empty strings and an empty animation list. The raw notificationType string is turned into
 * a NotificationType enum each time it is read, and anything unmatched becomes UNKNOWN.
 */
package com.cysania.alrarel2.domain.entities

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SimagotchiStatusEntity(
    var tenureLevel: Int = 0,
    var loyaltyMonth: Int = 0,
    var cashbackWaiting: String = "",
    var cashbackPercent: String = "",
    var cashbackActive: String = "",
    var levelName: String = "",
    var loyaltyLevel: String = "",
    var cycleNumber: Int = 0,
    var animmationType: String = "",
    var simagotchiLevel: String = "",
    var notificationType: String = "",
    var simagotchiStatus: String = "",
    var loyaltyMonthDateTo: String = "",
    var animation: MutableList<AnimationEntity> = mutableListOf()
) : Parcelable {
    companion object {
        const val SIMAGOTCHI_STATUS_ACTIVATED = "ACT"
    }

    /**
     * Computed on every access, not stored. Matching is exact and case-sensitive, so "gift" or the
     * default empty string yields UNKNOWN.
     */
    val notificationTypeEnum: NotificationType
        get() {
            return when {
                this.notificationType == NotificationType.REMINDER.value -> NotificationType.REMINDER
                this.notificationType == NotificationType.NO_PAYMENT.value -> NotificationType.NO_PAYMENT
                this.notificationType == NotificationType.GIFT.value -> NotificationType.GIFT
                this.notificationType == NotificationType.CASHBACK.value -> NotificationType.CASHBACK
                else -> NotificationType.UNKNOWN
            }
        }

    /**
     * Each value equals the constant's name, but it is a var, so reassigning it changes what
     * notificationTypeEnum matches.
     */
    enum class NotificationType(var value: String) {
        REMINDER("REMINDER"),
        NO_PAYMENT("NO_PAYMENT"),
        GIFT("GIFT"),
        CASHBACK("CASHBACK"),
        UNKNOWN("UNKNOWN")
    }
}
