/*
 * Dagger scope for the home graph: one instance per HomeComponent.
 */
package com.ralvorio.home.di

import javax.inject.Scope

@Scope
internal annotation class HomeScope
