/*
 * Runs one of thirty behaviours chosen by the index given at construction, casting the stored
 * target and the single argument to the types that branch expects. Index values 0 to 28 each pick
 * their own branch, and any other value, negative ones included, runs the last branch. Most
 * branches treat the argument as a SavedStateHandle and return a view model, either read straight
 * from a module injector or built by a factory from fragment arguments, intent extras or DTO
 * getters. The rest work on Compose scopes, add a fragment replacement to a transaction, rewrite a
 * UI state, dismiss a dialog or hand back a stored transition. Both fields are set once, so an
 * instance always runs the same branch, and a target or argument of the wrong type fails with
 * ClassCastException at its cast.
 */
package com.ralvorio.carinsurance.disclosure

import android.view.View
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.SavedStateHandle
import com.ralvorio.carinsurance.di.getInjector
import com.ralvorio.cashbackrewards.analytics.CashbackRewardsFunnelType
import com.ralvorio.cashbackrewards.details.compose.AvailableOffersItems1
import com.ralvorio.cashbackrewards.details.compose.AvailableOffersItems3
import com.ralvorio.cashbackrewards.details.compose.AvailableOffersItems4
import com.ralvorio.cashbackrewards.details.model.OfferDetailsModel
import com.ralvorio.cashbackrewards.di.injector as cashbackRewardsInjector
import com.ralvorio.cashbackrewards.earnings.CashbackEarningsFragment
import com.ralvorio.cashbackrewards.ui.common.TicketShape
import com.ralvorio.cashout.account.CashoutAccountActivity
import com.ralvorio.cashout.bankewa.BankedEwaCashOutViewModel
import com.ralvorio.cashout.bankewa.CashoutBlockedMessageFragment
import com.ralvorio.cashout.bankewa.data.BankedEwaCashOutDto
import com.ralvorio.cashout.bankewa.kyc.BankedEwaKycBlockedFragment
import com.ralvorio.cashout.bankewa.lbatransferout.lsfeeexplainerbottomsheet.LsFeeExplainerBottomSheetFragment
import com.ralvorio.cashout.bankewa.lbatransferout.selecttransferspeed.SelectTransferSpeedFragment
import com.ralvorio.cashout.bankewa.onboarding.BankedEWAExplainerFragment
import com.ralvorio.cashout.bankewa.onboarding.BankedEWASuccessFragment
import com.ralvorio.cashout.bankewa.onboarding.compose.RalvoRioLandingPage
import com.ralvorio.cashout.bankewa.onboarding.debug.BankedEWAOnboardingDebugFragment
import com.ralvorio.cashout.bankewa.transferdetails.ui.BankedEwaCashOutTransferDetailsFragment
import com.ralvorio.cashout.bankewa.transferinresult.data.DepositAccountTransferInResultDto
import com.ralvorio.cashout.bankewa.transferinresult.ui.DepositAccountTransferInResultFragment
import com.ralvorio.cashout.cashout.ui.kyc.CashOutKycBlockedFragment
import com.ralvorio.cashout.cashouthangtight.CashOutHangTightFragment
import com.ralvorio.cashout.cashoutintent.CashoutIntentViewModel
import com.ralvorio.cashout.cashoutintent.data.CashoutIntentUiState
import com.ralvorio.cashout.cashoutintent.ui.CashoutIntentBottomSheetFragment
import com.ralvorio.cashout.cashoutsuccess.CashOutSuccessAnalyticsTracker
import com.ralvorio.cashout.cashoutsuccess.CashOutSuccessFragment
import com.ralvorio.cashout.cashoutvalueprop.payroll.PayrollCashOutValuePropActivity
import com.ralvorio.cashout.di.injector as cashoutInjector
import com.ralvorio.cashout.financialimpact.FinancialImpactDetailDialog
import com.ralvorio.cashout.gopass.debit.schedule.home.views.RescheduleLSFeeDebitBottomSheet
import com.ralvorio.cashout.gopass.unenroll.GoPassUnEnrollmentWarningDialogFragment
import com.ralvorio.cashout.higherdailymax.takeover.HigherDailyMaxTakeoverV2Activity
import com.ralvorio.cashout.lsfee.LsFeeInformationDialogFragment
import com.ralvorio.cashout.notipdefaults.ui.NoTipDefaultsFragment
import com.ralvorio.cashout.notipdefaults.v2.ui.NoTipDefaultsV2Fragment
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.models.Cents
import com.ralvorio.datacashout.notipdefaults.NoTipDefaultsV2State
import com.ralvorio.design_system.components.input.base.DSBaseInputControl
import com.ralvorio.routing.IntentKey
import androidx.core.os.BundleCompat
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState

/**
 * Shared implementation of several single-argument lambdas; [index] selects which body runs
 * and [target] is the object that body works on.
 */
