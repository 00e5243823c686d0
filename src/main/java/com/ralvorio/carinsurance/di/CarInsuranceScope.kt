/*
 * Custom Dagger scope tying bindings to one CarInsuranceComponent instance.
 */
package com.ralvorio.carinsurance.di

import javax.inject.Scope

@MustBeDocumented
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class CarInsuranceScope
