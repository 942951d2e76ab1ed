/*
 * Checks whether a package is installed by scanning every installed application for a matching
 * package name.
 */
package com.cysania.alrarel2.utils.extensions

import android.content.pm.PackageManager

fun PackageManager.isAppInstalled(packageName: String): Boolean {
    return getInstalledApplications(PackageManager.GET_META_DATA).any { it.packageName == packageName }
}
