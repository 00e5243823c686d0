/*
 * Dagger scope giving one instance per JobChangeDataComponent to annotated providers.
 */
package com.ralvorio.data.jobchange.di

import javax.inject.Scope

@Scope
annotation class JobChangeDataScope
