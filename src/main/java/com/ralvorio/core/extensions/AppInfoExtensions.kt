package com.ralvorio.core.extensions

import android.content.Context

import com.google.android.gms.internal.mlkit_vision_barcode.m7

fun getVersionCode(context: Context): Long =
    m7.a(context.packageManager.getPackageInfo(context.packageName, 0))

/**
 * versionName can be null; an empty string is returned then.
 */
fun Context.getVersionName(): String = packageManager.getPackageInfo(packageName, 0).versionName.orEmpty()
