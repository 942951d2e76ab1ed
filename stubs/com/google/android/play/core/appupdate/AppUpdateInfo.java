// Stand-in for com.google.android.play.core.appupdate.AppUpdateInfo (Play Core in-app update,
// served by no registry here): no update is available.
package com.google.android.play.core.appupdate;

import com.google.android.play.core.install.model.UpdateAvailability;

public class AppUpdateInfo {

    AppUpdateInfo() {}

    public int updateAvailability() {
        return UpdateAvailability.UPDATE_NOT_AVAILABLE;
    }
}
