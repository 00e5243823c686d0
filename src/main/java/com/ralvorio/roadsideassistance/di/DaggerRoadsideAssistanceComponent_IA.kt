/*
 * Renders the bottom sticky block of the SSN screen: a legal-disclosure label built from the
 * screen content, followed by one full-width continue button. The caller owns all state. The
 * composable only reads the loading flag, the disclosure flag and the texts in SsnScreenContent,
 * and passes the three callbacks on to the label's CTA texts and to the button.
 */
package com.ralvorio.roadsideassistance.di

import com.ralvorio.design_system.components.actions.button_group.ButtonGroup
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.stringData
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle

import com.ralvorio.cashbackrewards.details.model.OfferDetailsModel
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.resources.clickable
import com.ralvorio.design_system.theme.DS
import com.ralvorio.fileupload.paystub.input.PaystubUploadInputViewModel
import com.ralvorio.kyc.compose.content.SsnScreenContent
import com.ralvorio.network.savings.model.SavingsTipJarDeposit
import com.ralvorio.promotions.data.mappers.ViewElementMapper

/**
 * Stateless, so the button's spinner and the second disclosure paragraph follow isLoading and
 * showMobileCarrierDisclosure directly on recomposition.
 */
@Composable
internal fun SSNStickyContent(
    isLoading: Boolean,
    onContinuePress: () -> Unit,
    onLearnMorePress: () -> Unit,
    onMobileCarrierDisclosureCtaClick: () -> Unit,
    showMobileCarrierDisclosure: Boolean,
    screenContent: SsnScreenContent,
) {
    Column {
        // The personal-information text always comes first, and the mobile-carrier text is
        // appended only when showMobileCarrierDisclosure is true. Each chained clickable call then
        // pairs a CTA text with its callback, the learn-more one first and the carrier one second.
        val legalText = buildAnnotatedString {
            append(screenContent.screenLegalPersonalInformationDisclosureText)
            if (showMobileCarrierDisclosure) {
                // A ParagraphStyle span makes the carrier text its own paragraph, so it starts on
                // a new line instead of running on after the first disclosure.
                withStyle(style = ParagraphStyle()) {
                    append(
                        screenContent.screenLegalMobileCarrierDisclosureText
                    )
                }
            }
        }.clickable(
            clickableText = screenContent.screenLegalPersonalInformationDisclosureCtaText,
            onClick = onLearnMorePress
        ).clickable(
            clickableText = screenContent.screenLegalMobileCarrierDisclosureCtaText,
            onClick = onMobileCarrierDisclosureCtaClick
        )

        // Extra-small text. The large top gap separates the disclosure from the content above, and
        // the small bottom gap keeps it close to the button.
        DS.Label(DSLabel.Properties(
                stringData = stringData(legalText),
                typography = DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.XS),
            ),
            modifier = Modifier.padding(
                top = DS.spacing.gap.large,
                bottom = DS.spacing.gap.small,
            ),
        )

        // A single stretched button whose loading state mirrors isLoading. The fixed test tag lets
        // UI tests find the primary CTA.
        DS.ButtonGroup(DSButtonGroup.Properties(
                buttons = listOf(
                    DSButtonGroup.Button(
                        properties = DSButton.Properties(
                            label = stringData(screenContent.primaryButtonText),
                            size = DSButton.Size.Large,
                        ),
                        state = DSButton.State(loading = isLoading),
                        testTags = DSButton.TestTags(buttonTag = "KYC_SSN_PRIMARY_CTA_TAG"),
                        onClick = onContinuePress,
                    )
                ),
                stretched = true,
                scrollable = true,
            ),
            modifier = Modifier.padding(vertical = DS.spacing.gap.large),
        )
    }
}
