/*
 * Turns an Int kind into a one-argument callback. invoke casts its input to the type fixed for
 * that kind, either TextFieldValue or String, and then returns a fixed result. The input is never
 * read beyond the cast, so each callback only checks the type and answers true, false or Unit.
 */
package com.ralvorio.design_system.playground.components

import androidx.compose.ui.text.input.TextFieldValue

public class PlaygroundCallback(
  @JvmField val `kind`: Int,
) : Function1<Any?, Any> {
  /**
   * Kinds 0, 6, 9 and 15 return true and kind 19 returns false, each after a TextFieldValue cast.
   * Every other kind returns Unit. A null or wrongly typed input throws at the cast instead of
   * returning.
   */
  override operator fun invoke(input: Any?): Any {
    when (`kind`) {
      0 -> {
        input as TextFieldValue
        return true
      }
      1 -> {
        input as String
        return Unit
      }
      2 -> {
        input as TextFieldValue
        return Unit
      }
      3 -> {
        input as String
        return Unit
      }
      4 -> {
        input as String
        return Unit
      }
      5 -> {
        input as String
        return Unit
      }
      6 -> {
        input as TextFieldValue
        return true
      }
      7 -> {
        input as String
        return Unit
      }
      8 -> {
        input as String
        return Unit
      }
      9 -> {
        input as TextFieldValue
        return true
      }
      10 -> {
        input as TextFieldValue
        return Unit
      }
      11 -> {
        input as TextFieldValue
        return Unit
      }
      12 -> {
        input as String
        return Unit
      }
      13 -> {
        input as String
        return Unit
      }
      14 -> {
        input as String
        return Unit
      }
      15 -> {
        input as TextFieldValue
        return true
      }
      16 -> {
        input as String
        return Unit
      }
      17 -> {
        input as String
        return Unit
      }
      18 -> {
        input as String
        return Unit
      }
      19 -> {
        input as TextFieldValue
        return false
      }
      20 -> {
        input as TextFieldValue
        return Unit
      }
      21 -> {
        input as String
        return Unit
      }
      22 -> {
        input as String
        return Unit
      }
      else -> {
        // Any kind above 22, or any negative kind, lands here and expects a String.
        input as String
        return Unit
      }
    }
  }
}
