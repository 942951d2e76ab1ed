package com.cysania.alrarel2.deeplinks

import com.cysania.alrarel2.domain.deeplinks.handlers.base.InAppLinkHandler

/**
 * Result of LinkManagerImpl.checkInAppLink. The type is one of that object's four constants.
 */
data class Link(
    val type: String,
    val linkHandler: InAppLinkHandler? = null,
    val isAuthorizedLinkHandlerFound : Boolean = false, //true if the link needs an authorized handler while the user is not logged in
)
