/*
 * Runs one of many unrelated jobs, chosen by the kind number fixed at construction, and reads that
 * job's inputs from three untyped argument slots. run() switches on kind: some cases do their work
 * inline, while kinds 11, 15, 16, 17, 19, 21 and 22 call private helpers that cast the same slots.
 * Each case casts the slots to the types it expects, so the constructor and argument order must
 * match the kind; a mismatch only shows up as a ClassCastException when run() executes. Kind 14
 * reposts this same instance on each animation frame, and kind 18 builds and schedules a new
 * kind-22 instance. Any kind without its own case, including negative values and values above 22,
 * falls to the default branch, which copies a content URI into the cache directory.
 */
package androidx.core.provider;

import android.app.Service;
import android.app.job.JobParameters;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.OverScroller;

import androidx.camera.camera2.internal.C0;
import androidx.compose.foundation.lazy.layout.a0;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.android.volley.VolleyError;
import com.android.volley.n;
import com.google.android.gms.cloudmessaging.m;
import com.google.android.gms.common.api.internal.u;
import com.google.android.gms.common.internal.F;
import com.google.android.gms.internal.measurement.D;
import com.google.android.gms.internal.measurement.L;
import com.google.android.gms.internal.measurement.zzd;
import com.google.android.gms.internal.mlkit_vision_face.J3;
import com.google.android.gms.internal.mlkit_vision_face.O4;
import com.google.android.gms.internal.mlkit_vision_face.Q;
import com.google.android.gms.internal.mlkit_vision_face.S;
import com.google.android.gms.internal.mlkit_vision_face.Z2;
import com.google.android.gms.internal.mlkit_vision_face.a3;
import com.google.android.gms.internal.mlkit_vision_face.r3;
import com.google.android.gms.internal.mlkit_vision_face.t3;
import com.google.android.gms.internal.mlkit_vision_text_common.v6;
import com.google.android.gms.measurement.internal.A1;
import com.google.android.gms.measurement.internal.B1;
import com.google.android.gms.measurement.internal.C;
import com.google.android.gms.measurement.internal.C1;
import com.google.android.gms.measurement.internal.D1;
import com.google.android.gms.measurement.internal.G1;
import com.google.android.gms.measurement.internal.I1;
import com.google.android.gms.measurement.internal.L0;
import com.google.android.gms.measurement.internal.P;
import com.google.android.gms.measurement.internal.R0;
import com.google.android.gms.measurement.internal.S0;
import com.google.android.gms.measurement.internal.U;
import com.google.android.gms.measurement.internal.Z;
import com.google.android.gms.measurement.internal.c0;
import com.google.android.gms.measurement.internal.f1;
import com.google.android.gms.measurement.internal.i0;
import com.google.android.gms.measurement.internal.i1;
import com.google.android.gms.measurement.internal.p0;
import com.google.android.gms.measurement.internal.s;
import com.google.android.gms.measurement.internal.t;
import com.google.android.gms.measurement.internal.u0;
import com.google.android.gms.measurement.internal.w0;
import com.google.android.gms.tasks.j;
import com.google.android.gms.tasks.zzw;
import com.google.android.material.appbar.AppBarLayout;
import com.google.mlkit.common.sdkinternal.k;
import com.optimizely.ab.config.ProjectConfig;

import io.smooch.core.CreditCard;
import io.smooch.core.Message;
import io.smooch.core.PaymentStatus;
import io.smooch.core.SmoochCallback;
import io.smooch.core.model.MessageActionDto;
import io.smooch.core.service.SmoochService;
import io.smooch.core.service.l;
import io.smooch.core.z;
import io.smooch.ui.fragment.ConversationFragment;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.RandomAccess;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.MediaType;

import org.slf4j.Logger;

