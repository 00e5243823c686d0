package com.ralvorio.data.home.di

/**
 * Runtime retention keeps this annotation readable through reflection while the app runs.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class HomeDataScope
