/*
 * Builds an authenticated request for a caller-supplied API path and returns the result or an
 * error through Volley listeners. fetchUrl first gets the current user model through two
 * reflective calls: a static accessor on a class loaded by name, then an instance getter on what
 * that accessor returns. It then reads an installation id and the app version name. These values
 * and one fixed value become request headers whose names, like the content type and HTTP method,
 * are built from code points at runtime. The shared ApiInvoker sends the request, and any
 * throwable not handled along the way escapes unchecked through sneakyThrow.
 */
package com.landemex.actions;

import codec.CodePointMapper;
import codec.ConstantSource;
import codec.CodePointReader;
import codec.FirstConstantSource;
import codec.SecondConstantSource;
import codec.ThirdConstantSource;

import com.landemex.core.ActiveHours;
import com.landemex.IntArithmetic;
import com.landemex.ShortArithmetic;
import com.landemex.BitArithmetic;
import com.landemex.IntArithmeticHelper;
import com.landemex.models.DeviceInfo;
import com.landemex.models.datamodel.user.AHUserModel;
import com.landemex.util.AHAppVersionCode;
import com.landemex.IntOps;
import com.welmetor.swagger.ApiException;
import com.welmetor.swagger.ApiInvoker;
import com.welmetor.swagger.Pair;
import com.welmetor.swagger.api.JsonUtilNativeAPI;
import com.welmetor.swagger.api.NativeAPI;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.entity.mime.MultipartEntityBuilder;

/**
 *  Fetches the given API path with the user's session headers and deserializes the response
 *  into the given class.
 */
