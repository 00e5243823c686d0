/*
 * Scope annotation that ties bindings to one component instance; runtime retention keeps it
 * visible to reflection.
 */
package com.ralvorio.data.notificationpreferences.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class NotificationPreferenceDataScope
