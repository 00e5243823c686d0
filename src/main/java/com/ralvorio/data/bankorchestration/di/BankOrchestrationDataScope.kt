/*
 * Scope annotation marking bindings kept once per BankOrchestrationDataComponent instance.
 */
package com.ralvorio.data.bankorchestration.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
public annotation class BankOrchestrationDataScope
