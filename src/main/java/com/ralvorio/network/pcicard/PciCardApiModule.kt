package com.ralvorio.network.pcicard

import dagger.Module

/**
 * Declares an empty Dagger module object with no provider methods.
 */
@Module
object PciCardApiModule
