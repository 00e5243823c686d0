/*
 * Declares an empty Dagger module object with no provider methods.
 */
package com.ralvorio.network.payrollprovider

import dagger.Module

@Module
object PayrollProviderApiModule
