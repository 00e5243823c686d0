/*
 * Implements TimesheetRepository by forwarding each call to NativeApi and turning the reply into a
 * typed model. Every method follows the same chain: it wraps the API result with asTry, passes it
 * through isResponseOk, and then maps it, where the JsonSerializer rebuilds the model from the
 * value. The class keeps no state beyond the injected api and serializer, so its calls need no
 * particular order.
 */
package com.landemex.repositories

import com.landemex.util.extensions.asTry
import com.landemex.util.extensions.isResponseOk
import com.welmetor.swagger_v2.api.NativeApi
import com.welmetor.swagger_v2.model.AssociateProviderParams
import com.welmetor.swagger_v2.model.AssociateProviderResponse
import com.welmetor.swagger_v2.model.Employer
import com.welmetor.swagger_v2.model.LocationParams
import com.welmetor.swagger_v2.model.LocationResponse
import com.welmetor.swagger_v2.model.TimesheetRequirementsResponseMessage
import com.ralvorio.core.Try
import com.ralvorio.core.utils.JsonSerializer
import com.google.gson.reflect.TypeToken

class NativeApiTimesheetRepository(
    private val api: NativeApi,
    private val serializer: JsonSerializer
) : TimesheetRepository {

    override suspend fun postLocationData(locationParams: LocationParams): Try<LocationResponse> =
        api.postLocationData(locationParams).asTry().isResponseOk().map {
            // The anonymous TypeToken subclass records the full target type, so the serializer
            // receives a reflective Type rather than a raw class.
            serializer.deserialize(
                it,
                object : TypeToken<LocationResponse>() {}.type
            )
        }

    override suspend fun employerSearchById(employerId: Int, host: String): Try<Employer> =
        api.employerSearchById(employerId, host).asTry().isResponseOk().map {
            serializer.deserialize(
                it,
                object : TypeToken<Employer>() {}.type
            )
        }

    override suspend fun associateProvider(associateProviderParams: AssociateProviderParams):
            Try<AssociateProviderResponse> =
        api.associateProvider(associateProviderParams).asTry().isResponseOk().map {
            serializer.deserialize(
                it,
                object : TypeToken<AssociateProviderResponse>() {}.type
            )
        }

    override suspend fun getProviderRequirements(providerId: Int):
            Try<TimesheetRequirementsResponseMessage> =
        api.getProviderRequirements(providerId).asTry().isResponseOk().map {
            serializer.deserialize(
                it,
                object : TypeToken<TimesheetRequirementsResponseMessage>() {}.type
            )
        }
}
