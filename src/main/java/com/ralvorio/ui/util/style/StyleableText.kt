/*
 * Holds a string resource id together with optional format arguments, literal text replacements
 * and styled spans, and turns them into a final string against a Context. getString formats the
 * resource with the arguments, first resolving any int argument that names a string resource, then
 * applies each replacement in turn. writeToParcel and CREATOR share a fixed layout: the resource
 * id, then three sections that are each a presence flag, a count and the items, and both sides
 * must keep that order. The Builder fills the optional parts lazily.
 */
package com.ralvorio.ui.util.style

import com.ralvorio.ui.R
import android.content.Context
import android.os.Parcel
import android.os.Parcelable

/**
 * Immutable class for holding styled UI text(s).
 */
class StyleableText(
  val stringRes: Int,
  open val args: List<Any>? = null,
  open val replacements: Map<String, String>? = null,
  override val styleables: List<Styles>? = null,
) : IStyleableText {

  /**
   * Resolves the string resource, formatting it with [args] and applying [replacements].
   */
  override fun getString(context: Context): String {

    // Both being null returns the resource unformatted; the Builder and asText leave these null
    // when nothing was added, which keeps them on this path.
    if (args == null && replacements == null) {
      //Use quick approach if there is nothing to format
      return context.getString(stringRes)
    } else {
      val resolvedArgs = args?.map { StyleableTextUtils.resolveArgument(context, it) }
      // When only replacements exist, the resource is read without formatting, so any format
      // specifiers in it stay literal.
      val template = if (resolvedArgs != null) context.getString(stringRes, *resolvedArgs.toTypedArray()) else context.getString(stringRes)
      return replacements?.let { replacements ->
        var stringWithReplacements = template
        // Replacements run in map order, each over the output of the previous one, so a value
        // containing a later target is replaced too; e.g. "Hi {requester_first_name}" with
        // {requester_first_name} mapped to "Sam" gives "Hi Sam".
        replacements.forEach { (target: String, value: String) ->
          stringWithReplacements = stringWithReplacements.replace(target, value)
        }
        stringWithReplacements
      } ?: template
    }
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(stringRes)

    //args
    args?.let {
      dest.writeInt(1)
      dest.writeInt(it.size)
      // writeValue tags each value with its type, so only types Parcel supports can be written
      // here; others make it throw.
      it.forEach { dest.writeValue(it) }
    } ?: kotlin.run { dest.writeInt(0) }

    //replacements
    replacements?.let {
      dest.writeInt(1)
      dest.writeInt(it.size)
      it.forEach { key, value ->
        dest.writeString(key)
        dest.writeString(value)
      }
    } ?: kotlin.run { dest.writeInt(0) }

    //styleables
    styleables?.let {
      dest.writeInt(1)
      dest.writeInt(it.size)
      // Each Styles writes itself inline with no class header, which is why the reader calls
      // Styles.CREATOR directly instead of readParcelable.
      it.forEach { it.writeToParcel(dest, flags) }
    } ?: kotlin.run { dest.writeInt(0) }
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun toString(): String {
    return "StyleableText(stringRes=$stringRes, args=$args, replacements=$replacements, styleables=$styleables)"
  }

  override fun hashCode(): Int {
    var _hashCode = stringRes.hashCode()
    _hashCode = 31 * _hashCode + (args?.hashCode() ?: 0)
    _hashCode = 31 * _hashCode + (replacements?.hashCode() ?: 0)
    _hashCode = 31 * _hashCode + (styleables?.hashCode() ?: 0)
    return _hashCode
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other?.javaClass != StyleableText::class.java) return false
    other as StyleableText

    if (stringRes != other.stringRes) return false
    if (args != other.args) return false
    if (replacements != other.replacements) return false
    if (styleables != other.styleables) return false

    return true
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<StyleableText> {
      @Suppress("UNCHECKED_CAST")
      override fun createFromParcel(parcel: Parcel): StyleableText {
        val stringRes = parcel.readInt()

        //args
        val args = if (parcel.readInt() == 0) null else {
          val size = parcel.readInt()
          // Mirrors the write side: flag, size, then that many values; a flag of 0 yields null
          // rather than an empty list, so equals matches the original.
          ArrayList<Any?>(size).apply {
            (0 until size).forEach { add(parcel.readValue(StyleableText::class.java.classLoader)) }
          }
        }

        //replacements
        val replacements = if (parcel.readInt() == 0) null else {
          val size = parcel.readInt()
          LinkedHashMap<String?, String?>(size).apply {
            (0 until size).forEach {
              put(parcel.readString(), parcel.readString())
            }
          }
        }

        //styleables (written inline by Styles.writeToParcel, so read back through its creator)
        val styleables = if (parcel.readInt() != 0) {
          val size = parcel.readInt()
          ArrayList<Styles>(size).apply {
            (0 until size).forEach { add(Styles.CREATOR.createFromParcel(parcel)) }
          }
        } else null

        return StyleableText(
          stringRes = stringRes,
          args = args as List<Any>?,
          replacements = replacements as Map<String, String>?,
          styleables = styleables,
        )
      }

      override fun newArray(size: Int): Array<StyleableText?> = arrayOfNulls(size)
    }
  }

  /**
   * A Builder utility for [StyleableText].
   */
  data class Builder(val stringRes: Int) {
    private var args: ArrayList<Any>? = null
    private var replacements: LinkedHashMap<String, String>? = null
    private var styleables: ArrayList<Styles>? = null

    fun addArgs(vararg _args: Any) = apply {
      if (args == null) args = ArrayList()
      args?.addAll(_args)
    }

    /**
     * Stores the value under the {requester_first_name} target; a second call overwrites the first
     * because map keys are unique.
     */
    fun setRequesterFirstName(target: String) = apply {
      if (replacements == null) replacements = LinkedHashMap()
      replacements?.put("{requester_first_name}", target)
    }

    fun addStyleables(vararg styleables: Styles) = apply {
      if (this.styleables == null) this.styleables = ArrayList()
      this.styleables?.addAll(styleables)
    }

    fun build(): StyleableText {
      return StyleableText(
        stringRes = stringRes,
        args = args,
        replacements = replacements,
        styleables = styleables,
      )
    }
  }
}

/**
 * This string resource as styleable text, formatted with args when there are any.
 */
fun Int.asText(vararg args: Any): StyleableText =
  StyleableText(this, if (args.isEmpty()) null else args.toList())
