package com.ralvorio.data.home

import dagger.Module

/**
 * Provides nothing; as an object module it needs no instance.
 */
@Module
object HomeDataModule {}
