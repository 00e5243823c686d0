package com.ralvorio.card.screens.manualpayment.views

import android.content.Context
import android.os.Parcel
import android.util.AttributeSet
import androidx.compose.foundation.layout.p
import androidx.compose.runtime.q0
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.i
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.k
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.CustomScalarType
import com.apollographql.apollo.api.x
import com.apollographql.apollo.api.ObjectType
import com.ralvorio.design_system.resources.ColorData
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.ImageData
import com.ralvorio.design_system.resources.ImageDataResource
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.resources.colorDataRawOpaque
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.utils.applyLoadingEffect
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import kotlin.jvm.internal.Intrinsics
import com.apollographql.apollo.api.nullable

/**
 * Shared helpers for string building, parcel writing, Apollo field lists and Compose calls.
 */
object ManualPaymentViewUtils {

    @JvmStatic
    fun renderShapedModifier(radius: Float, modifier: Modifier, clip: Boolean, composer: androidx.compose.runtime.ComposerImpl, changed: Int) {
        // The radius and clip flag only shape the loading effect; composer and changed are passed
        // through as given.
        p.a(modifier.applyLoadingEffect(clip, androidx.compose.foundation.shape.g.b(radius)), composer, changed)
    }

    @JvmStatic
    fun appendWithBoolean(first: String, second: String, third: String, sb: StringBuilder, value: Boolean) {
        // The flag is written before the strings even though it is the last parameter, e.g. "a",
        // "b", "c", true gives "trueabc".
        sb.append(value)
        sb.append(first)
        sb.append(second)
        sb.append(third)
    }

    @JvmStatic
    fun appendBooleanPair(sb: StringBuilder, first: Boolean?, firstSuffix: String, second: Boolean?, secondSuffix: String) {
        // A null flag appends the text "null", e.g. true, "/", null, "." gives "true/null.".
        sb.append(first)
        sb.append(firstSuffix)
        sb.append(second)
        sb.append(secondSuffix)
    }

    @JvmStatic
    fun appendIntegerPair(sb: StringBuilder, first: Int?, firstSuffix: String, second: Int?, secondSuffix: String) {
        // Null values append "null", e.g. 3, "px", null, "!" gives "3pxnull!".
        sb.append(first)
        sb.append(firstSuffix)
        sb.append(second)
        sb.append(secondSuffix)
    }

    @JvmStatic
    fun appendStringsWithBoolean(sb: StringBuilder, first: String, second: String, flag: Boolean?, suffix: String) {
        // Unlike appendWithBoolean, the strings come before the flag here.
        sb.append(first)
        sb.append(second)
        sb.append(flag)
        sb.append(suffix)
    }

    @JvmStatic
    fun appendIntegerAndStrings(value: Int?, first: String, second: String, third: String, sb: StringBuilder) {
        // The value comes first, and a null value appends "null".
        sb.append(value)
        sb.append(first)
        sb.append(second)
        sb.append(third)
    }

    /**
     * The flag goes between the text and the suffix, e.g. "x", "y", false gives "xfalsey".
     */
    @JvmStatic
    fun concatWithBoolean(text: String, suffix: String, flag: Boolean): String =
        StringBuilder(text).append(flag).append(suffix).toString()

    /**
     * The flag goes between tag and end, and the builder is returned so callers can keep
     * appending.
     */
    @JvmStatic
    fun buildStringParts(start: String, middle: String, tag: String, end: String, flag: Boolean): StringBuilder =
        StringBuilder(start).append(middle).append(tag).append(flag).append(end)

    @JvmStatic
    fun appendColorData(sb: StringBuilder, color: ColorData?, suffix: String): String {
        // Returns everything in the builder, not just the two parts appended here; a null color
        // appends "null".
        sb.append(color)
        sb.append(suffix)
        return sb.toString()
    }

    @JvmStatic
    fun appendIntegerAndString(sb: StringBuilder, value: Int?, suffix: String): String {
        sb.append(value)
        sb.append(suffix)
        return sb.toString()
    }

    @JvmStatic
    fun mapClassToValue(key: Class<*>, value: com.google.firebase.encoders.proto.a?): HashMap<Class<*>, com.google.firebase.encoders.proto.a?> {
        // Each call builds a new map holding exactly one entry, and a null value is kept as an
        // entry.
        val map = HashMap<Class<*>, com.google.firebase.encoders.proto.a?>()
        map[key] = value
        return map
    }

