/*
 * Dagger scope annotation, kept at runtime.
 */
package com.ralvorio.product.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class LibProductScope
