/*
 * Supplies tip amount bands from a configurable JSON string, which is tied to an A/B testing
 * source. The string is parsed into JSON thresholds and mapped to TipThreshold in the order they
 * appear.
 */
package com.ralvorio.cashout.datamodels

import com.ralvorio.cashout.data.JsonTipThreshold
import com.ralvorio.cashout.data.TipThreshold
import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

class LegacyFlowTipThresholdRepository(val serializer: JsonSerializer){
    /**
     * The inline array has eleven back-to-back bands from 301 to 25000 cents. Each band has an
     * options list, a default_option_index into that list and a cap. For example, a 2500-cent
     * amount falls in 1901–2900, whose options are 150 and 300; index 1 picks 300, and the cap is
     * 450. Amounts below 301 or above 25000 match no band.
     */
    private val thresholdJson: String by Configurable(
        """[
   {
      "lower_bound_cents":301,
      "upper_bound_cents":1000,
      "options":[50, 100],
      "default_option_index":0,
      "max_tip_amount_in_cents": 100
   },
   {
      "lower_bound_cents":1001,
      "upper_bound_cents":1900,
      "options":[100, 350],
      "default_option_index":0,
      "max_tip_amount_in_cents": 350
   },
   {
      "lower_bound_cents":1901,
      "upper_bound_cents":2900,
      "options":[150,300],
      "default_option_index":1,
      "max_tip_amount_in_cents": 450
   },
   {
      "lower_bound_cents":2901,
      "upper_bound_cents":3900,
      "options":[150,400],
      "default_option_index":1,
      "max_tip_amount_in_cents": 500
   },
   {
      "lower_bound_cents":3901,
      "upper_bound_cents":4900,
      "options":[200,450],
      "default_option_index":1,
      "max_tip_amount_in_cents": 600
   },
   {
      "lower_bound_cents":4901,
      "upper_bound_cents":5900,
      "options":[250,500,750],
      "default_option_index":1,
      "max_tip_amount_in_cents": 800
   },
   {
      "lower_bound_cents":5901,
      "upper_bound_cents":7000,
      "options":[350,600,800],
      "default_option_index":2,
      "max_tip_amount_in_cents": 900
   },
   {
      "lower_bound_cents":7001,
      "upper_bound_cents":8000,
      "options":[400,650,900],
      "default_option_index":2,
      "max_tip_amount_in_cents": 1000
   },
   {
      "lower_bound_cents":8001,
      "upper_bound_cents":9000,
      "options":[450,700,950],
      "default_option_index":2,
      "max_tip_amount_in_cents": 1100
   },
   {
      "lower_bound_cents":9001,
      "upper_bound_cents":10000,
      "options":[500,750,1000,1250],
      "default_option_index":2,
      "max_tip_amount_in_cents": 1300
   },
   {
      "lower_bound_cents": 10001,
      "upper_bound_cents": 25000,
      "options": [600,850,1100,1300],
      "default_option_index": 2,
      "max_tip_amount_in_cents": 1300
   }
]""",
        "thresholds",
        ConfigurationSourceType.ABTesting(
            "tip_legacyPIFCurrencyThresholds",
            true
        )

    )

    /**
     * The configured bands in their listed order; a value that doesn't parse gives no bands.
     */
    fun getThresholds(): List<TipThreshold> {
        // A parse exception or a null result both become an empty list.
        val all: List<JsonTipThreshold> = try {
            serializer.deserialize(thresholdJson, AllTipThresholdsTypeToken().type)
        } catch (e: Exception) {
            null
        } ?: emptyList()
        return all.map { toTipThreshold(it) }
    }
}
