/*
 * Fixed implementation that is disabled. Its message is a JSON array of three cent bands, 0–1000,
 * 1000–2000 and 2000–3000, with tip rate thresholds of 0.1, 0.2 and 0.3. Each band's lower bound
 * equals the previous band's upper threshold.
 */
package com.ralvorio.configvars.cashout

class FakeOccForHdmConfigVars : OccForHdmConfigVars {
    override val isEnabled: Boolean = false
    /**
     * trimIndent removes the common leading indentation and the blank first and last lines.
     */
    override val message: String = """
        [
            {
                "lowerBoundInCents": 0,
                "upperThresholdInCents": 1000,
                "tipRateThreshold": 0.1
            },
            {
                "lowerBoundInCents": 1000,
                "upperThresholdInCents": 2000,
                "tipRateThreshold": 0.2
            },
            {
                "lowerBoundInCents": 2000,
                "upperThresholdInCents": 3000,
                "tipRateThreshold": 0.3
            }
        ]
    """.trimIndent()
}
