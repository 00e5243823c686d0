/*
 * One constructor fills the five fields for apply, and the other fills them for onComplete. The
 * same fields c, d, e and f hold different types in each case, so calling the other interface's
 * method on an instance fails its casts. apply builds one output from the given surface and links
 * it to the node in d. onComplete follows the review task: on success it logs, requests display
 * and starts the dialog activity, and on failure it logs the error, records a rating and opens the
 * Play Store.
 */
package androidx.camera.core.processing

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.view.Surface
import androidx.camera.core.impl.DeferrableSurface
import androidx.camera.core.impl.utils.futures.AsyncFunction
import androidx.fragment.app.D
import com.ralvorio.ratings.ReviewLauncher
import com.ralvorio.ratings.analytics.AppRatingScreenContext
import com.ralvorio.ratings.analytics.AppRatingSource
import com.ralvorio.ui.util.GooglePlayUtil
import com.google.android.gms.internal.mlkit_vision_barcode.A7
import com.google.android.gms.internal.mlkit_vision_barcode.o0
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity
import com.google.android.play.core.review.ReviewException
import com.google.common.util.concurrent.ListenableFuture

/**
 * Links a surface output to a node when used as an [AsyncFunction], and launches the in-app
 * review flow (or falls back to the Play Store) when used as an [OnCompleteListener].
 */
class k : AsyncFunction<Any?, Any?>, OnCompleteListener<Any?> {

    /**
     * c is the processor for apply and the ReviewLauncher for onComplete.
     */
    @JvmField
    val c: Any?

    @JvmField
    val d: Any?

    @JvmField
    val b: Int

    /**
     * e is the first g value for apply and the review manager for onComplete. The handler it
     * carries in d is used for the result receiver.
     */
    @JvmField
    val e: Any?

    @JvmField
    val f: Any?

    constructor(
        processor: m,
        node: l,
        index: Int,
        first: androidx.camera.core.g,
        second: androidx.camera.core.g,
    ) {
        c = processor
        d = node
        b = index
        e = first
        f = second
    }

    constructor(
        launcher: ReviewLauncher,
        source: AppRatingSource,
        reviewManager: com.optimizely.ab.android.shared.a,
        activity: D,
        index: Int,
    ) {
        c = launcher
        d = source
        e = reviewManager
        f = activity
        b = index
    }

    override fun apply(input: Any?): ListenableFuture<Any?> {
        val node = d as l
        val surface = input as Surface
        val processor = c as m
        try {
            // A SurfaceClosedException from node.d() ends apply early and returns a future built
            // from the exception. No output is created, and nothing is linked to the node.
            node.d()
        } catch (exception: DeferrableSurface.SurfaceClosedException) {
            return androidx.camera.core.impl.utils.futures.m(exception, 1)
        }
        val size = processor.g.a
        val output = n(
            surface,
            b,
            size,
            e as androidx.camera.core.g,
            f as androidx.camera.core.g,
        )
        val releaseListener = i(node, 1)
        val executor = o0.b()
        output.k.c.l(releaseListener, executor)
        A7.g("Consumer can only be linked once.", node.r == null)
        node.r = output
        return androidx.camera.core.impl.utils.futures.k.c(output)
    }

    override fun onComplete(task: Task<Any?>) {
        val successful = task.i()
        val activity: Activity = f as D
        val launcher = c as ReviewLauncher
        if (successful) {
            launcher.logger.logInfo("[AppRating] Launching In-App Review flow", emptyMap())
            launcher.appRatingManager.requestDisplay(d as AppRatingSource)
            val info = task.g() as com.google.android.play.core.review.a
            val launcherOptions = e as com.optimizely.ab.android.shared.a
            val reviewInfo = info as com.google.android.play.core.review.b
            // When c on the review info is true, no dialog activity starts: l.e(null) is called
            // and the method returns, after the log and display request have already been made.
            if (reviewInfo.c) {
                com.google.android.gms.tasks.l.e(null)
                return
            }
            val intent = Intent(activity, PlayCoreDialogWrapperActivity::class.java)
            intent.putExtra("confirmation_intent", reviewInfo.b)
            intent.putExtra("window_flags", activity.window.decorView.windowSystemUiVisibility)
            // The result receiver wraps the handler taken from d of the review manager, together
            // with a fresh j task object.
            val handler = launcherOptions.d as Handler
            intent.putExtra(
                "result_receiver",
                com.google.android.play.core.review.c(handler, com.google.android.gms.tasks.j()),
            )
            activity.startActivity(intent)
            return
        }
        // The safe cast means any failure that is not a ReviewException leaves both errorCode and
        // errorMessage null in the logged map.
        val exception = task.f() as? ReviewException
        val errorCode = if (exception != null) exception.b.b else null
        launcher.logger.logErrorEvent(
            "[AppRating] In-App Review request failed, redirecting to Play Store",
            mapOf(
                "errorCode" to errorCode,
                "errorMessage" to exception?.message,
            ),
        )
        // The rating is recorded with b and the Homescreen context, whatever source was passed,
        // and only then is the Play Store opened on the activity.
        launcher.appRatingManager.recordScreenRating(b, AppRatingScreenContext.Homescreen)
        GooglePlayUtil.openPlayStore(activity)
    }
}
