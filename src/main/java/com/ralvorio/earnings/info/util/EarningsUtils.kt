package com.ralvorio.earnings.info.util

import com.ralvorio.data.earnings.model.LocationModel
import com.ralvorio.network.nativeapi.model.SupplementalEarningsResponse

/**
 * A utility object providing additional earnings checks.
 */
object EarningsUtils {
    /**
     * Checks whether the supplied [locationModel] is allowed for the given [earnings].
     *
     * @param earnings A [SupplementalEarningsResponse] instance that is required to evaluate the
     * location.
     * @param locationModel A [LocationModel] instance that is to be evaluated.
     * @return **true** if the supplied *LocationModel* has no formatted address or the earnings
     * flag is not set, **false** otherwise.
     */
    @JvmStatic
    fun isLocationAllowed(earnings: SupplementalEarningsResponse, locationModel: LocationModel): Boolean {
        // An address that is null or empty always passes, whatever the enrolment flag says.
        if (locationModel.formattedAddress.isNullOrEmpty()) return true
        // A null enrolment flag counts as not enrolled, so only an explicit true rejects the
        // location.
        return !(earnings.isEnrolledInInstantEarnings ?: false)
    }
}
