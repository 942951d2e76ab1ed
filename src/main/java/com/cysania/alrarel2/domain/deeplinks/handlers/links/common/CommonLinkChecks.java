/*
 * Tests whether a link matches the path rule of a CommonLinkHandler; isMatch and canHandle both
 * make the same LinkPathMatcher.matchesPath call with the same arguments.
 */
package com.cysania.alrarel2.domain.deeplinks.handlers.links.common;

import app.deeplink.LinkPathMatcher;

public abstract class CommonLinkChecks {
    static {
        // Touches the companion so the handler class gets initialized.
        CommonLinkHandler.Companion companion = CommonLinkHandler.Companion;
    }

    public static boolean isMatch(CommonLinkHandler handler, String link) {
        return LinkPathMatcher.matchesPath(handler, link);
    }

    public static boolean canHandle(CommonLinkHandler handler, String link) {
        return LinkPathMatcher.matchesPath(handler, link);
    }
}
