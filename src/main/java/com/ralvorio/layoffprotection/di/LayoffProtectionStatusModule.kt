/*
 * Dagger module that declares no bindings and adds nothing to a graph.
 */
package com.ralvorio.layoffprotection.di

import dagger.Module

@Module
object LayoffProtectionStatusModule
