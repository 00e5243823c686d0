/*
 * Connects the app's referral and attribution flow to the Branch SDK. init sets up the SDK with a
 * Context, logEventToBranch forwards only event names in a fixed set, and
 * getShareAppMessageWithUrl builds link properties and asks getBranchUniversalObject for a content
 * object tagged with the current user's id. It then requests a short URL asynchronously and passes
 * the share message and URL, or two nulls on failure, to the caller's callback. Class names,
 * method names, keys and log formats are assembled at run time from code points shifted by keys
 * taken from the constant sources.
 */
package com.landemex.tracking;

import Ly.CodePointMapper;
import Ly.ConstantSource;
import Ly.CodePointReader;
import Ly.ConstantSourceU;
import Ly.ConstantSourceW;
import Ly.ConstantSourceY;

import android.content.Context;

import androidx.annotation.Nullable;

import com.landemex.core.ActiveHours;
import com.landemex.IntArithmetic;
import com.landemex.ShortArithmetic;
import com.landemex.BitArithmetic;
import com.landemex.IntArithmeticMls;
import com.landemex.models.datamodel.user.AHUserModel;
import com.landemex.models.viewmodel.ReferralsViewModel;
import com.landemex.util.AHShareUtil;
import com.landemex.IntOps;
import com.welmetor.swagger.model.AnalyticsEvent;
import com.welmetor.swagger.model.ErrorAnalyticsParameters;

import io.branch.indexing.BranchUniversalObject;
import io.branch.referral.Branch;
import io.branch.referral.BranchError;
import io.branch.referral.util.BranchEvent;
import io.branch.referral.util.ContentMetadata;
import io.branch.referral.util.LinkProperties;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import timber.log.Timber;

public class AHBranch implements AHShareUtil.ReferralAndAttributionSystem
{
    /**
     * Allow-list for logEventToBranch, matched by exact string, so entries must equal the enum
     * toString values of the events sent in.
     */
    static Set<String> branchEvents = new HashSet<String>(Arrays.asList(
            AnalyticsEvent.EVENT_REGISTRATION_COMPLETE.toString(),
            AnalyticsEvent.EVENT_ACTIVATION_SUCCESS.toString(),
            AnalyticsEvent.EVENT_FIRSTACTIVATION.toString(),
            AnalyticsEvent.EVENT_SIGNUP_ACCOUNTCREATED.toString()));

