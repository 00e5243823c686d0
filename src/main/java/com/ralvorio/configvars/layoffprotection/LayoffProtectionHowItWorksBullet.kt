/*
 * Holds a pair of text fields and, through its companion, two stateless Compose pieces of UI.
 * Content draws an upsell layout from a PayrollEarlyPayUpsellViewState: a top image, a title, a
 * description that carries the formatted early-pay fee, and a wrapping row of two small buttons.
 * The buttons change nothing themselves; each click is reported by passing a fixed
 * PayrollEarlyPayEvent to the caller's onInteractionEvent callback. TransactionDetailHeader draws
 * one row with an icon picked from a TransactionDetail's type beside its title. Neither function
 * keeps state, so what they show changes only when the caller passes new arguments.
 */
package com.ralvorio.configvars.layoffprotection

import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.stringData
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

import com.ralvorio.core.utils.formatMoney
import com.ralvorio.ddupgrade.models.event.PayrollEarlyPayEvent
import com.ralvorio.ddupgrade.payroll.PayrollEarlyPayUpsellViewState
import com.landemex.R
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.resources.StringDataResource
import com.ralvorio.design_system.resources.toColorData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.fileupload.paystub.input.PaystubUploadInputViewModel
import com.ralvorio.network.nativeapi.model.CredentialType
import com.ralvorio.promotions.data.mappers.ViewElementMapper
import com.ralvorio.savingsv2.activitydetail.TransactionDetail

data class LayoffProtectionHowItWorksBullet(@JvmField val label: String, @JvmField val description: String) {
    companion object {
        @JvmStatic
        @Composable
        fun Content(
            state: PayrollEarlyPayUpsellViewState,
            onInteractionEvent: (PayrollEarlyPayEvent) -> Unit,
        ) {
            // A null fee becomes an empty string, so the description resource always receives
            // exactly one format argument; with a null amount that argument is blank.
            val earlyPayFeeString = state.earlyPayFeeAmount?.formatMoney() ?: ""

            Column(
                verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
            ) {
                Spacer(modifier = Modifier.height(DS.tokens.global.spacing._64))
                // A null contentDescription marks the envelope image as decorative, so
                // accessibility services skip it.
                Image(
                    painter = painterResource(id = R.drawable.paycheck_envelope),
                    contentDescription = null
                )
                Spacer(modifier = Modifier.height(DS.tokens.global.spacing._24))
                // Only this inner column carries the 24-unit horizontal padding, so the image
                // above keeps its own width while the text and buttons are inset; fillMaxSize lets
                // it take the remaining space.
                Column(
                    modifier = Modifier
                        .padding(horizontal = DS.tokens.global.spacing._24)
                        .fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The title sets its font, size and line height directly from tokens rather
                    // than through DS.Label typography as the description below does.
                    Text(
                        text = stringResource(id = R.string.early_pay_payroll_upsell_title),
                        modifier = Modifier.padding(end = DS.tokens.global.spacing._24),
                        style = TextStyle(
                            fontSize = DS.tokens.global.fontSize.size36,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = FontFamily(Font(R.font.ralvorio_mori_regular)),
                            lineHeight = DS.tokens.global.lineHeight.line42,
                        ),


                        )
                    Spacer(modifier = Modifier.height(DS.tokens.global.spacing._16))
                    // The fee string is passed as the resource's format argument, and the
                    // secondary foreground color at full opacity sets the description apart from
                    // the title.
                    DS.Label(
                        properties = DSLabel.Properties(
                            stringData = StringDataResource(
                                R.string.early_pay_payroll_upsell_description,
                                arrayOf(earlyPayFeeString)
                            ), typography = DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.Large),
                            color = DS.colors.foreground.secondary.value().toColorData(1f)
                        )
                    )
                    // FlowRow moves buttons to a new line when both do not fit the width, using
                    // the same small gap between buttons and between lines.
                    FlowRow(
                        modifier = Modifier.padding(top = DS.tokens.global.spacing._24),
                        horizontalArrangement = Arrangement.spacedBy(DS.spacing.gap.small),
                        verticalArrangement = Arrangement.spacedBy(DS.spacing.gap.small),
                    ) {
                        // A click only sends HowItWorksButtonPressed; any navigation is up to the
                        // callback.
                        DS.Button(
                            properties = DSButton.Properties(
                                label = stringData(R.string.early_pay_value_prop_onboarding_how_it_works),
                                size = DSButton.Size.XS,
                                hierarchy = DSButton.Hierarchy.Secondary,
                            ), DSButton.State(), onClick = {
                                onInteractionEvent(PayrollEarlyPayEvent.HowItWorksButtonPressed)
                            })
                        // A click only sends ViewDisclosuresButtonPressed, using the same
                        // extra-small secondary style as the first button so the two look alike.
                        DS.Button(
                            properties = DSButton.Properties(
                                label = stringData(R.string.early_pay_value_prop_onboarding_view_disclosures),
                                size = DSButton.Size.XS,
                                hierarchy = DSButton.Hierarchy.Secondary,
                            ), DSButton.State(), onClick = {
                                onInteractionEvent(PayrollEarlyPayEvent.ViewDisclosuresButtonPressed)
                            })
                    }
                }
            }
        }

        /**
         * Lays out an icon and the transaction title on one line, centered vertically with a small
         * gap and small vertical padding.
         */
        @JvmStatic
        @Composable
        fun TransactionDetailHeader(transactionDetail: TransactionDetail) {
            Row(
                modifier = Modifier.padding(vertical = DS.spacing.y.small),
                horizontalArrangement = Arrangement.spacedBy(DS.spacing.gap.small),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                TransactionIcon(type = transactionDetail.type, false)
                // The title text comes straight from the TransactionDetail and uses the primary
                // foreground color with large label typography.
                DS.Label(
                    properties = DSLabel.Properties(
                        stringData = stringData(transactionDetail.title),
                        typography = DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Large),
                        color = DS.colors.foreground.primary,
                    ),
                )
            }
        }
    }
}
