/*
 * Parcelable model of a posted payroll transaction. It also holds a short display date that is
 * derived once, at construction, from the posted ISO-8601 string. writeToParcel and CREATOR must
 * handle the five fields in the same order, so that the bundle restores a transaction through the
 * full constructor.
 */
package com.landemex.features.payroll

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.core.Try
import com.ralvorio.core.models.Cents
import com.ralvorio.core.time.DateUtils
import java.util.Date

data class PayrollTransaction(
    val transactionId: String,
    val description: String,
    val postedISO8601Date: String,
    val amount: Cents,
    val parsedDate: String = parsedDateOf(postedISO8601Date)
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(transactionId)
        parcel.writeString(description)
        parcel.writeString(postedISO8601Date)
        // Cents is written as Serializable and cast back on read, so the read side depends on it
        // staying Serializable.
        parcel.writeSerializable(amount)
        parcel.writeString(parsedDate)
    }

    override fun describeContents(): Int = 0

    companion object {
        // Tries a full timestamp first, then a date-only value; "-" when neither parses.
        private fun parsedDateOf(posted: String): String {
            // A value with a time part and a trailing Z matches the first pattern. A date-only
            // value fails that pattern and matches the second.
            val date = parseOrNull(posted, "yyyy-MM-dd'T'HH:mm:ss'Z'") ?: parseOrNull(posted, "yyyy-MM-dd")
            return date?.let { DateUtils.dateFormat("MMM dd").format(it) } ?: "-"
        }

        /**
         * Try turns a parse exception into null, so a bad date yields "-" instead of throwing.
         */
        private fun parseOrNull(posted: String, pattern: String): Date? = Try {
            DateUtils.dateFormat(pattern).parse(posted)
        }.getOrNull()

        @JvmField
        val CREATOR = object : Parcelable.Creator<PayrollTransaction> {
            // The reads follow the write order exactly. A null string fails on !!.
            override fun createFromParcel(parcel: Parcel) = PayrollTransaction(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readSerializable() as Cents,
                parcel.readString()!!
            )
            override fun newArray(size: Int) = arrayOfNulls<PayrollTransaction>(size)
        }
    }
}
