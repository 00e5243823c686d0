package com.ralvorio.payrollprovider.di

import javax.inject.Scope

/**
 * Feature scope for [PayrollProviderComponent]
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PayrollProviderScope
