package com.landemex.savings.jars.actions

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.landemex.savings.R
import com.landemex.savings.jars.TipJarEvent
import com.landemex.savings.jars.TipJarViewModel
import com.landemex.savings.models.OnboardingEvent
import com.landemex.savings.repositories.SavingsApiRepository
import com.landemex.savings.utils.SavingsUserModel
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.plainHost
import com.ralvorio.testsupport.sharedPrefsRepository
import com.ralvorio.testsupport.unusedSerializer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The tip-jars screen's "more" sheet, over the screen's activity-scoped TipJarViewModel (built as its factory builds it,
// the savings API being the outside service): View all is handed to that view model and the sheet closes.
@RunWith(RobolectricTestRunner::class)
class ViewMoreActionsDialogFragmentTest {

    @Test
    fun viewAllReachesTheScreensViewModelAndCloses() {
        val host = plainHost()
        val userModel = SavingsUserModel(host.sharedPrefsRepository(), unusedSerializer)
        val model = ViewModelProvider(host, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = TipJarViewModel(OnboardingEvent.NONE, SavedStateHandle(), userModel,
                SavingsApiRepository(fake(), fake(), userModel, unusedSerializer)) as T
        })[TipJarViewModel::class.java]
        val events = mutableListOf<TipJarEvent>().also { seen -> model.eventsLiveData.observeForever { seen += it.peekContent() } }
        val sheet = ViewMoreActionsDialogFragment.getInstance()
        sheet.show(host.supportFragmentManager, null)
        shadowOf(Looper.getMainLooper()).idle()

        sheet.requireView().findViewById<android.view.View>(R.id.layout_view).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(TipJarEvent.ViewAllSelected, events.last())
        assertTrue(host.supportFragmentManager.fragments.none { it is ViewMoreActionsDialogFragment })
    }
}
