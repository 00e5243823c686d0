package com.landemex.ui.compose

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.fragment.app.Fragment
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.CustomScalarAdapters
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.models.Cents
import com.ralvorio.datacashout.traces.LaunchViewCompleted
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.di.BaseComponent
import com.ralvorio.di.ComponentManager
import androidx.compose.ui.res.stringResource
import com.google.gson.JsonObject
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import org.xml.sax.Attributes
import java.util.HashMap

/**
 * Get the theme color from RalvorioTheme.
 */
@Composable
fun getThemeColor(theme: RalvorioTheme): Color =
    theme.colors.backgroundPrimaryWhite

/** The same colour in the receiver form that RalvorioToolbar's default argument calls. */
@Composable
@JvmName("getThemeColorOf")
fun RalvorioTheme.getThemeColor(): Color = getThemeColor(this)

/**
 * Get the application context from an activity, checking both against the given names.
 */
fun getAppContext(activity: Activity, activityName: String, contextName: String): Context {
    // Throws NullPointerException naming activityName when activity is null. The name strings are
    // used only in the exception message.
    Intrinsics.checkNotNullParameter(activity, activityName)
    val applicationContext = activity.applicationContext
    // Fails the same way, naming contextName, if the activity has no application context yet.
    Intrinsics.checkNotNullExpressionValue(applicationContext, contextName)
    return applicationContext
}

/**
 * Get the application context from a fragment via activity, checking both against the given names.
 */
fun getFragmentAppContext(fragment: Fragment, fragmentName: String, contextName: String): Context {
    Intrinsics.checkNotNullParameter(fragment, fragmentName)
    // requireActivity throws IllegalStateException when the fragment is not attached, so call this
    // only while it is attached.
    val applicationContext = fragment.requireActivity().applicationContext
    Intrinsics.checkNotNullExpressionValue(applicationContext, contextName)
    return applicationContext
}

/**
 * Resolve a string resource inside a composer group.
 */
@Composable
fun resolveStringAt(index: Int): String = stringResource(index)

/**
 * Adds a layout weight to the modifier.
 */
fun RowScope.weightModifier(weight: Float, modifier: Modifier, fill: Boolean): Modifier =
    modifier.weight(weight, fill)

/**
 * Emits a layout weight element into the composer.
 */
@Composable
fun RowScope.addLayoutWeight(
    weight: Float,
    fill: Boolean,
) {
    Spacer(Modifier.weight(weight, fill))
}

/**
 * Emits a sized modifier and returns a second sized modifier.
 */
@Composable
fun combinePaddedModifiers(source: Modifier, padding: Dp, stack: Composer, modifier: Modifier, padding2: Float): Modifier {
    Spacer(source.height(padding))
    return modifier.fillMaxWidth(padding2)
}

/**
 * Emits a sized modifier and updates the composer flag.
 */
@Composable
fun applyPaddingAndWeight(source: Modifier, padding: Dp) {
    Spacer(source.height(padding))
}

/**
 * Emits a sized modifier and applies a key to the composer.
 */
@Composable
fun applyPaddingAndKey(source: Modifier, padding: Dp) {
    Spacer(source.height(padding))
}

/**
 * Update three boolean updater calls.
 */
fun updateThreeFlags(stack: Composer, f1: Boolean, f2: Boolean, f3: Boolean) {
    endGroup(stack, f1)
    endGroup(stack, f2)
    endGroup(stack, f3)
}

/** Ends the open group: a node group when isNode, else a replace group. */
private fun endGroup(stack: Composer, isNode: Boolean) = if (isNode) stack.endNode() else stack.endReplaceGroup()

/**
 * Create a single-entry DSButtonGroup Button list.
 */
fun createButtonList(properties: DSButton.Properties, state: DSButton.State, testTags: DSButton.TestTags?, onClick: () -> Unit): List<DSButtonGroup.Button> =
    listOf(DSButtonGroup.Button(properties, state, testTags, onClick))

/**
 * Create a coroutine scope from context.
 */
fun createCoroutineScope(context: CoroutineContext): CoroutineScope =
    CoroutineScope(context.plus(SupervisorJob()))

/**
 * Read next string.
 */
