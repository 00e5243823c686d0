/*
 * A single Comparator whose ordering rule is picked by the integer b, with c holding what that
 * rule needs: a target ratio, a key function, another comparator or a button group. Each call
 * casts c and both arguments for the chosen rule, so a mismatched kind, delegate or argument fails
 * with ClassCastException only when compare runs.
 */
package androidx.camera.core.streamsharing

import android.util.Rational
import androidx.compose.foundation.D
import androidx.compose.ui.node.I
import androidx.compose.ui.semantics.q
import com.google.android.gms.internal.mlkit_vision_barcode.m5
import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButtonToggleGroup
import java.util.Comparator
import kotlin.reflect.jvm.internal.impl.types.y

class a : Comparator<Any?> {
  /**
   * Selects the branch of compare; the Comparator-only constructor fixes it at 2.
   */
  @JvmField val b: Int
  @JvmField val c: Any?

  public constructor(delegate: Any?, kind: Int) {
    this.b = kind
    this.c = delegate
  }

  public constructor(delegate: Comparator<*>) {
    this.b = 2
    this.c = delegate
  }

  override fun compare(first: Any?, second: Any?): Int = when (b) {
    0 -> {
      first as Rational
      second as Rational
      c as Rational
      // Ratios closer to the target ratio sort first.
      val firstValue = first.toFloat()
      val firstTarget = c.toFloat()
      // Each ratio scores smaller/larger against target c, so 1 means an exact match; with target
      // 4/3, 3/2 scores 1.333/1.5 ≈ 0.89 and 1/1 scores 0.75, and comparing otherScore to ourScore
      // puts 3/2 first.
      val ourScore = if (firstValue > firstTarget) firstTarget / firstValue else firstValue / firstTarget
      val secondValue = second.toFloat()
      val secondTarget = c.toFloat()
      val otherScore = if (secondValue > secondTarget) secondTarget / secondValue else secondValue / secondTarget
      (otherScore.compareTo(ourScore))
    }
    1 -> {
      c as D
      m5.b(c.invoke(first) as Comparable<*>?, c.invoke(second) as Comparable<*>?)
    }
    2 -> {
      c as Comparator<Any?>
      val tmp = c.compare(first, second)
      // The q arguments' c values are consulted only when the delegate reports a tie.
      if (tmp != 0) tmp
      else {
        val tmp1 = (first as q).c
        val tmp2 = (second as q).c
        I.T_2.compare(tmp1, tmp2)
      }
    }
    3 -> {
      c as a
      val cmp = c.compare(first, second)
      if (cmp == 0) m5.b((first as q).g, (second as q).g)
      else cmp
    }
    4 -> {
      // Kind 4 never returns: a null first argument throws what f.i builds from second, anything
      // else throws ClassCastException.
      if (first == null) throw androidx.camera.core.impl.utils.f.i(second)
      throw ClassCastException()
    }
    5 -> {
      first as MaterialButton
      second as MaterialButton
      // Orders by l, then unpressed before pressed, then by child position within group c.
      var compare = first.l.compareTo(second.l)
      if (compare == 0) {
        compare = first.isPressed.compareTo(second.isPressed)
        if (compare == 0) {
          c as MaterialButtonToggleGroup
          compare = c.indexOfChild(first).compareTo(c.indexOfChild(second))
        }
      }
      compare
    }
    else -> {
      c as Function1<Any?, Any>
      val s = c.invoke(first as y).toString()
      m5.b(s, c.invoke(second as y).toString())
    }
  }
}
