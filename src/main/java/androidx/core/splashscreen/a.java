/*
 * Bundles many unrelated callbacks into one class whose integer kind, fixed at construction, picks
 * what each overridden method does. Failure and cancel callbacks mostly send a message fixed per
 * kind to the shared logger. The a callback logs activity-transition registration. get supplies an
 * HTTP client. apply either reads transport contexts from SQLite or tests a cursor for rows. b
 * turns a serialized Tink proto key into an AES-EAX or AES-GCM key. Each switch handles only the
 * kinds it names and sends every other kind to its default branch.
 */
package androidx.core.splashscreen;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import bo.app.r1;

import com.ralvorio.authentication.passwordreset.validateotp.PasswordResetOTPFragment;
import com.ralvorio.earnings.nongps.ActivityUpdateWorker;
import com.ralvorio.home.categorized.domain.viewmodel.HomeCategoryViewModelFactory;
import com.ralvorio.kyc.PrefillOtpFragment;
import com.ralvorio.onboarding.smsverification.SmsVerificationCodeFragment;
import com.ralvorio.platform.services.logger.LogLevel;
import com.ralvorio.platform.services.logger.LoggerManager;
import com.ralvorio.platform.services.logger.LoggerManagers;
import com.ralvorio.platform.services.logger.LoggerType;
import com.ralvorio.settings.profile.v2.personalPhone.PersonalPhoneVerificationFragment;
import com.ralvorio.tools.analytics.FirebaseInstanceIdBroadcastReceiver;
import com.ralvorio.tools.analytics.segment.SegmentTracker;
import com.google.android.datatransport.h;
import com.google.android.datatransport.runtime.j;
import com.google.android.gms.internal.mlkit_vision_face.J3;
import com.google.android.gms.tasks.f;
import com.google.android.gms.tasks.g;
import com.google.crypto.tink.aead.k;
import com.google.crypto.tink.aead.m;
import com.google.crypto.tink.aead.q;
import com.google.crypto.tink.internal.u;
import com.google.crypto.tink.proto.AesEaxKey;
import com.google.crypto.tink.proto.AesGcmKey;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.ArrayList;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.reflect.KProperty;

import okhttp3.OkHttpClient;

// Shared callback implementation; the kind passed to the constructor selects the behaviour.
public final class a implements SplashKeepOnScreenCondition, f, com.amplitude.util.b, io.opentracing.propagation.a, g, HomeCategoryViewModelFactory, com.google.android.gms.tasks.d, h, com.google.android.datatransport.runtime.scheduling.persistence.f, com.google.common.base.d, com.google.crypto.tink.internal.e {
    /**
     * Kind selector read by the switches in i, onCanceled, get, apply and b. It is final, so an
     * instance keeps one behaviour for its lifetime.
     */
    public final int b;

    public a(int i) {
        this.b = i;
    }

    /**
     * Ignores both arguments whatever the kind.
     */
    @Override
    public void put(String str, String str2) {
    }

    /**
     * Ignores the exception for every kind.
     */
    @Override
    public void c(Exception exc) {
    }

    @Override
    public boolean e() {
        // Always false regardless of kind, so a pre-draw listener in b that asks this object lets
        // the first frame draw and removes itself at once.
        return false;
    }

