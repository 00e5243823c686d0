/*
 * Scope annotation for bindings kept once per support data component.
 */
package com.ralvorio.data.support.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class SupportDataScope
