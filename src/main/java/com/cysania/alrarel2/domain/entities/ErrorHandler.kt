/*
 * Maps any Throwable onto one ErrorEntity case; implementations decide which.
 */
package com.cysania.alrarel2.domain.entities

interface ErrorHandler {
    fun getError(throwable: Throwable): ErrorEntity
}
