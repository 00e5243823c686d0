package com.ralvorio.recurringbills.di

import javax.inject.Scope

/**
 * Runtime retention keeps this scope annotation visible through reflection.
 */
@Scope
@Retention(value = AnnotationRetention.RUNTIME)
annotation class RecurringBillsScope
