/*
 * Keeps composable lambdas for the new-terms manage autopay screen as fields of one object, so
 * each lambda is created once and reused. One draws the header title label with a fixed test tag,
 * and the other renders the whole screen with sample upcoming payment details, in the manner of a
 * preview.
 */
package com.ralvorio.card.screens.autopay.manage.newterms.compose

import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.stringData
import androidx.compose.runtime.Composable
import com.ralvorio.card.screens.autopay.manage.newterms.NewTermsManageAutopayState
import com.ralvorio.card.screens.autopay.manage.oldterms.states.AutoPayUpcomingPaymentDetailsState
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.theme.DS
import com.ralvorio.earninaccount.paycheckrouter.compose.manage_autopay_v2_title
import com.ralvorio.kyc.utils.DateTransformation
import com.ralvorio.network.nativeapi.model.CredentialType
import com.ralvorio.network.savings.model.SavingsTipJarDeposit

/**
 * Fields are initialized once, on first access to the object. The state in lambda-2 keeps every
 * other field at its default, so isLoading is false and both selection flags are false, which
 * leaves the primary button disabled. The second argument passed to the screen is an empty lambda
 * that does nothing.
 */
internal object `ComposableSingletons$NewTermsManageAutopayScreenKt` {

    // Title content of the page header
    val `lambda-1`: @Composable DS.() -> Unit = {
        DS.Label(DSLabel.Properties(
                stringData(manage_autopay_v2_title)
            ),
            testTags = DSLabel.TestTags("manage-card-title"),
        )
    }

    // Screen rendered with sample upcoming payment details
    val `lambda-2`: @Composable () -> Unit = {
        DateTransformation.NewTermsManageAutopayScreen(
            NewTermsManageAutopayState(
                upcomingPaymentDetails = AutoPayUpcomingPaymentDetailsState(
                    "Chase",
                    "$100.00",
                    "10/10/2021",
                )
            ),
            { }
        )
    }

}