public class AHDefaultApi extends NativeAPI{
    /**
     * Returns before the response arrives; the invoker calls responseListener with an instance of
     * aliasedClass on success, or calls errorListener once with a VolleyError.
     */
    public static <T> void fetchUrl(String apiPath,  final Response.Listener<T> responseListener,
                                       final Response.ErrorListener errorListener, final Class<T> aliasedClass) {
        try {
            ApiInvoker invoker = ApiInvoker.getInstance();
            StringBuilder authValue = new StringBuilder()
                    .append(IntOps.decode("", (short) BitArithmetic.mix(ThirdConstantSource.value(), 20406)));

            // Header names, values and accessors are decoded at runtime
            Class<?> accessorClass = Class.forName(IntArithmeticHelper.decode("",
                    (short) ShortArithmetic.mix(FirstConstantSource.value(), -32760)));
            Class[] accessorParameterTypes = new Class[0];
            Object[] accessorArguments = new Object[0];
            int nameSeed = ConstantSource.value();
            // The expression (s | c) & (~s | ~c) equals s ^ c, so nameKey is the seed XORed with a
            // constant and truncated to 16 bits.
            short nameKey = (short) ((nameSeed | 0xffffd7c6) & (~nameSeed | ~-10298));
            // Each code point read produces one output slot, and a string never has fewer chars
            // than code points, so an array sized by char length cannot overflow.
            int[] nameChars = new int["".length()];
            CodePointReader nameReader = new CodePointReader("");
            int nameLength = 0;
            while (nameReader.hasMore()) {
                int codePoint = nameReader.nextCodePoint();
                CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                int index = mapper.toIndex(codePoint);
                // offset combines nameKey with itself, then the loop below adds the current
                // position to it.
                int offset = IntOps.add(nameKey, nameKey);
                int carry = nameLength;
                // Adds carry into offset without +: XOR gives the sum without carries and the
                // shifted AND gives the carries, repeated until none remain. Example: offset 6,
                // carry 3 gives 5 and 4, then 1 and 8, then 9 and 0, ending at 9.
                while (carry != 0) {
                    int partial = offset ^ carry;
                    carry = (offset & carry) << 1;
                    offset = partial;
                }
                // The mapper's index is shifted back by the position-dependent offset and mapped
                // back into the same code point range.
                nameChars[nameLength] = mapper.fromIndex(index - offset);
                // (n & 1) + (n | 1) equals n + 1 because a + b = (a & b) + (a | b); for n = 2 this
                // is 0 + 3 = 3.
                nameLength = (nameLength & 1) + (nameLength | 1);
            }
            Method staticAccessor = accessorClass.getDeclaredMethod(new String(nameChars, 0, nameLength), accessorParameterTypes);
            Object activeHoursObject;
            try {
                // setAccessible lets a non-public accessor be called. Unwrapping
                // InvocationTargetException rethrows the accessor's own exception, which the outer
                // catch then passes on unchanged.
                staticAccessor.setAccessible(true);
                activeHoursObject = staticAccessor.invoke(null, accessorArguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // A returned object of any other type throws ClassCastException here, which also ends
            // in the outer catch.
            ActiveHours activeHours = (ActiveHours) activeHoursObject;
            short classKey = (short) ShortArithmetic.mix(FirstConstantSource.value(), -22928);
            int[] classChars = new int["".length()];
            CodePointReader classReader = new CodePointReader("");
            int classLength = 0;
            while (classReader.hasMore()) {
                int codePoint = classReader.nextCodePoint();
                CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                int index = mapper.toIndex(codePoint);
                // Each output code point combines the key with itself, then with the position,
                // then with the mapped index.
                classChars[classLength] = mapper.fromIndex(IntArithmetic.combine(IntArithmetic.combine(IntArithmetic.combine(classKey, classKey), classLength), index));
                classLength = BitArithmetic.add(classLength, 1);
            }
            Class<?> ownerClass = Class.forName(new String(classChars, 0, classLength));
            Class[] getterParameterTypes = new Class[0];
            Object[] getterArguments = new Object[0];
            // getMethod finds only public methods, including inherited ones, unlike the
            // getDeclaredMethod lookup above.
            Method instanceAccessor = ownerClass.getMethod(IntOps.decodePair("", (short) (SecondConstantSource.value() ^ 0x2526), (short) IntArithmeticHelper.mix(SecondConstantSource.value(), 25297)),
                    getterParameterTypes);
            Object userModelObject;
            try {
                instanceAccessor.setAccessible(true);
                // The getter runs on the ActiveHours object, and its result must be an AHUserModel
                // for the cast on the next line.
                userModelObject = instanceAccessor.invoke(activeHours, getterArguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }

            // StringBuilder.append writes the text "null" when the token is null, so the header
            // value is built either way.
            String mrdid = authValue.append(((AHUserModel) userModelObject).getAccessToken()).toString();
            if (mrdid == null){
                short tokenKey = (short) (FirstConstantSource.value() ^ 0xffffb1e0);
                short tokenMask = (short) (FirstConstantSource.value() ^ 0xffff9a9a);
                int[] tokenChars = new int["".length()];
                CodePointReader tokenReader = new CodePointReader("");
                int tokenLength = 0;
                while (tokenReader.hasMore()) {
                    int codePoint = tokenReader.nextCodePoint();
                    CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                    tokenChars[tokenLength] = mapper.fromIndex(IntOps.add(mapper.toIndex(codePoint) - (tokenKey + tokenLength), tokenMask));
                    int step = 1;
                    while (step != 0) {
                        int partial = tokenLength ^ step;
                        step = (tokenLength & step) << 1;
                        tokenLength = partial;
                    }
                }
                String message = new String(tokenChars, 0, tokenLength);
                ApiException e = new ApiException(400, message);
                VolleyError error = new VolleyError(message, e);
            }

            // The installation id becomes the value of the second header below.
            String mrdDeviceId = DeviceInfo.getKeyInstallationId();
            if (mrdDeviceId == null){
                short deviceKey = (short) ShortArithmetic.mix(ThirdConstantSource.value(), 4707);
                int[] deviceChars = new int["".length()];
                CodePointReader deviceReader = new CodePointReader("");
                int deviceLength = 0;
                while (deviceReader.hasMore()) {
                    int codePoint = deviceReader.nextCodePoint();
                    CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                    int index = mapper.toIndex(codePoint);
                    int offset = IntArithmetic.combine(IntArithmetic.combine(deviceKey, deviceKey), deviceKey);
                    deviceChars[deviceLength] = mapper.fromIndex(BitArithmetic.add((offset & deviceLength) + (offset | deviceLength), index));
                    int step = 1;
                    while (step != 0) {
                        int partial = deviceLength ^ step;
                        step = (deviceLength & step) << 1;
                        deviceLength = partial;
                    }
                }
                String message = new String(deviceChars, 0, deviceLength);
                ApiException e = new ApiException(400, message);
                VolleyError error = new VolleyError(message, e);
            }

            // The version name becomes the value of the third header below.
            String adid = AHAppVersionCode.getVersionName();
            if (adid == null){
                String message = IntArithmetic.decode("",
                        (short) ShortArithmetic.mix(FirstConstantSource.value(), -25882));
                ApiException e = new ApiException(400, message);
                VolleyError error = new VolleyError(message, e);
            }

            // The query and form collections stay empty, so the request carries its data only in
            // headers.
            ArrayList<Pair> queryParams = new ArrayList<Pair>();
            Map<String, String> headerParams = new HashMap<String, String>();
            HashMap<String, String> formParams = new HashMap<String, String>();

            String mrdidValue = ApiInvoker.parameterToString(mrdid);
            int headerSeed = SecondConstantSource.value();
            // Same XOR identity as nameKey: headerKey is the seed XORed with a constant.
            short headerKey = (short) ((headerSeed | 0x2e18) & (~headerSeed | ~11800));
            short headerMask = (short) (SecondConstantSource.value() ^ 0x6286);
            int[] headerChars = new int["".length()];
            CodePointReader headerReader = new CodePointReader("");
            int headerLength = 0;
            while (headerReader.hasMore()) {
                int codePoint = headerReader.nextCodePoint();
                CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                // Each char is its mapped index minus (headerKey + position) minus headerMask, so
                // each position shifts by a different amount.
                headerChars[headerLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (headerKey + headerLength) - headerMask);
                int step = 1;
                // Adds one to headerLength with the same XOR and carry loop used above.
                while (step != 0) {
                    int partial = headerLength ^ step;
                    step = (headerLength & step) << 1;
                    headerLength = partial;
                }
            }
            // First header: the decoded name mapped to the prefix plus access token.
            headerParams.put(new String(headerChars, 0, headerLength), mrdidValue);
            String mrdDeviceIdValue = ApiInvoker.parameterToString(mrdDeviceId);
            // Second header: a decoded name mapped to the installation id.
            headerParams.put(IntArithmetic.decodePair("", (short) BitArithmetic.mix(ConstantSource.value(), -2931), (short) ShortArithmetic.mix(ConstantSource.value(), -12763)),
                    mrdDeviceIdValue);
            String adidValue = ApiInvoker.parameterToString(adid);
            int adidSeed = ConstantSource.value();
            // Third header: a decoded name mapped to the app version name.
            headerParams.put(IntOps.decode("", (short) ((adidSeed | 0xffffa664) & (~adidSeed | ~-22940))), adidValue);
            // The fourth header's value is a decoded string, not something read from the user or
            // the device.
            String extraValue = ApiInvoker.parameterToString(IntArithmeticHelper.decode("", (short) IntArithmeticHelper.mix(FirstConstantSource.value(), -11289)));
            int extraSeed = ConstantSource.value();
            headerParams.put(ShortArithmetic.decode("", (short) (~-9213 & extraSeed | ~extraSeed & ~0x23fc)), extraValue);

            short contentTypeKey = (short) BitArithmetic.mix(ConstantSource.value(), -8991);
            int[] contentTypeChars = new int["".length()];
            CodePointReader contentTypeReader = new CodePointReader("");
            int contentTypeLength = 0;
            while (contentTypeReader.hasMore()) {
                int codePoint = contentTypeReader.nextCodePoint();
                CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                int index = mapper.toIndex(codePoint);
                int offset = BitArithmetic.add(contentTypeKey, contentTypeKey);
                // Because (a & b) + (a | b) = a + b, each char comes from offset + position +
                // index.
                contentTypeChars[contentTypeLength] = mapper.fromIndex(BitArithmetic.add((offset & contentTypeLength) + (offset | contentTypeLength), index));
                contentTypeLength = IntOps.add(contentTypeLength, 1);
            }
            // The array holds exactly one entry, so the content type that is sent is the one just
            // decoded.
            String[] contentTypes = new String[1];
            String contentType = new String(contentTypeChars, 0, contentTypeLength);
            contentTypes[0] = contentType;
            if (contentTypes.length > 0)
                contentType = contentTypes[0];

            HttpEntity httpEntity = null;

            // When the content type starts with the decoded prefix, a multipart entity with no
            // parts becomes the body; otherwise httpEntity stays null and no body entity is
            // passed.
            int multipartSeed = FirstConstantSource.value();
            if (contentType.startsWith(IntOps.decodePair("",
                    (short) ((multipartSeed | 0xffff84ee) & (~multipartSeed | ~-31506)), (short) IntArithmeticHelper.mix(FirstConstantSource.value(), -10223)))) {
                MultipartEntityBuilder builder = MultipartEntityBuilder.create();

                httpEntity = builder.build();
            }

            // authentication setting
            String[] authNames = new String[]{};

            // The HTTP method string is decoded from two keys, both taken from
            // FirstConstantSource.
            int methodSeed = FirstConstantSource.value();
            String method = BitArithmetic.decodePair("", (short) (~-29243 & methodSeed | ~methodSeed & ~0x723a), (short) IntArithmeticHelper.mix(FirstConstantSource.value(), -20209));

            try {
                // The success callback receives the raw response string and turns it into T
                // itself.
                invoker.invokeAPI(apiPath, "", method, queryParams, httpEntity, headerParams, formParams, contentType , authNames, new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try{
                            // A parse failure becomes a VolleyError, so the caller sees one error
                            // path for both bad payloads and failed requests.
                            final T successClass = ApiInvoker.deserialize(response, "", aliasedClass, new JsonUtilNativeAPI());
                            responseListener.onResponse(successClass);
                        } catch (ApiException e) {
                            VolleyError error = new VolleyError(e);
                            errorListener.onErrorResponse(error);
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Transport and HTTP errors from Volley are forwarded unchanged.
                        errorListener.onErrorResponse(error);
                    }
                });
            } catch (ApiException e) {
                // An ApiException thrown while the request is being set up is reported through the
                // same listener, not thrown to the caller.
                VolleyError error = new VolleyError(e);
                errorListener.onErrorResponse(error);
            }
        } catch (Throwable thrown) {
            // Reflection failures, unwrapped accessor exceptions, casts and any other throwable
            // reach the caller unchanged and unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        // The cast to E is erased at runtime, so no ClassCastException occurs and checked
        // exceptions pass through without being declared. The method never returns normally; the
        // RuntimeException return type only lets a caller write throw sneakyThrow(t).
        throw (E) thrown;
    }

}
