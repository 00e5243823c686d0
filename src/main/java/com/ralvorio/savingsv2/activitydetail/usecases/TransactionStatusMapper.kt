/*
 * Turns a TransactionStatus into either a colour bucket or the string resource id of its tag
 * label. TransactionStatusUseCaseImpl uses the colour bucket to choose a clock icon.
 */
package com.ralvorio.savingsv2.activitydetail.usecases

import androidx.annotation.StringRes
import com.ralvorio.kmp.savingsv2.model.TransactionStatus
import com.ralvorio.savingsv2.R

object TransactionStatusMapper {

    // Completed transactions are shown in green, all others in light yellow
    fun toColorCategory(status: TransactionStatus): StatusColorCategory {
        // This is a single equality check, not an exhaustive when, so FAILED shares the pending
        // colour. A newly added status also compiles and falls into YELLOW_LIGHT.
        return if (status == TransactionStatus.COMPLETE) {
            StatusColorCategory.GREEN
        } else {
            StatusColorCategory.YELLOW_LIGHT
        }
    }

    @StringRes
    fun toLabelRes(status: TransactionStatus): Int = when (status) {
        TransactionStatus.PENDING -> R.string.account_activity_ui_transaction_status_tag_label_pending
        TransactionStatus.COMPLETE -> R.string.account_activity_ui_transaction_status_tag_label_completed
        TransactionStatus.FAILED -> R.string.account_activity_ui_transaction_status_tag_label_failed
    }
}
