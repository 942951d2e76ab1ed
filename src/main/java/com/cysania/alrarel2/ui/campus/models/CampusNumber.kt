/*
 * Holds a name, a number and an adding date, each as a plain string.
 */
package com.cysania.alrarel2.ui.campus.models

data class CampusNumber(
    val name: String,
    val number: String,
    val addingDate: String
)
