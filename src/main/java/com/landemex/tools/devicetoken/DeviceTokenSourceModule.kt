/*
 * Builds one shared DeviceTokenSource and also makes simple token sources. init builds a
 * DeviceTokenRepository from a remote source, which calls NativeApi, and a local source, which
 * keeps the token in shared preferences. It stores the repository in _source. _source stays null
 * until init has run, so init must come before any code that reads it.
 * provideSimpleDeviceTokenSource does not use _source.
 */
package com.landemex.tools.devicetoken

import android.content.Context
import android.os.Build
import com.landemex.platform.devicetoken.DeviceTokenSource
import com.landemex.platform.devicetoken.DeviceTokenSourceManager
import com.landemex.platform.devicetoken.DeviceTokenSourceNames
import com.landemex.tools.devicetoken.local.LocalDeviceTokenSource
import com.landemex.tools.devicetoken.local.sharedprefs.SharedPrefsDeviceTokenSource
import com.landemex.tools.devicetoken.remote.RemoteDeviceTokenSource
import com.landemex.tools.devicetoken.remote.nativeapi.NativeApiDeviceTokenSource
import com.landemex.tools.devicetoken.simple.CachedSimpleDeviceTokenSource
import com.landemex.tools.devicetoken.simple.SimpleDeviceTokenSource
import com.ralvorio.core.data.crypto.Crypto
import com.ralvorio.core.data.deviceinfo.DeviceInfoSource
import com.ralvorio.core.extensions.getVersionName
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.network.nativeapi.api.NativeApi
import com.ralvorio.platform.services.amsmanager.AmsManager
import com.ralvorio.platform.services.analytics.TrackingManager

object DeviceTokenSourceModule {
    fun init(
        context: Context,
        amsManager: AmsManager,
        deviceInfoSource: DeviceInfoSource,
        nativeApi: NativeApi,
        prefs: SharedPrefsRepository,
        serializer: JsonSerializer,
        crypto: Crypto,
        trackingManager: TrackingManager,
    ) {
        // Once _source is set, any later init call returns here without taking the lock or
        // building new sources.
        if (_source != null) return
        synchronized(this) {
            // The repository is named by DeviceTokenSourceNames.repository, and each of its two
            // sources is built by the private helpers below from the arguments passed to init.
            _source = DeviceTokenRepository(
                remoteSourceName = DeviceTokenSourceNames.repository,
                remote = provideRemoteDeviceTokenSource(context, amsManager, deviceInfoSource, nativeApi),
                local = provideLocalDeviceTokenSource(prefs, serializer, crypto),
                trackingManager = trackingManager
            )
        }
    }

    /**
     * Returns a new CachedSimpleDeviceTokenSource around the given manager on every call.
     */
    fun provideSimpleDeviceTokenSource(manager: DeviceTokenSourceManager): SimpleDeviceTokenSource =
        CachedSimpleDeviceTokenSource(manager)

    /**
     * appVersion is the context's version name, and osVersion is the SDK level as a decimal
     * string, so API level 33 gives "33".
     */
    private fun provideRemoteDeviceTokenSource(
        context: Context,
        amsManager: AmsManager,
        deviceInfoSource: DeviceInfoSource,
        nativeApi: NativeApi,
    ): RemoteDeviceTokenSource =
        NativeApiDeviceTokenSource(
            amsManager = amsManager,
            deviceInfoSource = deviceInfoSource,
            nativeApi = nativeApi,
            appVersion = context.getVersionName(),
            osVersion = Build.VERSION.SDK_INT.toString()
        )

    /**
     * The shared-prefs source gets the same serializer and crypto that were passed to init.
     */
    private fun provideLocalDeviceTokenSource(prefs: SharedPrefsRepository, serializer: JsonSerializer, crypto: Crypto): LocalDeviceTokenSource =
        SharedPrefsDeviceTokenSource(prefs,serializer,crypto)

    @Volatile
    @JvmField
    var _source: DeviceTokenSource? = null
}
