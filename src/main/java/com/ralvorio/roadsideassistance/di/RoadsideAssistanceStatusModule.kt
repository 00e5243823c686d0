/*
 * Empty Dagger module that contributes no bindings to the component.
 */
package com.ralvorio.roadsideassistance.di

import dagger.Module

@Module
object RoadsideAssistanceStatusModule
