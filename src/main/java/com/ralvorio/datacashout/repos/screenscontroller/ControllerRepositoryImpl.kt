/*
 * Fetches controller payloads from the native API by flow name and turns the first flow's data
 * into a screen model using the JSON serializer. Both public methods share getData and differ only
 * in flow name and target type. No state is kept between calls.
 */
package com.ralvorio.datacashout.repos.screenscontroller

import com.ralvorio.core.Try
import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.network.nativeapi.api.NativeApi
import com.ralvorio.network.nativeapi.model.ControllerResponseMessage
import com.ralvorio.network.nativeapi.model.MaxDetailsControllerData
import com.ralvorio.network.nativeapi.model.SetupProgressControllerData
import com.google.gson.reflect.TypeToken
import com.ralvorio.network.util.extensions.toTry

class ControllerRepositoryImpl(
    private val api: NativeApi,
    private val serializer: JsonSerializer,
) : ControllerRepository {

    /**
     * toTry turns the API response into a Try, so failures arrive as a value.
     */
    private suspend fun getData(flowName: String): Try<ControllerResponseMessage> =
        api.getControllerData(flowName).toTry()

    // The flow data of the first returned flow is deserialized into the requested model.
    override suspend fun getMaxDetails() =
        getData(
            flowName = "CoreMaxDetails",
        ).map {
            // With an empty flows list, null is passed to the serializer; the cast throws if it
            // returns null or another type.
            serializer.deserialize(
                it.flows.firstOrNull()?.flowData,
                object :
                    TypeToken<MaxDetailsControllerData>() {}.type,
            ) as MaxDetailsControllerData
        }

    override suspend fun getSetupProgress() =
        getData(
            flowName = "UserSetupProgress",
        ).map {
            // Same steps as getMaxDetails, using the UserSetupProgress flow and its model type.
            serializer.deserialize(
                it.flows.firstOrNull()?.flowData,
                object :
                    TypeToken<SetupProgressControllerData>() {}.type,
            ) as SetupProgressControllerData
        }

    companion object
}
