/*
 * Dagger scope that gives one instance per LibBiometricComponent to each provider marked with it.
 */
package com.ralvorio.biometric.di

import javax.inject.Scope

@Scope
annotation class LibBiometricScope
