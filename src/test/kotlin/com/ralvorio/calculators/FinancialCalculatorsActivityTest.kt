package com.ralvorio.calculators

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.Navigator
import com.ralvorio.routing.RoutingComponent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The financial calculators as IntentKey.FinancialCalculators opens them: the calculators web page is asked of the
// navigator's web view screen, which fills the window's content.
@RunWith(RobolectricTestRunner::class)
class FinancialCalculatorsActivityTest {

    @Test
    fun showsTheCalculatorsWebPage() {
        val routed = mutableListOf<FragmentKey.WebViewScreen>()
        val page = Fragment()
        val webScreen = object : FragmentResolver<FragmentKey.WebViewScreen> {
            override fun createFragment(key: FragmentKey.WebViewScreen): Fragment = page.also { routed += key }
        }
        RoutingComponent.navigator = Navigator(emptyMap(), mapOf(FragmentKey.WebViewScreen::class.java to webScreen))
        val intent = FinancialCalculatorsActivity.getStartIntent(ApplicationProvider.getApplicationContext(), IntentKey.FinancialCalculators)

        val activity = Robolectric.buildActivity(FinancialCalculatorsActivity::class.java, intent)
            .apply { get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_NoActionBar) }.setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("https://www.company.example/financial-calculators?webview=true", routed.single().url)
        assertSame(page, activity.supportFragmentManager.findFragmentById(android.R.id.content))
    }
}
