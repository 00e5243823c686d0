/*
 * Builds the stream of states for a referral-reward-pending card, where each state is Hidden,
 * Loading or Content. The stream combines the user's referral state, the enrolled products and a
 * payroll check. A feature flag can replace all of this with a single Hidden value. The reward
 * amount is placed into a configured title template to build the card's style. The companion
 * object also holds a LiveData mediator helper and a Compose screen that confirms a paystub upload
 * in three finished steps, with a primary button and a back button.
 */
package com.ralvorio.home.view.levelup.cardproviders.referral

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

import com.ralvorio.card.screens.viewcarddetails.views.compose.ViewCardDetailsBottomSheetKt.paystub_confirm_message_primary
import com.ralvorio.card.screens.viewcarddetails.views.compose.ViewCardDetailsBottomSheetKt.paystub_confirm_message_secondary
import com.ralvorio.card.screens.viewcarddetails.views.compose.ViewCardDetailsBottomSheetKt.paystub_confirm_next_payday_subtitle
import com.ralvorio.card.screens.viewcarddetails.views.compose.ViewCardDetailsBottomSheetKt.paystub_confirm_next_payday_title
import com.ralvorio.card.screens.viewcarddetails.views.compose.ViewCardDetailsBottomSheetKt.paystub_confirm_pay_schedule_title
import com.ralvorio.card.screens.viewcarddetails.views.compose.ViewCardDetailsBottomSheetKt.paystub_confirm_photo_subtitle
import com.ralvorio.card.screens.viewcarddetails.views.compose.ViewCardDetailsBottomSheetKt.paystub_confirm_primary_button
import com.ralvorio.card.screens.viewcarddetails.views.compose.ViewCardDetailsBottomSheetKt.paystub_confirm_secondary_button
import com.ralvorio.card.screens.viewcarddetails.views.compose.ViewCardDetailsBottomSheetKt.paystub_header_subtitle
import com.ralvorio.card.screens.viewcarddetails.views.compose.ViewCardDetailsBottomSheetKt.paystub_header_title
import com.ralvorio.card.screens.viewcarddetails.views.compose.ViewCardDetailsBottomSheetKt.paystub_schedule_biweekly
import com.ralvorio.card.screens.viewcarddetails.views.compose.ViewCardDetailsBottomSheetKt.paystub_schedule_monthly
import com.ralvorio.card.screens.viewcarddetails.views.compose.ViewCardDetailsBottomSheetKt.paystub_schedule_other
import com.ralvorio.card.screens.viewcarddetails.views.compose.ViewCardDetailsBottomSheetKt.paystub_schedule_semimonthly
import com.ralvorio.card.screens.viewcarddetails.views.compose.ViewCardDetailsBottomSheetKt.paystub_schedule_weekly
import com.ralvorio.card.screens.viewcarddetails.views.compose.ViewCardDetailsBottomSheetKt.paystub_select_title
import com.ralvorio.configvars.ddupgrade.DDUpgradeConfigVars
import com.ralvorio.configvars.referral.ReferralConfigVars
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.design.compose.ui.component.RalvorioButton
import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.component.RalvorioTextButton
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.data.earninpayroll.usecases.IsActiveRalvoRioPayrollUseCase
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.model.calculatePendingMultiProductRefereeRewards
import com.ralvorio.data.home.model.hasOnlyEligibleForRewardReferee
import com.ralvorio.data.home.state.UserReferralState
import com.ralvorio.data.product.mappers.ProductFunnelSummaryMapper
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.fileupload.paystub.data.PaystubPaySchedule
import com.ralvorio.home.data.base.models.CloseButton
import com.ralvorio.home.data.base.models.HomeCardModel
import com.ralvorio.home.data.base.models.HomeCardStyleC
import com.ralvorio.home.data.base.models.Message
import com.ralvorio.home.data.levelup.LevelUpCardModel
import com.ralvorio.home.data.levelup.referral.ReferralRewardPendingCardModel
import com.ralvorio.home.view.levelup.cardproviders.LevelUpCardProvider
import com.ralvorio.lib.referrals.usecase.IsPendingReferredRewardExistUseCase
import com.ralvorio.platform.services.analytics.MutableMapTrackingManager
import com.ralvorio.settings.databinding.ViewSettingsListItemBinding

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn

/**
 * Card provider whose only real output is cardFlow. Refreshing and dismissing are no-ops, so the
 * card changes only when its upstream flows emit.
 */
