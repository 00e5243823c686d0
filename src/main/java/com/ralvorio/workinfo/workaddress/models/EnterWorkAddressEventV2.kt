/*
 * Permission and location steps are data-less objects, while a located work address carries the
 * address text with its InstantEarningsModel; sealing keeps every case known to a when.
 */
package com.ralvorio.workinfo.workaddress.models

import com.ralvorio.data.earnings.model.InstantEarningsModel

/**
 * Events of the Work Address V2 feature.
 */
sealed interface EnterWorkAddressEventV2 {
    data object GoToPermissionSettings : EnterWorkAddressEventV2
    data object CheckLocationPermission : EnterWorkAddressEventV2
    data object UnableToRetrieveLocation : EnterWorkAddressEventV2
    data class WorkAddressLocated(
        val address: String,
        val instantEarningsModel: InstantEarningsModel
    ) : EnterWorkAddressEventV2
}
