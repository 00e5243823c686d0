/*
 * Packs many small Compose callbacks into one two-argument function object whose branch is chosen
 * by index, with two captured values held in firstArg and secondArg. Most branches treat invoke's
 * first parameter as the Composer and call a screen or component with the two captured values cast
 * to that branch's expected types. They pass a changed mask computed from a constant rather than
 * the incoming one. Branches 5 and 26 instead treat both parameters as ordinary callback data and
 * forward them to a view model. Every call returns Unit, and a value of the wrong type in either
 * captured slot or parameter makes its cast throw.
 */
package com.ralvorio.jobchange.ui.compose

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import com.ralvorio.configvars.alternativebusinessconstruct.model.LegalTextData
import com.ralvorio.configvars.productdiscovery.model.ProductDiscoveryGroup
import com.ralvorio.data.product.models.discovery.ProductDiscoveryContent
import com.ralvorio.design_system.resources.ImageData
import com.ralvorio.jobchange.viewmodel.JobChangeCompletedViewModel
import com.ralvorio.kyc.compose.ErrorModal
import com.ralvorio.kyc.compose.PrefillOtpActionButton
import com.ralvorio.kyc.compose.PrefillOtpResendButton
import com.ralvorio.kyc.compose.content.PrefillOtpScreenContent
import com.ralvorio.kyc.compose.states.ConfirmationDetailsScreenState
import com.ralvorio.kyc.compose.states.PrefillOtpScreenState
import com.ralvorio.lightningspeed.debit.card.ui.compose.OnboardingDebitCardMessageModal
import com.ralvorio.lightningspeed.debit.card.ui.model.E29OnboardingDebitCardInputScreenState
import com.ralvorio.lightningspeed.fragments.compose.RemoveAutofillNodeOnDispose
import com.ralvorio.lightningspeed.viewmodel.DebitCardViewModel
import com.ralvorio.linkedaccounts.ui.compose.paperCheckContent
import com.ralvorio.linkedaccounts.ui.model.LinkedAccountScreenModel
import com.ralvorio.marketplace.compose.PromoContent
import com.ralvorio.marketplace.compose.PromoSubtitle
import com.ralvorio.marketplace.ui.model.MarketplacePromoContent
import com.ralvorio.marketplace.ui.model.Subtitle
import com.ralvorio.marketplace.webview.MarketplaceWebViewUiState
import com.ralvorio.marketplace.webview.compose.MarketplaceWebViewScreen
import com.ralvorio.maxes.maxreveal.MaxRevealViewModel
import com.ralvorio.maxes.maxreveal.compose.MaxRevealScreen
import com.ralvorio.notificationcenter.compose.NotificationImageIcon
import com.ralvorio.notificationcenter.models.Notification
import com.ralvorio.offerslistpreview.ui.home.OLPHomeViewModel
import com.ralvorio.offerslistpreview.ui.home.OLPHomeViewState
import com.ralvorio.offerslistpreview.ui.home.compose.GreetingSection
import com.ralvorio.offerslistpreview.ui.home.compose.OLPHomeScreenView
import com.ralvorio.onboarding.card.dd.RalvoRioCardDirectDepositExplainerViewModel
import com.ralvorio.onboarding.card.dd.compose.explainerScreen
import com.ralvorio.onboarding.card.shared.ExplainerBaseViewModel
import com.ralvorio.onboarding.card.shared.carousel.compose.renderHeader
import com.ralvorio.onboarding.card.shared.carousel.compose.renderIndicators
import com.ralvorio.onboarding.card.shared.carousel.compose.trackPageChanges
import com.ralvorio.onboarding.card.shared.compose.ExplainerScreen
import com.ralvorio.onboarding.card.shared.v2.ExplainerV2BaseViewModel
import com.ralvorio.onboarding.card.shared.v2.compose.ExplainerItemRow
import com.ralvorio.onboarding.card.shared.v2.compose.ExplainerV2Screen
import com.ralvorio.onboarding.cashoutlink.meet.compose.LegalText
import com.ralvorio.onboarding.multiproduct.productselector.ui.ProductSelectorViewState
import com.ralvorio.onboarding.multiproduct.productselector.ui.compose.ProductSelectorList
import com.ralvorio.payperiodmax.ui.compose.CashOutLinkScreen
import com.ralvorio.payperiodmax.ui.model.MaxDetailsCashOutLinkState
import com.ralvorio.personalloan.ui.PersonalLoanState
import com.ralvorio.personalloan.ui.compose.PersonalLoanScreen
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.productdiscovery.ui.compose.showGroupHeader
import com.ralvorio.productdiscovery.viewmodel.ProductDiscoveryViewModel
import com.ralvorio.productdiscovery.viewmodel.ProductDiscoveryViewState
import com.ralvorio.referrals.cobrandedbenefits.CoBrandedBenefitsViewModel
import com.ralvorio.referrals.cobrandedbenefits.CoBrandedBenefitsViewState
import com.ralvorio.referrals.cobrandedbenefits.compose.CoBrandedBenefitsScreen
import com.ralvorio.referrals.cobrandedbenefits.compose.DataContent
import com.ralvorio.tools.analytics.trackElementInteractionWithDefaults

