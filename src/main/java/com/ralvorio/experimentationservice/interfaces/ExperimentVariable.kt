package com.ralvorio.experimentationservice.interfaces

/**
 * Experiment variable.
 *
 * @param T The variable class
 */
interface ExperimentVariable<T>
