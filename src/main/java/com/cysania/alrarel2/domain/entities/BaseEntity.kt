/*
 * Mutable data holder for a numeric code, result text and method name.
 */
package com.cysania.alrarel2.domain.entities

data class BaseEntity(
    var code: Int,
    var resultText: String,
    var method: String
)
