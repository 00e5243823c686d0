/*
 * Dagger scope that keeps one instance per AppDataComponent.
 */
package com.ralvorio.data.app.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class AppDataScope
