/*
 * Declares a Dagger Factory typed for CreditMonitoringConfigVars that adds no fields, constructor
 * or methods.
 */
package com.ralvorio.data.creditmonitoring.di;

import com.ralvorio.data.creditmonitoring.repos.CreditMonitoringConfigVars;

import dagger.internal.Factory;

public final class CreditMonitoringDataModule_ProvidesCreditMonitoringConfigVarsFactory
    implements Factory<CreditMonitoringConfigVars> {
}
