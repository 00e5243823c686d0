/*
 * Supplies one CoroutineScope per component, running on the IO dispatcher. The SupervisorJob keeps
 * a failing child coroutine from cancelling the scope or its siblings.
 */
package com.ralvorio.data.offerslistpreview.di

import com.ralvorio.core.di.IoDispatcher
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

@Module
internal object OffersListPreviewDataModule {

    @OffersListPreviewDataScope
    @Provides
    fun provideCoroutineScope(@IoDispatcher ioDispatcher: CoroutineDispatcher): CoroutineScope =
        CoroutineScope(ioDispatcher + SupervisorJob())
}
