package com.landemex.savings.jars.single

import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.landemex.savings.R
import com.landemex.savings.automation.setup.AutomaticSettingsActivity
import com.landemex.savings.di.SavingsComponent
import com.landemex.savings.models.StandardTipJarSettings
import com.landemex.savings.models.TipJar
import com.landemex.savings.utils.SavingsUserModel
import com.ralvorio.core.models.Cents
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.plainHost
import com.ralvorio.testsupport.sharedPrefsRepository
import com.ralvorio.testsupport.unusedSerializer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// One jar's page (getInstance(jar), as the tip-jars pager builds it) in a plain host, its view model as its factory builds
// it: a jar with no auto-save shows its name and the set-up offer, and the auto-save row starts the set-up for that jar.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class SingleTipJarFragmentTest {

    @Test
    fun aJarWithoutAutoSaveOffersItsSetUp() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val userModel = SavingsUserModel(app.sharedPrefsRepository(), unusedSerializer)
        app.componentManager.register(fakeOf<SavingsComponent>("getSingleTipJarViewModelFactory" to object : SingleTipJarViewModel.Factory {
            override fun create(tipJar: TipJar) = SingleTipJarViewModel(tipJar, userModel)
        }))
        val jar = TipJar(7, TipJar.TipJarType.StandardTipJar, "Trip", Cents(10_000), Cents(2_500), StandardTipJarSettings(Cents(100), Cents(500), Cents(1000)))
        val host = plainHost()
        val page = SingleTipJarFragment.getInstance(jar)
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val view = page.requireView()

        assertEquals("Trip", view.findViewById<TextView>(R.id.text_jar_name).text.toString())
        assertEquals(listOf(host.getString(R.string.tip_jar_autosave_none), host.getString(R.string.tip_jar_autosave_none_cta)),
            listOf(view.findViewById<TextView>(R.id.text_autosave_status).text.toString(), view.findViewById<TextView>(R.id.text_autosave_cta).text.toString()))
        view.findViewById<android.view.View>(R.id.layout_autosave).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(host).nextStartedActivity
        assertEquals(AutomaticSettingsActivity::class.java.name, started.component?.className)
        @Suppress("DEPRECATION") assertEquals(jar, started.getParcelableExtra<TipJar>("tipjar"))
    }
}
