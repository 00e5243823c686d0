/*
 * Bundles many zero-argument bodies into one Function0. The branch chosen at construction picks
 * which body invoke runs, and first and second carry that body's two captured values, cast back to
 * the types it expects. Several branches only build log or error message strings; others inflate a
 * layout, forward to a fragment or build a network repository. Branch 16 runs an SDK start
 * sequence guarded by shared initialisation flags, and branches 17 to 20 write to SQLite tables. A
 * branch paired with the wrong payload fails with ClassCastException at its cast, and any branch
 * number outside 0 to 20 falls through to the date-time parser message.
 */
package com.braze.ui.inappmessage.utils

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.datadog.android.rum.internal.domain.scope.H
import com.datadog.android.rum.internal.domain.scope.i0
import com.datadog.android.rum.internal.domain.scope.m0
import com.datadog.android.rum.internal.domain.scope.o0
import com.google.android.gms.internal.mlkit_vision_common.n4
import com.google.gson.Gson
import com.dalratix.docv.capturesdk.common.network.repository.r
import com.dalratix.docv.capturesdk.common.view.BrandLayout
import com.dalratix.docv.capturesdk.common.view.CustomToolbar
import com.dalratix.docv.capturesdk.core.processor.model.Output
import com.dalratix.docv.capturesdk.feature.help.presentation.ui.HelpView
import com.dalratix.docv.capturesdk.feature.preview.presentation.ui.PreviewBottomLayout
import com.dalratix.docv.capturesdk.feature.preview.presentation.ui.PreviewView
import com.dalratix.docv.capturesdk.feature.scanner.presentation.ui.InfoLayout
import com.dalratix.docv.capturesdk.feature.scanner.presentation.ui.ScannerBottomLayout
import com.dalratix.docv.capturesdk.feature.scanner.presentation.ui.ScannerFragment
import io.privonor.sdk.PlaytimeException
import io.privonor.sdk.PlaytimeOptions
import io.privonor.sdk.PlaytimeUserProfile
import io.privonor.sdk.internal.J0
import io.privonor.sdk.internal.M0
import io.privonor.sdk.internal.P0
import io.privonor.sdk.internal.a1
import io.privonor.sdk.internal.b1
import io.privonor.sdk.internal.c1
import io.privonor.sdk.internal.h1
import io.privonor.sdk.internal.j0
import io.privonor.sdk.internal.o
import io.privonor.sdk.internal.s
import io.privonor.sdk.internal.t0
import java.io.File
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import kotlin.jvm.internal.Lambda

/**
 * Several zero-argument functions merged into one class; [branch] selects the body that runs.
 */
