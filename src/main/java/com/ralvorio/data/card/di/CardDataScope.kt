package com.ralvorio.data.card.di

import javax.inject.Scope

/**
 * Scope for bindings that live as long as [CardDataComponent].
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class CardDataScope
