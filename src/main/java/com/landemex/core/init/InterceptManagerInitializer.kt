/*
 * Hands InterceptManager an AHInterceptManager whose location permission dialog message is passed
 * as a property reference rather than as a value read now.
 */
package com.landemex.core.init

import com.ralvorio.earnings.location.EarningsLocationDataModel
import com.ralvorio.intercepts.utils.AHInterceptManager
import com.ralvorio.intercepts.utils.InterceptManager

object InterceptManagerInitializer {

    fun initialize() {
        InterceptManager.init(
            ahInterceptManager = AHInterceptManager(
                locationManagerQPermissionDialogMessage =
                EarningsLocationDataModel::locationQPermissionDialogMessage
            )
        )
    }
}
