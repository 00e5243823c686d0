/*
 * Creates StringDataBuilder values from raw strings, annotated strings and string resource ids,
 * adds clickable substrings, and turns them into StringData through build. Adding a clickable
 * never changes a builder: copy returns a new one with the extra ClickableText at the end of the
 * array, so a caller must keep the returned value. The composable variants resolve a DSSpanStyle
 * to a SpanStyle first, which needs composition; the others take a SpanStyle directly. build picks
 * the StringData subclass from the source type.
 */
package com.ralvorio.design_system.resources

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight

/**
 * Starts a builder on plain text with nothing else set; add clickables before calling build.
 */
fun String.rawBuilder() =
    StringDataBuilder(source = StringDataSource.RawString(value = this))

/** The callers' other name for rawBuilder. */
fun String.toStringDataBuilder() = rawBuilder()

/**
 * Builds at once, so the result has no clickable spans.
 */
fun AnnotatedString.annotatedData() =
    StringDataBuilder(source = StringDataSource.Annotated(value = this)).build()

/**
 * Plain text straight to StringDataRaw, with no clickables.
 */
fun String.rawData() =
    StringDataBuilder(source = StringDataSource.RawString(value = this)).build()

/**
 * A resource id straight to StringDataResource with no format arguments, clickables or
 * replacements.
 */
fun resourceData(id: Int) =
    StringDataBuilder(source = StringDataSource.Resource(id = id)).build()

/** The call forms the callers use beside String.rawData() and resourceData(id). */
@JvmName("rawDataOf")
fun rawData(value: String) = value.rawData()

/**
 * Property form of rawData; each read builds a new StringData.
 */
val String.rawData: StringData
    get() = rawData()

@JvmName("intResourceData")
fun Int.resourceData() = resourceData(this)

/**
 * Resolves the DSSpanStyle during composition, then appends as appendClickable does; the resolved
 * SpanStyle is fixed in the returned builder, so a later theme change takes effect only when this
 * runs again.
 */
@Composable
fun StringDataBuilder.appendWithSpanStyle(
    text: String,
    applyForDuplicates: Boolean = false,
    spanStyle: DSSpanStyle,
    onClick: () -> Unit
) =
    appendClickable(
        text = text,
        applyForDuplicates = applyForDuplicates,
        spanStyle = spanStyle.toSpanStyle(),
        onClick = onClick
    )

/** Appends text as a link in the given style: appendWithSpanStyle under the name the link builders use. */
@Composable
fun StringDataBuilder.textLink(
    text: String,
    style: DSSpanStyle,
    onClick: () -> Unit
) = appendWithSpanStyle(text = text, spanStyle = style, onClick = onClick)

/**
 * Starts a raw-string builder with one clickable in a resolved DSSpanStyle; unlike
 * appendWithSpanStyle, applyForDuplicates has no default.
 */
@Composable
fun String.rawWithSpanStyle(
    text: String,
    applyForDuplicates: Boolean,
    spanStyle: DSSpanStyle,
    onClick: () -> Unit
) = rawWithClickable(
    text = text,
    applyForDuplicates = applyForDuplicates,
    spanStyle = spanStyle.toSpanStyle(),
    onClick = onClick
)

/**
 * The default span style only sets FontWeight.SemiBold, the same weight as DSSpanStyle.Default.
 */
fun StringDataBuilder.appendWithDefaultStyle(
    text: String,
    applyForDuplicates: Boolean = false,
    spanStyle: SpanStyle = SpanStyle(
        fontWeight = FontWeight.SemiBold
    ),
    onClick: () -> Unit
) =
    appendClickable(
        text = text,
        applyForDuplicates = applyForDuplicates,
        spanStyle = spanStyle,
        onClick = onClick
    )

/**
 * Marks only the first match, since applyForDuplicates is fixed to false.
 */
fun AnnotatedString.annotatedWithDefaultStyle(
    text: String,
    spanStyle: SpanStyle = SpanStyle(
        fontWeight = FontWeight.SemiBold
    ),
    onClick: () -> Unit
) =
    annotatedWithClickable(
        text = text,
        applyForDuplicates = false,
        spanStyle = spanStyle,
        onClick = onClick
    )

/**
 * Raw-text counterpart of appendWithDefaultStyle: it starts a new builder holding one clickable.
 */
fun String.rawWithDefaultStyle(
    text: String,
    applyForDuplicates: Boolean = false,
    spanStyle: SpanStyle = SpanStyle(
        fontWeight = FontWeight.SemiBold
    ),
    onClick: () -> Unit
) = rawWithClickable(
    text = text,
    applyForDuplicates = applyForDuplicates,
    spanStyle = spanStyle,
    onClick = onClick
)

/**
 * A resource with one link-styled clickable; only the first occurrence of text is marked.
 */
@Composable
fun resourceWithLinkText(
    id: Int,
    text: String,
    linkText: DSSpanStyle.LinkText,
    onClick: () -> Unit
) =
    resourceWithClickable(
        id = id,
        text = text,
        applyForDuplicates = false,
        spanStyle = linkText.toSpanStyle(),
        onClick = onClick
    )

/**
 * Like resourceWithLinkText but takes a plain SpanStyle, defaulting to SemiBold, and needs no
 * composition.
 */
fun resourceWithDefaultStyle(
    id: Int,
    text: String,
    spanStyle: SpanStyle = SpanStyle(
        fontWeight = FontWeight.SemiBold
    ),
    onClick: () -> Unit
) =
    resourceWithClickable(
        id = id,
        text = text,
        applyForDuplicates = false,
        spanStyle = spanStyle,
        onClick = onClick
    )

