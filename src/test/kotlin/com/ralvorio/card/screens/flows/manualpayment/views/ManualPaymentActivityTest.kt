package com.ralvorio.card.screens.flows.manualpayment.views

import android.app.Activity
import androidx.activity.result.ActivityResult
import android.view.ViewGroup
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.card.R
import com.ralvorio.card.di.CardComponent
import com.ralvorio.card.screens.autopay.confirmation.views.AutoPaySuccessFragmentV2
import com.ralvorio.card.tracker.AutoPaySuccessTracker
import com.ralvorio.card.screens.flows.manualpayment.ManualPaymentFlowViewModel
import com.ralvorio.card.screens.manualpayment.ManualPaymentMethod
import com.ralvorio.card.screens.manualpayment.compose.ManualPaymentInteractionEventV2.OnSubmitPaymentForm
import com.ralvorio.card.screens.manualpayment.views.ManualPaymentFragmentV2
import com.ralvorio.card.screens.paymentconfirmation.views.PaymentConfirmationAutoPayFragment
import com.ralvorio.card.screens.paymentconfirmation.views.PaymentConfirmationFragmentV2
import com.ralvorio.card.tracker.ManualPaymentTracker
import com.ralvorio.card.viewmodels.ManualPaymentViewModelV2
import com.ralvorio.configvars.autopay.AutoPayConfigVarsImpl
import com.ralvorio.configvars.manualpayment.ManualPaymentConfigVarsImpl
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.models.Cents
import com.ralvorio.data.card.models.SecuredAccountPaymentResponse
import com.ralvorio.data.card.repos.payments.PaymentsRepository
import com.ralvorio.data.card.repos.settings.SettingsRepository
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.model.CardStatus
import com.ralvorio.data.home.model.DepositAccountStatus
import com.ralvorio.data.home.model.Earnings
import com.ralvorio.data.home.model.HomeStateModel
import com.ralvorio.data.home.model.Payroll
import com.ralvorio.data.home.model.ProductEnrollmentStatus
import com.ralvorio.data.home.model.ProductStatusModelV2
import com.ralvorio.data.home.model.TransferOuts
import com.ralvorio.data.home.model.UserProfile
import com.ralvorio.data.home.state.UserBankState
import com.ralvorio.data.home.state.UserState
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.Navigator
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.runComposeScreenTest
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.ZonedDateTime

