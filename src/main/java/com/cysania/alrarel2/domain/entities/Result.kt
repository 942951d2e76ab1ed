/*
 * Holds either a value or an ErrorEntity, and being sealed lets a when expression cover both cases
 * exhaustively.
 */
package com.cysania.alrarel2.domain.entities

sealed class Result<T> {
    class Success<T>(val data: T) : Result<T>()
    class Error<T>(val error: ErrorEntity) : Result<T>()
}
