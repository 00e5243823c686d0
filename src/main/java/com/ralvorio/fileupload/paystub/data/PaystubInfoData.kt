package com.ralvorio.fileupload.paystub.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Paystub base data.
 *
 * For the API model, use PaystubInfoDataExt.kt#toPaystubData()
 */
@Parcelize
data class PaystubInfoData(
    val paySchedule: PaystubPaySchedule? = null,
    val payScheduleExtra: String? = null,
    val nextPayDay: Long? = null,
    val inputComplete: Boolean = false,
) : Parcelable
