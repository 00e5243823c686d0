/*
 * Dagger scope for bindings held once per cross-sell component.
 */
package com.ralvorio.crosssell.di

import javax.inject.Scope

@Scope
annotation class CrossSellScope
