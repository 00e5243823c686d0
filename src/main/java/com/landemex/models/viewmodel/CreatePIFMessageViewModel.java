/*
 * Prepares the texts for composing a PIF message and posts the chosen message to a chain link. The
 * main constructor takes every label, the default messages, the length limit and the editing flag
 * from CreatePIFMessageStringsDataModel's static fields, and puts the current user's name into the
 * headline and each default message. The personalised messages stay index-aligned with their
 * format strings, which getPIFMessageForAnalytics uses to map a chosen message back to its
 * template. sendPifMessage posts through NativeAPI using the chain and link ids given at
 * construction, and the parcel methods carry all fields in one fixed order.
 */
package com.landemex.models.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;
import timber.log.Timber;

import com.landemex.models.datamodel.CreatePIFMessageStringsDataModel;
import com.welmetor.swagger.api.NativeAPI;
import com.welmetor.swagger.model.PIFMessage;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.List;

public class CreatePIFMessageViewModel extends SocialFeedViewModel implements Parcelable {

    /**
     * Templates that still hold the name placeholder; entry i is the source of defaultPIFMessages
     * entry i.
     */
    private List<String> defaultPIFMessageFormatStrings = new ArrayList<>();
    private List<String> defaultPIFMessages = new ArrayList<>();
    private String headlineText;
    private String buttonText;
    private String socialListHeadlineText;
    private String messageSelectionLabelText;
    private int pifChainId;
    private int pifLinkId;
    private String getLastPIFUserName;
    private Number messageMaxCharacters;
    private boolean editMessagingEnabled;


    public CreatePIFMessageViewModel(int pifChainId, int pifLinkId, String currentUserName) {
        this.pifChainId = pifChainId;
        this.pifLinkId = pifLinkId;
        CreatePIFMessageStringsDataModel pifMsgStrings = new CreatePIFMessageStringsDataModel();
        defaultPIFMessages = initializeDefaultPifMessages(pifMsgStrings, currentUserName);
        // String.replace swaps every occurrence of the placeholder. currentUserName must not be
        // null, since replace throws NullPointerException on a null replacement.
        headlineText = CreatePIFMessageStringsDataModel.headlineTextFormat
                .replace(CreatePIFMessageStringsDataModel.nameFormat, currentUserName);
        buttonText = CreatePIFMessageStringsDataModel.buttonText;
        socialListHeadlineText = CreatePIFMessageStringsDataModel.socialHeadline;
        messageSelectionLabelText = CreatePIFMessageStringsDataModel.createMessageHeadline;
        messageMaxCharacters = CreatePIFMessageStringsDataModel.pifMessageMaxCharacters;
        editMessagingEnabled = CreatePIFMessageStringsDataModel.pifMessageEditingEnabled;
    }

    /** Prepare Strings to be displayed to the user
     * @param sourceData {CreatePIFMessageStringsDataModel}
     * @param currentUserName {String}
     * @return default PIF Message list
     */
    private List<String> initializeDefaultPifMessages(CreatePIFMessageStringsDataModel sourceData, String currentUserName) {
        // Keeps a reference to the data model's own list rather than a copy;
        // getPIFMessageForAnalytics indexes into it.
        defaultPIFMessageFormatStrings = CreatePIFMessageStringsDataModel.pifDefaultMessages;
        List<String> processedPifMsgStrings = new ArrayList<>();
        // Order is kept, so templates T0 and T1 give [T0 with name, T1 with name], and index 1 in
        // either list refers to the same message.
        for (String item : defaultPIFMessageFormatStrings) {
            String tempPifDefaultMsg = item.replace(CreatePIFMessageStringsDataModel.nameFormat, currentUserName);
            // name placeholder replaced with currentUserName
            processedPifMsgStrings.add(tempPifDefaultMsg);
        }
        return processedPifMsgStrings;
    }

    public String getSocialListHeadlineText() { return socialListHeadlineText; }

    public String getHeadlineText() { return headlineText; }

    public String getButtonText() { return buttonText; }

    public String getMessageSelectionLabelText() { return messageSelectionLabelText; }

    public List<String> getDefaultPIFMessages() { return defaultPIFMessages; }

    public Number getMessageMaxCharacters() { return messageMaxCharacters; }

    public boolean getEditMessagingEnabled() { return editMessagingEnabled; }

    /** When selected message from list, swap full string with the generic format string for analytics
     * @param selectedPIFMsg {String} - empty vs custom vs pre-selected
     * @return format string for a default message, otherwise the given String
     */
    public String getPIFMessageForAnalytics(String selectedPIFMsg) {
        // A null or custom text is not in the list and is returned unchanged. If two defaults
        // render to the same text, indexOf picks the first, so the earlier template is reported.
        if(defaultPIFMessages.contains(selectedPIFMsg)) {
            int selectedMsgIndex = defaultPIFMessages.indexOf(selectedPIFMsg);
            return defaultPIFMessageFormatStrings.get(selectedMsgIndex);
        }
        return selectedPIFMsg; // custom or empty/null
    }

    public void sendPifMessage(PIFMessage message) {
        // A new NativeAPI is built for each send, and the call reports back only through the two
        // listeners below.
        NativeAPI api = new NativeAPI();

        // Success needs no handling here; the response body is ignored.
        Response.Listener<String> successListener = new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
            }
        };
        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Failures are only logged, so the caller is not told about them.
                Timber.e(error, "Failed to post PIF chain link message");
            }
        };

        api.postPIFChainLinkMessage(pifChainId, pifLinkId, message, successListener, errorListener);
    }

    // Parcelable
    public CreatePIFMessageViewModel(Parcel in) {
        // Both lists start as empty ArrayLists from their field initialisers, and readList appends
        // into them. The reads must follow writeToParcel's order exactly.
        in.readList(defaultPIFMessageFormatStrings, String.class.getClassLoader());
        in.readList(defaultPIFMessages, String.class.getClassLoader());
        headlineText = in.readString();
        buttonText = in.readString();
        socialListHeadlineText = in.readString();
        messageSelectionLabelText = in.readString();
        pifChainId = in.readInt();
        pifLinkId = in.readInt();
        getLastPIFUserName = in.readString();
        // Written with writeSerializable, so the concrete Number type, such as Integer, comes back
        // as it was.
        messageMaxCharacters = (Number) in.readSerializable();
        // The boolean travels as one byte, 1 for true and 0 for false.
        editMessagingEnabled = in.readByte() != 0;
    }

    public static final Creator<CreatePIFMessageViewModel> CREATOR = new Creator<CreatePIFMessageViewModel>() {
        @Override
        public CreatePIFMessageViewModel createFromParcel(Parcel in) {
            return new CreatePIFMessageViewModel(in);
        }

        @Override
        public CreatePIFMessageViewModel[] newArray(int size) {
            return new CreatePIFMessageViewModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeList(defaultPIFMessageFormatStrings);
        out.writeList(defaultPIFMessages);
        out.writeString(headlineText);
        out.writeString(buttonText);
        out.writeString(socialListHeadlineText);
        out.writeString(messageSelectionLabelText);
        out.writeInt(pifChainId);
        out.writeInt(pifLinkId);
        out.writeString(getLastPIFUserName);
        out.writeSerializable(messageMaxCharacters);
        out.writeByte((byte) (editMessagingEnabled ? 1 : 0));
    }
}
