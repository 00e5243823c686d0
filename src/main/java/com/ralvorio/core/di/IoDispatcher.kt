/*
 * Qualifier selecting the Dispatchers.IO binding; kept in class files but not visible to
 * reflection.
 */
package com.ralvorio.core.di

import javax.inject.Qualifier

@Qualifier
@Retention(value = AnnotationRetention.BINARY)
public annotation class IoDispatcher
