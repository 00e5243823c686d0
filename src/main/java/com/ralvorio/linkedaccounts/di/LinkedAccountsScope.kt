/*
 * Marks bindings that exist once per linked-accounts component instance, retained at runtime.
 */
package com.ralvorio.linkedaccounts.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class LinkedAccountsScope
