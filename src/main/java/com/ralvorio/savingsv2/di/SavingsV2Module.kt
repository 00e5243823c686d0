/*
 * Supplies the Application and the routing Navigator to the savings feature, both marked with its
 * scope.
 */
package com.ralvorio.savingsv2.di

import android.app.Application
import android.content.Context
import com.ralvorio.routing.Navigator
import com.ralvorio.routing.RoutingComponent

object SavingsV2Module {

    @SavingsV2Scope
    fun provideApplication(context: Context): Application {
        // Throws ClassCastException if the application context is not an Application.
        return context.applicationContext as Application
    }

    @SavingsV2Scope
    fun provideNavigator(): Navigator = RoutingComponent.navigator()
}
