/*
 * Dagger scope shared by both notification center components, one instance per component.
 */
package com.ralvorio.notificationcenter.di

import javax.inject.Scope

@Scope
@Retention(value = AnnotationRetention.RUNTIME)
annotation class NotificationCenterScope
