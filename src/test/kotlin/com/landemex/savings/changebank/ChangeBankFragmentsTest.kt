package com.landemex.savings.changebank

import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.landemex.savings.R
import com.landemex.savings.di.SavingsComponent
import com.landemex.savings.repositories.SavingsApiRepository
import com.landemex.savings.utils.SavingsUserModel
import com.landemex.util.NameValidatorUseCase
import com.ralvorio.core.models.Cents
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.sharedPrefsRepository
import com.ralvorio.testsupport.unusedSerializer
import com.welmetor.swagger_v2.api.SavingsApi
import com.welmetor.swagger_v2.infrastructure.ApiResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The form pages ChangeBankActivity shows from its view model's state, built as ManualSavingsComponent builds it over the real
// SavingsApiRepository; the savings API and the user's stored profile are the outside services.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class ChangeBankFragmentsTest {

    @Test
    fun homeBalanceAndUnavailablePagesShowTheirState() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val repository = SavingsApiRepository(fake<SavingsApi> { _, _ -> ApiResponse.Success(Unit) }, fake(),
            SavingsUserModel(app.sharedPrefsRepository(), unusedSerializer), unusedSerializer)
        app.componentManager.register(fakeOf<SavingsComponent>("getChangeBankViewModelFactory" to object : ChangeBankViewModel.Factory {
            override fun create(amount: Cents, bankName: String, bankAccountType: String, bankAccountNumber: String, savedStateHandle: SavedStateHandle) =
                ChangeBankViewModel(amount, bankName, bankAccountType, bankAccountNumber, savedStateHandle,
                    fakeOf<UserModelPrefs>("getFirstName" to "Ana", "getLastName" to "Ruiz"), repository, fake(), NameValidatorUseCase())
        }))
        val activity = Robolectric.buildActivity(ChangeBankActivity::class.java,
            ChangeBankActivity.getStartIntent(app, Cents(12_500), "Chase", "Checking", "****6789")).setup().get()
        val looper = shadowOf(android.os.Looper.getMainLooper())
        fun page() = activity.supportFragmentManager.findFragmentById(R.id.container)!!
        fun text(id: Int) = page().requireView().findViewById<TextView>(id).text.toString()
        fun submit() { activity.findViewById<Button>(R.id.button_submit).performClick(); looper.idle() }
        looper.idle()

        assertTrue(page() is ChangeBankHomeFragment)
        assertEquals("$125" to "Change bank", text(R.id.text_amount) to activity.title)
        submit()
        assertTrue(page() is ChangeBankBalanceFragment)
        assertEquals(listOf("Chase", "Bank change balance account Checking ****6789", "$125"),
            listOf(text(R.id.text_bank_name), text(R.id.text_bank_account), text(R.id.text_amount)))
        page().requireView().findViewById<TextView>(R.id.text_unavailable).performClick()
        looper.idle()
        assertTrue(page() is ChangeBankUnavailableFragment) // the paper-check form
        activity.onBackPressed() // the activity's own back, as the system calls it
        looper.idle()
        assertTrue(page() is ChangeBankBalanceFragment)
    }
}
