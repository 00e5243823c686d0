package com.ralvorio.ui.util.style

import android.content.Context
import android.content.res.Resources

object StyleableTextUtils {
  /**
   * Returns arg unchanged unless it is an Int naming a string resource. An Int that happens to
   * equal a string id is replaced too.
   */
  fun resolveArgument(context: Context, arg: Any): Any? {
    return try {
      when (arg) {
        is Int -> { //goal here is to check if the arg is @StringRes. If so, replace it with the actual resolved string
          when (context.resources.getResourceTypeName(arg)) {
            "string" -> context.getString(arg)
            else -> arg
          }
        }
        else -> arg
      }
    } catch (e: Resources.NotFoundException) { //happens if the id passed is not valid
      arg
    }
  }
}
