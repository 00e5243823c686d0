package com.landemex.features.appupdate

import android.content.Intent
import android.os.Looper
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import com.landemex.R
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.routing.IntentKey
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The update screen as the router starts it (IntentKey.AppUpdate through the activity's IntentResolver): the update
// type picks the first screen, and each dialog's primary button takes the route its type calls for.
@RunWith(RobolectricTestRunner::class)
class AppUpdateActivityTest {

    private fun launch(type: IntentKey.AppUpdate.AppUpdateType) = Robolectric.buildActivity(
        AppUpdateActivity::class.java,
        AppUpdateActivity.getStartIntent(ApplicationProvider.getApplicationContext(), IntentKey.AppUpdate(type)),
    ).apply { get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar) }.setup().get()
        .also { shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun forcedAppUpdateShowsTheForcedScreenThatBackCannotLeave() {
        val activity = launch(IntentKey.AppUpdate.AppUpdateType.AppForceUpdate)
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.activity_appupdate_container) is ForcedUpdateFragment)
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(!activity.isFinishing)
    }

    // Soft app update: the store opens and the screen closes; soft OS update: the screen just closes; forced OS
    // update: the app closes and the system settings open.
    @Test
    fun eachDialogsPrimaryButtonTakesTheRouteOfItsType() {
        val soft = launch(IntentKey.AppUpdate.AppUpdateType.AppSoftUpdate)
        soft.onPrimaryClick(100, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Intent.ACTION_VIEW, shadowOf(soft).nextStartedActivity.action)
        assertTrue(soft.isFinishing)

        val osSoft = launch(IntentKey.AppUpdate.AppUpdateType.OsSoftUpdate)
        assertTrue(osSoft.supportFragmentManager.findFragmentByTag(RalvorioModalDialog::class.java.name) is RalvorioModalDialog)
        osSoft.onPrimaryClick(102, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(osSoft).nextStartedActivity)
        assertTrue(osSoft.isFinishing)

        val osForce = launch(IntentKey.AppUpdate.AppUpdateType.OsForceUpdate)
        osForce.onPrimaryClick(103, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Settings.ACTION_SETTINGS, shadowOf(osForce).nextStartedActivity.action)
        assertTrue(osForce.isFinishing)
    }
}
