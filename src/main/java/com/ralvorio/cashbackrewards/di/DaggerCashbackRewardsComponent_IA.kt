/*
 * Renders a personal loan agreement bottom sheet and adds a small eligibility check for banked EWA
 * status. The sheet reads only three things from PersonalLoanAgreementModel: isModalShowing for
 * visibility, description for the body text, and urlState for whether the main button is enabled.
 * Every user action inside the sheet is reported through the single onEvent callback rather than
 * handled here, so the caller owns all state changes. The extension function at the end is
 * unrelated to the sheet and simply compares a status value.
 */
@file:JvmName("DaggerCashbackRewardsComponent_IA")

package com.ralvorio.cashbackrewards.di

import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.containers.sheet.Sheet
import com.ralvorio.design_system.resources.stringData
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.ralvorio.calculators.FinancialCalculatorsStatusProvider
import com.ralvorio.data.authentication.di.ProvidingModule_ProvideCoroutineScopeFactory
import com.ralvorio.data.home.model.BankedEwaStatus
import com.ralvorio.data.home.model.ProductBankedEwaStatus
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.containers.sheet.DSSheet
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.clickable
import com.ralvorio.design_system.theme.DS
import com.ralvorio.fileupload.paystub.input.PaystubUploadInputViewModel
import com.ralvorio.home.view.levelup.cardproviders.lsupgrade.DomainRalvorioAccountActivityExtKt
import com.ralvorio.network.nativeapi.model.NetworkInfoV1
import com.ralvorio.personalloan.ui.PersonalLoanInteractionEvent
import com.ralvorio.personalloan.ui.compose.modal.PersonalLoanAgreementModel
import com.ralvorio.personalloan.utils.UrlState
import com.ralvorio.promotions.data.mappers.ViewElementMapper
import com.ralvorio.savings.jars.close.CloseAccountViewModel
import com.ralvorio.network.userexternal.model.DeviceLogin

/**
 * Stateless composable: it never changes the model itself, so showing, hiding or enabling anything
 * happens only when the caller passes a new model after handling an event. The modifier is applied
 * to the inner Column, not to the sheet. The sheet's dismiss request, the close icon, both text
 * links and the main button each send PersonalLoanInteractionEvent.Dismiss, so the caller cannot
 * tell these actions apart by event type.
 */
@Composable
internal fun PersonalLoanAgreementModal(
    model: PersonalLoanAgreementModel,
    onEvent: (PersonalLoanInteractionEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // Visibility comes only from model.isModalShowing. A swipe or outside tap emits Dismiss but
    // does not close the sheet by itself; the sheet stays open until the caller sets
    // isModalShowing to false.
    DS.Sheet(properties = DSSheet.Properties(),
        onDismissRequest = { onEvent(PersonalLoanInteractionEvent.Dismiss) },
        state = DSSheet.State(isShowingSheet = model.isModalShowing),
        content = {
            Column(
                modifier = modifier.padding(bottom = spacing.gap.large),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The Column centres its children horizontally, so this close button overrides
                // that with Alignment.End to sit at the trailing edge.
                DS.IconButton(onClick = { onEvent(PersonalLoanInteractionEvent.Dismiss) },
                    properties = DSIconButton.Properties(
                        size = DSButton.Size.XL,
                        hierarchy = DSButton.Hierarchy.Tertiary,
                        icon = DSIcon.Properties(
                            icon = DSIcons.General.XClose
                        )
                    ),
                    state = DSIconButton.State(),
                    modifier = Modifier.align(alignment = Alignment.End)
                )
                // The logo is marked decorative with a null content description, so screen readers
                // skip it.
                Image(
                    painter = painterResource(id = DomainRalvorioAccountActivityExtKt.icon_am_one_loan_logo),
                    contentDescription = null,
                    modifier = Modifier.size(82.dp),
                )
                // Description with bold, clickable privacy policy and terms of service spans
                DS.ContentV2(properties = DSContentV2.Properties(
                        size = DSContentV2.Size.Large,
                        label = stringData(
                            model.description
                                .clickable(
                                    clickableContent = stringResource(ProvidingModule_ProvideCoroutineScopeFactory.policy_privacy),
                                    spanStyle = SpanStyle(fontWeight = FontWeight.Bold),
                                    onClick = { onEvent(PersonalLoanInteractionEvent.Dismiss) }
                                ).clickable(
                                    clickableContent = stringResource(ProvidingModule_ProvideCoroutineScopeFactory.terms_of_service),
                                    spanStyle = SpanStyle(fontWeight = FontWeight.Bold),
                                    onClick = { onEvent(PersonalLoanInteractionEvent.Dismiss) }
                                )
                        ),
                    ),
                )
                // The gap before the button is twice the theme's extra-large vertical spacing.
                // Changing the theme value therefore changes this gap by double that amount.
                Spacer(modifier = Modifier.height(spacing.y.xl * 2))
                // The button is disabled only while urlState is UrlState.Loading and is enabled
                // for every other state. For example, a Loading state greys it out, and any
                // non-Loading state makes it tappable again.
                DS.Button(onClick = { onEvent(PersonalLoanInteractionEvent.Dismiss) },
                    properties = DSButton.Properties(
                        label = stringData("Get Started"),
                    ),
                    state = DSButton.State(
                        enabled = model.urlState !is UrlState.Loading
                    ),
                    modifier = Modifier.fillMaxWidth()
                )
            }
        },
    )
}

/**
 * Returns true only when status equals BankedEwaStatus.Eligible; every other status value yields
 * false.
 */
fun ProductBankedEwaStatus.isBankedEwaStatusEligible(): Boolean {
    return status == BankedEwaStatus.Eligible
}
