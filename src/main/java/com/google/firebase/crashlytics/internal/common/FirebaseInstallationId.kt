/*
 * Holds an installation identifier and an auth token, and either one may be null.
 */
package com.google.firebase.crashlytics.internal.common

data class FirebaseInstallationId(
    @JvmField val fid: String?, @JvmField val authToken: String?
)