    @Override
    public void i(Exception exc) {
        // Kinds 15, 16, 17 and 9 log the same startSmsRetriever failure text: 16 goes to the local
        // logger with the cause, while the others use the defaults helper. Any kind not named
        // here, for example 0, ends in the push-token default.
        switch (this.b) {
            case 15:
                // The companion is read but not used; the only work in this branch is the logging
                // call.
                PrefillOtpFragment.Companion companion = PrefillOtpFragment.Companion;
                LoggerManagers.Companion.getClass();
                LoggerManager.DefaultImpls.logErrorWithDefaults(LoggerManagers.getManager(), exc, "startSmsRetriever() failure", 4);
                return;
            case 16:
                KProperty[] properties = SmsVerificationCodeFragment.$$delegatedProperties;
                LoggerManagers.Companion.getClass();
                LoggerManagers.getManager().logErrorWithCause(exc, "startSmsRetriever() failure", LoggerType.LOCAL);
                return;
            case 17:
                PersonalPhoneVerificationFragment.Companion companion1 = PersonalPhoneVerificationFragment.Companion;
                LoggerManagers.Companion.getClass();
                LoggerManager.DefaultImpls.logErrorWithDefaults(LoggerManagers.getManager(), exc, "startSmsRetriever() failure", 4);
                return;
            case 18:
                LoggerManagers.Companion.getClass();
                LoggerManagers.getManager().logDebugException(exc, "ZendeskUtil: Received token failure callback.", LoggerType.LOCAL);
                return;
            case 9:
                PasswordResetOTPFragment.Companion companion2 = PasswordResetOTPFragment.Companion;
                LoggerManagers.Companion.getClass();
                LoggerManager.DefaultImpls.logErrorWithDefaults(LoggerManagers.getManager(), exc, "startSmsRetriever() failure", 4);
                return;
            case 3:
                // Kinds 3 and 4 hand the exception to r1 instead of the logger.
                r1.c(exc);
                return;
            case 4:
                r1.g(exc);
                return;
            case 12:
                ActivityUpdateWorker.Companion companion3 = ActivityUpdateWorker.Companion;
                LoggerManagers.Companion.getClass();
                // Logged as a Warning event with a fixed Reason map; the exception itself is not
                // included in the event.
                LoggerManager.DefaultImpls.logEventWithDefaults(LoggerManagers.getManager(), LogLevel.Warning, "ActivityTransition Client Registration Failed", MapsKt.mapOf(new Pair("Reason", "ActivityRecognition.getClient registration failed")));
                return;
            case 13:
                ActivityUpdateWorker.Companion companion4 = ActivityUpdateWorker.Companion;
                LoggerManagers.Companion.getClass();
                // A deregistration failure is logged at Info level, unlike the Warning used for a
                // registration failure.
                LoggerManager.DefaultImpls.logEventWithDefaults(LoggerManagers.getManager(), LogLevel.Info, "ActivityTransition Client DeRegistration Failed", MapsKt.mapOf(new Pair("Reason", "ActivityRecognition.getClient de-registration failed")));
                return;
            case 20:
                FirebaseInstanceIdBroadcastReceiver.Companion companion5 = FirebaseInstanceIdBroadcastReceiver.Companion;
                LoggerManagers.Companion.getClass();
                LoggerManagers.getManager().logDebugException(exc, "FirebaseInstanceIdWorker: Received app instance ID failure callback.", LoggerType.LOCAL);
                return;
            default:
                // Reached by every kind not listed above.
                SegmentTracker segmentTracker = SegmentTracker.INSTANCE;
                LoggerManagers.Companion.getClass();
                LoggerManagers.getManager().logDebugException(exc, "[INFO] Braze Setup: Push token failure received.", LoggerType.LOCAL);
                return;
        }
    }

    @Override
    public void onCanceled() {
        // Only kinds 19 and 21 have their own messages; every other kind logs the push-token
        // cancel text.
        switch (this.b) {
            case 19:
                LoggerManagers.Companion.getClass();
                LoggerManagers.getManager().logDebugTo("ZendeskUtil: Received token canceled callback.", LoggerType.LOCAL);
                return;
            case 21:
                FirebaseInstanceIdBroadcastReceiver.Companion companion = FirebaseInstanceIdBroadcastReceiver.Companion;
                LoggerManagers.Companion.getClass();
                LoggerManagers.getManager().logDebugTo("FirebaseInstanceIdWorker: Received app instance ID canceled callback.", LoggerType.LOCAL);
                return;
            default:
                SegmentTracker segmentTracker = SegmentTracker.INSTANCE;
                LoggerManagers.Companion.getClass();
                LoggerManagers.getManager().logDebugTo("[INFO] Braze Setup: Push token cancel received.", LoggerType.LOCAL);
                return;
        }
    }

    @Override
    public void a(Object obj) {
        // Ignores the kind. A null result passes the cast, and any non-Void object throws
        // ClassCastException.
        Void result = (Void) obj;
        ActivityUpdateWorker.Companion companion = ActivityUpdateWorker.Companion;
        LoggerManagers.Companion.getClass();
        LoggerManager.DefaultImpls.logEventWithDefaults(LoggerManagers.getManager(), LogLevel.Info, "ActivityTransition Client Successfully Registered", MapsKt.mapOf(new Pair("Reason", "ActivityRecognition.getClient successfully registered")));
    }

