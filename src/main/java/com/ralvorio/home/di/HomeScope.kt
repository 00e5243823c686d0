package com.ralvorio.home.di

/**
 * Annotation carried by HomeComponent; bindings marked with it belong to that graph.
 */
internal annotation class HomeScope
