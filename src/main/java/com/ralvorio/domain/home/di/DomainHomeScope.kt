/*
 * Defines the Dagger scope that caches bindings once per DomainHomeComponent.
 */
package com.ralvorio.domain.home.di

import javax.inject.Scope

/**
 * Being internal limits its use to this module.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class DomainHomeScope