    @Override
    public Object get() {
        // Kind 5 builds a new OkHttpClient on every call, so two calls never return the same
        // client; any other kind throws IllegalStateException with no message.
        switch (this.b) {
            case 5:
                return new OkHttpClient();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public Object apply(Object obj) {
        switch (this.b) {
            case 25:
                // The join keeps only contexts that have at least one event, and DISTINCT drops
                // repeats when a context has several events. Columns are read by position, so the
                // select order must match the indexes used below; column 0 is selected but never
                // read.
                Cursor rawQuery = ((SQLiteDatabase) obj).rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
                ArrayList arrayList;
                try {
                    Cursor cursor = rawQuery;
                    arrayList = new ArrayList<>();
                    // Each row becomes one built context; an empty result gives an empty list.
                    while (cursor.moveToNext()) {
                        io.ktor.client.plugins.api.c builder = j.a();
                        builder.t(cursor.getString(1));
                        builder.e = com.google.android.datatransport.runtime.util.a.b(cursor.getInt(2));
                        String extras = cursor.getString(3);
                        // A null extras column stays null; otherwise the stored Base64 text is
                        // decoded back to bytes, and malformed text makes decode throw
                        // IllegalArgumentException.
                        builder.d_2 = extras == null ? null : Base64.decode(extras, 0);
                        arrayList.add(builder.k());
                    }
                } finally {
                    // Closes the cursor even when building a row throws.
                    rawQuery.close();
                }
                return arrayList;
            default:
                // Any other kind treats the argument as a Cursor and returns whether it has any
                // rows, boxed to Boolean. This branch does not close the cursor, so closing it
                // stays with the caller.
                return ((Cursor) obj).getCount() > 0;
        }
    }

    @Override
    public com.google.crypto.tink.c b(u serialization) throws GeneralSecurityException {
        // Kind 28 parses AES-EAX and every other kind parses AES-GCM. A wrong type URL throws
        // IllegalArgumentException before the try, so it is not wrapped in
        // GeneralSecurityException.
        switch (this.b) {
            case 28:
                if (!((String) serialization.b_3).equals("type.googleapis.com/google.crypto.tink.AesEaxKey")) {
                    throw new IllegalArgumentException("Wrong type URL in call to AesEaxParameters.parseParameters");
                }
                try {
                    AesEaxKey key = AesEaxKey.parseFrom((ByteString) serialization.d_2, ExtensionRegistryLite.getEmptyRegistry());
                    // Any version other than 0 is refused before the key material is looked at.
                    if (key.getVersion() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    int size = key.getKeyValue().size();
                    // The key length in bytes must be 16, 24 or 32; a 20-byte key fails with
                    // "Invalid key size 20". InvalidAlgorithmParameterException subclasses
                    // GeneralSecurityException, so it fits the throws clause.
                    if (size != 16 && size != 24 && size != 32) {
                        throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported", Integer.valueOf(size)));
                    }
                    int ivSize = key.getParams().getIvSize();
                    // EAX takes its IV size from the proto params and allows only 12 or 16. With a
                    // 32-byte key and ivSize 16, the parameters below become (32, 16, 16,
                    // variant).
                    if (ivSize != 12 && ivSize != 16) {
                        throw new GeneralSecurityException(String.format("Invalid IV size in bytes %d; acceptable values have 12 or 16 bytes", Integer.valueOf(ivSize)));
                    }
                    // The variant comes from the serialization's output prefix type, not from the
                    // proto key.
                    com.google.crypto.tink.aead.j variant = m.a((OutputPrefixType) serialization.f_2);
                    k parameters = new k(size, ivSize, 16, variant);
                    com.optimizely.ab.android.event_handler.e builder = new com.optimizely.ab.android.event_handler.e(20, false);
                    // d_2 and e_2 start null and are then filled with the wrapped key bytes and
                    // the id requirement.
                    builder.d_2 = null;
                    builder.e_2 = null;
                    builder.c_2 = parameters;
                    // toByteArray copies the bytes out of the proto ByteString before they are
                    // wrapped.
                    byte[] keyBytes = key.getKeyValue().toByteArray();
                    builder.d_2 = new J3(com.google.crypto.tink.util.a.a(keyBytes));
                    // The serialization's id requirement is carried into the key. The cast accepts
                    // null and throws ClassCastException for a non-Integer.
                    builder.e_2 = (Integer) serialization.g;
                    return builder.r();
                } catch (InvalidProtocolBufferException ex) {
                    // A protobuf parse error is rethrown as GeneralSecurityException without its
                    // cause.
                    throw new GeneralSecurityException("Parsing AesEaxcKey failed");
                }
            default:
                if (!((String) serialization.b_3).equals("type.googleapis.com/google.crypto.tink.AesGcmKey")) {
                    throw new IllegalArgumentException("Wrong type URL in call to AesGcmParameters.parseParameters");
                }
                try {
                    AesGcmKey key = AesGcmKey.parseFrom((ByteString) serialization.d_2, ExtensionRegistryLite.getEmptyRegistry());
                    if (key.getVersion() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    int size2 = key.getKeyValue().size();
                    if (size2 != 16 && size2 != 24 && size2 != 32) {
                        throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported", Integer.valueOf(size2)));
                    }
                    com.google.crypto.tink.aead.j variant = q.a((OutputPrefixType) serialization.f_2);
                    // GCM reads no IV size from the proto and fixes it at 12, with 16 as the third
                    // argument, so a 16-byte key gives (16, 12, 16, variant).
                    com.google.crypto.tink.aead.o parameters = new com.google.crypto.tink.aead.o(size2, 12, 16, variant);
                    com.optimizely.ab.event.internal.g builder = new com.optimizely.ab.event.internal.g(20, false);
                    builder.d_2 = null;
                    builder.e_2 = null;
                    builder.c_2 = parameters;
                    byte[] keyBytes = key.getKeyValue().toByteArray();
                    builder.d_2 = new J3(com.google.crypto.tink.util.a.a(keyBytes));
                    builder.e_2 = (Integer) serialization.g;
                    return builder.h();
                } catch (InvalidProtocolBufferException ex) {
                    // A malformed GCM proto ends here the same way, and its cause is dropped.
                    throw new GeneralSecurityException("Parsing AesGcmKey failed");
                }
        }
    }
}
