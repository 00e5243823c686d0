/*
 * Immutable snapshot of the uploaded file count, an optional pay schedule with an optional extra,
 * the next pay day text and analytics values.
 */
package com.ralvorio.fileupload.paystub.confirm

import com.ralvorio.fileupload.paystub.data.PaystubPaySchedule

data class PaystubUploadConfirmState(
    val fileCount: Int,
    val paySchedule: PaystubPaySchedule?,
    val payScheduleExtra: String?,
    val nextPayDay: String,
    val analyticsExtra: Map<String, Any>,
)
