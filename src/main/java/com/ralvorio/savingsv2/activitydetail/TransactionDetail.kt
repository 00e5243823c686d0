/*
 * Display model for one transaction, with amount and dates as ready strings and a nullable
 * completion date; its companion also looks up or builds the app data component.
 */
package com.ralvorio.savingsv2.activitydetail

import com.ralvorio.data.app.di.AppDataComponent
import com.ralvorio.data.app.di.DaggerAppDataComponent
import com.ralvorio.di.ComponentManager
import com.ralvorio.kmp.savingsv2.model.TransactionStatus
import com.ralvorio.kmp.savingsv2.model.TransactionType

data class TransactionDetail(
    val id: String,
    val type: TransactionType,
    val title: String,
    val amount: String,
    val status: TransactionStatus,
    val initiatedDate: String,
    val completedDate: String?
) {
    companion object {
        // Returns the registered app data component, creating and registering one if absent.
        @JvmStatic
        fun ComponentManager.getAppDataComponent(): AppDataComponent {
            getComponent(AppDataComponent::class.java)?.let {
                return it
            }
            // Reached only when the lookup by AppDataComponent class returns null.
            val newComponent = DaggerAppDataComponent.builder().build()
            register(newComponent)
            return newComponent
        }
    }
}
