package com.ralvorio.design_system.playground.components

import androidx.compose.ui.text.input.TextFieldValue

/**
 * Each kind fixes one callback shape. The cast only checks the argument's type, throwing
 * ClassCastException on a mismatch, and the value is never used.
 */
public class PlaygroundCallback(
  @JvmField val `kind`: Int,
) : Function1<Any?, Any> {
  override operator fun invoke(p0: Any?): Any {
    // Kinds 0, 6, 9 and 15 answer true and kind 19 answers false. Every other kind, including any
    // value outside 0 to 22, answers Unit.
    when (`kind`) {
      0 -> {
        p0 as TextFieldValue
        return true
      }
      1 -> {
        p0 as String
        return Unit
      }
      2 -> {
        p0 as TextFieldValue
        return Unit
      }
      3 -> {
        p0 as String
        return Unit
      }
      4 -> {
        p0 as String
        return Unit
      }
      5 -> {
        p0 as String
        return Unit
      }
      6 -> {
        p0 as TextFieldValue
        return true
      }
      7 -> {
        p0 as String
        return Unit
      }
      8 -> {
        p0 as String
        return Unit
      }
      9 -> {
        p0 as TextFieldValue
        return true
      }
      10 -> {
        p0 as TextFieldValue
        return Unit
      }
      11 -> {
        p0 as TextFieldValue
        return Unit
      }
      12 -> {
        p0 as String
        return Unit
      }
      13 -> {
        p0 as String
        return Unit
      }
      14 -> {
        p0 as String
        return Unit
      }
      15 -> {
        p0 as TextFieldValue
        return true
      }
      16 -> {
        p0 as String
        return Unit
      }
      17 -> {
        p0 as String
        return Unit
      }
      18 -> {
        p0 as String
        return Unit
      }
      19 -> {
        p0 as TextFieldValue
        return false
      }
      20 -> {
        p0 as TextFieldValue
        return Unit
      }
      21 -> {
        p0 as String
        return Unit
      }
      22 -> {
        p0 as String
        return Unit
      }
      else -> {
        p0 as String
        return Unit
      }
    }
  }
}
