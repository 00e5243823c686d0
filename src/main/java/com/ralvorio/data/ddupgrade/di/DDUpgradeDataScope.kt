/*
 * Dagger scope that keeps bindings as single instances per DDUpgradeDataComponent.
 */
package com.ralvorio.data.ddupgrade.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class DDUpgradeDataScope
