/*
 * Renders `VerifyBankContent` with a fixed sample state and click handlers that do nothing. The
 * state uses string resources for the title, the CTA and most bullet text. Icons come from
 * `DSIcons` by name. No view model or fragment is involved.
 */
package com.ralvorio.bankconnection.manualaccountlinking.verifybank.compose

import androidx.compose.runtime.Composable
import com.ralvorio.bankconnection.R
import com.ralvorio.bankconnection.manualaccountlinking.verifybank.BulletPoint
import com.ralvorio.bankconnection.manualaccountlinking.verifybank.VerifyBankViewState
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.resourceData

/**
 * Stored as a composable lambda value rather than a function, so callers invoke it as
 * `VerifyBankScreenPreview()`.
 */
val VerifyBankScreenPreview = @Composable {
    VerifyBankContent(
        onBackClick = {},
        privacyPolicyClick = {},
        onContinueClick = {},
        state = VerifyBankViewState(
            title = R.string.manual_account_verify_bank_title.resourceData(),
            subtitle = null,
            bulletPoints = listOf(
                BulletPoint(
                    icon = DSIcons.getIcon("direct-deposit"),
                    title = R.string.manual_account_verify_bank_title_1.resourceData(),
                    description = "Verifying your bank account ending in *2323 allows you to receive your paycheck faster."
                        .rawData(),
                ),
                BulletPoint(
                    icon = DSIcons.getIcon("info-circle"),
                    title = R.string.manual_account_verify_bank_title_2.resourceData(),
                    description = R.string.manual_account_verify_bank_description_2.resourceData(),
                ),
                BulletPoint(
                    icon = DSIcons.getIcon("lock"),
                    title = R.string.manual_account_verify_bank_title_3.resourceData(),
                    description = R.string.manual_account_verify_bank_description_3.resourceData(),
                ),
            ),
            ctaLabel = R.string.manual_account_verify_bank_cta.resourceData(),
        ),
    )
}