/**
 * Runnable whose work is picked by {@code kind}; the three argument slots hold that task's inputs.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Fixed for the object's lifetime and read only by run(), so one instance always performs the
     * same job; the typed constructors set it to 5, 6, 7, 8 or 10 themselves.
     */
    public final int kind;
    /**
     * The three slots are public and mutable, so a caller may fill or replace them after
     * construction; whatever they hold when run() executes is what the selected case casts and
     * uses.
     */
    public Object firstArg;
    public Object secondArg;
    public Object thirdArg;

    /**
     * Leaves all three slots null and selects kind 0, so firstArg, secondArg and thirdArg must be
     * assigned before run(); otherwise case 0 throws on the call to firstArg (the exception is
     * swallowed) and then again on the post to a null Handler.
     */
    public TaskRunnable() {
        this.kind = 0;
    }

    /**
     * General form: the arguments land in the slots in the order given, and kind picks the branch
     * of run() that will interpret them.
     */
    public TaskRunnable(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = third;
    }

    // The flag only tells this overload apart; its first parameter goes to thirdArg.
    public TaskRunnable(Object third, Object first, Object second, boolean marker, int kind) {
        this.kind = kind;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = third;
    }

    /**
     * Selects kind 5; property goes to firstArg and appInfo to secondArg, and a null service
     * throws NullPointerException from requireNonNull before thirdArg is set, so the object is
     * never built with a null service.
     */
    public TaskRunnable(p0 service, com.google.android.gms.measurement.internal.e property, I1 appInfo) {
        this.kind = 5;
        this.firstArg = property;
        this.secondArg = appInfo;
        Objects.requireNonNull(service);
        this.thirdArg = service;
    }

    /**
     * Selects kind 6, the event path that may rename a campaign event and pass it through the EES
     * check before logging; the same argument layout and null check as the kind 5 constructor
     * apply.
     */
    public TaskRunnable(p0 service, t event, I1 appInfo) {
        this.kind = 6;
        this.firstArg = event;
        this.secondArg = appInfo;
        Objects.requireNonNull(service);
        this.thirdArg = service;
    }

    /**
     * Selects kind 7; unlike the kind 6 constructor, secondArg holds a bare app id String rather
     * than an I1, and case 7 passes it straight to c(event, appId).
     */
    public TaskRunnable(p0 service, t event, String appId) {
        this.kind = 7;
        this.firstArg = event;
        this.secondArg = appId;
        Objects.requireNonNull(service);
        this.thirdArg = service;
    }

    /**
     * Selects kind 8, which either removes or sets the attribute depending on whether
     * attribute.b() returns null.
     */
    public TaskRunnable(p0 service, D1 attribute, I1 appInfo) {
        this.kind = 8;
        this.firstArg = attribute;
        this.secondArg = appInfo;
        Objects.requireNonNull(service);
        this.thirdArg = service;
    }

    /**
     * Selects kind 10; the AtomicReference in firstArg is both the output slot and the monitor
     * that case 10 locks and notifies, so a caller can wait on it for the result.
     */
    public TaskRunnable(f1 service, AtomicReference result, I1 appInfo) {
        this.kind = 10;
        this.firstArg = result;
        this.secondArg = appInfo;
        Objects.requireNonNull(service);
        this.thirdArg = service;
    }

    /**
     * Kind 11 work: fetches the app instance id, but unlike kind 10 it reports through a listener
     * in secondArg rather than an AtomicReference, and the I1 comes from firstArg.
     */
    private final void fetchAppInstanceId() {
        L listener = (L) this.secondArg;
        f1 service = (f1) this.thirdArg;
        String appInstanceId = null;
        // appInstanceId starts as null, so the listener in the finally block gets null whenever
        // consent is denied, no binder is present, or the remote call throws.
        try {
            i0 scion = (i0) service.c_2;
            Z prefs = scion.f;
            i0.e(prefs);
            boolean granted = prefs.b1().i(u0.ANALYTICS_STORAGE);
            P logger = scion.g;
            // With consent denied, the id is cleared in both stores (identity.i and prefs.i) so no
            // earlier value can remain after this call.
            if (!granted) {
                i0.g(logger);
                logger.m.a("Analytics storage consent denied; will not get app instance id");
                L0 identity = scion.n;
                i0.f(identity);
                identity.i.set(null);
                i0.e(prefs);
                prefs.i.k(null);
            } else {
                // A null binder means no remote call can be made; the failure is only logged and
                // the listener still receives null from the finally block.
                C binder = service.f;
                if (binder != null) {
                    appInstanceId = binder.u((I1) this.firstArg);
                    // Both stores are updated only when the remote call returns a non-null id, so
                    // a null reply leaves any earlier cached id untouched; h1() runs after every
                    // successful call, null reply or not.
                    if (appInstanceId != null) {
                        L0 identity = scion.n;
                        i0.f(identity);
                        identity.i.set(appInstanceId);
                        i0.e(prefs);
                        prefs.i.k(appInstanceId);
                    }
                    service.h1();
                } else {
                    i0.g(logger);
                    logger.h.a("Failed to get app instance id");
                }
            }
        } catch (RemoteException e) {
            P logger = ((i0) service.c_2).g;
            i0.g(logger);
            logger.h.b(e, "Failed to get app instance id");
        } finally {
            // The finally block guarantees exactly one delivery to the listener per run, whether
            // the id was fetched, denied, missing or failed with RemoteException.
            G1 callbacks = ((i0) service.c_2).j;
            i0.e(callbacks);
            callbacks.C1(appInstanceId, listener);
        }
    }

    /**
     * Kind 15 work: checks whether every split named in the intent list already has a verified
     * copy; if so it hands off to the emulation step, and if not it copies, verifies and promotes
     * the splits under a file lock first, posting a status to the installer's handler at each end
     * point.
     */
    private final void verifySplits() {
        List list = (ArrayList) this.firstArg;
        com.optimizely.ab.android.user_profile.d holder = (com.optimizely.ab.android.user_profile.d) this.secondArg;
        com.google.android.play.core.splitinstall.a callback = (com.google.android.play.core.splitinstall.a) holder.b_3;
        com.google.android.play.core.splitinstall.g installer = (com.google.android.play.core.splitinstall.g) holder.e;
        com.google.android.play.core.splitinstall.internal.a splitsTask = (com.google.android.play.core.splitinstall.internal.a) this.thirdArg;
        com.optimizely.ab.android.user_profile.c verifier = splitsTask.c;
        Context context = splitsTask.a;
        // allVerified stays true only if every intent's split_id has a verified-splits/<id>.apk
        // file; an empty list leaves it true and goes straight to emulation.
        boolean allVerified = true;
        try {
            // The first missing file ends the scan, so later splits in the list are not checked.
            for (Object item : list) {
                String splitId = ((Intent) item).getStringExtra("split_id");
                com.optimizely.ab.android.event_handler.a verifiedStorage = (com.optimizely.ab.android.event_handler.a) verifier.b_3;
                verifiedStorage.getClass();
                File versionDir = verifiedStorage.t();
                File verifiedDir = new File(versionDir, "verified-splits");
                com.optimizely.ab.android.event_handler.a.r(verifiedDir);
                // String.valueOf turns a missing split_id extra into "null", so such an intent
                // looks for null.apk instead of throwing.
                if (!com.optimizely.ab.android.event_handler.a.q(verifiedDir,
                        String.valueOf(splitId).concat(".apk")).exists()) {
                    allVerified = false;
                    break;
                }
            }
        } catch (Exception exception) {
            // Any error during the check posts status 6 with code -11 and ends the task without
            // copying or emulating.
            Log.e("SplitCompat", "Error checking verified files.", exception);
            installer.g.post(new com.google.android.gms.stats.b(installer, callback, 6, -11));
            return;
        }
        // Reached only when at least one split lacks a verified copy; from here the work moves to
        // the storage held in splitsTask.b rather than the one reached through the verifier.
        if (!allVerified) {
            com.optimizely.ab.android.event_handler.a fileStorage = splitsTask.b;
            Integer result;
            try {
                fileStorage.getClass();
                // lock.tmp in the storage directory is the lock file; it is opened read-write, so
                // it is created on first use.
                File lockFile = new File(fileStorage.t(), "lock.tmp");
                FileChannel channel = new RandomAccessFile(lockFile, "rw").getChannel();
                result = null;
                try {
                    FileLock fileLock = null;
                    try {
                        // tryLock returns null when another process holds the lock, and the catch
                        // covers a lock already held within this process; either way fileLock
                        // stays null.
                        fileLock = channel.tryLock();
                    } catch (OverlappingFileLockException ignored) {
                        // The lock is already held inside this process.
                    }
                    // Without the lock the whole block is skipped and result stays null, so the
                    // method returns later without posting any status; whoever holds the lock is
                    // left to finish the work.
                    if (fileLock != null) {
                        int status;
                        // Each failure sets status and breaks out of this labelled block, so
                        // exactly one status value reaches result, and the lock is released on
                        // every such path.
                        verification: {
                            try {
                                Log.i("SplitCompat", "Copying splits.");
                                // Copies each split from its content URI into
                                // unverified-splits/<id>.apk; a failure on any one of them aborts
                                // the whole copy with status -13.
                                for (Object item : list) {
                                    Intent intent = (Intent) item;
                                    String splitId = intent.getStringExtra("split_id");
                                    AssetFileDescriptor descriptor = context.getContentResolver()
                                            .openAssetFileDescriptor(intent.getData(), "r");
                                    try {
                                        File unverifiedDir = new File(fileStorage.t(), "unverified-splits");
                                        com.optimizely.ab.android.event_handler.a.r(unverifiedDir);
                                        File target = com.optimizely.ab.android.event_handler.a.q(unverifiedDir,
                                                String.valueOf(splitId).concat(".apk"));
                                        // Same as "target is missing or its length differs from
                                        // the source". For example, an existing 1000-byte file
                                        // with a 1000-byte source is kept, while a 900-byte one is
                                        // copied over again.
                                        if (target.exists() && target.length() != descriptor.getLength()
                                                || !target.exists()) {
                                            File verifiedDir = new File(fileStorage.t(), "verified-splits");
                                            com.optimizely.ab.android.event_handler.a.r(verifiedDir);
                                            // A split that already has a verified copy is not
                                            // copied again, even when its unverified copy is
                                            // missing or stale.
                                            if (!com.optimizely.ab.android.event_handler.a.q(verifiedDir,
                                                    String.valueOf(splitId).concat(".apk")).exists()) {
                                                FileInputStream rawInput = descriptor.createInputStream();
                                                InputStream inputStream = new BufferedInputStream(rawInput);
                                                try {
                                                    OutputStream outputStream = new FileOutputStream(target);
                                                    try {
                                                        // Copies in 4096-byte chunks until read returns 0 or
                                                        // -1; the loop stops on 0 as well as on end of
                                                        // stream.
                                                        byte[] buffer = new byte[4096];
                                                        while (true) {
                                                            int read = inputStream.read(buffer);
                                                            if (read <= 0) {
                                                                break;
                                                            }
                                                            outputStream.write(buffer, 0, read);
                                                        }
                                                    } catch (Throwable copyError) {
                                                        // On a copy error the output stream is closed and
                                                        // the original error is rethrown, so the failure
                                                        // still reaches the status -13 handler.
                                                        try {
                                                            outputStream.close();
                                                        } catch (Throwable closeError) {
                                                            v6.a(copyError, closeError);
                                                        }
                                                        throw copyError;
                                                    }
                                                    outputStream.close();
                                                } catch (Throwable streamError) {
                                                    try {
                                                        inputStream.close();
                                                    } catch (Throwable closeError) {
                                                        v6.a(streamError, closeError);
                                                    }
                                                    throw streamError;
                                                }
                                                inputStream.close();
                                            }
                                        }
                                    } catch (Throwable splitError) {
                                        // Closes the descriptor before rethrowing, so a failed
                                        // split does not leave the source file open.
                                        if (descriptor != null) {
                                            try {
                                                descriptor.close();
                                            } catch (Throwable closeError) {
                                                v6.a(splitError, closeError);
                                            }
                                        }
                                        throw splitError;
                                    }
                                    // Normal path: the descriptor is closed once per split before
                                    // the next one is opened.
                                    if (descriptor != null) {
                                        descriptor.close();
                                    }
                                }
                                Log.i("SplitCompat", "Splits copied.");
                            } catch (Exception e) {
                                Log.e("SplitCompat", "Error copying splits.", e);
                                status = -13;
                                break verification;
                            }
                            File[] unverifiedFiles;
                            try {
                                // Lists the whole unverified directory, so files left by earlier
                                // runs are verified along with those just copied.
                                File unverifiedDir = new File(fileStorage.t(), "unverified-splits");
                                com.optimizely.ab.android.event_handler.a.r(unverifiedDir);
                                unverifiedFiles = unverifiedDir.listFiles();
                            } catch (IOException e) {
                                Log.e("SplitCompat", "Cannot access directory for unverified splits.", e);
                                status = -13;
                                break verification;
                            }
                            try {
                                // Both checks must return true; if x fails, u is not called, and
                                // either failure, or an exception from either, gives status -11.
                                if (!verifier.x(unverifiedFiles) || !verifier.u(unverifiedFiles)) {
                                    Log.e("SplitCompat", "Split verification failed.");
                                    status = -11;
                                    break verification;
                                }
                            } catch (Exception e) {
                                Log.e("SplitCompat", "Error verifying splits.", e);
                                status = -11;
                                break verification;
                            }
                            try {
                                File unverifiedDir = new File(fileStorage.t(), "unverified-splits");
                                com.optimizely.ab.android.event_handler.a.r(unverifiedDir);
                                File[] listFiles = unverifiedDir.listFiles();
                                // The files are sorted by path and then walked from the last to
                                // the first; each is made read-only for the owner and for all
                                // users before it is renamed into verified-splits under the same
                                // name.
                                Arrays.sort(listFiles);
                                int length = listFiles.length;
                                while (--length >= 0) {
                                    File splitFile = listFiles[length];
                                    splitFile.setWritable(false, true);
                                    splitFile.setWritable(false, false);
                                    File verifiedDir = new File(fileStorage.t(), "verified-splits");
                                    com.optimizely.ab.android.event_handler.a.r(verifiedDir);
                                    // renameTo's boolean result is not checked, so a file that
                                    // fails to move stays in unverified-splits while the run still
                                    // reports status 0.
                                    splitFile.renameTo(com.optimizely.ab.android.event_handler.a.q(verifiedDir,
                                            splitFile.getName()));
                                }
                            } catch (IOException e) {
                                Log.e("SplitCompat", "Cannot write verified split.", e);
                                status = -13;
                                break verification;
                            }
                            Log.i("SplitCompat", "Splits verified.");
                            status = 0;
                        }
                        // result is set only here, inside the locked branch, so a null result
                        // later means "lock not acquired" and a non-null one is the verification
                        // status.
                        result = status;
                        // Release is on the normal path only; if something throws before this
                        // line, closing the channel in the handler below releases the lock along
                        // with it.
                        fileLock.release();
                    }
                } catch (Throwable lockError) {
                    // Closes the channel before rethrowing; the outer catch then turns the error
                    // into result -13.
                    if (channel != null) {
                        try {
                            channel.close();
                        } catch (Throwable closeError) {
                            v6.a(lockError, closeError);
                        }
                    }
                    throw lockError;
                }
                if (channel != null) {
                    channel.close();
                }
            } catch (Exception e) {
                Log.e("SplitCompat", "Error locking files.", e);
                result = -13;
            }
            // Null means another holder had the lock; nothing is posted and no broadcast is sent.
            if (result == null) {
                return;
            }
            // Success does not report back directly: the first time, it marks the verification
            // intent and rebroadcasts it, so the whole flow runs again and this time finds every
            // split verified.
            if (result.intValue() == 0) {
                Intent verificationIntent = (Intent) holder.c;
                // The triggered_from_app_after_verification flag allows only one rebroadcast;
                // without it a run that copies and verifies every time would keep sending the
                // intent.
                if (!verificationIntent.getBooleanExtra("triggered_from_app_after_verification", false)) {
                    verificationIntent.putExtra("triggered_from_app_after_verification", true);
                    ((Context) holder.d_2).sendBroadcast(verificationIntent);
                    return;
                }
                // Reaching success with the flag already set means copying and verification
                // happened again after the rebroadcast; this is logged as an error at Log.ERROR
                // level (6), if that level is enabled, and no status is posted.
                com.google.android.play.core.splitinstall.internal.h playCoreLogger = installer.a;
                Object[] noArgs = new Object[0];
                playCoreLogger.getClass();
                if (Log.isLoggable("PlayCore", 6)) {
                    Log.e("PlayCore", com.google.android.play.core.splitinstall.internal.h.a(playCoreLogger.b,
                            "Splits copied and verified more than once.", noArgs));
                }
                return;
            }
            // Any non-zero status (-11 or -13 from above) is posted with status 6.
            int errorCode = result;
            installer.g.post(new com.google.android.gms.stats.b(installer, callback, 6, errorCode));
            return;
        }
        boolean emulated;
        try {
            // The application context is used when there is one, with the given context as
            // fallback; the true flag is passed through unchanged.
            Context applicationContext = context.getApplicationContext();
            emulated = com.google.android.play.core.splitcompat.a.c(applicationContext != null
                    ? applicationContext : context, true);
        } catch (Exception e) {
            Log.e("SplitCompat", "Error emulating splits.", e);
            installer.g.post(new com.google.android.gms.stats.b(installer, callback, 6, -12));
            return;
        }
        // A false return and an exception both post status 6 with code -12.
        if (!emulated) {
            Log.e("SplitCompat", "Emulating splits failed.");
            installer.g.post(new com.google.android.gms.stats.b(installer, callback, 6, -12));
            return;
        }
        Log.i("SplitCompat", "Splits installed.");
        // Only this path posts status 5 with code 0.
        installer.g.post(new com.google.android.gms.stats.b(installer, callback, 5, 0));
    }

    /**
     * Kind 16 work: calls b with the report and the task, resets the counter in i.d_2 to 0, then
     * blocks the current thread for an exponential delay capped at one hour.
     */
    private final void waitAndRetryUpload() {
        com.google.firebase.crashlytics.internal.send.c reportQueue = (com.google.firebase.crashlytics.internal.send.c) this.thirdArg;
        com.google.firebase.crashlytics.internal.common.a report = (com.google.firebase.crashlytics.internal.common.a) this.firstArg;
        reportQueue.b(report, (j) this.secondArg);
        ((AtomicInteger) reportQueue.i.d_2).set(0);
        // Base delay is 60000 ms divided by the queue's a field. For example, with a at 1, b at 2
        // and a() returning 3, delay = min(3,600,000, 2^3 × 60,000) = 480,000 ms, logged as
        // "480.00 s".
        double baseDelay = 60000.0d / reportQueue.a;
        double exponent = reportQueue.a();
        // The cap holds for large exponents: with a() returning 10 the raw value is 61,440,000 ms,
        // so the sleep is 3,600,000 ms.
        double delay = Math.min(3600000.0d, Math.pow(reportQueue.b, exponent) * baseDelay);
        String message = "Delay for: " + String.format(Locale.US, "%.2f", new Object[]{Double.valueOf(delay / 1000.0d)}) + " s for report: " + report.b;
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", message, null);
        }
        // An interrupt ends the wait early and is swallowed; the thread's interrupt flag is left
        // cleared.
        try {
            Thread.sleep((long) delay);
        } catch (InterruptedException unused) {
        }
    }

    /**
     * Kind 17 work: passes the config's experiment id key set to the cache's t method; failures
     * are logged at two levels and never propagated.
     */
    private final void removeInvalidExperiments() {
        try {
            // The inner catch covers the t call itself and logs through the service's own logger;
            // the outer catch covers building the key set and logs through the logger of thirdArg.
            Set<String> keySet = ((ProjectConfig) this.firstArg).getExperimentIdMapping().keySet();
            com.optimizely.ab.android.user_profile.a profileService = (com.optimizely.ab.android.user_profile.a) this.secondArg;
            profileService.getClass();
            try {
                ((com.optimizely.ab.android.user_profile.e) profileService.c_2).t(keySet);
            } catch (Exception e) {
                ((Logger) profileService.d_2).error("Error calling userProfileCache to remove invalid experiments", e);
            }
        } catch (Exception e2) {
            ((com.optimizely.ab.android.sdk.b) this.thirdArg).i
                    .error("Error removing invalid experiments from default user profile service.", e2);
        }
    }

    /**
     * Kind 19 work: sends the message action only when O() returns a non-null id; otherwise the
     * call is silently dropped and the callback in secondArg is never invoked.
     */
    private final void sendMessageAction() {
        SmoochService smoochService = ((z) this.thirdArg).i;
        // O() is called once for the check and again for the request, so both calls must return
        // the same id.
        if (smoochService.O() != null) {
            io.smooch.core.network.j apiClient = smoochService.G;
            String appUserId = smoochService.O();
            String clientId = smoochService.S();
            l callback = new l((SmoochCallback) this.secondArg);
            apiClient.h(appUserId, (MessageActionDto) this.firstArg, clientId, callback);
        }
    }

    /**
     * Kind 21 work: sends the message's image as a JPEG upload; nothing happens unless L is set,
     * O() is non-null and apiClient.p() returns true.
     */
    private final void uploadImage() {
        SmoochService smoochService = (SmoochService) this.thirdArg;
        if (smoochService.L != null && smoochService.O() != null) {
            io.smooch.core.network.j apiClient = smoochService.G;
            String appUserId = smoochService.O();
            String clientId = smoochService.S();
            com.google.android.material.internal.b callback = new com.google.android.material.internal.b(this, 13);
            // When p() returns false the callback is built but never called.
            if (apiClient.p()) {
                Message message = (Message) this.firstArg;
                Bitmap image = message.getImage();
                // A message with no image is answered at once through the callback with a null
                // body, 400 and false, and no request is made.
                if (image == null) {
                    io.smooch.core.Logger.e("SmoochApiClient",
                            "Attempted to call uploadImage without a valid source. Ignoring!");
                    callback.j0(null, 400, false);
                    return;
                }
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                // The bitmap is compressed to JPEG at quality 75 in memory; the whole encoded
                // image is held as one byte array and sent under the fixed name smooch-image.jpg.
                image.compress(Bitmap.CompressFormat.JPEG, 75, byteArrayOutputStream);
                byte[] imageBytes = byteArrayOutputStream.toByteArray();
                MediaType mediaType = MediaType.parse("image/jpeg");
                apiClient.o(appUserId, message.getMetadata(), clientId, "smooch-image.jpg", mediaType, imageBytes, callback);
            }
        }
    }

    /**
     * Kind 22 work: posts the action and the string in secondArg for the user id returned by
     * N.t(), with a callback wrapping this task; there is no guard on a missing user id.
     */
    private final void sendPostback() {
        SmoochService smoochService = (SmoochService) this.thirdArg;
        io.smooch.core.network.j apiClient = smoochService.G;
        String appUserId = smoochService.N.t();
        J3 callback = new J3(this);
        // When scheduled by case 18, secondArg is null, so null is passed as the string argument.
        apiClient.r(appUserId, (MessageActionDto) this.firstArg, (String) this.secondArg, callback);
    }

    @Override
    public final void run() {
        // Each case returns after its work; the helper-backed cases only cast the slots inside
        // their helpers.
        switch (this.kind) {
            case 0:
                {
                    // Runs the callable here and hands its result, or null on failure, to the handler's thread.
                    Object callResult = null;
                    try {
                        callResult = ((d) this.firstArg).call();
                    } catch (Exception unused) {
                    }
                    // The result, null if call() threw, is wrapped with the consumer and posted,
                    // so delivery happens on the handler's thread rather than on the thread
                    // running this task.
                    androidx.camera.core.processing.f consumer = (androidx.camera.core.processing.f) this.secondArg;
                    androidx.camera.core.impl.utils.futures.j delivery = new androidx.camera.core.impl.utils.futures.j(5,
                            consumer, callResult);
                    ((Handler) this.thirdArg).post(delivery);
                    return;
                }
            case 1:
                {
                    // Kind 1: hands a finished response to its request; a request cancelled before
                    // delivery gets no response or error, only finish("canceled-at-delivery"), and
                    // the follow-up task is skipped.
                    com.android.volley.j request = (com.android.volley.j) this.firstArg;
                    if (request.isCanceled()) {
                        request.finish("canceled-at-delivery");
                    } else {
                        n response = (n) this.secondArg;
                        VolleyError error = response.c;
                        // A non-null error in response.c takes priority; the value in response.a
                        // is delivered only when there is no error.
                        if (error == null) {
                            request.deliverResponse(response.a);
                        } else {
                            request.deliverError(error);
                        }
                        // An intermediate response leaves the request open with only a marker, so
                        // a later delivery can still finish it; otherwise it is finished with
                        // "done".
                        if (response.d) {
                            request.addMarker("intermediate-response");
                        } else {
                            request.finish("done");
                        }
                        // The optional follow-up runs after delivery and finish, on the same
                        // thread; a null thirdArg simply skips it.
                        com.google.common.util.concurrent.d followUp = (com.google.common.util.concurrent.d) this.thirdArg;
                        if (followUp != null) {
                            followUp.run();
                        }
                    }
                    return;
                }
            case 2:
                {
                    com.google.android.gms.cloudmessaging.a cloudMessage = (com.google.android.gms.cloudmessaging.a) this.secondArg;
                    Intent intent = cloudMessage.b;
                    // The id comes from google.message_id, with message_id as the fallback when
                    // the first is absent; an empty string counts as no id.
                    String messageId = intent.getStringExtra("google.message_id");
                    boolean noMessageId = TextUtils.isEmpty(messageId == null ? intent.getStringExtra("message_id")
                            : messageId);
                    Integer productId = null;
                    zzw ackTask;
                    // Without an id no acknowledgement is sent, and an already completed task with
                    // a null result stands in, so the latch listener below is still attached.
                    if (noMessageId) {
                        ackTask = com.google.android.gms.tasks.l.e(null);
                    } else {
                        Bundle bundle = new Bundle();
                        Intent messageIntent = cloudMessage.b;
                        String googleMessageId = messageIntent.getStringExtra("google.message_id");
                        bundle.putString("google.message_id",
                                googleMessageId == null ? messageIntent.getStringExtra("message_id") : googleMessageId);
                        Intent productIntent = cloudMessage.b;
                        // The product id is added only when the extra is present; a missing extra
                        // is not sent as 0.
                        if (productIntent.hasExtra("google.product_id")) {
                            productId = productIntent.getIntExtra("google.product_id", 0);
                        }
                        if (productId != null) {
                            bundle.putInt("google.product_id", productId);
                        }
                        bundle.putBoolean("supports_message_handled", true);
                        m messenger = m.a((Context) this.firstArg);
                        int requestId;
                        // The request id is read and incremented under the messenger's lock, so
                        // concurrent senders never share an id.
                        synchronized (messenger) {
                            requestId = messenger.b++;
                        }
                        // The acknowledgement carries the id, the optional product id and
                        // supports_message_handled=true, under the new request id and the type
                        // code 2.
                        ackTask = messenger.b(new com.google.android.gms.cloudmessaging.l(requestId, 2, bundle, 0));
                    }
                    com.google.android.gms.cloudmessaging.h executor = com.google.android.gms.cloudmessaging.h.c;
                    CountDownLatch latch = (CountDownLatch) this.thirdArg;
                    // The latch from thirdArg is handed to a completion listener on the executor
                    // h.c, so the wait is tied to the acknowledgement task rather than to this
                    // run.
                    ackTask.k(executor, new com.google.firebase.platforminfo.c(latch, 22));
                    return;
                }
            case 3:
                {
                    // Replays the lifecycle states the holder has already reached.
                    a0 lifecycleHolder = (a0) this.thirdArg;
                    // The thresholds are cumulative: for example, state 3 calls c, e and d but not
                    // f, and state 0 calls nothing.
                    int state = lifecycleHolder.c;
                    u lifecycleCallback = (u) this.firstArg;
                    if (state > 0) {
                        Bundle savedState = (Bundle) lifecycleHolder.e;
                        // The saved bundle is looked up under the key in secondArg; with no saved
                        // state at all, c receives null.
                        lifecycleCallback.c(savedState != null ? savedState.getBundle((String) this.secondArg) : null);
                    }
                    // c is re-read for each threshold rather than using the value captured above,
                    // so a change made during a callback affects the later checks.
                    if (lifecycleHolder.c >= 2) {
                        lifecycleCallback.e();
                    }
                    if (lifecycleHolder.c >= 3) {
                        lifecycleCallback.d();
                    }
                    if (lifecycleHolder.c >= 4) {
                        lifecycleCallback.f();
                    }
                    return;
                }
            case 4:
                {
                    // Kind 4: for one event type, turns each pending key's latency samples into
                    // aggregate statistics, schedules one report per key, then drops the event
                    // type's pending entry.
                    O4 statsLogger = (O4) this.firstArg;
                    HashMap pending = statsLogger.j;
                    t3 eventType = (t3) this.secondArg;
                    // A missing entry means nothing is pending for this event type, and the case
                    // does nothing.
                    com.google.android.gms.internal.mlkit_vision_face.i samples = (com.google.android.gms.internal.mlkit_vision_face.i) pending.get(eventType);
                    if (samples != null) {
                        com.google.android.gms.internal.mlkit_vision_face.e keys = samples.b;
                        // The key view is created on first use and cached in samples.b, so later
                        // runs reuse it.
                        if (keys == null) {
                            keys = new com.google.android.gms.internal.mlkit_vision_face.e(samples, samples.d);
                            samples.b = keys;
                        }
                        for (Object key : keys) {
                            Collection collection = (Collection) samples.d.get(key);
                            if (collection == null) {
                                collection = new ArrayList<>(3);
                            }
                            List values = (List) collection;
                            // RandomAccess lists get the f wrapper and others the n wrapper; the
                            // copy into latencies below behaves the same for both.
                            com.google.android.gms.internal.mlkit_vision_barcode.n keyValues = values instanceof RandomAccess
                                    ? new com.google.android.gms.internal.mlkit_vision_face.f(samples, key, values, null)
                                    : new com.google.android.gms.internal.mlkit_vision_barcode.n(samples, key, values, null);
                            ArrayList latencies = new ArrayList<>(keyValues);
                            // Sorting first puts the samples in ascending order before they are
                            // passed to O4.a with 100, 75, 50, 25 and 0.
                            Collections.sort(latencies);
                            Z2 percentiles = new Z2();
                            // The mean is the integer sum divided by the count: samples 10, 30 and
                            // 20 give total 60 and mean 20, and 1 and 2 give 1, since the fraction
                            // is dropped.
                            long total = 0L;
                            for (Long latency : (ArrayList<Long>) latencies) {
                                total += latency;
                            }
                            // Masking with Long.MAX_VALUE clears the sign bit, so every stored
                            // value is non-negative; for example -1 becomes Long.MAX_VALUE.
                            percentiles.c = total / latencies.size() & Long.MAX_VALUE;
                            percentiles.a = O4.a(latencies, 100.0d) & Long.MAX_VALUE;
                            percentiles.f = O4.a(latencies, 75.0d) & Long.MAX_VALUE;
                            percentiles.e = O4.a(latencies, 50.0d) & Long.MAX_VALUE;
                            percentiles.d = O4.a(latencies, 25.0d) & Long.MAX_VALUE;
                            percentiles.b = Long.MAX_VALUE & O4.a(latencies, 0.0d);
                            a3 aggregated = new a3(percentiles);
                            int size = latencies.size();
                            com.google.android.material.navigation.h detectorHolder = (com.google.android.material.navigation.h) this.thirdArg;
                            Q eventKey = (Q) key;
                            C0 builder = new C0();
                            // The k_2 flag of the detector holder picks TYPE_THICK when set and
                            // TYPE_THIN otherwise.
                            builder.c_2 = ((com.google.mlkit.vision.face.internal.e) detectorHolder.c_2).k_2 ? r3.TYPE_THICK
                                    : r3.TYPE_THIN;
                            com.optimizely.ab.event.internal.g statsBuilder = new com.optimizely.ab.event.internal.g(16,
                                    false);
                            // The sample count is masked with Integer.MAX_VALUE for the same
                            // non-negative rule applied to the long fields.
                            statsBuilder.d_2 = size & Integer.MAX_VALUE;
                            statsBuilder.c_2 = eventKey;
                            statsBuilder.e_2 = aggregated;
                            builder.f = new S(statsBuilder);
                            a0 event = new a0(builder, 0, (byte) 0);
                            String appVersion = statsLogger.c();
                            // Each key's report is handed to the shared executor rather than sent
                            // here, together with the event type and the version string from c().
                            k.INSTANCE.execute(new androidx.appcompat.view.menu.f(statsLogger, event, eventType, appVersion, 4, false));
                        }
                        // Removing the entry after the loop means each batch of samples is
                        // reported once; new samples start a fresh entry.
                        pending.remove(eventType);
                    }
                    return;
                }
            case 5:
                {
                    // Kind 5: y() runs first, then the property is removed when its value is null
                    // and set otherwise, with Z taking the null case and Y the non-null one.
                    p0 service = (p0) this.thirdArg;
                    service.a.y();
                    com.google.android.gms.measurement.internal.e property = (com.google.android.gms.measurement.internal.e) this.firstArg;
                    Object value = property.d.b();
                    I1 appInfo = (I1) this.secondArg;
                    B1 manager = service.a;
                    if (value == null) {
                        manager.Z(property, appInfo);
                    } else {
                        manager.Y(property, appInfo);
                    }
                    return;
                }
            case 6:
                {
                    p0 service = (p0) this.thirdArg;
                    service.getClass();
                    t event = (t) this.firstArg;
                    // Kind 6: only events named _cmp are examined for renaming; all others go
                    // straight to the EES check.
                    boolean isCampaign = "_cmp".equals(event.b);
                    B1 manager = service.a;
                    if (isCampaign) {
                        s params = event.c;
                        if (params != null) {
                            BaseBundle paramBundle = params.b;
                            if (paramBundle.size() != 0) {
                                String source = paramBundle.getString("_cis");
                                // A _cmp event whose _cis parameter is "referrer broadcast" or
                                // "referrer API" is logged as filtered and replaced by _cmpx with
                                // the same parameters, origin and timestamp; for example, _cmp
                                // with _cis "referrer API" continues as _cmpx.
                                if ("referrer broadcast".equals(source) || "referrer API".equals(source)) {
                                    P log = manager.s();
                                    String description = event.toString();
                                    log.n.b(description, "Event has been filtered ");
                                    String origin = event.d_2;
                                    long timestamp = event.e;
                                    // From here on the renamed event, not the original one, is
                                    // checked and logged.
                                    event = new t("_cmpx", params, origin, timestamp);
                                }
                            }
                        }
                    }
                    // eventName is taken after any rename, so the EES lookups and logs use _cmpx
                    // in that case.
                    String eventName = event.b;
                    c0 configStore = manager.b_3;
                    U utils = manager.h_2;
                    B1.S(configStore);
                    I1 appInfo = (I1) this.secondArg;
                    String appId = appInfo.b;
                    D ees;
                    // An empty app id skips the lookup, which routes the event down the "EES not
                    // loaded" path below.
                    if (TextUtils.isEmpty(appId)) {
                        ees = null;
                    } else {
                        ees = (D) configStore.l.h(appId);
                    }
                    if (ees != null) {
                        com.google.android.gms.internal.appset.e eventState;
                        // Leaving this block normally means EES handled the event; a false result
                        // or a zzd error falls through to the fallback below, which logs the
                        // unchanged event and returns.
                        applied: {
                            try {
                                eventState = ees.c;
                                B1.S(utils);
                                HashMap eventParams = U.K1(event.c.e(), true);
                                String mappedName = w0.g(eventName, w0.c, w0.a);
                                // When the name lookup returns null, the event's own name is used.
                                String name = mappedName == null ? eventName : mappedName;
                                // The event is given to EES with its name, timestamp and
                                // parameters as a HashMap.
                                if (ees.a(new com.google.android.gms.internal.measurement.b(name, event.e, eventParams))) {
                                    break applied;
                                }
                            } catch (zzd e) {
                                P log = manager.s();
                                String eesAppId = appInfo.c;
                                log.h.c("EES error. appId, eventName", eesAppId, eventName);
                            }
                            // Fallback: the event is logged exactly as it came in, after y().
                            manager.s().p.b(eventName, "EES was not applied to event");
                            manager.y();
                            manager.e(event, appInfo);
                            return;
                        }
                        // When the two events held by eventState differ, the one in d_2 is
                        // converted back and logged instead of the incoming event; when they are
                        // equal, the incoming event is logged as is.
                        if (!((com.google.android.gms.internal.measurement.b) eventState.d_2)
                                .equals((com.google.android.gms.internal.measurement.b) eventState.c_2)) {
                            manager.s().p.b(eventName, "EES edited event");
                            B1.S(utils);
                            t editedEvent = U.Y0((com.google.android.gms.internal.measurement.b) eventState.d_2);
                            manager.y();
                            manager.e(editedEvent, appInfo);
                        } else {
                            manager.y();
                            manager.e(event, appInfo);
                        }
                        // Events that EES created are logged after the main event, each one after
                        // its own y() call.
                        if (!((ArrayList) eventState.e_2).isEmpty()) {
                            for (com.google.android.gms.internal.measurement.b created : (ArrayList<com.google.android.gms.internal.measurement.b>) eventState.e_2) {
                                P log = manager.s();
                                String createdName = created.a;
                                log.p.b(createdName, "EES logging created event");
                                B1.S(utils);
                                t createdEvent = U.Y0(created);
                                manager.y();
                                manager.e(createdEvent, appInfo);
                            }
                        }
                    } else {
                        // With no EES for the app id, the event is logged unchanged.
                        manager.s().p.b(appInfo.b, "EES not loaded for");
                        manager.y();
                        manager.e(event, appInfo);
                    }
                    return;
                }
            case 7:
                {
                    // Kind 7: y() then c with the event and the app id String from secondArg; no
                    // EES check or rename happens on this path.
                    p0 service = (p0) this.thirdArg;
                    service.a.y();
                    t event = (t) this.firstArg;
                    String appId = (String) this.secondArg;
                    service.a.c(event, appId);
                    return;
                }
            case 8:
                {
                    p0 service = (p0) this.thirdArg;
                    service.a.y();
                    D1 attribute = (D1) this.firstArg;
                    Object value = attribute.b();
                    I1 appInfo = (I1) this.secondArg;
                    B1 manager = service.a;
                    // Kind 8: a null value removes the attribute by its c field, and a non-null
                    // value stores the whole attribute.
                    if (value == null) {
                        manager.W(attribute.c, appInfo);
                    } else {
                        manager.V(attribute, appInfo);
                    }
                    return;
                }
            case 9:
                {
                    // Kind 9: applies a client upload result to the queued batch named by
                    // uploadResult.b; F.h is applied to the app id from secondArg before anything
                    // else runs.
                    B1 manager = ((p0) this.firstArg).a;
                    manager.y();
                    String appId = ((I1) this.secondArg).b;
                    F.h(appId);
                    manager.v().U0();
                    manager.k0();
                    com.google.android.gms.measurement.internal.m database = manager.d;
                    B1.S(database);
                    com.google.android.gms.measurement.internal.d uploadResult = (com.google.android.gms.measurement.internal.d) this.thirdArg;
                    long rowId = uploadResult.b;
                    database.U0();
                    database.V0();
                    C1 batch = null;
                    Cursor cursor = null;
                    try {
                        // Reads at most one row ("1" limit) of upload_queue by rowId; the column
                        // order in this array fixes the indices 1 to 9 read below.
                        cursor = database.J1()
                                .query("upload_queue",
                                new String[]{"rowId", "app_id", "measurement_batch", "upload_uri",
                                "upload_headers", "upload_type", "retry_count",
                                "creation_timestamp", "associated_row_id", "last_upload_timestamp"},
                                "rowId=?", new String[]{String.valueOf(rowId)}, null, null, null, "1");
                        // With no matching row, batch stays null and the later branch logs that
                        // the batch no longer exists.
                        if (cursor.moveToFirst()) {
                            String batchAppId = cursor.getString(1);
                            F.h(batchAppId);
                            byte[] measurementBatch = cursor.getBlob(2);
                            String uploadUri = cursor.getString(3);
                            String uploadHeaders = cursor.getString(4);
                            int uploadType = cursor.getInt(5);
                            int retryCount = cursor.getInt(6);
                            long creationTimestamp = cursor.getLong(7);
                            long associatedRowId = cursor.getLong(8);
                            long lastUploadTimestamp = cursor.getLong(9);
                            batch = database.v1(batchAppId, rowId, measurementBatch, uploadUri, uploadHeaders, uploadType,
                                    retryCount, creationTimestamp, associatedRowId, lastUploadTimestamp);
                        }
                    } catch (SQLiteException e) {
                        // A query error is logged and batch stays null, so it is treated like a
                        // missing row; the cursor is still closed in finally.
                        P log = ((i0) database.c_2).g;
                        i0.g(log);
                        log.h.c("Error to querying MeasurementBatch from upload_queue. rowId", rowId, e);
                    } finally {
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                    // A missing batch changes nothing: no delete, retry count or backoff update.
                    if (batch == null) {
                        P log = manager.s();
                        Long boxedRowId = rowId;
                        log.k.c("[sgtm] Queued batch doesn't exist. appId, rowId", appId, boxedRowId);
                    } else {
                        int success = R0.SUCCESS.zza();
                        HashMap backoffs = manager.F_2;
                        int status = uploadResult.c;
                        String destination = batch.c;
                        // Only the SUCCESS code counts as success; every other status, BACKOFF
                        // included, takes the else branch and raises the retry count.
                        if (status == success) {
                            // Success clears any backoff kept for the batch's destination, so the
                            // next upload there is not held back.
                            if (backoffs.containsKey(destination)) {
                                backoffs.remove(destination);
                            }
                            com.google.android.gms.measurement.internal.m store = manager.d;
                            B1.S(store);
                            Long boxedRowId = rowId;
                            // The queued batch row is removed only after the client reports a
                            // successful upload.
                            store.b1(boxedRowId);
                            manager.s().p.c("[sgtm] queued batch deleted after successful client upload. appId, rowId",
                                    appId, boxedRowId);
                            long signalRowId = uploadResult.d;
                            // A positive signal row id means a pending Google Signal batch is tied
                            // to this upload; 0 or less skips the update.
                            if (signalRowId > 0L) {
                                com.google.android.gms.measurement.internal.m signalStore = manager.d;
                                B1.S(signalStore);
                                signalStore.U0();
                                signalStore.V0();
                                Long boxedSignalRowId = signalRowId;
                                // The pending row is switched to GOOGLE_SIGNAL with a fresh
                                // creation_timestamp taken from System.currentTimeMillis().
                                ContentValues contentValues = new ContentValues();
                                contentValues.put("upload_type", Integer.valueOf(S0.GOOGLE_SIGNAL.zza()));
                                i0 scion = (i0) signalStore.c_2;
                                com.google.android.gms.common.util.a clock = scion.l;
                                P log = scion.g;
                                clock.getClass();
                                contentValues.put("creation_timestamp", Long.valueOf(System.currentTimeMillis()));
                                try {
                                    // The WHERE clause matches only a row still in
                                    // GOOGLE_SIGNAL_PENDING for this app; anything other than
                                    // exactly one updated row is logged but does not stop o(appId)
                                    // from running.
                                    if (signalStore.J1()
                                            .update("upload_queue", contentValues,
                                            "rowid=? AND app_id=? AND upload_type=?",
                                            new String[]{String.valueOf(signalRowId), appId,
                                            String.valueOf(S0.GOOGLE_SIGNAL_PENDING.zza())}) != 1L) {
                                        i0.g(log);
                                        log.k.c("Google Signal pending batch not updated. appId, rowId", appId, boxedSignalRowId);
                                    }
                                } catch (SQLiteException e) {
                                    i0.g(log);
                                    Long failedRowId = signalRowId;
                                    log.h.d("Failed to update google Signal pending batch. appid, rowId", appId, failedRowId, e);
                                    // A database error is logged and then rethrown, so o(appId) is
                                    // not reached and the error leaves run().
                                    throw e;
                                }
                                P managerLog = manager.s();
                                Long updatedRowId = signalRowId;
                                managerLog.p.c("[sgtm] queued Google Signal batch updated. appId, signalRowId", appId, updatedRowId);
                                manager.o(appId);
                            }
                        } else {
                            // BACKOFF first creates a tracker for the destination; on a repeat, b
                            // is incremented and c is recomputed from a().
                            if (status == R0.BACKOFF.zza()) {
                                A1 backoff = (A1) backoffs.get(destination);
                                if (backoff == null) {
                                    backoff = new A1(manager);
                                    backoffs.put(destination, backoff);
                                } else {
                                    backoff.b++;
                                    backoff.c = backoff.a();
                                }
                                manager.T().getClass();
                                long currentTimeMillis = System.currentTimeMillis();
                                // The logged wait is c minus now, in whole seconds; for example a
                                // c that is 90,500 ms ahead logs 90.
                                long waitMillis = backoff.c - currentTimeMillis;
                                P log = manager.s();
                                Long waitSeconds = waitMillis / 1000L;
                                log.p.d("[sgtm] Putting sGTM server in backoff mode. appId, destination, nextRetryInSeconds",
                                        appId, destination, waitSeconds);
                            }
                            // Every non-success status, BACKOFF or not, ends by raising the
                            // batch's retry count through g1.
                            com.google.android.gms.measurement.internal.m store = manager.d;
                            B1.S(store);
                            Long boxedRowId = uploadResult.b;
                            store.g1(boxedRowId);
                            manager.s().p.c("[sgtm] increased batch retry count after failed client upload. appId, rowId",
                                    appId, boxedRowId);
                        }
                    }
                    return;
                }
            case 10:
                {
                    // Kind 10: fills the AtomicReference with the app instance id and notifies a
                    // thread waiting on it.
                    AtomicReference result = (AtomicReference) this.firstArg;
                    // All work runs while holding the reference's monitor, which notify() in the
                    // finally block requires; that finally wakes one waiter on every path,
                    // including RemoteException.
                    synchronized (result) {
                        try {
                            f1 service = (f1) this.thirdArg;
                            i0 scion = (i0) service.c_2;
                            Z prefs = scion.f;
                            i0.e(prefs);
                            // Same consent rule as fetchAppInstanceId: without analytics storage
                            // consent nothing is fetched.
                            if (prefs.b1().i(u0.ANALYTICS_STORAGE)) {
                                C binder = service.f;
                                if (binder == null) {
                                    P log = scion.g;
                                    i0.g(log);
                                    log.h.a("Failed to get app instance id");
                                } else {
                                    // The remote reply is stored even when null, while the two
                                    // cached copies are updated only for a non-null id.
                                    result.set(binder.u((I1) this.secondArg));
                                    String appInstanceId = (String) result.get();
                                    if (appInstanceId != null) {
                                        L0 identity = ((i0) service.c_2).n;
                                        i0.f(identity);
                                        identity.i.set(appInstanceId);
                                        Z currentPrefs = scion.f;
                                        i0.e(currentPrefs);
                                        currentPrefs.i.k(appInstanceId);
                                    }
                                    service.h1();
                                }
                            } else {
                                P log = scion.g;
                                i0.g(log);
                                log.m.a("Analytics storage consent denied; will not get app instance id");
                                L0 identity = ((i0) service.c_2).n;
                                i0.f(identity);
                                identity.i.set(null);
                                Z currentPrefs = scion.f;
                                i0.e(currentPrefs);
                                currentPrefs.i.k(null);
                                // Denial leaves the reference holding null, so the waiter can tell
                                // the id is unavailable.
                                result.set(null);
                            }
                        } catch (RemoteException e) {
                            P log = ((i0) ((f1) this.thirdArg).c_2).g;
                            i0.g(log);
                            log.h.b(e, "Failed to get app instance id");
                        } finally {
                            ((AtomicReference) this.firstArg).notify();
                        }
                    }
                    return;
                }
            case 11:
                // Kind 11 delivers through a listener instead of a shared reference.
                fetchAppInstanceId();
                return;
            case 12:
                {
                    I1 appInfo = (I1) this.secondArg;
                    com.google.android.gms.measurement.internal.d uploadResult = (com.google.android.gms.measurement.internal.d) this.thirdArg;
                    f1 service = (f1) this.firstArg;
                    // Kind 12: forwards the batch upload status through the binder; with no
                    // binder, the result is dropped and only logged.
                    C binder = service.f;
                    i0 scion = (i0) service.c_2;
                    if (binder == null) {
                        P log = scion.g;
                        i0.g(log);
                        log.h.a("[sgtm] Discarding data. Failed to update batch upload status.");
                    } else {
                        try {
                            // Nothing below declares RemoteException; this keeps its handler legal.
                            if (false) {
                                throw (RemoteException) null;
                            }
                            binder.E(appInfo, uploadResult);
                            // h1() runs only after E returns; a RemoteException skips it and logs
                            // the batch's row id.
                            service.h1();
                        } catch (RemoteException e) {
                            P log = scion.g;
                            i0.g(log);
                            Long rowId = uploadResult.b;
                            log.h.c("[sgtm] Failed to update batch upload status, rowId, exception", rowId, e);
                        }
                    }
                    return;
                }
            case 13:
                {
                    // Kind 13: logs that the last upload request was handled, then calls c on the
                    // job holder's Service with the job parameters from thirdArg.
                    com.optimizely.ab.android.datafile_handler.e jobHolder = (com.optimizely.ab.android.datafile_handler.e) this.firstArg;
                    ((P) this.secondArg).p.a("AppMeasurementJobService processed last upload request.");
                    ((i1) (Service) jobHolder.b_3).c((JobParameters) this.thirdArg);
                    return;
                }
            case 14:
                {
                    // Kind 14: one animation frame of a scroll; a null view or a null scroller
                    // ends it without repainting.
                    View view = (View) this.secondArg;
                    if (view != null) {
                        com.google.android.material.appbar.i behavior = (com.google.android.material.appbar.i) this.thirdArg;
                        OverScroller overScroller = behavior.b;
                        if (overScroller != null) {
                            // computeScrollOffset advances the scroller and returns true while the
                            // scroll is still moving.
                            boolean stillScrolling = overScroller.computeScrollOffset();
                            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.firstArg;
                            if (stillScrolling) {
                                behavior.c(coordinatorLayout, view, behavior.b.getCurrY());
                                // Reposting this same instance keeps the animation going one frame
                                // at a time until the scroller finishes.
                                view.postOnAnimation(this);
                            } else {
                                // On the frame after the scroll ends, thirdArg and secondArg are
                                // treated as the app bar's BaseBehavior and AppBarLayout, so this
                                // kind requires exactly those types.
                                AppBarLayout.BaseBehavior baseBehavior = (AppBarLayout.BaseBehavior) behavior;
                                AppBarLayout appBarLayout = (AppBarLayout) view;
                                baseBehavior.g(coordinatorLayout, appBarLayout);
                                // The final state update runs only when the layout's m_2 flag is
                                // set.
                                if (appBarLayout.m_2) {
                                    appBarLayout.e(appBarLayout.f(AppBarLayout.BaseBehavior.e(coordinatorLayout)));
                                }
                            }
                        }
                    }
                    return;
                }
            case 15:
                // Kind 15 may block on file copies and I/O, so where it runs decides which thread
                // waits.
                verifySplits();
                return;
            case 16:
                // Kind 16 sleeps on the calling thread for up to an hour.
                waitAndRetryUpload();
                return;
            case 17:
                removeInvalidExperiments();
                return;
            case 18:
                {
                    SmoochService smoochService = ((z) this.thirdArg).i;
                    CreditCard creditCard = (CreditCard) this.firstArg;
                    MessageActionDto messageActionDto = (MessageActionDto) this.secondArg;
                    // Kind 18: with no card and R set, a kind-22 task is scheduled through B; the
                    // boolean constructor puts smoochService in thirdArg, the action in firstArg
                    // and null in secondArg, which is the layout sendPostback reads.
                    if (creditCard == null && smoochService.R != null) {
                        smoochService.B(new TaskRunnable(smoochService, messageActionDto, null, false, 22));
                    } else if (smoochService.L != null && creditCard != null) {
                        smoochService.G.c(creditCard, new com.optimizely.ab.android.datafile_handler.c(smoochService, messageActionDto, 28));
                    }
                    return;
                }
            case 19:
                // Kind 19: the action in firstArg and the callback in secondArg are read inside
                // sendMessageAction.
                sendMessageAction();
                return;
            case 20:
                ((SmoochService) this.thirdArg).E.a((MessageActionDto) this.firstArg, (PaymentStatus) this.secondArg);
                return;
            case 21:
                // Kind 21 reads the message from firstArg; thirdArg must be the service itself,
                // not the wrapper that kinds 18 and 19 use.
                uploadImage();
                return;
            case 22:
                // Kind 22 is also what case 18 schedules.
                sendPostback();
                return;
            default:
                {
                    // Copies the picked content into the cache directory before handing it to the fragment.
                    Uri uri = (Uri) this.firstArg;
                    ConversationFragment fragment = (ConversationFragment) this.thirdArg;
                    File cachedFile;
                    InputStream openInputStream = null;
                    FileOutputStream fileOutputStream = null;
                    try {
                        // Both the stream and the MIME type come from the fragment's current
                        // context, so the fragment must still have one when this runs.
                        openInputStream = fragment.getContext().getContentResolver().openInputStream(uri);
                        String type = fragment.getContext().getContentResolver().getType(uri);
                        Locale locale = Locale.getDefault();
                        // The file name uses the pattern yyyyMMdd_HHmmss in the default locale, so
                        // two picks within the same second get the same name.
                        String timestamp = new SimpleDateFormat("yyyyMMdd_HHmmss", locale).format(new Date());
                        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
                        // The extension comes from the MIME type, for example image/png gives a
                        // name ending in ".png"; an unknown or null type leaves the name with no
                        // extension.
                        String fileName = extension != null ? timestamp + "." + extension : timestamp;
                        File cacheDir = fragment.getContext().getCacheDir();
                        cachedFile = new File(cacheDir, fileName);
                        // The buffer size is the stream's available() clamped between 4096 and
                        // 1,048,576 bytes: 200 available gives 4096, 50,000 gives 50,000, and
                        // 5,000,000 gives 1,048,576.
                        byte[] buffer = new byte[Math.max(Math.min(openInputStream.available(), 1048576), 4096)];
                        fileOutputStream = new FileOutputStream(cachedFile);
                        while (true) {
                            int read = openInputStream.read(buffer);
                            // Copies until read returns -1; reads of 0 bytes just loop again.
                            if (read == -1) {
                                break;
                            }
                            fileOutputStream.write(buffer, 0, read);
                        }
                        openInputStream.close();
                        fileOutputStream.close();
                    } catch (Exception e) {
                        // Any failure, including a null stream or a failed write, closes whatever
                        // was opened; close errors are ignored, and the failure task is posted
                        // instead of the file.
                        if (openInputStream != null) {
                            try {
                                openInputStream.close();
                            } catch (IOException ignored) {
                            }
                        }
                        if (fileOutputStream != null) {
                            try {
                                fileOutputStream.close();
                            } catch (IOException ignored) {
                            }
                        }
                        // The failure notice is posted to the fragment's handler, so it runs on
                        // that handler's thread and not here.
                        fragment.handler.post(new com.google.android.gms.stats.b(this, 18));
                        return;
                    }
                    // The cached file is handed over only after both streams have closed, through
                    // the same handler.
                    fragment.handler.post(new com.google.firebase.concurrent.i(this, cachedFile, false, 14));
                    return;
                }
        }
    }
}
