package com.ralvorio.kyc

import android.app.Activity
import androidx.test.core.app.ApplicationProvider
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.runEmptyComposeUiTest
import com.ralvorio.data.onboarding.enrollment.models.EnrollmentProduct
import com.ralvorio.onboarding.di.OnboardingComponent
import com.ralvorio.onboarding.di.OnboardingRoutingModule
import com.ralvorio.onboarding.multiproduct.productselector.data.MultiProductMapper
import com.ralvorio.onboarding.ui.onboard.ExitOnboardingModalFragment
import com.ralvorio.onboarding.ui.onboard.ExitOnboardingModalViewModel
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.unusedSerializer
import com.ralvorio.tracking.models.ScreenContext
import com.ralvorio.configvars.di.LibConfigVarsComponent
import com.ralvorio.configvars.kyc.KycConfigVars
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.card.di.CardDataComponent
import com.ralvorio.data.kyc.di.KycDataComponent
import com.ralvorio.data.kyc.models.Address
import com.ralvorio.data.kyc.repos.KycRepository
import com.ralvorio.core.data.security.EncryptedStorage
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositories
import com.ralvorio.core.sources.userprefs.UserModelPrefsModule
import com.ralvorio.kyc.di.DaggerKycComponent
import com.ralvorio.kyc.di.KycRoutingModule
import com.ralvorio.network.nativeapi.api.NativeApiImpl
import com.ralvorio.product.analytics.RalvoRioCardFunnelAnalytics
import com.ralvorio.product.di.LibProductComponent
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.welmetor.v2.NativeApiHolder
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

