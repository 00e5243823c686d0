package com.landemex.earninexpress.enrollment

import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.landemex.earninexpress.R
import com.landemex.earninexpress.enrollment.contactinformation.EnrollmentTextPhoneWidget
import com.landemex.earninexpress.enrollment.contactinformation.RalvorioExpressContactInformationFragment
import com.landemex.earninexpress.enrollment.dob.RalvorioExpressDobFragment
import com.landemex.earninexpress.enrollment.dob.TextInputDateOfBirth
import com.landemex.earninexpress.enrollment.homeaddress.RalvorioExpressHomeAddressFragment
import com.landemex.earninexpress.enrollment.review.RalvorioExpressEnrollmentReviewFragment
import com.landemex.earninexpress.enrollment.smsverification.RalvorioExpressSmsVerificationFragment
import com.landemex.earninexpress.enrollment.ssn.RalvorioExpressSsnFragment
import com.landemex.earninexpress.models.event.EnrollmentNavigationEvent
import com.landemex.earninexpress.repositories.RalvorioExpressRepository
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.hostFragment
import com.ralvorio.testsupport.idle
import com.welmetor.swagger_v2.api.ExpressApi
import com.welmetor.swagger_v2.api.NativeApi
import com.welmetor.swagger_v2.infrastructure.ApiResponse
import com.welmetor.swagger_v2.model.BeginVerificationRequest
import com.welmetor.swagger_v2.model.EnrollmentResponse
import com.welmetor.swagger_v2.model.EnrollmentStatusResponse
import com.ralvorio.network.NetworkModule
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The express enrollment steps as the enrollment activity shows them: each alone in the activity, sharing the
// activity's RalvorioExpressEnrollmentViewModel, which loaded the user's enrollment from the express API. Each shows the
// loaded details, and its main button saves them and asks for the next step.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class RalvorioExpressEnrollmentStepsTest {

    private val calls = mutableListOf<String>()
    private val enrollment = EnrollmentResponse(
        legalFirstName = "Ana", legalLastName = "Lopez", email = "ana@example.com", isEmailVerified = false,
        phone = "2125550123", isPhoneVerified = false, dateOfBirth = "01/02/1990", socialSecurityNumber = "123456789",
    )

    private val model = RalvorioExpressEnrollmentViewModel(
        RalvorioExpressRepository(fake<ExpressApi> { name, _ ->
            calls += name
            when (name) {
                "getEnrollment", "upsertPartialEnrollment" -> ApiResponse.Success(enrollment)
                "createVerification", "updateVerification" ->
                    ApiResponse.Success(EnrollmentStatusResponse(EnrollmentStatusResponse.Status.ContactVerified))
                else -> null
            }
        }, fake<NativeApi>()),
        fake<UserModelPrefs> { name, _ -> if (name == "getUserId") "u-1" else null },
    ).apply { loadUserDetails() }

    private fun open(step: Fragment): View {
        hostFragment(AppCompatActivity::class.java, step, model)
        return step.requireView()
    }

    private fun nextScreen() = model.enrollmentNavigationLiveData.value?.peekContent()

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun Fragment.infoSheetTitle(): String {
        idle()
        val sheet = childFragmentManager.fragments.single { it is EnrollmentInfoBottomSheetDialog }
        return sheet.requireView().text(R.id.info_header)
    }

    @Test
    fun contactInformationShowsTheNameAndGoesOnToVerifyThePhone() {
        val step = RalvorioExpressContactInformationFragment.newInstance()
        val view = open(step)

        assertEquals(step.getString(R.string.ralvorio_express_enrollment_contact_info_headline, "Ana"), view.text(R.id.ralvorio_express_contact_info_headline))
        // The phone field keeps its widget's own focus handling: its bottom line shows while it has focus.
        val phone = view.findViewById<EnrollmentTextPhoneWidget>(R.id.ralvorio_express_contact_info_phone)
        phone.editText!!.onFocusChangeListener.onFocusChange(phone.editText, true)
        assertEquals(View.VISIBLE, phone.bottomBar!!.visibility)
        view.findViewById<View>(R.id.ralvorio_express_contact_info_next_button).performClick()
        idle()
        assertTrue("upsertPartialEnrollment" in calls)
        assertEquals(EnrollmentNavigationEvent.GoToSmsVerification("(212) 555-0123"), nextScreen())
    }

    @Test
    fun smsVerificationSendsTheCodeAndAVerifiedCodeGoesOnToTheHomeAddress() {
        val step = RalvorioExpressSmsVerificationFragment.newInstance("2125550123", BeginVerificationRequest.Type.Phone)
        val view = open(step)

        assertEquals(step.getString(R.string.ralvorio_express_enrollment_sms_verification_headline, "2125550123"), view.text(R.id.ralvorio_express_sms_verification_headline))
        assertTrue("createVerification" in calls)
        view.findViewById<TextView>(R.id.ralvorio_express_sms_verification_code).text = "123456"
        view.findViewById<View>(R.id.ralvorio_express_sms_verification_next_button).performClick()
        idle()
        assertEquals(EnrollmentNavigationEvent.GoToHomeAddress, nextScreen())
    }

    @Test
    fun homeAddressShowsItsInfoSheet() {
        // The address validator's client, as the app builds it at start; this check makes no lookup.
        com.welmetor.v2.ApiModule.providesNativeApi("https://native.test/api", OkHttpClient(), NetworkModule.jsonSerializer)
        val step = RalvorioExpressHomeAddressFragment.newInstance()
        val view = open(step)

        view.findViewById<View>(R.id.home_address_info_prompt).performClick()
        assertEquals(step.getString(R.string.enrollment_info_title_home_address), step.infoSheetTitle())
    }

    @Test
    fun dateOfBirthShowsTheDateItsInfoSheetAndGoesOnToTheSsn() {
        val step = RalvorioExpressDobFragment.newInstance()
        val view = open(step)

        assertEquals("01/02/1990", view.findViewById<TextInputDateOfBirth>(R.id.enrollment_dob_edit_text).text)
        view.findViewById<View>(R.id.enrollment_dob_disclaimer).performClick()
        assertEquals(step.getString(R.string.enrollment_info_title_dob), step.infoSheetTitle())
        view.findViewById<View>(R.id.enrollment_dob_next_button).performClick()
        idle()
        assertEquals(EnrollmentNavigationEvent.GoToSsn, nextScreen())
    }

    @Test
    fun ssnSavedGoesOnToTheReview() {
        val step = RalvorioExpressSsnFragment.newInstance()
        val view = open(step)

        view.findViewById<View>(R.id.enrollment_ssn_next_button).performClick()
        idle()
        assertEquals(EnrollmentNavigationEvent.GoToReview, nextScreen())
    }

    @Test
    fun reviewShowsTheDetailsWithTheSsnMaskedAndTheAgreementUnlocksTheButton() {
        val step = RalvorioExpressEnrollmentReviewFragment.newInstance()
        val view = open(step)

        assertEquals("Ana Lopez", view.text(R.id.enrollment_review_contact_info_name))
        assertEquals("ana@example.com", view.text(R.id.enrollment_review_contact_info_email))
        assertEquals("XXX-XX-6789", view.text(R.id.enrollment_review_ssn))
        val button = view.findViewById<Button>(R.id.review_button)
        assertFalse(button.isEnabled)
        view.findViewById<CheckBox>(R.id.review_check_box).isChecked = true
        assertTrue(button.isEnabled)
    }
}
