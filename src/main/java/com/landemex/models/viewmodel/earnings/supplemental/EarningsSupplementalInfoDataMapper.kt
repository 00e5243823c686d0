/*
 * Converts a SupplementalEarningsResponse into EarningsSupplementalInfoData, using WevStatus.None
 * when the email status is absent and an empty string when the email is absent. The two dismiss
 * dates and the dismiss count keep their defaults of null and 0.
 */
package com.landemex.models.viewmodel.earnings.supplemental

import com.landemex.features.workemailverification.data.WevStatus
import com.landemex.features.workemailverification.data.toModel
import com.welmetor.swagger_v2.model.SupplementalEarningsResponse

fun SupplementalEarningsResponse.toModel(): EarningsSupplementalInfoData {
    val wevStatus = workEmailStatus?.toModel() ?: WevStatus.None
    return EarningsSupplementalInfoData(
            wevStatus = wevStatus,
            workEmail = workEmail ?: "",
            earningsInCents = earningsInCents,
            unpaidDaysEndDate = unpaidDaysEndDate,
            unpaidDaysStartDate = unpaidDaysStartDate,
            nextCalendarPayDate = nextCalendarPayDate,
            addressVerificationStatus = workLocation?.addressVerificationStatus?.value,
            isEnrolledInInstantEarnings = isEnrolledInInstantEarnings
    )
}
