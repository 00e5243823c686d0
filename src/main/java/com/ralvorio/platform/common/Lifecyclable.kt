package com.ralvorio.platform.common

/**
 * A component that is initialized with a map of lifecycle options. Implementers override either
 * [initialize] or [start]; each one by default runs the other.
 */
interface Lifecyclable {

    /**
     * Performs the initialization steps of this component using the given options.
     *
     * @return A [LifecycleResult] indicating whether initialization is successful and whether the operation
     * resulted in a fresh initialization of this component.
     */
    @Suppress("UNCHECKED_CAST")
    fun initialize(options: LifecycleParameters): LifecycleResult =
        start(options.filterValues { it != null } as Map<String, Any>)

    /** Starts this component with the given options; null-valued options are left out. */
    fun start(options: Map<String, Any>): LifecycleResult = initialize(options)

}
