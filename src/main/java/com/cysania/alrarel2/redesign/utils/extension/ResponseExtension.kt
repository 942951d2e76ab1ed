/*
 * Turns a ResponseException into user-facing text by passing its response code and the context to
 * transformResponseCodeToMessage.
 */
package com.cysania.alrarel2.redesign.utils.extension

import android.content.Context

import com.cysania.alrarel2.utils.transformResponseCodeToMessage

import ua.alrarel.android.utils.exception.ResponseException

fun ResponseException.getErrorMessage(context: Context): String {
    return transformResponseCodeToMessage(response.code, context)
}
