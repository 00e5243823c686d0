/*
 * Groups one activity's details: an amount in Cents, date and description strings, a status, a
 * subtype and a details object. Every field is nullable and defaults to null, so an empty instance
 * is valid.
 */
package com.ralvorio.accountactivity.states

import com.ralvorio.accountactivity.states.activitydetails.ActivitySubType
import com.ralvorio.accountactivity.states.activitydetails.GenericActivityStatus
import com.ralvorio.core.models.Cents

data class TransactionDetailsState(
    val activityAmount: Cents? = null,
    val activityDate: String? = null,
    val activityDescription: String? = null,
    val genericActivityStatus: GenericActivityStatus? = null,
    val activitySubType: ActivitySubType? = null,
    val activityDetails: ActivityDetails? = null
)
