package com.ralvorio.bankconnection.manualaccountlinking.verifybank.compose

import androidx.compose.runtime.Composable
import com.ralvorio.bankconnection.R
import com.ralvorio.bankconnection.manualaccountlinking.verifybank.BulletPoint
import com.ralvorio.bankconnection.manualaccountlinking.verifybank.VerifyBankViewState
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.asRawData
import com.ralvorio.design_system.resources.asResourceData

/**
 * Preview with fixed sample content; all click callbacks do nothing.
 */
val VerifyBankScreenPreview = @Composable {
    VerifyBankContent(
        onBackClick = {},
        onPrivacyPolicyClick = {},
        onVerifyClick = {},
        viewState = VerifyBankViewState(
            title = R.string.manual_account_verify_bank_title.asResourceData(),
            subtitle = null,
            bulletPoints = listOf(
                BulletPoint(
                    icon = DSIcons.getIcon("direct-deposit"),
                    title = R.string.manual_account_verify_bank_title_1.asResourceData(),
                    description = "Verifying your bank account ending in *2323 allows you to receive your paycheck faster."
                        .asRawData(),
                ),
                BulletPoint(
                    icon = DSIcons.getIcon("info-circle"),
                    title = R.string.manual_account_verify_bank_title_2.asResourceData(),
                    description = R.string.manual_account_verify_bank_description_2.asResourceData(),
                ),
                BulletPoint(
                    icon = DSIcons.getIcon("lock"),
                    title = R.string.manual_account_verify_bank_title_3.asResourceData(),
                    description = R.string.manual_account_verify_bank_description_3.asResourceData(),
                ),
            ),
            ctaLabel = R.string.manual_account_verify_bank_cta.asResourceData(),
        ),
    )
}
