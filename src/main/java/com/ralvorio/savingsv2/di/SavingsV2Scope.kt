package com.ralvorio.savingsv2.di

import javax.inject.Scope

/**
 * This scope will be active when providing dependencies to savingsV2.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class SavingsV2Scope
