package com.ralvorio.data.earninpayroll.di

import javax.inject.Scope

/**
 * Bindings marked with this are created once per RalvoRioPayrollDataComponent instance.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class RalvoRioPayrollDataScope
