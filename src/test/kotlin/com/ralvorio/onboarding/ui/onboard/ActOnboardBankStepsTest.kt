package com.ralvorio.onboarding.ui.onboard

import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.bankconnection.akoya.AkoyaConsentDto
import com.ralvorio.bankconnection.akoya.AkoyaConsentFragment
import com.ralvorio.bankconnection.akoya.AkoyaConsentViewModel
import com.ralvorio.bankconnection.akoya.AkoyaIntegrationConfigVars
import com.ralvorio.bankconnection.bankselector.BankSelectorFragment
import com.ralvorio.bankconnection.di.BankConnectionComponentInternal
import com.ralvorio.bankconnection.login.BankConnectionViewModel
import com.ralvorio.bankconnection.models.BankScope
import com.ralvorio.bankconnection.plaidlink.BankLoginRepository
import com.ralvorio.bankconnection.plaidlink.ConnectionMode
import com.ralvorio.bankconnection.plaidlink.PlaidLinkBankLoginFragment
import com.ralvorio.bankconnection.plaidlink.PlaidLinkDataModel
import com.ralvorio.bankconnection.plaidlink.PlaidLinkTracker
import com.ralvorio.bankconnection.plaidlink.PlaidLinkUrlProvider
import com.ralvorio.bankconnection.plaidlink.PlaidLinkViewModel
import com.ralvorio.bankconnection.usecases.IsBankSupportedUseCase
import com.ralvorio.bankconnection.usecases.IsInNeoBankCashoutExperimentUseCase
import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.idle
import com.ralvorio.testsupport.inert
import com.ralvorio.testsupport.sharedPrefsRepository
import com.ralvorio.testsupport.unusedSerializer
import com.ralvorio.tracking.models.ScreenContext
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Named "Test" so that it does not evict the onboarding components.
private class OnboardBankConnectionInternalTestComponent(d: BankConnectionComponentInternal) : BankConnectionComponentInternal by d

// The bank steps of the sign-up funnel in ActOnboard as the app opens it: the bank selector hands its choice to the
// activity (its BankSelectorFragment.Listener), and the page for it shows in the onboarding container. The bank login
// behind the pages doesn't answer (they wait on it).
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class ActOnboardBankStepsTest {
    private val app = ApplicationProvider.getApplicationContext<ComponentApp>()

    @Before
    fun bankConnection() {
        val waiting = fake<BankLoginRepository> { _, _ -> kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED }
        val urls = object : PlaidLinkUrlProvider.Factory {
            override fun create(fiid: Int?, connectionMode: ConnectionMode, savedStateHandle: SavedStateHandle) =
                PlaidLinkUrlProvider(inert(), inert(), fiid, connectionMode, savedStateHandle)
        }
        val plaid = object : PlaidLinkViewModel.Factory {
            override fun create(screenContext: ScreenContext, urlProvider: PlaidLinkUrlProvider, connectionMode: ConnectionMode,
                                bankScope: BankScope?, savedStateHandle: SavedStateHandle) =
                PlaidLinkViewModel(waiting, PlaidLinkDataModel(), PlaidLinkTracker(inert(), PlaidLinkDataModel()), screenContext, inert(), urlProvider,
                    connectionMode, bankScope, savedStateHandle, IsBankSupportedUseCase(inert(), IsInNeoBankCashoutExperimentUseCase(inert())),
                    OnboardingSharedPrefs(app.sharedPrefsRepository()), inert(), unusedSerializer, AkoyaIntegrationConfigVars(), inert())
        }
        val connections = object : BankConnectionViewModel.Factory {
            override fun create(bankScope: BankScope?, screenContext: ScreenContext, savedStateHandle: SavedStateHandle) =
                BankConnectionViewModel(inert(), inert(), inert(), inert(), bankScope, screenContext, savedStateHandle)
        }
        val akoya = object : AkoyaConsentViewModel.Factory {
            override fun create(savedStateHandle: SavedStateHandle, screenContext: ScreenContext, akoyaDto: AkoyaConsentDto, bankScope: BankScope?) =
                AkoyaConsentViewModel(savedStateHandle, screenContext, akoyaDto, bankScope, inert(), inert(),
                    PlaidLinkTracker(inert(), PlaidLinkDataModel()), inert(), inert(), inert())
        }
        val answers = mapOf("getPlaidLinkUrlProviderFactory" to urls, "getPlaidLinkViewModelFactory" to plaid,
            "getBankConnectionViewModelFactory" to connections, "getAkoyaConsentViewModelFactory" to akoya)
        app.componentManager.register(OnboardBankConnectionInternalTestComponent(fake { name, _ -> answers[name] }))
    }

    @Test
    fun aBankAkoyaServesOpensItsConsentPage() {
        val activity = app.startOnboarding()
        // As the bank selector's NavigateToAkoya hands it on.
        (activity as BankSelectorFragment.Listener).onAkoyaConsentSelected(AkoyaConsentDto(901, "Chase", false))
        idle()
        val consent = activity.supportFragmentManager.fragments.single { it is AkoyaConsentFragment } as AkoyaConsentFragment
        activity.shown(consent)
        assertEquals("Chase", consent.getDto().insName)
    }

    @Test
    fun aBankPlaidServesOpensPlaidsLoginForANewConnection() {
        val activity = app.startOnboarding()
        // As the bank selector's NavigateToPlaid hands on the bank's id.
        (activity as BankSelectorFragment.Listener).onErrorReceived(12)
        idle()
        val login = activity.supportFragmentManager.fragments.single { it is PlaidLinkBankLoginFragment } as PlaidLinkBankLoginFragment
        activity.shown(login)
        assertEquals(ScreenContext.Registration to ConnectionMode.CREATE, login.plaidLinkViewModel.screenContext to login.plaidLinkViewModel.connectionMode)
    }
}
