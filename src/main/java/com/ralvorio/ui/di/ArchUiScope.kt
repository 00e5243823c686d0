/*
 * Scope annotation for bindings that share the lifetime of one ArchUiComponent.
 */
package com.ralvorio.ui.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ArchUiScope