class ReferralRewardPendingCardProvider(
    private val homeRepository: HomeRepository,
    private val productRepository: ProductRepository,
    private val referralConfigVars: ReferralConfigVars,
    private val isPendingReferralRewardExistUseCase: IsPendingReferredRewardExistUseCase,
    private val referralCardUseCase: ReferralCardUseCase,
    private val isActiveRalvoRioPayrollUseCase: IsActiveRalvoRioPayrollUseCase,
    private val ddUpgradeConfigVars: DDUpgradeConfigVars,
    private val dispatcher: CoroutineDispatcher,
) : LevelUpCardProvider<LevelUpCardModel> {

    /**
     * A custom getter, so every read of cardFlow checks the flag again and builds new upstream
     * flows, including a new payroll StateFlow. Callers should read it once and collect that flow.
     */
    override val cardFlow: Flow<LevelUpCardModel> get() {
        // When early-pay referral is disabled, the card is a single Hidden value, and none of the
        // repositories or use cases are touched.
        if (!referralConfigVars.getEarlyPayReferralEnabled()) {
            return flowOf(ReferralRewardPendingCardModel.Hidden)
        }

        // Initial values are dropped here, so the Loading check below only has to handle Loading
        // for products. distinctUntilChanged stops repeated equal values from re-running the
        // combine block.
        val enrolledFlow = productRepository.getEnrolledProducts()
            .filter { it !is Loadable.Initial }
            .distinctUntilChanged()

        // Null transfer-out states are skipped. Until a non-null state arrives, combine cannot
        // emit, so the card produces no value at all, not even Loading.
        val referralStateFlow = homeRepository.transferOuts
            .filterNotNull()
            .distinctUntilChanged()
            .onEach {
                // called only for its side effects, the result is ignored
                referralCardUseCase.getPromoCardState(it)
            }

        // combine waits until all three flows have emitted once, then re-runs on every new value
        // from any of them. The order of checks matters: loading states come first, then the
        // payroll hide rule, then the referral data rules.
        return combine(referralStateFlow, enrolledFlow, isRalvoRioPayroll()) { referralState, enrolledProducts, isRalvoRioPayroll ->
                if (referralState is UserReferralState.Loading
                    || enrolledProducts is Loadable.Loading
                    || isRalvoRioPayroll is Loadable.Loading
                    || isRalvoRioPayroll is Loadable.Initial
                ) {
                    // A payroll value of Initial counts as loading here. That happens before the
                    // payroll flow's first emission, so the card shows Loading rather than
                    // deciding too early.
                    return@combine ReferralRewardPendingCardModel.Loading
                }

                // Only a successful true result hides the card. A false result goes on to the
                // referral checks, and so does any other result that is neither loading nor
                // success.
                if (isRalvoRioPayroll is Result.Success && isRalvoRioPayroll.data) {
                    return@combine ReferralRewardPendingCardModel.Hidden
                }

                // Only the Data state can produce content. Every other non-loading referral state
                // falls through to Hidden at the end.
                if (referralState is UserReferralState.Data) {
                    // Pending rewards are judged from both the referral data and the
                    // enrolled-products value, so a change in either one can switch the card
                    // between Hidden and Content.
                    val hasPendingReferralRewards = isPendingReferralRewardExistUseCase(
                        userReferralState = referralState.data,
                        enrolledProducts
                    )

                    // This check runs before the amount is calculated. If the use case says
                    // nothing is pending, the card hides even when some amount could be computed.
                    if (!hasPendingReferralRewards) return@combine ReferralRewardPendingCardModel.Hidden

                    // A null amount becomes 0, which the next check turns into Hidden.
                    val rewardAmount = calculatePendingMultiProductRefereeRewards(referralState.data) ?: 0

                    // Negative or zero amounts hide the card. For example, null becomes 0 and the
                    // card hides, while 2500 cents passes and goes on to build the card.
                    if (rewardAmount <= 0) return@combine ReferralRewardPendingCardModel.Hidden

                    // This flag is passed through unchanged in the Content model, next to the card
                    // model.
                    val onlyHasEligibleForRewardRefereeUser = referralState.data.hasOnlyEligibleForRewardReferee()
                    // The style is built from the same amount in cents that passed the positive
                    // check, so the title always shows a non-zero formatted amount.
                    val cardStyleModel = getHomeCardStyle(rewardAmount)
                    // The card model gets a fixed template id and receives a style built from the
                    // same reward amount in both style positions. The second call builds a
                    // separate instance from the same inputs.
                    val cardModel = HomeCardModel("referral-reward-pending-template", cardStyleModel, getHomeCardStyle(rewardAmount))

                    // Content carries the card model, a fixed numeric value and the eligibility
                    // flag, in that order.
                    return@combine ReferralRewardPendingCardModel.Content(
                        cardModel,
                        459067456,
                        onlyHasEligibleForRewardRefereeUser
                    )
                } else {
                    // Referral states other than Loading and Data end here as Hidden.
                    return@combine ReferralRewardPendingCardModel.Hidden
                }
            }
    }

    /**
     * Each call builds a new StateFlow on its own scope over the dispatcher. It collects only while
     * subscribed, so the use case runs once the card flow is collected and stops with it. Until the
     * first emission the value is Initial, which the card treats as loading.
     */
    private fun isRalvoRioPayroll(): StateFlow<Loadable<Boolean>> = flow {
        // When the payroll entry-point hiding flag is off, the flow emits Success(false) and stops
        // without calling the use case. Success(false) never hides the card, so the outcome rests
        // on the referral checks alone.
        if (!ddUpgradeConfigVars.getEarlyPayEntryPointHiddenForPayroll()) {
            emit(Result.Success(false))
            return@flow
        }

        // Loading is emitted before the use case runs, so collectors see a loading state while the
        // call is in progress.
        emit(Loadable.Loading())

        // Whatever the use case returns is passed on unchanged. Only a Success with true causes
        // the card to hide.
        val result = isActiveRalvoRioPayrollUseCase.execute()
        emit(result)
    }.stateIn(
        scope = CoroutineScope(dispatcher),
        started = SharingStarted.WhileSubscribed(),
        initialValue = Loadable.Initial()
    )

    /**
     * Intentionally empty. Fresh data comes only through the flows that cardFlow collects.
     */
    override suspend fun refreshContent(invalidateCache: Boolean) {}

    /**
     * Intentionally empty, so dismissing does not change what cardFlow emits.
     */
    override fun dismiss() {}

    /**
     * Builds a card style from fixed colour strings plus text taken from the referral config. The
     * title's literal "${referred_reward_amount}" placeholder is replaced with the formatted money
     * text for the amount in cents. If the configured title has no placeholder, it is used as-is.
     * The third message is left empty and the close button is turned off.
     */
    private fun getHomeCardStyle(rewardAmountInCents: Int): HomeCardStyleC {
        return HomeCardStyleC(
            "F1E7FF",
            null,
            null,
            null,
            Message(
                referralConfigVars.getReferralRewardPendingCardTitle()
                    .replace("\${referred_reward_amount}", formatMoney(Cents(rewardAmountInCents))),
                "711AA8"
            ),
            Message(
                referralConfigVars.getReferralRewardPendingCardDescription(),
                "711AA8"
            ),
            Message("", ""),
            CloseButton(false, "484848"),
        )
    }

    /**
     * The companion members are static helpers; neither one reads the provider's state.
     */
    companion object {
        @JvmStatic
        fun createMediator(vararg args: LiveData<*>): MediatorLiveData<Any> {
            // On every change from any source, the mediator's value is set to a new Any(), so
            // observers are told that something changed but get no data. With no sources, it never
            // emits. Passing the same LiveData twice makes addSource throw, because each pass
            // supplies a new observer lambda. As with any LiveData, the sources are only observed
            // while the mediator has an active observer.
            return MediatorLiveData<Any>().also { mediator ->
                args.forEach { d ->
                    mediator.addSource(d) { mediator.value = Any() }
                }
            }
        }

        /**
         * A stateless confirmation screen. Every value shown comes from the parameters, and each
         * of the three callbacks is wired to exactly one control.
         */
        @JvmStatic
        @Composable
        fun PaystubUploadConfirmView(
            photoCount: Int,
            paySchedule: PaystubPaySchedule?,
            otherValue: String?,
            selectedDate: String,
            closeButtonClick: () -> Unit,
            mainButtonClick: () -> Unit,
            backButtonClick: () -> Unit,
        ) = with(RalvorioTheme) {
            // The column scrolls vertically, so long text or large fonts still leave the buttons
            // reachable.
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {

                // The shared toolbar header gets two fixed numbers and the close callback. The
                // close action is reached only through this header.
                ProductFunnelSummaryMapper.ToolbarHeader(4, 3, closeButtonClick)


                //region header
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = dimens.paddingLarge, horizontal = dimens.paddingMedium)
                        .height(IntrinsicSize.Min),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // A null contentDescription marks the icon as decorative, so accessibility
                    // services skip it and read the title text beside it instead.
                    Image(
                        painter = painterResource(ViewSettingsListItemBinding.ic_paystub_header_left_icon),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(end = dimens.paddingXSmall)
                    )
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // The title and subtitle come from string resources, so the text follows
                        // the device locale.
                        RalvorioText(
                            text = stringResource(id = paystub_header_title),
                            style = RalvorioTypography.H2,
                        )
                        RalvorioText(
                            text = stringResource(id = paystub_header_subtitle),
                            style = RalvorioTypography.BodyS,
                        )
                    }

                }
                //endregion

                //region progress 1
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = dimens.paddingXxSmall)
                        .height(IntrinsicSize.Min),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // All three step indicators pass isFinished = true, so the screen always shows
                    // every step as done, whatever the input values are.
                    MutableMapTrackingManager.ProgressView(
                        canSetupProgress = true,
                        isFinished = true
                    )
                    Column(
                        modifier = Modifier
                            .padding(start = 12.dp, bottom = dimens.paddingMedium),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        RalvorioText(
                            text = stringResource(id = paystub_select_title),
                            style = RalvorioTypography.H3Accent,
                        )
                        // photoCount is passed as a format argument to the string resource, for
                        // example 2 photos are placed into the photo subtitle template.
                        RalvorioText(
                            text = stringResource(id = paystub_confirm_photo_subtitle, photoCount),
                            style = RalvorioTypography.BodyM,
                        )
                    }
                }
                //endregion

                //region progress 2
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = dimens.paddingXxSmall)
                        .height(IntrinsicSize.Min),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    MutableMapTrackingManager.ProgressView(
                        canSetupProgress = true,
                        isFinished = true
                    )
                    Column(
                        modifier = Modifier
                            .padding(start = 12.dp, bottom = dimens.paddingMedium),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        RalvorioText(
                            text = stringResource(id = paystub_confirm_pay_schedule_title),
                            style = RalvorioTypography.H3Accent,
                        )
                        // This local value shadows the paySchedule parameter and replaces the enum
                        // with display text. The when covers every listed schedule and null, so an
                        // unset schedule shows an empty line rather than failing.
                        val paySchedule  = when(paySchedule) {
                            PaystubPaySchedule.WEEKLY -> stringResource(id = paystub_schedule_weekly)
                            PaystubPaySchedule.BIWEEKLY -> stringResource(id = paystub_schedule_biweekly)
                            PaystubPaySchedule.SEMIMONTHLY -> stringResource(id = paystub_schedule_semimonthly)
                            PaystubPaySchedule.MONTHLY -> stringResource(id = paystub_schedule_monthly)
                            // For OTHER, the free-text value fills the resource's format argument,
                            // and a null value becomes an empty string.
                            PaystubPaySchedule.OTHER -> stringResource(id = paystub_schedule_other, otherValue ?: "")
                            null -> ""
                        }
                        RalvorioText(
                            text = paySchedule,
                            style = RalvorioTypography.BodyM,
                        )
                    }
                }
                //endregion

                //region progress 3
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = dimens.paddingXxSmall)
                        .height(IntrinsicSize.Min),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Only the last indicator passes isLast = true, so the three steps are told
                    // apart by that flag alone.
                    MutableMapTrackingManager.ProgressView(
                        canSetupProgress = true,
                        isFinished = true,
                        isLast = true
                    )
                    // This column has extra bottom padding compared with the earlier steps, which
                    // separates the last step from the confirmation messages below it.
                    Column(
                        modifier = Modifier
                            .padding(start = 12.dp, bottom = dimens.paddingXLarge),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        RalvorioText(
                            text = stringResource(id = paystub_confirm_next_payday_title),
                            style = RalvorioTypography.H3Accent,
                        )
                        // selectedDate is used as given, as the subtitle's format argument. No
                        // parsing or formatting happens here.
                        RalvorioText(
                            text = stringResource(id = paystub_confirm_next_payday_subtitle, selectedDate),
                            style = RalvorioTypography.BodyM,
                        )
                    }
                }
                //endregion

                RalvorioText(
                    text = stringResource(id = paystub_confirm_message_primary),
                    style = RalvorioTypography.H3,
                    modifier = Modifier
                        .padding(horizontal = dimens.paddingMedium)
                )

                // The secondary message sits under the primary one with the same horizontal
                // padding, so both align with the buttons.
                RalvorioText(
                    text = stringResource(id = paystub_confirm_message_secondary),
                    style = RalvorioTypography.BodyM,
                    modifier = Modifier
                        .padding(horizontal = dimens.paddingMedium)
                )

                Spacer(modifier = Modifier.weight(1f))

                // The primary button is always enabled, so mainButtonClick can fire whatever the
                // input values are.
                RalvorioButton(
                    stringResource(id = paystub_confirm_primary_button),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = dimens.paddingMedium),
                    enabled = true,
                    onClick = mainButtonClick,
                )

                // The text button runs backButtonClick, which is kept separate from the close
                // callback that the header uses.
                RalvorioTextButton(
                    stringResource(id = paystub_confirm_secondary_button),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = dimens.paddingMedium,
                            top = dimens.paddingXSmall,
                            end = dimens.paddingMedium,
                            bottom = dimens.paddingMedium
                        ),
                    onClick = backButtonClick
                )
            }
        }
    }
}
