/*
 * Dagger scope annotation shared by CashoutDataComponent and the scoped CashoutDataModule
 * bindings. RUNTIME retention keeps it readable by reflection.
 */
package com.ralvorio.datacashout

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class CashoutDataScope
