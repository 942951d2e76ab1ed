/*
 * Converts a network roaming response into null-free domain entities, then into UI groups and
 * segments with resolved actions. mapToRoamingEntity runs first and replaces every missing value
 * with an empty string, zero or empty list, so mapToUI can read fields without null checks. Both
 * mapping extensions live in the companion and share the private resolver that turns each code and
 * value pair into a RoamingAction.
 */
package com.cysania.alrarel2.domain.entities.rlah

import com.cysania.alrarel2.mvp.model.network.response.rlah.RoamingInfoResponse
import com.cysania.alrarel2.ui.rlah.my_roaming.RoamingItemGroup
import com.cysania.alrarel2.ui.rlah.my_roaming.RoamingItemSegment

/**
 * The result of mapToRoamingEntity; its defaults let an empty instance stand for a response with
 * no data.
 */
data class RoamingInfoEntity (
    val roamingInfo: List<RoamingInfoGroupEntity> = emptyList(),
    val uuid: String = ""
) {
    companion object {

        /**
         * Resolves one action slot. The parsed code picks the RoamingAction variant and decides
         * which of the other arguments it reads; the rest are ignored, so actionValue matters only
         * for the three link kinds.
         */
        private fun mapToRoamingAction(
            actionCodeString: String,
            actionValue: String,
            titleOrNumber: String,
            lat: Double = 0.0,
            lon: Double = 0.0
        ): RoamingAction {
            // The when has no else branch, so it compiles only while every RoamingActionCode case
            // is handled; a new code needs a branch here.
            return when (RoamingActionCode.from(actionCodeString)) {
                // Only a segment's main action passes coordinates; group and button actions with a
                // ROUTE code get the 0.0 defaults.
                RoamingActionCode.ROUTE -> RoamingAction.Route(lat, lon)
                // Dials the titleOrNumber text, not actionValue; for a segment's main action that
                // text is the segment title.
                RoamingActionCode.DIAL -> RoamingAction.Dial(titleOrNumber)
                RoamingActionCode.EXPAND -> RoamingAction.Expand(false)
                RoamingActionCode.WEB_URL -> RoamingAction.WebUrl(actionValue, titleOrNumber)
                RoamingActionCode.APP_LINK -> RoamingAction.Applink(actionValue, titleOrNumber)
                RoamingActionCode.DEEPLINK -> RoamingAction.Deeplink(actionValue, titleOrNumber)
                // An UNKNOWN code yields RoamingAction.None instead of failing.
                RoamingActionCode.UNKNOWN -> RoamingAction.None
            }
        }

        /**
         * Each nullable response field falls back to a neutral value: strings to empty, priority
         * to 0, coordinates to 0.0, and missing group or segment lists to empty. A null
         * roamingInfo therefore produces an entity with no groups.
         */
        fun RoamingInfoResponse.mapToRoamingEntity(): RoamingInfoEntity {
            return RoamingInfoEntity(
                roamingInfo = roamingInfo?.map { group ->
                    RoamingInfoGroupEntity(
                        code = group.code.orEmpty(),
                        title = group.title.orEmpty(),
                        priority = group.priority ?: 0,
                        actionName = group.actionName.orEmpty(),
                        actionCode = group.actionCode.orEmpty(),
                        actionValue = group.actionValue.orEmpty(),
                        segments = group.segments?.map { segment ->
                            RoamingSegmentEntity(
                                code = segment.code.orEmpty(),
                                title = segment.title.orEmpty(),
                                imageLight = segment.imageLight.orEmpty(),
                                imageDark = segment.imageDark.orEmpty(),
                                shortDescription = segment.shortDescription.orEmpty(),
                                description = segment.description.orEmpty(),
                                actionCode1 = segment.actionCode1.orEmpty(),
                                actionValue1 = segment.actionValue1.orEmpty(),
                                actionName2 = segment.actionName2.orEmpty(),
                                actionCode2 = segment.actionCode2.orEmpty(),
                                actionValue2 = segment.actionValue2.orEmpty(),
                                latitude = segment.latitude ?: 0.0,
                                longitude = segment.longitude ?: 0.0,
                            )
                        } ?: emptyList()
                    )
                } ?: emptyList(),
                uuid = uuid.orEmpty()
            )
        }

        // Maps roaming groups to UI items, picking the image for the current theme
        fun List<RoamingInfoGroupEntity>.mapToUI(isDarkTheme: Boolean): List<RoamingItemGroup> {
            // Keeps the input order of groups and segments; priority and uuid are not read here.
            // The group action uses actionName as its label, the segment's main action uses the
            // segment title, and the button uses actionName2.
            return this.map { entity ->
                RoamingItemGroup(
                    code = entity.code,
                    title = entity.title,
                    groupAction = mapToRoamingAction(
                        actionCodeString = entity.actionCode,
                        actionValue = entity.actionValue,
                        titleOrNumber = entity.actionName,
                    ),
                    segments = entity.segments.map { segment ->
                        RoamingItemSegment(
                            code = segment.code,
                            mainText = segment.title,
                            icon = if (isDarkTheme) segment.imageDark else segment.imageLight,
                            additionalText = segment.shortDescription,
                            descriptionText = segment.description,
                            action = mapToRoamingAction(
                                actionCodeString = segment.actionCode1,
                                actionValue = segment.actionValue1,
                                titleOrNumber = segment.title,
                                lat = segment.latitude,
                                lon = segment.longitude
                            ),
                            buttonAction = mapToRoamingAction(
                                actionCodeString = segment.actionCode2,
                                actionValue = segment.actionValue2,
                                titleOrNumber = segment.actionName2
                            ),
                        )
                    }
                )
            }
        }
    }
}
