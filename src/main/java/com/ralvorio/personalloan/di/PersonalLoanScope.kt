/*
 * Declares the Dagger scope, kept at runtime, that ties objects to one component instance.
 */
package com.ralvorio.personalloan.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PersonalLoanScope
