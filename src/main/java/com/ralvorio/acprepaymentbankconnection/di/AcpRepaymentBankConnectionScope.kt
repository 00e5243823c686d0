/*
 * Dagger scope for bindings shared within one feature component instance.
 */
package com.ralvorio.acprepaymentbankconnection.di

import javax.inject.Scope

@Retention(AnnotationRetention.RUNTIME)
@Scope
annotation class AcpRepaymentBankConnectionScope