// KYCActivity as KycRoutingModule maps it, on the real KycComponent; the KYC endpoint and the other data components are
// the outside services. A failed fetch falls back to the classic flow's contact screen, whose back exits the flow.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class KYCActivityTest {

    // The address validator's client and the user prefs, as ApiModule and UserModelPrefsInitializer set them at start;
    // this flow never calls the client.
    @Before fun api() {
        SharedPrefsRepositories.initialize(ApplicationProvider.getApplicationContext())
        UserModelPrefsModule.setUp(SharedPrefsRepositories.getInstance(), fake<EncryptedStorage>("getString" to Try.Success(null)))
        NativeApiHolder.nativeApi = NativeApiImpl("https://native.test/api", OkHttpClient(), unusedSerializer)
    }
    @After fun clear() { NativeApiHolder.nativeApi = null }

    private inline fun <reified T> fake(vararg answers: Pair<String, Any>): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, _ ->
            answers.toMap()[m.name] ?: when (m.returnType) {
                Boolean::class.javaPrimitiveType -> false
                Int::class.javaPrimitiveType -> 0
                String::class.java -> ""
                List::class.java -> emptyList<Any>()
                else -> null
            }
        } as T

    private fun launch(): KYCActivity {
        val intent = startIntent(IntentKey.Kyc(IntentKey.Kyc.Source.DepositAccount, 0))
        // Started, not resumed: the contact screen is committed but its composition is not measured here.
        val activity = Robolectric.buildActivity(KYCActivity::class.java, intent)
            .apply { get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_NoActionBar) }.create().start().get()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        return activity
    }

    private fun startIntent(key: IntentKey.Kyc): android.content.Intent {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val repo = fake<KycRepository>("getVerificationResult" to Try.Failure(RalvorioException("down")))
        app.componentManager.register(
            DaggerKycComponent.builder()
                .cardDataComponent(fake<CardDataComponent>())
                .kycDataComponent(fake<KycDataComponent>("getKycRepo" to repo))
                .libConfigVarsComponent(fake<LibConfigVarsComponent>("getKycConfigVars" to fake<KycConfigVars>()))
                .libProductComponent(fake<LibProductComponent>("getRalvoRioCardFunnelAnalytics" to RalvoRioCardFunnelAnalytics()))
                .build(),
        )
        @Suppress("UNCHECKED_CAST")
        val resolver = KycRoutingModule.provideIntentResolverMap()[IntentKey.Kyc::class.java] as IntentResolver<IntentKey.Kyc>
        return resolver.getStartIntent(app, key)
    }

    @Test
    fun failedFetchShowsTheContactScreenAndBackExitsTheFlow() {
        val activity = launch()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is ContactInfoFragment)
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
        assertEquals(false, shadowOf(activity).resultIntent.getBooleanExtra("EXTRA_EXIT_MANUAL", true))
    }

    @Test
    fun failedFetchShowsTheContactErrorModalUntilItIsDismissed() {
        val activity = launch()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as ContactInfoFragment
        assertEquals(true, activity.viewModel.contactInfoState.value!!.showErrorModal)
        ContactInfoLambda(fragment, 1).invoke()
        assertEquals(false, activity.viewModel.contactInfoState.value!!.showErrorModal)
    }

    // The SSN screen's Continue follows isValid: a rising run is an error, and the next entry is judged afresh.
    @Test
    fun ssnScreenIsValidOnlyForANineDigitNonPatternNumber() {
        val viewModel = launch().viewModel
        viewModel.onSsnChanged("123456789")
        assertEquals(false to true, viewModel.ssnState.value!!.let { it.isValid to it.hasSsnError })
        viewModel.onSsnChanged("21909999")
        assertEquals(false to false, viewModel.ssnState.value!!.let { it.isValid to it.hasSsnError })
        viewModel.onSsnChanged("219099999")
        assertEquals(true, viewModel.ssnState.value!!.isValid)
    }

    // The name fields, as ContactInfoFragment hands them to its callbacks: an edit marks the field changed (the flags
    // the contact CTA is tracked with) and an empty name is an error that holds Continue back.
    @Test
    fun editingTheNamesSetsTheChangedFlagsAndAnEmptyNameIsAnError() {
        val activity = launch()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as ContactInfoFragment
        ContactInfoFragmentCallback(fragment, 0).invoke("Ann")
        ContactInfoFragmentCallback(fragment, 1).invoke("")
        val state = activity.viewModel.contactInfoState.value!!
        assertEquals(listOf(true, true), listOf(state.firstNameChanged, state.lastNameChanged))
        assertEquals(listOf(false, true, false), listOf(state.hasFirstNameError, state.hasLastNameError, state.isValid))
        assertEquals("Ann", activity.viewModel.personalInfo.firstName)
    }

    // Continue from a filled contact screen opens the address screen; adding the address by hand there clears the
    // stored address and switches the form to manual entry.
    @Test
    fun addingTheAddressByHandClearsItAndSwitchesToManualEntry() {
        val activity = launch()
        val contact = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as ContactInfoFragment
        listOf("Ann", "Lee", "2125550123", "ann@example.com").forEachIndexed { field, value ->
            ContactInfoFragmentCallback(contact, field).invoke(value)
        }
        activity.viewModel.onContinue()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as AddressFragment
        val viewModel = fragment.getKycViewModel()
        val typed = Address("1 Main St", "Springfield", "IL", "62701", "")
        AddressFragmentCallback(fragment, 3).invoke(typed)
        assertEquals(typed, viewModel.personalInfo.address)
        viewModel.onManuallyAddAddress()
        assertEquals(Address.EMPTY, viewModel.personalInfo.address)
        assertEquals(Address.EMPTY to true, viewModel.addressState.value!!.let { it.address to it.isManualAddress })
    }

    // A finished cash-out KYC opened from registration asks whether to leave onboarding; choosing to leave in the
    // exit modal (the onboarding routing's page) reaches this activity, which closes the flow as a manual exit.
    @OptIn(ExperimentalTestApi::class)
    @Test
    fun leavingFromTheExitModalClosesTheFlowAsAManualExit() = runEmptyComposeUiTest {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val modalFactory = object : ExitOnboardingModalViewModel.Factory {
            override fun create(product: EnrollmentProduct?, screenContext: ScreenContext) =
                ExitOnboardingModalViewModel(fake(), MultiProductMapper(fake(), fake(), fake()), product, screenContext)
        }
        RoutingComponent.init(listOf(OnboardingRoutingModule))
        val intent = startIntent(IntentKey.Kyc(IntentKey.Kyc.Source.CashOut, 0, screenContext = ScreenContext.Registration))
        // Put in after the KYC component, whose registration drops the feature components registered before it.
        app.componentManager.componentMap[OnboardingComponent::class.java] = fake<OnboardingComponent>("getExitOnboardingModalViewModelFactory" to modalFactory)
        val controller = Robolectric.buildActivity(KYCActivity::class.java, intent).create().start()
        val activity = controller.get()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        activity.viewModel.exitFlow(true)
        controller.resume().visible()
        waitForIdle()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is ExitOnboardingModalFragment)

        onNodeWithText(activity.getString(R.string.settings_onboarding_later_rebrand)).performClick()
        waitForIdle()
        assertTrue(activity.isFinishing)
        assertEquals(true, shadowOf(activity).resultIntent.getBooleanExtra("EXTRA_EXIT_MANUAL", false))
    }
}
