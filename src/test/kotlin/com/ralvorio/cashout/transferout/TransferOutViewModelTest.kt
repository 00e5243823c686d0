package com.ralvorio.cashout.transferout

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.cashout.lsfee.LsFeeDataModel
import com.ralvorio.cashout.lsfee.cashoutreceipt.CashOutReceiptUtil
import com.ralvorio.cashout.lsfee.data.confirmation.ShouldSkipTransferSpeedSelectionUseCase
import com.ralvorio.cashout.transferout.data.TransferOutDto
import com.ralvorio.cashout.transferout.data.TransferOutEvent
import com.ralvorio.cashout.transferout.data.TransferOutStep
import com.ralvorio.cashout.transferout.orchestrator.TransferOutRepository
import com.ralvorio.configvars.b2b.B2bConfigVarsImpl
import com.ralvorio.configvars.cashout.CashoutE70ConfigVarsImpl
import com.ralvorio.configvars.cashout.DynamicPricingConfigVarsImpl
import com.ralvorio.configvars.cashout.MinimumCashOutWheelAmountConfigVarsImpl
import com.ralvorio.configvars.cashout.TiplessCashOutConfigVarsImpl
import com.ralvorio.configvars.cashout.TransferOutConfigVarsImpl
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.models.Cents
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.datacashout.tipless.IsUserEligibleForTiplessCashOutUseCase
import com.ralvorio.kmp.cashout.usecases.GetDynamicPricingLightningSpeedFeeUseCase
import com.ralvorio.kmp.cashout.usecases.GetDynamicPricingLightningSpeedLabelUseCase
import com.ralvorio.network.cashout.api.CashoutApi
import com.ralvorio.network.cashout.model.CashoutData
import com.ralvorio.network.cashout.model.CreateCashoutRequest
import com.ralvorio.network.cashout.model.CreateCashoutResponse
import com.ralvorio.network.cashout.model.GenerateCashoutAuthorizationAgreementRequest
import com.ralvorio.network.cashout.model.GenerateCashoutAuthorizationAgreementResponse
import com.ralvorio.network.cashout.model.SaveCashoutAuthorizationAgreementRequest
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.newUserCashOutFlow
import dagger.internal.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The view model as TransferOutViewModel_Factory_Impl builds it, over the app's config vars, use cases and receipt
// util; the cashout API, tracking and user prefs are the outside services.
@RunWith(RobolectricTestRunner::class)
class TransferOutViewModelTest {

    private val cashouts = mutableListOf<CreateCashoutRequest>()
    private val agreements = mutableListOf<SaveCashoutAuthorizationAgreementRequest>()
    private var failure: RalvorioException? = null

    private val api = object : CashoutApi by fakeOf<CashoutApi>() {
        override suspend fun postCashouts(request: CreateCashoutRequest): CreateCashoutResponse {
            cashouts += request
            failure?.let { throw it }
            return CreateCashoutResponse(
                CashoutData(
                    "g", request.cashoutCashAmountCents, request.cashoutEarningsAmountCents, request.tipCents,
                    request.feeCents, 1_700_000_000L, CashoutData.FulfillmentTransferType.values().first(), 1_700_100_000L, true,
                ),
                1, 1,
            )
        }

        override suspend fun postSaveCashoutAuthorizationAgreement(request: SaveCashoutAuthorizationAgreementRequest) {
            agreements += request
        }

        override suspend fun postGenerateCashoutAuthorizationAgreement(
            request: GenerateCashoutAuthorizationAgreementRequest,
        ): GenerateCashoutAuthorizationAgreementResponse =
            failure?.let { throw it } ?: GenerateCashoutAuthorizationAgreementResponse("JVBERi0xLjQK")
    }

    private val flowData = newUserCashOutFlow(Cents(0), rtp = false, balance = Cents(3000))

    private val config = TransferOutConfigVarsImpl()
    private lateinit var vm: TransferOutViewModel
    private val events = mutableListOf<TransferOutEvent>()

    @Before
    fun setUp() {
        Dispatchers.setMain(UnconfinedTestDispatcher())
        val pricing = DynamicPricingConfigVarsImpl()
        val fee = GetDynamicPricingLightningSpeedFeeUseCase()
        val p = { v: Any -> Provider<Any> { v } }
        vm = TransferOutViewModel_Factory_Impl(
            TransferOutViewModel_Factory(
                p(config), p(TransferOutRepository(api)), p(TransferOutAnalytics(fakeOf<TrackingManager>())),
                p(FileOperationHelper(ApplicationProvider.getApplicationContext())),
                p(ShouldSkipTransferSpeedSelectionUseCase(pricing, fee)),
                p(IsUserEligibleForTiplessCashOutUseCase(TiplessCashOutConfigVarsImpl(), B2bConfigVarsImpl(), fakeOf<UserModelPrefs>("getEmployerId" to 7))),
                p(MinimumCashOutWheelAmountConfigVarsImpl()),
                p(CashOutReceiptUtil(LsFeeDataModel(), CashoutE70ConfigVarsImpl(), pricing, fee)),
                p(pricing), p(fee), p(GetDynamicPricingLightningSpeedLabelUseCase()),
            ),
        ).create(SavedStateHandle(), TransferOutDto(flowData))
        vm.eventLiveData.observeForever { events += it.content }
    }

    @After
    fun tearDown() = Dispatchers.resetMain()

    private fun pick(cash: Int? = null, earnings: Int? = null) {
        vm.transferOutStateCache.update(
            vm.transferOutStateCache.value.copy(transferOutAmountCash = cash?.let(::Cents), transferOutAmountEarnings = earnings?.let(::Cents)),
        )
        vm.updateCtaState()
    }

    private val state get() = vm.transferOutStateFlow.value

