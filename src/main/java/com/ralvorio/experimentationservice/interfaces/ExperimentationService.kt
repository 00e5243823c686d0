package com.ralvorio.experimentationservice.interfaces

interface ExperimentationService {

  /**
   * value is Any?, so a null assignment is accepted.
   */
  fun applyAssignment(key: String, analysisUnit: String, value: Any?)

}
