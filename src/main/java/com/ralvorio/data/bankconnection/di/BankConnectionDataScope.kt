/*
 * Marks bindings that live once per BankConnectionDataComponent instance.
 */
package com.ralvorio.data.bankconnection.di

import javax.inject.Scope

@Scope
annotation class BankConnectionDataScope()
