/*
 * Declares a runtime-retained javax.inject scope annotation for this module's providers.
 */
package com.ralvorio.unifiedpayrouter.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class UnifiedPayRouterScope
