/*
 * Composable entry points for the cashout upsell, early pay value prop and savings intercept
 * screens each pass a fixed selector and their arguments to dispatchScreen. dispatchScreen takes
 * the selector modulo a value built from DispatchKeys.key() and runs the matching branch. That
 * branch casts the vararg slots back to their types and renders through design system or feature
 * composables. The slot order each caller uses must match the casts in the branch it reaches, or
 * composition throws ClassCastException.
 */
package com.ralvorio.promotions.presentation.di

import com.ralvorio.design_system.components.containers.landing_page.LandingPage
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import com.ralvorio.cashout.cashoutupsell.ui.CashoutUpsellViewModel
import com.ralvorio.cashout.lsfee.LsFeeTransferMethodAnalyticsTracker
import com.ralvorio.data.authentication.usecases.getaccesstoken.GetAccessTokenUseCaseImpl
import com.ralvorio.data.bankorchestration.models.BankOrchestrationBankAccount
import com.ralvorio.ddupgrade.directdeposit.compose.states.MpoValuePropState
import com.ralvorio.ddupgrade.viewmodels.MpoValuePropViewModel
import com.ralvorio.design_system.components.containers.illustration_container.DSIllustrationContainer
import com.ralvorio.design_system.components.containers.landing_page.DSLandingPage
import com.ralvorio.design_system.components.containers.tile.DSTile
import com.ralvorio.design_system.components.navigation.page_header.DSPageHeader
import com.ralvorio.design_system.theme.DS
import com.ralvorio.home.view.homecardview.templates.Template7PromoCardBinder
import com.ralvorio.savings.intercept.screens.SavingsInterceptScreenDataModel
import com.ralvorio.savingsv2.autosave.usecases.SetUpAutoSaveUseCasesImpl
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import constants.DispatchKeys

@Composable
fun CashoutUpsellScreen(viewModel: CashoutUpsellViewModel, onInteractionEvent: (Any) -> Unit) {
    dispatchScreen(835316, viewModel, onInteractionEvent)
}

@Composable
fun EarlyPayUpgradeValuePropScreenV2(viewModel: MpoValuePropViewModel) {
    dispatchScreen(635312, viewModel)
}

@Composable
fun SavingsInterceptScreen(
    dataModel: SavingsInterceptScreenDataModel,
    onPrimaryCtaClicked: () -> Unit,
    onSecondaryCtaClicked: (() -> Unit)? = null
) {
    // onSecondaryCtaClicked defaults to null and travels as a nullable slot, so the branch that
    // reads it must keep its nullable cast.
    dispatchScreen(1070618, dataModel, onPrimaryCtaClicked, onSecondaryCtaClicked)
}

@Composable
fun dispatchScreen(i: Int, vararg os: Any?): Any? {
    // The divisor is recomputed on every call. A remainder with no branch renders nothing, and the
    // function returns null in every case.
    when (i % (0x2675ea28 xor DispatchKeys.key())) {
        0x2 -> { // 2
            val model = os[0] as MpoValuePropViewModel
            // collectAsState makes this branch recompose whenever uiState changes, and states
            // other than Loading and Data render nothing. remember(model) builds a new
            // ValuePropEventHandler only when the model instance changes.
            when (val uiState = model.uiState.collectAsState().value) {
                is MpoValuePropState.Loading -> BankOrchestrationBankAccount.Loader()

                is MpoValuePropState.Data -> LsFeeTransferMethodAnalyticsTracker.EarlyPayUpgradeValuePropScreen(
                    state = uiState,
                    eventHandler = remember(model) { ValuePropEventHandler(model) }
                )

                else -> {}
            }
        }

        0x3 -> { // 3
            val model = os[0] as SavingsInterceptScreenDataModel
            val onPrimaryCtaClicked = os[1] as () -> Unit
            val onSecondaryCtaClicked = os[2] as (() -> Unit)?
            val systemUiController = rememberSystemUiController()
            // SideEffect runs after each successful composition, so the status bar colour keeps
            // matching model.headerColor, which the page header also uses.
            SideEffect {
                systemUiController.setStatusBarColor(model.headerColor)
            }
            // The footer built from both callbacks sits in a full-bleed tile, and
            // LandingPageContent supplies the title and description slot.
            DS.LandingPage(properties = DSLandingPage.Properties(
                    headerColor = model.headerColor,
                    headerSize = model.headerSize,
                    pageHeader = DSPageHeader.Properties(),
                    illustration = DSIllustrationContainer.Properties(
                        illustration = model.illustration,
                        position = DSIllustrationContainer.Position.BottomLeft
                    ),
                    tile = DSTile.Properties(
                        type = DSTile.Type.FullBleed,
                        footer = GetAccessTokenUseCaseImpl.footer(
                            model = model,
                            onPrimaryButtonClick = onPrimaryCtaClicked,
                            onSecondaryButtonClick = onSecondaryCtaClicked
                        )
                    )
                ),
                content = LandingPageContent(
                    dataModel = model
                )
            )
        }

        0x1 -> { // 1
            val model = os[0] as CashoutUpsellViewModel
            val onInteractionEvent = os[1] as (Any) -> Unit
            // The collected state and the caller's callback go straight to the card binder, and
            // this branch keeps no state of its own.
            Template7PromoCardBinder.CashoutUpsell(
                state = model.uiState.collectAsState().value,
                onEvent = onInteractionEvent
            )
        }
    }
    return null
}
