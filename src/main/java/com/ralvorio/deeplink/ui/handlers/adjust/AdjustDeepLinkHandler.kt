package com.ralvorio.deeplink.ui.handlers.adjust

import android.net.Uri
import com.ralvorio.core.Try

class AdjustDeepLinkHandler {
    /**
     * Will extract from [deeplinkUrl] a Deep Link under key "adj_deep_link"
     * It should be an app deep link
     *
     * @param deeplinkUrl an Adjust deep link
     * @return the app deep link to open
     */
    fun extractRalvorioDeepLink(deeplinkUrl: Uri): Uri? =
        Try {
            // If the adj_deep_link parameter is absent or cannot be parsed, the failure is
            // swallowed and null is returned.
            Uri.parse(deeplinkUrl.getQueryParameter("adj_deep_link"))
        }.getOrNull()
            ?.run {
                // The host is lowercased, e.g. helloWorld becomes helloworld
                buildUpon().authority(host?.lowercase())
            }
            ?.build()
}
