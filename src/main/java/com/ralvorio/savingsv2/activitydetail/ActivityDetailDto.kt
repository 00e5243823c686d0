package com.ralvorio.savingsv2.activitydetail

import android.os.Parcelable
import com.ralvorio.kmp.savingsv2.model.TransactionDetail
import com.ralvorio.kmp.savingsv2.model.TransactionStatus
import com.ralvorio.kmp.savingsv2.model.TransactionType
import kotlinx.parcelize.Parcelize

/**
 * Carries one transaction to the activity detail screen in the fragment arguments.
 */
@Parcelize
data class ActivityDetailDto(
    val id: String,
    val type: TransactionType,
    val title: String,
    val amount: String,
    val status: TransactionStatus,
    val initiatedDate: String,
    val completedDate: String?,
) : Parcelable {

    fun toTransactionDetail(): TransactionDetail =
        TransactionDetail(id, type, title, amount, status, initiatedDate, completedDate)

    companion object {
        fun from(detail: TransactionDetail): ActivityDetailDto =
            ActivityDetailDto(
                detail.id,
                detail.type,
                detail.title,
                detail.amount,
                detail.status,
                detail.initiatedDate,
                detail.completedDate,
            )
    }
}
