/*
 * Declares suspending loaders for two screen-controller payloads, each reporting its outcome as a
 * Try value rather than throwing.
 */
package com.ralvorio.datacashout.repos.screenscontroller

import com.ralvorio.core.Try
import com.ralvorio.network.nativeapi.model.MaxDetailsControllerData
import com.ralvorio.network.nativeapi.model.SetupProgressControllerData

interface ControllerRepository {

    suspend fun getMaxDetails(): Try<MaxDetailsControllerData>
    suspend fun getSetupProgress(): Try<SetupProgressControllerData>
}