class e(
    @JvmField val branch: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Selects branch 19, which deletes the AppList rows whose package_name is in the given set.
     */
    constructor(repository: a1, packageNames: Set<*>) : this(19, repository, packageNames)

    /**
     * Stores the throwable in first and the name in second, the reverse of the parameter order;
     * branch 2 casts them in that order.
     */
    constructor(instanceName: String, stackCapture: Throwable) : this(2, stackCapture, instanceName)

    /**
     * The result is a String for the message branches, a View for the inflation branches, the
     * repository for branch 7 and Unit for the branches that only act, so each caller must cast it
     * to what its branch yields.
     */
    override fun invoke(): Any? = when (branch) {
        0 -> {
            // The message takes the model's C field and the local URL from second, which may be
            // null and then prints as null.
            val inAppMessage = first as com.braze.models.inappmessage.m
            "Download of html content to local directory failed for remote url: ${inAppMessage.C}" +
                " . Returned local url is: ${second as String?}"
        }
        // Both casts accept null, so a missing view or parent prints as null instead of failing.
        1 -> "Removed view: ${first as View?}\nfrom parent: ${second as ViewGroup?}"
        // Locale.US keeps the formatting independent of the device locale; the items derived from
        // the captured throwable in first are joined one per line after the instance name from
        // second.
        2 -> String.format(
            locale = Locale.US,
            "SDK instance with name %s is not found, returning no-op implementation. Please make sure to call " +
                "Datadog.initialize([instanceName]) before getting the instance. " +
                "SDK instance was requested from:\n%s",
            (second as String?),
            (kotlin.collections.p.H(kotlin.text.n.R(n4.a(first as Throwable)) as Iterable<*>) as Iterable<*>)
                .joinToString("\n"),
        )
        3 -> {
            val current = first as com.datadog.android.privacy.a?
            "Unexpected consent migration from $current to ${second as com.datadog.android.privacy.a?}"
        }
        4 -> {
            val file = first as File
            // The folder path in the message is read from the b_3 file of the batch object in
            // second.
            String.format(
                locale = Locale.US,
                "The file provided (%s) doesn't belong to the current folder (%s)",
                file.path,
                (second as com.datadog.android.core.internal.persistence.file.batch.d).b_3.path,
            )
        }
        5 -> {
            val viewScopeHolder = first as m0
            // Rebuilds the holder's current context through the builder, passing o0.NONE and the
            // fixed argument 32135 with default values, then sends the result wrapped in i0 under
            // the "rum" key.
            val updatedContext = com.datadog.android.rum.internal.domain.b.a(
                viewScopeHolder.d(),
                null, false, null, null, null, null, null, null, o0.NONE, null, null, 0L, 0L, 32135,
            )
            viewScopeHolder.b_3.e("rum", i0(viewScopeHolder, updatedContext, 0))
            val rumViewEvent = second as H
            // Runs after the context update and merges the event's b map into the holder's r_2
            // map; keys present in both take the event's values.
            viewScopeHolder.r_2.putAll(rumViewEvent.b)
            Unit
        }
        // Only second, the session id, is used; first is ignored.
        6 -> "Failed to track null error, session ${second as String?} has ended"
        7 -> {
            // Reads the lazily held transport from the component in first and asks its b for an
            // implementation of the service interface c.
            val apiService = ((first as com.dalratix.docv.capturesdk.di.app.g).a.value
                as com.dalratix.docv.capturesdk.common.network.transport.a)
                .b.b(com.dalratix.docv.capturesdk.common.network.transport.c::class.java)
                as com.dalratix.docv.capturesdk.common.network.transport.c
            // The Gson instance may be null, since second is cast to a nullable type.
            r(apiService, second as Gson?)
        }
        // With attachToRoot false the parent only supplies layout parameters and the returned view
        // is not added to it; a null parent leaves the root's layout parameters unset. Branches 8
        // to 14 differ only in layout id and parent type.
        8 -> LayoutInflater.from(first as Context).inflate(2131559019, (second as BrandLayout?), false)
        9 -> LayoutInflater.from(first as Context).inflate(2131559022, (second as CustomToolbar?), false)
        10 -> LayoutInflater.from(first as Context).inflate(2131559025, (second as HelpView?), false)
        11 -> LayoutInflater.from(first as Context).inflate(2131559028, (second as PreviewBottomLayout?), false)
        12 -> LayoutInflater.from(first as Context).inflate(2131559029, (second as PreviewView?), false)
        13 -> LayoutInflater.from(first as Context).inflate(2131559026, (second as InfoLayout?), false)
        14 -> LayoutInflater.from(first as Context).inflate(2131559030, (second as ScannerBottomLayout?), false)
        15 -> {
            // Passes the fragment and the output to the static t0 helper; the branch yields Unit.
            ScannerFragment.t0(first as ScannerFragment, (second as Output))
            Unit
        }
        16 -> {
            // When the shared state already reports initialisation, the whole start sequence is
            // skipped; the branch returns Unit either way.
            if (!com.google.android.gms.internal.mlkit_vision_barcode.PlaytimeInitialisationState.isInitialised) {
                val context = second as Context
                val sdkHash = h1.h(context, "io.privonor.sdk.Playtime.SDK_HASH")
                // A null or empty hash only logs the manifest error and stops, without creating a
                // callback.
                if (sdkHash.isNullOrEmpty()) {
                    c1.b("Please provide the sdk_hash value in your manifest")
                } else {
                    c1.h("StartupInitializer", "SDK Hash: $sdkHash")
                    val options = PlaytimeOptions().apply {
                        j0.e().let {
                            // A value stored under another type raises ClassCastException; it is
                            // printed and treated as an empty string. An empty id still passes the
                            // null check and is set.
                            val userId = try {
                                it.c().getString("g", "")
                            } catch (e: ClassCastException) {
                                e.printStackTrace()
                                ""
                            }
                            if (userId != null) {
                                setUserId(userId)
                            }

                            val savedGender = try {
                                it.c().getString("bb", "")
                            } catch (e: ClassCastException) {
                                e.printStackTrace()
                                ""
                            }
                            val savedBirthday = try {
                                it.c().getString("bc", "")
                            } catch (e: ClassCastException) {
                                e.printStackTrace()
                                ""
                            }
                            // Gender and birthday are parsed only when non-empty. A profile is
                            // built only if at least one of them is non-null, otherwise the
                            // profile is set to null; a saved gender with no birthday gives a
                            // profile with a null birthday.
                            val userGender = if (!savedGender.isNullOrEmpty()) {
                                PlaytimeUserProfile.getGenderFromBackendResponse(savedGender)
                            } else {
                                null
                            }
                            val birthday = if (!savedBirthday.isNullOrEmpty()) {
                                P0.s(savedBirthday)
                            } else {
                                null
                            }
                            val userProfile = if (userGender != null || birthday != null) {
                                PlaytimeUserProfile(userGender, birthday)
                            } else {
                                null
                            }
                            setUserProfile(userProfile)
                        }
                        // The wrapper lookup is stored first, then read back through the options'
                        // wrapper property for the log line.
                        setWrapper(h1.h(context, "wrapper"))
                        c1.h("StartupInitializer", "Wrapper: $wrapper")
                    }
                    val callback = o()
                    // This is checked before the empty-hash case, so while a start is already in
                    // progress the call only logs and the callback is never invoked.
                    if (com.google.android.gms.internal.mlkit_vision_barcode.PlaytimeInitialisationState.isInitialising) {
                        c1.b("Already initializing.")
                    } else if (sdkHash.length == 0) {
                        callback.onInitialisationError(PlaytimeException.Errors.EMPTY_SDK_HASH.getThrowable_3())
                    } else {
                        val initMode = io.privonor.sdk.internal.n.INIT
                        // These setup calls run before the main-process check, so they happen even
                        // when that check fails; the failure path then calls s.a().
                        s.b()
                        j0.b(context)
                        c1.a(context)
                        J0.a(context, context.packageName)
                        // When J0.b() is false the callback receives INIT_NOT_RUN_IN_MAIN and the
                        // start call never runs.
                        if (!J0.b()) {
                            c1.b("Init() Method should only run on the main process")
                            s.a()
                            callback.onInitialisationError(
                                PlaytimeException.Errors.INIT_NOT_RUN_IN_MAIN.getThrowable_3(),
                            )
                        } else {
                            // The callback is stored as the shared listener before f starts with
                            // the hash and the options.
                            com.google.android.gms.internal.mlkit_vision_barcode.PlaytimeInitialisationState.listener = callback
                            androidx.compose.foundation.layout.N(context, j0.e(), true).f(sdkHash, options)
                        }
                    }
                }
            }
            Unit
        }
        17 -> {
            val writableDatabase = (first as a1).t().writableDatabase
            // All entries are written in one transaction that is committed after the loop. Each
            // row is inserted with CONFLICT_IGNORE, and a return of -1 means it was not inserted;
            // the row matching package_name and start is then updated with the same values. For
            // example, a second entry for package p with start 100 rewrites the existing p/100 row
            // in place.
            writableDatabase.beginTransaction()
            for (appActivityLogEntry in (second as List<t0>)) {
                val contentValues = ContentValues().apply {
                    put("package_name", appActivityLogEntry.c)
                    put("start", appActivityLogEntry.d_2)
                    put("stop", appActivityLogEntry.e)
                    put("is_partner_app", appActivityLogEntry.f)
                    put("is_sending", appActivityLogEntry.g)
                    put("transaction_id", appActivityLogEntry.h)
                    put("updated_at", appActivityLogEntry.i)
                }
                val inserted = writableDatabase.insertWithOnConflict(
                    "AppActivityLog",
                    null,
                    contentValues,
                    SQLiteDatabase.CONFLICT_IGNORE,
                )
                if (inserted == -1L) {
                    writableDatabase.update("AppActivityLog", contentValues, "package_name = ? AND start = ?", arrayOf(appActivityLogEntry.c, appActivityLogEntry.d_2.toString()))
                }
            }
            writableDatabase.setTransactionSuccessful()
            writableDatabase.endTransaction()
        }
        // Uses the same insert-or-update pattern for RewardLevel, matching on package_name and
        // level; the level is bound as its string form in the selection arguments.
        18 -> {
            val writableDatabase = (first as a1).t().writableDatabase
            writableDatabase.beginTransaction()
            for (rewardLevelEntry in (second as ArrayList<M0>)) {
                val contentValues = ContentValues().apply {
                    put("level", Integer.valueOf(rewardLevelEntry.c))
                    put("package_name", rewardLevelEntry.d)
                    put("seconds", rewardLevelEntry.e)
                    put("value", rewardLevelEntry.f)
                    put("currency", rewardLevelEntry.g)
                }
                val inserted = writableDatabase.insertWithOnConflict(
                    "RewardLevel",
                    null,
                    contentValues,
                    SQLiteDatabase.CONFLICT_IGNORE,
                )
                if (inserted == -1L) {
                    writableDatabase.update(
                        "RewardLevel",
                        contentValues,
                        "package_name = ? AND level = ?",
                        arrayOf(rewardLevelEntry.d, rewardLevelEntry.c.toString()),
                    )
                }
            }
            writableDatabase.setTransactionSuccessful()
            writableDatabase.endTransaction()
        }
        19 -> {
            val writableDatabase = (first as a1).t().writableDatabase
            val packageNames = second as Set<String>
            // Builds a where clause of the form package_name IN (...) by joining the set through
            // the b1.g transform, and binds the set's elements as selection arguments in the set's
            // iteration order.
            val stringBuilder = StringBuilder("package_name IN (")
            val joinToString = packageNames.joinToString(",", transform = b1.g as (String) -> CharSequence)
            stringBuilder.append(joinToString)
            stringBuilder.append(')')
            writableDatabase.delete("AppList", stringBuilder.toString(), packageNames.toTypedArray())
            Unit
        }
        20 -> {
            val writableDatabase = (first as a1).t().writableDatabase
            for (e in ((second as HashMap<String?, ByteArray?>).entries)) {
                // Capacity two covers the package name and the image bytes.
                val contentValues = ContentValues(2)
                contentValues.put("package_name", e.key)
                contentValues.put("image_data", e.value)
                // Each map entry gets its own transaction and is committed before the next one
                // begins. The update matches on package_name alone, so an existing icon row for
                // that key is replaced.
                writableDatabase.beginTransaction()
                val inserted = writableDatabase.insertWithOnConflict(
                    "PartnerAppIcon",
                    null,
                    contentValues,
                    SQLiteDatabase.CONFLICT_IGNORE,
                )
                if (inserted == -1L) {
                    writableDatabase.update("PartnerAppIcon", contentValues, "package_name = ?", arrayOf(e.key))
                }
                writableDatabase.setTransactionSuccessful()
                writableDatabase.endTransaction()
            }
        }
        else -> "Only found ${(first as kotlin.jvm.internal.w).b} digits in a row, but need to parse ${(second as kotlinx.datetime.internal.format.parser.h).b()}"
    }
}
