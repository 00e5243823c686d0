package com.ralvorio.recurringbills.di

/**
 * Runtime retention keeps this scope annotation visible through reflection.
 */
@Retention(value = AnnotationRetention.RUNTIME)
annotation class RecurringBillsScope
