package com.ralvorio.earninaccount.di

import javax.inject.Scope

/**
 * Bindings marked with this scope are created once per RalvorioAccountComponent.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class RalvorioAccountScope
