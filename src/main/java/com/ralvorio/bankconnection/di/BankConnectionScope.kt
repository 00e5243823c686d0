package com.ralvorio.bankconnection.di

import javax.inject.Scope

/**
 * Represents a custom scope for the BankConnection Dagger components
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class BankConnectionScope
