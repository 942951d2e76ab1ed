/*
 * Tests a link against the path rule of a ReferralLinkHandler; isMatch and canHandle make the
 * identical LinkPathMatcher.matchesPath call, passing the handler and link unchanged.
 */
package com.cysania.alrarel2.domain.deeplinks.handlers.links.referral;

import app.deeplink.LinkPathMatcher;

public abstract class ReferralLinkChecks {
    static {
        // Touches the companion so the handler class gets initialized.
        ReferralLinkHandler.Companion companion = ReferralLinkHandler.Companion;
    }

    public static boolean isMatch(ReferralLinkHandler handler, String link) {
        return LinkPathMatcher.matchesPath(handler, link);
    }

    public static boolean canHandle(ReferralLinkHandler handler, String link) {
        return LinkPathMatcher.matchesPath(handler, link);
    }
}
