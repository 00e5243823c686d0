/*
 * Models a list of employer entries that can be built from JSON or passed between Android
 * components as a Parcelable. fetch reads an array from the given object and turns each element
 * into an EmployerInfo holding an id and a name, using lenient opt lookups. Parceling writes the
 * list with writeTypedList, and the Parcel constructor reads it back through EmployerInfo.CREATOR.
 * The JSON key texts and TAG are assembled at runtime from code points.
 */
package com.landemex.models;

import decoding.CodePointMapper;
import decoding.ConstantSource;
import decoding.CodePointReader;
import decoding.SeedConstantSource;

import android.os.Parcel;
import android.os.Parcelable;

import com.landemex.BitArithmetic;
import com.landemex.MixedArithmetic;
import com.landemex.IntOps;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AHEmployerChoice implements Parcelable {
    /**
     * Set once in the static block at class load; it is not part of the parcel or the JSON.
     */
    private static final String TAG;
    /**
     * Null after the no-argument constructor; fetch and the Parcel constructor replace it with a
     * new list.
     */
    private List<EmployerInfo> employerInfo;

    static {
        // The tag text is decoded code point by code point at class load
        short key = (short) BitArithmetic.mix(ConstantSource.value(), -19053);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CodePointMapper mapper = CodePointMapper.of(codePoint);
            int value = mapper.decode(codePoint);
            int sum = key;
            int carry = key;
            // Adds key to sum by carrying bits
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // (sum & length) + (sum | length) equals sum + length; for example, sum 4 and length 3
            // give 0 + 7 = 7, which is then added to value.
            codes[length] = mapper.encode((sum & length) + (sum | length) + value);
            length = IntOps.add(length, 1);
        }
        TAG = new String(codes, 0, length);
    }

    public static class EmployerInfo implements Parcelable {

        private int EmployerId;
        private String EmployerName;

        public EmployerInfo(){
        }

        /**
         * Fields are read in the order writeToParcel writes them, int then string; changing one
         * order without the other corrupts unparceling.
         */
        public EmployerInfo(Parcel in) {
            EmployerId = in.readInt();
            EmployerName = in.readString();
        }

        public static final Creator<EmployerInfo> CREATOR = new Creator<EmployerInfo>() {
            @Override
            public EmployerInfo createFromParcel(Parcel in) {
                return new EmployerInfo(in);
            }

            @Override
            public EmployerInfo[] newArray(int size) {
                return new EmployerInfo[size];
            }
        };

        public static EmployerInfo fetch(JSONObject object) throws JSONException {
            EmployerInfo info = new EmployerInfo();
            // optInt yields 0 when the key is missing or not numeric, so an absent id does not
            // throw.
            info.EmployerId = object.optInt(MixedArithmetic.decode("", (short) (SeedConstantSource.value() ^ 0x6a90)));
            // The key text is decoded code point by code point
            short key = (short) BitArithmetic.mix(ConstantSource.value(), -4660);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CodePointMapper mapper = CodePointMapper.of(codePoint);
                int value = mapper.decode(codePoint);
                // Example: key 3 gives doubledKey 6; at length 1, (6 & 1) + (6 | 1) = 0 + 7 = 7 is
                // subtracted from value.
                int doubledKey = key + key;
                codes[length] = mapper.encode(value - ((doubledKey & length) + (doubledKey | length)));
                length = (length & 1) + (length | 1);
            }
            // optString returns a default instead of throwing when the key is absent.
            info.EmployerName = object.optString(new String(codes, 0, length));
            return info;
        }

        public int getEmployerId() {
            return EmployerId;
        }

        public String getEmployerName() {
            return EmployerName;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(EmployerId);
            dest.writeString(EmployerName);
        }
    }

    public AHEmployerChoice(){

    }

    public AHEmployerChoice(Parcel in) {
        employerInfo = new ArrayList<>();
        // readTypedList fills the fresh list through EmployerInfo.CREATOR, matching writeTypedList
        // in writeToParcel.
        in.readTypedList(employerInfo, EmployerInfo.CREATOR);
    }

    public static final Creator<AHEmployerChoice> CREATOR = new Creator<AHEmployerChoice>() {
        @Override
        public AHEmployerChoice createFromParcel(Parcel in) {
            return new AHEmployerChoice(in);
        }

        @Override
        public AHEmployerChoice[] newArray(int size) {
            return new AHEmployerChoice[size];
        }
    };

    public static AHEmployerChoice fetch(JSONObject object) throws JSONException {
        AHEmployerChoice choice = new AHEmployerChoice();
        choice.employerInfo = new ArrayList<>();

        // Two seeds are read separately, one for each short argument below.
        int firstSeed = ConstantSource.value();
        int secondSeed = ConstantSource.value();
        JSONArray array = object.optJSONArray(IntOps.decode("", (short) (~-13442 & firstSeed | ~firstSeed & ~0x3481),
                (short) (~-1678 & secondSeed | ~secondSeed & ~0x68d)));
        // optJSONArray gives null for a missing or non-array key, and in that case the result
        // keeps an empty list.
        if (array != null){
            for (int i = 0; i < array.length(); i++) {
                // getJSONObject throws JSONException for an element that is not an object, and
                // that exception leaves fetch.
                JSONObject jsonObject = array.getJSONObject(i);
                choice.employerInfo.add(EmployerInfo.fetch(jsonObject));
            }
        }
        return choice;
    }

    /**
     * Returns the field itself, so changes made by callers affect this object; it is null if built
     * with the no-argument constructor.
     */
    public List<EmployerInfo> getEmployerInfo() {
        return employerInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each element is written with its own writeToParcel, in the order that readTypedList
        // expects.
        dest.writeTypedList(employerInfo);
    }
}
