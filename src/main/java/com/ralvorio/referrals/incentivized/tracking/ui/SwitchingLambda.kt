/*
 * Wraps many unrelated calls behind one two-argument function, with the selector fixed at
 * construction choosing which call runs on the captured target and payload. Most selectors cast
 * target and payload to a screen's inputs, treat p1 as the Composer, ignore p2 and call a
 * composable. Selectors 21 and 22 instead take p1 as a loaded list and p2 as a key: they either
 * deliver g.c, or store the key on the data source and deliver the list, and in both cases they
 * post an empty or loaded network state. Any unmatched selector, including a negative one, reaches
 * the onboarding carousel page.
 */
package com.ralvorio.referrals.incentivized.tracking.ui

import androidx.browser.customtabs.h
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.paging.f
import androidx.paging.g
import com.ralvorio.core.models.Cents
import com.ralvorio.design_system.components.containers.modal.DSModal
import com.ralvorio.referrals.addressbook.AddressBookViewState
import com.ralvorio.referrals.history.ReferralListItem
import com.ralvorio.referrals.incentivized.tracking.ui.compose.PendingInboundReferralRewardsModalKt
import com.ralvorio.referrals.incentivized.tracking.ui.compose.ReferralScreenKt
import com.ralvorio.referrals.incentivized.tracking.ui.model.PendingInboundReferralRewardsModalState
import com.ralvorio.referrals.incentivized.tracking.ui.model.PendingInboundReferralRewardsTysModalState
import com.ralvorio.referrals.incentivized.tracking.ui.model.PendingOutboundReferralRewardsModalState
import com.ralvorio.savings.intro.screens.SavingsIntroScreenKt
import com.ralvorio.savings.kyc.success.AutoSaveRule
import com.ralvorio.savings.kyc.success.SavingsKycScreenState
import com.ralvorio.savings.kyc.success.SavingsKycSuccessFragment
import com.ralvorio.savings.kyc.success.compose.SavingsKycSuccessScreenKt
import com.ralvorio.savingsv2.viewjar.compose.CloseJarConfirmationModalContentKt
import com.ralvorio.settings.compose.ProfileSettingsScreenKt
import com.ralvorio.settings.linkedaccount.LinkedAccountFragment
import com.ralvorio.settings.linkedaccount.LinkedAccountViewState
import com.ralvorio.settings.managesecurity.ManageSecurityViewModel
import com.ralvorio.settings.managesecurity.compose.ManageSecurityScreenKt
import com.ralvorio.settings.profile.v2.ProfileContactInfoViewState
import com.ralvorio.settings.profile.v2.SettingsProfileViewModelV2
import com.ralvorio.settings.profile.v3.compose.MyProfileScreenKt
import com.ralvorio.subscriptions.recurringtransferout.calendar.ui.compose.RtoCalendarViewsKt
import com.ralvorio.subscriptions.recurringtransferout.cashoutwheel.data.RtoCashoutWheelState
import com.ralvorio.subscriptions.recurringtransferout.cashoutwheel.ui.compose.RtoCashoutWheelViewsKt
import com.ralvorio.support.survey.compose.CsatFeedBackSurveyScreenKt
import com.ralvorio.support.survey.compose.NpsFeedBackSurveyScreenKt
import com.ralvorio.support.survey.viewmodel.NpsFeedBackSurveyViewModel
import com.ralvorio.support.zendesk.helpcenter.state.BankTransactionBanner
import com.ralvorio.support.zendesk.helpcenter.state.HelpCenterViewState
import com.ralvorio.support.zendesk.helpcenter.state.RecentRescheduleBanner
import com.ralvorio.support.zendesk.helpcenterv2.compose.HelpCenterScreenKt
import com.ralvorio.ui.util.pagination.AHNetworkDataSource
import com.ralvorio.ui.util.pagination.NetworkState
import com.ralvorio.unifiedpayrouter.dashboard.compose.components.MoneyTextWithSuperscriptKt
import com.ralvorio.unifiedpayrouter.onboarding.compose.components.OnboardingCarouselPageKt
import com.ralvorio.unifiedpayrouter.onboarding.model.OnboardingPageUiModel
import java.time.LocalDate
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

/**
 * A Function2 that runs one of several calls, chosen by the selector value.
 */
