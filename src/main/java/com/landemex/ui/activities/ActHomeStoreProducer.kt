/*
 * Wraps the owner activity as a no-argument function returning its ViewModelStore on each call.
 */
package com.landemex.ui.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActHomeStoreProducer(private val owner: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = owner.viewModelStore
}
