package com.ralvorio.data.earnings.workemailverification

import com.ralvorio.network.nativeapi.model.SupplementalEarningsResponse

/**
 * Having no else branch, this when must cover every WorkEmailStatus. WevStatus.None is never
 * produced here.
 */
internal fun SupplementalEarningsResponse.WorkEmailStatus.toWevStatus() = when (this) {
    SupplementalEarningsResponse.WorkEmailStatus.ToBeVerified -> WevStatus.ToBeVerified
    SupplementalEarningsResponse.WorkEmailStatus.Error -> WevStatus.Error
    SupplementalEarningsResponse.WorkEmailStatus.Pending -> WevStatus.Pending
    SupplementalEarningsResponse.WorkEmailStatus.Verified -> WevStatus.Verified
    SupplementalEarningsResponse.WorkEmailStatus.OptOut -> WevStatus.OptOut
    SupplementalEarningsResponse.WorkEmailStatus.Blocked -> WevStatus.Blocked
}
