/*
 * Holds the cashout-e20 settings, read from an A/B-testing configuration source: an enabled flag
 * and a list of tip thresholds. The flag's default comes from a companion field and the list's
 * default is empty. A raw JSON string of ten tip brackets is also stored on the class.
 */
package com.ralvorio.cashout.datamodels

import com.ralvorio.cashout.data.JsonTipThreshold
import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.ralvorio.tools.configuration.Configurable
import com.google.gson.reflect.TypeToken

class CashoutE20ConfigVars {
  val source = ConfigurationSourceType.ABTesting("cashout-e20", true)
  /**
   * The default is passed as a lambda that returns the companion's defaultEnabled.
   */
  val enabled by Configurable({ defaultEnabled }, "enabled", source)
  /**
   * The TypeToken carries the full generic type List<JsonTipThreshold>, which erasure would drop,
   * so Gson can build typed elements.
   */
  val thresholdJson : List<JsonTipThreshold> by Configurable(emptyList<JsonTipThreshold>(),"thresholds", source, object : TypeToken<List<JsonTipThreshold>>(){}.type)
  /**
   * Brackets are adjacent, each lower bound one cent above the previous upper bound;
   * default_option_index is zero-based, so the 1901–2900 bracket picks 450.
   */
  val rawThresholdJson = """[
    {
		"lower_bound_cents": 301,
		"upper_bound_cents": 1000,
		"options": [50, 100],
		"default_option_index": 0,
		"max_tip_amount_in_cents": 100
	},
	{
		"lower_bound_cents": 1001,
		"upper_bound_cents": 1900,
		"options": [100, 350],
		"default_option_index": 0,
		"max_tip_amount_in_cents": 350
	},
	{
		"lower_bound_cents": 1901,
		"upper_bound_cents": 2900,
		"options": [200, 450],
		"default_option_index": 1,
		"max_tip_amount_in_cents": 450
	},
	{
		"lower_bound_cents": 2901,
		"upper_bound_cents": 3900,
		"options": [250, 500],
		"default_option_index": 1,
		"max_tip_amount_in_cents": 500
	},
	{
		"lower_bound_cents": 3901,
		"upper_bound_cents": 4900,
		"options": [300, 600],
		"default_option_index": 1,
		"max_tip_amount_in_cents": 600
	},
	{
		"lower_bound_cents": 4901,
		"upper_bound_cents": 5900,
		"options": [400, 550, 800],
		"default_option_index": 2,
		"max_tip_amount_in_cents": 800
	},
	{
		"lower_bound_cents": 5901,
		"upper_bound_cents": 7000,
		"options": [400, 650, 900],
		"default_option_index": 2,
		"max_tip_amount_in_cents": 900
	},
	{
		"lower_bound_cents": 7001,
		"upper_bound_cents": 8000,
		"options": [500, 750, 1000],
		"default_option_index": 2,
		"max_tip_amount_in_cents": 1000
	},
	{
		"lower_bound_cents": 8001,
		"upper_bound_cents": 9000,
		"options": [550, 800, 1100],
		"default_option_index": 2,
		"max_tip_amount_in_cents": 1100
	},
	{
		"lower_bound_cents": 9001,
		"upper_bound_cents": 10000,
		"options": [600, 850, 1100, 1400],
		"default_option_index": 2,
		"max_tip_amount_in_cents": 1400
	}
]""".trimIndent()

  companion object {
    // Private and shared by every instance; the enabled default lambda reads it.
    private var defaultEnabled = false
  }
}
