/*
 * Scope annotation for bindings kept once per WorkInfoComponent, retained at runtime.
 */
package com.ralvorio.workinfo.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class WorkInfoScope
