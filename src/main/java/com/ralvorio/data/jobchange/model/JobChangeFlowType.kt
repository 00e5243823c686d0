package com.ralvorio.data.jobchange.model

/**
 * Represents the different flows a job change can go through.
 */
enum class JobChangeFlowType {
  /**
   * Represents the flow when a user has changed employer.
   */
  NEW_EMPLOYER_FLOW,

  /**
   * Represents the flow when a user has removed employer.
   */
  REMOVE_EMPLOYER_FLOW,

  /**
   * Represents the flow when the employer stays the same but the change is for DDA.
   */
  SAME_EMPLOYER_DDA_FLOW,

  /**
   * Represents the flow when the employer stays the same but the change is for LBA.
   */
  SAME_EMPLOYER_LBA_FLOW,

  /**
   * Represents an unknown flow type.
   */
  UNKNOWN_FLOW,
}
