package com.landemex.savings.onboarding.jar

import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.lifecycle.SavedStateHandle
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.landemex.savings.R
import com.landemex.savings.automation.setup.AutomaticSettingsActivity
import com.landemex.savings.automation.setup.AutomaticSettingsFragment
import com.landemex.savings.automation.setup.AutomaticSettingsType
import com.landemex.savings.automation.setup.AutomaticSettingsViewModel
import com.landemex.savings.di.SavingsComponent
import com.landemex.savings.models.TipJar
import com.landemex.savings.repositories.SavingsApiRepository
import com.landemex.savings.utils.SavingsUserModel
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositoryImpl
import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.runComposeScreenTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.reflect.Type

// The onboarding auto-save set-up's first page, in its AutomaticSettingsActivity (view model built as its factory builds
// it; the savings API is the outside service): no loading dialog covers it, the suggested names and "Other" show, and a
// tapped name goes to the settings page, which shows it.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class OnboardingJarNameFragmentTest {

    @Test
    fun aSuggestedNameIsHandedToTheSettingsPage() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val serializer = object : JsonSerializer() {
            override fun serialize(data: Any?): String? = null
            override fun <T> deserialize(json: Any?, type: Type?): T = throw UnsupportedOperationException()
        }
        val userModel = SavingsUserModel(SharedPrefsRepositoryImpl(PreferenceManager.getDefaultSharedPreferences(app)), serializer)
        app.componentManager.register(fakeOf<SavingsComponent>("getAutomaticSettingsViewModelFactory" to object : AutomaticSettingsViewModel.Factory {
            override fun create(type: AutomaticSettingsType, tipJar: TipJar?, tipJarName: String?, savedStateHandle: SavedStateHandle) =
                AutomaticSettingsViewModel(type, tipJar, tipJarName, savedStateHandle, userModel, fake(),
                    SavingsApiRepository(fake(), fake(), userModel, serializer))
        }))
        // Under the Compose test clock, held still: a loading dialog left over the page spins its Compose progress
        // indicator, a frame loop that the looper's idle() never comes out of.
        runComposeScreenTest<AutomaticSettingsActivity>(AutomaticSettingsActivity.getIntent(app, AutomaticSettingsType.Onboarding)) {
            mainClock.autoAdvance = false
            waitForIdle()
            val activity = activity!!
            assertNull(activity.supportFragmentManager.findFragmentByTag("FragSupportLoading"))
            fun page() = activity.supportFragmentManager.findFragmentById(R.id.container)!!
            val options = (page() as OnboardingJarNameFragment).requireView() as ViewGroup
            val suggestions = activity.resources.getStringArray(R.array.onboarding_new_name_suggestions).toList()
            assertEquals(suggestions + activity.getString(R.string.onboarding_name_other),
                (0 until options.childCount).map { (options.getChildAt(it) as TextView).text.toString() })

            options.getChildAt(0).performClick()
            waitForIdle()
            assertTrue(page() is AutomaticSettingsFragment)
            assertEquals(suggestions[0], page().requireView().findViewById<TextView>(R.id.text_jar_name).text.toString())
        }
    }
}
