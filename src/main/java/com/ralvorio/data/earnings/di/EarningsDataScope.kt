package com.ralvorio.data.earnings.di

import javax.inject.Scope

/**
 * [Earnings] module dependencies.
 */
@kotlin.annotation.Retention(AnnotationRetention.RUNTIME)
@Scope
annotation class EarningsDataScope
