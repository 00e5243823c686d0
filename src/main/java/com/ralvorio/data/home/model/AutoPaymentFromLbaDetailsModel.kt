/*
 * Holds an auto-payment amount in Cents and a compact date string, and formats that date for
 * display by appending an ordinal day suffix.
 */
package com.ralvorio.data.home.model

import android.os.Parcelable
import com.ralvorio.core.models.Cents
import com.ralvorio.core.time.DateUtils
import com.ralvorio.core.time.ordinalSuffix
import kotlinx.parcelize.Parcelize
import java.time.LocalDate
import java.time.format.DateTimeFormatter

fun AutoPaymentFromLbaDetailsModel?.formatPaymentDate(): String {
    // A null model or an empty or blank date returns an empty string; any other value must be a
    // basic ISO yyyyMMdd date, or parsing throws.
    return if (this != null && paymentDate.isNotEmpty() && paymentDate.isNotBlank()) {
        val cleanDateFormatter = DateTimeFormatter.BASIC_ISO_DATE
        val uiDateFormatter = DateUtils.dateFormat
        val date = LocalDate.parse(paymentDate, cleanDateFormatter)
        "${date.format(uiDateFormatter)}${ordinalSuffix(date.dayOfMonth)}"
    } else {
        ""
    }
}

@Parcelize
data class AutoPaymentFromLbaDetailsModel(val amount: Cents, val paymentDate: String) : Parcelable
