package com.ralvorio.bankconnection

import android.view.View
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.SavedStateHandle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.bankconnection.akoya.AkoyaConsentDto
import com.ralvorio.bankconnection.akoya.AkoyaConsentFragment
import com.ralvorio.bankconnection.akoya.AkoyaConsentViewModel
import com.ralvorio.bankconnection.akoya.integration.AkoyaIntegrationActivity
import com.ralvorio.bankconnection.changebank.ChangeBankExplainFragment
import com.ralvorio.bankconnection.databinding.FragmentNativeBankLoginBinding
import com.ralvorio.bankconnection.databinding.FragmentUnsupportedBankBinding
import com.ralvorio.bankconnection.di.BankConnectionRoutingModule
import com.ralvorio.bankconnection.legacy.NativeBankDataModel
import com.ralvorio.bankconnection.legacy.NativeBankLoginFragment
import com.ralvorio.bankconnection.legacy.NativeBankViewModel
import com.ralvorio.bankconnection.login.BankConnectionViewModel
import com.ralvorio.bankconnection.login.BankLoginEvent
import com.ralvorio.bankconnection.login.BankLoginViewModel
import com.ralvorio.bankconnection.login.ChallengeResponseDomainModel
import com.ralvorio.bankconnection.login.HandoffData
import com.ralvorio.bankconnection.models.BankScope
import com.ralvorio.bankconnection.plaidlink.GetUnsupportedBankDisclaimerUseCase
import com.ralvorio.bankconnection.plaidlink.PlaidLinkDataModel
import com.ralvorio.bankconnection.plaidlink.PlaidLinkTracker
import com.ralvorio.bankconnection.plaidlink.UnsupportedBankFragment
import com.ralvorio.bankconnection.plaidlink.UnsupportedBankViewModel
import com.ralvorio.bankconnection.usecases.CreateAkoyaConnectionUseCase
import com.ralvorio.bankconnection.usecases.CreatePlaidConnectionUseCase
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.bankconnection.models.BankFeedProvider
import com.ralvorio.data.bankconnection.models.ProviderInitializationMode
import com.ralvorio.data.bankconnection.models.ProviderInitializerResponse
import com.ralvorio.data.bankconnection.repos.BankConnectionRepository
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
import com.ralvorio.testsupport.runComposeScreenTest
import com.ralvorio.tracking.models.ScreenContext
import com.ralvorio.ui.util.livedata.setSingleEventValue
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The unsupported bank page's view model, its marketplace use cases as the component builds them, over a user whose info isn't had. */
internal fun unsupportedBankViewModel(): UnsupportedBankViewModel {
    val guid = GetPublicUserGuidUseCase(fakeOf<HomeRepository>("getBankConnection" to flowOf(UserInfoState.Error(RalvorioException()))), inert())
    val group = IsInMarketplacePrimaryGroupUseCase(IsInGoBankingRatesPrimaryGroupUseCase(GoBankingRatesConfigVars(), inert()), guid)
    return UnsupportedBankViewModel(guid, inert(), group, GetMarketplaceVendorNameUseCase(group),
        GetBankOffersUrlUseCase(inert(), inert(), GoBankingRatesConfigVars()), GetUnsupportedBankDisclaimerUseCase(group, PlaidLinkDataModel()), inert())
}

