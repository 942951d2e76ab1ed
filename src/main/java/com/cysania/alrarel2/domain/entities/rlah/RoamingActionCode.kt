/*
 * Turns a text code into one of a fixed set of action kinds.
 */
package com.cysania.alrarel2.domain.entities.rlah

enum class RoamingActionCode(val value: String)  {
    ROUTE("route"),
    DIAL("dial"),
    EXPAND("expand"),
    WEB_URL("weburl"),
    APP_LINK("applink"),
    DEEPLINK("deeplink"),
    UNKNOWN("");

    companion object {
        fun from(value: String): RoamingActionCode {
            // Matching ignores case, so "Route" gives ROUTE; a value matching no entry falls back
            // to UNKNOWN.
            return entries.firstOrNull { it.value.equals(value, ignoreCase = true) }
                ?: UNKNOWN
        }
    }
}
