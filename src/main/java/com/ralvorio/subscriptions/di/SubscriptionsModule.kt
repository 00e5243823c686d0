/*
 * Declares a Dagger module whose only content is the included binds module.
 */
package com.ralvorio.subscriptions.di

import dagger.Module

@Module(includes = [SubscriptionsBindsModule::class])
object SubscriptionsModule
