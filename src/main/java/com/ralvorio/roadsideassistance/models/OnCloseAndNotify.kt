package com.ralvorio.roadsideassistance.models

import com.ralvorio.core.Try
import com.ralvorio.core.models.Dollars
import com.ralvorio.core.utils.toCents
import com.ralvorio.data.marketplace.repo.models.RoadsideAssistanceEnrollmentData
import com.ralvorio.data.marketplace.repo.models.RoadsideAssistanceEnrollmentStatus
import java.io.Serializable
import java.time.LocalDate

/**
 * Model representing the subscription completion response from webview success
 */
data class OnCloseAndNotify(
    val name: String,
    val waySubscriptionId: String,
    val planName: String,
    val amountToBePaidDuringRenewal: Double,
    val renewalDate: String?,
    val email: String?
) : Serializable {

    /**
     * Parsed on every read rather than stored, so only the raw string is serialized; null when the
     * string is absent or not a valid ISO-8601 date.
     */
    val renewalLocalDate: LocalDate?
        get() = renewalDate?.toLocalDate()

    /**
     * Converts the OnCloseAndNotify data to RoadsideAssistanceEnrollmentData
     * 
     * @return RoadsideAssistanceEnrollmentData object with converted values
     */
    fun toRoadsideEnrollmentData(): RoadsideAssistanceEnrollmentData {
        // Status is always Enrolled here, and a missing or unparseable renewal date becomes null
        // instead of throwing.
        return RoadsideAssistanceEnrollmentData(
            orderId = waySubscriptionId,
            orderStatus = RoadsideAssistanceEnrollmentStatus.Enrolled,
            itemName = planName,
            cost = Dollars(amountToBePaidDuringRenewal.toFloat()).toCents(),
            renewalPaymentDate = renewalLocalDate,
            email = email
        )
    }

    // Yields null when the string is not a valid ISO-8601 date
    private fun String.toLocalDate(): LocalDate? = Try { LocalDate.parse(this) }.getOrNull()
}
