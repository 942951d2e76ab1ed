/*
 * Bundles invited and activated UsersEntity lists with a nullable count, referral link and
 * userMsisdn; every property is mutable and has a default.
 */
package com.cysania.alrarel2.domain.entities.referral

data class InvitedActivatedEntity(
    var invitedUsers : List<UsersEntity> = arrayListOf(),
    var activatedUsers : List<UsersEntity> = arrayListOf(),
    var countActiveUsers : Int? = null,
    var referralLink : String? = null,
    var userMsisdn : String? = null,
)
