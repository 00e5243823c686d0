package com.ralvorio.design_system.resources

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle

/**
 * Content is judged by equality with a new empty raw string, not by length.
 */
fun StringData.hasContent(): Boolean =
    this != "".rawData()

/** Plain text as StringData: the callers' name for rawData. */
fun String.toStringData(): StringData = rawData()

/** A string resource id as StringData: the callers' name for resourceData. */
fun Int.toStringData(): StringData = resourceData(this)

fun AnnotatedString.toStringData(): StringData = annotatedData()

fun StringDataBuilder.toStringData(): StringData = build()

fun String.stringData(): StringData = rawData()

fun Int.stringData(): StringData = resourceData(this)

@JvmName("stringDataOfText")
fun stringData(text: String): StringData = text.rawData()

@JvmName("stringDataOfId")
fun stringData(id: Int): StringData = resourceData(id)

/** Plain text as StringData: the callers' other names for rawData. */
fun rawString(text: String): StringData = text.rawData()
fun plainStringData(text: String): StringData = text.rawData()

/** The importers' as- forms: a text is raw StringData, an Int a string resource id. */
fun String.asStringData(): StringData = rawData()
fun Int.asStringData(): StringData = resourceData(this)
val String.asStringData: StringData
    get() = rawData()

/** A string resource id as StringData: the callers' name for resourceData. */
fun resourceString(id: Int): StringData = resourceData(id)

/** A string resource filled with arguments in order: the callers' name for resourceWithArguments. */
fun formattedResourceString(stringParameters: Array<String>, value: Int): StringDataBuilder =
    resourceWithArguments(stringParameters, value)

/** [formattedResourceString] under the names its other callers use. */
fun formattedResource(stringParameters: Array<String>, value: Int): StringDataBuilder =
    resourceWithArguments(stringParameters, value)

fun formattedString(stringParameters: Array<String>, value: Int): StringDataBuilder =
    resourceWithArguments(stringParameters, value)

fun text(builder: StringDataBuilder): StringData = builder.build()

fun asStringData(builder: StringDataBuilder): StringData = builder.build()

@JvmName("stringDataOfRaw")
fun stringDataOf(text: String): StringData = text.rawData()

/** A string resource id as StringData: the callers' other names for resourceData. */
@JvmName("stringDataOfResource")
fun stringDataOf(id: Int): StringData = resourceData(id)

fun stringDataResource(id: Int): StringData = resourceData(id)

/** [resourceData] under the name its callers use. */
fun stringResourceData(id: Int): StringData = resourceData(id)

fun AnnotatedString.toAnnotatedStringData(): StringData = annotatedData()

/** The callers' other name for annotatedData. */
fun AnnotatedString.asAnnotatedData(): StringData = annotatedData()

/** The text with its first [text] styled by [spanStyle] (the clickable default when null) and clicking to [onClick]. */
fun AnnotatedString.withClickableSpan(text: String, spanStyle: SpanStyle?, onClick: () -> Unit): StringData =
    StringDataAnnotated(
        this,
        listOf(
            if (spanStyle == null) ClickableText(text = text, onClick = onClick)
            else ClickableText(text = text, spanStyle = spanStyle, onClick = onClick)
        )
    )

fun StringDataBuilder.stringData(): StringData = build()

@JvmName("stringDataOfBuilder")
fun stringData(builder: StringDataBuilder): StringData = builder.build()
