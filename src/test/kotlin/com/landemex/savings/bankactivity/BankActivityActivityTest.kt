package com.landemex.savings.bankactivity

import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.landemex.savings.R
import com.landemex.savings.di.SavingsComponent
import com.landemex.savings.repositories.SavingsApiRepository
import com.landemex.savings.utils.SavingsUserModel
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.sharedPrefsRepository
import com.ralvorio.testsupport.unusedSerializer
import com.welmetor.swagger_v2.api.SavingsApi
import com.welmetor.swagger_v2.infrastructure.ApiResponse
import com.welmetor.swagger_v2.model.GetSavingsFundTransfersForUserResponse
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The bank activity history, as the savings screen opens it: the first page of transfers is fetched, and a user with
// none sees the empty message.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class BankActivityActivityTest {

    @Test
    fun noTransfersShowsTheEmptyMessage() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val api = fakeOf<SavingsApi>("getSavingsFundsTransfers" to ApiResponse.Success(GetSavingsFundTransfersForUserResponse(emptyList())))
        val user = SavingsUserModel(app.sharedPrefsRepository(), unusedSerializer)
        val repo = SavingsApiRepository(api, fake(), user, unusedSerializer)
        app.componentManager.register(fakeOf<SavingsComponent>("getBankActivityViewModel" to BankActivityViewModel(user, repo) { BankActivityRepository(it, repo) }))

        val activity = Robolectric.buildActivity(BankActivityActivity::class.java, BankActivityActivity.getStartIntent(app))
            .apply { get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar) }.setup().get()
        // The page is fetched off the main thread: wait for its result to reach the list.
        val header = activity.findViewById<TextView>(R.id.text_empty_header)
        for (i in 1..50) { shadowOf(Looper.getMainLooper()).idle(); if (header.text.toString() == app.getString(R.string.activity_empty_header)) break; Thread.sleep(100) }

        assertEquals(app.getString(R.string.activity_empty_header), header.text.toString())
    }
}
