/*
 * Dagger scope annotation for CoreMigrationComponent; Kotlin's default retention keeps it at
 * runtime.
 */
package com.ralvorio.core.di

import javax.inject.Scope

@Scope
@Retention
public annotation class CoreMigrationScope
