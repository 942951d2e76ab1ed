/*
 * Converts a service between three shapes: the network ServiceAuthResponse.Services, the domain
 * ServiceEntity and the database ServiceDbModel. Network services come inside a ServiceGroup. The
 * group-aware mappers flatten that group's id, orderNo and name onto each service, and the entity
 * and database mappers carry those three values across unchanged. The same 22 service fields are
 * copied in every direction. ssiLink is passed only by the group-aware network-to-entity overload.
 * None of the ServiceDbModel mappings pass it, so an entity written with mapToDbModel and read
 * back with mapToEntity(ServiceDbModel) does not keep the ssiLink it had. When a field is added,
 * every mapper that should carry it must be edited.
 */
package com.cysania.alrarel2.data

import com.cysania.alrarel2.domain.entities.ServiceEntity
import com.cysania.alrarel2.mvp.model.network.response.ServiceAuthResponse
import com.cysania.alrarel2.mvp.model.room.entity.ServiceDbModel

/**
 * Holds no state: every mapper is a companion function that builds a new object from its
 * arguments.
 */
class ServiceMapper {
    companion object {

        /**
         * Gives the database row that stores a service together with its group. A group holding
         * three services gives three rows, each repeating the same groupId, groupOrderNo and
         * groupName. ssiLink is not passed here.
         */
        fun mapToDbModel(serviceGroup: ServiceAuthResponse.ServiceGroup, service: ServiceAuthResponse.Services): ServiceDbModel {
            return ServiceDbModel(
                id = service.id,
                orderNo = service.orderNo,
                name = service.name,
                code = service.code,
                type = service.type,
                serviceState = service.serviceState,
                description = service.description,
                serviceInfo = service.serviceInfo,
                webviewUrl = service.webviewUrl,
                pictureUrl = service.pictureUrl,
                shortDescription = service.shortDescription,
                dateTo = service.dateTo,
                triggerDate = service.triggerDate,
                servicePrice = service.servicePrice,
                servicePeriod = service.servicePeriod,
                turboPaymentStatus = service.turboPaymentStatus,
                paidPeriodEndAlgoritm = service.paidPeriodEndAlgoritm,
                nextPaymentDate = service.nextPaymentDate,
                waitingTill = service.waitingTill,
                hotProposalPriority = service.hotProposalPriority,
                oplata = service.oplata,
                tabType = service.tabType,
                groupId = serviceGroup.id,
                groupOrderNo = serviceGroup.orderNo,
                groupName = serviceGroup.name
            )
        }

        /**
         * No group is available here, so groupId, groupOrderNo, groupName and ssiLink are not
         * passed and take whatever ServiceEntity declares for them. Use the two-argument overload
         * when the group matters.
         */
        fun mapToEntity(service: ServiceAuthResponse.Services): ServiceEntity {
            return ServiceEntity(
                id = service.id,
                orderNo = service.orderNo,
                name = service.name,
                code = service.code,
                type = service.type,
                serviceState = service.serviceState,
                description = service.description,
                serviceInfo = service.serviceInfo,
                webviewUrl = service.webviewUrl,
                pictureUrl = service.pictureUrl,
                shortDescription = service.shortDescription,
                dateTo = service.dateTo,
                triggerDate = service.triggerDate,
                servicePrice = service.servicePrice,
                servicePeriod = service.servicePeriod,
                turboPaymentStatus = service.turboPaymentStatus,
                paidPeriodEndAlgoritm = service.paidPeriodEndAlgoritm,
                nextPaymentDate = service.nextPaymentDate,
                waitingTill = service.waitingTill,
                hotProposalPriority = service.hotProposalPriority,
                oplata = service.oplata,
                tabType = service.tabType
            )
        }

        /**
         * Of the mappers shown, this is the only one that fills ssiLink. The group values come
         * from serviceGroup, and all other values come from service.
         */
        fun mapToEntity(serviceGroup: ServiceAuthResponse.ServiceGroup, service: ServiceAuthResponse.Services): ServiceEntity {
            return ServiceEntity(
                id = service.id,
                orderNo = service.orderNo,
                name = service.name,
                code = service.code,
                type = service.type,
                serviceState = service.serviceState,
                description = service.description,
                serviceInfo = service.serviceInfo,
                webviewUrl = service.webviewUrl,
                pictureUrl = service.pictureUrl,
                shortDescription = service.shortDescription,
                dateTo = service.dateTo,
                triggerDate = service.triggerDate,
                servicePrice = service.servicePrice,
                servicePeriod = service.servicePeriod,
                turboPaymentStatus = service.turboPaymentStatus,
                paidPeriodEndAlgoritm = service.paidPeriodEndAlgoritm,
                nextPaymentDate = service.nextPaymentDate,
                waitingTill = service.waitingTill,
                hotProposalPriority = service.hotProposalPriority,
                oplata = service.oplata,
                tabType = service.tabType,
                groupId = serviceGroup.id,
                groupOrderNo = serviceGroup.orderNo,
                groupName = serviceGroup.name,
                ssiLink = service.ssiLink
            )
        }

        /**
         * Stores an entity using the group values it already holds. This is the reverse of
         * mapToEntity(ServiceDbModel). Those two must list the same fields, or a save-and-load
         * round trip loses data.
         */
        fun mapToDbModel(serviceEntity: ServiceEntity): ServiceDbModel {
            return ServiceDbModel(
                id = serviceEntity.id,
                orderNo = serviceEntity.orderNo,
                name = serviceEntity.name,
                code = serviceEntity.code,
                type = serviceEntity.type,
                serviceState = serviceEntity.serviceState,
                description = serviceEntity.description,
                serviceInfo = serviceEntity.serviceInfo,
                webviewUrl = serviceEntity.webviewUrl,
                pictureUrl = serviceEntity.pictureUrl,
                shortDescription = serviceEntity.shortDescription,
                dateTo = serviceEntity.dateTo,
                triggerDate = serviceEntity.triggerDate,
                servicePrice = serviceEntity.servicePrice,
                servicePeriod = serviceEntity.servicePeriod,
                turboPaymentStatus = serviceEntity.turboPaymentStatus,
                paidPeriodEndAlgoritm = serviceEntity.paidPeriodEndAlgoritm,
                nextPaymentDate = serviceEntity.nextPaymentDate,
                waitingTill = serviceEntity.waitingTill,
                hotProposalPriority = serviceEntity.hotProposalPriority,
                oplata = serviceEntity.oplata,
                tabType = serviceEntity.tabType,
                groupId = serviceEntity.groupId,
                groupOrderNo = serviceEntity.groupOrderNo,
                groupName = serviceEntity.groupName
            )
        }

        /**
         * Rebuilds an entity from a stored row, including the group values saved with it. ssiLink
         * is not passed here.
         */
        fun mapToEntity(service: ServiceDbModel): ServiceEntity {
            return ServiceEntity(
                id = service.id,
                orderNo = service.orderNo,
                name = service.name,
                code = service.code,
                type = service.type,
                serviceState = service.serviceState,
                description = service.description,
                serviceInfo = service.serviceInfo,
                webviewUrl = service.webviewUrl,
                pictureUrl = service.pictureUrl,
                shortDescription = service.shortDescription,
                dateTo = service.dateTo,
                triggerDate = service.triggerDate,
                servicePrice = service.servicePrice,
                servicePeriod = service.servicePeriod,
                turboPaymentStatus = service.turboPaymentStatus,
                paidPeriodEndAlgoritm = service.paidPeriodEndAlgoritm,
                nextPaymentDate = service.nextPaymentDate,
                waitingTill = service.waitingTill,
                hotProposalPriority = service.hotProposalPriority,
                oplata = service.oplata,
                tabType = service.tabType,
                groupId = service.groupId,
                groupOrderNo = service.groupOrderNo,
                groupName = service.groupName
            )
        }

    }
}
