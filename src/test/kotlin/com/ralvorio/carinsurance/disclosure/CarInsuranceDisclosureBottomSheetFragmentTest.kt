package com.ralvorio.carinsurance.disclosure

import org.junit.Assert.assertTrue
import android.content.ComponentName
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.fragment.app.DialogFragment
import androidx.test.core.app.ApplicationProvider
import com.landemex.di.appKoinModule
import com.ralvorio.carinsurance.R
import com.ralvorio.carinsurance.di.CarInsuranceRoutingModule
import com.ralvorio.configvars.autoinsurance.AutoInsuranceConfigVarsImpl
import com.ralvorio.configvars.di.LibConfigVarsComponent
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.runComposeScreenTest
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The car insurance disclosure sheet as the explore page opens it (its product's fragment key through the routing
// module, shown as a dialog): it shows the disclosure text of the auto insurance config vars, which the app's Koin
// module hands on; its close button dismisses it.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class CarInsuranceDisclosureBottomSheetFragmentTest {
    // The JVM's one navigator, which the test replaces with the car insurance routes: the tests after it get it back.
    private val navigator = RoutingComponent.navigator

    @After
    fun stop() { stopKoin(); RoutingComponent.navigator = navigator }

    @Test
    fun showsTheConfiguredDisclosureAndCloseDismisses() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val config = AutoInsuranceConfigVarsImpl()
        app.componentManager.register(fakeOf<LibConfigVarsComponent>("getAutoInsuranceConfigVars" to config))
        startKoin { androidContext(app); modules(appKoinModule) }
        RoutingComponent.init(listOf(CarInsuranceRoutingModule))
        shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, AppCompatActivity::class.java))

        runComposeScreenTest<AppCompatActivity>(Intent(app, AppCompatActivity::class.java)) {
            val sheet = RoutingComponent.navigator.resolveFragment(FragmentKey.CarInsuranceDisclosureBottomSheet) as DialogFragment
            assertTrue(sheet is CarInsuranceDisclosureBottomSheetFragment)
            sheet.showNow(activity!!.supportFragmentManager, null)
            waitForIdle()
            // The sheet draws the footnote marks as plain digits, so its first line stands for the text.
            onNodeWithText(config.autoInsuranceDisclosureText.substringBefore("\n"), substring = true).assertExists()
            onNodeWithContentDescription(app.getString(R.string.ds_icon_x_close)).performClick()
            waitForIdle()
            assertFalse(sheet.isAdded)
        }
    }
}
