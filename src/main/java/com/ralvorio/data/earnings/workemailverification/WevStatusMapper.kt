/*
 * Converts both network-layer work email status enums into WevStatus, mapping each constant to the
 * constant of the same name.
 */
package com.ralvorio.data.earnings.workemailverification

import com.ralvorio.network.nativeapi.model.SupplementalEarningsResponse
import com.ralvorio.network.nativeapi.model.WorkEmailInformationMessage

/**
 * This when is used as an expression and has no else branch. A constant added to the network enum
 * therefore stops compilation here until it is mapped.
 */
internal fun SupplementalEarningsResponse.WorkEmailStatus.toWevStatus() = when (this) {
    SupplementalEarningsResponse.WorkEmailStatus.ToBeVerified -> WevStatus.ToBeVerified
    SupplementalEarningsResponse.WorkEmailStatus.Error -> WevStatus.Error
    SupplementalEarningsResponse.WorkEmailStatus.Pending -> WevStatus.Pending
    SupplementalEarningsResponse.WorkEmailStatus.Verified -> WevStatus.Verified
    SupplementalEarningsResponse.WorkEmailStatus.OptOut -> WevStatus.OptOut
    SupplementalEarningsResponse.WorkEmailStatus.Blocked -> WevStatus.Blocked
}

/** The same mapping for the work email information message's status. */
internal fun WorkEmailInformationMessage.WorkEmailStatus.toWevStatus() = when (this) {
    WorkEmailInformationMessage.WorkEmailStatus.ToBeVerified -> WevStatus.ToBeVerified
    WorkEmailInformationMessage.WorkEmailStatus.Error -> WevStatus.Error
    WorkEmailInformationMessage.WorkEmailStatus.Pending -> WevStatus.Pending
    WorkEmailInformationMessage.WorkEmailStatus.Verified -> WevStatus.Verified
    WorkEmailInformationMessage.WorkEmailStatus.OptOut -> WevStatus.OptOut
    WorkEmailInformationMessage.WorkEmailStatus.Blocked -> WevStatus.Blocked
}
