/*
 * Holds the data for updating a campus user: party, document and account codes, personal names,
 * contacts, student-card details and university. Every field is a nullable String that defaults to
 * null, so a caller can fill only the fields it has.
 */
package com.cysania.alrarel2.domain.entities.campus

data class CampusUserToUpdate(
    var partyId : String? = null,
    var documentCode : String? = null,
    var accountCode : String? = null,
    var gender : String? = null,
    var email : String? = null,
    var birthday : String? = null,
    var givenName : String? = null,
    var middleName : String? = null,
    var familyName : String? = null,
    var studentCardNumber : String? = null,
    var studentCardSeries : String? = null,
    var studentCardValidDate : String? = null,
    var university : String? = null,
    var msisdn : String? = null)
