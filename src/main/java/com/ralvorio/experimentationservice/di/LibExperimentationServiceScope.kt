/*
 * Dagger scope marking bindings that live once per experimentation component.
 */
package com.ralvorio.experimentationservice.di

import java.lang.annotation.Retention
import java.lang.annotation.RetentionPolicy
import javax.inject.Scope

@Scope
@Retention(RetentionPolicy.RUNTIME)
annotation class LibExperimentationServiceScope
