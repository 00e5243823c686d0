package com.ralvorio.quickcash.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Scope used in components that are scoped to QuickCash fragment
 * */
@Scope
@Retention(AnnotationRetention.RUNTIME)
public annotation class QuickCashScope