fun readNextString(reader: JsonReader, readerName: String, adapters: CustomScalarAdapters, adaptersName: String): String {
    Intrinsics.checkNotNullParameter(reader, readerName)
    Intrinsics.checkNotNullParameter(adapters, adaptersName)
    // A null from the reader becomes a NullPointerException here and never reaches callers as a
    // null String.
    return reader.nextString()!!
}

/**
 * Get the component of the given class, or null when none is registered yet.
 */
fun getComponent(manager: ComponentManager, managerName: String, context: Context, contextName: String, cls: Class<*>): BaseComponent? {
    Intrinsics.checkNotNullParameter(manager, managerName)
    Intrinsics.checkNotNullParameter(context, contextName)
    // The two checks run first, so a null manager or context fails before any lookup.
    return manager.getComponent(cls) as BaseComponent?
}

/**
 * Attribute parsing helper - extracts enum ordinal from localName.
 */
fun attributeEnumOrdinal(attrs: Attributes, index: Int): Int =
    (svgAttrFromString.invoke(null, attrs.getLocalName(index)) as Enum<*>).ordinal

// AndroidSVG's attribute enum is package-private, so its name lookup is reached by reflection.
private val svgAttrFromString = Class.forName("com.caverock.androidsvg.SVGParser\$SVGAttr")
    .getDeclaredMethod("fromString", String::class.java).apply { isAccessible = true }

/**
 * Return an exception.
 */
fun createIllegalStateException(reader: JsonReader, readerName: String, adapters: CustomScalarAdapters, adaptersName: String, value: String): IllegalStateException {
    Intrinsics.checkNotNullParameter(reader, readerName)
    Intrinsics.checkNotNullParameter(adapters, adaptersName)
    // The reader and adapters are only null-checked, and value becomes the message. The exception
    // is returned, not thrown, so the caller must throw it.
    return IllegalStateException(value)
}

/**
 * Report the completion of it.
 */
fun reportLaunchViewCompleted(label: String, value: String, event: LaunchViewCompleted) {
    // The map has a single entry, so each call adds exactly one attribute.
    // Stops the trace as LaunchViewCompleted.recordUpdate does, with the one attribute.
    event.contextRumTraceManager.stopTraceWithAttributes(event.name, mapOf(Pair(label, value)))
}

/**
 * Returns the list placed between the two strings.
 */
fun joinWithList(left: String, right: String, list: List<*>): String =
    left + list + right

/**
 * Appends the boolean and the string and returns the result.
 */
fun appendBooleanAndString(stack: StringBuilder, hashValue: Boolean?, actionName: String): String {
    // A null hashValue appends the text "null". The builder keeps everything appended after
    // return.
    stack.append(hashValue)
    stack.append(actionName)
    return stack.toString()
}

/**
 * Appends the map and the string and returns the result.
 */
fun appendMapAndString(stack: StringBuilder, hashValue: Map<*, *>, actionName: String): String {
    // The map goes in through its toString, e.g. {a=1}.
    stack.append(hashValue)
    stack.append(actionName)
    return stack.toString()
}

/**
 * Combines two int constants with the hash of the value.
 */
fun hashCombine(constant1: Int, constant2: Int, product: StringData): Int =
    (constant1 + product.hashCode()) * constant2

/**
 * Appends an integer and three strings.
 **/
fun appendIntAndStrings(action: Int, cashOutAmount: String, expectedAmount: String, pageUrl: String, builder: StringBuilder) {
    // Values are appended with no separators: 3, "10", "12", "/x" yields "31012/x". Any reader of
    // the result needs its own delimiters.
    builder.append(action)
    builder.append(cashOutAmount)
    builder.append(expectedAmount)
    builder.append(pageUrl)
}

/**
 * Appends two Cents values and two strings to the string builder.
 **/
fun appendCentsAmounts(stack: StringBuilder, tip: Cents, tipString: String, cashOutAmount: Cents, cashOutAmountString: String) {
    // Cents values are appended through their toString.
    stack.append(tip)
    stack.append(tipString)
    stack.append(cashOutAmount)
    stack.append(cashOutAmountString)
}

/**
 * Put two string to integer entries into the map.
 **/
fun putTwoEntries(minDelta: Int, map: HashMap<String, Int>, minDeltaKey: String, actualDelta: Int, actualDeltaKey: String) {
    // If both keys are equal, the second put wins and only actualDelta remains.
    map.put(minDeltaKey, minDelta)
    map.put(actualDeltaKey, actualDelta)
}

