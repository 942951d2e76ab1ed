/*
 * Declares a single suspending read of the profile, answered as a Result of MultiAccountEntity.
 */
package com.cysania.alrarel2.domain.repositories

import com.cysania.alrarel2.domain.entities.Result
import com.cysania.alrarel2.mvp.model.room.entity.MultiAccountEntity

interface ProfileRepository {

    suspend fun getProfileData(): Result<MultiAccountEntity>
}

