/*
 * Lists the bundle kinds (internet, calls, SMS), plus NONE as a fourth value.
 */
package com.cysania.alrarel2.domain.entities.rlah

enum class RoamingBundleType {
    INTERNET, CALLS, SMS, NONE
}
