/*
 * A zero-argument function whose result is chosen by the kind fixed at construction. Kinds 0 to 2
 * pass a0.e an enum's qualified name, its constants, a parallel array of lowercase names and one
 * null annotation slot per name. Kind 4 gives an OkHttpClient with default settings, kind 5 the
 * current time, and kinds 6 to 8 empty collections. Kinds 9 to 12 and the default return static
 * fields. Kinds 3, 4 and 6 to 8 build a new object on every invoke, so callers never share those
 * results.
 */
package financial.atomic.transact;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.TimeZone;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.a0;

import okhttp3.OkHttpClient;

public final class DefaultValueSupplier implements Function0 {
    public final int kind;

    public DefaultValueSupplier(int index) {
        this.kind = index;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The name arrays line up with the constants: PaymentType gets two names and two
                // null annotation slots.
                return a0.e(
                        "financial.atomic.transact.Config.TaskStatusUpdate.SwitchData.PaymentMethod.PaymentType",
                        PaymentType.values(),
                        new String[]{"card", "bank"},
                        new Annotation[][]{null, null});
            case 1:
                // The four names match the four null slots; their lengths must stay equal if a
                // status is added.
                return a0.e(
                        "financial.atomic.transact.Config.TaskStatusUpdate.TaskStatus",
                        TaskStatus.values(),
                        new String[]{"completed", "failed", "processing", "queued"},
                        new Annotation[][]{null, null, null, null});
            case 2:
                return a0.e(
                        "financial.atomic.transact.Config.TransactAuthStatusUpdate.AuthStatus",
                        AuthStatus.values(),
                        new String[]{"authenticated"},
                        new Annotation[][]{null});
            case 3:
                return new io.ktor.util.e();
            case 4:
                return new OkHttpClient.Builder().build();
            case 5:
                TimeZone timeZone = io.ktor.util.date.a.a;
                // This returns wall-clock milliseconds boxed as a Long, so each call gives a fresh
                // timestamp.
                return Long.valueOf(System.currentTimeMillis());
            case 6:
                return new LinkedHashMap();
            case 7:
                // Kinds 7 and 8 each hand out a separate new list, so filling one never affects
                // another default.
                return new ArrayList();
            case 8:
                return new ArrayList();
            case 9:
                return kotlinx.serialization.json.w.b;
            case 10:
                return kotlinx.serialization.json.r.b;
            case 11:
                return kotlinx.serialization.json.p.b;
            case 12:
                return kotlinx.serialization.json.u.b;
            // Any kind outside 0 to 12, negative values included, falls through to this last
            // branch.
            default:
                return kotlinx.serialization.json.f.b;
        }
    }
}
