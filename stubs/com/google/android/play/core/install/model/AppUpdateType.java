// Stand-in for com.google.android.play.core.install.model.AppUpdateType (Play Core in-app update,
// served by no registry here), with the library's value.
package com.google.android.play.core.install.model;

public final class AppUpdateType {
    public static final int IMMEDIATE = 1;
}
