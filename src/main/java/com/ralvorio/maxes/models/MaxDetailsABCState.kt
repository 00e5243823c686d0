/*
 * Holds a list of factor strings plus title, intro and outro text, and routes equality, hashing
 * and toString through a keyed dispatch. Its companion also draws a Compose grid of FadingDollar
 * items.
 */
package com.ralvorio.maxes.models

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ralvorio.ddupgrade.paydayexperiencev2.compose.FadingDollar
import constants.DispatchKeys

data class MaxDetailsABCState(
    val factors: List<String>,
    val title: String,
    val intro: String,
    val outro: String
) {
  override fun hashCode(): Int = dispatch(30147) as Int

  override fun equals(other: Any?): Boolean = dispatch(225602, other) as Boolean

  override fun toString(): String = dispatch(1070032) as String

  // Routes a call key to its body; the divisor is derived from DispatchKeys at runtime.
  private fun dispatch(
      symbol: Int,
      vararg args: Any?
  ): Any? =
      when (symbol % (SEED_MASK xor DispatchKeys.seed())) {
        // Combines the four fields in declaration order with multiplier 31; overflow wraps.
        6617 -> ((factors.hashCode() * 31 + title.hashCode()) * 31 + intro.hashCode()) * 31 +
            outro.hashCode()
        11182 ->
            "MaxDetailsABCState(" +
                "factors=$factors, " +
                "title=$title, " +
                "intro=$intro, " +
                "outro=$outro)"
        // Compares the same four fields as the hash, in the same order, so equal states hash
        // alike; a null or foreign argument is unequal.
        2067 -> args[0].let {
          when {
            this === it -> true
            it !is MaxDetailsABCState -> false
            this.factors != it.factors -> false
            this.title != it.title -> false
            this.intro != it.intro -> false
            else -> this.outro == it.outro
          }
        }
        else -> null
      }

  /**
   * Gives outside callers the private dispatch, with the same keys.
   */
  fun dispatchWith(
      symbol: Int,
      vararg args: Any?
  ): Any? = dispatch(symbol, *args)

  companion object {
    @JvmStatic
    @Composable
    fun ArrowGrid() {
      // Fills all available space, spreading the rows evenly from top to bottom and aligning them
      // to the start.
      Column(
          modifier = Modifier.fillMaxSize(),
          verticalArrangement = Arrangement.SpaceEvenly,
          horizontalAlignment = Alignment.Start
      ) {
        // Ten rows of eight give 80 FadingDollar items, each row spread evenly across the full
        // width.
        repeat(10) { row ->
          Row(
              modifier = Modifier.fillMaxWidth(),
              horizontalArrangement = Arrangement.SpaceEvenly,
              verticalAlignment = Alignment.Top
          ) {
            // Every dollar in a row gets that row's index.
            repeat(8) { FadingDollar(row) }
          }
        }
      }
    }

    // XOR with DispatchKeys.seed() gives the divisor that picks the dispatch branch.
    private const val SEED_MASK = 0x2675ea28
  }
}
