/*
 * Declares one method that registers a value for a feature's variable key.
 */
package com.ralvorio.experimentationservice.interfaces

interface ExperimentationService {

  fun registerExperimentVariable(featureName: String, variableKey: String, value: Any?)

}
