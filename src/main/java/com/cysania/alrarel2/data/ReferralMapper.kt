/*
 * Converts referral responses from the network into domain entities, and converts a contact back
 * into a network User. Each method is a stateless companion function. The invited/activated mapper
 * passes every list element to the single-User mapper, so all user data is shaped in one place.
 * Every parameter is nullable, and a null input gives an entity with null fields instead of
 * throwing.
 */
package com.cysania.alrarel2.data

import com.cysania.alrarel2.domain.entities.ContactEntity
import com.cysania.alrarel2.domain.entities.referral.InvitedActivatedEntity
import com.cysania.alrarel2.domain.entities.referral.ReferralParamsEntity
import com.cysania.alrarel2.domain.entities.referral.UsersEntity
import com.cysania.alrarel2.mvp.model.network.response.InvitedActivatedResponse
import com.cysania.alrarel2.mvp.model.network.response.ReferralParamsResponse
import com.cysania.alrarel2.mvp.model.network.response.User
import com.google.gson.Gson

class ReferralMapper {
    companion object {
        val gson: Gson = Gson()

        /**
         * The four values are copied as they are, with no defaults, so a null response gives an
         * entity whose four fields are all null.
         */
        fun mapToEntity(referralParamsResponse: ReferralParamsResponse?): ReferralParamsEntity {
            return ReferralParamsEntity(
                maxActivatedUsers = referralParamsResponse?.maxActivatedUsers,
                maxInvitedUsers = referralParamsResponse?.maxInvitedUsers,
                singleActivationBonus = referralParamsResponse?.singleActivationBonus,
                countActiveUsers = referralParamsResponse?.countActiveUsers
            )
        }

        /**
         * Missing invited or activated lists become empty lists, never null. userMsisdn always
         * comes from the caller, not from the response.
         */
        fun mapToEntity(invitedActivatedResponse: InvitedActivatedResponse?, userMsisdn: String): InvitedActivatedEntity {
            // Each element goes through mapToEntity(User?), so size and order are kept. A null
            // element becomes a UsersEntity with null phone and name; it is not dropped.
            val invitedUsers = invitedActivatedResponse?.invitedUsers?.map { user ->
                mapToEntity(user)
            } ?: emptyList()
            val activatedUsers = invitedActivatedResponse?.activatedUsers?.map { user ->
                mapToEntity(user)
            } ?: emptyList()
            // countActiveUsers and referralLink stay null when the response is null.
            return InvitedActivatedEntity(
                invitedUsers = invitedUsers,
                activatedUsers = activatedUsers,
                countActiveUsers = invitedActivatedResponse?.countActiveUsers,
                referralLink = invitedActivatedResponse?.referralLink,
                userMsisdn = userMsisdn
            )
        }

        /**
         * The list mapper above calls this for each element. A null user gives an entity whose two
         * fields are null.
         */
        fun mapToEntity(user: User?): UsersEntity {
            return UsersEntity(
                phone = user?.phone,
                name = user?.name
            )
        }

        /**
         * Only the first phone number is kept. A null contact, null list or empty list gives a
         * null phone.
         */
        fun mapContactToUser(user: ContactEntity?): User {
            // name is copied unchanged. No other ContactEntity field is carried over.
            return User(
                phone = user?.phoneNumbers?.firstOrNull(),
                name = user?.name
            )
        }

    }
}