// A one-tap card payment on a closed card account (IntentKey.ManualPayment with its confirmation details): the payment
// flow goes straight from the payment page to the payment confirmation.
@OptIn(androidx.compose.ui.test.ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class ManualPaymentActivityTest {

    @Test
    fun aOneTapPaymentOnAClosedAccountShowsItsConfirmation() {
        val details = IntentKey.ManualPayment.ManualPaymentConfirmationDetails(Cents(2500), ZonedDateTime.now())
        runFlow(IntentKey.ManualPayment(details, isClosedCardAccount = true)) { activity ->
            assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fragment_container) is PaymentConfirmationFragmentV2)
        }
    }

    // The payment page sits in the activity's root container: an expanded sheet hides it, a collapsed one shows it again.
    @Test
    fun theBottomSheetHidesAndShowsThePaymentPage() {
        runFlow(IntentKey.ManualPayment(null)) { activity ->
            val page = activity.supportFragmentManager.findFragmentById(R.id.fragment_container)
            assertTrue(page is ManualPaymentFragmentV2)
            activity.runOnUiThread { activity.onBottomSheetToggled(true) }
            activity.supportFragmentManager.executePendingTransactions()
            assertTrue(page!!.isHidden)
            activity.runOnUiThread { activity.onBottomSheetToggled(false) }
            activity.supportFragmentManager.executePendingTransactions()
            assertFalse(page.isHidden)
        }
    }

    // Autopay turned on from the payment's upsell: the success page says autopay is on (not the failed title), and its
    // button ends the flow.
    @Test
    fun autopayTurnedOnFromTheUpsellShowsItsSuccess() {
        runFlow(IntentKey.ManualPayment(null)) { activity ->
            activity.runOnUiThread { activity.viewModel.handleActivityResult(ActivityResult(Activity.RESULT_OK, null)) }
            waitForIdle()
            onNodeWithText(activity.getString(R.string.autopay_confirmation_label_on)).assertExists()
            onNodeWithText(activity.getString(R.string.autopay_confirmation_screen_failed_title)).assertDoesNotExist()
            onNodeWithText(activity.getString(R.string.autopay_confirmation_button)).performClick()
            waitForIdle()
            assertTrue(activity.isFinishing)
        }
    }

    // A secured-account payment that clears the balance, autopay off: the autopay offer is added over the payment page,
    // so the offer's button is what the user sees and taps at its place, not the page (the root's last child draws on
    // top), and Back returns to the page.
    @Test
    fun aSecuredAccountPaymentShowsTheAutopayOfferOverThePaymentPage() {
        val card = CardStatus(ProductEnrollmentStatus.Enrolled, requiresActivation = false)
        val user = UserState.Data(HomeStateModel(homeState = "", status = "", userAccountSetupComplete = true, subscriptionInfo = null,
            profile = UserProfile(), earnings = Earnings(), payroll = Payroll(), transferOuts = TransferOuts(),
            products = ProductStatusModelV2(DepositAccountStatus(ProductEnrollmentStatus.NeverEnrolled, false, null, null, null, null),
                card, bankedEwaStatus = null, balanceShieldStatus = null, quickCashStatus = null)))
        runFlow(IntentKey.ManualPayment(null), Try.Success(SecuredAccountPaymentResponse(Cents(2500), Cents(0), null)), user) { activity ->
            activity.runOnUiThread { activity.onPaymentInitiated(Cents(2500), ManualPaymentMethod.SecuredAccount(Cents(5000)), false) }
            waitForIdle()
            val offer = activity.supportFragmentManager.fragments.filterIsInstance<PaymentConfirmationAutoPayFragment>().single()
            val button = onNodeWithText("Autopay toggle off screen cta continue").fetchSemanticsNode().boundsInWindow.center
            val root = activity.findViewById<ViewGroup>(R.id.fragment_container)
            val at = IntArray(2)
            val top = (root.childCount - 1 downTo 0).map(root::getChildAt).first { child ->
                child.getLocationInWindow(at)
                child.isShown && button.x >= at[0] && button.x < at[0] + child.width && button.y >= at[1] && button.y < at[1] + child.height
            }
            assertTrue(offer.requireView().let { it === top || it.parent === top })
            activity.runOnUiThread { activity.onBackPressedDispatcher.onBackPressed() }
            waitForIdle()
            assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fragment_container) is ManualPaymentFragmentV2)
        }
    }

    // A $12.50 payment entered on the payment page read "$12.00" in its payment row, not the amount that will be paid.
    @Test
    fun thePaymentRowShowsTheAmountWithItsCents() {
        runFlow(IntentKey.ManualPayment(null)) { activity ->
            val page = activity.supportFragmentManager.findFragmentById(R.id.fragment_container)!!
            activity.runOnUiThread { ViewModelProvider(page)[ManualPaymentViewModelV2::class.java].handleInteractionEvent(OnSubmitPaymentForm(Cents(1250))) }
            waitForIdle()
            onNodeWithTag("PAYMENT_AMOUNT_VALUE").assertTextEquals("$12.50")
        }
    }

    private fun runFlow(key: IntentKey.ManualPayment, paid: Try<SecuredAccountPaymentResponse>? = null, user: UserState? = null,
                        check: androidx.compose.ui.test.ComposeUiTest.(ManualPaymentActivity) -> Unit) {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        RoutingComponent.navigator = Navigator(emptyMap(), emptyMap())
        val down = RalvorioException("down")
        val payments = fakeOf<PaymentsRepository>("getManualPaymentInfo" to Try.Failure(down), "createPaymentV2" to paid)
        val settings = fakeOf<SettingsRepository>("getUserSettings" to Try.Failure(down))
        val home = fakeOf<HomeRepository>("getUserFinance" to flowOf(UserBankState.Error(down)), "getDebitCardStatus" to flowOf(user ?: UserState.Error(down)))
        val tracker = ManualPaymentTracker(fake())
        val flow = object : ManualPaymentFlowViewModel.Factory {
            override fun create(savedStateHandle: SavedStateHandle, isCardAccountClosed: Boolean) =
                ManualPaymentFlowViewModel(savedStateHandle, isCardAccountClosed, payments, settings, home, AutoPayConfigVarsImpl, tracker)
        }
        val page = object : ManualPaymentViewModelV2.Factory {
            override fun create(savedStateHandle: SavedStateHandle) =
                ManualPaymentViewModelV2(savedStateHandle, payments, home, settings, tracker, ManualPaymentConfigVarsImpl())
        }
        app.componentManager.register(fake<CardComponent> { name, args ->
            when (name) {
                "getManualPaymentFlowViewModelFactory" -> flow
                "getManualPaymentViewModelV2" -> page
                "inject" -> when (val target = args!![0]) {
                    is ManualPaymentFragmentV2 -> target.rumTraceManager = fake()
                    is AutoPaySuccessFragmentV2 -> target.tracker = AutoPaySuccessTracker(fake())
                    else -> Unit
                }
                else -> null
            }
        })

        runComposeScreenTest<ManualPaymentActivity>(ManualPaymentActivity.getStartIntent(app, key)) {
            waitForIdle()
            check(activity!!)
        }
    }
}
