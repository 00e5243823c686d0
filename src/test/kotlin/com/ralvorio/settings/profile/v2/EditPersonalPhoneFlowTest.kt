package com.ralvorio.settings.profile.v2

import com.ralvorio.settings.profile.v2.personalPhone.PersonalPhoneVerificationFragment
import com.ralvorio.settings.profile.v2.personalPhone.EditPersonalPhoneFragment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.core.Result
import com.ralvorio.core.Try
import com.ralvorio.core.design.widgets.RalvorioTextInputLayout
import com.ralvorio.network.userexternal.model.SendVerificationResponse
import com.ralvorio.network.userregistration.model.ValidatePhoneNumberResponse
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.settings.R
import com.ralvorio.settings.di.SettingsInternalComponent
import com.ralvorio.settings.di.SettingsRoutingModule
import com.ralvorio.settings.profile.v2.personalContact.EditPersonalInfoActivity
import com.ralvorio.settings.profile.v2.personalPhone.PersonalPhoneEditViewModel
import com.ralvorio.settings.profile.v2.personalPhone.PersonalPhoneVerificationRepository
import com.ralvorio.settings.profile.v2.personalPhone.PersonalPhoneVerificationViewModel
import com.ralvorio.settings.profile.v2.personalPhone.usecase.SendPhoneVerificationCodeUseCase
import com.ralvorio.settings.profile.v2.personalPhone.usecase.VerifyPhoneUseCase
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.idle
import com.ralvorio.testsupport.settleMainLooper
import com.ralvorio.testsupport.unusedSerializer
import com.ralvorio.tools.subscription.SubscriptionManager
import com.ralvorio.tools.subscription.SubscriptionsConfigVars
import com.ralvorio.tools.subscription.usecase.SubscribeToSMSSubscriptionGroupUseCase
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

// The phone key's editor: a typed number is validated after a pause, Continue sends the code to it and the activity
// opens the verification page for that number, with the SMS consent the user gave.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class EditPersonalPhoneFlowTest {

    @Test
    fun aValidatedNumberGetsTheCodeAndItsVerificationPage() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val tracking = fake<TrackingManager> { _, _ -> Unit }
        val sent = mutableListOf<Pair<String, Boolean>>()
        val sendCode = object : SendPhoneVerificationCodeUseCase {
            override suspend fun execute(phone: String, isPrimary: Boolean): Result<SendVerificationResponse> {
                sent += phone to isPrimary
                return Result.Success(SendVerificationResponse("confirmation-2"))
            }
        }
        val phones = fakeOf<PersonalPhoneVerificationRepository>("validatePhoneNumber" to Try.Success(ValidatePhoneNumberResponse()))
        val verified = mutableListOf<List<Any?>>()
        val editFactory = object : PersonalPhoneEditViewModel.Factory {
            override fun create(existingPhone: String, isPrimary: Boolean, savedStateHandle: SavedStateHandle) = PersonalPhoneEditViewModel(
                existingPhone, isPrimary, savedStateHandle, sendCode, phones, tracking, SubscriptionsConfigVars, Dispatchers.Main)
        }
        val verifies = mutableListOf<List<Any?>>()
        val verify = fake<VerifyPhoneUseCase> { _, args -> verifies += args!!.dropLast(1); kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED }
        val verifyFactory = object : PersonalPhoneVerificationViewModel.Factory {
            override fun create(savedStateHandle: SavedStateHandle, phone: String, confirmationId: String?, isPrimary: Boolean, hasOptInSMSAds: Boolean) =
                PersonalPhoneVerificationViewModel(sendCode, verify, tracking, fake(), fake(), fake(),
                    SubscribeToSMSSubscriptionGroupUseCase(SubscriptionManager(app)), SubscriptionsConfigVars, unusedSerializer,
                    savedStateHandle, phone, confirmationId, isPrimary, hasOptInSMSAds)
                    .also { verified += listOf(phone, confirmationId, isPrimary, hasOptInSMSAds) }
        }
        app.componentManager.register(fakeOf<SettingsInternalComponent>("getPersonalPhoneEditViewModelFactory" to editFactory,
            "getPersonalPhoneVerificationViewModelFactory" to verifyFactory))
        RoutingComponent.init(listOf(SettingsRoutingModule))
        val intent = RoutingComponent.getNavigator().resolveIntent(app, IntentKey.Settings.EditPersonalInfo.Phone("5550100000", false))
        val activity = Robolectric.buildActivity(EditPersonalInfoActivity::class.java, intent).setup().get()
        idle()

        assertTrue(activity.supportFragmentManager.fragments.any { it is EditPersonalPhoneFragment })
        activity.findViewById<RalvorioTextInputLayout>(R.id.phone_layout).editText?.setText("5550102000")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        activity.findViewById<View>(R.id.cta_button).performClick()
        settleMainLooper()

        assertEquals(listOf("5550102000" to false), sent)
        assertEquals(listOf(listOf<Any?>("5550102000", "confirmation-2", false, false)), verified)
        fun View.texts(): List<String> = if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).texts() }
            else listOfNotNull((this as? TextView)?.text?.toString())
        assertTrue(activity.window.decorView.texts().contains("Settings personal phone verify second text 5550102000"))
        // The resend countdown (the observer's string 2131956903) names the seconds left.
        assertTrue(activity.window.decorView.texts().toString(), activity.window.decorView.texts().any { it.startsWith("Code will be sent in p ") })
        assertTrue(activity.supportFragmentManager.fragments.any { it is PersonalPhoneVerificationFragment })

        // With "make primary" left unticked, Next verifies the typed code at once (no confirmation asked).
        activity.findViewById<RalvorioTextInputLayout>(R.id.input_layout).editText?.setText("1234")
        activity.findViewById<View>(R.id.cta_button).performClick()
        settleMainLooper()
        assertEquals(listOf(listOf<Any?>("1234", "confirmation-2", false, false)), verifies)
    }
}
