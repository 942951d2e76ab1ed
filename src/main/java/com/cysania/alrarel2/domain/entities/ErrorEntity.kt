/*
 * Sealed error kinds; message lives on the base, so the object cases share one mutable message.
 */
package com.cysania.alrarel2.domain.entities

sealed class ErrorEntity {

    object Network : ErrorEntity()
    class BusinessLogic(var baseEntity: BaseEntity) : ErrorEntity()
    object Unknown : ErrorEntity()
    object TokenRefresh : ErrorEntity()

    var message: String = ""
}
