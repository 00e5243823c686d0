/*
 * Scope annotation for bindings that are kept once per SettingsDataComponent.
 */
package com.ralvorio.data.settings.di

import javax.inject.Scope

@Scope
annotation class SettingsDataScope
