/*
 * Producer that constructs a new ViewModelsActivityFactory for the held activity and function on
 * every invoke. It supplies an empty Bundle, so the handle has no default values.
 */
package com.ralvorio.ui.models.viewmodel

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.SavedStateHandle

 class ViewModelsActivityFactoryProducer: Function0<Any?> {
     val activity: ComponentActivity
     val function: Function1<SavedStateHandle, Any?>

     constructor(activity: ComponentActivity, function: Function1<SavedStateHandle, Any?>) {
         this.activity = activity
         this.function = function
     }
     override fun invoke(): Any? {
         return ViewModelsActivityFactory(
             activity,
             function,
             Bundle()
             )
     }

}
