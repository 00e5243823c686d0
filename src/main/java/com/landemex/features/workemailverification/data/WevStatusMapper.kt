/*
 * Converts the work email status enum from three generated API models into the app's own
 * WevStatus, so callers handle one status type whichever response it came from. Each mapper
 * matches constants one-to-one by name, and none of them ever yields WevStatus.None.
 */
package com.landemex.features.workemailverification.data

import com.welmetor.swagger_v2.model.CoreGlobals
import com.welmetor.swagger_v2.model.SupplementalEarningsResponse
import com.welmetor.swagger_v2.model.WorkEmailInformationMessage

/**
 * The when is an expression with no else branch, so it must cover every source constant; a status
 * added to the generated enum stops compilation until it is mapped here.
 */
fun CoreGlobals.WorkEmailStatus.toModel(): WevStatus =
    when (this) {
        CoreGlobals.WorkEmailStatus.ToBeVerified -> WevStatus.ToBeVerified
        CoreGlobals.WorkEmailStatus.Error -> WevStatus.Error
        CoreGlobals.WorkEmailStatus.Pending -> WevStatus.Pending
        CoreGlobals.WorkEmailStatus.Verified -> WevStatus.Verified
        CoreGlobals.WorkEmailStatus.OptOut -> WevStatus.OptOut
        CoreGlobals.WorkEmailStatus.Blocked -> WevStatus.Blocked
    }

/**
 * This repeats the CoreGlobals mapping because each generated model declares its own nested
 * WorkEmailStatus type, so one extension cannot serve all three.
 */
fun SupplementalEarningsResponse.WorkEmailStatus.toModel(): WevStatus =
    when (this) {
        SupplementalEarningsResponse.WorkEmailStatus.ToBeVerified -> WevStatus.ToBeVerified
        SupplementalEarningsResponse.WorkEmailStatus.Error -> WevStatus.Error
        SupplementalEarningsResponse.WorkEmailStatus.Pending -> WevStatus.Pending
        SupplementalEarningsResponse.WorkEmailStatus.Verified -> WevStatus.Verified
        SupplementalEarningsResponse.WorkEmailStatus.OptOut -> WevStatus.OptOut
        SupplementalEarningsResponse.WorkEmailStatus.Blocked -> WevStatus.Blocked
    }

/**
 * Keep these branches in step with the two mappers above so every source maps a given status the
 * same way.
 */
fun WorkEmailInformationMessage.WorkEmailStatus.toModel(): WevStatus =
    when (this) {
        WorkEmailInformationMessage.WorkEmailStatus.ToBeVerified -> WevStatus.ToBeVerified
        WorkEmailInformationMessage.WorkEmailStatus.Error -> WevStatus.Error
        WorkEmailInformationMessage.WorkEmailStatus.Pending -> WevStatus.Pending
        WorkEmailInformationMessage.WorkEmailStatus.Verified -> WevStatus.Verified
        WorkEmailInformationMessage.WorkEmailStatus.OptOut -> WevStatus.OptOut
        WorkEmailInformationMessage.WorkEmailStatus.Blocked -> WevStatus.Blocked
    }
