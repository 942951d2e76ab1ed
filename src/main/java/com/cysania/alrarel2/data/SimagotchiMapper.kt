/*
 * Builds a SimagotchiStatusEntity from the current-status response. Every scalar is copied from
 * response.loyaltyStatus, and the nested animation tree is rebuilt. For each animation element, an
 * AnimationEntity is made from case and level. A separate list of FileEntity objects is built from
 * that element's files and assigned afterwards. A null container at any level is skipped, not an
 * error, so missing animations give an empty list.
 */
package com.cysania.alrarel2.data

import com.cysania.alrarel2.domain.entities.AnimationEntity
import com.cysania.alrarel2.domain.entities.FileEntity
import com.cysania.alrarel2.domain.entities.SimagotchiStatusEntity
import com.cysania.alrarel2.mvp.model.network.response.simagotchi.SimagotchiCurrentStatusResponse

class SimagotchiMapper {
    companion object {
        fun mapToStatusEntity(response: SimagotchiCurrentStatusResponse): SimagotchiStatusEntity {
            // Every value below is read from this object. Only the animation chain beneath it uses
            // safe calls.
            val loyaltyStatus = response.loyaltyStatus
            val animationsList = ArrayList<AnimationEntity>()
            // When simagotchiAnimations or its animation list is null, the loop never runs and the
            // entity receives an empty list, not null.
            loyaltyStatus.simagotchiAnimations?.animation?.forEach { animationElement ->
                val animationEntity = AnimationEntity(
                    case = animationElement.case,
                    level = animationElement.level
                )
                // Each animation gets its own list, so files are never shared between animations.
                // A null files holder leaves this list empty.
                val arrayList = java.util.ArrayList<FileEntity>()
                // filterNotNull drops null entries and keeps the order. Three entries with one
                // null give two FileEntity objects.
                animationElement.files?.files?.filterNotNull()?.forEach {
                    // The arguments are positional: playType and then link. They must follow the
                    // order of FileEntity's constructor parameters.
                    val fileEntity = FileEntity(
                        it.playType,
                        it.link
                    )
                    arrayList.add(fileEntity)
                }
                // files is set after construction, so AnimationEntity must expose it as a mutable
                // property.
                animationEntity.files = arrayList
                animationsList.add(animationEntity)
            }

            // animmationType keeps the spelling of the response field.
            return SimagotchiStatusEntity(
                tenureLevel = loyaltyStatus.tenureLevel,
                loyaltyMonth = loyaltyStatus.loyaltyMonth,
                cashbackWaiting = loyaltyStatus.cashbackWaiting,
                cashbackPercent = loyaltyStatus.cashbackPercent,
                cashbackActive = loyaltyStatus.cashbackActive,
                levelName = loyaltyStatus.levelName,
                loyaltyLevel = loyaltyStatus.loyaltyLevel,
                cycleNumber = loyaltyStatus.cycleNumber,
                animmationType = loyaltyStatus.animmationType,
                simagotchiLevel = loyaltyStatus.simagotchiLevel,
                notificationType = loyaltyStatus.notificationType,
                simagotchiStatus = loyaltyStatus.simagotchiStatus,
                loyaltyMonthDateTo = loyaltyStatus.loyaltyMonthDateTo,
                animation = animationsList
            )
        }
    }
}
