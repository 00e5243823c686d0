package com.ralvorio.ui.util.style

import android.content.Context
import android.os.Parcelable

/***
 * StyleableText interface. Used to insert {@link Styles} into string resources.
 */
interface IStyleableText : Parcelable {

  /**
   * Returns the formatted text.
   *
   * @param context
   * @return the formatted text.
   */
  fun getString(context: Context): String

  /**
   * Returns the list of [Styles] to apply.
   */
  val styleables: List<Styles>?

  companion object
}
