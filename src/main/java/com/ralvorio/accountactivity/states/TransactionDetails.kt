package com.ralvorio.accountactivity.states

import com.ralvorio.accountactivity.states.activitydetails.GenericActivityStatus
import com.ralvorio.core.models.Cents

/**
 * What the compose transaction details screen shows: the first-generation state (V1) or the
 * redesigned one (V2), whose details are an [ActivityDetailsV2].
 */
sealed class TransactionDetails {
    data class TransactionDetailsV1(
        val state: TransactionDetailsState,
    ) : TransactionDetails()

    data class TransactionDetailsV2(
        val activityAmount: Cents? = null,
        val activityDate: String? = null,
        val activityDescription: String? = null,
        val genericActivityStatus: GenericActivityStatus? = null,
        val lightIconUrl: String? = null,
        val activityDetails: ActivityDetailsV2? = null,
    ) : TransactionDetails()
}
