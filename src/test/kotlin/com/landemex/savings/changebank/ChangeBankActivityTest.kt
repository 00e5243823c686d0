package com.landemex.savings.changebank

import android.os.Looper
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
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.sharedPrefsRepository
import com.ralvorio.testsupport.unusedSerializer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// Changing the bank that savings go back to, as the settings open it with the balance and the old bank: the first
// page asks to go on, and going on shows the balance page with the bank's name and the amount to move.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class ChangeBankActivityTest {

    @Test
    fun submitGoesFromTheHomePageToTheBalanceOfTheOldBank() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val user = SavingsUserModel(app.sharedPrefsRepository(), unusedSerializer)
        val repo = SavingsApiRepository(fake(), fake(), user, unusedSerializer)
        app.componentManager.register(fakeOf<SavingsComponent>("getChangeBankViewModelFactory" to object : ChangeBankViewModel.Factory {
            override fun create(amount: Cents, bankName: String, bankAccountType: String, bankAccountNumber: String, savedStateHandle: SavedStateHandle) =
                ChangeBankViewModel(amount, bankName, bankAccountType, bankAccountNumber, savedStateHandle, fake(), repo, fake(), NameValidatorUseCase())
        }))

        val activity = Robolectric.buildActivity(ChangeBankActivity::class.java, ChangeBankActivity.getStartIntent(app, Cents(12_500), "Chase", "", "****6789"))
            .apply { get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar) }.setup().get()
        val submit = activity.findViewById<Button>(R.id.button_submit)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(app.getString(R.string.bank_change_home_cta), submit.text.toString())

        submit.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(app.getString(R.string.bank_change_balance_cta), submit.text.toString())
        assertEquals(listOf("Chase", app.getString(R.string.bank_change_balance_account_no_type, "****6789"), "$125"),
            listOf(R.id.text_bank_name, R.id.text_bank_account, R.id.text_amount).map { activity.findViewById<TextView>(it).text.toString() })
    }
}
