package com.ralvorio.savingsv2.di

/**
 * This scope will be active when providing dependencies to savingsV2.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class SavingsV2Scope
