/*
 * Declares an empty Dagger module that DefaultAppComponent includes, so it contributes no
 * bindings.
 */
package com.landemex.di

import dagger.Module

@Module
internal interface DefaultAppBindingModule
