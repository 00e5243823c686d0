/*
 * Binds AppEventRepository to its implementation, scoped so consumers of one AppDataComponent
 * share one event stream.
 */
package com.ralvorio.data.app.di

import com.ralvorio.data.app.repos.AppEventRepository
import com.ralvorio.data.app.repos.AppEventRepositoryImpl
import dagger.Binds
import dagger.Module

@Module
abstract class AppDataBindsModule {
    @AppDataScope
    @Binds
    abstract fun bindAppEventRepository(impl: AppEventRepositoryImpl): AppEventRepository
}
