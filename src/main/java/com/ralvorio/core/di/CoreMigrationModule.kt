package com.ralvorio.core.di

import dagger.Module

/** The bindings CoreMigrationComponent builds itself: those of [CoreModule]. */
@Module(includes = [CoreModule::class])
public object CoreMigrationModule
