package com.ralvorio.core.di

import com.ralvorio.core.sources.userprefs.UserModelPrefsInitializer
import com.ralvorio.di.BaseComponent
import dagger.Component

/**
 * This component is used for values that can't be exposed outside the core module. Use with care!
 * */
@InternalCoreScope
@Component(modules = [InternalCoreBindsModule::class], dependencies = [CoreComponent::class])
public interface InternalCoreComponent : BaseComponent {
    public fun inject(initializer: UserModelPrefsInitializer)
}
