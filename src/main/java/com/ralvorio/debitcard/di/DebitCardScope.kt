/*
 * Marks bindings kept once per DebitCardComponent instance and shared across its injections.
 */
package com.ralvorio.debitcard.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class DebitCardScope
