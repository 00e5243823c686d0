package com.ralvorio.notificationcenter.intercepts

import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.core.Result
import com.ralvorio.intercepts.bottomsheet.InterceptBottomSheetDialog
import com.ralvorio.intercepts.models.AHInterceptObject
import com.ralvorio.intercepts.utils.AHInterceptManager
import com.ralvorio.notificationcenter.R
import com.ralvorio.notificationcenter.di.NotificationCenterInternalComponent
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fakeOf
import dagger.internal.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The notification center's resolve-issues screen: it fetches the user's intercepts and lists each under the screen's title.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class NotificationCenterResolveIssuesActivityTest {

    private val app = ApplicationProvider.getApplicationContext<ComponentApp>()
    private val intercept = AHInterceptObject(true, "Location is off", "Turn on location to earn", "Turn on", "gps", "", "", "", "", "gps_off")

    private fun open(): NotificationCenterResolveIssuesActivity {
        val p = { v: Any -> Provider<Any> { v } }
        val factory = ResolveIssuesInterceptsViewModel_Factory_Impl(ResolveIssuesInterceptsViewModel_Factory(
            p(fakeOf<com.ralvorio.notificationcenter.domain.GetInterceptsUseCase>("fetchIntercepts" to Result.Success(listOf(intercept)))),
            p(AHInterceptManager { "" }), p(fakeOf<com.ralvorio.platform.services.analytics.TrackingManager>()),
            p(fakeOf<com.ralvorio.data.earnings.location.GpsEarningsRepository>()), p(app)))
        app.componentManager.register(fakeOf<NotificationCenterInternalComponent>("getResolveIssuesInterceptsViewModelFactory" to factory))

        return Robolectric.buildActivity(NotificationCenterResolveIssuesActivity::class.java,
            NotificationCenterResolveIssuesActivity.getStartIntent(app, null)).setup().get().also {
            shadowOf(android.os.Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun listsTheFetchedIntercepts() {
        val activity = open()
        assertEquals(app.getString(R.string.need_your_help_title), 
            activity.findViewById<android.widget.TextView>(com.ralvorio.core.design.R.id.toolbar_title).text.toString())
        val list = activity.window.decorView.firstList()!!.apply { measure(0, 0); layout(0, 0, 1080, 1920) }
        assertEquals(1, list.adapter?.itemCount)
        val row = list.findViewHolderForAdapterPosition(0) as ResolveIssuesInterceptsAdapter.ViewHolder
        assertEquals("Location is off", row.binding.titleView.text.toString())

        // The result an intercept sheet sends when the user may not change banks (InterceptSheetEventHandler's
        // AccessError) carries no intercept: the screen stays, with its list.
        activity.supportFragmentManager.setFragmentResult(InterceptBottomSheetDialog.TAG,
            android.os.Bundle().apply { putInt("key_result_code", 1657); putString("key_result_message", "Not now") })
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(false, activity.isFinishing)
        assertEquals(1, list.adapter?.itemCount)
    }

    // Tapping an intercept's button opens the settings screen with that intercept and its primary action; the settings
    // screen's done code (855) closes this screen with RESULT_OK.
    @Test
    fun aTappedInterceptOpensItsSettingsAndTheirDoneCodeClosesTheScreen() {
        val activity = open()
        val list = activity.window.decorView.firstList()!!.apply { measure(0, 0); layout(0, 0, 1080, 1920) }
        (list.findViewHolderForAdapterPosition(0) as ResolveIssuesInterceptsAdapter.ViewHolder).binding.actionButton.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()

        val settings = shadowOf(activity).nextStartedActivityForResult
        assertEquals(true, settings.intent.getBooleanExtra("needsInterception", false))
        assertEquals(intercept, settings.intent.getParcelableExtra<AHInterceptObject>("InterceptObject"))
        assertEquals("gps", settings.intent.getStringExtra("InterceptActionSelected"))

        shadowOf(activity).receiveResult(settings.intent, 855, null)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)
    }
}

private fun android.view.View.firstList(): RecyclerView? = this as? RecyclerView
    ?: (this as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).firstList() } }
