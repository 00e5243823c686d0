/*
 * Groups the base feature bindings and the interface bindings into one module.
 */
package com.ralvorio.personalloan.di

import com.ralvorio.di.BaseFeatureModule
import dagger.Module

@Module(includes = [BaseFeatureModule::class, BindingModule::class])
internal object PersonalLoanModule
