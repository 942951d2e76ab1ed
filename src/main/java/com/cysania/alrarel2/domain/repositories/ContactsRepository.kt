/*
 * Declares contact reads: two Observable Result streams, the refreshed one paged by limit and
 * offset with an optional search, and retrieveAllContacts, a plain synchronous list call with a
 * retrieveAvatar flag.
 */
package com.cysania.alrarel2.domain.repositories

import com.cysania.alrarel2.domain.entities.ContactEntity
import com.cysania.alrarel2.domain.entities.Result
import io.reactivex.Observable

interface ContactsRepository {

    fun getContacts(): Observable<Result<List<ContactEntity>>>

    fun getRefreshedContacts(search: String?, limit: Int, offset: Int): Observable<Result<List<ContactEntity>>>

    fun retrieveAllContacts(searchPattern: String, retrieveAvatar: Boolean, limit: Int, offset: Int): List<ContactEntity>
}

