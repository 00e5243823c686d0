/*
 * Reads this app's version code and version name from the package manager.
 */
package com.ralvorio.core.extensions

import android.content.Context

import androidx.core.content.pm.PackageInfoCompat

/**
 * The compat call gives the full Long version code on any API level.
 */
fun getVersionCode(context: Context): Long =
    PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo(context.packageName, 0))

/**
 * A null versionName becomes an empty string.
 */
fun Context.getVersionName(): String = packageManager.getPackageInfo(packageName, 0).versionName.orEmpty()
