package com.ralvorio.accountactivity.screens.activitylist

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.runEmptyComposeUiTest
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.accountactivity.R
import com.ralvorio.accountactivity.data.ActivityListData
import com.ralvorio.accountactivity.di.AccountActivityComponent
import com.ralvorio.accountactivity.di.AccountActivityRoutingModule
import com.ralvorio.accountactivity.screens.activitylist.views.ActivityListFragment
import com.ralvorio.accountactivity.screens.activitylist.views.ActivityListInteractionEvent
import com.ralvorio.accountactivity.screens.filter.views.ActivityFilterBottomSheet
import com.ralvorio.accountactivity.screens.home.views.RescheduleDebitBottomSheet
import com.ralvorio.accountactivity.utils.BalanceTextOverridesHelper
import com.ralvorio.accountactivity.viewmodels.ActivityFilterViewModel
import com.ralvorio.accountactivity.viewmodels.ActivityListViewModel
import com.ralvorio.accountactivity.viewmodels.RescheduleDebitViewModel
import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVars
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.data.accountactivity.models.DomainFilterType
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountActivityStreamAndBalanceResponse
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountBalances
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
import com.ralvorio.data.home.model.UserFinanceModel
import com.ralvorio.data.home.model.UserProfile
import com.ralvorio.data.home.state.UserBankState
import com.ralvorio.data.home.state.UserFinanceState
import com.ralvorio.data.home.state.UserState
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.network.infrastructure.ApiResponse
import com.ralvorio.network.nativeapi.api.NativeApi
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.routing.IntentResolver
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.BaseRoutingModule
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.inert
import com.ralvorio.testsupport.plainHost
import com.ralvorio.testsupport.showFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.ZoneOffset
import java.time.ZonedDateTime

// The account activity list (FragmentKey.ActivityList, as the pay router dashboard opens it) with its view models as the
// component builds them over still outside services: the filter button's sheet lists the filters a user without a card
// gets, and the one picked filters the list; schedule payment opens, through the routing module, the reschedule sheet,
// which shows the amount to recover, and its continue reschedules the debit and closes it.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class ActivityListSheetsTest {

    private val zero = Cents(0)
    private val finance = UserFinanceModel(false, DebitCardVerificationStatus.Verified, false, false, 0, 0, true, true, recoveryAmountInCents = 2_500)
    private val home = fakeOf<HomeRepository>(
        "getDebitCardStatus" to MutableStateFlow(UserState.Data(HomeStateModel(homeState = "Active", status = "", userAccountSetupComplete = true,
            subscriptionInfo = null, profile = UserProfile(), earnings = Earnings(), payroll = Payroll(), transferOuts = TransferOuts(),
            products = ProductStatusModelV2(DepositAccountStatus(ProductEnrollmentStatus.Enrolled, false, null, null, null, null),
                CardStatus(ProductEnrollmentStatus.NeverEnrolled, requiresActivation = null), bankedEwaStatus = null, balanceShieldStatus = null,
                quickCashStatus = null),
            productEnrollment = null))),
        "getHomeState" to MutableStateFlow(UserFinanceState.Data(finance)),
        "getUserFinance" to MutableStateFlow(UserBankState.Error(RalvorioException("no bank"))))

    private fun showList(): Pair<AppCompatActivity, ActivityListFragment> {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val balances = DomainRalvorioAccountBalances(zero, zero, zero, ZonedDateTime.of(2026, 1, 5, 12, 0, 0, 0, ZoneOffset.UTC), zero, zero)
        val page = ActivityListData(DomainRalvorioAccountActivityStreamAndBalanceResponse(null, true, balances, emptyList()), null, null,
            null, false, finance, emptyList(), false, emptySet(), null)
        val col = inert<CashOutLinkConfigVars>()
        val products = fakeOf<ProductRepository>("getLoadableProducts" to MutableStateFlow<Loadable<Any>>(Loadable.Loading()),
            "getProducts" to MutableStateFlow<Loadable<Any>>(Loadable.Loading()))
        app.componentManager.register(fakeOf<AccountActivityComponent>(
            "getActivityListViewModel" to object : ActivityListViewModel.Factory {
                override fun create(filterType: DomainFilterType) = ActivityListViewModel(filterType,
                    fake { name, _ -> if (name == "activityFlow") MutableStateFlow<Loadable<ActivityListData>>(Result.Success(page)) else Unit },
                    inert(), Dispatchers.Unconfined, null, inert(), inert(), inert(),
                    fake { _, _ -> Result.Success(false) }, inert(), inert(), inert(), inert(), BalanceTextOverridesHelper(col), col,
                    fake { _, _ -> MutableStateFlow(Loadable.Initial()) }, inert())
            },
            "getActivityFilterViewModelFactory" to ActivityFilterViewModel(home, products, inert(), inert()),
            "getRescheduleDebitViewModel" to object : RescheduleDebitViewModel.Factory {
                override fun create() = RescheduleDebitViewModel(
                    fakeOf<NativeApi>("makeRecoveryAttempt" to ApiResponse.Success(Unit, okhttp3.Headers.headersOf())), home, fake(), col)
            }))
        RoutingComponent.init(listOf(AccountActivityRoutingModule, SchedulePaymentRouting))
        val host = plainHost()
        return host to host.showFragment(ActivityListFragment())
    }

    @Test
    fun theFilterSheetsPickedFilterFiltersTheList() = runEmptyComposeUiTest {
        val (host, list) = showList()
        list.viewModel.handleInteraction(ActivityListInteractionEvent.FilterButtonClicked)
        waitForIdle()
        val sheet = list.childFragmentManager.fragments.filterIsInstance<ActivityFilterBottomSheet>().single()

        onNodeWithText(host.getString(R.string.activity_filter_earnings)).performClick()
        waitForIdle()
        assertEquals(DomainFilterType.EARNINGS, list.viewModel.filterType)
        assertFalse(sheet.isAdded)
    }

    @Test
    fun schedulePaymentShowsTheAmountAndContinueReschedules() = runEmptyComposeUiTest {
        val (host, list) = showList()
        list.viewModel.handleInteraction(ActivityListInteractionEvent.SchedulePaymentClicked)
        waitForIdle()
        val sheet = host.supportFragmentManager.fragments.filterIsInstance<RescheduleDebitBottomSheet>().single()
        onNodeWithText(host.getString(R.string.reschedule_confirm_title)).assertExists()
        assertEquals(Cents(2_500).formatMoney(), sheet.viewModel.schedulePaymentState.value?.amount)

        onNodeWithText(host.getString(R.string.reschedule_confirm_cta)).performClick()
        waitForIdle()
        assertFalse(sheet.isAdded)
    }
}

// In the app, AppRoutingModule (left out with the start chain) resolves the schedule-payment sheet.
private object SchedulePaymentRouting : BaseRoutingModule {
    override fun provideIntentResolverMap(): Map<Class<out IntentKey>, IntentResolver<*>> = emptyMap()
    override fun provideFragmentResolverMap(): Map<Class<out FragmentKey>, FragmentResolver<*>> =
        mapOf(FragmentKey.SchedulePayment::class.java to RescheduleDebitBottomSheet)
}
