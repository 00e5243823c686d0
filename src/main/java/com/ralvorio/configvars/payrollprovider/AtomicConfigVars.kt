/*
 * Declares the finish wait time and the introduction texts that the Atomic payroll provider flow
 * reads from configuration.
 */
package com.ralvorio.configvars.payrollprovider

interface AtomicConfigVars {
    val atomicWaitMsBeforeFinish: Long
    val payrollProviderIntroductionHeadline: String
    val atomicIntroductionBulletPoint1: String
    val atomicIntroductionBulletPoint2: String

    companion object
}
