/*
 * Describes a location by any mix of coordinates, structured or formatted address, and
 * verification state; every field is optional and defaults to null.
 */
package com.landemex.features.settings.employer.data

data class LocationDataModel(
    val latLong: LatLongDataModel? = null,
    val address: AddressDataModel? = null,
    val formattedAddress: String? = null,
    val addressVerificationStatus: AddressVerificationStatus? = null,
    val addressRejectionReason: AddressRejectionReason? = null
) {
    enum class AddressVerificationStatus {
        DEPRECATED,
        PENDING,
        REJECTED,
        APPROVED
    }

    /**
     * Reasons an address can be rejected, held alongside the verification status.
     */
    enum class AddressRejectionReason {
        NO_BUSINESS_AT_ADDRESS,
        RESIDENTIAL,
        ADDRESS_NOT_COMPLETE,
        BAD_WORK_TYPE,
        UNABLE_RECOGNIZE_EMPLOYER
    }
}
