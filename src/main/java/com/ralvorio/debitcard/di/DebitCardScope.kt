package com.ralvorio.debitcard.di

/**
 * Internal, so only this Kotlin module can declare bindings in this scope.
 */
@Retention(AnnotationRetention.RUNTIME)
internal annotation class DebitCardScope
