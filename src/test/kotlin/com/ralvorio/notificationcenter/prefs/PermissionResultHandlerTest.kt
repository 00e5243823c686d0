package com.ralvorio.notificationcenter.prefs

import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import androidx.activity.result.ActivityResult
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.notificationpreferences.NotificationPreferencesProvider
import com.ralvorio.data.notificationpreferences.models.NotificationPreferenceModel
import com.ralvorio.data.notificationpreferences.models.NotificationToggleState
import com.ralvorio.data.notificationpreferences.repository.NotificationPreferenceRepositoryImpl
import com.ralvorio.network.notificationpreference.api.NotificationPreferenceApi
import com.ralvorio.notificationcenter.di.NotificationCenterModule
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.routing.NotificationPreferenceScreenSource
import com.ralvorio.testsupport.sharedPrefsRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

// The preferences fragment's activity-result handler over the fragment's own view model (put in its store the way
// viewModels() reads it): back from the system settings only the push permission flag and the banner follow the
// system switch; back from an upsell the list is fetched again.
@RunWith(RobolectricTestRunner::class)
class PermissionResultHandlerTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val list = MutableSharedFlow<List<NotificationPreferenceModel>>(replay = 1)
    private val notifications = shadowOf(context.getSystemService(NotificationManager::class.java)!!)

    private inline fun <reified T> proxy(crossinline answer: () -> Any?) =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, _, _ -> answer() } as T

    private fun pref(name: String, optedIn: Boolean) =
        NotificationPreferenceModel(name, name, "", null, NotificationToggleState(optedIn, true, hasPermission = true))

    private fun fragment(): NotificationPreferencesFragment {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).create().get()
        val fragment = NotificationPreferencesFragment()
        activity.supportFragmentManager.beginTransaction().add(fragment, null).commitNow()
        val prefs = context.sharedPrefsRepository()
        ViewModelProvider(fragment, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>) = NotificationPreferenceViewModel(
                SavedStateHandle(), NotificationManagerCompat.from(context),
                NotificationPreferenceRepositoryImpl(proxy<NotificationPreferenceApi> { Unit }), NotificationPrefsDataModel,
                proxy<TrackingManager> { null }, NotificationPreferenceScreenSource.Settings,
                proxy<HomeRepository> { MutableSharedFlow<Any>() }, NotificationCenterModule.provideCardSharedPrefs(prefs),
                proxy<NotificationPreferencesProvider> { list },
            ) as T
        })[NotificationPreferenceViewModel::class.java]
        shadowOf(Looper.getMainLooper()).idle()
        return fragment
    }

    private val NotificationPreferencesFragment.loaded get() = viewModel.viewState.value as NotificationPreferenceViewState.DataLoaded

    @Test
    fun backFromSettingsFollowsTheSystemPermissionButLeavesTheOptInAlone() {
        list.tryEmit(listOf(pref("dailyEarningsAlerts", optedIn = false)))
        notifications.setNotificationsEnabled(false)
        val fragment = fragment()

        PermissionResultHandler(fragment, 1).onActivityResult(ActivityResult(0, null))
        assertEquals(false to false, fragment.loaded.preferences.single().pushToggleState!!.let { it.hasPermission to it.optedIn })
        assertEquals(NotificationPreferenceBannerData.BANNER_UPSELL_NEED_PERMISSION, fragment.loaded.bannerData)

        notifications.setNotificationsEnabled(true)
        PermissionResultHandler(fragment, 1).onActivityResult(ActivityResult(0, null))
        assertEquals(true to false, fragment.loaded.preferences.single().pushToggleState!!.let { it.hasPermission to it.optedIn })
        assertEquals(NotificationPreferenceBannerData.BANNER_UPSELL_ALL_OFF, fragment.loaded.bannerData)
    }

    @Test
    fun backFromAnUpsellShowsTheRefetchedList() {
        list.tryEmit(listOf(pref("dailyEarningsAlerts", optedIn = false)))
        val fragment = fragment()
        list.tryEmit(listOf(pref("dailyEarningsAlerts", optedIn = true)))

        PermissionResultHandler(fragment, 0).onActivityResult(ActivityResult(0, null))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, fragment.loaded.preferences.single().pushToggleState!!.optedIn)
        assertEquals(null, fragment.loaded.bannerData)
    }
}
