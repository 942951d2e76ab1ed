// Stand-in for com.google.android.play.core.appupdate.AppUpdateManager (Play Core in-app update,
// served by no registry here): there is no store, so the update check finds no update unless a
// test's own call (setUpdateAvailable) makes one available, and no update flow starts.
package com.google.android.play.core.appupdate;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.install.model.UpdateAvailability;

public class AppUpdateManager {

    private static boolean updateAvailable;

    AppUpdateManager() {}

    /** Called by tests only: the store offers an update (or, with false, none again). */
    public static void setUpdateAvailable(boolean available) {
        updateAvailable = available;
    }

    public Task<AppUpdateInfo> getAppUpdateInfo() {
        return Task.forResult(new AppUpdateInfo(
                updateAvailable ? UpdateAvailability.UPDATE_AVAILABLE : UpdateAvailability.UPDATE_NOT_AVAILABLE));
    }

    public boolean startUpdateFlowForResult(AppUpdateInfo info, int appUpdateType, Activity activity, int requestCode) {
        return false;
    }
}
