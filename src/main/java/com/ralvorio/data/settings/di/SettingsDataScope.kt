package com.ralvorio.data.settings.di

/**
 * Annotates the settings component and the bindings tied to it.
 */
annotation class SettingsDataScope
