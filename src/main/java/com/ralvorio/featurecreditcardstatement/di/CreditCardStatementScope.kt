/*
 * Runtime-retained Dagger scope that ties bindings to one statement component.
 */
package com.ralvorio.featurecreditcardstatement.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class CreditCardStatementScope
