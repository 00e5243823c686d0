/*
 * Dagger scope marking bindings that live once per DocumentCenterDataComponent.
 */
package com.ralvorio.data.document.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class DocumentCenterDataScope
