/*
 * Dagger component with no dependencies that exposes the scoped AppEventRepository and extends
 * BaseComponent.
 */
package com.ralvorio.data.app.di

import com.ralvorio.data.app.repos.AppEventRepository
import com.ralvorio.di.BaseComponent
import dagger.Component

@AppDataScope
@Component(modules = [AppDataBindsModule::class])
interface AppDataComponent : BaseComponent {
    fun getAppEventRepo(): AppEventRepository
}