class DisclosureLambdaDispatcher(
    val target: Any?,
    val index: Int,
) : (Any?) -> Any? {

    /**
     * Returns the branch's value: a view model or ContentTransform where the branch makes one,
     * otherwise Unit. The when is used as an expression, so every branch must end in a value,
     * which is why branches that only cause effects end with Unit.
     */
    override operator fun invoke(
        p1: Any?,
    ): Any? {
        return when (index) {
            0 -> {
                // The handle is cast only to check its type and is not used; the view model comes
                // from the fragment's injector without it.
                p1 as SavedStateHandle
                val carInsuranceDisclosureBottomSheetFragment = target as CarInsuranceDisclosureBottomSheetFragment
                carInsuranceDisclosureBottomSheetFragment.getInjector().carInsuranceDisclosureBottomSheetViewModel
            }

            1 -> {
                val lazyListScope = p1 as LazyListScope
                val availableOffersModel = target as OfferDetailsModel
                val list = availableOffersModel.businessOffers.offers
                // The arguments fill the count, key, contentType and itemContent slots of items:
                // one item per offer, a null key so items are keyed by position, then the two
                // AvailableOffers objects built from the same offer list.
                lazyListScope.items(
                    list.size, null, AvailableOffersItems3(
                        AvailableOffersItems1.INSTANCE,
                        list
                    ), AvailableOffersItems4(list, availableOffersModel)
                )
                Unit
            }

            2 -> {
                val latLng = target as LatLng
                val cameraPositionState = p1 as CameraPositionState
                // The arguments are target, zoom, tilt and bearing: zoom level 10 centred on the
                // stored LatLng, with no tilt and no rotation.
                val cameraPosition = CameraPosition(latLng, 10f, 0f, 0f)
                cameraPositionState.position = cameraPosition
                Unit
            }

            3 -> {
                p1 as SavedStateHandle
                val cashbackEarningsFragment = target as CashbackEarningsFragment
                // When the arguments hold no arg_source parcelable the source falls back to
                // PromoCard, so the funnel type is always derived from a non-null source;
                // requireArguments still throws if the fragment has no arguments bundle at all.
                val funnelType = CashbackRewardsFunnelType.Companion.fromSource(
                    BundleCompat.getParcelable(
                        cashbackEarningsFragment.requireArguments(), "arg_source", IntentKey.CashbackOffer.CashbackOfferSource::class.java
                    ) ?: IntentKey.CashbackOffer.CashbackOfferSource.PromoCard
                )
                // The funnel type is the only input the factory receives; the SavedStateHandle is
                // not passed on.
                cashbackEarningsFragment.cashbackRewardsInjector.cashbackEarningsViewModelFactory.create(funnelType)
            }

            4 -> {
                val drawScope = p1 as DrawScope
                // x stays fixed for the whole line. Example: a draw area 300px wide with
                // notchCenterFraction 0.25 puts the line at x = 75.
                val x = drawScope.size.width * (target as TicketShape).notchCenterFraction
                // Dashed vertical line: 10px segments every 20px
                var y = 0f
                // Example: with height 45, segments start at y 0, 20 and 40; the last one ends at
                // 50, beyond the height. A height of 0 draws nothing.
                while (y < drawScope.size.height) {
                    drawScope.drawLine(Color.Gray, Offset(x, y), Offset(x, y + 10.0f), strokeWidth = 1.0f)
                    y += 20.0f
                }
                Unit
            }

            5 -> {
                p1 as SavedStateHandle
                val activity = target as CashoutAccountActivity
                activity.cashoutInjector.cashoutAccountViewModel
            }

            6 -> {
                p1 as SavedStateHandle
                val cashoutBlockedMessageFragment = target as CashoutBlockedMessageFragment
                cashoutBlockedMessageFragment.cashoutInjector.cashoutBlockedMessageViewModel
            }

            7 -> {
                p1 as SavedStateHandle
                val lsFeeExplainerBottomSheetFragment = target as LsFeeExplainerBottomSheetFragment
                lsFeeExplainerBottomSheetFragment.cashoutInjector.lsFeeExplainerBottomSheetViewModel
            }

            8 -> {
                val savedStateHandle = p1 as SavedStateHandle
                val selectTransferSpeedFragment = target as SelectTransferSpeedFragment
                // Unlike most branches, this factory receives the SavedStateHandle itself,
                // together with four values read from the fragment's DTO through separate
                // requireDto calls.
                selectTransferSpeedFragment.cashoutInjector.selectTransferSpeedViewModel.create(
                    savedStateHandle, selectTransferSpeedFragment.requireDto().depositAccountBalance, selectTransferSpeedFragment.requireDto().cashoutFlow, selectTransferSpeedFragment.requireDto().isLightningSpeedSelected,
                    selectTransferSpeedFragment.requireDto().entryPoint
                )
            }

            9 -> {
                val selectedStatus = p1 as DSBaseInputControl.SelectedStatus
                (target as RalvoRioLandingPage.Properties).checkbox.onClick?.invoke(selectedStatus)
                Unit
            }

            10 -> {
                p1 as SavedStateHandle
                val bankedEWAOnboardingDebugFragment = target as BankedEWAOnboardingDebugFragment
                // The DTO is built from the fragment's lazyContent value with the fixed source
                // "debug".
                bankedEWAOnboardingDebugFragment.cashoutInjector.bankedEwaCashOutViewModelFactory.create(
                    BankedEwaCashOutDto(
                        cashOutFlowData = bankedEWAOnboardingDebugFragment.lazyContent.value,
                        source = "debug"
                    )
                )
            }

            11 -> {
                val transaction = p1 as FragmentTransaction
                // Branches 11, 12 and 13 all use the same container id, so whichever replace is
                // recorded last in a transaction decides which fragment ends up there. The null
                // tag leaves the fragment untagged, and the operation is only recorded here;
                // committing the transaction is up to the caller.
                transaction.replace(2131362419, target as BankedEWASuccessFragment, null)
                Unit
            }

            12 -> {
                val transaction = p1 as FragmentTransaction
                transaction.replace(2131362419, target as BankedEWAExplainerFragment, null)
                Unit
            }

            13 -> {
                val transaction = p1 as FragmentTransaction
                transaction.replace(2131362419, target as BankedEwaKycBlockedFragment, null)
                Unit
            }

            14 -> {
                p1 as SavedStateHandle
                val bankedEwaCashOutTransferDetailsFragment = target as BankedEwaCashOutTransferDetailsFragment
                val transferDetailsViewModelFactory = bankedEwaCashOutTransferDetailsFragment.cashoutInjector.transferDetailsViewModelFactory
                // "as?" turns a wrong-typed value into null, so an absent or mistyped
                // KEY_CASHOUT_AMOUNT both end in RalvorioException.
                val cents = bankedEwaCashOutTransferDetailsFragment.arguments?.get("KEY_CASHOUT_AMOUNT") as? Cents
                    ?: throw RalvorioException("Unable to get KEY_CASHOUT_AMOUNT from bundle argument")
                // This read happens after the amount check, so a missing amount throws before the
                // shared view model is touched.
                val requestId = (bankedEwaCashOutTransferDetailsFragment.bankedEwaViewModel.value as BankedEwaCashOutViewModel).requestId
                // The status is checked last, so a bundle missing both keys reports the amount
                // first.
                val status = bankedEwaCashOutTransferDetailsFragment.arguments?.get("KEY_BANKED_EWA_STATUS") as? String
                    ?: throw RalvorioException("Unable to get KEY_BANKED_EWA_STATUS from bundle argument")
                // The factory takes request id, status and amount in that order, which differs
                // from the order they are read above.
                transferDetailsViewModelFactory.create(requestId, status, cents)
            }

            15 -> {
                p1 as SavedStateHandle
                val depositAccountTransferInResultFragment = target as DepositAccountTransferInResultFragment
                // A missing or mistyped KEY_DTO throws RalvorioException before the factory is
                // called.
                depositAccountTransferInResultFragment.cashoutInjector.depositAccountTransferInResultViewModelFactory.create(
                    depositAccountTransferInResultFragment.arguments?.get("KEY_DTO") as? DepositAccountTransferInResultDto
                        ?: throw RalvorioException("Unable to get KEY_DTO from bundle argument")
                )
            }

            16 -> {
                p1 as SavedStateHandle
                val cashOutKycBlockedFragment = target as CashOutKycBlockedFragment
                // create takes no arguments, so nothing from the fragment or its bundle reaches
                // this view model.
                cashOutKycBlockedFragment.cashoutInjector.cashOutKycBlockedViewModel.create()
            }

            17 -> {
                p1 as SavedStateHandle
                val cashOutHangTightFragment = target as CashOutHangTightFragment
                // Built the same way as branch 20, but from the hang-tight fragment: a
                // CashOutSuccessAnalyticsTracker made from the DTO's one-click flag and default
                // tip, the application context rather than the fragment itself, and the DTO.
                // getDto is called three times, once for each value.
                cashOutHangTightFragment.cashoutInjector.cashOutSuccessViewModelFactory.create(
                    cashOutHangTightFragment.requireContext().applicationContext, CashOutSuccessAnalyticsTracker(cashOutHangTightFragment.getDto().isOneClickCashOut, cashOutHangTightFragment.getDto().defaultTipCents), cashOutHangTightFragment.getDto()
                )
            }

            18 -> {
                p1 as SavedStateHandle
                val cashoutIntentBottomSheetFragment = target as CashoutIntentBottomSheetFragment
                cashoutIntentBottomSheetFragment.cashoutInjector.cashoutIntentViewModel
            }

            19 -> {
                val ctaButtonHeight = p1 as Int
                val viewModel = target as CashoutIntentViewModel
                val value = viewModel.uiState.value
                // Copies every field of the current state except two: the LS fee button is forced
                // to highlighted and ctaButtonHeight takes the argument. Example: a state with
                // isLsFeeButtonHighlighted false and height 0, called with 56, becomes highlighted
                // true and height 56, with title, subtitle, CTA text, selection and items
                // unchanged. The read of uiState and the write to mutableUiState are separate
                // steps, so a change made between them is overwritten.
                viewModel.mutableUiState.value = CashoutIntentUiState(
                    value.title, value.subtitle, value.ctaText,
                    isLsFeeButtonHighlighted = true,
                    isLsFeeSelected = value.isLsFeeSelected,
                    ctaButtonHeight = ctaButtonHeight,
                    items = value.items
                )
                Unit
            }

            20 -> {
                p1 as SavedStateHandle
                val cashOutSuccessFragment = target as CashOutSuccessFragment
                cashOutSuccessFragment.cashoutInjector.cashOutSuccessViewModelFactory.create(
                    cashOutSuccessFragment.requireContext().applicationContext, CashOutSuccessAnalyticsTracker(cashOutSuccessFragment.getDto().isOneClickCashOut, cashOutSuccessFragment.getDto().defaultTipCents), cashOutSuccessFragment.getDto()
                )
            }

            21 -> {
                p1 as SavedStateHandle
                val activity = target as PayrollCashOutValuePropActivity
                activity.cashoutInjector.payrollCashOutValuePropViewModel
            }

            22 -> {
                p1 as SavedStateHandle
                val financialImpactDetailDialog = target as FinancialImpactDetailDialog
                financialImpactDetailDialog.cashoutInjector.financialImpactDetailViewModel
            }

            23 -> {
                p1 as SavedStateHandle
                val rescheduleLSFeeDebitBottomSheet = target as RescheduleLSFeeDebitBottomSheet
                rescheduleLSFeeDebitBottomSheet.cashoutInjector.rescheduleDebitViewModelFactory.create()
            }

            24 -> {
                p1 as SavedStateHandle
                val goPassUnEnrollmentWarningDialogFragment = target as GoPassUnEnrollmentWarningDialogFragment
                goPassUnEnrollmentWarningDialogFragment.cashoutInjector.goPassUnEnrollmentViewModel
            }

            25 -> {
                p1 as SavedStateHandle
                val activity = target as HigherDailyMaxTakeoverV2Activity
                activity.cashoutInjector.higherDailyMaxTakeoverV2ViewModelFactory.create(
                    activity.intent.getStringExtra("extra_standard_ls_fee_over_150_formatted")
                )
            }

            26 -> {
                p1 as View
                (target as LsFeeInformationDialogFragment).dismiss()
                Unit
            }

            27 -> {
                p1 as AnimatedContentTransitionScope<*>
                // Returns the stored transform whatever the scope's initial and target states are,
                // so every content change uses the same animation.
                target as ContentTransform
            }

            28 -> {
                p1 as SavedStateHandle
                val noTipDefaultsFragment = target as NoTipDefaultsFragment
                // is_user_in_union_plus must be present as a Boolean. A missing key or any other
                // type throws RalvorioException, and the view model is not created.
                noTipDefaultsFragment.cashoutInjector.noTipDefaultViewModel.create(
                    noTipDefaultsFragment.getNoTipDefaultsDto(),
                    noTipDefaultsFragment.arguments?.get("is_user_in_union_plus") as? Boolean
                        ?: throw RalvorioException("Unable to get is_user_in_union_plus from bundle argument")
                )
            }

            else -> {
                // Reached for index 29 and for any value outside 0 to 28.
                p1 as SavedStateHandle
                val noTipDefaultsV2Fragment = target as NoTipDefaultsV2Fragment
                // The V2 screen additionally requires "no_tip_defaults_state". Either argument
                // missing or mistyped throws RalvorioException.
                noTipDefaultsV2Fragment.cashoutInjector.noTipDefaultsV2ViewModel.create(
                    noTipDefaultsV2Fragment.getNoTipDefaultsDto(),
                    noTipDefaultsV2Fragment.arguments?.get("is_user_in_union_plus") as? Boolean
                        ?: throw RalvorioException("Unable to get is_user_in_union_plus from bundle argument"),
                    noTipDefaultsV2Fragment.arguments?.get("no_tip_defaults_state") as? NoTipDefaultsV2State
                        ?: throw RalvorioException("Unable to get no_tip_defaults_state from bundle argument")
                )
            }
        }
    }
}
