package com.ralvorio.platform.common

/**
 * A component that is initialized with a map of lifecycle options.
 */
interface Lifecyclable {

    /**
     * Performs the initialization steps of this component using the given options.
     *
     * @return A [LifecycleResult] indicating whether initialization is successful and whether the operation
     * resulted in a fresh initialization of this component.
     */
    fun initialize(options: LifecycleParameters): LifecycleResult

}
