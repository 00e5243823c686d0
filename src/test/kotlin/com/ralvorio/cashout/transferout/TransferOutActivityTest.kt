package com.ralvorio.cashout.transferout

import android.app.Application
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.compose.ui.test.AndroidComposeUiTest
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.TextLayoutResult
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.cashout.cashout.data.CashOutSuccessStringsDataModel
import com.ralvorio.cashout.cashoutloading.CashOutLoadingFragment
import com.ralvorio.cashout.cashoutloading.CashOutLoadingViewModel
import com.ralvorio.cashout.di.CashOutInternalComponent
import com.ralvorio.cashout.lsfee.LsFeeDataModel
import com.ralvorio.cashout.lsfee.cashoutreceipt.CashOutReceiptUtil
import com.ralvorio.cashout.lsfee.data.confirmation.ShouldSkipTransferSpeedSelectionUseCase
import com.ralvorio.cashout.transferout.data.TransferOutDto
import com.ralvorio.cashout.transferout.data.TransferOutStep
import com.ralvorio.cashout.transferout.orchestrator.TransferOutRepository
import com.ralvorio.cashout.transferout.ui.confirmation.ConfirmationDto
import com.ralvorio.cashout.transferout.ui.confirmation.ConfirmationViewModel
import com.ralvorio.cashout.transferout.ui.enteramount.EnterAmountDto
import com.ralvorio.cashout.transferout.ui.enteramount.EnterAmountViewModel
import com.ralvorio.cashout.cashout.usecase.ShouldShowHomeDepotBannerOnEnterAmountScreenUseCase
import com.ralvorio.cashout.transferout.ui.FooterFragment
import com.ralvorio.cashout.transferout.ui.HeaderFragment
import com.ralvorio.cashout.transferout.ui.confirmation.ConfirmationFragment
import com.ralvorio.cashout.transferout.ui.confirmation.FooterTextTestTag
import com.ralvorio.cashout.transferout.ui.enteramount.EnterAmountFragment
import com.ralvorio.cashout.transferout.ui.success.TransferOutSuccessFragment
import com.ralvorio.cashout.transferout.ui.success.TransferOutSuccessViewModel
import com.ralvorio.configvars.b2b.B2bConfigVarsImpl
import com.ralvorio.configvars.cashout.CashOutSuccessConfigVars
import com.ralvorio.configvars.cashout.CashoutE70ConfigVarsImpl
import com.ralvorio.configvars.cashout.CashoutHomeDepotBannerConfigVars
import com.ralvorio.configvars.cashout.DynamicPricingConfigVarsImpl
import com.ralvorio.configvars.cashout.MinimumCashOutWheelAmountConfigVarsImpl
import com.ralvorio.configvars.cashout.TiplessCashOutConfigVarsImpl
import com.ralvorio.configvars.cashout.TransferOutConfigVarsImpl
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.models.Cents
import com.ralvorio.data.onboarding.FirstCashoutConfigVars
import com.ralvorio.datacashout.tipless.IsUserEligibleForTiplessCashOutUseCase
import com.ralvorio.datacashout.traces.HomeToCashOutSummary
import com.ralvorio.datacashout.traces.LaunchViewCompleted
import com.ralvorio.kmp.cashout.usecases.GetDynamicPricingLightningSpeedFeeUseCase
import com.ralvorio.kmp.cashout.usecases.GetDynamicPricingLightningSpeedLabelUseCase
import com.ralvorio.network.cashout.api.CashoutApi
import com.ralvorio.network.cashout.model.CashoutData
import com.ralvorio.network.cashout.model.CreateCashoutRequest
import com.ralvorio.network.cashout.model.CreateCashoutResponse
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.answerLater
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.newUserCashOutFlow
import com.ralvorio.testsupport.runComposeScreenTest
import dagger.internal.Provider
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.reflect.KClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The transfer-out flow as ActHome starts it: the screen reads the DTO that ActHome puts under KEY_CASHOUT_DTO (its view
// model factory takes it from there). The app's own graph needs the endpoints its start reads from the generated
// build.properties, so the flow's test registers the cash-out component with the factories the screens ask for.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class TransferOutActivityTest {

    private val flowData = newUserCashOutFlow(Cents(0), rtp = false, balance = Cents(3000))

    @Test
    fun readsTheDtoUnderTheKeyActHomeStartsItWith() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val dto = TransferOutDto(flowData)
        val intent = Intent(context, TransferOutActivity::class.java).putExtra("KEY_CASHOUT_DTO", dto)
        assertEquals(dto, Robolectric.buildActivity(TransferOutActivity::class.java, intent).get().transferOutDto)
    }

    // The confirmation lays out its legal footer whole (its clickable text is not cut to one line); confirming with the
    // footer's button shows the loading page alone (the step page, header and footer hidden) while the cashout is
    // created; the answer brings the success page in its place.
    @Test
    @Config(application = ComponentApp::class)
    fun aConfirmedTransferShowsTheSuccessPageInPlaceOfTheLoadingPage() {
        val copy = CashOutSuccessConfigVars()
        confirmTransfer(onConfirmation = {
            val layouts = mutableListOf<TextLayoutResult>()
            onNodeWithTag(FooterTextTestTag).performSemanticsAction(SemanticsActions.GetTextLayoutResult) { it(layouts) }
            // The footer is laid out with no line limit (the test host measures text too narrow to wrap it).
            assertEquals(Int.MAX_VALUE, layouts.single().layoutInput.maxLines)
        }, answer = { request -> CreateCashoutResponse(CashoutData("g", request.cashoutCashAmountCents, 0, 0, 0,
            1_700_000_000L, CashoutData.FulfillmentTransferType.values().first(), 1_700_100_000L, true), 1, 1) }) { fragments, shown ->
            assertEquals(listOf(TransferOutSuccessFragment::class), shown())
            assertTrue(fragments.fragments.none { it is CashOutLoadingFragment })
            onNodeWithText(copy.headerCopyTransferConfirmed).assertIsDisplayed()
        }
    }

    // A declined cashout reports its error and takes the loading page down: the confirmation shows again, with the header
    // and footer, so the user can go back or try again.
    @Test
    @Config(application = ComponentApp::class)
    fun aDeclinedTransferTakesTheLoadingPageDownForTheConfirmation() {
        val declined = RalvorioException("declined")
        confirmTransfer(answer = { throw declined }) { fragments, shown ->
            assertEquals(listOf(declined), ApplicationProvider.getApplicationContext<ComponentApp>().reportedErrors)
            assertTrue(fragments.fragments.none { it is CashOutLoadingFragment })
            assertEquals(setOf(HeaderFragment::class, FooterFragment::class, ConfirmationFragment::class), shown().toSet())
        }
    }

    // Coming back to the flow (the step flow is collected again on start) keeps the step page the user was on: the
    // activity's same-step check reads the page in the step container, not the untagged header.
    @Test
    @Config(application = ComponentApp::class)
    fun comingBackToTheFlowKeepsTheStepPage() {
        registerFlow { error("not asked") }
        val intent = Intent(ApplicationProvider.getApplicationContext(), TransferOutActivity::class.java).putExtra("KEY_CASHOUT_DTO", TransferOutDto(flowData))
        val controller = Robolectric.buildActivity(TransferOutActivity::class.java, intent).setup()
        val fragments = controller.get().supportFragmentManager
        val page = fragments.findFragmentById(com.ralvorio.cashout.R.id.fragment_container_view)
        assertTrue(page is EnterAmountFragment)

        controller.pause().stop().start().resume()
        shadowOf(Looper.getMainLooper()).idle()

        assertSame(page, fragments.findFragmentById(com.ralvorio.cashout.R.id.fragment_container_view))
        assertEquals(1, fragments.backStackEntryCount)
    }

    private fun confirmTransfer(onConfirmation: AndroidComposeUiTest<TransferOutActivity>.() -> Unit = {}, answer: (CreateCashoutRequest) -> Any,
                                then: AndroidComposeUiTest<TransferOutActivity>.(FragmentManager, () -> List<KClass<out Fragment>>) -> Unit) {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        registerFlow(answer)
        val intent = Intent(app, TransferOutActivity::class.java).putExtra("KEY_CASHOUT_DTO", TransferOutDto(flowData))

        runComposeScreenTest<TransferOutActivity>(intent) {
            val activity = activity!!
            val vm = ViewModelProvider(activity)[TransferOutViewModel::class.java]
            vm.transferOutStateCache.update(vm.transferOutStateCache.value.copy(transferOutAmountCash = Cents(2000), totalAmount = Cents(2000)))
            vm.stepState.value = TransferOutStep.ConfirmationStep()
            vm.updateCtaState()
            waitForIdle()
            onConfirmation()
            val continueButton = activity.findViewById<View>(com.ralvorio.cashout.R.id.continue_button)
            assertTrue(continueButton.isShown)
            assertTrue(continueButton.isEnabled)
            continueButton.performClick()
            val fragments = activity.supportFragmentManager
            fragments.executePendingTransactions()
            val shown = { fragments.fragments.filter { it.view?.isShown == true }.map { it::class } }
            assertEquals(listOf(CashOutLoadingFragment::class), shown())
            waitForIdle()
            then(fragments, shown)
        }
    }

    // The cash-out component with the factories the flow's screens ask for; the cashout call is answered on a later turn.
    private fun registerFlow(answer: (CreateCashoutRequest) -> Any) {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val api = fake<CashoutApi> { name, args ->
            if (name != "postCashouts") answerLater(args, Unit) else {
                val call = args!!.last() as Continuation<Any?>
                Handler(Looper.getMainLooper()).post { call.resumeWith(runCatching { answer(args.first() as CreateCashoutRequest) }) }
                COROUTINE_SUSPENDED
            }
        }
        val config = TransferOutConfigVarsImpl()
        val pricing = DynamicPricingConfigVarsImpl()
        val fee = GetDynamicPricingLightningSpeedFeeUseCase()
        val receipts = CashOutReceiptUtil(LsFeeDataModel(), CashoutE70ConfigVarsImpl(), pricing, fee)
        val analytics = TransferOutAnalytics(fake { _, _ -> Unit })
        val banner = fakeOf<CashoutHomeDepotBannerConfigVars>("getEnabled" to false, "getBannerTextForCardUsers" to "", "getBannerText" to "")
        val copy = CashOutSuccessConfigVars()
        val p = { v: Any -> Provider<Any> { v } }
        val factories = mapOf(
            "getTransferOutViewModelFactory" to TransferOutViewModel_Factory_Impl(TransferOutViewModel_Factory(
                p(config), p(TransferOutRepository(api)), p(analytics), p(FileOperationHelper(app)), p(ShouldSkipTransferSpeedSelectionUseCase(pricing, fee)),
                p(IsUserEligibleForTiplessCashOutUseCase(TiplessCashOutConfigVarsImpl(), B2bConfigVarsImpl(), fakeOf("getEmployerId" to 7))),
                p(MinimumCashOutWheelAmountConfigVarsImpl()), p(receipts), p(pricing), p(fee), p(GetDynamicPricingLightningSpeedLabelUseCase()),
            )),
            "getCashoutReceiptUtil" to receipts,
            "getEnterAmountViewModelFactory" to object : EnterAmountViewModel.Factory {
                override fun create(dto: EnterAmountDto) = EnterAmountViewModel(dto, config, analytics,
                    ShouldShowHomeDepotBannerOnEnterAmountScreenUseCase(banner), banner, MinimumCashOutWheelAmountConfigVarsImpl())
            },
            "getConfirmationViewModel" to object : ConfirmationViewModel.Factory {
                override fun create(confirmationDto: ConfirmationDto) = ConfirmationViewModel(confirmationDto, config, analytics)
            },
            "getCashOutLoadingViewModelFactory" to object : CashOutLoadingViewModel.Factory {
                override fun create(activationRequest: com.ralvorio.datacashout.data.ActivationRequestData, defaultTipCents: Int) =
                    CashOutLoadingViewModel(activationRequest, defaultTipCents)
            },
            "getTransferOutSuccessViewModel" to object : TransferOutSuccessViewModel.Factory {
                override fun create(dto: com.ralvorio.cashout.transferout.ui.success.TransferOutSuccessDto, savedState: SavedStateHandle) =
                    TransferOutSuccessViewModel(dto, savedState, copy, CashOutSuccessStringsDataModel, FirstCashoutConfigVars(), config,
                        analytics, receipts, pricing, GetDynamicPricingLightningSpeedLabelUseCase())
            },
        )
        app.componentManager.register(fake<CashOutInternalComponent> { name, args ->
            (args?.singleOrNull() as? CashOutLoadingFragment)?.apply {
                homeToCashOutSummary = HomeToCashOutSummary(fake { _, _ -> Unit })
                launchViewCompleted = LaunchViewCompleted(fake { _, _ -> Unit })
            }
            factories[name]
        })
    }
}
