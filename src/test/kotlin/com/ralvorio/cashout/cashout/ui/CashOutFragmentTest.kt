package com.ralvorio.cashout.cashout.ui

import android.content.Intent
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.cashout.R
import com.ralvorio.cashout.bankewa.BankedEwaCashOutActivity
import com.ralvorio.cashout.bankewa.BankedEwaCashOutViewModel
import com.ralvorio.cashout.bankewa.data.BankedEwaCashOutDto
import com.ralvorio.cashout.bankewa.lbatransferout.BankedEwaCashOutWheelViewModel
import com.ralvorio.cashout.bankewa.onboarding.GetBankedEwaOnboardingStateUseCase
import com.ralvorio.cashout.cashout.usecase.GetVerticalTipDialViewStateUseCase
import com.ralvorio.cashout.data.CashOutFlowData
import com.ralvorio.cashout.di.CashOutInternalComponent
import com.ralvorio.cashout.transferout.TransferOutAnalytics
import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVarsImpl
import com.ralvorio.configvars.bankedewa.BankedEWAConfigVarsImpl
import com.ralvorio.core.Result
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.state.UserState
import kotlinx.coroutines.flow.flowOf
import com.ralvorio.core.models.Cents
import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.data.product.EnrolledProducts
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.datacashout.traces.HomeToCashOutSummary
import com.ralvorio.datacashout.traces.LaunchViewCompleted
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.cashOutFlow
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.idle
import com.ralvorio.testsupport.inert
import com.ralvorio.testsupport.sharedPrefsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The banked-EWA cash-out as home starts it for moving earnings in (not LBA-only): it opens on the amount wheel, titled
// with the amount available; the wheel's button hands the chosen amount to the flow.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class CashOutFragmentTest {

    @Test
    fun theWheelHandsTheChosenAmountToTheFlow() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val prefs = CashOutSharedPrefs(app.sharedPrefsRepository())
        val home = fakeOf<HomeRepository>("getDebitCardStatus" to flowOf(UserState.Error(RalvorioException("no home state"))))
        val flow = object : BankedEwaCashOutViewModel.Factory {
            override fun createViewModel(dto: BankedEwaCashOutDto) = BankedEwaCashOutViewModel(dto, fake(), inert(), Dispatchers.Unconfined,
                GetBankedEwaOnboardingStateUseCase(home, prefs), TransferOutAnalytics(fake { _, _ -> Unit }))
        }
        val products = fakeOf<ProductRepository>("getLoadableProducts" to MutableStateFlow(Result.Success(EnrolledProducts(emptySet()))))
        val wheel = object : BankedEwaCashOutWheelViewModel.Factory {
            override fun create(savedStateHandle: SavedStateHandle, cashOutFlowData: CashOutFlowData) = BankedEwaCashOutWheelViewModel(
                savedStateHandle, cashOutFlowData, BankedEWAConfigVarsImpl, GetVerticalTipDialViewStateUseCase(), CashOutLinkConfigVarsImpl(), products)
        }
        app.componentManager.register(fake<CashOutInternalComponent> { name, args ->
            when (name) {
                "getBankedEwaCashOutViewModelFactory" -> flow
                "getBankedEwaCashOutWheelViewModelFactory" -> wheel
                "inject" -> (args!![0] as CashOutFragment).run {
                    rumUserManager = fake { _, _ -> Unit }
                    homeToCashOutSummary = HomeToCashOutSummary(fake { _, _ -> Unit })
                    launchViewCompleted = LaunchViewCompleted(fake { _, _ -> Unit })
                }
                else -> null
            }
        })
        val data = cashOutFlow(Cents(2500))
        val intent = Intent(app, BankedEwaCashOutActivity::class.java).putExtra("cashout_dto", BankedEwaCashOutDto(false, data, "HS"))

        val activity = Robolectric.buildActivity(BankedEwaCashOutActivity::class.java, intent).setup().get()
        idle()
        val page = activity.supportFragmentManager.findFragmentById(R.id.container) as CashOutFragment
        val title = BankedEWAConfigVarsImpl.ddaTransferInAmountSelectionTitle.replace("{AMOUNT}", data.maxAvailable.formatMoney(showDollarSign = false))
        assertEquals(title, page.binding.titleText.text.toString())
        val model = ViewModelProvider(activity)[BankedEwaCashOutViewModel::class.java]
        assertEquals(null, model.uiState.value.transferInAmount)
        assertTrue(page.binding.submitButton.isEnabled)
        page.binding.submitButton.performClick()
        idle()

        assertEquals(Cents(2500), model.uiState.value.transferInAmount)
    }
}