    @JvmStatic
    fun createImageLabel(labelRes: Int, imageRes: Int, label: String): Pair<String, ImageDataResource> {
        // labelRes becomes the image's text, while label is used only as the pair's key.
        val data: StringData = resourceData(labelRes)
        val resource = ImageDataResource(imageRes, data)
        return label to resource
    }

    /**
     * The three overloads differ only in parameter types and all build their result the same way.
     */
    @JvmStatic
    fun listOfJoinedOptional(name: String, type: k, arguments: List<*>, selections: List<*>): List<*> =
        listOf(CompiledField.Builder(name, type).arguments(arguments).selections(selections).build())

    @JvmStatic
    fun listOfJoinedLists(name: String, type: ObjectType, arguments: List<*>, selections: List<*>): List<*> =
        listOf(CompiledField.Builder(name, type).arguments(arguments).selections(selections).build())

    @JvmStatic
    fun listOfJoinedMixed(name: String, type: ObjectType, arguments: List<*>, selections: List<*>): List<*> =
        listOf(CompiledField.Builder(name, type).arguments(arguments).selections(selections).build())

    @JvmStatic
    fun mapOfIntegerLabel(key: Int?, label: String): Map<String, Int?> =
        mapOf(label to key)

    @JvmStatic
    fun combineEnumHash(value: Optional<Any?>, seed: Int, shift: Int): Int =
        (value.hashCode() + seed) * shift

    @JvmStatic
    fun combineColorDataHash(colorData: ColorData, seed: Int, shift: Int): Int =
        (colorData.hashCode() + seed) * shift

    @JvmStatic
    fun rememberColorState(color: Long): q0 =
        androidx.compose.runtime.mutableStateOf(Color(color.toULong()))

    @JvmStatic
    fun applyColorPair(first: Long, second: Long) {
        colorDataRawOpaque(androidx.compose.ui.graphics.x.e(first))
        colorDataRawOpaque(androidx.compose.ui.graphics.x.e(second))
    }

    @JvmStatic
    fun writeIntAndBoolean(parcel: Parcel, value: Int, flag: Boolean?) {
        parcel.writeInt(value)
        // A null flag throws here after value is already written. The flag is stored as an int 1
        // or 0, so readers must read two ints in this order.
        parcel.writeInt(if (flag!!) 1 else 0)
    }

    @JvmStatic
    fun writeIntAndLong(parcel: Parcel, value: Int, longValue: Long?) {
        parcel.writeInt(value)
        // A null longValue throws after value is already written; readers must read the int before
        // the long.
        parcel.writeLong(longValue!!)
    }

    /** Verifies [context] is not null, then builds a view for [parent]. */
    @JvmStatic
    fun createComposeView(context: Context?, expression: String, parent: Context, attrs: AttributeSet?, id: Int): ComposeView {
        // Throws with expression in the message when context is null; the view itself is built
        // from parent, not context.
        Intrinsics.checkNotNullExpressionValue(context, expression)
        return ComposeView(parent, attrs, id)
    }

    @JvmStatic
    fun checkedEmptyInstance(value: i?, path: String): i {
        // Throws, naming path, when value is null; otherwise value is unused and a new instance is
        // returned.
        Intrinsics.checkNotNullParameter(value, path)
        return i()
    }

    @JvmStatic
    fun checkedListInstance(value: i?, name: String): List<*> =
        listOf(checkedEmptyInstance(value, name))

    @JvmStatic
    fun updateRecomposeFlags(composer: androidx.compose.runtime.ComposerImpl, first: Boolean, second: Boolean, key: Int) {
        composer.r(first)
        composer.r(second)
        composer.d0(key)
    }

    @JvmStatic
    fun wrapAdapterWithList(type: ObjectType): k =
        type.notNull().list().notNull()

    @JvmStatic
    fun writeAndResolve(writer: JsonWriter, name: String, resolver: CustomScalarAdapters, token: CustomScalarType): x {
        // The name is written before the resolver is consulted.
        writer.name(name)
        return resolver.responseAdapterFor(token).nullable()
    }

    @JvmStatic
    fun resolveAndAdapt(resolver: CustomScalarAdapters, token: CustomScalarType, reader: JsonReader, adapters: CustomScalarAdapters): Any? =
        resolver.responseAdapterFor(token).nullable().fromJson(reader, adapters)
}
