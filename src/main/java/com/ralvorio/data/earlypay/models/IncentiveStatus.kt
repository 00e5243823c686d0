/*
 * Lists states an incentive can be in; each private value matches its name.
 */
package com.ralvorio.data.earlypay.models

enum class IncentiveStatus(private val value: String) {
  AwaitingQualification("AwaitingQualification"),
  QualificationMet("QualificationMet"),
  PaidOut("PaidOut"),
  PaidOutManually("PaidOutManually"),
  Cancelled("Cancelled"),
  Failed("Failed"),

}
