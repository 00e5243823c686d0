package com.ralvorio.kyc

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.runEmptyComposeUiTest
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.configvars.di.LibConfigVarsComponent
import com.ralvorio.configvars.kyc.KycConfigVars
import com.ralvorio.core.Try
import com.ralvorio.core.data.security.EncryptedStorage
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositories
import com.ralvorio.core.sources.userprefs.UserModelPrefsModule
import com.ralvorio.data.card.di.CardDataComponent
import com.ralvorio.data.kyc.di.KycDataComponent
import com.ralvorio.data.kyc.models.DomainKycFlowType
import com.ralvorio.data.kyc.models.DomainKycInfo
import com.ralvorio.data.kyc.models.DomainDocumentVerificationRequest
import com.ralvorio.data.kyc.models.KYCPersonalInfo
import com.ralvorio.data.kyc.models.Address
import com.ralvorio.data.kyc.models.DomainKycPrefillData
import com.ralvorio.kyc.models.KycFailureContext
import com.ralvorio.kyc.models.Screen
import com.ralvorio.data.kyc.models.KycSendOtpResponse
import android.os.Looper
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import java.time.Duration
import com.dalratix.docv.capturesdk.api.DalratixDocVActivity
import com.dalratix.docv.capturesdk.api.DalratixDocVContext
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import com.ralvorio.data.kyc.repos.KycRepository
import com.ralvorio.kyc.di.DaggerKycComponent
import com.ralvorio.kyc.di.KycRoutingModule
import com.ralvorio.product.analytics.RalvoRioCardFunnelAnalytics
import com.ralvorio.product.di.LibProductComponent
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.inert
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.kyc.models.DomainKycVerificationRequest
import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.network.nativeapi.api.NativeApiImpl
import com.welmetor.v2.NativeApiHolder
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.android.controller.ActivityController
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// KYCActivity as KycRoutingModule starts it, on the real KycComponent; the fetched verification result picks the
// screen it opens with.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class KycScreensTest {

    private val complete = KYCPersonalInfo("Ann", "Lee", "ann@example.com", "2125550123", "01/02/1990", hasCompleteInformation = true)
    private val calls = mutableListOf<String>()
    private var submitted: DomainKycVerificationRequest? = null
    private val prefilled = DomainKycPrefillData("Ann", "Lee", "01/02/1990", address = Address("1 Main St", "Springfield", "IL", "62701"))
    private var prefillSsn: String? = null

    // The activity is taken down after each test: a page left resumed keeps its SMS code receiver in the process-wide
    // LocalBroadcastManager, where later tests' broadcasts would reach it.
    private var controller: ActivityController<KYCActivity>? = null

    @After fun clear() { NativeApiHolder.nativeApi = null; controller?.pause()?.stop()?.destroy() }

    private fun launch(info: DomainKycInfo, source: IntentKey.Kyc.Source = IntentKey.Kyc.Source.DepositAccount, manualReview: Boolean = false): KYCActivity {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        SharedPrefsRepositories.initialize(app)
        UserModelPrefsModule.setUp(SharedPrefsRepositories.getInstance(), inert<EncryptedStorage> { n, _ -> if (n == "getString") Try.Success(null) else null })
        // The address validator's client, as ApiModule sets it at start; these screens never call it.
        NativeApiHolder.nativeApi = NativeApiImpl("https://native.test/api", OkHttpClient(), object : JsonSerializer() {
            override fun serialize(data: Any?): String? = null
            override fun <T> deserialize(json: Any?, type: java.lang.reflect.Type?): T = throw UnsupportedOperationException()
        })
        val repo = fake<KycRepository> { name, args ->
            when (name) {
                "getVerificationResult" -> Try.Success(info)
                "getPrefillData" -> { calls += name; prefillSsn = args!![1] as String; Try.Success(prefilled) }
                "sendOtp" -> Try.Success(KycSendOtpResponse("2125550123", "c1"))
                "submitVerification", "getVerificationStatus" -> {
                    calls += name; submitted = args!![0] as? DomainKycVerificationRequest; Try.Failure(RalvorioException("down"))
                }
                else -> null
            }
        }
        val config = inert<KycConfigVars> { n, _ -> if (n == "isManualReviewEnabled") manualReview else null }
        val analytics = RalvoRioCardFunnelAnalytics()
        app.componentManager.register(
            DaggerKycComponent.builder()
                .cardDataComponent(inert<CardDataComponent>())
                .kycDataComponent(inert<KycDataComponent> { n, _ -> if (n == "getKycRepo") repo else null })
                .libConfigVarsComponent(inert<LibConfigVarsComponent> { n, _ -> if (n == "getKycConfigVars") config else null })
                .libProductComponent(inert<LibProductComponent> { n, _ -> if (n == "getRalvoRioCardFunnelAnalytics") analytics else null })
                .build(),
        )
        @Suppress("UNCHECKED_CAST")
        val resolver = KycRoutingModule.provideIntentResolverMap()[IntentKey.Kyc::class.java] as IntentResolver<IntentKey.Kyc>
        return Robolectric.buildActivity(KYCActivity::class.java, resolver.getStartIntent(app, IntentKey.Kyc(source, 0)))
            .apply { get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_NoActionBar) }.setup().also { controller = it }.get()
    }

    private fun shown(activity: KYCActivity) = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer)

    // Details still to be given open the contact page, which draws inside the sticky layout; its phone field keeps the
    // typed digits, up to ten.
    @Test
    fun contactPageDrawsAndItsPhoneFieldKeepsUpToTenTypedDigits() = runEmptyComposeUiTest {
        val activity = launch(DomainKycInfo())
        waitForIdle()
        assertTrue(shown(activity) is ContactInfoFragment)
        "12a345678901".forEach { onNodeWithTag("KYC_CONTACT_PHONE_FIELD_TAG").performTextInput(it.toString()) }
        assertEquals("1234567890", activity.viewModel.personalInfo.phone)
    }

    // The date of birth page, as the flow moves on to it, keeps only typed digits, up to the eight of MMDDYYYY.
    @Test
    fun dateOfBirthFieldKeepsUpToEightTypedDigits() = runEmptyComposeUiTest {
        val activity = launch(DomainKycInfo())
        waitForIdle()
        activity.viewModel.navigateTo(Screen.DATE_OF_BIRTH)
        waitForIdle()
        "12a3120001".forEach { onNodeWithTag("KYC_DOB_FIELD_TAG").performTextInput(it.toString()) }
        assertEquals("12312000", activity.viewModel.personalInfo.dob)
    }

    // A manual-review verdict opens the fail fragment on the sanction review page; its button leaves the flow for home
    // with the confirmation failure context.
    @Test
    fun manualReviewShowsTheReviewPageAndItsButtonExitsToHome() = runEmptyComposeUiTest {
        val activity = launch(DomainKycInfo(kycFlowType = DomainKycFlowType.ManualReview))
        waitForIdle()
        assertTrue(shown(activity) is KYCFailFragment)
        onNodeWithText("Verifying your details").assertExists()
        onNodeWithText("Got it").performClick()
        waitForIdle()
        assertTrue(activity.isFinishing)
        val result = shadowOf(activity).resultIntent
        assertEquals(true, result.getBooleanExtra("EXTRA_EXIT_TO_HOME", false))
        assertEquals(KycFailureContext.Confirmation, result.getSerializableExtra("EXTRA_FAILURE_CONTEXT") ?: result.getParcelableExtra("EXTRA_FAILURE_CONTEXT"))
    }

    // Complete details on file open the confirmation page filled with them; Confirm asks for the verification status.
    @Test
    fun completeDetailsShowTheConfirmationPageAndConfirmFetchesTheStatus() = runEmptyComposeUiTest {
        val activity = launch(DomainKycInfo(complete))
        waitForIdle()
        assertTrue(shown(activity) is ConfirmationDetailsFragment)
        onNodeWithText("Confirm your details").assertExists()
        onNodeWithText("ann@example.com").assertExists()
        onNodeWithText("Confirm").performClick()
        waitForIdle()
        assertEquals(listOf("getVerificationStatus"), calls)
    }

    // A card account opens the condensed page with the full name; its button confirms as well.
    @Test
    fun cardAccountShowsTheCondensedPageAndItsButtonConfirms() = runEmptyComposeUiTest {
        val activity = launch(DomainKycInfo(complete), IntentKey.Kyc.Source.CardAccount)
        waitForIdle()
        assertTrue(shown(activity) is CondensedConfirmationDetailsFragment)
        onNodeWithText("Ann Lee").assertExists()
        onNodeWithText("Kyc page confirmation button").performClick()
        waitForIdle()
        assertEquals(listOf("getVerificationStatus"), calls)
    }

    // The prefill flow with no OTP asks for the SSN first: Continue stays off until nine digits are typed, then looks up
    // the prefill data for them; complete data leads to the confirmation page.
    @Test
    fun prefillSsnPageLooksUpTheTypedNumber() = runEmptyComposeUiTest {
        val activity = launch(DomainKycInfo(KYCPersonalInfo(requiresOtp = false), DomainKycFlowType.PrefillSSN), manualReview = true)
        waitForIdle()
        assertTrue(shown(activity) is SSNFragment)
        onNodeWithText("Let's verify your identity").assertExists()
        onNodeWithTag("KYC_SSN_PRIMARY_CTA_TAG").assertIsNotEnabled()
        onNodeWithTag("KYC_SSN_FIELD_TAG").performTextInput("219099999")
        onNodeWithTag("KYC_SSN_PRIMARY_CTA_TAG").assertIsEnabled().performClick()
        waitForIdle()
        assertEquals(listOf("getPrefillData"), calls)
        assertEquals("219099999", prefillSsn)
        assertTrue(shown(activity) is ConfirmationDetailsFragment)
    }

    // The prefill flow with an OTP sends a code on its first page: resend stays off, with the time left shown, until the
    // countdown ends, then turns on.
    @Test
    fun prefillOtpPageTurnsResendOnWhenTheCountdownEnds() = runEmptyComposeUiTest {
        val activity = launch(DomainKycInfo(KYCPersonalInfo(), DomainKycFlowType.PrefillSSN), manualReview = true)
        waitForIdle()
        assertTrue(shown(activity) is PrefillOtpFragment)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val counting = activity.viewModel.prefillOtpState.value!!
        assertEquals(false, counting.isResendButtonEnabled)
        assertTrue(counting.resendRemainingTime, counting.resendRemainingTime.matches(Regex("00:5\\d")))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        val ended = activity.viewModel.prefillOtpState.value!!
        assertEquals("" to true, ended.resendRemainingTime to ended.isResendButtonEnabled)
    }

    // The code SMS that Play services hands to the prefill OTP page's receiver fills in its first four digits and moves
    // the flow on to the SSN page, with no tap.
    @Test
    fun aRetrievedCodeSmsFillsTheCodeAndMovesOn() = runEmptyComposeUiTest {
        val activity = launch(DomainKycInfo(KYCPersonalInfo(), DomainKycFlowType.PrefillSSN), manualReview = true)
        waitForIdle()
        assertTrue(shown(activity) is PrefillOtpFragment)
        activity.sendBroadcast(Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
            .putExtra(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
            .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "Your code is 482137"), "com.google.android.gms.permission.SMS_RECEIVED")
        shadowOf(Looper.getMainLooper()).idle()
        waitForIdle()
        assertEquals("4821", activity.viewModel.prefillOtpState.value!!.otp)
        assertTrue(shown(activity) is SSNFragment)
    }

    // The intro page, as the flow's navigation opens it, shows its title and text.
    @Test
    fun introPageShowsItsTitleAndText() = runEmptyComposeUiTest {
        val activity = launch(DomainKycInfo())
        waitForIdle()
        activity.viewModel.navigateTo(Screen.INTRO)
        waitForIdle()
        assertTrue(shown(activity) is KYCIntroductoryFragment)
        onNodeWithText(activity.getString(R.string.kyc_intro_title)).assertExists()
        onNodeWithText(activity.getString(R.string.kyc_intro_description)).assertExists()
    }

    // The prefill OTP page's code field keeps the digits of a paste, cut to the code's length.
    @Test
    fun prefillOtpCodeFieldKeepsThePastedDigitsUpToTheCodeLength() = runEmptyComposeUiTest {
        val activity = launch(DomainKycInfo(KYCPersonalInfo(), DomainKycFlowType.PrefillSSN), manualReview = true)
        waitForIdle()
        assertTrue(shown(activity) is PrefillOtpFragment)
        onNode(hasSetTextAction()).performTextInput("12-345678")
        val state = activity.viewModel.prefillOtpState.value!!
        assertEquals("12345678".take(state.screenContent.verificationCodeLength) to true, state.otp to state.isValid)
    }

    // A prefilled name edited before confirming is reported as modified in the verification request.
    @Test
    fun anEditedPrefilledNameIsListedAsModified() = runEmptyComposeUiTest {
        val viewModel = launch(DomainKycInfo(KYCPersonalInfo(requiresOtp = false), DomainKycFlowType.PrefillSSN), manualReview = true).viewModel
        viewModel.onSsnChanged("219099999")
        viewModel.onSubmitSSN()
        waitForIdle()
        viewModel.updatePersonalInfo(firstName = "Anne")
        viewModel.onConfirmDetailsPressed()
        waitForIdle()
        assertEquals(listOf("legalFirstName"), submitted!!.prefillFieldsModified)
    }

    // A document check asked for opens the document verification page; its button starts the document capture with
    // the check's token and key.
    @Test
    fun documentCheckShowsTheVerificationPageAndItsButtonStartsTheCapture() = runEmptyComposeUiTest {
        val activity = launch(DomainKycInfo(kycFlowType = DomainKycFlowType.DocV,
            documentVerificationRequest = DomainDocumentVerificationRequest(transactionToken = "tok", sdkKey = "key")))
        waitForIdle()
        assertTrue(shown(activity) is KycDocumentVerificationFragment)
        onNodeWithText("Verification needed").assertExists()
        onNodeWithText("Get verified").performClick()
        waitForIdle()
        val capture = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(DalratixDocVActivity::class.java.name, capture.component?.className)
        val context = capture.getParcelableExtra<DalratixDocVContext>("docv_context")!!
        assertEquals("tok" to "key", context.transactionToken to context.sdkKey)
    }
}
