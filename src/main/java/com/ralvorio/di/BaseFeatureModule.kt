package com.ralvorio.di

import dagger.Module

/**
 * Module that feature modules include for the bindings every feature shares. The generated
 * feature graphs read no binding from it, so it declares none.
 */
@Module
object BaseFeatureModule
