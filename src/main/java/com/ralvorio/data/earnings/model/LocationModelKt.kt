/*
 * Converts network-layer location types into LocationModel and its parts, and picks a display
 * string resource for a rejection reason. LocationData.toModel reuses LatLongData.toModel for the
 * coordinates, builds an AddressDataModel from the address fields and copies formattedAddress. It
 * maps each network enum to the model constant of the same name by an exhaustive when, and null
 * stays null. @file:JvmName sets the generated Java class name to LocationModelKt.
 */
@file:JvmName("LocationModelKt")

package com.ralvorio.data.earnings.model

import androidx.annotation.StringRes
import com.ralvorio.data.earnings.model.LocationModel.AddressRejectionReason.ADDRESS_NOT_COMPLETE
import com.ralvorio.data.earnings.model.LocationModel.AddressRejectionReason.BAD_WORK_TYPE
import com.ralvorio.data.earnings.model.LocationModel.AddressRejectionReason.NO_BUSINESS_AT_ADDRESS
import com.ralvorio.data.earnings.model.LocationModel.AddressRejectionReason.RESIDENTIAL
import com.ralvorio.data.earnings.model.LocationModel.AddressRejectionReason.UNABLE_RECOGNIZE_EMPLOYER
import com.ralvorio.network.nativeapi.model.LatLongData
import com.ralvorio.network.nativeapi.model.LocationData

fun LatLongData.toModel(): LatLongDataModel {
    return LatLongDataModel(latitude, longitude)
}

// Values are string resource ids.
@StringRes
fun LocationModel.AddressRejectionReason?.toStringRes(): Int {
    // A null receiver gets its own resource id, so a missing reason still yields a string. The
    // when covers every constant, so a new enum value fails to compile until it is mapped here.
    return when (this) {
        null -> 2131954057
        NO_BUSINESS_AT_ADDRESS -> 2131954055
        RESIDENTIAL -> 2131954058
        ADDRESS_NOT_COMPLETE -> 2131954053
        BAD_WORK_TYPE -> 2131954060
        UNABLE_RECOGNIZE_EMPLOYER -> 2131954059
    }
}

fun LocationData.toModel(): LocationModel {
    // The address fields are passed to AddressDataModel by position, with address2 last. Any
    // absent nested object or enum stays null in the result.
    return LocationModel(
        latLong = latLong?.let(LatLongData::toModel),
        address = address?.let { AddressDataModel(it.address1, it.city, it.state, it.zipCode, it.address2) },
        formattedAddress = formattedAddress,
        addressVerificationStatus = when (addressVerificationStatus) {
            LocationData.AddressVerificationStatus.Approved -> LocationModel.AddressVerificationStatus.APPROVED
            LocationData.AddressVerificationStatus.Rejected -> LocationModel.AddressVerificationStatus.REJECTED
            LocationData.AddressVerificationStatus.Pending -> LocationModel.AddressVerificationStatus.PENDING
            LocationData.AddressVerificationStatus.Deprecated -> LocationModel.AddressVerificationStatus.DEPRECATED
            null -> null
        },
        addressRejectionReason = when (addressRejectionReason) {
            LocationData.AddressRejectionReason.Residential -> RESIDENTIAL
            LocationData.AddressRejectionReason.NoBusinessAtAddress -> NO_BUSINESS_AT_ADDRESS
            LocationData.AddressRejectionReason.UnableRecognizeEmployer -> UNABLE_RECOGNIZE_EMPLOYER
            LocationData.AddressRejectionReason.BadWorkType -> BAD_WORK_TYPE
            LocationData.AddressRejectionReason.AddressNotComplete -> ADDRESS_NOT_COMPLETE
            null -> null
        }
    )
}
