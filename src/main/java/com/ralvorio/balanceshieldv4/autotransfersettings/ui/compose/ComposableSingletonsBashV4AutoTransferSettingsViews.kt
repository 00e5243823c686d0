/*
 * Holds composable lambdas as object properties so each is created once and reused: one DS-scoped
 * header and two preview screens, each preview also wrapped in themedSurface. The preview lambdas
 * build a fixed BashV4AutoTransferSettingsUiState and render BashV4AutoTransferSettingsViewContent
 * with it and two remembered no-op callbacks, so interacting with a preview changes nothing. The
 * two states differ on the branches the content column checks. The first leaves
 * cashOutLinkSettings unset and keeps tips enabled, while the second sets cashOutLinkSettings and
 * tiplessEnabled to true. The wrapper lambdas read the preview properties only when they are
 * invoked.
 */
package com.ralvorio.balanceshieldv4.autotransfersettings.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import com.ralvorio.balanceshieldv4.autotransfersettings.data.BashV4AutoTransferSettingsUiState
import com.ralvorio.balanceshieldv4.autotransfersettings.data.CashOutLinkAutoTransferSettings
import com.ralvorio.balanceshieldv4.customtip.model.BashCustomTipUiState
import com.ralvorio.balanceshieldv4.data.BashTransferMethod
import com.ralvorio.balanceshieldv4.data.BashTransferOption
import com.ralvorio.configvars.alternativebusinessconstruct.model.LegalTextData
import com.ralvorio.configvars.model.Link
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS

/**
 * Each property is a val initialized once with the object, so every caller shares the same lambda
 * instance on every composition.
 */
object ComposableSingletonsBashV4AutoTransferSettingsViews {

    /**
     * DS is the receiver, so this lambda can only be invoked inside a DS scope. It shows a
     * centered label from a string resource, tagged BalanceShieldV4-AutoTransferViewHeader, and
     * testTagsAsResourceId lets tests find that tag as a resource ID.
     */
    val `lambda-1`: @Composable DS.() -> Unit = {
        ContentV2(
            properties = DSContentV2.Properties(
                label = resourceData(
                    2131952717
                ),
                alignment = DSLabel.Alignment.Center
            ),
            modifier = Modifier.semantics(mergeDescendants = false, properties = {
                testTagsAsResourceId = true
            }),
            testTags = DSContentV2.TestTags(label = "BalanceShieldV4-AutoTransferViewHeader")
        )
    }

    // Preview state without cash-out-link settings
    val `lambda-2`: @Composable () -> Unit = {
        BashV4AutoTransferSettingsViewContent(
            BashV4AutoTransferSettingsUiState(
                BashTransferOption(
                    type = BashTransferMethod.ACH,
                    label = "Standard",
                    description = "1-2 days"
                ),
                BashTransferOption(
                    type = BashTransferMethod.LS,
                    label = "Lightning Speed",
                    description = "Within minutes"
                ),
                399,
                listOf(0, 200, 400, 600),
                0.0f,
                null,
                null,
                null,
                minThresholdValue = 0,
                maxThresholdValue = 50000,
                legalText = "By clicking below I affirm that I have read and agreed to the Electronic Funds Transfer Authorization Agreement",
                clickableLegalText = "Electronic Funds Transfer Authorization Agreement",
                bashCustomTipUiState = BashCustomTipUiState(
                    "Your tips make a difference",
                    "Tidewell is supported by your generosity. Tips keep us running for members like you.",
                    "Add tip",
                    1000,
                    "Max tip is $13. Thank you"
                ),
                tiplessEnabled = false
            ),
            remember { {} },
            remember { {} }
        )
    }

    /**
     * Shows the first preview on a themed surface. Its state sets threshold bounds of 0 to 50000
     * and filled-in legal text whose clickable part repeats the agreement name at its end.
     */
    val `lambda-3`: @Composable () -> Unit = {
        themedSurface(content = `lambda-2`)
    }

    // Preview state with cash-out-link settings and tipless enabled
    val `lambda-4`: @Composable () -> Unit = {
        BashV4AutoTransferSettingsViewContent(
            BashV4AutoTransferSettingsUiState(
                BashTransferOption(
                    type = BashTransferMethod.ACH,
                    label = "Standard",
                    description = "1-2 days"
                ),
                BashTransferOption(
                    type = BashTransferMethod.LS,
                    label = "Lightning Speed",
                    description = "Within minutes"
                ),
                399,
                listOf(0, 200, 400, 600),
                12500.0f,
                1,
                minThresholdValue = 0,
                maxThresholdValue = 50000,
                legalText = "",
                clickableLegalText = "",
                cashOutLinkSettings = CashOutLinkAutoTransferSettings(
                    "When your balance drops below this amount, we'll automatically transfer funds to your account.",
                    "Actual transfer speeds depend on your bank",
                    299,
                    "Service fee",
                    "A one-time fee for this transfer.",
                    LegalTextData(
                        "By enabling auto-transfer you agree to the Lead Bank Customer Account Terms and Preauthorized Electronic Funds Transfer Agreement.",
                        listOf(
                            Link("Customer Account Terms", "https://example.com/terms"),
                            Link("EFT Agreement", "https://example.com/eft")
                        )
                    )
                ),
                bashCustomTipUiState = BashCustomTipUiState(
                    "Your tips make a difference",
                    "Tidewell is supported by your generosity.",
                    "Add tip",
                    1000,
                    "Max tip is $13. Thank you"
                ),
                tiplessEnabled = true,
                isEnrolledInCashOutLink = true
            ),
            remember { {} },
            remember { {} }
        )
    }

    /**
     * Shows the second preview on a themed surface. Here the legal strings are empty, the
     * cash-out-link settings carry a service-fee label and description plus legal text data with
     * two links, and isEnrolledInCashOutLink is true.
     */
    val `lambda-5`: @Composable () -> Unit = {
        themedSurface(content = `lambda-4`)
    }
}
