/*
 * Holds authorized and unauthorized handler lists, each empty when omitted.
 */
package com.alrarel.deeplink_shared_library.handlers

class HandleManager(val authorizedHandlers: List<BaseLinkHandler> = emptyList(),
    val unauthorizedHandlers: List<BaseLinkHandler> = emptyList(),
)
