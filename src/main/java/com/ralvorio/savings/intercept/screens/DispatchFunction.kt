/*
 * DispatchFunction is a zero-argument callback that picks its work by the integer selector and
 * casts its two stored values to the types that branch expects. Branches 0 to 10 forward a value
 * or event to a callback, or flip Compose state, and return Unit. Branches 11 to 13 read JSON
 * responses against the repository from a1.b.a(context) and return null. The remaining branches
 * return computed values: a URL path, serialization descriptors or a name-to-index map. The
 * instance keeps no mutable state of its own, and a value of the wrong type fails at its cast with
 * ClassCastException.
 */
package com.ralvorio.savings.intercept.screens

import android.content.Context
import androidx.appcompat.app.q
import androidx.camera.camera2.internal.C0
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.h
import com.ralvorio.kmp.savingsv2.model.Jar
import com.ralvorio.kmp.unifiedpayrouter.model.EarlyPayStatus
import com.ralvorio.kmp.unifiedpayrouter.model.RalvoRioCardState
import com.ralvorio.kmp.unifiedpayrouter.model.FinancialAccountUiModel
import com.ralvorio.savings.onboarding.jar.TipJarNameSuggestion
import com.ralvorio.savingsv2.renamejar.RenameJarModel
import com.ralvorio.savingsv2.viewjar.ViewJarInteractionEvent
import com.ralvorio.savingsv2.viewjar.ViewJarModel
import com.ralvorio.settings.employer.PastRalvoRioPayrollEmployerState
import com.ralvorio.settings.linkedaccount.compose.DispatchTask
import com.ralvorio.support.zendesk.helpcenter.model.HelpCenterItem
import com.ralvorio.unifiedpayrouter.dashboard.DashboardInteractionEvent
import com.ralvorio.unifiedpayrouter.editpaysplit.EditPaySplitInteractionEvent
import com.ralvorio.webview.fragments.WebViewUrlFragment
import com.google.android.gms.internal.mlkit_vision_barcode.h0
import com.google.android.gms.internal.mlkit_vision_barcode.h8
import io.privonor.core.net.n
import io.privonor.sdk.internal.M0
import io.privonor.sdk.internal.P0
import io.privonor.sdk.internal.V0
import io.privonor.sdk.internal.a1
import io.privonor.sdk.internal.c1
import io.privonor.sdk.internal.g1
import io.privonor.sdk.internal.h1
import io.privonor.sdk.internal.i
import io.privonor.sdk.internal.j
import io.privonor.sdk.internal.k
import io.privonor.sdk.internal.n0
import io.ktor.client.engine.okhttp.g
import io.ktor.http.K
import io.ktor.utils.io.x
import kotlin.jvm.internal.G
import kotlin.text.l
import kotlinx.coroutines.e0
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.c0
import kotlinx.serialization.internal.y
import kotlinx.serialization.json.JsonNames
import kotlinx.serialization.json.internal.JsonException
import org.json.JSONArray
import org.json.JSONObject

/**
 * Zero-argument callback whose work is chosen by [selector]; [firstArg] and [secondArg] are the values it acts on.
 */
