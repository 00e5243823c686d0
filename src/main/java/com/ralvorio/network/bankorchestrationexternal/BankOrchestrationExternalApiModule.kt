/*
 * Dagger module declaration; its class body declares no provider methods.
 */
package com.ralvorio.network.bankorchestrationexternal

import dagger.Module

@Module
class BankOrchestrationExternalApiModule
