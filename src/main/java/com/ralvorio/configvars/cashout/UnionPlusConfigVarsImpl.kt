/*
 * Supplies three settings: a kill-switch flag and an identifier read from DynamicContent, and a
 * tip threshold table read from an A/B experiment. All three are read-only delegated properties
 * with literal defaults. The table is one JSON string, so the compiler never checks its shape;
 * only whatever parses it later does.
 */
package com.ralvorio.configvars.cashout

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

internal class UnionPlusConfigVarsImpl: UnionPlusConfigVars {
  override val killSwitchEnabled: Boolean by Configurable(
    false, // Off by default
    "union_plus_killswitch",
    ConfigurationSourceType.DynamicContent)

  override val unionPlusIdentifier: String by Configurable(
    "unionplus",
    "union_plus_identifier",
    ConfigurationSourceType.DynamicContent)

  /**
   * A JSON array of 13 tip bands keyed on transfer amount in cents, read under key thresholds from
   * experiment union_plus_tip_thresholds. Each lower_bound_cents is one more than the previous
   * upper_bound_cents, so as inclusive ranges the bands cover 301 to 25000 with no gap or overlap,
   * and amounts outside that span match no band. Every options list is in cents and ends with 0.
   * Every default_option_index is -1, which is no position in any list. max_tip_amount_in_cents
   * rises from 100 to 1300 and stays at 1300 from 9001 upward. Example: 1500 cents falls in
   * 1001–1900, offering 100, 200 or 0 with a cap of 350.
   */
  override val thresholds: String by Configurable(
    """[
    {
        "lower_bound_cents": 301,
        "upper_bound_cents": 1000,
        "options": [
            100,
            0
        ],
        "default_option_index": -1,
        "max_tip_amount_in_cents": 100
    },
    {
        "lower_bound_cents": 1001,
        "upper_bound_cents": 1900,
        "options": [
            100,
            200,
            0
        ],
        "default_option_index": -1,
        "max_tip_amount_in_cents": 350
    },
    {
        "lower_bound_cents": 1901,
        "upper_bound_cents": 2900,
        "options": [
            200,
            400,
            0
        ],
        "default_option_index": -1,
        "max_tip_amount_in_cents": 450
    },
    {
        "lower_bound_cents": 2901,
        "upper_bound_cents": 3900,
        "options": [
            200,
            400,
            0
        ],
        "default_option_index": -1,
        "max_tip_amount_in_cents": 500
    },
    {
        "lower_bound_cents": 3901,
        "upper_bound_cents": 4900,
        "options": [
            200,
            400,
            0
        ],
        "default_option_index": -1,
        "max_tip_amount_in_cents": 600
    },
    {
        "lower_bound_cents": 4901,
        "upper_bound_cents": 5900,
        "options": [
            200,
            400,
            500,
            0
        ],
        "default_option_index": -1,
        "max_tip_amount_in_cents": 800
    },
    {
        "lower_bound_cents": 5901,
        "upper_bound_cents": 7000,
        "options": [
            200,
            400,
            600,
            0
        ],
        "default_option_index": -1,
        "max_tip_amount_in_cents": 900
    },
    {
        "lower_bound_cents": 7001,
        "upper_bound_cents": 8000,
        "options": [
            200,
            400,
            600,
            0
        ],
        "default_option_index": -1,
        "max_tip_amount_in_cents": 1000
    },
    {
        "lower_bound_cents": 8001,
        "upper_bound_cents": 9000,
        "options": [
            200,
            400,
            600,
            0
        ],
        "default_option_index": -1,
        "max_tip_amount_in_cents": 1100
    },
    {
        "lower_bound_cents": 9001,
        "upper_bound_cents": 10000,
        "options": [
            200,
            400,
            600,
            0
        ],
        "default_option_index": -1,
        "max_tip_amount_in_cents": 1300
    },
    {
        "lower_bound_cents": 10001,
        "upper_bound_cents": 15000,
        "options": [
            200,
            400,
            600,
            0
        ],
        "default_option_index": -1,
        "max_tip_amount_in_cents": 1300
    },
    {
        "lower_bound_cents": 15001,
        "upper_bound_cents": 20000,
        "options": [
            200,
            400,
            600,
            0
        ],
        "default_option_index": -1,
        "max_tip_amount_in_cents": 1300
    },
    {
        "lower_bound_cents": 20001,
        "upper_bound_cents": 25000,
        "options": [
            200,
            400,
            600,
            0
        ],
        "default_option_index": -1,
        "max_tip_amount_in_cents": 1300
    }
]""",
    "thresholds",
    ConfigurationSourceType.ABTesting(
      "union_plus_tip_thresholds",
      true
    )
  )
}
