/*
 * A Dagger module that maps two interfaces to implementations. Requests for AuthConfigVars or
 * UslLauncher.Factory get AuthConfigVarsImpl or UslLauncherImpl.Factory, each kept once per
 * AuthenticationScope component.
 */
package com.ralvorio.authentication.di

import com.ralvorio.authentication.usl.UslLauncher
import com.ralvorio.authentication.usl.UslLauncherImpl
import com.ralvorio.authentication.util.configvars.AuthConfigVars
import com.ralvorio.authentication.util.configvars.AuthConfigVarsImpl
import dagger.Binds
import dagger.Module

@Module
internal abstract class AuthenticationBindsModule {
    @AuthenticationScope
    @Binds
    abstract fun bindsAuthConfigVars(authConfigVarsImpl: AuthConfigVarsImpl): AuthConfigVars

    @AuthenticationScope
    @Binds
    abstract fun bindsUslLauncherFactory(
        factory: UslLauncherImpl.Factory
    ): UslLauncher.Factory
}
