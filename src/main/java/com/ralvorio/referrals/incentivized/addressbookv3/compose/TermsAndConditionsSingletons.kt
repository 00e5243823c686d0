package com.ralvorio.referrals.incentivized.addressbookv3.compose

import androidx.compose.runtime.Composable
import com.ralvorio.referrals.models.TermsOfService

/**
 * onOpenUrl is empty, so tapping the single disclaimer action opens nothing in this sample.
 */
val termsAndConditionsLambda: @Composable () -> Unit = {
    val termsOfService = TermsOfService(
        text = "By continuing, you agree to our disclaimer",
        alignment = TermsOfService.Alignment.Center,
        actions = listOf(
            TermsOfService.Action.OpenUrl(
                type = "disclaimer",
                url = "disclaimer url"
            )
        )
    )
    TermsAndConditionsScreen(termsOfService = termsOfService, onOpenUrl = {})
}
