/*
 * Defines the Dagger scope annotation used on SubscriptionsComponent, kept at runtime.
 */
package com.ralvorio.subscriptions.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention.RUNTIME

@Retention(RUNTIME)
@Scope
annotation class SubscriptionsScope
