/*
 * Dagger scope annotation; bindings marked with it get one instance per scoped component.
 */
package com.ralvorio.promotions.domain.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PromotionScope
