/*
 * Shared string constants: query parameter names used in links, the names of the install,
 * first-open, re-open and click events, and the platform value sent to the link service.
 */
package com.alrarel.deeplink_shared_library

internal const val lINK_URL_PARAMETER = "link"
internal const val lINK_HASH_PARAMETER = "_fpb"
internal const val APP_lINK_URL_PARAMETER = "app_link"
internal const val SHORT_lINK_URL_PARAMETER = "_osl"
internal const val UTM_SOURCE_URL_PARAMETER = "utm_source"

internal const val APP_INSTALL_EVENT = "app_install"
internal const val APP_FIRST_OPEN_EVENT = "app_first_open"
internal const val APP_RE_OPEN_EVENT = "app_re_open"
internal const val CLICK_EVENT = "click"

internal const val PLATFORM_NAME = "android"
