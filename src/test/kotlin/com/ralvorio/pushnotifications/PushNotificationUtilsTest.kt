package com.ralvorio.pushnotifications

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushNotificationUtilsTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val manager = context.getSystemService(NotificationManager::class.java)!!

    @Test
    fun openingTheAppClearsTheDefaultChannelAndKeepsLocationPrompts() {
        shadowOf(context as Application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        PushNotificationUtils.showNotification(context, 1, "Paid", "Your cash is on its way")
        PushNotificationUtils.showNotification(
            context, 2, "Location", channel = PushNotificationUtils.NotificationChannels.LOCATION,
        )
        assertEquals(2, manager.activeNotifications.size)

        PushNotificationUtils.cancelInboxAppOpenNotifications(context)

        assertEquals(listOf(2), manager.activeNotifications.map { it.id })
    }
}
