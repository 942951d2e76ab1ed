/*
 * Carries an added flag and a nullable integer type as one value.
 */
package com.cysania.alrarel2.utils.rxbus

data class EventAddedFragment(
    var isAdded: Boolean,
    var type: Int?
)