// The pages the bank connection flow opens on its bank login's events: an unsupported bank (BankLoginEvent.UnsupportedBank),
// whose button goes back to choose another, a bank signed in to natively (GoToCustomBankLogin), and the bank selector's
// choice of an Akoya bank.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class BankLoginEventPagesTest {
    private val app = ApplicationProvider.getApplicationContext<ComponentApp>()
    private lateinit var login: BankLoginViewModel

    private val intent = BankConnectionActivity.getStartIntent(app, IntentKey.BankConnection.ChangeConnection())

    /** BankConnectionActivity (as ChangeConnection opens it) over the bank connection components, [more] answering by getter name. */
    private fun bankConnectionFlow(vararg more: Pair<String, Any?>, inject: (Any) -> Unit = {}): BankConnectionActivity {
        registerBankConnection(*more, inject = inject)
        return Robolectric.buildActivity(BankConnectionActivity::class.java, intent).setup().get().also { idle() }
    }

    private fun registerBankConnection(vararg more: Pair<String, Any?>, inject: (Any) -> Unit = {}) {
        RoutingComponent.init(listOf(BankConnectionRoutingModule))
        app.registerBankConnectionComponents(*more, inject = inject) { login = it }
    }

    private val bankConnectionModels = object : BankConnectionViewModel.Factory {
        override fun create(bankScope: BankScope?, screenContext: ScreenContext, savedStateHandle: SavedStateHandle) =
            BankConnectionViewModel(inert(), inert(), inert(), inert(), bankScope, screenContext, savedStateHandle)
    }

    @Test
    fun anUnsupportedBankShowsThePageNamingTheBank() {
        val tracked = mutableListOf<Any?>()
        val activity = bankConnectionFlow("getUnsupportedBankViewModel" to unsupportedBankViewModel()) { target ->
            (target as? UnsupportedBankFragment)?.run {
                tracker = fake<TrackingManager> { n, a -> if (n == "track") tracked += a!!.last(); null }
                plaidLinkDataModel = PlaidLinkDataModel()
            }
        }
        login.onUnsupportedBank("Chase")
        idle()

        // Bank offers are switched off (the default): the page names the bank.
        val shown = activity.supportFragmentManager.findFragmentById(R.id.container)
        assertTrue(shown is UnsupportedBankFragment)
        val page = FragmentUnsupportedBankBinding.bind(shown!!.requireView())
        assertEquals(app.getString(R.string.quinstreet_disabled_unsupported_bank_desc, "Chase"), page.messageText.text.toString())
        assertEquals(listOf<Any?>(mapOf("bankName" to "Chase")), tracked)

        // Its connect-another-account button goes back to the screen the bank was chosen from.
        assertEquals(app.getString(R.string.btn_text_connect_another_account), page.primaryButton.text.toString())
        page.primaryButton.performClick()
        idle()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.container) is ChangeBankExplainFragment)
    }

    @Test
    fun theNativeBankLoginAsksTheBanksFieldsAndConnectsWithTheTypedAnswers() {
        val connected = mutableListOf<Any?>()
        val create = fake<CreatePlaidConnectionUseCase> { _, args -> connected += args!![0]; kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED }
        val activity = bankConnectionFlow(
            "getBankConnectionViewModelFactory" to object : BankConnectionViewModel.Factory {
                override fun create(bankScope: BankScope?, screenContext: ScreenContext, savedStateHandle: SavedStateHandle) =
                    BankConnectionViewModel(inert(), create, inert(), inert(), bankScope, screenContext, savedStateHandle)
            },
            "getNativeBankViewModelFactory" to object : NativeBankViewModel.Factory {
                override fun create(savedStateHandle: SavedStateHandle, nativeBankDataModel: NativeBankDataModel, connectionId: String?) =
                    NativeBankViewModel(savedStateHandle, nativeBankDataModel, connectionId, inert())
            },
        )
        login.events.setSingleEventValue(BankLoginEvent.GoToCustomBankLogin(PlaidLinkDataModel.ahBank, null))
        idle()

        val shown = activity.supportFragmentManager.findFragmentById(R.id.container)
        assertTrue(shown is NativeBankLoginFragment)
        val page = FragmentNativeBankLoginBinding.bind(shown!!.requireView())
        // The bank's two challenges label the first two fields; the third is hidden.
        assertEquals(listOf("User ID", "Password"), listOf(page.usernameLayout.hint.toString(), page.otherLayout.hint.toString()))
        assertEquals(View.GONE, page.passwordLayout.visibility)

        page.usernameLayout.editText!!.setText("ana")
        page.otherLayout.editText!!.setText("s3cret")
        assertTrue(page.loginButton.isEnabled)
        page.loginButton.performClick()
        idle()

        assertEquals(listOf<Any?>(HandoffData.Other("fiid_19121",
            listOf(ChallengeResponseDomainModel("Username", "ana"), ChallengeResponseDomainModel("Password", "s3cret")), null)), connected)
    }

    // The bank selector hands the flow a bank Akoya serves: its consent page opens, and its button asks for an Akoya
    // connection for the bank and opens Akoya's sign-in page.
    @OptIn(androidx.compose.ui.test.ExperimentalTestApi::class)
    @Test
    fun anAkoyaBanksConsentOpensAkoyasSignInForTheBank() {
        val inserted = mutableListOf<Any?>()
        val connections = fake<BankConnectionRepository> { name, args ->
            if (name == "insertConnection") { inserted.addAll(args!!.take(3))
                Try.Success(ProviderInitializerResponse("https://akoya.example/sign-in", BankFeedProvider.Akoya, ProviderInitializationMode.Create, "ak-901")) } else null
        }
        registerBankConnection("getBankConnectionViewModelFactory" to bankConnectionModels, "getAkoyaConsentViewModelFactory" to object : AkoyaConsentViewModel.Factory {
            override fun create(savedStateHandle: SavedStateHandle, screenContext: ScreenContext, akoyaDto: AkoyaConsentDto, bankScope: BankScope?) =
                AkoyaConsentViewModel(savedStateHandle, screenContext, akoyaDto, bankScope, inert(), inert(), PlaidLinkTracker(inert(), PlaidLinkDataModel()), connections, inert(), inert())
        })

        runComposeScreenTest<BankConnectionActivity>(intent) {
            mainClock.autoAdvance = false
            waitForIdle()
            val activity = activity!!
            activity.runOnUiThread { activity.onAkoyaConsentSelected(AkoyaConsentDto(901, "Chase", false)) }
            waitForIdle()
            assertTrue(activity.supportFragmentManager.findFragmentById(R.id.container) is AkoyaConsentFragment)

            onNodeWithText(app.getString(R.string.akoya_consent_cta)).performClick()
            waitForIdle()

            assertEquals(listOf<Any?>(901, false, BankFeedProvider.Akoya), inserted)
            val started = shadowOf(activity).nextStartedActivity
            assertEquals(AkoyaIntegrationActivity::class.java.name, started.component!!.className)
            assertEquals("https://akoya.example/sign-in", started.getStringExtra("akoya_integration_url"))
        }
    }

    // Akoya's sign-in answers through AkoyaIntegrationActivity's local broadcast: the consent page's receiver hands the
    // callback URL, with the institution id the sign-in was opened for, to the Akoya connection.
    @OptIn(androidx.compose.ui.test.ExperimentalTestApi::class)
    @Test
    fun akoyasCallbackReachesTheConsentPageAndConnectsTheBank() {
        val connects = mutableListOf<Any?>()
        val connections = fake<BankConnectionRepository> { name, _ ->
            if (name == "insertConnection") Try.Success(ProviderInitializerResponse("https://akoya.example/sign-in", BankFeedProvider.Akoya,
                ProviderInitializationMode.Create, "ak-901")) else null
        }
        val create = fake<CreateAkoyaConnectionUseCase> { _, args -> connects.addAll(args!!.take(3)); kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED }
        registerBankConnection("getBankConnectionViewModelFactory" to bankConnectionModels, "getAkoyaConsentViewModelFactory" to object : AkoyaConsentViewModel.Factory {
            override fun create(savedStateHandle: SavedStateHandle, screenContext: ScreenContext, akoyaDto: AkoyaConsentDto, bankScope: BankScope?) =
                AkoyaConsentViewModel(savedStateHandle, screenContext, akoyaDto, bankScope, inert(), inert(), PlaidLinkTracker(inert(), PlaidLinkDataModel()), connections, create, inert())
        })

        runComposeScreenTest<BankConnectionActivity>(intent) {
            mainClock.autoAdvance = false
            waitForIdle()
            val activity = activity!!
            activity.runOnUiThread { activity.onAkoyaConsentSelected(AkoyaConsentDto(901, "Chase", false)) }
            waitForIdle()
            onNodeWithText(app.getString(R.string.akoya_consent_cta)).performClick()
            waitForIdle()

            val callback = android.net.Uri.parse("earninakoya://callback?code=c-77")
            activity.runOnUiThread {
                LocalBroadcastManager.getInstance(app).sendBroadcast(
                    android.content.Intent("com.ralvorio.bankconnection.akyoa.action.HANDLE_CALLBACK").putExtra("resultData", callback))
            }
            waitForIdle()
            assertEquals(listOf<Any?>("ak-901", callback.toString(), null), connects)
        }
    }
}