class SwitchingLambda private constructor(
    val selector: Int,
    val target: Any?,
    val payload: Any?,
) : Function2<Any?, Any?, Any?> {


    /**
     * Stores the data source as payload and passes the selector through; the argument order
     * differs from the primary constructor, which takes the selector first.
     */
    constructor(
        target: Any?,
        payload: AHNetworkDataSource?,
        selector: Int,
    ) : this(selector, target, payload)

    /**
     * The dummy argument is dropped; only target, payload and selector reach the primary
     * constructor, so this overload differs from the other one only by signature.
     */
    constructor(
        target: Any?,
        payload: Any?,
        dummy: Int,
        selector: Int,
    ) : this(selector, target, payload)


    /**
     * No cast here is checked against the selector: if target, payload or p1 is not the type the
     * chosen branch expects, the cast throws. p2 is read only by selectors 21 and 22.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        return when (selector) {
            // Composable branches pass updateChangedFlags(1) as the changed mask, setting its
            // lowest bit, which Compose reads as a forced call rather than a skip on unchanged
            // inputs.
            0 -> (target as PendingInboundReferralRewardsTysModalFragment).renderContent(payload as PendingInboundReferralRewardsTysModalState.Content, p1 as Composer, androidx.compose.runtime.updateChangedFlags(1))
            1 -> (target as PendingOutboundReferralRewardsFragment).renderContent(payload as PendingOutboundReferralRewardsModalState.Content, p1 as Composer, androidx.compose.runtime.updateChangedFlags(1))
            2 -> PendingInboundReferralRewardsModalKt.doneRewardRow(target as PendingInboundReferralRewardsModalState.RewardOption, payload as Function1<*, *>, p1 as Composer, androidx.compose.runtime.updateChangedFlags(1))
            3 -> ReferralScreenKt.ReferralTrackingContent(target as ReferralListItem.Content, payload as Function1<*, *>, p1 as Composer, androidx.compose.runtime.updateChangedFlags(1))
            4 -> ReferralScreenKt.TysModal(target as AddressBookViewState, payload as Function1<*, *>, p1 as Composer, androidx.compose.runtime.updateChangedFlags(1))
            5 -> SavingsIntroScreenKt.BulletList(target as List<*>, payload as Function2<*, *, *>, p1 as Composer, androidx.compose.runtime.updateChangedFlags(1))
            6 -> (target as SavingsKycSuccessFragment).renderSuccessV1(payload as SavingsKycScreenState.SuccessV1, p1 as Composer, androidx.compose.runtime.updateChangedFlags(1))
            7 -> (target as SavingsKycSuccessFragment).renderSuccessV2(payload as SavingsKycScreenState.SuccessV2, p1 as Composer, androidx.compose.runtime.updateChangedFlags(1))
            8 -> SavingsKycSuccessScreenKt.AutoSaveRuleItem(target as AutoSaveRule, payload as Function1<*, *>, p1 as Composer, androidx.compose.runtime.updateChangedFlags(1))
            // Unlike most branches, selector 9 takes the function as target and the Modifier as
            // payload.
            9 -> CloseJarConfirmationModalContentKt.CloseJarConfirmationModalContent(target as Function1<*, *>, payload as Modifier, p1 as Composer, androidx.compose.runtime.updateChangedFlags(1))
            10 -> ProfileSettingsScreenKt.profileSettingsScreen(target as SettingsProfileViewModelV2, payload as Function0<*>, p1 as Composer, androidx.compose.runtime.updateChangedFlags(1))
            11 -> (target as LinkedAccountFragment).renderLinkedAccount(payload as LinkedAccountViewState, p1 as Composer, androidx.compose.runtime.updateChangedFlags(1))
            12 -> ManageSecurityScreenKt.ManageSecurityScreen(target as ManageSecurityViewModel, payload as Function0<*>, p1 as Composer, androidx.compose.runtime.updateChangedFlags(1))
            13 -> MyProfileScreenKt.EmailTile(target as ProfileContactInfoViewState, payload as Function0<*>, p1 as Composer, androidx.compose.runtime.updateChangedFlags(1))
            14 -> RtoCalendarViewsKt.CalendarBody(target as LocalDate, payload as Function1<*, *>, p1 as Composer, androidx.compose.runtime.updateChangedFlags(1))
            15 -> RtoCashoutWheelViewsKt.CashoutWheelScreen(target as RtoCashoutWheelState, payload as Function1<*, *>, p1 as Composer, androidx.compose.runtime.updateChangedFlags(1))
            16 -> CsatFeedBackSurveyScreenKt.ErrorModal(target as DSModal.State, payload as Function0<*>, p1 as Composer, androidx.compose.runtime.updateChangedFlags(1))
            17 -> NpsFeedBackSurveyScreenKt.FeedBackSurveyScreen(target as NpsFeedBackSurveyViewModel, payload as Function0<*>, p1 as Composer, androidx.compose.runtime.updateChangedFlags(1))
            18 -> HelpCenterScreenKt.SearchBar(target as HelpCenterViewState, payload as Function1<*, *>, p1 as Composer, androidx.compose.runtime.updateChangedFlags(1))
            19 -> HelpCenterScreenKt.showBankTransactionBanner(target as BankTransactionBanner, payload as Function0<*>, p1 as Composer, androidx.compose.runtime.updateChangedFlags(1))
            20 -> HelpCenterScreenKt.showRecentRescheduleBanner(target as RecentRescheduleBanner, payload as Function0<*>, p1 as Composer, androidx.compose.runtime.updateChangedFlags(1))
            21 -> {
                // target must hold the callback in c_2 and the data source in d_2, payload is the
                // data source whose network state is posted, and p1 must be a List.
                val helper = target as androidx.compose.foundation.text.input.internal.p
                val dataSource = payload as AHNetworkDataSource
                val list = p1 as List<*>
                val callback = helper.c_2 as h
                // When the AtomicBoolean reached through the callback's d field is set, the
                // callback gets g.c and the list is not delivered; the network state below is
                // still posted.
                if (((callback.d as f)
                        .c_2 as AtomicBoolean).get()
                ) {
                    callback.c(g.c)
                } else {
                    // Clearing e and storing p2 in b_3 inside one block synchronized on a_3 keeps
                    // another thread that locks a_3 from seeing one write without the other; the
                    // list is delivered only after the lock is released.
                    val pagingSource: f = helper.d_2 as AHNetworkDataSource
                    synchronized(pagingSource.a_3) {
                        pagingSource.e = null
                        pagingSource.b_3 = p2
                    }
                    (helper.c_2 as h).c(g(list))
                }
                // Evaluated on both paths: an empty list posts Empty and any other list posts
                // Loaded, so three items give Loaded even when the set flag kept them from being
                // delivered.
                val networkState: NetworkState = if (list.isEmpty()) NetworkState.Empty
                else NetworkState.Loaded
                dataSource.networkState.postValue(networkState)
            }
            22 -> {
                // Same flow as selector 21 with a different target type; only the key-storage step
                // and the posted states differ.
                val helper = target as com.optimizely.ab.android.user_profile.a
                val dataSource = payload as AHNetworkDataSource
                val list = p1 as List<*>
                val callback = helper.c_2 as h
                if (((callback.d as f)
                        .c_2 as AtomicBoolean).get()
                ) {
                    callback.c(g.c)
                } else {
                    // The callback's mode decides which key slot receives the new key
                    if ((helper.c_2 as h).b == 1) {
                        // A b value of 1 stores p2 in b_3, while any other value, such as 0 or 2,
                        // stores it in e; unlike selector 21, the other field keeps its old value.
                        val pagingSource: f = helper.d_2 as AHNetworkDataSource
                        synchronized(pagingSource.a_3) {
                            pagingSource.b_3 = p2
                        }
                    } else {
                        val pagingSource: f = helper.d_2 as AHNetworkDataSource
                        synchronized(pagingSource.a_3) {
                            pagingSource.e = p2
                        }
                    }
                    (helper.c_2 as h).c(g(list))
                }
                // Posts PageEmpty or PageLoaded rather than Empty or Loaded, so an empty list here
                // gives PageEmpty.
                val networkState: NetworkState = if (list.isEmpty()) NetworkState.PageEmpty
                else NetworkState.PageLoaded
                dataSource.networkState.postValue(networkState)
            }
            // The else branch below takes every selector not listed, such as 24 or -1, and passes
            // 49 instead of 1 to updateChangedFlags.
            23 -> MoneyTextWithSuperscriptKt.MoneyTextWithSuperscript(target as Cents, payload as Modifier, p1 as Composer, androidx.compose.runtime.updateChangedFlags(1))
            else -> OnboardingCarouselPageKt.OnboardingCarouselPage(target as OnboardingPageUiModel, payload as Modifier, p1 as Composer, androidx.compose.runtime.updateChangedFlags(49))
        }
    }
}
