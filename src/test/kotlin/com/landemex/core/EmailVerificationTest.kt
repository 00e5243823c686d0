package com.landemex.core

import android.app.Activity
import android.app.Application
import android.provider.Settings
import android.view.View
import androidx.test.core.app.ApplicationProvider
import backend.BackendStandIn
import com.landemex.R
import com.landemex.features.settings.ActSettings
import com.ralvorio.core.design.widgets.RalvorioTextInputLayout
import com.ralvorio.settings.profile.v2.personalContact.EditPersonalInfoActivity
import com.ralvorio.settings.profile.v2.personalEmail.PersonalEmailVerificationFragment
import com.ralvorio.testsupport.AppUser
import com.ralvorio.testsupport.StandInRunner
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

// The profile's email change against the backend stand-in: the returning user signs in, opens the profile from the
// settings (as SettingsTest does) and taps the email tile; the email editor (EditPersonalInfoActivity on
// EditPersonalEmailFragment) sends the new email to the user service, which "sends" it a code (recorded by the
// stand-in, printed when verbose); on the verification screen (PersonalEmailVerificationFragment) the user enters that
// code, the stand-in stores the email on the user, and the profile reads it back. A tall screen, as in SettingsTest.
@RunWith(StandInRunner::class)
@Config(application = ActiveHours::class, qualifiers = "w360dp-h1600dp")
class EmailVerificationTest {

    private val app: Application = ApplicationProvider.getApplicationContext()
    private val user = AppUser(app)
    private val oldEmail = "dana.reyes@example.com"
    private val newEmail = "dana.r@harbormail.com"
    private val password = "Harbor-Shift-2024"

    @Before
    fun deviceId() {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5e1f7a0c2b9d4e63")
    }

    // The email tile opens the email editor, filled with the stored email; the user types the new one and asks for a
    // code, and the verification screen follows.
    private fun AppUser.requestCode(profile: ActivityController<ActSettings>): ActivityController<out Activity> {
        assertTrue(texts(profile.get().window.decorView).toString(), click(profile.get().window.decorView, oldEmail))
        settle { shadowOf(app).peekNextStartedActivity() != null }
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(EditPersonalInfoActivity::class.java.name, intent?.component?.className)
        profile.pause()
        val editor = Robolectric.buildActivity(EditPersonalInfoActivity::class.java, intent).setup()
        val field = editor.get().findViewById<RalvorioTextInputLayout>(R.id.email_layout)
        settle { field?.editText?.text?.toString() == oldEmail }
        assertEquals(oldEmail, field.editText!!.text.toString())
        field.editText!!.setText(newEmail)
        settle(20) { false }
        editor.get().findViewById<View>(R.id.cta_button).performClick()
        settle(200) { verification(editor.get())?.isResumed == true }
        assertNotNull("the verification screen follows", verification(editor.get()))
        onScreen(editor.get())
        return editor
    }

    private fun verification(editor: Activity) =
        (editor as EditPersonalInfoActivity).supportFragmentManager.fragments.filterIsInstance<PersonalEmailVerificationFragment>().firstOrNull()

    // Types the code into the verification screen's field; the screen enables its button once the four digits stay
    // (600 ms), and the button sends the code.
    private fun AppUser.enterCode(editor: Activity, code: String): RalvorioTextInputLayout {
        val screen = verification(editor)!!.requireView()
        val field = screen.findViewById<RalvorioTextInputLayout>(R.id.input_layout)
        field.editText!!.setText(code)
        val button = screen.findViewById<View>(R.id.cta_button)
        settle { button.isEnabled }
        assertTrue("the verify button is enabled for four digits", button.isEnabled)
        button.performClick()
        return field
    }

    // Whether the identity provider's sign-in page takes the email with the password (it redirects to the app).
    private fun AppUser.signsIn(email: String): Boolean {
        val page = signInPage to java.net.URL(signInPage.toString()).openStream().bufferedReader().readText()
        return submit(page, listOf("username" to email, "password" to password)).headerFields["Location"] != null
    }

    @Test
    fun aNewEmailIsVerifiedWithTheCodeSentToItAndTheProfileReadsItBack() = with(user) {
        val profile = openProfile(signIn(oldEmail, password), oldEmail)
        val editor = requestCode(profile)
        // The stand-in "sent" the new email a code; the screen says where it went.
        val code = BackendStandIn.lastContactCode(newEmail)
        assertNotNull("the stand-in sent a code to $newEmail", code)
        println("== verification code sent to $newEmail: $code")
        assertTrue(texts(editor.get().window.decorView).toString(), texts(editor.get().window.decorView).any { newEmail in it })

        enterCode(editor.get(), code!!)
        settle(200) { editor.get().isFinishing }
        assertTrue("the verified email closes the editor", editor.get().isFinishing)

        // Back on the profile, which reads the profile again from the stand-in: the new email, and not the old one.
        profile.resume()
        settle(200) { newEmail in texts(profile.get().window.decorView) }
        val shown = texts(profile.get().window.decorView)
        assertTrue(shown.toString(), newEmail in shown)
        assertFalse(shown.toString(), oldEmail in shown)
        // The stand-in stores it on the user: the new email signs in, the old one no longer does.
        assertTrue(signsIn(newEmail))
        assertFalse(signsIn(oldEmail))
    }

    @Test
    fun aWrongCodeIsRefusedAndTheEmailStaysAsItWas() = with(user) {
        val profile = openProfile(signIn(oldEmail, password), oldEmail)
        val editor = requestCode(profile)
        val code = BackendStandIn.lastContactCode(newEmail)!!
        val wrong = String.format(Locale.ROOT, "%04d", (code.toInt() + 1) % 10_000)

        // The user service refuses it (400, OtpMismatch): the screen marks the code as wrong and stays.
        val field = enterCode(editor.get(), wrong)
        settle(100) { field.error != null }
        assertNotNull("the code field shows an error", field.error)
        assertFalse(editor.get().isFinishing)
        // The code sent is still the one to enter, and the profile keeps the stored email.
        assertEquals(code, BackendStandIn.lastContactCode(newEmail))
        editor.get().finish()
        profile.resume()
        settle(100) { false }
        val shown = texts(profile.get().window.decorView)
        assertTrue(shown.toString(), oldEmail in shown)
        assertNull(shown.firstOrNull { newEmail in it })
        assertTrue(signsIn(oldEmail))
    }
}
