/*
 * Starts a link session from a URI and reports the resulting state.
 */
package com.landemex.datamanager.branch

import android.app.Activity
import android.net.Uri

interface BranchSessionInitializer {
    fun initializeFromUri(uri: Uri?, activity: Activity, callback: (BranchSessionState) -> Unit)
}
