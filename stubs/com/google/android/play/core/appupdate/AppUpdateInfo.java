// Stand-in for com.google.android.play.core.appupdate.AppUpdateInfo (Play Core in-app update,
// served by no registry here): whether the store offers an update.
package com.google.android.play.core.appupdate;

public class AppUpdateInfo {

    private final int updateAvailability;

    AppUpdateInfo(int updateAvailability) {
        this.updateAvailability = updateAvailability;
    }

    public int updateAvailability() {
        return updateAvailability;
    }
}
