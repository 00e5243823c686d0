package com.ralvorio.settings.home

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.SavedStateHandle
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.data.settings.SettingsProfileDataSource
import com.ralvorio.data.settings.model.AddressModel
import com.ralvorio.data.settings.model.ProfileContactInfo
import com.ralvorio.earnings.info.EarningsActivity
import com.ralvorio.settings.SettingsConfigVars
import com.ralvorio.settings.employer.SettingsViewModel
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.hostFragment
import com.ralvorio.testsupport.idle
import com.ralvorio.testsupport.unusedSerializer
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The settings menu as its host adds it, beside the activity's settings view model: the header shows the loaded
// profile's name and the app version, and the profile row opens the earnings screen.
@RunWith(RobolectricTestRunner::class)
class SettingsFragmentTest {

    @Test
    fun theHeaderShowsTheProfileAndTheProfileRowOpensEarnings() {
        val profile = MutableStateFlow<Loadable<ProfileContactInfo>>(Result.Success(ProfileContactInfo(
            "Ada", "Lovelace", "ada@example.com", "5550100", "ada@example.com", true, true, AddressModel("1 Main St", null, "Springfield", "IL", "62701"))))
        val viewModel = SettingsViewModel(
            fake(), androidx.test.core.app.ApplicationProvider.getApplicationContext(), unusedSerializer, fake(), fake(), fake(), SettingsConfigVars, fake(),
            "1.2", 34, fakeOf<SettingsProfileDataSource>("getState" to profile), fake(), fake(), fake(), fake(),
            false, "", null, null, SavedStateHandle(),
        )
        val fragment = SettingsFragment()
        val host = hostFragment(AppCompatActivity::class.java, fragment, viewModel)
        idle()

        assertEquals("Ada Lovelace", fragment.binding.headerText.text.toString())
        assertEquals("v1.2 (34)", fragment.binding.versionText.text.toString())

        fragment.binding.profileItem.performClick()
        assertEquals(EarningsActivity::class.java.name, shadowOf(host).nextStartedActivity.component?.className)
    }
}
