/*
 * Tells Dagger to satisfy every request for IncreaseMaxRepository with IncreaseMaxRepositoryImpl,
 * which MaxesDataComponent then exposes.
 */
package com.ralvorio.data.maxes.di

import com.ralvorio.data.maxes.repo.IncreaseMaxRepository
import com.ralvorio.data.maxes.repo.IncreaseMaxRepositoryImpl
import dagger.Binds
import dagger.Module

@Module
internal interface MaxesBindingDataModule {
    @Binds
    fun bindsIncreaseMaxRepository(impl: IncreaseMaxRepositoryImpl): IncreaseMaxRepository
}
