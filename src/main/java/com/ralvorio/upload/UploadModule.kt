/*
 * Dagger module that builds the upload layer: the image upload repositories, the Glide-backed
 * image loader, and the timesheet token source and repository. ImageUploadRepository is satisfied
 * by wrapping the PaystubBankTransactionImageUploadRepository provided here, and that repository
 * takes the ImageLoader provided here. The image and timesheet paths therefore share one loader
 * binding. None of these provides methods is scoped, so each request builds a new instance.
 */
package com.ralvorio.upload

import android.content.Context
import com.ralvorio.core.data.deviceinfo.DeviceInfoSource
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.upload.timesheet.TimesheetTokenDataSource
import com.ralvorio.upload.timesheet.TimesheetUploadApi
import com.ralvorio.upload.timesheet.TimesheetUploadRepository
import com.ralvorio.core.sources.sharedprefs.HomeSharedPrefs
import com.ralvorio.network.nativeapi.api.NativeApi
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.ui.util.images.GlideImageLoader
import com.ralvorio.ui.util.images.ImageLoader
import dagger.Module
import dagger.Provides

@Module
class UploadModule {
    @Provides
    fun providePaystubBankTransactionImageUploadRepository(
        nativeApi: NativeApi,
        imageLoader: ImageLoader,
        loggerManager: LoggerManager,
        homeSharedPrefs: HomeSharedPrefs): PaystubBankTransactionImageUploadRepository = PaystubBankTransactionImageUploadRepository(nativeApi, imageLoader, loggerManager, homeSharedPrefs)

    /**
     * Callers that depend on the interface get the routing wrapper rather than the concrete
     * repository.
     */
    @Provides
    fun provideImageUploadRepository(imageUploadRepository: PaystubBankTransactionImageUploadRepository): ImageUploadRepository = ImageUploadRepositoryImpl(imageUploadRepository)

    @Provides
    fun provideImageLoader(context: Context): ImageLoader {
        // Uses the injected Context, so the graph must supply a Context binding.
        return GlideImageLoader(context)
    }

    @Provides
    fun providesTimesheetTokenDataSource(
        nativeApi: NativeApi,
        serializer: JsonSerializer,
        deviceInfoSource: DeviceInfoSource,
        userModelPrefs: UserModelPrefs
    ): TimesheetTokenDataSource = TimesheetTokenDataSource(nativeApi, serializer, deviceInfoSource, userModelPrefs)

    @Provides
    fun provideTimesheetUploadRepository(
        api: TimesheetUploadApi,
        timesheetTokenDataSource: TimesheetTokenDataSource,
        imageLoader: ImageLoader,
        userModelPrefs: UserModelPrefs
    ): TimesheetUploadRepository = TimesheetUploadRepository(api, timesheetTokenDataSource, imageLoader, userModelPrefs)
}
