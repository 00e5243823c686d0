/*
 * Constructing one member-injects it from the shared support component.
 */
package com.ralvorio.support.zendesk.di

import android.content.Context

class SupportDependencyHelper(context: Context) {
    init {
        context.injector.inject(this)
    }
}
