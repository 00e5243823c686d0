package com.landemex.debug.data

import android.content.Context
import android.provider.Settings
import androidx.startup.AppInitializer
import androidx.test.core.app.ApplicationProvider
import com.landemex.debug.di.DebugMenuModule_ProvideDebugMenuDataFactory
import com.ralvorio.core.data.deviceinfo.DeviceInfoSourceInitializer
import com.ralvorio.core.data.security.EncryptedStorage
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositories
import com.ralvorio.core.sources.userprefs.UserModelPrefsModule
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

// The debug menu's sections from the container the debug menu module's factory builds over the app's prefs.
@RunWith(RobolectricTestRunner::class)
class DebugMenuDataContainerTest {
    private fun container() =
        DebugMenuModule_ProvideDebugMenuDataFactory.InstanceHolder.INSTANCE.get() as DebugMenuDataContainer

    @Before
    fun startUp() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // A device always has an Android ID; the emulated one has none until it is given.
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4")
        AppInitializer.getInstance(context).initializeComponent(DeviceInfoSourceInitializer::class.java)
        // The user id sits in plain prefs; the keystore-backed storage is not read on this path.
        val storage = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(EncryptedStorage::class.java)) { _, _, _ -> null }
        UserModelPrefsModule.setUp(SharedPrefsRepositories.getInstance(), storage as EncryptedStorage)
        // The prefs repository is set up once a process, so what an earlier test stored is cleared.
        DebugMenuStorage(SharedPrefsRepositories.getInstance()).recentPref = null
    }

    @Test
    fun sessionControlsKeepTheirOrderAndTheOthersSortByLabel() {
        val menu = container()

        assertEquals(3, menu.getIndexOf("encrypted_static_id", Sections.SESSION))
        val others = menu.getSection(Toggles.BANK_EXPLAINER)
        assertEquals("ABC_FEATURE_ENABLED", others.first().key)
        assertEquals(66, others.size)
    }

    @Test
    fun recentlyUsedControlsComeFirstNewestFirstAndAtMostFive() {
        val menu = container()
        listOf("SIMULATE_CRASH", "unknown", "LIVE_EARNING_ENABLED", "PRECISION", "BRAZE", "DEBUG_SCENARIO")
            .forEach(menu::addRecentlyUsed)
        menu.addRecentlyUsed("PRECISION")

        val reopened = container()
        assertEquals(
            listOf("DEBUG_SCENARIO", "BRAZE", "PRECISION", "LIVE_EARNING_ENABLED"),
            reopened.getSection(Dropdowns.DEBUG_SCENARIO).map { it.key }
        )
        assertEquals(1, reopened.getIndexOf("BRAZE", Sections.NONE))
        // A control that is not recent is found in its own section.
        val own = reopened.getSection(Dropdowns.MULTI_PRODUCT_ENABLED)
        assertEquals("MULTI_PRODUCT_ENABLED", own[reopened.getIndexOf("MULTI_PRODUCT_ENABLED", Sections.NONE)].key)
    }
}
