/*
 * Dagger scope: bindings marked with it live once per DeepLinkComponent.
 */
package com.ralvorio.deeplink.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class DeepLinkScope
