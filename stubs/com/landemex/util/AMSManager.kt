/*
 * Stand-in for the product's API-key module behind AmsManager (native code that works out the key and
 * data the native API's authenticate calls carry and says whether the web firewall blocks the device;
 * not in the sources and not served). It works out no protection key: the key is this installation's
 * id, the data the time of the request, and the firewall never blocks.
 */
package com.landemex.util

import com.ralvorio.core.Try
import com.ralvorio.core.data.deviceinfo.DeviceInfoSourceModule
import com.ralvorio.platform.services.amsmanager.AmsManager
import com.ralvorio.platform.services.amsmanager.AmsResponse

object AMSManager : AmsManager {
    override suspend fun calculateApiKeyAndData(): Try<AmsResponse> = Try.Success(
        AmsResponse(
            apiKey = DeviceInfoSourceModule.getInstance().installationId,
            apiData = System.currentTimeMillis().toString(),
            isWafBlocked = false,
        )
    )
}
