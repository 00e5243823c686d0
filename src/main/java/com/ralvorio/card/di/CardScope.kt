/*
 * Dagger scope that ties CardScope bindings to one CardComponent instance.
 */
package com.ralvorio.card.di

import javax.inject.Scope

@Scope
@Retention(value = AnnotationRetention.RUNTIME)
annotation class CardScope
