/*
 * Supplies the shared preferences repository to the car insurance component.
 */
package com.ralvorio.data.carinsurance.di

import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositories
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import dagger.Module
import dagger.Provides

@Module
object ProvidingModule {
    /**
     * Unscoped, so Dagger calls getInstance again at each injection point.
     */
    @Provides
    fun provideSharedPrefsRepository(): SharedPrefsRepository = SharedPrefsRepositories.getInstance()
}
