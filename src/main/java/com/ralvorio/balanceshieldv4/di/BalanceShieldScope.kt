/*
 * Dagger scope annotation marking bindings that live as long as one BalanceShieldComponent.
 */
package com.ralvorio.balanceshieldv4.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class BalanceShieldScope
