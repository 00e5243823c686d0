package com.ralvorio.savingsv2.activitydetail.usecases

import com.ralvorio.kmp.savingsv2.model.TransactionStatus

object TransactionStatusMapper {

    // Completed transactions are shown in green, all others in light yellow
    fun toColorCategory(status: TransactionStatus): StatusColorCategory {
        // Any status other than COMPLETE falls to YELLOW_LIGHT, including new ones, with no
        // compile error.
        return if (status == TransactionStatus.COMPLETE) {
            StatusColorCategory.GREEN
        } else {
            StatusColorCategory.YELLOW_LIGHT
        }
    }
}
