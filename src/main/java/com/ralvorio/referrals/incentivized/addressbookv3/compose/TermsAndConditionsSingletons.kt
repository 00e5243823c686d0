package com.ralvorio.referrals.incentivized.addressbookv3.compose

import androidx.compose.runtime.Composable
import com.ralvorio.referrals.models.TermsOfService

/**
 * onTermsOfServicesClick is empty, so tapping the single disclaimer action opens nothing in this sample.
 */
val termsAndConditionsLambda: @Composable () -> Unit = {
    val termsOfService = TermsOfService(
        content = "By continuing, you agree to our disclaimer",
        alignment = TermsOfService.Alignment.Center,
        actions = listOf(
            TermsOfService.Action.OpenUrl(
                linkText = "disclaimer",
                url = "disclaimer url"
            )
        )
    )
    TermsAndConditionsScreen(termsOfService = termsOfService, onTermsOfServicesClick = {})
}
