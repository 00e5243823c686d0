package com.ralvorio.settings.profile.v2

import com.ralvorio.settings.profile.v2.personalAddress.EditPersonalAddressFragment
import com.ralvorio.settings.profile.v2.personalEmail.PersonalEmailVerificationFragment
import com.ralvorio.settings.profile.v2.personalEmail.EditPersonalEmailFragment
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.core.Result
import com.ralvorio.core.Try
import com.ralvorio.core.design.models.AutocompleteAddress
import com.ralvorio.core.design.models.MailingAddress
import com.ralvorio.core.design.widgets.RalvorioTextInputLayout
import com.ralvorio.network.userexternal.model.SendVerificationResponse
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.settings.R
import com.ralvorio.settings.di.SettingsInternalComponent
import com.ralvorio.settings.di.SettingsRoutingModule
import com.ralvorio.settings.profile.v2.personalAddress.PersonalAddressUpdateRepository
import com.ralvorio.settings.profile.v2.personalAddress.PersonalAddressUpdateViewModel_Factory
import com.ralvorio.settings.profile.v2.personalAddress.PersonalAddressUpdateViewModel_Factory_Impl
import com.ralvorio.settings.profile.v2.personalContact.EditPersonalInfoActivity
import com.ralvorio.settings.profile.v2.personalEmail.PersonalEmailEditViewModel_Factory
import com.ralvorio.settings.profile.v2.personalEmail.PersonalEmailEditViewModel_Factory_Impl
import com.ralvorio.settings.profile.v2.personalEmail.PersonalEmailVerificationViewModel
import com.ralvorio.settings.profile.v2.personalEmail.usecase.SendEmailVerificationCodeUseCase
import com.ralvorio.settings.profile.v2.personalEmail.usecase.VerifyEmailUseCase
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.idle
import com.ralvorio.testsupport.settleMainLooper
import com.ralvorio.testsupport.unusedSerializer
import com.ralvorio.ui.widgets.addressvalidator.AddressValidatorRepository
import com.ralvorio.core.design.models.AutocompleteAddressResponse
import dagger.internal.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The personal info editor as the settings routing module opens it from each IntentKey.Settings.EditPersonalInfo key:
// the email key's editor sends a code to the typed email and moves on to its verification page; the address key's
// editor shows the saved address and saves it once validated, handing RESULT_OK back.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class EditPersonalInfoActivityTest {

    private val tracking = fake<TrackingManager> { _, _ -> Unit }

    private fun open(key: IntentKey.Settings.EditPersonalInfo, vararg component: Pair<String, Any?>): Activity {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        app.componentManager.register(fakeOf<SettingsInternalComponent>(*component))
        RoutingComponent.init(listOf(SettingsRoutingModule))
        val intent = RoutingComponent.getNavigator().resolveIntent(app, key)
        return Robolectric.buildActivity(EditPersonalInfoActivity::class.java, intent).setup().get().also { idle() }
    }

    private fun View.texts(): List<String> =
        if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).texts() }
        else listOfNotNull((this as? TextView)?.text?.toString())

    @Test
    fun theEmailEditorSendsACodeToTheTypedEmailAndOpensItsVerification() {
        val sent = mutableListOf<Pair<String, Boolean>>()
        val sendCode = object : SendEmailVerificationCodeUseCase {
            override suspend fun execute(email: String, isPrimary: Boolean): Result<SendVerificationResponse> {
                sent += email to isPrimary
                return Result.Success(SendVerificationResponse("confirmation-1"))
            }
        }
        val verified = mutableListOf<Any?>()
        val verify = fake<VerifyEmailUseCase> { _, args -> verified += args!![0]; kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED }
        val verifyFactory = object : PersonalEmailVerificationViewModel.Factory {
            override fun create(savedStateHandle: SavedStateHandle, email: String, confirmationId: String?, isPrimary: Boolean) =
                PersonalEmailVerificationViewModel(fake(), sendCode, verify, tracking, unusedSerializer, savedStateHandle, email, confirmationId, isPrimary)
        }
        val activity = open(IntentKey.Settings.EditPersonalInfo.Email("old@example.com", true),
            "getPersonalEmailEditViewModelFactory" to PersonalEmailEditViewModel_Factory_Impl(
                PersonalEmailEditViewModel_Factory(Provider { sendCode }, Provider { tracking })),
            "getPersonalEmailVerificationViewModelFactory" to verifyFactory)

        val emailLayout = activity.findViewById<RalvorioTextInputLayout>(R.id.email_layout)
        assertEquals("old@example.com", emailLayout.editText?.text.toString())
        assertTrue((activity as EditPersonalInfoActivity).supportFragmentManager.fragments.any { it is EditPersonalEmailFragment })
        emailLayout.editText?.setText("new@example.com")
        settleMainLooper()
        activity.findViewById<View>(R.id.cta_button).performClick()
        settleMainLooper()

        assertEquals(listOf("new@example.com" to true), sent)
        val page = activity.findViewById<View>(R.id.input_layout).rootView
        assertTrue(page.texts().contains("Profile change personal email sent new@example.com"))
        val verification = (activity as EditPersonalInfoActivity).supportFragmentManager.fragments.single { it is PersonalEmailVerificationFragment }

        // With "make primary" ticked, Verify first asks the user to confirm; nothing is verified yet.
        activity.findViewById<RalvorioTextInputLayout>(R.id.input_layout).editText?.setText("1234")
        activity.findViewById<android.widget.CheckBox>(R.id.check_box).isChecked = true
        activity.findViewById<View>(R.id.cta_button).performClick()
        settleMainLooper()
        assertEquals(emptyList<Any?>(), verified)
        assertTrue(verification.childFragmentManager.fragments.any { it is RalvorioModalDialog })
    }

    @Test
    fun theAddressEditorShowsTheSavedAddressAndSavesItOnceValidated() {
        val validated = MailingAddress("1 Main St", "Springfield", "IL", "62701", "standard")
        val saved = mutableListOf<MailingAddress?>()
        val validator = object : AddressValidatorRepository {
            override suspend fun lookupSuggestions(query: String) = Try.Success(AutocompleteAddressResponse(emptyList()))
            override suspend fun validateAddress(autocompleteAddress: AutocompleteAddress, apartment: String) =
                Try.Success(listOf(validated))
        }
        val repository = object : PersonalAddressUpdateRepository {
            override suspend fun updateAddress(address: MailingAddress?): Try<Unit> = Try.Success(Unit).also { saved += address }
        }
        val activity = open(IntentKey.Settings.EditPersonalInfo.Address("1 Main St", null, "Springfield", "IL", "62701"),
            "getAddressValidatorRepository" to validator,
            "getPersonalAddressUpdateViewModelFactory" to PersonalAddressUpdateViewModel_Factory_Impl(
                PersonalAddressUpdateViewModel_Factory(Provider { repository }, Provider { tracking })))

        val page = activity.findViewById<View>(R.id.address_input)
        assertTrue(page.texts().contains("1 Main St, Springfield, IL 62701"))
        assertTrue((activity as EditPersonalInfoActivity).supportFragmentManager.fragments.any { it is EditPersonalAddressFragment })
        activity.findViewById<View>(R.id.fragment_edit_address_submit_button).performClick()
        settleMainLooper()

        assertEquals(listOf(validated), saved)
        assertEquals(true to Activity.RESULT_OK, activity.isFinishing to shadowOf(activity).resultCode)
    }
}
