/*
 * Dagger scope giving each annotated binding one instance per component.
 */
package com.ralvorio.data.unifiedpayrouter.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class UnifiedPayRouterDataScope
