package com.ralvorio.settings.managesecurity

import org.junit.Assert.assertTrue
import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.data.authentication.usecases.getloginpreference.GetLoginPreferenceUseCase
import com.ralvorio.data.authentication.usecases.getloginpreference.LoginPreference
import com.ralvorio.routing.BaseRoutingModule
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.settings.di.SettingsInternalComponent
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.runComposeScreenTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// Security settings, as IntentKey.Settings.ManageSecurity opens the screen: the PIN switch shows the stored login
// preference (a PIN login), so switching it opens the PIN screen to unenrol.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class ManageSecurityActivityTest {

    private val asked = mutableListOf<IntentKey.Settings.ManagePin>()

    private val pinRoute = object : BaseRoutingModule {
        override fun provideFragmentResolverMap() = emptyMap<Class<out FragmentKey>, FragmentResolver<*>>()
        override fun provideIntentResolverMap() = mapOf<Class<out IntentKey>, IntentResolver<*>>(
            IntentKey.Settings.ManagePin::class.java to object : IntentResolver<IntentKey.Settings.ManagePin> {
                override fun getStartIntent(context: Context, key: IntentKey.Settings.ManagePin) = Intent(context, Activity::class.java).also { asked += key }
            })
    }

    @Test
    fun thePinSwitchShowsThePreferenceAndOpensPinUnenrolment() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        RoutingComponent.init(listOf(pinRoute))
        val preference = object : GetLoginPreferenceUseCase { override suspend fun execute() = LoginPreference.Pin }
        app.componentManager.register(fakeOf<SettingsInternalComponent>("getManageSecurityViewModelFactory" to object : ManageSecurityViewModel.Factory {
            override fun create(savedStateHandle: androidx.lifecycle.SavedStateHandle) = ManageSecurityViewModel(
                fake(), fake(), IsBiometricAvailableUseCase(app, com.ralvorio.biometric.BiometricUtil), savedStateHandle, fake(), preference)
        }))

        runComposeScreenTest<ManageSecurityActivity>(ManageSecurityActivity.getStartIntent(app, IntentKey.Settings.ManageSecurity)) {
            onNodeWithText("Manage security").assertExists()
            assertTrue(activity!!.supportFragmentManager.fragments.any { it is ManageSecurityFragment })
            onNodeWithTag("TAG PIN SWITCH", useUnmergedTree = true).performClick()
            waitForIdle()
            val mode = IntentKey.Settings.ManagePin.Mode.UnenrollPin
            assertEquals(listOf(IntentKey.Settings.ManagePin(mode, null)), asked)
            assertEquals(Activity::class.java.name, shadowOf(activity!!).nextStartedActivityForResult?.intent?.component?.className)
        }
    }
}
