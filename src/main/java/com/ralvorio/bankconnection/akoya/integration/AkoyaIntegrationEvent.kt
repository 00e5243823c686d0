/*
 * Two commands the integration view model sends to its activity: open a URL, or finish with a
 * result.
 */
package com.ralvorio.bankconnection.akoya.integration

import android.net.Uri

sealed class AkoyaIntegrationEvent {
    data class LaunchCustomTabs(
        val url: String
    ) : AkoyaIntegrationEvent()

    data class Finish(
        val resultUri: Uri?
    ) : AkoyaIntegrationEvent()
}
