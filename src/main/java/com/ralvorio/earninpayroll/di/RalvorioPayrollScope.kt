package com.ralvorio.earninpayroll.di

import javax.inject.Scope

/**
 * Marks bindings held once per RalvorioPayrollComponent; runtime retention follows javax.inject
 * scope rules.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class RalvorioPayrollScope
