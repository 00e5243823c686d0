package com.ralvorio.savings.di

/**
 * RUNTIME retention keeps this scope annotation visible to reflection while the app runs.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class SavingsScope