    /**
     * Reaches an ActiveHours instance and its user model through reflection, then tags the content
     * object with the user id. Any Throwable, including the unwrapped cause of a failed reflective
     * call, is rethrown unchecked through sneakyThrow, so callers get the original exception type
     * without a throws clause.
     */
    private BranchUniversalObject getBranchUniversalObject(){
        try {
            // Resolve the app instance through reflection
            short ownerKey = (short) IntArithmeticMls.mix(ConstantSourceY.value(), 28687);
            // Sized by the source's char count, which is never less than its code point count, so
            // every decoded code point has a slot.
            int[] ownerChars = new int["".length()];
            CodePointReader ownerReader = new CodePointReader("");
            int ownerLength = 0;
            while (ownerReader.hasNext()) {
                int codePoint = ownerReader.next();
                CodePointMapper mapper = CodePointMapper.of(codePoint);
                ownerChars[ownerLength] = mapper.fromValue(BitArithmetic.add(ownerKey + ownerLength, mapper.toValue(codePoint)));
                // (n & 1) + (n | 1) equals n + 1, because (a & b) + (a | b) = a + b; for n = 2
                // this gives 0 + 3 = 3.
                ownerLength = (ownerLength & 1) + (ownerLength | 1);
            }
            // A name that matches no class throws ClassNotFoundException, which reaches the outer
            // catch.
            Class<?> ownerClass = Class.forName(new String(ownerChars, 0, ownerLength));
            Class[] instanceGetterTypes = new Class[0];
            Object[] instanceGetterArgs = new Object[0];
            int seed = ConstantSourceU.value();
            // getDeclaredMethod also finds non-public methods, which is why setAccessible is
            // called before invoking it.
            Method instanceGetter = ownerClass.getDeclaredMethod(BitArithmetic.decode("",
                    (short) ((seed | 0xffff9ebd) & (~seed | ~-24899)), (short) ShortArithmetic.mix(ConstantSourceU.value(), -5382)), instanceGetterTypes);
            Object instance;
            try {
                instanceGetter.setAccessible(true);
                // The receiver is null, so the method found must be static; otherwise invoke
                // throws NullPointerException.
                instance = instanceGetter.invoke(null, instanceGetterArgs);
            } catch (InvocationTargetException e) {
                // Rethrows the real failure rather than the reflective wrapper, so sneakyThrow
                // passes the underlying exception on.
                throw e.getCause();
            }
            ActiveHours activeHours = (ActiveHours) instance;

            // Resolve the current user model through reflection
            short userClassKey = (short) (ConstantSource.value() ^ 0xffff9741);
            short userClassOffset = (short) ShortArithmetic.mix(ConstantSource.value(), -22983);
            int[] userClassChars = new int["".length()];
            CodePointReader userClassReader = new CodePointReader("");
            int userClassLength = 0;
            while (userClassReader.hasNext()) {
                int codePoint = userClassReader.next();
                CodePointMapper mapper = CodePointMapper.of(codePoint);
                int value = mapper.toValue(codePoint);
                // Each character is mix(key + index + source value, offset).
                userClassChars[userClassLength] = mapper.fromValue(IntArithmetic.mix(BitArithmetic.add(userClassKey, userClassLength) + value, userClassOffset));
                userClassLength = (userClassLength & 1) + (userClassLength | 1);
            }
            Class<?> userSourceClass = Class.forName(new String(userClassChars, 0, userClassLength));
            Class[] userGetterTypes = new Class[0];
            Object[] userGetterArgs = new Object[0];
            short methodKey = (short) ShortArithmetic.mix(ConstantSourceU.value(), -9238);
            int[] methodChars = new int["".length()];
            CodePointReader methodReader = new CodePointReader("");
            int methodLength = 0;
            while (methodReader.hasNext()) {
                int codePoint = methodReader.next();
                CodePointMapper mapper = CodePointMapper.of(codePoint);
                int value = mapper.toValue(codePoint);
                int offset = methodKey;
                int carry = methodLength;
                // Adds methodLength to methodKey without using +, via repeated XOR and shifted
                // carry; for key 5 and index 3 the passes give 6/2, 4/4, 0/8, 8/0, which is 8.
                while (carry != 0) {
                    int sum = offset ^ carry;
                    carry = (offset & carry) << 1;
                    offset = sum;
                }
                // Subtracts key + index from the source value.
                methodChars[methodLength] = mapper.fromValue(value - offset);
                int increment = 1;
                // Same carry loop with 1 as the addend, so methodLength goes up by one per code
                // point.
                while (increment != 0) {
                    int sum = methodLength ^ increment;
                    increment = (methodLength & increment) << 1;
                    methodLength = sum;
                }
            }
            // getMethod finds only public methods. It is invoked on activeHours, so the resolved
            // class must be one that activeHours is an instance of, or invoke throws
            // IllegalArgumentException.
            Method userGetter = userSourceClass.getMethod(new String(methodChars, 0, methodLength), userGetterTypes);
            Object userModel;
            try {
                userGetter.setAccessible(true);
                userModel = userGetter.invoke(activeHours, userGetterArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }

            // Use the user id as custom metadata
            final String userId = ((AHUserModel) userModel).getUserId();
            // Canonical id, title, description and image all come from ReferralsViewModel, and the
            // object uses the PRIVATE content index mode.
            final BranchUniversalObject buo = new BranchUniversalObject()
                .setCanonicalIdentifier(ReferralsViewModel.getBranchCanonicalIdentifier())
                .setTitle(ReferralsViewModel.getBranchReferralsTitle())
                .setContentDescription(ReferralsViewModel.getBranchReferralsDescription())
                .setContentImageUrl(ReferralsViewModel.getBranchImageUrl())
                .setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PRIVATE);
            ContentMetadata metadata = new ContentMetadata();
            short metadataKey = (short) IntArithmeticMls.mix(ConstantSourceU.value(), -4283);
            int[] metadataChars = new int["".length()];
            CodePointReader metadataReader = new CodePointReader("");
            int metadataLength = 0;
            while (metadataReader.hasNext()) {
                int codePoint = metadataReader.next();
                CodePointMapper mapper = CodePointMapper.of(codePoint);
                int value = mapper.toValue(codePoint);
                // Both operands start at metadataKey, so this loop doubles it; a key of 3 gives 6.
                int doubled = metadataKey;
                int carry = metadataKey;
                while (carry != 0) {
                    int sum = doubled ^ carry;
                    carry = (doubled & carry) << 1;
                    doubled = sum;
                }
                // The offset becomes 3 × key, and the next loop adds the index; for key 3 and
                // index 2 the offset is 11.
                int offset = IntOps.add(doubled, metadataKey);
                int indexCarry = metadataLength;
                while (indexCarry != 0) {
                    int sum = offset ^ indexCarry;
                    indexCarry = (offset & indexCarry) << 1;
                    offset = sum;
                }
                metadataChars[metadataLength] = mapper.fromValue(value - offset);
                metadataLength = IntOps.add(metadataLength, 1);
            }
            // Adds one custom metadata pair, the decoded key and the user id, and returns the same
            // object.
            return buo.setContentMetadata(metadata.addCustomMetadata(new String(metadataChars, 0, metadataLength), userId));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Turns SDK logging on and test mode off, then gets the auto instance for the context.
     */
    public static void init(Context context){
        Branch.enableLogging();
        Branch.disableTestMode();
        Branch.getAutoInstance(context);
    }

    /**
     * Names outside branchEvents are dropped silently.
     */
    protected static void logEventToBranch(String eventName){
        // send this event directly to branch.io
        if ( branchEvents.contains(eventName) ){
            BranchEvent event_BIO = new BranchEvent(eventName);
            // logEvent runs while this array is built, so the event is sent before the log line,
            // and its return value is the log argument.
            Object[] logArgs = {event_BIO.logEvent(ActiveHours.getContext())};
            int seed = ConstantSourceU.value();
            short key = (short) ((seed | 0xffffee01) & (~seed | ~-4607));
            int[] chars = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int i = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CodePointMapper mapper = CodePointMapper.of(codePoint);
                // Subtracts mix(2 × key, i) from each value, since (key & key) + (key | key)
                // equals key + key.
                chars[i] = mapper.fromValue(mapper.toValue(codePoint) - IntArithmetic.mix((key & key) + (key | key), i));
                i++;
            }
            Timber.d(new String(chars, 0, i), logArgs);
        }
    }

    @Override
    public void getShareAppMessageWithUrl(Context caller, boolean addChannelTagWithUser, ReferralSourceTag referralSourceTag, final AHShareUtil.ShareAppMessageWithUrlGenerator callbacks, @Nullable String referringUserId){

        // The share destination tag and the caller's source tag are both added, so generated links
        // carry two tags.
        final LinkProperties lp = new LinkProperties()
                .setFeature(ShortArithmetic.decode("", (short) ShortArithmetic.mix(ConstantSource.value(), -19742)))
                .setCampaign(ReferralsViewModel.getBranchReferralsCampaignId())
                .addTag(ReferralDestinationTag.Share.getValue())
                .addTag(referralSourceTag.getValue());

        // A channel is set only when the caller asks for it.
        if(addChannelTagWithUser) lp.setChannel(IntOps.decodePair("", (short) (ConstantSourceW.value() ^ 0x7c4b), (short) IntArithmeticMls.mix(ConstantSourceW.value(), 21872)));
        // With no referring user id, no alias is set on the link.
        if(referringUserId != null) lp.setAlias(referringUserId);

        getBranchUniversalObject()
                .generateShortUrl(caller, lp, new Branch.BranchLinkCreateListener() {
                    @Override
                    public void onLinkCreate(String url, BranchError error) {
                        if(error == null) {
                            Object[] logArgs = {url};
                            short offset = (short) ShortArithmetic.mix(ConstantSourceY.value(), 3149);
                            short key = (short) IntArithmeticMls.mix(ConstantSourceY.value(), 1138);
                            int[] chars = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int i = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.next();
                                CodePointMapper mapper = CodePointMapper.of(codePoint);
                                // Subtracts offset + i, and the carry loop below then adds the
                                // key.
                                int shifted = mapper.toValue(codePoint) - (offset + i);
                                int carry = key;
                                while (carry != 0) {
                                    int sum = shifted ^ carry;
                                    carry = (shifted & carry) << 1;
                                    shifted = sum;
                                }
                                chars[i] = mapper.fromValue(shifted);
                                i++;
                            }
                            Timber.i(new String(chars, 0, i), logArgs);
                            String message = ReferralsViewModel.getShareBranchMessage();
                            // On success the message comes from ReferralsViewModel and goes with
                            // the new URL.
                            callbacks.onShareAppMessageWithUrl(message, url);

                        } else {
                            ErrorAnalyticsParameters p = new ErrorAnalyticsParameters();
                            // The error report is a decoded prefix followed by the BranchError
                            // text, sent as ERROR_OPERATIONAL.
                            p.setMessage(IntArithmeticMls.decode("", (short) ShortArithmetic.mix(ConstantSourceU.value(), -16522)) + error.toString());
                            AHTracking.logEvent(AnalyticsEvent.ERROR_OPERATIONAL, p);

                            // Both arguments are null on failure, so the callback must handle
                            // nulls.
                            callbacks.onShareAppMessageWithUrl(null, null);
                        }
                    }
                });
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is rethrown as is. The
        // RuntimeException return type lets callers write throw sneakyThrow(x) so the compiler
        // sees the path end.
        throw (T) thrown;
    }
}
