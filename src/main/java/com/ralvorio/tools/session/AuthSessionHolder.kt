/*
 * Holds process-wide mutable state for one authentication flow. Every field starts empty or false,
 * and any caller may read or overwrite it.
 */
package com.ralvorio.tools.session

import com.ralvorio.tools.customtabs.UslCustomTabsCallback
import androidx.browser.customtabs.CustomTabsSession

object AuthSessionHolder {
    var requestCode: Int? = null
    var sessionToken: String? = null
    var sessionActive: Boolean = false
    var customTabsCallback: UslCustomTabsCallback? = null
    var userProfile: CustomTabsSession? = null
}
