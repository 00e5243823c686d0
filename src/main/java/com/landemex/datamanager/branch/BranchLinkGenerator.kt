/*
 * Creates a shareable link asynchronously, reporting success, the URL and any error.
 */
package com.landemex.datamanager.branch

import android.content.Context
import io.branch.referral.BranchError

interface BranchLinkGenerator {
    fun generateIncreaseMaxLink(context: Context, callback: (Boolean, String, BranchError?) -> Unit)
}