/**
 * Returns a copy with the new clickable last; passing replacements = replacements keeps the same
 * map as leaving it out. StringData applies clickables in array order, so append order decides the
 * order in which styles are added.
 */
fun StringDataBuilder.appendClickable(
    text: String,
    applyForDuplicates: Boolean = false,
    spanStyle: SpanStyle,
    onClick: () -> Unit
) =
    copy(
        replacements = replacements,
        clickables = clickables +
                ClickableText(
                    text = text,
                    spanStyle = spanStyle,
                    applyForDuplicates = applyForDuplicates,
                    onClick = onClick
                )
    )

/**
 * Starts an annotated-text builder with one clickable and no arguments or replacements.
 */
fun AnnotatedString.annotatedWithClickable(
    text: String,
    applyForDuplicates: Boolean = false,
    spanStyle: SpanStyle,
    onClick: () -> Unit
) =
    StringDataBuilder(
        source = StringDataSource.Annotated(this),
        clickables = arrayOf(
            ClickableText(
                text = text,
                spanStyle = spanStyle,
                applyForDuplicates = applyForDuplicates,
                onClick = onClick
            )
        )
    )

/**
 * Starts a resource builder with one clickable; the empty arguments and replacements match the
 * defaults.
 */
fun resourceWithClickable(
    id: Int,
    text: String,
    applyForDuplicates: Boolean = false,
    spanStyle: SpanStyle,
    onClick: () -> Unit
) =
    StringDataBuilder(
        source = StringDataSource.Resource(
            id = id
        ),
        arguments = emptyArray(),
        clickables = arrayOf(
            ClickableText(
                text = text,
                spanStyle = spanStyle,
                applyForDuplicates = applyForDuplicates,
                onClick = onClick
            )
        ),
        replacements = emptyMap()
    )

/**
 * Raw-text builder with one clickable; applyForDuplicates must be given.
 */
fun String.rawWithClickable(
    text: String,
    applyForDuplicates: Boolean,
    spanStyle: SpanStyle,
    onClick: () -> Unit
) =
    StringDataBuilder(
        source = StringDataSource.RawString(this),
        arguments = emptyArray(),
        clickables = arrayOf(
            ClickableText(
                text = text,
                applyForDuplicates = applyForDuplicates,
                spanStyle = spanStyle,
                onClick = onClick
            )
        ),
        replacements = emptyMap()
    )

/**
 * The arguments become the resource's format arguments in order; there are no clickables or
 * replacements.
 */
fun resourceWithArguments(arguments: Array<String>, id: Int) = StringDataBuilder(
    source = StringDataSource.Resource(
        id = id
    ),
    arguments = arguments
)

/**
 * Resource builder with a replacements map and no arguments; build hands the map to
 * StringDataResource unchanged.
 */
fun resourceWithReplacements(id: Int, replacements: Map<String, String>) = StringDataBuilder(
    source = StringDataSource.Resource(
        id = id
    ),
    replacements = replacements
)

/**
 * Maps each source type to its StringData subclass; only the resource case takes arguments, spread
 * into a new array, and replacements, so both are dropped for raw and annotated sources.
 */
fun StringDataBuilder.build(): StringData {
    // Used as an expression with no else, so its branches must cover every source type, and a new
    // type needs a branch here.
    return when (source) {
        is StringDataSource.Annotated -> StringDataAnnotated(
            annotatedString = source.value,
            clickableText = clickables.toList()
        )

        is StringDataSource.RawString -> StringDataRaw(
            raw = source.value,
            clickableText = clickables.toList()
        )

        is StringDataSource.Resource -> StringDataResource(
            resourceId = source.id,
            formatArgs = arrayOf(*arguments),
            clickableText = clickables.toList(),
            replacements = replacements
        )
    }
}

/**
 * Starts a raw-string builder whose substring is clickable in the default clickable style.
 */
fun String.clickable(substring: String, onClick: () -> Unit) =
    StringDataBuilder(source = StringDataSource.RawString(this)).clickable(substring, onClick)

/**
 * Starts a raw-string builder whose substring is clickable in the given style.
 */
fun String.clickable(substring: String, style: SpanStyle, callback: () -> Unit) =
    StringDataBuilder(source = StringDataSource.RawString(this)).let {
        // Like StringDataBuilder.clickable but passes style, so the ClickableText default style is
        // not used; applyForDuplicates keeps its ClickableText default.
        it.copy(clickables = it.clickables + ClickableText(text = substring, spanStyle = style, onClick = callback))
    }

/**
 * Starts an annotated-text builder whose substring is clickable in the default clickable style.
 */
fun AnnotatedString.clickable(substring: String, onClick: () -> Unit) =
    StringDataBuilder(source = StringDataSource.Annotated(this)).clickable(substring, onClick)

/**
 * Adds a clickable substring in the default clickable style; returns a new builder.
 */
fun StringDataBuilder.clickable(substring: String, onClick: () -> Unit) =
    copy(clickables = clickables + ClickableText(text = substring, onClick = onClick))

/** build() in the call forms some screens use: buildStringData(builder) and builder.buildStringData(). */
fun buildStringData(builder: StringDataBuilder): StringData = builder.build()

/**
 * JvmName keeps this apart on the JVM from buildStringData(builder), since both would compile to a
 * static method taking one StringDataBuilder.
 */
@JvmName("buildStringDataOf")
fun StringDataBuilder.buildStringData(): StringData = build()
