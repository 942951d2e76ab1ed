/*
 * Converts a TariffUniversalResponse into a TariffUniversalEntity, carrying over only its
 * isUniversal flag.
 */
package com.cysania.alrarel2.mvp.model.network.response

import com.cysania.alrarel2.domain.entities.credit.TariffUniversalEntity

fun TariffUniversalResponse.mapToEntity(): TariffUniversalEntity {
    return TariffUniversalEntity(isUniversal)
}
