package com.ralvorio.data.earlypay.di

import javax.inject.Scope

/**
 * Scope for Early Pay data components.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class EarlyPayDataScope
