/*
 * Dagger module with no bindings of its own; it only includes BindingModule.
 */
package com.ralvorio.privonor.di

import dagger.Module

@Module(includes = [BindingModule::class])
internal object PrivonorModule
