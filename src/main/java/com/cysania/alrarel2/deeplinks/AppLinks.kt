/*
 * Deep-link URI strings the app recognizes, under the app, mylifecell and https schemes. The
 * MobCare group shares the multi_acc/mob_care path prefix and differs only in the order_ suffix.
 * There is no logic here, so each value must match exactly the paths the link handlers compare
 * against.
 */
package com.cysania.alrarel2.deeplinks

object AppLinks {
    const val APP_LINK_SCHEME_1 = "app"
    const val APP_LINK_SCHEME_2 = "mylifecell"
    /**
     * Despite its name, this holds a full https prefix with host and trailing slash, not a bare
     * scheme.
     */
    const val APP_LINK_SCHEME_3 = "https://www.alrarel.ua/"
    const val SHAKE_AND_WIN = "app://www.alrarel.ua/shake&win"
    const val SIMAGOTCHI = "app://www.alrarel.ua/simagotchi"
    const val SIMAGOTCHI_GIFTS = "app://www.alrarel.ua/simagotchi/gifts"
    const val MOB_CARE = "mylifecell://app/mob_care"
    const val MAIN_ACCOUNT_BALANCES = "mylifecell://app/main/account/reorder_balance"
    const val MOB_CARE_GIFTS_POOL = "app://www.alrarel.ua/gifts_pool/mob_care"
    const val SELF_REORDER = "app://www.alrarel.ua/gifts_pool/self_reorder"
    const val MY_REWARDS = "mylifecell://app/main/home/my_rewards"
    const val ACCOUNT_MY_TARIFF = "mylifecell://app/main/account/my_tariff"
    const val APP_DIIA = "https://www.alrarel.ua/app/diia"

    //MobCare
    const val MOB_CARE_MULTI_ACC_ORDER_DIGITAL = "app://www.alrarel.ua/multi_acc/mob_care/order_digital"
    const val MOB_CARE_MULTI_ACC_ORDER_INTERNET = "app://www.alrarel.ua/multi_acc/mob_care/order_internet"
    const val MOB_CARE_MULTI_ACC_ORDER_MINUTES = "app://www.alrarel.ua/multi_acc/mob_care/order_minutes"
    const val MOB_CARE_MULTI_ACC_ORDER_SERVICES = "app://www.alrarel.ua/multi_acc/mob_care/order_services"
    const val MOB_CARE_MULTI_ACC_ORDER_SMS = "app://www.alrarel.ua/multi_acc/mob_care/order_sms"

}
