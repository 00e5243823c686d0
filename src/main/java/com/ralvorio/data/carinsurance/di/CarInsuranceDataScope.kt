/*
 * Dagger scope under which a binding is created once per component instance.
 */
package com.ralvorio.data.carinsurance.di

import javax.inject.Scope

@Scope
annotation class CarInsuranceDataScope
