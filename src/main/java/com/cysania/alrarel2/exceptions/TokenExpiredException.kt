/*
 * Supplies its fixed message through an overridden getter, not the constructor.
 */
package com.cysania.alrarel2.exceptions

class TokenExpiredException : Exception() {
    override val message: String?
        get() = "Token is expired! Please refresh token and try again"
}
