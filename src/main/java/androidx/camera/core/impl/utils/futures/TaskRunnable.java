/*
 * A single Runnable carries many unrelated deferred actions. Each constructor stores an integer
 * taskType plus two untyped slots, argument and target, and run() switches on taskType, casting
 * those slots back to the types that branch expects. A caller must pair each code with matching
 * objects, because a mismatch only shows up as a ClassCastException when the runnable executes.
 * Any throwable escaping a branch is rethrown unchanged through rethrow. Codes 0 and 2 settle
 * callbacks and completers from a future, and codes 24 and 26 chain task continuations; the others
 * update measurement, paging, work, image-loading and toolbar or text-field state.
 */
package androidx.camera.core.impl.utils.futures;

import android.app.Service;
import android.app.job.JobParameters;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import androidx.appcompat.app.I;
import androidx.appcompat.app.Q;
import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.biometric.BiometricFragment;
import androidx.biometric.q;
import androidx.biometric.s;
import androidx.biometric.w;
import androidx.work.z;

import com.amplitude.api.t;
import com.bumptech.glide.load.engine.o;
import com.google.android.gms.cloudmessaging.zzt;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.F;
import com.google.android.gms.internal.mlkit_vision_text_common.k6;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.B1;
import com.google.android.gms.measurement.internal.C;
import com.google.android.gms.measurement.internal.D1;
import com.google.android.gms.measurement.internal.G1;
import com.google.android.gms.measurement.internal.H;
import com.google.android.gms.measurement.internal.I1;
import com.google.android.gms.measurement.internal.L0;
import com.google.android.gms.measurement.internal.P;
import com.google.android.gms.measurement.internal.Z;
import com.google.android.gms.measurement.internal.e1;
import com.google.android.gms.measurement.internal.f1;
import com.google.android.gms.measurement.internal.i0;
import com.google.android.gms.measurement.internal.i1;
import com.google.android.gms.measurement.internal.p0;
import com.google.android.gms.measurement.internal.q1;
import com.google.android.gms.measurement.internal.r0;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.p;
import com.google.android.material.textfield.r;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Instances are immutable, since all three fields are final and set once by a constructor. That
 * lets code 14 pass this same instance on again instead of building a new one.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run and toString. Codes 0 to 28 have explicit cases; any other value,
     * negative ones included, falls to the default branch that removes a text watcher.
     */
    public final int taskType;
    /**
     * Usually the input the action consumes, such as a future, bundle or task. For code 12 it is a
     * WeakReference, so a queued runnable does not keep the wrapped work reachable.
     */
    public final Object argument;
    /**
     * Usually the object the action updates or reports to. For codes 24 and 26 it is the
     * continuation source that receives the outcome.
     */
    public final Object target;

    /**
     * General form used by FutureUtils with code 0, where argument is the future and target the
     * callback.
     */
    public TaskRunnable(int taskType, Object argument, Object target) {
        this.taskType = taskType;
        this.argument = argument;
        this.target = target;
    }

    /**
     * Same stored state as the general form, but with target given first and the code given last.
     */
    public TaskRunnable(Object target, Object argument, boolean flag, int taskType) {
        this.taskType = taskType;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Code 18. The null check runs here, so a bad caller fails at construction rather than later
     * on whatever thread runs the task.
     */
    public TaskRunnable(AppMeasurementDynamiteService target, com.optimizely.ab.android.datafile_handler.c argument) {
        this.taskType = 18;
        this.argument = argument;
        Objects.requireNonNull(target);
        this.target = target;
    }

    /**
     * Code 14. Rejects a null owner eagerly, like the other typed constructors.
     */
    public TaskRunnable(com.google.android.gms.measurement.internal.n target, r0 argument) {
        this.taskType = 14;
        this.argument = argument;
        Objects.requireNonNull(target);
        this.target = target;
    }

    /**
     * Code 15. The target supplies the service used to dispatch the request held in argument.
     */
    public TaskRunnable(p0 target, com.google.android.gms.measurement.internal.e argument) {
        this.taskType = 15;
        this.argument = argument;
        Objects.requireNonNull(target);
        this.target = target;
    }

    /**
     * Code 16. The argument bundle describes the conditional property to clear.
     */
    public TaskRunnable(L0 target, Bundle argument) {
        this.taskType = 16;
        this.argument = argument;
        Objects.requireNonNull(target);
        this.target = target;
    }

    /**
     * Code 17. The Boolean is passed to l1 together with true when run.
     */
    public TaskRunnable(L0 target, Boolean argument) {
        this.taskType = 17;
        this.argument = argument;
        Objects.requireNonNull(target);
        this.target = target;
    }

    /**
     * Code 22. The result code in argument decides between scheduling a delayed task and calling
     * j1 immediately.
     */
    public TaskRunnable(e1 target, ConnectionResult argument) {
        this.taskType = 22;
        this.argument = argument;
        Objects.requireNonNull(target);
        this.target = target;
    }

    /**
     * Code 12. The runnable is held weakly, and target is pinned to the shared static h.a, so the
     * caller supplies no handler.
     */
    public TaskRunnable(com.datadog.opentracing.g runnable) {
        this.taskType = 12;
        com.datadog.opentracing.h handler = com.datadog.opentracing.h.a;
        this.argument = new WeakReference<>(runnable);
        this.target = handler;
    }

    /**
     * Code 6. Only the pager target and the argument are stored.
     */
    public TaskRunnable(androidx.paging.c target, int flag, Object argument) {
        this.taskType = 6;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Code 13. The argument is the client, and the target is a request whose id a keys the
     * client's map f. Under the client's lock it returns quietly if the id is no longer in f.
     * Otherwise it logs, removes the entry, fails the request with a timeout zzt, and calls
     * client.c(). Example: if request 7 is still in f it is removed and failed; if it was already
     * removed, nothing happens.
     */
    private final void timeoutRequest() {
        com.google.android.gms.cloudmessaging.k client = (com.google.android.gms.cloudmessaging.k) argument;
        int requestId = ((com.google.android.gms.cloudmessaging.l) target).a;
        synchronized (client) {
            com.google.android.gms.cloudmessaging.l request = (com.google.android.gms.cloudmessaging.l) client.f.get(requestId);
            if (request == null) {
                return;
            }
            Log.w("MessengerIpcClient", "Timing out request: " + requestId);
            client.f.remove(requestId);
            request.b(new zzt("Timed out waiting for response", null));
            client.c();
        }
    }

    /**
     * Code 21. Under the owner's lock it resets flag b. Unless connection.l1() is true, it then
     * logs, calls U0, installs the service from argument into connection.f, and calls h1 and j1,
     * in that order. All of this happens while the owner monitor is held.
     */
    private final void handleConnected() {
        e1 owner = (e1) this.target;
        synchronized (owner) {
            owner.b = false;
            f1 connection = owner.d;
            if (!connection.l1()) {
                P logger = ((i0) connection.c_2).g;
                i0.g(logger);
                logger.p.a("Connected to service");
                C service = (C) argument;
                connection.U0();
                connection.f = service;
                connection.h1();
                connection.j1();
            }
        }
    }

    /**
     * Code 25. Under lock d of the target it reads listener e. If e is set, it takes the task's
     * f() exception, passes it through F.h, and hands it to i. If e is null, the failure is not
     * delivered anywhere.
     */
    private final void failTask() {
        synchronized (((p) target).d) {
            com.google.android.gms.tasks.f listener = (com.google.android.gms.tasks.f) ((p) target).e;
            if (listener != null) {
                Exception error = ((Task) argument).f();
                F.h(error);
                listener.i(error);
            }
        }
    }

    @Override
    public final void run() {
        // Every branch returns directly. Any throwable that escapes leaves through rethrow
        // unchanged, so run needs no throws clause.
        try {
            // Shared scratch values. index stays 0 except as the loop counter in case 27, and
            // cases 14, 18 and 20 rely on it reading 0.
            ActionMenuItemView view = null;
            int index = 0;
            switch (taskType) {
                // Code 0 delivers the outcome of a finished future to callback c. An
                // ExecutionException is unwrapped to its cause, or passed whole when the cause is
                // null, and sent to o0. Runtime exceptions and errors also go to o0; a cancelled
                // future's CancellationException is a RuntimeException, so it lands there too. A
                // successful value goes to a.
                case 0:
                    {
                        c callback = (c) target;
                        Object result;
                        l1: {
                            Throwable error;
                            try {
                                // getDone expects the future to be finished, so this runnable must
                                // only run after completion.
                                result = FutureUtils.getDone((com.google.common.util.concurrent.e) argument);
                                break l1;
                            } catch (ExecutionException e) {
                                Throwable cause = e.getCause();
                                if (cause == null) {
                                    callback.o0(e);
                                    return;
                                }
                                callback.o0(cause);
                                return;
                            } catch (RuntimeException e) {
                                error = e;
                            } catch (Error e) {
                                error = e;
                            }
                            callback.o0(error);
                            return;
                        }
                        callback.a(result);
                        return;
                    }
                // Code 1. Creates the view model's holder t on first use, so the first caller
                // never passes argument to a null holder.
                case 1:
                    {
                        w viewModel = ((BiometricFragment) this.target).k_2;
                        if (viewModel.t == null) {
                            viewModel.t = new s();
                        }
                        viewModel.t.d((q) argument);
                        return;
                    }
                // Code 2 copies the future's outcome into completer c of target b. A success goes
                // to b(result), an ExecutionException's cause goes to d(cause), and a cancellation
                // cancels b without interrupting. When c is null the outcome is dropped. The
                // finally block clears b.h on every path, including unexpected throwables.
                case 2:
                    try {
                        d helper = (b) target;
                        // getUninterruptibly blocks until the future completes, so if this ran
                        // before completion it would hold the executor thread until then.
                        Object result = FutureUtils.getUninterruptibly((com.google.common.util.concurrent.e) argument);
                        androidx.concurrent.futures.i completer = helper.c;
                        if (completer != null) {
                            completer.b(result);
                        }
                    } catch (CancellationException e) {
                        ((b) this.target).cancel(false);
                    } catch (ExecutionException e) {
                        d helper = (b) this.target;
                        Throwable cause = e.getCause();
                        androidx.concurrent.futures.i completer = helper.c;
                        if (completer != null) {
                            completer.d(cause);
                        }
                    } finally {
                        ((b) this.target).h = null;
                    }
                    return;
                case 3:
                    ((androidx.core.app.c) argument).b = this.target;
                    return;
                // Code 4 reflectively calls a stop method on the thread object in argument for the
                // activity in target. It prefers method d, which takes a reason string, and falls
                // back to e with two arguments when d is null. Non-runtime failures, such as
                // reflective invocation errors, are logged and swallowed. Runtime exceptions reach
                // the check at the end of this branch.
                case 4:
                    {
                        Throwable error;
                        l2: {
                            Method method;
                            Throwable failure;
                            try {
                                method = androidx.core.app.d.d;
                            } catch (RuntimeException e) {
                                error = e;
                                break l2;
                            } catch (Throwable e) {
                                failure = e;
                                Log.e("ActivityRecreator", "Exception while invoking performStopActivity", failure);
                                return;
                            }
                            Object activity = this.target;
                            Object thread = argument;
                            try {
                                if (method != null) {
                                    method.invoke(thread, activity, Boolean.FALSE, "AppCompat recreation");
                                    return;
                                }
                                androidx.core.app.d.e.invoke(thread, activity, Boolean.FALSE);
                                return;
                            } catch (RuntimeException e) {
                                error = e;
                                break l2;
                            } catch (Throwable e) {
                                failure = e;
                            }
                            Log.e("ActivityRecreator", "Exception while invoking performStopActivity", failure);
                            return;
                        }
                        // Only an exception whose class is exactly RuntimeException and whose
                        // message starts with "Unable to stop" is rethrown. A subclass such as
                        // IllegalStateException with the same message is still swallowed.
                        if (error.getClass() == RuntimeException.class && error.getMessage() != null
                                && error.getMessage().startsWith("Unable to stop")) {
                            throw error;
                        }
                        return;
                    }
                case 5:
                    ((androidx.camera.core.processing.f) argument).accept(this.target);
                    return;
                // Code 6 does nothing once the pager's flag j is set. If the AtomicBoolean in
                // m.c_2 is true, it only sets j. Otherwise it reads m.e under m.a_3 and, when that
                // is still null, calls r.B(2, g.b).
                case 6:
                    if (!((androidx.paging.c) this.target).j.get()) {
                        if (((AtomicBoolean) ((androidx.paging.c) this.target).m.c_2).get()) {
                            ((androidx.paging.c) this.target).j.set(true);
                        } else {
                            androidx.paging.c pager = (androidx.paging.c) this.target;
                            androidx.paging.f m = pager.m;
                            int requestId = pager.d_2.a;
                            I delegate = pager.r;
                            Object current;
                            synchronized (m.a_3) {
                                current = m.e;
                            }
                            if (current == null) {
                                delegate.B(2, androidx.paging.g.b);
                            }
                        }
                    }
                    return;
                // Code 7. Forwards the request's b and the argument to B on the delegate stored in
                // e_2.
                case 7:
                    {
                        androidx.browser.customtabs.h request = (androidx.browser.customtabs.h) this.target;
                        ((I) request.e_2).B(request.b, (androidx.paging.g) argument);
                        return;
                    }
                // Code 8. Logs the work spec's id, then passes the spec to a.b of the target.
                case 8:
                    {
                        z logger = z.e();
                        String tag = androidx.work.impl.background.greedy.a.e;
                        androidx.work.impl.model.q workSpec = (androidx.work.impl.model.q) argument;
                        logger.a(tag, "Scheduling work " + workSpec.a_3);
                        ((androidx.work.impl.background.greedy.a) this.target).a.b(workSpec);
                        return;
                    }
                // Code 9 maps argument through e under lock d and compares the result with the
                // cached b. It sets b and posts through f only when the value changed: null to
                // non-null, or non-null to any unequal value including null. Equal values, and
                // null to null, post nothing. Example: cached "A" with new "A" does nothing, while
                // cached "A" with new null sets b to null and posts null.
                case 9:
                    synchronized (((androidx.work.impl.utils.f) this.target).d) {
                        Object value = ((androidx.work.impl.utils.f) this.target).e.apply_2(argument);
                        androidx.work.impl.utils.f holder = (androidx.work.impl.utils.f) this.target;
                        Object current = holder.b;
                        if (current == null && value != null) {
                            holder.b = value;
                            holder.f.postValue(value);
                        } else if (current != null && !current.equals(value)) {
                            androidx.work.impl.utils.f other = (androidx.work.impl.utils.f) this.target;
                            other.b = value;
                            other.f.postValue(value);
                        }
                    }
                    return;
                // Code 10. When t.d is false for argument's d_2, it passes a fresh random UUID
                // string with an "R" suffix to n on target.
                case 10:
                    if (!t.d(((com.amplitude.api.l) argument).d_2)) {
                        String s1 = UUID.randomUUID().toString() + "R";
                        ((com.amplitude.api.l) this.target).n(s1);
                    }
                    return;
                // Code 11 calls request.b.a() first. It then takes the request's c lock and,
                // inside it, the engine's lock, always in that order. If the engine's job list
                // contains a key built from this request and f.b, it calls k(engine.s, 5) and
                // wraps any throwable in load.engine.b. engine.d() runs after the check whether or
                // not the key was found.
                case 11:
                    {
                        com.bumptech.glide.request.h request = (com.bumptech.glide.request.h) argument;
                        request.b.a();
                        synchronized (request.c) {
                            synchronized ((com.bumptech.glide.load.engine.q) this.target) {
                                com.bumptech.glide.load.engine.p jobs = ((com.bumptech.glide.load.engine.q) this.target).b;
                                com.bumptech.glide.request.h sameRequest = (com.bumptech.glide.request.h) argument;
                                jobs.getClass();
                                o key = new o(sameRequest, com.bumptech.glide.util.f.b);
                                if (((ArrayList) jobs.c).contains(key)) {
                                    com.bumptech.glide.load.engine.q engine = (com.bumptech.glide.load.engine.q) this.target;
                                    com.bumptech.glide.request.h requestToNotify = (com.bumptech.glide.request.h) argument;
                                    engine.getClass();
                                    try {
                                        requestToNotify.k(engine.s, 5);
                                    } catch (Throwable e) {
                                        throw new com.bumptech.glide.load.engine.b(e);
                                    }
                                }
                                ((com.bumptech.glide.load.engine.q) this.target).d();
                            }
                        }
                        return;
                    }
                // Code 12. The wrapped runnable runs only if its reference has not been cleared; a
                // cleared reference makes this a no-op.
                case 12:
                    {
                        Object runnable = ((WeakReference) argument).get();
                        if (runnable != null) {
                            ((com.datadog.opentracing.h) this.target).getClass();
                            ((com.datadog.opentracing.g) runnable).run();
                        }
                        return;
                    }
                case 13:
                    timeoutRequest();
                    return;
                // Code 14 first calls F() on the service. When androidx.work.impl.model.f.p() is
                // true, this same instance is passed to service.v().d1 and nothing else happens
                // here. Otherwise it zeroes owner.c and calls owner.a() only if c was non-zero
                // beforehand. Example: c of 1500 is cleared and a() runs, while c of 0 does
                // nothing.
                case 14:
                    {
                        r0 service = (r0) argument;
                        service.F();
                        if (androidx.work.impl.model.f.p()) {
                            service.v().d1(this);
                        } else {
                            com.google.android.gms.measurement.internal.n owner = (com.google.android.gms.measurement.internal.n) this.target;
                            int wasSet = owner.c != 0L ? 1 : index;
                            owner.c = 0L;
                            if (wasSet != 0) {
                                owner.a();
                            }
                        }
                        return;
                    }
                // Code 15. After owner.a.y(), it looks up the app by the request's app id through
                // O, after passing the id to F.h. If the app is found, it calls Z when
                // request.d.b() is null and Y otherwise. An unknown app id leaves the request
                // unhandled.
                case 15:
                    {
                        p0 owner = (p0) this.target;
                        owner.a.y();
                        com.google.android.gms.measurement.internal.e request = (com.google.android.gms.measurement.internal.e) argument;
                        Object value = request.d.b();
                        B1 service = owner.a;
                        if (value == null) {
                            service.getClass();
                            String appId = request.b;
                            F.h(appId);
                            I1 app = service.O(appId);
                            if (app != null) {
                                service.Z(request, app);
                            }
                        } else {
                            service.getClass();
                            String appId = request.b;
                            F.h(appId);
                            I1 app = service.O(appId);
                            if (app != null) {
                                service.Y(request, app);
                            }
                        }
                        return;
                    }
                // Code 16 builds an event from the bundle and passes it to n1, or only logs when
                // measurement is disabled. Missing long keys read as 0 and a missing active flag
                // reads as false, per Bundle defaults. If w1 throws IllegalArgumentException while
                // building the expired event, the branch returns without clearing or logging
                // anything.
                case 16:
                    {
                        L0 owner = (L0) this.target;
                        owner.U0();
                        owner.V0();
                        Bundle bundle = (Bundle) argument;
                        String string = bundle.getString("name");
                        F.e(string);
                        i0 measurementHost = (i0) owner.c_2;
                        if (!measurementHost.a()) {
                            P logger = measurementHost.g;
                            i0.g(logger);
                            logger.p.a("Conditional property not cleared since app measurement is disabled");
                        } else {
                            D1 origin = new D1(0L, null, string, "");
                            com.google.android.gms.measurement.internal.t expiredEvent;
                            try {
                                G1 eventManager = measurementHost.j;
                                i0.e(eventManager);
                                bundle.getString("app_id");
                                expiredEvent = eventManager.w1(bundle.getString("expired_event_name"), bundle.getBundle("expired_event_params"), "",
                                        bundle.getLong("creation_timestamp"), true);
                            } catch (IllegalArgumentException e) {
                                return;
                            }
                            com.google.android.gms.measurement.internal.e event = new com.google.android.gms.measurement.internal.e(bundle.getString("app_id"),
                                    "", origin, bundle.getLong("creation_timestamp"), bundle.getBoolean("active"),
                                    bundle.getString("trigger_event_name"), null, bundle.getLong("trigger_timeout"), null,
                                    bundle.getLong("time_to_live"), expiredEvent);
                            measurementHost.j().n1(event);
                        }
                        return;
                    }
                case 17:
                    ((L0) this.target).l1((Boolean) argument, true);
                    return;
                // Code 18 replaces the interceptor f_2 with argument. Since index is still 0 here,
                // the condition passed to F.j is true only when no interceptor was set. The check
                // runs only when a non-null listener differs from the current one, so setting the
                // same listener again, or null, skips it.
                case 18:
                    {
                        L0 measurement = ((AppMeasurementDynamiteService) this.target).a.n;
                        i0.f(measurement);
                        com.optimizely.ab.android.datafile_handler.c listener = (com.optimizely.ab.android.datafile_handler.c) argument;
                        measurement.U0();
                        measurement.V0();
                        com.optimizely.ab.android.datafile_handler.c current = measurement.f_2;
                        if (listener != null && listener != current) {
                            F.j("EventInterceptor already set.", current == null ? true : index != 0);
                        }
                        measurement.f_2 = listener;
                        return;
                    }
                // Code 19 queues items only on API 30 and above, where SparseArray.contains
                // exists. Each item from the target list is added unless the stats array already
                // maps its key d to a value of at least item.c; t1 is then called once. Example:
                // with 3 mapped to 100, an item with d 3 and c 90 is skipped, while one with c 120
                // is added.
                case 19:
                    {
                        L0 owner = (L0) argument;
                        owner.U0();
                        if (Build.VERSION.SDK_INT >= 30) {
                            Z stats = ((i0) owner.c_2).f;
                            i0.e(stats);
                            SparseArray array = stats.a1();
                            for (q1 item : (List<q1>) this.target) {
                                int key = item.d;
                                if (array.contains(key) && (Long) array.get(key) >= item.c) {
                                    continue;
                                }
                                owner.s1().add(item);
                            }
                            owner.t1();
                        }
                        return;
                    }
                // Code 20 stores the target string in helper.s. It calls Z0 only when a previous
                // non-null value differs from the new one. Example: "a" to "b" calls Z0, while
                // null to "b", or "b" to "b", does not.
                case 20:
                    {
                        i0 measurementHost = (i0) ((L0) argument).c_2;
                        H helper = measurementHost.l();
                        String previous = helper.s;
                        String value = (String) this.target;
                        int changed = previous != null && !previous.equals(value) ? 1 : index;
                        helper.s = value;
                        if (changed != 0) {
                            measurementHost.l().Z0();
                        }
                        return;
                    }
                case 21:
                    handleConnected();
                    return;
                // Code 22 clears connection.f. For result code 7777 it schedules Q(this, 24) after
                // the millisecond delay read from z.Z. The one-thread scheduled pool in
                // connection.i is created only the first time, so later failures reuse it. Any
                // other result code calls j1 at once.
                case 22:
                    {
                        f1 connection = ((e1) this.target).d;
                        connection.f = null;
                        if (((ConnectionResult) argument).c == 7777) {
                            if (connection.i == null) {
                                connection.i = Executors.newScheduledThreadPool(1);
                            }
                            connection.i.schedule(new Q(this, 24),
                                    ((Long) com.google.android.gms.measurement.internal.z.Z.a(null)).longValue(),
                                    TimeUnit.MILLISECONDS);
                        } else {
                            connection.j1();
                        }
                        return;
                    }
                // Code 23. Logs, then passes the job parameters in target to c on the service held
                // in holder.b_3.
                case 23:
                    {
                        com.optimizely.ab.android.datafile_handler.e holder = (com.optimizely.ab.android.datafile_handler.e) argument;
                        Log.v("FA", "[sgtm] AppMeasurementJobService processed last Scion upload request.");
                        ((i1) (Service) holder.b_3).c((JobParameters) this.target);
                        return;
                    }
                // Code 24 applies continuation d to the finished task in argument. A
                // RuntimeExecutionException is unwrapped to its Exception cause, or passed whole
                // otherwise, and any other exception, cancellation included, goes straight to e.o.
                // A null result fails source through i with a NullPointerException. Otherwise
                // source is handed to the returned task's d, c and a with executor k.b.
                case 24:
                    {
                        com.google.android.gms.tasks.o source = (com.google.android.gms.tasks.o) this.target;
                        Task task;
                        try {
                            task = (Task) source.d.then((Task) argument);
                        } catch (RuntimeExecutionException e) {
                            if (e.getCause() instanceof Exception) {
                                source.e.o((Exception) e.getCause());
                                return;
                            }
                            source.e.o(e);
                            return;
                        } catch (Exception e) {
                            source.e.o(e);
                            return;
                        }
                        if (task == null) {
                            source.i(new NullPointerException("Continuation returned null"));
                        } else {
                            androidx.camera.core.impl.utils.executor.a executor = com.google.android.gms.tasks.k.b;
                            task.d(executor, source);
                            task.c(executor, source);
                            task.a(executor, source);
                        }
                        return;
                    }
                case 25:
                    failTask();
                    return;
                // Code 26 works like code 24 with three differences. The continuation receives the
                // task's g() value rather than the task itself. A CancellationException calls
                // onCanceled instead of failing. Failures go to source.i.
                case 26:
                    {
                        p source = (p) this.target;
                        Task task;
                        try {
                            task = ((com.google.android.gms.tasks.i) source.d).then(((Task) argument).g());
                        } catch (RuntimeExecutionException e) {
                            if (e.getCause() instanceof Exception) {
                                source.i((Exception) e.getCause());
                                return;
                            }
                            source.i(e);
                            return;
                        } catch (CancellationException e) {
                            source.onCanceled();
                            return;
                        } catch (Exception e) {
                            source.i(e);
                            return;
                        }
                        if (task == null) {
                            source.i(new NullPointerException("Continuation returned null"));
                        } else {
                            androidx.camera.core.impl.utils.executor.a executor = com.google.android.gms.tasks.k.b;
                            task.d(executor, source);
                            task.c(executor, source);
                            task.a(executor, source);
                        }
                        return;
                    }
                // Code 27 finds the toolbar's first ActionMenuView child, then the first
                // ActionMenuItemView in it whose item id b equals the constant. Only then does it
                // set the badge's i.p and i.q from two dimension resources, calling l() after
                // each, and pass the badge and view to k6.a. If there is no menu view or no
                // matching item, nothing changes.
                case 27:
                    {
                        int childIndex = 0;
                        Toolbar toolbar;
                        ViewGroup group;
                        while (true) {
                            toolbar = (Toolbar) argument;
                            if (childIndex >= toolbar.getChildCount()) {
                                group = null;
                                break;
                            }
                            View childAt = toolbar.getChildAt(childIndex);
                            if (childAt instanceof ActionMenuView) {
                                group = (ActionMenuView) childAt;
                                break;
                            }
                            childIndex++;
                        }
                        if (group != null) {
                            for (; index < group.getChildCount(); index++) {
                                View childAt = group.getChildAt(index);
                                if (childAt instanceof ActionMenuItemView) {
                                    ActionMenuItemView item = (ActionMenuItemView) childAt;
                                    if (item.getItemData().b == 2131363018) {
                                        view = item;
                                        break;
                                    }
                                }
                            }
                        }
                        if (view != null) {
                            Resources resources = toolbar.getResources();
                            int dimensionPixelOffset = resources.getDimensionPixelOffset(2131165875);
                            com.google.android.material.badge.b badge = (com.google.android.material.badge.b) this.target;
                            badge.i.p = dimensionPixelOffset;
                            badge.l();
                            int dimensionPixelOffset1 = resources.getDimensionPixelOffset(2131165876);
                            badge.i.q = dimensionPixelOffset1;
                            badge.l();
                            k6.a(badge, view);
                        }
                        return;
                    }
                // Code 28. Copies the popup's current showing state into handler.c, first through
                // g and then into field j.
                case 28:
                    {
                        boolean popupShowing = ((AutoCompleteTextView) argument).isPopupShowing();
                        com.google.android.material.textfield.j handler = (com.google.android.material.textfield.j) this.target;
                        ((com.google.android.material.textfield.n) handler.c).g(popupShowing);
                        ((com.google.android.material.textfield.n) handler.c).j = popupShowing;
                        return;
                    }
                // Any code not listed above lands here and removes the watcher at target.b.e from
                // the EditText in argument.
                default:
                    {
                        com.google.android.material.textfield.j listener = ((r) ((com.google.android.material.textfield.d) this.target).b).e;
                        ((EditText) argument).removeTextChangedListener(listener);
                        return;
                    }
            }
        } catch (Throwable throwable) {
            // rethrow never returns. The throw keyword here only marks the path as ending for
            // Java's flow rules.
            throw rethrow(throwable);
        }
    }

    /**
     * Only code 0 gets custom text, naming the class and the callback; every other code uses
     * Object's default.
     */
    @Override
    public String toString() {
        switch (taskType) {
            case 0:
                return TaskRunnable.class.getSimpleName() + "," + (c) target;
            default:
                return super.toString();
        }
    }

    /**
     * The generic cast is erased at run time, so the throwable, checked or not, is thrown as
     * itself without wrapping.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
