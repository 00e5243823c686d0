/*
 * Dagger scope that caches bindings once per AffordableBenefitsDataComponent.
 */
package com.ralvorio.data.affordablebenefits.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class AffordableBenefitsDataScope
