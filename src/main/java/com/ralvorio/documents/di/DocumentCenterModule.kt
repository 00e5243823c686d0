/*
 * Supplies the document center event tracker, built from the app's TrackingManager, for the
 * document center scope.
 */
package com.ralvorio.documents.di

import com.ralvorio.documents.util.DocumentCenterEventTracker
import com.ralvorio.platform.services.analytics.TrackingManager
import dagger.Module
import dagger.Provides

@Module
class DocumentCenterModule {

    /**
     * The scope annotation makes the component create one tracker and reuse it for every request.
     */
    @Provides
    @DocumentCenterScope
    fun provideDocumentCenterEventTracker(trackingManager: TrackingManager): DocumentCenterEventTracker {
        return DocumentCenterEventTracker(trackingManager)
    }
}
