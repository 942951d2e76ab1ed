/*
 * Enumerates megabytes and gigabytes as units, plus a NONE constant.
 */
package com.cysania.alrarel2.domain.entities.rlah

enum class InternetUnit {
    MEGABYTES,
    GIGABYTES,
    NONE
}
