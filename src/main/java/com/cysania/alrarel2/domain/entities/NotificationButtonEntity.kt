/*
 * Holds three strings, name, action and parameter, and is Serializable for Java serialization.
 */
package com.cysania.alrarel2.domain.entities

import java.io.Serializable

data class NotificationButtonEntity(
    val name: String,
    val action: String,
    val parameter: String
) : Serializable
