package com.landemex.savings.changebank

import android.app.Activity
import android.os.Looper
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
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

// ChangeBankActivity's last page: the balance page's confirmed electronic withdrawal (the savings API answering success)
// shows the electronic message, and its button ends the screen with RESULT_OK.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class ChangeBankSuccessFragmentTest {

    @Test
    fun confirmedElectronicChangeShowsItsMessageAndDoneEndsTheScreen() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        // The API answers on a later turn of the main looper, as a network call does (the loading page shows, then goes).
        val api = fake<SavingsApi> { _, args ->
            @Suppress("UNCHECKED_CAST") val answer = args!!.last() as kotlin.coroutines.Continuation<Any?>
            android.os.Handler(Looper.getMainLooper()).post { answer.resumeWith(Result.success(ApiResponse.Success(Unit))) }
            kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        }
        val repository = SavingsApiRepository(api, fake(),
            SavingsUserModel(app.sharedPrefsRepository(), unusedSerializer), unusedSerializer)
        app.componentManager.register(fakeOf<SavingsComponent>("getChangeBankViewModelFactory" to object : ChangeBankViewModel.Factory {
            override fun create(amount: Cents, bankName: String, bankAccountType: String, bankAccountNumber: String, savedStateHandle: SavedStateHandle) =
                ChangeBankViewModel(amount, bankName, bankAccountType, bankAccountNumber, savedStateHandle,
                    fakeOf<UserModelPrefs>(), repository, fake(), NameValidatorUseCase())
        }))
        val controller = Robolectric.buildActivity(ChangeBankActivity::class.java,
            ChangeBankActivity.getStartIntent(app, Cents(12_500), "Chase", "Checking", "****6789")).setup()
        val activity = controller.get()
        val looper = shadowOf(Looper.getMainLooper())
        val submit = activity.findViewById<Button>(R.id.button_submit)
        looper.idle()
        submit.performClick(); looper.idle() // home -> balance
        submit.performClick(); looper.idle() // balance -> the confirmation dialog
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        dialog.requireView().findViewById<Button>(com.ralvorio.core.design.R.id.primary_button).performClick()
        looper.idle()

        val page = activity.supportFragmentManager.findFragmentById(R.id.container)
        assertTrue(page is ChangeBankSuccessFragment)
        assertEquals(activity.getString(R.string.bank_change_success_electronic_body),
            page!!.requireView().findViewById<TextView>(R.id.text_success_message).text.toString())
        assertEquals(activity.getString(R.string.bank_change_success_electronic_cta), submit.text.toString())
        submit.performClick(); looper.idle()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)
    }
}
