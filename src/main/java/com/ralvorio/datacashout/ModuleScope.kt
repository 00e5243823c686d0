package com.ralvorio.datacashout

import javax.inject.Qualifier

/**
 * Marks the coroutine scope the cashout data component hands to its cached data sources.
 */
@Qualifier
@Retention(value = AnnotationRetention.BINARY)
annotation class ModuleScope
