package com.ralvorio.ui.util.style

import android.content.Context
import androidx.annotation.PluralsRes
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/***
 * StyleableText implementation. Used to insert {@link Styles} into string resources.
 *
 * @property pluralsRes The plural string resource to use.
 */
@Parcelize
class QuantityStyleableText(
  @PluralsRes val pluralsRes: Int,
  val quantity: Int,
  val args: List<@RawValue Any?>? = null,
  val replacements: Map<String, String>? = null,
  override val styleables: List<Styles>? = null
) : IStyleableText {

  /**
   * Builder for QuantityStyleableText.
   *
   * @property pluralsRes the plurals resource to use.
   * @property quantity the quantity that selects the plural form.
   */
  data class Builder(
    @PluralsRes val pluralsRes: Int,
    val quantity: Int
  )

  /**
   * Returns the formatted text.
   *
   * @param context
   * @return the formatted text.
   */
  override fun getString(context: Context): String = when {
    args == null -> context.resources.getQuantityString(pluralsRes, quantity)
    else -> context.resources.getQuantityString(pluralsRes, quantity, *args.map { it?.let { arg -> StyleableTextUtils.resolveArgument(context, arg) } }.toTypedArray())
  }.let { text -> replacements?.entries?.fold(text) { acc, (key, value) -> acc.replace(key, value) } ?: text }

  // replacements are not part of equality
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as QuantityStyleableText

    if (pluralsRes != other.pluralsRes) return false
    if (quantity != other.quantity) return false
    if (args != other.args) return false
    if (styleables != other.styleables) return false

    return true
  }

  override fun hashCode(): Int {
    var result = pluralsRes
    result = 31 * result + quantity
    result = 31 * result + (args?.hashCode() ?: 0)
    result = 31 * result + (styleables?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
    "PluralsStyleableText(pluralsRes=$pluralsRes, quantity=$quantity, args=$args, styleables=$styleables)"
}
