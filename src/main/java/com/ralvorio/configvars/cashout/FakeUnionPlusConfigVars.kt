/*
 * Fixed Union Plus settings with no config lookup: an identifier, thresholds given as a JSON
 * string, and a kill switch.
 */
package com.ralvorio.configvars.cashout

class FakeUnionPlusConfigVars : UnionPlusConfigVars {
    override val unionPlusIdentifier: String = "UnionPlus"

    /**
     * Two bands in cents, 0–500 and 501–10000. Their tip options are 100 and 0, and 100, 200 and
     * 0. Each band has a default_option_index of -1, and the max tips are 100 and 700 cents.
     */
    override val thresholds: String = """
                [
                    {
                        "lower_bound_cents": 0,
                        "upper_bound_cents": 500,
                        "options": [
                            100,
                            0
                        ],
                        "default_option_index": -1,
                        "max_tip_amount_in_cents": 100
                    },
                    {
                        "lower_bound_cents": 501,
                        "upper_bound_cents": 10000,
                        "options": [
                            100,
                            200,
                            0
                        ],
                        "default_option_index": -1,
                        "max_tip_amount_in_cents": 700
                    }
                ]
            """.trimIndent()

    /**
     * Unlike the other fixed implementations here, this one has its switch set to true.
     */
    override val killSwitchEnabled: Boolean = true
}
