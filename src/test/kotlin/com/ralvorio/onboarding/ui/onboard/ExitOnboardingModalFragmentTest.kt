package com.ralvorio.onboarding.ui.onboard

import android.os.Looper
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.runComposeUiTest
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.data.onboarding.enrollment.models.EnrollmentProduct
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.onboarding.R
import com.ralvorio.onboarding.di.OnboardingComponent
import com.ralvorio.onboarding.multiproduct.productselector.data.MultiProductMapper
import com.ralvorio.onboarding.ui.onboard.compose.ExitOnboardingModalScreen
import com.ralvorio.routing.FragmentKey
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.themedHost
import com.ralvorio.tracking.models.ScreenContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

// The exit-onboarding modal as its resolver builds it from the route key: the key's product and screen context
// reach the view model's factory (through the saved-state handle the arguments seed), so leaving from home shows
// the from-home state, whose title and description name the product.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class ExitOnboardingModalFragmentTest {

    private inline fun <reified T> fake(crossinline answer: (String) -> Any? = { null }): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, _ -> answer(m.name) } as T

    @Test
    fun routeKeyReachesTheViewModel() {
        var created: ExitOnboardingModalViewModel? = null
        val factory = object : ExitOnboardingModalViewModel.Factory {
            override fun create(product: EnrollmentProduct?, screenContext: ScreenContext) =
                ExitOnboardingModalViewModel(fake(), MultiProductMapper(fake { "Savings" }, fake(), fake()), product, screenContext)
                    .also { created = it }
        }
        ApplicationProvider.getApplicationContext<ComponentApp>().componentManager.componentMap[OnboardingComponent::class.java] =
            fake<OnboardingComponent> { if (it == "getExitOnboardingModalViewModelFactory") factory else null }
        val activity = themedHost(AppCompatActivity::class.java, androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        activity.setContentView(FrameLayout(activity).apply { id = android.R.id.list })
        val fragment = ExitOnboardingModalFragment.createFragment(
            FragmentKey.Onboarding.ExitOnboardingModal(EnrollmentProduct.Savings, ScreenContext.HomeScreen, "ssn"))
        activity.supportFragmentManager.beginTransaction().add(android.R.id.list, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val state = created!!.state.value
        assertEquals(EnrollmentProduct.Savings, state.product)
        assertTrue(state.isComingFromHomeScreen)
    }

    @Test
    fun theFromHomeTitleAndDescriptionNameTheProduct() = runComposeUiTest {
        setContent {
            DS.DesignSystemTheme {
                ExitOnboardingModalScreen(ExitOnboardingModalViewState(EnrollmentProduct.Savings, "Savings", true), {}, {})
            }
        }

        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val title = context.getString(R.string.exit_onboarding_modal_user_already_accessed_header_fallback, "Savings")
        val description = context.getString(R.string.exit_onboarding_modal_user_already_accessed_description_fallback, "Savings")
        assertTrue(title, title.contains("Savings") && description.contains("Savings"))
        onNodeWithText(title).assertExists()
        onNodeWithText(description).assertExists()
    }
}
