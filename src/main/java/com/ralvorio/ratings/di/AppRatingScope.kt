/*
 * Dagger scope; bindings marked with it live as long as the app rating component.
 */
package com.ralvorio.ratings.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class AppRatingScope