    @Test
    fun aCashTransferGoesAmountSpeedConfirmAndSendsOneCashoutUnderTheFlowGuid() {
        assertEquals("To Chase *1234", vm.headerStateFlow.value.transferOutDestination)
        pick(cash = 2000)
        assertTrue(state.isCtaEnabled)

        vm.onContinueClicked()
        assertTrue(vm.stepFlow.value is TransferOutStep.TransferSpeedStep)
        assertFalse(state.isCtaEnabled)
        vm.updateLightningFees(isLsSelected = false, actualLsFee = Cents(299), standardLsFee = Cents(499), shouldShowDiscountedFeeText = true)
        assertEquals(Cents(0), state.actualLsFee)
        assertFalse(state.shouldShowDiscountedFeeText)

        // Only cash moves, so the tip step is skipped with a zero tip.
        vm.onContinueClicked()
        assertTrue(vm.stepFlow.value is TransferOutStep.ConfirmationStep)
        assertEquals(Cents(0), state.tipAmount)
        assertEquals(Cents(2000), state.totalAmount)
        assertEquals(config.transferOutCtaConfirmTransfer, state.ctaText)

        vm.onContinueClicked()
        assertEquals(
            listOf(CreateCashoutRequest(state.guid, 2000, 0, 0, 0, CreateCashoutRequest.UserTransferSpeedPreference.Standard)),
            cashouts,
        )
        val agreement = agreements.single().cashoutAuthorizationAgreement
        assertEquals(state.guid, agreement.mobileCashoutGuid)
        assertTrue(agreement.cashTransferAuthorization != null)
        assertEquals(null, agreement.transferOutPaymentAuthorization)
        val success = events.last() as TransferOutEvent.ShowSuccessScreen
        assertEquals(TransferOutEvent.ShowLoadingScreen, events[events.size - 2])
        assertEquals(Cents(2000) to Cents(2000), success.transferOutFromCash to success.totalTransferOutAmount)
    }

    @Test
    fun aFailedCashoutShowsTheApiError() {
        failure = RalvorioException("declined")
        pick(cash = 2000)
        vm.onContinueClicked()
        vm.updateLightningFees(true, Cents(299), Cents(499), false)
        vm.onContinueClicked()
        vm.onContinueClicked()

        assertEquals(CreateCashoutRequest.UserTransferSpeedPreference.Instant, cashouts.single().userTransferSpeedPreference)
        assertEquals(TransferOutEvent.ShowErrorMessage(failure!!), events.last())
    }

    @Test
    fun earningsBringTheTipStepAndBackRetracesItClearingTheTip() {
        pick(earnings = 500)
        assertFalse(state.isCtaEnabled) // under the 1000 minimum for earnings alone
        pick(earnings = 5000)
        vm.onContinueClicked()
        assertEquals(4, vm.headerStateFlow.value.progressBarSteps)
        vm.updateLightningFees(true, Cents(299), Cents(499), false)
        vm.onContinueClicked()
        assertEquals(TransferOutStep.EnterTipStep(transferOutFromEarnings = Cents(5000)), vm.stepFlow.value)
        vm.transferOutStateCache.update(state.copy(tipAmount = Cents(300), personCount = 2))
        vm.onContinueClicked()
        assertEquals(Cents(5599), state.totalAmount)
        assertEquals(4, vm.headerStateFlow.value.currentStep)

        vm.onBackPressed()
        assertEquals(TransferOutStep.EnterTipStep(isGoingBack = true, transferOutFromEarnings = Cents(5000)), vm.stepFlow.value)
        assertEquals(3, vm.headerStateFlow.value.currentStep)
        assertEquals(config.transferOutCtaContinueText, state.ctaText)
        vm.onBackPressed()
        assertEquals(TransferOutStep.TransferSpeedStep(isGoingBack = true), vm.stepFlow.value)
        assertEquals(null to null, state.tipAmount to state.personCount)
        assertTrue(state.isCtaEnabled)
        vm.onBackPressed()
        vm.onBackPressed()
        assertEquals(TransferOutEvent.Exit, events.last())
    }

    @Test
    fun aFailedAuthorizationRequestShowsTheErrorAndHidesTheSpinner() {
        failure = RalvorioException("no pdf")
        pick(cash = 2000)
        vm.onShowCashTransferOutAuthorization()
        assertEquals(
            listOf(TransferOutEvent.ShowLoadingProgressBar, TransferOutEvent.ShowErrorMessage(failure!!), TransferOutEvent.HideLoadingProgressBar),
            events,
        )
    }

    @Test
    fun theStoredPaymentAuthorizationTotalsEarningsFeeAndTipWithoutTheCash() {
        pick(cash = 2000, earnings = 5000)
        vm.onContinueClicked()
        vm.updateLightningFees(true, Cents(299), Cents(499), false)
        vm.onContinueClicked()
        vm.transferOutStateCache.update(state.copy(tipAmount = Cents(300)))
        vm.onContinueClicked()
        assertEquals(Cents(7599), state.totalAmount)
        vm.onContinueClicked()

        val authorization = agreements.single().cashoutAuthorizationAgreement.transferOutPaymentAuthorization!!
        assertEquals(5000 to 5599, authorization.earningsAmountCents to authorization.totalAmountCents)
    }

    @Test
    fun theEarningsAuthorizationPdfIsSharedThroughTheAppsFileProvider() {
        pick(earnings = 5000)
        vm.onShowTransferOutAuthorization()
        assertEquals(
            listOf(
                TransferOutEvent.ShowLoadingProgressBar,
                TransferOutEvent.ShowAuthAgreement(Uri.parse("content://com.landemex.core.ActiveHours/cache/authorization_agreement.pdf")),
                TransferOutEvent.HideLoadingProgressBar,
            ),
            events,
        )
    }
}
