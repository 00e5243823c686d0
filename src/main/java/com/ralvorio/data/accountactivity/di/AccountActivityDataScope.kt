/*
 * Dagger scope for bindings held once per account-activity data component.
 */
package com.ralvorio.data.accountactivity.di

import javax.inject.Scope

@Scope
annotation class AccountActivityDataScope
