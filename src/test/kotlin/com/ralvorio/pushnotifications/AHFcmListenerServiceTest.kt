package com.ralvorio.pushnotifications

import android.content.Context
import androidx.core.content.pm.PackageInfoCompat
import com.ralvorio.tools.push.PushTokenManager
import com.ralvorio.tools.push.PushTokenManagerModule
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

// The service as the system starts it; the push SDKs it hands the token to are left as they stand in the build.
@RunWith(RobolectricTestRunner::class)
class AHFcmListenerServiceTest {

    @Test
    fun aNewTokenIsStoredForThisAppVersionAndIsStaleForAnother() {
        val service = Robolectric.buildService(AHFcmListenerService::class.java).create().get()

        service.onNewToken("fcm-token-1")

        val manager = PushTokenManagerModule.getInstance()
        val version = PackageInfoCompat.getLongVersionCode(service.packageManager.getPackageInfo(service.packageName, 0)).toInt()
        assertEquals(version, manager.appVersion)
        assertEquals("fcm-token-1", manager.getRegistrationId())
        assertEquals("fcm-token-1", service.getSharedPreferences("com.landemex.gcm.PREFERENCES", Context.MODE_PRIVATE).getString("com.landemex.gcm.PUSH_REG_ID", null))
        assertEquals("", PushTokenManager(manager.prefs, version + 1).getRegistrationId())
    }
}
