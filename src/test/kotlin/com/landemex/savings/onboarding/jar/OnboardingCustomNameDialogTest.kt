package com.landemex.savings.onboarding.jar

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.landemex.savings.R
import com.landemex.savings.di.SavingsComponent
import com.landemex.savings.utils.TipJarNameValidator
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.themedHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

// The savings onboarding's custom jar-name sheet as the name step shows it: submitting an empty name shows the
// empty-name error under the typed name.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class OnboardingCustomNameDialogTest {

    @Test
    fun emptyNameShowsTheError() {
        val factory = object : OnboardingJarNameViewModel.Factory {
            override fun create(nameValidator: TipJarNameValidator, savedStateHandle: SavedStateHandle) =
                OnboardingJarNameViewModel(nameValidator, savedStateHandle)
        }
        ApplicationProvider.getApplicationContext<ComponentApp>().componentManager.componentMap[SavingsComponent::class.java] =
            Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SavingsComponent::class.java)) { _, m, _ ->
                if (m.name == "getOnboardingJarNameViewModelFactory") factory else null
            } as SavingsComponent
        val activity = themedHost(AppCompatActivity::class.java, androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val dialog = OnboardingCustomNameDialog.getInstance()
        dialog.showNow(activity.supportFragmentManager, null)

        dialog.requireView().findViewById<View>(R.id.button_submit).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val error = dialog.requireView().findViewById<TextView>(R.id.text_error)
        assertEquals(View.VISIBLE, error.visibility)
        assertEquals(activity.getString(R.string.enter_jar_name_error_empty), error.text.toString())
    }
}
