package com.ralvorio.bankconnection.plaidlink

import androidx.test.core.app.ApplicationProvider
import com.ralvorio.bankconnection.BankConnectionActivity
import com.ralvorio.bankconnection.R
import com.ralvorio.bankconnection.changebank.ChangeBankExplainViewModel
import com.ralvorio.bankconnection.databinding.FragmentUnsupportedBankBinding
import com.ralvorio.bankconnection.di.BankConnectionComponent
import com.ralvorio.bankconnection.di.BankConnectionComponentInternal
import com.ralvorio.bankconnection.di.BankConnectionRoutingModule
import com.ralvorio.bankconnection.login.BankConnectionNavigationViewModel_Factory
import com.ralvorio.bankconnection.login.BankConnectionNavigationViewModel_Factory_Impl
import com.ralvorio.bankconnection.login.BankLoginViewModel
import com.ralvorio.configvars.earninpayroll.RalvoRioPayrollConfigImpl
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.authentication.usecases.GetSignUpHasGrantedAccessUseCase
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.state.UserInfoState
import com.ralvorio.data.home.usecase.GetPublicUserGuidUseCase
import com.ralvorio.data.marketplace.config.GoBankingRatesConfigVars
import com.ralvorio.data.marketplace.config.IsInGoBankingRatesPrimaryGroupUseCase
import com.ralvorio.data.marketplace.usecase.GetBankOffersUrlUseCase
import com.ralvorio.data.marketplace.usecase.GetMarketplaceVendorNameUseCase
import com.ralvorio.data.marketplace.usecase.IsInMarketplacePrimaryGroupUseCase
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.idle
import com.ralvorio.testsupport.inert
import dagger.internal.Provider
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Named "Test" so that registering one bank connection component does not evict the other.
private class BankConnectionInternalTestComponent(d: BankConnectionComponentInternal) : BankConnectionComponentInternal by d
private class BankConnectionTestComponent(d: BankConnectionComponent) : BankConnectionComponent by d

// The bank connection flow, told by the bank login that the user's bank can't be linked (BankLoginEvent.UnsupportedBank):
// the routed unsupported-bank page names the bank (bank offers switched off, the default).
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class UnsupportedBankFragmentTest {

    @Test
    fun anUnsupportedBankShowsThePageNamingTheBank() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        RoutingComponent.init(listOf(BankConnectionRoutingModule))
        val p = { v: Any -> Provider<Any> { v } }
        val navigation = BankConnectionNavigationViewModel_Factory_Impl(BankConnectionNavigationViewModel_Factory(
            p(fakeOf<com.ralvorio.bankconnection.usecases.GetBankConnectionToUpdate>()), p(fakeOf<com.ralvorio.configvars.bank.BankSelectorConfigVars>()),
            p(fakeOf<com.ralvorio.bankconnection.usecases.GetFetchStrategyUseCase>()), p(fakeOf<com.ralvorio.data.app.repos.AppEventRepository>())))
        val authConfig = fakeOf<com.ralvorio.data.authentication.AuthenticationConfigVars>("getInternationalAccessEnabled" to false)
        val explainer = object : ChangeBankExplainViewModel.Factory {
            override fun create() = ChangeBankExplainViewModel(GetSignUpHasGrantedAccessUseCase(fakeOf(), authConfig), authConfig)
        }
        // The marketplace use cases as the component builds them, over a user whose info isn't had.
        val guid = GetPublicUserGuidUseCase(fakeOf<HomeRepository>("getBankConnection" to flowOf(UserInfoState.Error(RalvorioException()))), inert())
        val group = IsInMarketplacePrimaryGroupUseCase(IsInGoBankingRatesPrimaryGroupUseCase(GoBankingRatesConfigVars(), inert()), guid)
        val unsupported = UnsupportedBankViewModel(guid, inert(), group, GetMarketplaceVendorNameUseCase(group),
            GetBankOffersUrlUseCase(inert(), inert(), GoBankingRatesConfigVars()), GetUnsupportedBankDisclaimerUseCase(group, PlaidLinkDataModel()), inert())
        val tracked = mutableListOf<Any?>()
        app.componentManager.register(BankConnectionInternalTestComponent(fake { name, args ->
            when (name) {
                "getBankConnectionNavigationViewModelFactory" -> navigation
                "getChangeBankExplainerViewModel" -> explainer
                "getUnsupportedBankViewModel" -> unsupported
                "inject" -> (args!![0] as? UnsupportedBankFragment)?.run {
                    tracker = fake<TrackingManager> { n, a -> if (n == "track") tracked += a!!.last(); null }
                    plaidLinkDataModel = PlaidLinkDataModel()
                }
                else -> null
            }
        }))
        lateinit var login: BankLoginViewModel
        app.componentManager.register(BankConnectionTestComponent(fakeOf("getBankLoginViewModelFactory" to
            BankLoginViewModel.Factory { BankLoginViewModel(fakeOf(), fakeOf(), RalvoRioPayrollConfigImpl(), it).also { m -> login = m } })))

        val intent = BankConnectionActivity.getStartIntent(app, IntentKey.BankConnection.ChangeConnection())
        val activity = Robolectric.buildActivity(BankConnectionActivity::class.java, intent).setup().get()
        idle()
        login.onUnsupportedBank("Chase")
        idle()

        val shown = activity.supportFragmentManager.findFragmentById(R.id.container)
        assertTrue(shown is UnsupportedBankFragment)
        val page = FragmentUnsupportedBankBinding.bind(shown!!.requireView())
        assertEquals(app.getString(R.string.quinstreet_disabled_unsupported_bank_desc, "Chase"), page.messageText.text.toString())
        assertEquals(listOf<Any?>(mapOf("bankName" to "Chase")), tracked)
    }
}
