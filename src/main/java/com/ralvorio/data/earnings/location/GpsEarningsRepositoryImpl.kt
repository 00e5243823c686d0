/*
 * Turns an optional InstantEarningsModel into the native API's InstantEarnings body, sends it, and
 * maps the reply back into a model. Each location field is copied one to one, and each app-side
 * enum is translated into its network counterpart by a when expression, with null kept as null. On
 * success, the enabled flag from the reply is written to user preferences, so the stored flag
 * follows the server's answer rather than the request. Disabling goes through a separate user API
 * and leaves preferences untouched.
 */
package com.ralvorio.data.earnings.location

import com.ralvorio.core.Try
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.data.earnings.model.InstantEarningsModel
import com.ralvorio.data.earnings.model.LocationModel
import com.ralvorio.data.earnings.model.PIPDataModel
import com.ralvorio.data.earnings.model.toInstantEarningsModel
import com.ralvorio.network.nativeapi.api.NativeApi
import com.ralvorio.network.nativeapi.model.AddressData
import com.ralvorio.network.nativeapi.model.InstantEarnings
import com.ralvorio.network.nativeapi.model.LatLongData
import com.ralvorio.network.nativeapi.model.LocationData
import com.ralvorio.network.nativeapi.model.PIPData
import com.ralvorio.network.userexternal.api.UserExternalApi
import com.ralvorio.network.util.extensions.toTry
import com.ralvorio.platform.services.analytics.TrackingManager

class GpsEarningsRepositoryImpl(
    private val nativeApi: NativeApi,
    private val userExternalApi: UserExternalApi,
    private val userModelPrefs: UserModelPrefs,
    private val tracker: TrackingManager
) : GpsEarningsRepository {

    /**
     * Only converts the response with toTry. Unlike saving, it does not update
     * hasInstantEarningsEnabled.
     */
    override suspend fun disableInstantEarnings(): Try<*> {
        return userExternalApi.putDisableUserInstantEarnings().toTry()
    }

    override suspend fun saveInstantEarningsToServiceAndUser(instantEarningsModel: InstantEarningsModel?): Try<InstantEarningsModel> {
        // Without a model, a disabled one with no locations is sent
        val model = instantEarningsModel ?: InstantEarningsModel(false, emptyList(), emptyList())
        // The whole model, including any locations, is logged through toString before the request
        // goes out, so the event is tracked even when the call then fails.
        tracker.track(
            "event.automagicEarnings.savingAddressToService",
            properties = mapOf("outcome" to model.toString())
        )
        // A null workLocations or piPLocations stays null in the body rather than becoming an
        // empty list, and an empty list maps to an empty list.
        val body = InstantEarnings(
            enabled = model.enabled,
            workLocations = model.workLocations?.map { locationModel ->
                LocationData(
                    latLong = locationModel.latLong?.let { latLong ->
                        LatLongData(
                            latitude = latLong.latitude,
                            longitude = latLong.longitude
                        )
                    },
                    address = locationModel.address?.let {
                        AddressData(
                            address1 = it.address1,
                            city = it.city,
                            state = it.state,
                            zipCode = it.zipCode,
                            address2 = it.address2
                        )
                    },
                    formattedAddress = locationModel.formattedAddress,
                    addressVerificationStatus = when (locationModel.addressVerificationStatus) {
                        // Because this when is an expression over an enum, a new status added to
                        // LocationModel stops compiling until it is mapped here.
                        null -> null
                        LocationModel.AddressVerificationStatus.APPROVED -> LocationData.AddressVerificationStatus.Approved
                        LocationModel.AddressVerificationStatus.REJECTED -> LocationData.AddressVerificationStatus.Rejected
                        LocationModel.AddressVerificationStatus.PENDING -> LocationData.AddressVerificationStatus.Pending
                        LocationModel.AddressVerificationStatus.DEPRECATED -> LocationData.AddressVerificationStatus.Deprecated
                    },
                    addressRejectionReason = when (locationModel.addressRejectionReason) {
                        // The rejection reason is mapped independently of the status, so the code
                        // does not require a REJECTED status to carry a reason.
                        null -> null
                        LocationModel.AddressRejectionReason.ADDRESS_NOT_COMPLETE -> LocationData.AddressRejectionReason.AddressNotComplete
                        LocationModel.AddressRejectionReason.BAD_WORK_TYPE -> LocationData.AddressRejectionReason.BadWorkType
                        LocationModel.AddressRejectionReason.NO_BUSINESS_AT_ADDRESS -> LocationData.AddressRejectionReason.NoBusinessAtAddress
                        LocationModel.AddressRejectionReason.RESIDENTIAL -> LocationData.AddressRejectionReason.Residential
                        LocationModel.AddressRejectionReason.UNABLE_RECOGNIZE_EMPLOYER -> LocationData.AddressRejectionReason.UnableRecognizeEmployer
                    }
                )
            },
            piPLocations = model.piPLocations?.map { pipDataModel ->
                PIPData(
                    latLong = pipDataModel.latLong.let { LatLongData(it.latitude, it.longitude) },
                    radius = pipDataModel.radius,
                    sequenceNum = pipDataModel.sequenceNum,
                    placeId = pipDataModel.placeId,
                    piPType = when (pipDataModel.piPType) {
                        // Unlike work locations, pipDataModel.latLong is used without a null
                        // check, so every PIP entry carries coordinates. Only the place type may
                        // be missing.
                        null -> null
                        PIPDataModel.PiPType.HOME -> PIPData.PiPType.Home
                        PIPDataModel.PiPType.WORK -> PIPData.PiPType.Work
                        PIPDataModel.PiPType.OTHER -> PIPData.PiPType.Other
                    }
                )
            }
        )

        // Callers get the settings as the server returned them, converted back into the app model,
        // not the body that was sent.
        val response = nativeApi
            .requestInstantEarnings(body)
            .toTry()
            .map { it.toInstantEarningsModel() }
        // Preferences change only on success, and a failure is returned as is with the earlier
        // flag kept. For example, sending enabled=true and getting enabled=false back stores
        // false.
        if (response is Try.Success) {
            userModelPrefs.hasInstantEarningsEnabled = response.value.enabled
        }
        return response
    }
}
