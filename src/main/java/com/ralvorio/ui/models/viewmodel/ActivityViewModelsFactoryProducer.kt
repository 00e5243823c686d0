/*
 * Zero-argument producer that builds a fresh ActivityViewModelsFactory each time it is invoked. It
 * binds the stored fragment and function, with an empty Bundle as default arguments.
 */
package com.ralvorio.ui.models.viewmodel

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle

public class ActivityViewModelsFactoryProducer: Function0<Any?> {
    val fragment: Fragment
    val function: Function1<SavedStateHandle, Any?>

    constructor(fragment: Fragment, function1: Function1<SavedStateHandle, Any?>) {
        this.fragment = fragment
        function = function1
    }

    override fun invoke(): Any? {
        return ActivityViewModelsFactory(
            fragment,
            function,
            Bundle()
        )
    }

}
