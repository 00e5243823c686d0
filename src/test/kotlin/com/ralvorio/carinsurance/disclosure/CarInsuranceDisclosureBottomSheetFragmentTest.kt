package com.ralvorio.carinsurance.disclosure

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.fragment.app.DialogFragment
import com.ralvorio.carinsurance.R
import com.ralvorio.carinsurance.di.CarInsuranceRoutingModule
import com.ralvorio.configvars.autoinsurance.AutoInsuranceConfigVars
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.runFragmentHostTest
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

// The car insurance disclosure as its routing key opens it: the sheet shows the disclosure text the config vars
// (from Koin) hold, under its driving-recorder label.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class CarInsuranceDisclosureBottomSheetFragmentTest {

    @After
    fun stop() { stopKoin() }

    @Test
    fun showsTheConfiguredDisclosure() {
        startKoin {
            modules(module { factory<AutoInsuranceConfigVars> { fakeOf("getAutoInsuranceDisclosureText" to "Quotes come from a partner.") } })
        }
        RoutingComponent.init(listOf(CarInsuranceRoutingModule))
        runFragmentHostTest { host ->
            val sheet = RoutingComponent.navigator.createFragment(FragmentKey.CarInsuranceDisclosureBottomSheet) as DialogFragment
            sheet.show(host.supportFragmentManager, null)
            waitForIdle()

            onNodeWithText("Quotes come from a partner.").assertExists()
            onNodeWithText(host.getString(R.string.install_driving_recorder)).assertExists()
        }
    }
}