/**
 * Appends a label, a long value and a suffix.
 **/
fun appendLabeledLong(builder: StringBuilder, label: String, value: Long, suffix: String) {
    builder.append(label)
    builder.append(value)
    builder.append(suffix)
}

/**
 * Add a long property to the object.
 **/
fun addLongProperty(value: Long, json: JsonObject, key: String) {
    // addProperty replaces any value already stored under key.
    json.addProperty(key, value)
}

/**
 * Update composer flags and return result.
 */
fun updateComposerFlags(composer: Composer, flag: Boolean, key: Int, function: Function1<*, *>): Boolean {
    endGroup(composer, flag)
    composer.startReplaceGroup(key)
    return composer.changed(function)
}

/**
 * Check theme tokens via DS.
 */
@Composable
fun checkThemeComposer(ds: DS) {
    ds.tokens
}

/**
 * Check theme tokens via DS, with state.
 */
@Composable
fun checkThemeState(ds: DS) {
    ds.tokens
}

/**
 * Sets up the node for the modifier, applies a key and returns the next cached value.
 */
fun <N> callStartAndUpcomingCachedValue(composer: Composer, modifier: Modifier, node: N.(Modifier) -> Unit, stack: Composer, index: Int): Any? {
    Updater<N>(composer).set(modifier, node)
    stack.startReplaceGroup(index)
    return stack.rememberedValue()
}

/** The helpers above under the name their callers use: ComposeHelpers.readNextString(...) and the like. */
object ComposeHelpers {
    @Composable
    fun getThemeColor(theme: RalvorioTheme): Color = com.landemex.ui.compose.getThemeColor(theme)

    fun getAppContext(activity: Activity, activityName: String, contextName: String): Context =
        com.landemex.ui.compose.getAppContext(activity, activityName, contextName)

    fun getFragmentAppContext(fragment: Fragment, fragmentName: String, contextName: String): Context =
        com.landemex.ui.compose.getFragmentAppContext(fragment, fragmentName, contextName)

    @Composable
    fun combinePaddedModifiers(source: Modifier, padding: Dp, stack: Composer, modifier: Modifier, padding2: Float): Modifier =
        com.landemex.ui.compose.combinePaddedModifiers(source, padding, stack, modifier, padding2)

    fun createButtonList(properties: DSButton.Properties, state: DSButton.State, testTags: DSButton.TestTags?, onClick: () -> Unit): List<DSButtonGroup.Button> =
        com.landemex.ui.compose.createButtonList(properties, state, testTags, onClick)

    @JvmStatic
    fun createCoroutineScope(context: CoroutineContext): CoroutineScope = com.landemex.ui.compose.createCoroutineScope(context)

    fun readNextString(reader: JsonReader, readerName: String, adapters: CustomScalarAdapters, adaptersName: String): String =
        com.landemex.ui.compose.readNextString(reader, readerName, adapters, adaptersName)

    fun readString(reader: JsonReader, readerName: String, adapters: CustomScalarAdapters, adaptersName: String): String =
        readNextString(reader, readerName, adapters, adaptersName)

    fun lookupComponent(manager: ComponentManager, managerName: String, context: Context, contextName: String, cls: Class<*>): BaseComponent? =
        getComponent(manager, managerName, context, contextName, cls)

    fun createIllegalStateException(reader: JsonReader, readerName: String, adapters: CustomScalarAdapters, adaptersName: String, value: String): IllegalStateException =
        com.landemex.ui.compose.createIllegalStateException(reader, readerName, adapters, adaptersName, value)

    fun reportLaunchViewCompleted(label: String, value: String, event: LaunchViewCompleted) =
        com.landemex.ui.compose.reportLaunchViewCompleted(label, value, event)

    fun recordAttribute(label: String, value: String, event: LaunchViewCompleted) = reportLaunchViewCompleted(label, value, event)

    fun completeTrace(label: String, value: String, event: LaunchViewCompleted) = reportLaunchViewCompleted(label, value, event)

    @Composable
    fun checkThemeComposer(ds: DS) = com.landemex.ui.compose.checkThemeComposer(ds)

    @Composable
    fun checkThemeState(ds: DS) = com.landemex.ui.compose.checkThemeState(ds)
}
