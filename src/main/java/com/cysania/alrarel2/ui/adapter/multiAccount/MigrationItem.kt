/*
 * One account's migration data; only subId and isNeedAuth can be reassigned.
 */
package com.cysania.alrarel2.ui.adapter.multiAccount

class MigrationItem(
    val name: String,
    val phoneNumber: String,
    var subId: String,
    var isNeedAuth: Boolean,
    val isMain: Boolean
)
