package com.ralvorio.savings.automation.setup

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.core.Loadable
import com.ralvorio.core.models.Cents
import com.ralvorio.data.savings.funnel.FunnelDataUpdateRequest
import com.ralvorio.data.savings.funnel.SavingsFunnelDataRepository
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.routing.Navigator
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.savings.R
import com.ralvorio.savings.di.SavingsComponent
import com.ralvorio.savings.models.SavingsTipJarSettings
import com.ralvorio.savings.models.TipJar
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.depositBlockUseCase
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// Setting up a jar's automatic savings, as the jar's page opens it (Normal, with the jar): the jar's name goes into the
// savings funnel and the auto-save setup page for that jar is shown.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class AutomaticSettingsActivityTest {

    @Test
    fun normalStartShowsTheJarsSetupPage() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val updates = mutableListOf<FunnelDataUpdateRequest>()
        val funnel = fake<SavingsFunnelDataRepository> { name, args ->
            when (name) { "getDataFlow" -> MutableStateFlow(Loadable.Loading()); "update" -> updates += args!![0] as FunnelDataUpdateRequest; else -> null }
        }
        app.componentManager.register(fakeOf<SavingsComponent>("getAutomaticSettingsViewModelFactory" to object : AutomaticSettingsViewModel.Factory {
            override fun create(type: AutomaticSettingsType, tipJar: TipJar?) = AutomaticSettingsViewModel(type, tipJar, app.depositBlockUseCase(), funnel, fake(), fake())
        }))
        val routed = mutableListOf<FragmentKey>()
        val page = Fragment()
        RoutingComponent.navigator = Navigator(emptyMap(), mapOf(FragmentKey.Savings.AutoSaveSetup::class.java to
            object : FragmentResolver<FragmentKey> { override fun createFragment(key: FragmentKey): Fragment = page.also { routed += key } }))
        val jar = TipJar(7, TipJar.TipJarType.StandardTipJar, "Trip", Cents(10_000), Cents(2_500), SavingsTipJarSettings(Cents(100), Cents(200), Cents(300)))

        val activity = Robolectric.buildActivity(AutomaticSettingsActivity::class.java,
            AutomaticSettingsActivity.createIntent(app, AutomaticSettingsType.Normal, jar)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(FunnelDataUpdateRequest(jarName = "Trip")), updates)
        assertEquals(FragmentKey.Savings.AutoSaveSetup(FragmentKey.Savings.Context.Normal, 7), routed.single())
        assertSame(page, activity.supportFragmentManager.findFragmentById(R.id.fragment_host))
    }
}
