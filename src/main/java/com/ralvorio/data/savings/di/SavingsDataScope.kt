/*
 * Dagger scope annotation; bindings marked with it are single per SavingsDataComponent.
 */
package com.ralvorio.data.savings.di

import javax.inject.Scope

@Scope
annotation class SavingsDataScope
