package com.ralvorio.cashout.di

/**
 * Runtime retention keeps this annotation visible to reflection while the app runs.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class CashOutScope