class DispatchFunction(val selector: Int,
                       val firstArg: Any?,
                       val secondArg: Any?) : () -> Any? {
    /**
     * Runs one branch per call; only branches 11 and 13 catch exceptions, and even there the casts
     * of firstArg and secondArg sit outside the try, so a type mismatch always escapes to the
     * caller.
     */
    override fun invoke(): Any? {
        return when(selector) {
            0 -> {
                com.google.accompanist.systemuicontroller.a.a(
                    firstArg as com.google.accompanist.systemuicontroller.a,
                    (secondArg as SavingsInterceptScreenDataModel).statusBarColor,
                    true,
                    4
                )
                Unit
            }
            1 -> {
                (firstArg as Function1<String, Unit>).invoke((secondArg as TipJarNameSuggestion).name)
                Unit
            }
            2 -> {
                (firstArg as Function1<String, Unit>).invoke((secondArg as com.ralvorio.savingsv2.renamejar.RenameJarModel).name)
                Unit
            }
            // Wraps the jar's id in an AutoSaveClicked event, so the callback receives the id
            // rather than the Jar.
            3 -> {
                (firstArg as Function1<ViewJarInteractionEvent, Unit>).invoke(
                    ViewJarInteractionEvent.AutoSaveClicked((secondArg as Jar).id)
                )
                Unit
            }
            // The flip happens only while toggleDisabled is false: takeIf yields null when it is
            // true and the also block is skipped. For example, with state true and the toggle
            // enabled, the state becomes false.
            4 -> {
                ((firstArg as com.ralvorio.savingsv2.viewjar.ViewJarModel).content.toggleDisabled)
                    .takeIf { !it }
                    ?.also { val state = secondArg as MutableState<Boolean>; state.value = !state.value }
                Unit
            }
            5 -> {
                ((firstArg as (PastRalvoRioPayrollEmployerState.PastEmployer) -> Unit))
                    .invoke(secondArg as PastRalvoRioPayrollEmployerState.PastEmployer)
                Unit
            }
            // With a null callback the tap is ignored, and the safe call also skips the cast of
            // secondArg in that case.
            6 -> {
                (firstArg as ((HelpCenterItem) -> Unit)?)?.invoke(secondArg as HelpCenterItem)
                Unit
            }
            7 -> {
                val account = firstArg as FinancialAccountUiModel
                // Accounts whose earlyPayStatus is NONE emit nothing; any other status sends
                // OnEarlyPayBoltTapped with the account id.
                if (account.earlyPayStatus != EarlyPayStatus.NONE) {
                    (secondArg as (DashboardInteractionEvent) -> Unit)
                        .invoke(DashboardInteractionEvent.OnEarlyPayBoltTapped(account.id))
                }
                Unit
            }
            8 -> {
                val function = secondArg as (DashboardInteractionEvent) -> Unit
                // The when is exhaustive over RalvoRioCardState, so a new state must be handled
                // here. Processing sends nothing.
                when (firstArg as RalvoRioCardState) {
                    is RalvoRioCardState.NotEnrolled -> {
                        function(DashboardInteractionEvent.NavigateToRalvoRioCardOnboarding)
                    }

                    is RalvoRioCardState.Enrolled -> {
                        function(DashboardInteractionEvent.NavigateToAccountActivity)
                    }

                    is RalvoRioCardState.ActivateNow -> {
                        function(DashboardInteractionEvent.NavigateToCardActivation)
                    }

                    is RalvoRioCardState.Processing -> {
                        // Do nothing
                    }
                }
                Unit
            }
            9 -> {
                // h.a runs on firstArg before BackPressed is sent, so that step always precedes
                // the event.
                h.a(firstArg as h)
                (secondArg as (EditPaySplitInteractionEvent.BackPressed) -> Unit)
                    .invoke(EditPaySplitInteractionEvent.BackPressed)
                Unit
            }
            // Reads the state's value at the moment of the call, not when this callback was
            // created; a null listener skips the call.
            10 -> {
                ((firstArg as WebViewUrlFragment.Listener?))
                    ?.onUrlSelected((secondArg as MutableState<String>).value)
                Unit
            }
            11 -> {
                // Processes a usage response: AppUsages maps package names to backend usage in
                // milliseconds, and an optional Notification object is turned into a g1 shared by
                // every package. Each known package gets reward levels compared, possible tasks
                // posted, and its stored usage advanced. The whole batch is saved once after the
                // loop.
                val context = firstArg as Context
                val response = secondArg as JSONObject
                // Stays null unless the response has a Notification object; it is then reused for
                // every package in the loop.
                var pokemonDecorator: g1? = null
                try {
                    c1.c(
                        "Playtime",
                        "handleUsageResponse $response"
                    )
                    // optJSONObject gives null for a missing key or a non-object value. Without
                    // AppUsages, nothing besides the finally block runs.
                    val usagesJson = response.optJSONObject("AppUsages")
                    val pokemonJson = response.optJSONObject("Notification")
                    if (pokemonJson != null) {
                        pokemonDecorator = g1(pokemonJson)
                    }
                    if (usagesJson != null) {
                        val keys = usagesJson.keys()
                        val partnerAppsToUpdate: MutableList<i> =
                            ArrayList(usagesJson.length())
                        val repo = a1.b.a(context)
                        val abManager = j.b
                        while (keys.hasNext()) {
                            val packageName = keys.next()
                            // optLong yields 0 when the value is missing or not numeric, so such a
                            // package is treated as having no backend usage.
                            val backendUsageMs = usagesJson.optLong(packageName)
                            // Packages unknown to the repository get a usage-collection record and
                            // are skipped, so they never reach partnerAppsToUpdate.
                            val partnerApp = repo.n(packageName)
                            if (partnerApp == null) {
                                val impact =
                                    androidx.viewpager2.adapter.c("usage-collection")
                                impact.f =
                                    "Could not find partner app after sending usage " + h1.g(
                                        context
                                    )
                                impact.a("PartnerAppPackageName", packageName)
                                (impact.d_2 as HashMap<String, Any?>).put("Usage", backendUsageMs)
                                impact.b()
                                continue
                            }
                            c1.h(
                                "Playtime",
                                "One USAGE collection submitted for - $packageName"
                            )
                            val frontendUsageMs = partnerApp.o
                            // Both levels come from repo.b using whole seconds, with truncating
                            // division, so 61999 ms counts as 61 s. The current level uses the
                            // previously stored usage o, the next one uses the backend value, and
                            // either may be null.
                            val currentRewardLevel = repo.b(
                                frontendUsageMs / 1000L, packageName
                            )
                            val nextUsageRewardLevel = repo.b(
                                backendUsageMs / 1000L, packageName
                            )
                            val abWrapper = abManager.a(context)
                            // Coins earned beyond the highest level when that level repeats
                            var extraCoins = 0L
                            // Extra coins are considered only when a next level exists and
                            // config_RepeatMaxLevel reads true.
                            if (nextUsageRewardLevel != null && (abWrapper.a(
                                    false,
                                    Boolean::class.javaObjectType,
                                    "config_RepeatMaxLevel"
                                ) as Boolean)
                            ) {
                                val maxLevel = repo.j(packageName)
                                // Only when the backend usage lands on the highest level: usage
                                // beyond what that level needs is paid again in blocks of
                                // maxLevel.e.
                                if (nextUsageRewardLevel == maxLevel) {
                                    val baseSeconds = repo.i(
                                        currentRewardLevel?.c ?: 0, packageName
                                    )
                                    val maxSeconds = repo.i(
                                        maxLevel.c, packageName
                                    )
                                    // Example: backend 5000 s, stored 1000 s, baseSeconds 600 and
                                    // maxSeconds 3600 give 5000 - 1000 - 3000 = 1000. With
                                    // maxLevel.e 500 and maxLevel.f 10, extraCoins is 1000 / 500 *
                                    // 10 = 20. Division comes first and truncates, and a negative
                                    // result never passes the later check for a value above 0.
                                    val extraSeconds =
                                        backendUsageMs / 1000L - frontendUsageMs / 1000L - (maxSeconds - baseSeconds)
                                    extraCoins =
                                        extraSeconds / maxLevel.e * maxLevel.f
                                }
                            }
                            // The backend shows no level while the stored usage had one. A record
                            // holding both usages is built, and the package is skipped without
                            // updating its usage or adding it to the batch.
                            if (nextUsageRewardLevel == null && currentRewardLevel != null) {
                                val impact =
                                    androidx.viewpager2.adapter.c("usage-collection")
                                val details = impact.d_2 as HashMap<String, Any?>
                                impact.f = "Frontend has more usage than backend"
                                details.put("BackendUsage", backendUsageMs)
                                details.put("FrontendUsage", frontendUsageMs)
                                details.put("CurrentRewardLevel", currentRewardLevel.c)
                                impact.a("UsageAppPackageName", packageName)
                                impact.b()
                                continue
                            }
                            // A missing level counts as 0, and levelSeconds is 0 when there is no
                            // next level.
                            val currentLevel =
                                currentRewardLevel?.c ?: 0
                            val newLevel =
                                nextUsageRewardLevel?.c ?: 0
                            val levelSeconds =
                                nextUsageRewardLevel?.e ?: 0L
                            val suppressRewardToast = abWrapper.a(
                                false,
                                Boolean::class.javaObjectType,
                                "config_SuppressRewardToast"
                            ) as Boolean
                            val currency =
                                abWrapper.a("rewards", String::class.java, "config_Currency") as String
                            val isCashCurrency = abWrapper.a(
                                false,
                                Boolean::class.javaObjectType,
                                "config_IsCashCurrency"
                            ) as Boolean
                            // A fresh builder is made per package from the partner app's fields.
                            // The same builder object is handed to every task posted below, and
                            // b_3 is reassigned after the notification task receives it.
                            val builder = C0(
                                V0.TIME_BASED
                            )
                            builder.c_2 = partnerApp.d
                            builder.a = currency
                            builder.d = partnerApp.c
                            // With a notification present, a DispatchTask with selector 4 is
                            // posted with b_3 set to "0" before any reward value is written.
                            if (pokemonDecorator != null) {
                                builder.b_3 = "0"
                                builder.f = pokemonDecorator!!.d
                                h0.b(
                                    DispatchTask(pokemonDecorator!!, builder, context, 4)
                                )
                            }
                            var coinsMissedForSkippedLevels: Long
                            // Runs when the level rose and toasts aren't suppressed. repo.a
                            // returns the amount for the levels between currentLevel and newLevel.
                            // For cash, it is divided by 100 and formatted with the first locale,
                            // so 250 becomes 2.5; otherwise it is shown as plain digits. The !! on
                            // the next level holds whenever levels are non-negative, since a null
                            // next level gives newLevel 0.
                            if (!suppressRewardToast && newLevel > currentLevel) {
                                coinsMissedForSkippedLevels =
                                    repo.a(currentLevel, newLevel, packageName)
                                if (coinsMissedForSkippedLevels > 0) {
                                    val skippedValue =
                                        if (isCashCurrency) P0.e(
                                            context.resources.configuration.locales.get(0),
                                            coinsMissedForSkippedLevels / 100.0
                                        ) else coinsMissedForSkippedLevels.toString()
                                    builder.b_3 = skippedValue
                                    val rewardCurrency: String =
                                        nextUsageRewardLevel!!.g
                                    h0.b(
                                        k(
                                            pokemonDecorator,
                                            builder,
                                            context,
                                            levelSeconds,
                                            rewardCurrency
                                        )
                                    )
                                }
                            }
                            // Same-level case: extraCoins can be above 0 only inside the block
                            // that required nextUsageRewardLevel to be non-null, so the !! below
                            // holds. Formatting matches the skipped-levels case.
                            if (!suppressRewardToast && currentLevel == newLevel && extraCoins > 0) {
                                val value = if (isCashCurrency) P0.e(
                                    context.resources.configuration.locales.get(0),
                                    extraCoins / 100.0
                                ) else extraCoins.toString()
                                builder.b_3 = value
                                val rewardCurrency: String =
                                    nextUsageRewardLevel!!.g
                                h0.b(
                                    k(
                                        pokemonDecorator,
                                        builder,
                                        context,
                                        levelSeconds,
                                        rewardCurrency
                                    )
                                )
                            }
                            // Advancing o to the backend value makes the next response compare
                            // against this usage. The time p changes only when the level rose.
                            partnerApp.o = backendUsageMs
                            if (currentLevel < newLevel) {
                                partnerApp.p = System.currentTimeMillis()
                            }
                            c1.c(
                                "Playtime",
                                "Set last reward time of " + partnerApp.c
                                +    " to " + partnerApp.p
                                +    " and usage to " + partnerApp.o
                            )
                            // n0.b runs when g is false, or when n0.c for the package is above 0.
                            if (!partnerApp.g || n0.c(context, partnerApp.c) > 0L) {
                                n0.b(
                                    context,
                                    partnerApp.c
                                )
                            }
                            partnerAppsToUpdate.add(partnerApp)
                        }
                        // All surviving packages are saved in one call; then abManager records the
                        // current time with "bg".
                        repo.m(partnerAppsToUpdate)
                        val ts = System.currentTimeMillis()
                        abManager.a(context).b(ts, "bg")
                    }
                } catch (e: Exception) {
                    // Any exception stops the loop, and repo.m is not reached, so changes to
                    // earlier packages are not saved. The record keeps the full response text and
                    // the exception.
                    c1.e("Pokemon", e)
                    val impact = androidx.viewpager2.adapter.c("usage-collection")
                    impact.f = "Exception while processing usage response"
                    impact.a("Response", response.toString())
                    impact.g_3 = e
                    impact.b()
                } finally {
                    // Runs on success and on failure, reaching the repository again through the
                    // context.
                    a1.b.a(context).l()
                }
                null
            }
            12 -> {
                val context = firstArg as Context
                val partnerApp = a1.b.a(context).n(
                    secondArg as String
                )
                // Only a known package whose g flag is false causes q(context, 4) to be handed to
                // n.a().execute; an unknown package does nothing.
                if (partnerApp != null && !partnerApp.g) {
                    n.a().execute(
                        q(
                            context,
                            4
                        )
                    )
                }
                null
            }
            // Creates or updates one partner app per campaign object. AppID, Title,
            // CreativeSetUUID, TargetingGroupUUID, ClickURL, ViewURL and CampaignUUID are read
            // with getString, which throws when any is missing. Such an error aborts the whole
            // batch before anything is saved, while PostInstallRewardCoins and CampaignType are
            // optional.
            13 -> {
                val context = firstArg as Context
                val campaigns = secondArg as JSONArray
                val tag = P0.b_3
                try {
                    val startMs = System.currentTimeMillis()
                    val repo = a1.b.a(context)
                    c1.c(tag, "Creating " + campaigns.length() + " campaigns")
                    val campaignsToUpdate: MutableList<i> =
                        ArrayList(campaigns.length())
                    val rewardConfigToUpdate: MutableList<M0> = ArrayList()
                    for (index in 0 until campaigns.length()) {
                        val campaignJson = campaigns.getJSONObject(index)
                        val packageName = campaignJson.getString("AppID")
                        // An existing record is reused, so fields not set from the campaign keep
                        // their stored values.
                        var partnerApp = repo.n(packageName)
                        if (partnerApp == null) {
                            partnerApp = i()
                        }
                        partnerApp.c = packageName
                        partnerApp.d = campaignJson.getString("Title")
                        partnerApp.j = campaignJson.getString("CreativeSetUUID")
                        partnerApp.k =
                            campaignJson.getString("TargetingGroupUUID")
                        partnerApp.l = campaignJson.getString("ClickURL")
                        partnerApp.m = campaignJson.getString("ViewURL")
                        partnerApp.n = campaignJson.getString("CampaignUUID")
                        partnerApp.r =
                            campaignJson.optInt("PostInstallRewardCoins", 0)
                        partnerApp.e = campaignJson.optString("CampaignType")
                        // -1 marks no reward config. The loop keeps the highest Level seen, so
                        // levels 1, 3 and 2 give 3.
                        var maxLevel = -1
                        val rewardConfig = campaignJson.optJSONArray("RewardConfig")
                        if (rewardConfig != null) {
                            // Inside this loop, j names the index and hides the imported j object.
                            for (j in 0 until rewardConfig.length()) {
                                val rewardConfigItem =
                                    rewardConfig.getJSONObject(j)
                                val rewardConfigModel = M0()
                                rewardConfigModel.c =
                                    rewardConfigItem.getInt("Level")
                                rewardConfigModel.d =
                                    packageName
                                rewardConfigModel.e =
                                    rewardConfigItem.getLong("Seconds")
                                rewardConfigModel.f =
                                    rewardConfigItem.getLong("Coins")
                                rewardConfigModel.g =
                                    rewardConfigItem.getString("Currency")
                                if (rewardConfigModel.c > maxLevel) {
                                    maxLevel = rewardConfigModel.c
                                }
                                rewardConfigToUpdate.add(rewardConfigModel)
                            }
                        }
                        // repo.e is called per campaign right away, so it has already run for
                        // earlier campaigns when a later one throws and the batch save is skipped.
                        if (maxLevel > -1) {
                            repo.e(maxLevel, packageName)
                        }
                        campaignsToUpdate.add(partnerApp)
                    }
                    // Partner apps are saved before their reward configs, each list in one call.
                    repo.m(campaignsToUpdate)
                    repo.p(rewardConfigToUpdate)
                    val endMs = System.currentTimeMillis()
                    c1.c(
                        tag,
                        "Created " + campaigns.length() + " campaigns in " + (endMs - startMs) + "ms"
                    )
                } catch (e: Exception) {
                    // Failures are only passed to c1.e with the tag; the branch still returns
                    // null.
                    c1.e(tag, e)
                }
                null
            }
            14 -> {
                // Returns the c_2 field of x.l's result, cast to io.ktor.utils.io.k, with the
                // coroutine context from firstArg and the content from secondArg.
                x.l(
                    e0.b,
                    firstArg as kotlin.coroutines.h,
                    g(secondArg as io.ktor.http.content.c, null),
                    2
                ).c_2 as io.ktor.utils.io.k
            }
            15 -> {
                // Path part of the URL: from the first '/' after the scheme up to '?' or '#'
                if ((firstArg as ArrayList<*>).isNotEmpty())
                    // Runs only when firstArg is non-empty; otherwise the result is an empty
                    // string.
                    with(secondArg as K) {
                        val start = this.f.indexOf('/', this.i.a.length + 3)
                        if (start == -1) {
                            ""
                        } else {
                            val end = this.f.indexOfAny(charArrayOf('?', '#'), start, false)
                            if (end == -1) {
                                this.f.substring(start)
                            } else {
                                this.f.substring(start, end)
                            }
                        }
                    } else ""
            }
            // Returns l.a's result for secondArg.
            16 -> {
                (firstArg as l).a(
                    secondArg as CharSequence
                )
            }
            17 -> {
                // A descriptor already held in c is returned as is. Otherwise a new one is built
                // from secondArg as the name, with one element per enum constant added by its
                // name; the new descriptor is not stored back into c here.
                val enumSerializer = firstArg as y
                var descriptor: c0? = enumSerializer.c as kotlinx.serialization.internal.x?
                if (descriptor == null) {
                    val values = enumSerializer.b as Array<Enum<*>>
                    descriptor = kotlinx.serialization.internal.x(secondArg as String, values.size)
                    for (value in values) {
                        descriptor.j(value.name, false)
                    }
                }
                descriptor
            }
            18 -> {
                // Passes the name from firstArg, kind j.e, no type descriptors, and G built from
                // secondArg with 4.
                h8.c(
                    firstArg as String,
                    kotlinx.serialization.descriptors.j.e,
                    arrayOf<SerialDescriptor>(),
                    G(secondArg as y, 4)
                )
            }
            else -> {
                // Maps every suggested name to its element index, rejecting duplicates
                val map = mutableMapOf<String, Int>()
                // Every selector outside 0 to 18 lands here. i.n(desc, json) runs before the names
                // are collected.
                val json = secondArg as kotlinx.serialization.json.c
                val desc = firstArg as SerialDescriptor
                kotlinx.serialization.json.internal.i.n(desc, json)
                // Only elements with exactly one JsonNames annotation count; none or several give
                // null from singleOrNull. An element's own name is never added, only its suggested
                // names. The message says enum value when desc.kind equals i.b, and property
                // otherwise.
                repeat(
                    times = desc.elementsCount
                ) { index ->
                    desc.getElementAnnotations(index)
                        .filterIsInstance<JsonNames>().singleOrNull()
                        ?.names
                        ?.forEach { name ->
                            val entityName =
                                if (desc.kind == kotlinx.serialization.descriptors.i.b) "enum value" else "property"
                            // Example: element 0 suggests "a" and "b" and element 1 suggests "b",
                            // so the second "b" throws and names both elements.
                            if (map.containsKey(name)) {
                                throw JsonException(
                                    "The suggested name '" + name + "' for " + entityName +
                                            " " + desc.getElementName(index) +
                                            " is already one of the names for " + entityName + " " +
                                            desc.getElementName(map.getValue(name)) +
                                            " in " + desc
                                )
                            }
                            map[name] = index
                        }
                }
                // When no element suggests names, emptyMap() is returned instead of the mutable
                // map.
                if (map.isEmpty()) emptyMap() else map
            }
        }
    }
}
