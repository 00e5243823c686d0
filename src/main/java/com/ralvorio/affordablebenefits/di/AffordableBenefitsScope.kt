/*
 * Dagger scope annotation placed on AffordableBenefitsComponent.
 */
package com.ralvorio.affordablebenefits.di

import javax.inject.Scope

@Scope
annotation class AffordableBenefitsScope
