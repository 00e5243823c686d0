/*
 * Dagger module for credit monitoring that contributes no bindings.
 */
package com.ralvorio.network.creditmonitoring

import dagger.Module

@Module
object CreditMonitoringApiModule {
}
