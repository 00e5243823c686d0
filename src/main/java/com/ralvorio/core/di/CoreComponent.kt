/*
 * Declares the core-scoped Dagger graph built from ClockModule, InternalCoreModule and CoreModule.
 * It exposes crypto, encrypted storage, the context and A/B attribute prefs to components that
 * list it as a dependency. It is built only through Factory, which binds the application Context
 * for every provider that takes one.
 */
package com.ralvorio.core.di

import android.content.Context
import com.ralvorio.core.data.crypto.Crypto
import com.ralvorio.core.data.security.EncryptedStorage
import com.ralvorio.core.sources.sharedprefs.ABExperimentUserAttributesSharedPrefs
import com.ralvorio.di.BaseComponent
import dagger.BindsInstance
import dagger.Component

@CoreScope
@Component(modules = [ClockModule::class, InternalCoreModule::class, CoreModule::class])
public interface CoreComponent : BaseComponent {

    public fun getAesCrypto(): Crypto

    public fun getEncryptedStorage(): EncryptedStorage

    /**
     * Returns the instance bound in Factory.create; dependent components receive their Context
     * only through this getter.
     */
    public fun getContext(): Context

    public fun getAbExperimentUserAttributesSharedPrefs(): ABExperimentUserAttributesSharedPrefs

    @Component.Factory
    public interface Factory {
        public fun create(@BindsInstance applicationContext: Context): CoreComponent
    }
}
