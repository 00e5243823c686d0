package com.landemex.core

import android.app.Activity
import android.app.Application
import android.provider.Settings
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.landemex.R
import com.landemex.features.home.settings.HomeSettingsFragment
import com.landemex.features.settings.ActSettings
import com.ralvorio.core.design.widgets.AddressInputWidget
import com.ralvorio.core.design.widgets.RalvorioAutoCompleteTextInputLayout
import com.ralvorio.settings.profile.v2.personalContact.EditPersonalInfoActivity
import com.ralvorio.testsupport.AppUser
import com.ralvorio.testsupport.StandInRunner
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

// Settings and the profile from the home against the backend stand-in: the returning user signs in, the home's "More"
// tab shows the settings, whose profile row opens the profile with the name, phone, email and address that the
// stand-in stores; the user changes the address, which the stand-in stores and the profile reads back. A tall screen,
// as in CashOutTest.
@RunWith(StandInRunner::class)
@Config(application = ActiveHours::class, qualifiers = "w360dp-h1600dp")
class SettingsTest {

    private val app: Application = ApplicationProvider.getApplicationContext()
    private val user = AppUser(app)

    @Before
    fun deviceId() {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5e1f7a0c2b9d4e63")
    }

    // The profile's address tile opens its editor (EditPersonalInfoActivity on EditPersonalAddressFragment), filled
    // with the stored address.
    private fun AppUser.openAddressEditor(profile: ActivityController<ActSettings>): ActivityController<out Activity> {
        assertTrue(texts(profile.get().window.decorView).toString(), click(profile.get().window.decorView, "1457 Harbor Street"))
        settle { shadowOf(app).peekNextStartedActivity() != null }
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(EditPersonalInfoActivity::class.java.name, intent?.component?.className)
        profile.pause()
        val editor = Robolectric.buildActivity(EditPersonalInfoActivity::class.java, intent).setup()
        settle { "Apt 3" in texts(editor.get().window.decorView) }
        return editor
    }

    private fun firstLine(editor: Activity) =
        editor.findViewById<AddressInputWidget>(R.id.address_input).findViewById<RalvorioAutoCompleteTextInputLayout>(R.id.addressLineOneEditText)

    @Test
    fun theProfileShowsTheStoredValuesAndAChangedAddressIsStoredAndReadBack() = with(user) {
        val home = signIn()
        val profile = openProfile(home, "dana.reyes@example.com", "Dana Reyes")
        // The settings' profile row showed the user's name and phone.
        val settings = texts(home.get().supportFragmentManager.findFragmentByTag(HomeSettingsFragment.TAG)!!.requireView())
        assertTrue(settings.toString(), settings.containsAll(listOf("Dana Reyes", "4155550142")))
        val shown = texts(profile.get().window.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("Dana Reyes", "(415) 555-0142", "dana.reyes@example.com")))
        assertTrue(shown.toString(), shown.any { it.startsWith("1457 Harbor Street,") && it.endsWith("San Francisco, CA 94107") })

        // The user types the new address whole and submits it: the address service checks it, the profile stores it.
        val editor = openAddressEditor(profile)
        firstLine(editor.get()).binding.autoCompleteTextView.setText("88 Pier Road, Oakland, CA 94607")
        settle(40) { false }
        editor.get().findViewById<View>(R.id.fragment_edit_address_submit_button).performClick()
        settle(200) { editor.get().isFinishing }
        assertTrue(editor.get().isFinishing)

        // Back on the profile, it reads the stored profile again.
        profile.resume()
        settle(200) { texts(profile.get().window.decorView).any { it.startsWith("88 Pier Road,") } }
        val after = texts(profile.get().window.decorView)
        assertTrue(after.toString(), after.any { it.startsWith("88 Pier Road,") && it.endsWith("Oakland, CA 94607") })
        assertFalse(after.toString(), after.any { "Harbor Street" in it })
    }

    @Test
    fun anEmptyAddressIsRefused() = with(user) {
        val home = signIn()
        val profile = openProfile(home, "dana.reyes@example.com", "Dana Reyes")
        val settings = texts(home.get().supportFragmentManager.findFragmentByTag(HomeSettingsFragment.TAG)!!.requireView())
        assertTrue(settings.toString(), settings.containsAll(listOf("Dana Reyes", "4155550142")))
        val editor = openAddressEditor(profile)
        val line = firstLine(editor.get())
        line.binding.autoCompleteTextView.setText("")
        settle(40) { false }
        editor.get().findViewById<View>(R.id.fragment_edit_address_submit_button).performClick()
        settle(40) { false }
        // The screen marks the address as wrong and stays; the profile keeps the stored address.
        assertNotNull(line.error)
        assertFalse(editor.get().isFinishing)
        editor.get().finish()
        profile.resume()
        settle(100) { false }
        assertTrue(texts(profile.get().window.decorView).any { it.startsWith("1457 Harbor Street,") })
    }
}
