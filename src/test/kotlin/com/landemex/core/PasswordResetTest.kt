package com.landemex.core

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import backend.BackendStandIn
import com.landemex.features.deeplink.DeepLinkActivity
import com.landemex.features.splash.SplashActivity
import com.landemex.ui.activities.ActLanding
import com.ralvorio.authentication.passwordreset.email.ResetPasswordFragment
import com.ralvorio.authentication.passwordreset.savenewpassword.PasswordResetSaveNewPasswordFragment
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.testsupport.AppUser
import com.ralvorio.testsupport.StandInRunner
import java.net.URL
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

// The password reset from its link (ralvorio://passwordreset), from the start against the backend stand-in: the link
// opens the app (DeepLinkActivity), the landing shows the reset (ResetPasswordFragment), the user asks for a code and
// the stand-in "sends" one to the account's contact (recorded, printed when verbose); on the code screen (PasswordResetOTPFragment) the
// user enters it, then the new password (PasswordResetSaveNewPasswordFragment), which the stand-in stores. A tall
// screen, as in SettingsTest.
@RunWith(StandInRunner::class)
@Config(application = ActiveHours::class, qualifiers = "w360dp-h1600dp")
class PasswordResetTest {

    private val app: Application = ApplicationProvider.getApplicationContext()
    private val user = AppUser(app)
    private val email = "dana.reyes@example.com"
    private val oldPassword = "Harbor-Shift-2024"
    private val newPassword = "Harbor-Reset-2025"

    @Before
    fun deviceId() {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5e1f7a0c2b9d4e63")
    }

    // The link opens the app: the manifest's filter takes it to DeepLinkActivity, which stores it and sends the start
    // on (a cold one through the splash) to the landing, which shows the reset. The user gives the email and asks for
    // a code; the code screen follows.
    private fun AppUser.requestCode(): Pair<ActivityController<ActLanding>, Fragment> {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("ralvorio://passwordreset")).addCategory(Intent.CATEGORY_BROWSABLE).setPackage(app.packageName)
        assertEquals(DeepLinkActivity::class.java.name, app.packageManager.resolveActivity(link, 0)?.activityInfo?.name)
        // Its loader is animated: frames 15 ms apart, as in AppUser.startToLanding.
        ShadowChoreographer.setPaused(true)
        Robolectric.buildActivity(DeepLinkActivity::class.java, link.setClassName(app, DeepLinkActivity::class.java.name)).setup()
        settle { shadowOf(app).peekNextStartedActivity() != null }
        val next = shadowOf(app).nextStartedActivity
        val landing = if (next?.component?.className == SplashActivity::class.java.name) startToLanding(next)
            else Robolectric.buildActivity(ActLanding::class.java, next).setup()
        var reset: ResetPasswordFragment? = null
        settle(200) {
            reset = landing.get().supportFragmentManager.fragments.filterIsInstance<ResetPasswordFragment>().firstOrNull()
            reset?.view != null
        }
        assertNotNull("the landing shows the reset", reset?.view)
        onScreen(landing.get())
        // A new install's reset asks for the contact; a returning user's names the stored one (the phone number).
        if (reset!!.binding.inputLayout.isShown) {
            reset!!.binding.inputLayout.editText!!.setText(email)
        }
        settle { reset!!.binding.button.isEnabled }
        reset!!.binding.button.performClick()
        var codeScreen: Fragment? = null
        settle(200) {
            codeScreen = landing.get().supportFragmentManager.fragments.firstOrNull { it.javaClass.simpleName == "PasswordResetOTPFragment" }
            codeScreen?.isResumed == true
        }
        assertNotNull("the code screen follows", codeScreen)
        onScreen(landing.get())
        return landing to codeScreen!!
    }

    // Types the six digits into the code screen's field and continues.
    private fun AppUser.enterCode(landing: ActivityController<ActLanding>, code: String) {
        settle { typeInto(landing.get().window.decorView, code) }
        settle { enabled(landing.get().window.decorView, "Text password reset otp continue btn") == true }
        assertTrue(click(landing.get().window.decorView, "Text password reset otp continue btn"))
    }

    @Test
    fun aResetFromTheLinkGivesThePasswordThatSignsIn() = with(user) {
        val (landing, _) = requestCode()
        val code = BackendStandIn.lastPasswordResetCode(email)
        assertNotNull("the stand-in sent $email a code", code)
        enterCode(landing, code!!)

        // The new password, entered twice, is saved.
        var save: PasswordResetSaveNewPasswordFragment? = null
        settle(200) {
            save = landing.get().supportFragmentManager.fragments.filterIsInstance<PasswordResetSaveNewPasswordFragment>().firstOrNull()
            save?.view != null
        }
        assertNotNull("the new password screen follows the code", save?.view)
        onScreen(landing.get())
        val fields = editTexts(save!!.requireView())
        assertEquals(2, fields.size)
        fields.forEach { it.setText(newPassword) }
        settle { enabled(landing.get().window.decorView, "Authentication save password") == true }
        assertTrue(click(landing.get().window.decorView, "Authentication save password"))

        // The landing then opens the sign-in.
        settle(200) { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals("com.ralvorio.authentication.usl.UslActivity", shadowOf(app).nextStartedActivity?.component?.className)
        // The new password signs in (from the launcher, on the identity provider's page) to the home; the old one no
        // longer does.
        val home = signIn(email, newPassword)
        assertTrue(texts(home.get().window.decorView).toString(), "\$137" in texts(home.get().window.decorView))
        val page = signInPage to URL(signInPage.toString()).openStream().bufferedReader().readText()
        assertFalse(submit(page, listOf("username" to email, "password" to oldPassword)).headerFields["Location"] != null)
    }

    @Test
    fun aWrongCodeIsRefused() = with(user) {
        val (landing, codeScreen) = requestCode()
        val code = BackendStandIn.lastPasswordResetCode(email)!!
        enterCode(landing, String.format(Locale.ROOT, "%06d", (code.toInt() + 1) % 1_000_000))

        // The stand-in refuses it (400 ValidationFailed): the code screen says so and stays.
        var dialog: RalvorioModalDialog? = null
        settle(200) {
            dialog = codeScreen.childFragmentManager.fragments.filterIsInstance<RalvorioModalDialog>().firstOrNull()
            dialog?.view != null
        }
        assertNotNull("the code screen shows an error", dialog?.view)
        assertTrue(texts(dialog!!.requireView()).toString(), "Password reset invalid code" in texts(dialog!!.requireView()))
        assertTrue(codeScreen.isResumed)
        assertTrue(landing.get().supportFragmentManager.fragments.none { it is PasswordResetSaveNewPasswordFragment })
        assertEquals(code, BackendStandIn.lastPasswordResetCode(email))
    }

    private fun editTexts(view: View): List<EditText> = when (view) {
        is EditText -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { editTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    // Sets the text of the first Compose text field under the view (its SetText action).
    private fun typeInto(view: View, text: String): Boolean = when (view) {
        is ViewRootForTest -> setText(view.semanticsOwner.unmergedRootSemanticsNode, text)
        is ViewGroup -> (0 until view.childCount).any { typeInto(view.getChildAt(it), text) }
        else -> false
    }

    private fun setText(node: SemanticsNode, text: String): Boolean =
        node.config.getOrNull(SemanticsActions.SetText)?.action?.invoke(AnnotatedString(text)) == true ||
            node.children.any { setText(it, text) }
}
