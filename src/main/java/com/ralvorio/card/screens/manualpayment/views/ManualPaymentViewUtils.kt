/*
 * Groups stateless helpers for the manual payment views. The groups are StringBuilder appenders
 * that fix the order of text, booleans and numbers, Parcel writers for value pairs, builders for
 * Apollo compiled fields, arguments and types, and thin wrappers over Compose, color and resource
 * calls. The object holds no fields, and the appenders change only the builder passed in, so the
 * caller owns the buffer and its order of calls decides the final text. Both JSON helpers look up
 * a nullable response adapter for a custom scalar type.
 */
package com.ralvorio.card.screens.manualpayment.views

import android.content.Context
import android.os.Parcel
import android.util.AttributeSet
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.platform.ComposeView
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.CustomScalarType
import com.apollographql.apollo.api.NullableAdapter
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

    /**
     * Emits one Box with no content, so its size and look come only from the modifier.
     */
    @Composable
    fun renderShapedModifier(radius: Dp, modifier: Modifier, clip: Boolean) {
        // The radius and clip flag only shape the loading effect.
        Box(modifier.applyLoadingEffect(clip, RoundedCornerShape(radius)))
    }

    /**
     * The boolean goes first, even though it is the last parameter: value=true, first="a",
     * second="b", third="c" appends "trueabc".
     */
    @JvmStatic
    fun appendWithBoolean(first: String, second: String, third: String, sb: StringBuilder, value: Boolean) {
        sb.append(value)
        sb.append(first)
        sb.append(second)
        sb.append(third)
    }

    /**
     * A null Boolean is appended as the text "null", not skipped.
     */
    @JvmStatic
    fun appendBooleanPair(sb: StringBuilder, first: Boolean?, firstSuffix: String, second: Boolean?, secondSuffix: String) {
        sb.append(first)
        sb.append(firstSuffix)
        sb.append(second)
        sb.append(secondSuffix)
    }

    /**
     * A null Int is appended as "null", so first=null, firstSuffix=",", second=7 gives "null,7"
     * plus secondSuffix.
     */
    @JvmStatic
    fun appendIntegerPair(sb: StringBuilder, first: Int?, firstSuffix: String, second: Int?, secondSuffix: String) {
        sb.append(first)
        sb.append(firstSuffix)
        sb.append(second)
        sb.append(secondSuffix)
    }

    @JvmStatic
    fun appendStringsWithBoolean(sb: StringBuilder, first: String, second: String, flag: Boolean?, suffix: String) {
        sb.append(first)
        sb.append(second)
        sb.append(flag)
        sb.append(suffix)
    }

    @JvmStatic
    fun appendIntegerAndStrings(value: Int?, first: String, second: String, third: String, sb: StringBuilder) {
        sb.append(value)
        sb.append(first)
        sb.append(second)
        sb.append(third)
    }

    /**
     * Example: text="x=", flag=false, suffix=")" returns "x=false)".
     */
    @JvmStatic
    fun concatWithBoolean(text: String, suffix: String, flag: Boolean): String =
        StringBuilder(text).append(flag).append(suffix).toString()

    /**
     * Returns the builder rather than a String, so the caller can keep appending before calling
     * toString.
     */
    @JvmStatic
    fun buildStringParts(start: String, middle: String, tag: String, end: String, flag: Boolean): StringBuilder =
        StringBuilder(start).append(middle).append(tag).append(flag).append(end)

    /**
     * The returned String is the whole buffer, including text appended before this call, and not
     * just the added part.
     */
    @JvmStatic
    fun appendColorData(sb: StringBuilder, color: ColorData?, suffix: String): String {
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

    /**
     * Builds a fresh mutable map holding exactly one entry.
     */
    @JvmStatic
    fun mapClassToValue(key: Class<*>, value: com.google.firebase.encoders.proto.Protobuf?): HashMap<Class<*>, com.google.firebase.encoders.proto.Protobuf?> {
        val map = HashMap<Class<*>, com.google.firebase.encoders.proto.Protobuf?>()
        map[key] = value
        return map
    }

    /**
     * The image resource carries the string loaded from labelRes, and the plain label becomes the
     * pair's first element.
     */
    @JvmStatic
    fun createImageLabel(labelRes: Int, imageRes: Int, label: String): Pair<String, ImageDataResource> {
        val data: StringData = resourceData(labelRes)
        val resource = ImageDataResource(imageRes, data)
        return label to resource
    }

    /**
     * Wraps one built field in a single-element list. Unlike the two helpers below, this one
     * accepts any CompiledType, not just an ObjectType.
     */
    @JvmStatic
    fun listOfJoinedOptional(name: String, type: CompiledType, arguments: List<CompiledArgument>, selections: List<CompiledSelection>): List<CompiledSelection> =
        listOf(CompiledField.Builder(name, type).arguments(arguments).selections(selections).build())

    @JvmStatic
    fun listOfJoinedLists(name: String, type: ObjectType, arguments: List<CompiledArgument>, selections: List<CompiledSelection>): List<CompiledSelection> =
        listOf(CompiledField.Builder(name, type).arguments(arguments).selections(selections).build())

    @JvmStatic
    fun listOfJoinedMixed(name: String, type: ObjectType, arguments: List<CompiledArgument>, selections: List<CompiledSelection>): List<CompiledSelection> =
        listOf(CompiledField.Builder(name, type).arguments(arguments).selections(selections).build())

    /**
     * The label becomes the map key and the Int the value, and a null Int is kept as a null value.
     */
    @JvmStatic
    fun mapOfIntegerLabel(key: Int?, label: String): Map<String, Int?> =
        mapOf(label to key)

    /**
     * One step of a rolling hash, for example hashCode 10, seed 3 and shift 31 give 403. The Int
     * arithmetic wraps on overflow.
     */
    @JvmStatic
    fun combineEnumHash(value: Optional<Any?>, seed: Int, shift: Int): Int =
        (value.hashCode() + seed) * shift

    @JvmStatic
    fun combineColorDataHash(colorData: ColorData, seed: Int, shift: Int): Int =
        (colorData.hashCode() + seed) * shift

    /**
     * With the default structural policy, writing an equal Color does not trigger recomposition.
     */
    @JvmStatic
    fun mutableState(color: Color): MutableState<Color> =
        mutableStateOf(color)

    /**
     * Each Long is read as an ARGB color.
     */
    @JvmStatic
    fun applyColorPair(first: Long, second: Long) {
        colorDataRawOpaque(Color(first))
        colorDataRawOpaque(Color(second))
    }

    /**
     * Writes the flag as an int, 1 or 0. A null flag throws NullPointerException after the first
     * int is already written, and a reader must read int then int in this order.
     */
    @JvmStatic
    fun writeIntAndBoolean(parcel: Parcel, value: Int, flag: Boolean?) {
        parcel.writeInt(value)
        parcel.writeInt(if (flag!!) 1 else 0)
    }

    /**
     * A reader must read an int and then a long in this order, and a null longValue throws after
     * the int is written.
     */
    @JvmStatic
    fun writeIntAndLong(parcel: Parcel, value: Int, longValue: Long?) {
        parcel.writeInt(value)
        parcel.writeLong(longValue!!)
    }

    /** Verifies [context] is not null, then builds a view for [parent]. */
    @JvmStatic
    fun createComposeView(context: Context?, expression: String, parent: Context, attrs: AttributeSet?, id: Int): ComposeView {
        // Throws with expression as the message when context is null. The view itself is built
        // from parent.
        Intrinsics.checkNotNullExpressionValue(context, expression)
        return ComposeView(parent, attrs, id)
    }

    @JvmStatic
    fun checkedEmptyInstance(value: CompiledArgumentDefinition?, path: String): CompiledArgument {
        // Throws, naming path, when value is null; otherwise an argument of that definition with
        // no value is returned.
        Intrinsics.checkNotNullParameter(value, path)
        // This non-null assertion cannot fail, because the check above already threw on null.
        return CompiledArgument.Builder(value!!).build()
    }

    @JvmStatic
    fun checkedListInstance(value: CompiledArgumentDefinition?, name: String): List<CompiledArgument> =
        listOf(checkedEmptyInstance(value, name))

    /**
     * The caller must have two groups open, the innermost matching first. The group opened with
     * key must later be ended by the caller.
     */
    @JvmStatic
    fun updateRecomposeFlags(composer: Composer, first: Boolean, second: Boolean, key: Int) {
        endGroup(composer, first)
        endGroup(composer, second)
        composer.startReplaceGroup(key)
    }

    /** Ends the open group: a node group when isNode, else a replace group. */
    private fun endGroup(composer: Composer, isNode: Boolean) = if (isNode) composer.endNode() else composer.endReplaceGroup()

    /**
     * Turns a type T into a non-null list of non-null T, written [T!]! in GraphQL terms.
     */
    @JvmStatic
    fun wrapAdapterWithList(type: ObjectType): CompiledType =
        type.notNull().list().notNull()

    /**
     * Only the field name is written. The caller must then write the value with the returned
     * adapter, or the JSON is left with a dangling name; the nullable wrapper writes a null value
     * as JSON null.
     */
    @JvmStatic
    fun writeAndResolve(writer: JsonWriter, name: String, resolver: CustomScalarAdapters, token: CustomScalarType): NullableAdapter<Any> {
        writer.name(name)
        return resolver.responseAdapterFor<Any>(token).nullable()
    }

    /**
     * Reads one value from reader, and JSON null yields null. The adapter is looked up in
     * resolver, while adapters is what is passed on to fromJson.
     */
    @JvmStatic
    fun resolveAndAdapt(resolver: CustomScalarAdapters, token: CustomScalarType, reader: JsonReader, adapters: CustomScalarAdapters): Any? =
        resolver.responseAdapterFor<Any>(token).nullable().fromJson(reader, adapters)
}
