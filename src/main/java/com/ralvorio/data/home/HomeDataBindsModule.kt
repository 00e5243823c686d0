/*
 * Declares an empty abstract Dagger module with no bindings.
 */
package com.ralvorio.data.home

import dagger.Module

@Module
abstract class HomeDataBindsModule
