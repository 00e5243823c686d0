/*
 * Builds two fixed composable lambdas from the same sample MpoTermsAndConditionsState wrapped in
 * Result.Success: one renders the terms body and one renders its footer, and both pass no-op
 * callbacks.
 */
package com.ralvorio.ddupgrade.directdeposit.compose

import androidx.compose.runtime.Composable
import com.ralvorio.core.Result
import com.ralvorio.core.models.Cents
import com.ralvorio.data.earlypay.models.IssuingBank
import com.ralvorio.ddupgrade.directdeposit.compose.states.MpoTermsAndConditionsState

internal object MpoTermsAndConditionsScreenSingletons {
    @JvmField
    val termsAndConditionsLambda: @Composable () -> Unit = {
        val termsState = MpoTermsAndConditionsState(null, Cents(299), true, IssuingBank.Lead, "Chase 1234")
        val fullScreenState = Result.Success(termsState)
        TermsMainContent(fullScreenState, {})
    }
    
    @JvmField
    val previewLambda: @Composable () -> Unit = {
        val termsState = MpoTermsAndConditionsState(null, Cents(299), true, IssuingBank.Lead, "Chase 1234")
        val fullScreenState = Result.Success(termsState)
        TermsFooter(fullScreenState, {}, {}, {}, {})
    }
}
