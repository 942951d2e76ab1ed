/*
 * Three states of a token's validity, including an in-progress refresh.
 */
package com.cysania.alrarel2.utils.token

enum class TokenState {
    VALID,
    IS_REFRESHING,
    INVALID
}
