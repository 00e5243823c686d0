/*
 * Declares an empty interface that SubscriptionsModule includes as a module.
 */
package com.ralvorio.subscriptions.di

interface SubscriptionsBindsModule
