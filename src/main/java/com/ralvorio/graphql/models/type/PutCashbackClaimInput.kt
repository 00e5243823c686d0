/*
 * Carries the arguments for updating a cashback offer claim, keyed by offer id and update type,
 * with two optional location fields. Each location field defaults to Optional.Absent, so a caller
 * can leave it out of the request, or wrap a value or an explicit null in Optional.Present. The
 * equals, hashCode and toString overrides each cover all four fields.
 */
package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.Optional

class PutCashbackClaimInput(
        val offerId: String,
        val claimUpdateType: CashbackOfferClaimUpdateType,
        val locationLatLon: Optional<LatLonLocationInput?> = Optional.Absent,
        val locationUuid: Optional<String?> = Optional.Absent
) {
    /**
     * Compares all four fields; an Absent location and a location wrapped as
     * Optional.Present(null) are different values, so they make the inputs unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PutCashbackClaimInput) return false

        if (offerId != other.offerId) return false
        if (claimUpdateType != other.claimUpdateType) return false
        if (locationLatLon != other.locationLatLon) return false
        if (locationUuid != other.locationUuid) return false

        return true
    }

    /**
     * Folds the fields in declaration order, multiplying by 31 each step, so the same values in
     * different fields give different hashes.
     */
    override fun hashCode(): Int {
        var result = offerId.hashCode()
        result = 31 * result + claimUpdateType.hashCode()
        result = 31 * result + locationLatLon.hashCode()
        result = 31 * result + locationUuid.hashCode()
        return result
    }

    override fun toString(): String {
        return "PutCashbackClaimInput(offerId=$offerId, claimUpdateType=$claimUpdateType, locationLatLon=$locationLatLon, locationUuid=$locationUuid)"
    }
}
