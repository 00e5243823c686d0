/*
 * Dagger factory that builds a TimesheetTokenDataSource on every get() call. It takes one value
 * from each of its four providers and passes them to the module's provides method. The result is
 * then checked with checkNotNullFromProvides, which throws if the module returned null.
 */
package com.ralvorio.upload

import com.ralvorio.core.data.deviceinfo.DeviceInfoSource
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.network.nativeapi.api.NativeApi
import com.ralvorio.upload.timesheet.TimesheetTokenDataSource
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class UploadModule_ProvidesTimesheetTokenDataSourceFactory(
    val module: UploadModule,
    val nativeApiProvider: Provider<NativeApi>,
    val serializerProvider: Provider<JsonSerializer>,
    val deviceInfoSourceProvider: Provider<DeviceInfoSource>,
    val userModelPrefsProvider: Provider<UserModelPrefs>
) : Factory<TimesheetTokenDataSource> {

    /**
     * Each provider is asked again on every call, so whether the dependencies are shared depends
     * on how each one is bound.
     */
    override fun get(): TimesheetTokenDataSource =
        Preconditions.checkNotNullFromProvides(
            module.providesTimesheetTokenDataSource(
                nativeApi = nativeApiProvider.get(),
                serializer = serializerProvider.get(),
                deviceInfoSource = deviceInfoSourceProvider.get(),
                userModelPrefs = userModelPrefsProvider.get()
            )
        )
}
