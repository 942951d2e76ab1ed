package deeplink

import com.alrarel.deeplink_shared_library.handlers.BaseLinkHandler

/**
 * The shared matching rule of every handler: an exact, case-sensitive comparison of the incoming
 * path with the handler's deeplinkPath. A trailing slash, a query string or another letter case
 * does not match.
 */
fun matchesPathDelegate(handler: BaseLinkHandler, path: String): Boolean = handler.deeplinkPath == path
