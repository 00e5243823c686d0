/*
 * Dagger scope annotation for the auto refinance component, kept at runtime.
 */
package com.ralvorio.autorefinance.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class AutoRefinanceScope
