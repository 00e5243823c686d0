/*
 * Dagger scope: bindings carrying it live once per JobChangeComponent instance.
 */
package com.ralvorio.jobchange.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention.RUNTIME

@Retention(RUNTIME)
@Scope
annotation class JobChangeScope
