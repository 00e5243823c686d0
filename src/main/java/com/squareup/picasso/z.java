/*
 * Handler whose behaviour is fixed by the mode passed at construction. In mode 0 it runs batches
 * on its looper: message 8 delivers finished results to every waiting action, message 13 serves
 * actions from the memory cache or submits them, and message 3 handles a single action. Any other
 * mode ignores the message's content and reposts an empty message to itself one second later, so
 * once a first message arrives the loop repeats for as long as the looper runs.
 */
package com.squareup.picasso;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

public final class z extends Handler {
    public final int a;

    public z(Looper looper, int mode) {
        super(looper);
        this.a = mode;
    }

    @Override public final void handleMessage(final Message msg) {
        switch (this.a) {
            case 0: {
                switch (msg.what) {
                    case 3: {
                        // The cast requires msg.obj to be an instance of b.
                        b action = (b) msg.obj;
                        action.a.a(action.d());
                        break;
                    }
                    case 8: {
                        // Delivers each finished hunter's result to its single and joined actions.
                        List batch = (List) msg.obj;
                        for (int i = 0, n = batch.size(); i < n; i++) {
                            f hunter = (f) batch.get(i);
                            E picasso = hunter.c;
                            b single = hunter.k;
                            ArrayList joined = hunter.l;
                            // A null joined list and an empty joined list are treated alike.
                            boolean hasJoined = joined != null && !joined.isEmpty();
                            // Hunters with no single action and no joined actions are skipped
                            // entirely.
                            if (single != null || hasJoined) {
                                Uri uri = hunter.h.a;
                                Exception exception = hunter.p;
                                Bitmap result = hunter.m;
                                B loadedFrom = hunter.o;
                                // Every action attached to a hunter receives the same bitmap,
                                // source and exception, with the single action served before the
                                // joined ones.
                                if (single != null) {
                                    picasso.b(result, loadedFrom, single, exception);
                                }
                                if (hasJoined) {
                                    for (int j = 0, count = joined.size(); j < count; j++) {
                                        picasso.b(result, loadedFrom, (b) joined.get(j), exception);
                                    }
                                }
                            }
                        }
                        break;
                    }
                    case 13: {
                        // Serves each action from the memory cache when possible, otherwise submits it.
                        List batch = (List) msg.obj;
                        for (int i = 0, n = batch.size(); i < n; i++) {
                            b action = (b) batch.get(i);
                            E picasso = action.a;
                            int index = t.NO_CACHE.index;
                            // The lookup uses the action's e value as the cache key. A hit is
                            // delivered as MEMORY with a null exception, and no load is started.
                            Bitmap bitmap = picasso.f(action.e);
                            if (bitmap != null) {
                                picasso.b(bitmap, B.MEMORY, action, null);
                            } else {
                                picasso.c(action);
                            }
                        }
                        break;
                    }
                    default:
                        // In mode 0, any other message code throws on the looper thread.
                        throw new AssertionError("Unknown handler message received: " + msg.what);
                }
                break;
            }
            default: {
                // obtainMessage() creates a message with what 0, so this handler receives it again
                // and, because the mode is unchanged, schedules the next one.
                this.sendMessageDelayed(this.obtainMessage(), 1_000);
            }
            break;
        }
    }
}
