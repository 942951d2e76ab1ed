/*
 * Sends referral invitations for a list of contacts. It normalizes the phone numbers in place,
 * calls the repository, and keeps each emitted result only if it succeeded with code 0. Any other
 * result becomes a failure that carries the response's resultText.
 */
package com.cysania.alrarel2.redesign.domain.use_case.referral

import com.cysania.alrarel2.domain.entities.BaseEntity
import com.cysania.alrarel2.domain.entities.ContactEntity
import com.cysania.alrarel2.redesign.domain.repo.ReferralRepository
import com.cysania.alrarel2.utils.formatPhoneNumberForBusinessLogic
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class InviteFriendsUseCase @Inject constructor(
    private val repository: ReferralRepository
) {
    operator fun invoke(
        contacts: List<ContactEntity>,
        refLink: String
    ): Flow<Result<BaseEntity>> {
        // This changes the caller's ContactEntity objects, so the list passed in holds the
        // reformatted numbers afterwards.
        contacts.forEach { contact ->
            contact.phoneNumbers = contact.phoneNumbers.map { it.formatPhoneNumberForBusinessLogic() }
        }

        return repository.inviteContacts(contacts, refLink)
            .map {
                val contract = it.getOrNull()
                if (it.isSuccess && (contract != null && contract.code == 0)) {
                    it
                } else {
                    // A failed Result has no value, so here the message is empty and the original
                    // exception is lost.
                    Result.failure(Exception(contract?.resultText.orEmpty()))
                }
            }
    }
}
