/*
 * Qualifier selecting the Dispatchers.Default binding; binary retention keeps it in class files.
 */
package com.ralvorio.core.di

import javax.inject.Qualifier

@Qualifier
@Retention(value = AnnotationRetention.BINARY)
public annotation class DefaultDispatcher
