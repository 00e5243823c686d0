/*
 * Decides whether the card account is both closed and unenrolled, gated by a feature flag the
 * caller passes in.
 */
package com.ralvorio.home.settings.utils

import com.ralvorio.data.home.model.CardProductStatus
import com.ralvorio.data.home.model.ProductEnrollmentStatus
import com.ralvorio.home.data.home.model.HomeNavigationData

fun isCardAccountClosedAndUnenrolled(data: HomeNavigationData?, isRalvoRioCardClosedPagesEnabled: Boolean): Boolean {
    // Null data or products, a disabled flag, a status other than UnEnrolled, or an account status
    // outside the four listed closed states each yields false; for example, UnEnrolled with
    // ClosedChargedOff and the flag on yields true.
    val isUserClosedAccountUnenrolled =
        data?.run { products }.let { products ->
            products != null &&
                isRalvoRioCardClosedPagesEnabled &&
                products.cardStatus.enrollmentStatus == ProductEnrollmentStatus.UnEnrolled &&
                products.cardStatus.cardAccountStatus in
                listOf(
                    CardProductStatus.CardAccountStatus.ClosedAtCustomerRequest,
                    CardProductStatus.CardAccountStatus.ClosedFirstPartyFraud,
                    CardProductStatus.CardAccountStatus.Closed,
                    CardProductStatus.CardAccountStatus.ClosedChargedOff,
                )
        }
    return isUserClosedAccountUnenrolled
}
