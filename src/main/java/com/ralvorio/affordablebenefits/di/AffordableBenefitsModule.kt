/*
 * Dagger module for the feature that provides no bindings.
 */
package com.ralvorio.affordablebenefits.di

import dagger.Module

@Module
object AffordableBenefitsModule {

}
