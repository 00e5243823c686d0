/*
 * Defines LibConfigVarsScope, a custom scope annotation built on javax.inject.Scope.
 */
package com.ralvorio.configvars.di

import javax.inject.Scope

@Scope
annotation class LibConfigVarsScope()
