/*
 * Dagger module that binds the UI-layer interfaces to concrete implementations. Each
 * implementation is built from the Context or NativeApi the graph supplies.
 */
package com.ralvorio.ui.di

import android.content.Context
import com.ralvorio.network.nativeapi.api.NativeApi
import com.ralvorio.ui.usecase.PasswordValidatorUseCase
import com.ralvorio.ui.usecase.PasswordValidatorUseCaseImpl
import com.ralvorio.ui.util.images.CoilImageLoader
import com.ralvorio.ui.util.images.CoilImageLoaderImpl
import com.ralvorio.ui.util.images.GlideImageLoader
import com.ralvorio.ui.util.images.ImageLoader
import com.ralvorio.ui.widgets.addressvalidator.AddressValidatorRepository
import com.ralvorio.ui.widgets.addressvalidator.NativeApiAddressValidatorRepository
import dagger.Module
import dagger.Provides

@Module
object ArchUiModule {
    /**
     * This provider is unscoped, so every injection point that asks for ImageLoader gets a new
     * Glide-backed instance.
     */
    @Provides
    fun provideImageLoader(context: Context): ImageLoader = GlideImageLoader(context)

    @Provides
    fun provideAddressValidatorRepository(nativeApi: NativeApi): AddressValidatorRepository = NativeApiAddressValidatorRepository(nativeApi)

    /**
     * Built from the Context; like the other providers here it is unscoped.
     */
    @Provides
    fun providePasswordValidatorUseCase(context: Context): PasswordValidatorUseCase = PasswordValidatorUseCaseImpl(context)

    /**
     * This is kept apart from ImageLoader, so asking for CoilImageLoader yields the Coil-backed
     * loader rather than Glide.
     */
    @Provides
    fun provideCoilImageLoader(context: Context): CoilImageLoader = CoilImageLoaderImpl(context)
}
