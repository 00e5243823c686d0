/*
 * Dagger scope tying bindings to a single SupportComponent instance.
 */
package com.ralvorio.support.zendesk.di

import javax.inject.Scope

@Scope
annotation class SupportScope
