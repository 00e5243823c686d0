/*
 * Supplies the car insurance tracker to the component.
 */
package com.ralvorio.carinsurance.di

import com.ralvorio.carinsurance.CarInsuranceTracker
import com.ralvorio.platform.services.analytics.TrackingManagers
import dagger.Module
import dagger.Provides

@Module
object CarInsuranceModule {

    /**
     * This binding is unscoped, so each injection builds a new tracker around the current tracking
     * manager.
     */
    @Provides
    fun provideCarInsuranceTracker() = CarInsuranceTracker(TrackingManagers.getTrackingManager())
}
