/*
 * Acts as one function object whose behaviour is fixed by kind when it is built: kind 0 turns a
 * landing event into navigation, and every other kind builds the landing view model through the
 * activity's injector.
 */
package com.ralvorio.documents.activity

import androidx.lifecycle.SavedStateHandle
import com.ralvorio.documents.di.injector
import com.ralvorio.documents.model.DocumentCenterLandingEvent
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent

// kind 0 handles landing events; any other kind creates the landing view model
class LandingEventHandler(
    private val activity: DocumentCenterLandingActivity,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                // A value of any other type throws ClassCastException here, so a kind 0 instance
                // must only receive landing events.
                val event = value as DocumentCenterLandingEvent
                return when (event) {
                    is DocumentCenterLandingEvent.OpenRalvoRioPayrollWebview -> {
                        activity.startActivity(
                            RoutingComponent.instance.navigator.resolveIntent(
                                activity,
                                IntentKey.RalvoRioPayrollWebView(event.url),
                            ),
                        )
                        // Unit is returned so the event path still yields a value for the (Any?)
                        // -> Any? signature.
                        Unit
                    }
                }
            }
            else -> {
                value as SavedStateHandle
                return activity.injector.documentsCenterLandingViewModel.create()
            }
        }
    }
}
