/*
 * Opens the personal loan screen for a deeplink based on the loan status already held in
 * homeNavigationModel, tagging the source with the deeplink's campaign name.
 */
package com.landemex.models.viewmodel

import com.landemex.models.viewmodel.home.HomeNavigationEvent
import com.ralvorio.data.home.model.PersonalLoanStatus
import com.ralvorio.deeplink.DeepLink
import com.ralvorio.routing.IntentKey
import com.ralvorio.ui.util.livedata.setSingleEventValue

internal fun HomeNavigationViewModel.handlePersonalLoanDeepLink(deepLink: DeepLink.PersonalLoan) {
    val source = IntentKey.PersonalLoan.PersonalLoanSource.DeepLink(deepLink.campaignName)
    // This reads the cached model without loading it; a null model, products or loan status leaves
    // status null.
    val status = homeNavigationModel.value?.products?.personalLoanStatus

    // Enrolled and Eligible post the navigation event, while NotEligible or a missing status does
    // nothing.
    when (status?.enrollmentStatus) {
        PersonalLoanStatus.EnrollmentStatus.Enrolled,
        PersonalLoanStatus.EnrollmentStatus.Eligible,
        -> navigationEvents.setSingleEventValue(
            HomeNavigationEvent.GoToPersonalLoan(IntentKey.PersonalLoan(source)),
        )

        PersonalLoanStatus.EnrollmentStatus.NotEligible,
        null,
        -> Unit
    }
}
