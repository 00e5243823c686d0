package com.ralvorio.ddupgrade.di

import javax.inject.Scope

/**
 * Marks bindings that are cached once per RalvorioExpressComponent instance.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class RalvorioExpressScope
