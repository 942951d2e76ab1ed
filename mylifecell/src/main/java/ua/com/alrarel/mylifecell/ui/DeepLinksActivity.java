/*
 * Receives deep links by having Firebase Dynamic Links resolve the intent that launched this
 * activity, then logs the resolved link or that none was found. The listeners are registered with
 * the activity, so Firebase removes them when the activity stops.
 */
package ua.com.alrarel.mylifecell.ui;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;

import ua.com.alrarel.mylifecell.R;
import ua.com.alrarel.mylifecell.ui.analytics.AnalyticsActivity;

public class DeepLinksActivity extends AnalyticsActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deep_links);

        handleDeepLinks();
    }

    private void handleDeepLinks() {
        FirebaseDynamicLinks.getInstance()
                .getDynamicLink(getIntent())
                .addOnSuccessListener(this, this::handleSuccess)
                .addOnFailureListener(this, this::handleError);
    }

    /**
     * Firebase delivers null when the launching intent carries no dynamic link, which is logged
     * separately from a resolved link.
     */
    private void handleSuccess(PendingDynamicLinkData pendingDynamicLinkData) {
        if (pendingDynamicLinkData != null) {
            Uri deepLink = pendingDynamicLinkData.getLink();
            Log.e("DEEP", "LINK: " + deepLink);
        } else {
            Log.e("DEEP", "LINK IS NULL");
        }
    }

    private void handleError(Exception e) {
    }

    @Override
    public String getActivityName() {
        return getLocalClassName();
    }

    @Override
    public String getScreenName() {
        return null;
    }
}
