package com.ralvorio.accountactivity.flows

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.runComposeUiTest
import com.ralvorio.accountactivity.screens.transactiondetails.components.compose.TDTitleWithTag
import com.ralvorio.accountactivity.screens.transactiondetails.components.compose.TitleWithTag
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.ralvorio.accountactivity.R
import com.ralvorio.core.models.Cents
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountCashoutDetails
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountTransferOutStatus
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.model.CardStatus
import com.ralvorio.data.home.model.DebitCardVerificationStatus
import com.ralvorio.data.home.model.DepositAccountStatus
import com.ralvorio.data.home.model.Earnings
import com.ralvorio.data.home.model.HomeStateModel
import com.ralvorio.data.home.model.Payroll
import com.ralvorio.data.home.model.ProductEnrollmentStatus
import com.ralvorio.data.home.model.ProductStatusModelV2
import com.ralvorio.data.home.model.TransferOuts
import com.ralvorio.data.home.model.UserCashoutModel
import com.ralvorio.data.home.model.UserFinanceModel
import com.ralvorio.data.home.model.UserProfile
import com.ralvorio.data.home.state.UserCashOutState
import com.ralvorio.data.home.state.UserFinanceState
import com.ralvorio.data.home.state.UserState
import com.ralvorio.domain.home.RalvorioAccountDataSource
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.routing.BaseRoutingModule
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.routing.IntentResolver
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.testsupport.inert
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.accountactivity.di.AccountActivityComponent
import com.ralvorio.accountactivity.screens.tracker.ActivityDetailsTracker
import com.ralvorio.accountactivity.screens.transactiondetails.views.TransactionDetailsFragment
import com.ralvorio.accountactivity.utils.RepaymentInfoBulletPointsFactory
import com.ralvorio.accountactivity.viewmodels.TransactionDetailsViewModel
import com.ralvorio.accountactivitylistitem.models.TransactionDetailsDto
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountActivity
import com.ralvorio.data.card.CardCardDataSource
import com.ralvorio.data.card.state.CardUserStatusState
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountActivitySubType
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountActivityType
import com.ralvorio.datacashout.tipless.IsUserEligibleForTiplessCashOutUseCase
import com.ralvorio.routing.IntentKey
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.ralvorioAccount
import com.ralvorio.testsupport.runComposeScreenTest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// One account activity's details, as IntentKey.AccountTransactions opens them: the details page is shown for the
// activity the key carries, and back from it closes the screen with RESULT_OK (the caller refreshes its list).
// The account, home and card sources are outside services that are still loading.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class AccountTransactionsActivityTest {

    /** A source whose flows hold no data yet. */
    private inline fun <reified T> unloaded(): T = fake { name, _ ->
        if (Flow::class.java.isAssignableFrom(T::class.java.methods.first { it.name == name }.returnType)) MutableStateFlow(null) else null
    }

    /** Registers the details view model the screen builds, over the given account and home sources. */
    private fun registerDetails(accounts: RalvorioAccountDataSource = unloaded(), home: HomeRepository = unloaded(),
                                tracker: TrackingManager = fake()) {
        val factory = object : TransactionDetailsViewModel.Factory {
            override fun create(dto: TransactionDetailsDto) = TransactionDetailsViewModel(accounts, fake(), inert(), fake(), home, fake(),
                fakeOf<CardCardDataSource>("observeUserStatus" to MutableStateFlow(CardUserStatusState.Loading)), inert(), ActivityDetailsTracker(tracker, fake()), IsUserEligibleForTiplessCashOutUseCase(inert(), fake(), fake()), fake(),
                fake(), RepaymentInfoBulletPointsFactory(fake()), dto)
        }
        ApplicationProvider.getApplicationContext<ComponentApp>().componentManager
            .register(fakeOf<AccountActivityComponent>("getTransactionDetailsViewModel" to factory))
    }

    @Test
    fun showsTheActivitysDetailsAndBackClosesWithOk() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        registerDetails()
        val entry = DomainRalvorioAccountActivity(null, "act-1", DomainRalvorioAccountActivity.DomainActivityStatus.POSTED,
            DomainRalvorioAccountActivityType.EARNINGS, DomainRalvorioAccountActivitySubType.EARNINGS, "Earnings", "")
        val intent = AccountTransactionsActivity.getStartIntent(app, IntentKey.AccountTransactions(TransactionDetailsDto(entry)))

        runComposeScreenTest<AccountTransactionsActivity>(intent) {
            mainClock.autoAdvance = false
            mainClock.advanceTimeBy(500)
            val activity = activity!!
            val details = activity.supportFragmentManager.fragments.single() as TransactionDetailsFragment
            assertEquals(entry, details.viewModel.activity)

            runOnUiThread { activity.onBackPressedDispatcher.onBackPressed() }
            assertTrue(activity.isFinishing)
            assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        }
    }

    // A Balance Shield transfer out shows the card's update-settings button; a tap tracks it and opens Balance Shield's
    // settings (value prop hidden).
    @Test
    fun balanceShieldTransferOutsUpdateSettingsOpensBalanceShieldSettings() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val zero = Cents(0)
        val account = ralvorioAccount()
        val user = UserState.Data(HomeStateModel(homeState = "Active", status = "", userAccountSetupComplete = true, subscriptionInfo = null,
            profile = UserProfile(), earnings = Earnings(), payroll = Payroll(), transferOuts = TransferOuts(),
            products = ProductStatusModelV2(DepositAccountStatus(ProductEnrollmentStatus.Enrolled, false, null, null, null, null),
                CardStatus(ProductEnrollmentStatus.NeverEnrolled, requiresActivation = null), bankedEwaStatus = null, balanceShieldStatus = null, quickCashStatus = null),
            productEnrollment = null))
        val home = fakeOf<HomeRepository>("getDebitCardStatus" to MutableStateFlow(user),
            "getHomeState" to MutableStateFlow(UserFinanceState.Data(UserFinanceModel(false, DebitCardVerificationStatus.Verified, false, false, 0, 0, true, true))),
            "getUserProfile" to MutableStateFlow(UserCashOutState.Data(UserCashoutModel(false, lightningSpeedFeeInfo = null, preselectedTransferSpeed = null))))
        val tracked = mutableListOf<Any?>()
        val tracker = fake<TrackingManager> { name, args -> if (name == "trackEvent") tracked.addAll((args!![1] as Map<*, *>).values); Unit }
        registerDetails(fakeOf("getAccountStateFlow" to MutableStateFlow(account)), home, tracker)
        RoutingComponent.init(listOf(object : BaseRoutingModule {
            override fun provideIntentResolverMap(): Map<Class<out IntentKey>, IntentResolver<*>> =
                mapOf(IntentKey.BalanceShieldV4::class.java to object : IntentResolver<IntentKey.BalanceShieldV4> {
                    override fun getStartIntent(context: Context, key: IntentKey.BalanceShieldV4) = Intent(context, Activity::class.java).putExtra("key", key)
                })
            override fun provideFragmentResolverMap(): Map<Class<out FragmentKey>, FragmentResolver<*>> = emptyMap()
        }))
        val entry = DomainRalvorioAccountActivity(null, "act-2", DomainRalvorioAccountActivity.DomainActivityStatus.POSTED,
            DomainRalvorioAccountActivityType.TRANSFEROUT, DomainRalvorioAccountActivitySubType.TRANSFER_OUT, "Transfer", "", amount = Cents(5000),
            cashoutDetails = DomainRalvorioAccountCashoutDetails(DomainRalvorioAccountTransferOutStatus.POSTEDTOBANK, zero, zero,
                DomainRalvorioAccountCashoutDetails.TransferMethod.ACH, Cents(5000),
                transferOutOrigin = DomainRalvorioAccountCashoutDetails.TransferOutOrigin.BALANCE_SHIELD))

        runComposeScreenTest<AccountTransactionsActivity>(AccountTransactionsActivity.getStartIntent(app, IntentKey.AccountTransactions(TransactionDetailsDto(entry)))) {
            onNodeWithText(app.getString(R.string.account_activity_ui_bank_of_america_update_settings_cta_text)).performScrollTo().performClick()
            waitForIdle()
            assertTrue("Update BaSh Settings" in tracked)
            assertEquals(IntentKey.BalanceShieldV4(hideValueProp = true),
                shadowOf(activity!!).nextStartedActivity.getParcelableExtra<IntentKey.BalanceShieldV4>("key"))
        }
    }

    // A completed transfer's tag on the details page names the day it completed (td_complete takes the date).
    @Test
    fun aCompletedTransfersTagNamesItsDate() = runComposeUiTest {
        setContent { DS.DesignSystemTheme { TitleWithTag(properties = TDTitleWithTag.Properties(status = TDTitleWithTag.Status.Complete), state = TDTitleWithTag.State("Jan 5")) } }
        onNodeWithText("Jan 5", substring = true).assertExists()
    }
}