/**
 * The fields are fixed at construction, and index selects the branch in invoke. The creator must
 * therefore pair each index with arguments of the types that branch casts to; for example, index
 * 10 needs a MarketplaceWebViewUiState and a () -> Unit.
 */
class ScreenLambdaDispatcher(
    val index: Int,
    val firstArg: Any?,
    val secondArg: Any?
) : Function2<Any?, Any?, Any> {

    // The third argument is ignored.
    constructor(firstArg: Any?, secondArg: Any?, ignored: Int, index: Int) : this(index, firstArg, secondArg)

    /**
     * The parameter names describe the composable branches. For indexes 5 and 26 the same two
     * slots carry a TextFieldValue and a Boolean, or a ProductDiscoveryContent and an Int, so
     * callers must supply whichever pair the chosen index expects. The incoming changed value is
     * never forwarded to a composable.
     */
    override fun invoke(composer: Any?, changed: Any?): Any {
        // Most composable branches pass this value as changed. Branches 6, 12, 13 and 20 instead
        // call updateChangedFlags with their own constants (73, 7, 49 and 9).
        val force = updateChangedFlags(1)

        // Indexes 0 to 28 each have their own branch. Any other value, including a negative one,
        // falls through to the final DataContent call.
        when (index) {
            // Index 0 needs a JobChangeCompletedViewModel and a no-argument callback; the callback
            // is handed on here without being invoked.
            0 -> JobChangeCompletedScreen(
                viewModel = firstArg as JobChangeCompletedViewModel,
                onErrorState = secondArg as () -> Unit,
                composer = composer as Composer,
                changed = force,
            )

            1 -> ErrorModal(
                state = firstArg as ConfirmationDetailsScreenState,
                onDismiss = secondArg as () -> Unit,
                composer = composer as Composer,
                changed = force,
            )

            2 -> PrefillOtpResendButton(
                state = firstArg as PrefillOtpScreenState,
                resendButtonClick = secondArg as () -> Unit,
                composer = composer as Composer,
                changed = force,
            )

            3 -> PrefillOtpActionButton(
                screenContent = firstArg as PrefillOtpScreenContent,
                buttonClick = secondArg as () -> Unit,
                composer = composer as Composer,
                changed = force,
            )

            // The back action here is typed as a function of Composer and Int, unlike the plain ()
            // -> Unit callbacks elsewhere. That is the same shape this invoke takes in its
            // composable branches, and cases 15, 19 and 21 use it too.
            4 -> OnboardingDebitCardMessageModal(
                result = firstArg as E29OnboardingDebitCardInputScreenState.DebitCardResultOverlay,
                messageCtaBack = secondArg as (Composer, Int) -> Unit,
                composer = composer as Composer,
                changed = force,
            )

            // This branch is not a composable call. The first parameter is the field's new
            // TextFieldValue, and the second tells whether autofill produced it.
            5 -> { // E28DebitCardInputScreen
                val cardNumberForTracking = composer as TextFieldValue
                val isAutofilled = changed as Boolean
                // Analytics fire only for autofilled input, while the view model below is updated
                // on every call, whether the input was autofilled or typed.
                if (isAutofilled) {
                    trackElementInteractionWithDefaults(
                        trackingManager = firstArg as TrackingManager,
                        elementName = "Debit Card Input - Auto Fill",
                    )
                }
                (secondArg as DebitCardViewModel).onCardNumberChanged(cardNumberForTracking)
            }

            6 -> RemoveAutofillNodeOnDispose(
                autofill = firstArg as androidx.compose.ui.autofill.m,
                node = secondArg as androidx.compose.ui.autofill.l,
                composer = composer as Composer,
                changed = updateChangedFlags(73),
            )

            7 -> paperCheckContent(
                checkContentProperty = firstArg as LinkedAccountScreenModel.PaperCheckScreenModel,
                onCheckDetailsLinkClicked = secondArg as (String) -> Unit,
                composer = composer as Composer,
                changed = force,
            )

            8 -> PromoContent(
                promo = firstArg as MarketplacePromoContent,
                onClick = secondArg as (String) -> Unit,
                composer = composer as Composer,
                changed = force,
            )

            // Here and in cases 13, 14, 18 and 27, the second slot carries a Modifier rather than
            // a callback. Layout adjustments for the rendered piece therefore come from whoever
            // built this object.
            9 -> PromoSubtitle(
                content = firstArg as Subtitle,
                modifier = secondArg as Modifier,
                composer = composer as Composer,
                changed = force,
            )

            10 -> MarketplaceWebViewScreen(
                uiState = firstArg as MarketplaceWebViewUiState,
                onCloseClick = secondArg as () -> Unit,
                composer = composer as Composer,
                changed = force,
            )

            11 -> MaxRevealScreen(
                viewModel = firstArg as MaxRevealViewModel,
                onClose = secondArg as () -> Unit,
                composer = composer as Composer,
                changed = force,
            )

            // Both captured values are plain data, an id String and an icon, with no callback
            // involved.
            12 -> NotificationImageIcon(
                notificationId = firstArg as String,
                icon = secondArg as Notification.Icon,
                composer = composer as Composer,
                changed = updateChangedFlags(7),
            )

            13 -> GreetingSection(
                greeting = firstArg as OLPHomeViewState.Greeting,
                modifier = secondArg as Modifier,
                composer = composer as Composer,
                changed = updateChangedFlags(49),
            )

            14 -> OLPHomeScreenView(
                viewModel = firstArg as OLPHomeViewModel,
                modifier = secondArg as Modifier,
                composer = composer as Composer,
                changed = force,
            )

            15 -> explainerScreen(
                viewModel = firstArg as RalvoRioCardDirectDepositExplainerViewModel,
                onBack = secondArg as (Composer, Int) -> Unit,
                composer = composer as Composer,
                changed = force,
            )

            // Cases 16 and 17 cast the first slot to the same pager class, while case 18 casts to
            // a different pager class, so the object captured for 18 must be of that other type.
            16 -> renderHeader(
                pagerState = firstArg as androidx.compose.foundation.pager.c,
                onBackClick = secondArg as () -> Unit,
                composer = composer as Composer,
                changed = force,
            )

            17 -> trackPageChanges(
                pagerState = firstArg as androidx.compose.foundation.pager.c,
                trackPageChanged = secondArg as (Int) -> Unit,
                composer = composer as Composer,
                changed = force,
            )

            18 -> renderIndicators(
                pagerState = firstArg as androidx.compose.foundation.pager.G,
                modifier = secondArg as Modifier,
                composer = composer as Composer,
                changed = force,
            )

            19 -> ExplainerScreen(
                viewModel = firstArg as ExplainerBaseViewModel,
                onBackClick = secondArg as (Composer, Int) -> Unit,
                composer = composer as Composer,
                changed = force,
            )

            20 -> ExplainerItemRow(
                item = firstArg as ImageData,
                text = secondArg as String,
                composer = composer as Composer,
                changed = updateChangedFlags(9),
            )

            21 -> ExplainerV2Screen(
                viewModel = firstArg as ExplainerV2BaseViewModel,
                onBackClick = secondArg as (Composer, Int) -> Unit,
                composer = composer as Composer,
                changed = force,
            )

            22 -> LegalText(
                legalTextData = firstArg as LegalTextData,
                onUrlClick = secondArg as (String) -> Unit,
                composer = composer as Composer,
                changed = force,
            )

            // The click callback here is typed to accept a nullable String, so whatever callback
            // is captured must handle null.
            23 -> ProductSelectorList(
                state = firstArg as ProductSelectorViewState,
                click = secondArg as (String?) -> Unit,
                composer = composer as Composer,
                changed = force,
            )

            24 -> CashOutLinkScreen(
                state = firstArg as MaxDetailsCashOutLinkState,
                onBackClick = secondArg as () -> Unit,
                composer = composer as Composer,
                changed = force,
            )

            // This back callback needs a Context, unlike the no-argument back callbacks used by
            // case 24 and others.
            25 -> PersonalLoanScreen(
                state = firstArg as PersonalLoanState,
                onBackClick = secondArg as (Context) -> Unit,
                composer = composer as Composer,
                changed = force,
            )

            // This is another data branch: the first parameter is the clicked content and the
            // second is its position.
            26 -> {
                val content = composer as ProductDiscoveryContent
                // This local index shadows the class's index property. Inside this branch the name
                // means the click position, not the branch selector.
                val index = changed as Int
                // Only isEnrolledInCashOutLink is read from this state, at call time, from the
                // object captured at construction. It is forwarded under the parameter name
                // isEnrolledInLsCashOutLink.
                val data = secondArg as ProductDiscoveryViewState
                (firstArg as ProductDiscoveryViewModel).onProductClicked(
                    content = content,
                    index = index,
                    isEnrolledInLsCashOutLink = data.isEnrolledInCashOutLink
                )
            }

            27 -> showGroupHeader(
                group = firstArg as ProductDiscoveryGroup,
                modifier = secondArg as Modifier,
                composer = composer as Composer,
                changed = force,
            )

            // Index 28 takes the view model, while the fallback branch below takes an
            // already-built Data state; both take a no-argument close callback.
            28 -> CoBrandedBenefitsScreen(
                viewModel = firstArg as CoBrandedBenefitsViewModel,
                onClose = secondArg as () -> Unit,
                composer = composer as Composer,
                changed = force,
            )

            else -> DataContent(
                data = firstArg as CoBrandedBenefitsViewState.Data,
                onClose = secondArg as () -> Unit,
                composer = composer as Composer,
                changed = force,
            )
        }

        // Every branch ends here, so callers always get Unit, whatever the invoked screen or view
        // model call produced.
        return Unit
    }
}
