package com.ralvorio.settings.employer.data

import com.ralvorio.core.Loadable

import kotlinx.coroutines.flow.FlowCollector

class UserEmployerCachedResultCollector<T>(private val collector:FlowCollector<T>):FlowCollector<T> {
    // Forwards only settled values; loading and initial states are dropped.
    override suspend fun emit(value: T){
        // A value that is not a Loadable, null included, makes this cast throw.
        when(value as Loadable<*>){
            is Loadable.Loading, is Loadable.Initial->return
            else->collector.emit(value)
        }
    }
}
