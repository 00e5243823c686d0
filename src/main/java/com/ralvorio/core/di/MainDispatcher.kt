/*
 * Qualifier selecting the Dispatchers.Main binding from DispatcherModule.
 */
package com.ralvorio.core.di

import javax.inject.Qualifier

@Qualifier
@Retention(value = AnnotationRetention.BINARY)
public annotation class MainDispatcher
