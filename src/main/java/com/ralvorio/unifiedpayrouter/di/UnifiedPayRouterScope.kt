package com.ralvorio.unifiedpayrouter.di

/**
 * Runtime retention keeps this annotation readable through reflection at runtime.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class UnifiedPayRouterScope
