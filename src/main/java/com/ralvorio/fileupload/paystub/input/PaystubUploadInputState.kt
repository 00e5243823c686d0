/*
 * Holds one snapshot of the upload input screen: the chosen files, which controls are enabled, the
 * pay schedule and next pay day entries, and a pending action.
 */
package com.ralvorio.fileupload.paystub.input

import com.ralvorio.fileupload.data.File
import com.ralvorio.fileupload.paystub.data.PaystubPaySchedule

/**
 * Only files, addMoreEnabled and action must be given; every other field defaults to disabled or
 * null.
 */
data class PaystubUploadInputState(
    val files: List<File>,
    val addMoreEnabled: Boolean,
    val payScheduleEnabled: Boolean = false,
    val paySchedule: PaystubPaySchedule? = null,
    val payScheduleExtra: String? = null,
    val nextPayDayEnabled: Boolean = false,
    val nextPayDay: String? = null,
    val submitEnabled: Boolean = false,
    val action: PaystubUploadInputActionType,
)
