/*
 * Holds SDK-wide configuration in one lazily created singleton that the rest of the SDK reads
 * through getters. Either init(Persona) or init(List) must succeed before startCaldavan, which
 * otherwise throws. The single-persona form also gives the session a fresh random uniqueID and
 * configures the shared ApiClient with that persona's apiKey, while the list form only stores the
 * list. startCaldavan launches CaldavanUiActivity, attach records that screen and stopCaldavan
 * finishes it. FormSettings and Persona are built through nested Builders, and CaldavanSdkCallBack
 * supplies overridable default handling for call, chat, community and custom support options.
 */
package com.caldavan.sdk.config;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.caldavan.sdk.util.ContactFormChecker;
import com.caldavan.sdk.util.ContextUtils;
import com.caldavan.sdk.InvalidConfigException;
import com.caldavan.sdk.model.CommunitySupportOption;
import com.caldavan.sdk.model.PhoneSupportOption;
import com.caldavan.sdk.model.PreForm;
import com.caldavan.sdk.model.SupportOption;
import com.caldavan.sdk.network.api.ApiClient;
import com.caldavan.sdk.presentation.ui.activity.CaldavanUiActivity;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class CaldavanSdk {

    /**
     * Created on first getInstance under the class lock and dropped by clear(). Every other field
     * lives on this object, so clearing resets all of them for the next getInstance.
     */
    private static CaldavanSdk ourInstance;
    private Persona persona;
    private List<Persona> personas;
    /**
     * Starts as the no-argument FormSettings, so getFormSettings returns a usable object unless
     * setFormSettings(null) is called.
     */
    private FormSettings formSettings = new FormSettings();
    /**
     * Assigned only by init(Persona), with a new random UUID on each accepted call; it stays null
     * when only the list form of init has run.
     */
    private String uniqueID;

    private boolean isDevEnvironment = false;
    /**
     * Set by attach, released by clearInstance and finished by stopCaldavan.
     */
    private Activity caldavanActivity;
    private String description;

    @Nullable
    private CaldavanSdkCallBack caldavanSdkCallback;

    private String supportEmailId;

    private String formIdSelected;

    private CaldavanSdk() {

    }

    /**
     * Callers still holding the old object keep its state; only later getInstance calls see a
     * fresh one with default settings.
     */
    public static void clear() {
        ourInstance = null;
    }

    public static CaldavanSdk getInstance() {
        synchronized (CaldavanSdk.class) {
            if (ourInstance == null) {
                ourInstance = new CaldavanSdk();
            }
            return ourInstance;
        }
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so apiKey and orgId must each hold at
     * least one character; buttonText and connectorIdForTicketCreation are not checked.
     */
    private boolean isPersonaValid(Persona persona) {
        return persona != null && !TextUtils.isEmpty(persona.apiKey)
                && !TextUtils.isEmpty(persona.orgId);
    }

    /**
     * The list must first pass ContactFormChecker.isNotEmpty, and then every element must pass the
     * single-persona check. The loop stops at the first failure, so a list of a valid persona
     * followed by one missing orgId yields false.
     */
    private boolean isPersonaValid(List<Persona> personaList) {
        boolean isPersonaValid = ContactFormChecker.isNotEmpty(personaList);
        if (isPersonaValid) {
            for (Persona persona : personaList) {
                isPersonaValid = isPersonaValid(persona);
                if (!isPersonaValid) {
                    break;
                }
            }
        }
        return isPersonaValid;
    }

    /**
     * Only a CaldavanUiActivity is kept, so stopCaldavan() can only ever finish that screen. Any other
     * activity throws before the field changes.
     */
    public void attach(Activity caldavanActivity) {
        if (!(caldavanActivity instanceof CaldavanUiActivity)) {
            throw new IllegalStateException(
                    "Can't attach " + caldavanActivity.getLocalClassName()
                            + "it should be CaldavanUiActivity");
        }
        this.caldavanActivity = caldavanActivity;
    }


    /**
     * Only drops the activity reference, without finishing the screen or resetting the singleton;
     * stopCaldavan then does nothing until attach runs again.
     */
    public void clearInstance() {
        caldavanActivity = null;
    }

    public String getDescription() {
        return description;
    }

    public String getFormIdSelected() {
        return formIdSelected;
    }

    public FormSettings getFormSettings() {
        return formSettings;
    }

    public Persona getPersona() {
        return persona;
    }

    public List<Persona> getPersonas() {
        return personas;
    }

    @Nullable
    public CaldavanSdkCallBack getCaldavanSdkCallback() {
        return caldavanSdkCallback;
    }

    public String getSupportEmailId() {
        return supportEmailId;
    }

    public String getUniqueID() {
        return uniqueID;
    }

    /**
     * Validation runs before any assignment, so a rejected persona leaves the earlier persona,
     * uniqueID and ApiClient setup untouched; each accepted call replaces all three.
     */
    public void init(Persona persona) {
        if (!isPersonaValid(persona)) {
            throw new InvalidConfigException("Persona configuration is not valid");
        }

        this.persona = persona;
        uniqueID = UUID.randomUUID().toString();
        ApiClient.getInstance().configure(
                "https://api.caldavan.com/", "v1", persona.apiKey);
    }

    /**
     * Stores the list as given without touching persona, uniqueID or the ApiClient, so a persona
     * from an earlier init(Persona) stays in place alongside it.
     */
    public void init(List<Persona> personaList) {
        if (!isPersonaValid(personaList)) {
            throw new InvalidConfigException("Personas configuration is not valid");
        }
        personas = personaList;
    }

    public boolean isDevEnvironment() {
        return isDevEnvironment;
    }

    public boolean isSdkCallbackSet() {
        return caldavanSdkCallback != null;
    }

    public void setDescription(String desc) {
        description = desc;
    }

    public void setEnvironment(boolean isDevEnvironment) {
        this.isDevEnvironment = isDevEnvironment;
    }

    public void setFormIdSelected(String formIdSelected) {
        this.formIdSelected = formIdSelected;
    }

    public void setFormSettings(FormSettings formSettings) {
        this.formSettings = formSettings;
    }

    public void setCaldavanSdkCallback(CaldavanSdkCallBack caldavanSdkCallback) {
        this.caldavanSdkCallback = caldavanSdkCallback;
    }

    public void setSupportEmailId(String supportEmailId) {
        this.supportEmailId = supportEmailId;
    }

    public void startCaldavan(Activity mContext) {
        // Passes when either init form has stored its value; the persona's fields are not checked
        // again here, and the intent below carries no extras or flags.
        if (persona == null && !(ContactFormChecker.isNotEmpty(personas))) {
            throw new IllegalArgumentException(
                    " Caldavan SDK should be initialized with Persona" + " or Personas, call CaldavanSdk.init()");
        }
        Intent caldavanIntent = new Intent(mContext, CaldavanUiActivity.class);
        mContext.startActivity(caldavanIntent);
    }

    public void stopCaldavan() {
        // Null before any attach or after clearInstance, in which case the call does nothing.
        if (caldavanActivity != null) {
            caldavanActivity.finish();
        }
    }

    /**
     * Settings used when no Builder is involved: user selects the form, attachments allowed, no
     * captcha, empty pre-forms, and null caldavanState and hidePropertyList.
     */
    public static class FormSettings {
        private boolean userSelectsForm = true;
        private boolean allowAttachments = true;
        /**
         * Defaults to false here, while a Builder starts it at true, so settings from build()
         * require a captcha unless requireCaptcha(false) was called.
         */
        private boolean requireCaptcha = false;
        private boolean showQuestionSearch = true;
        private PreQuestionForm preQuestionForm = new PreQuestionForm();
        private PreContactForm preContactForm = new PreContactForm();
        private Map<String, Object> caldavanState;
        private List<String> hidePropertyList;
        private String customTicketFormId;

        /**
         * Package-private, so code outside this package gets FormSettings instances only from
         * Builder.build() or from the singleton's default.
         */
        FormSettings() {
        }

        /**
         * Copies the builder's references as they are, so the map, the list and the form objects
         * are shared with the builder and with every other FormSettings that builder builds.
         */
        private FormSettings(Builder builder) {
            userSelectsForm = builder.userSelectsForm;
            allowAttachments = builder.allowAttachments;
            requireCaptcha = builder.requireCaptcha;
            showQuestionSearch = builder.showQuestionSearch;
            preQuestionForm = builder.preQuestionForm;
            preContactForm = builder.preContactForm;
            caldavanState = builder.caldavanState;
            customTicketFormId = builder.customTicketFormId;
            hidePropertyList = builder.hidePropertyList;
        }

        public String customTicketFormId() {
            return customTicketFormId;
        }

        public List<String> getHidePropertyList() {
            return hidePropertyList;
        }

        public PreContactForm getPreContactForm() {
            return preContactForm;
        }

        public PreQuestionForm getPreQuestionForm() {
            return preQuestionForm;
        }

        public Map<String, Object> getCaldavanState() {
            return caldavanState;
        }

        public boolean isAllowAttachments() {
            return allowAttachments;
        }

        public boolean isRequireCaptcha() {
            return requireCaptcha;
        }

        public boolean isShowQuestionSearch() {
            return showQuestionSearch;
        }

        public boolean isUserSelectsForm() {
            return userSelectsForm;
        }

        public static final class Builder {
            private boolean userSelectsForm = true;
            private boolean allowAttachments = true;
            private boolean requireCaptcha = true;
            private boolean showQuestionSearch = true;
            private PreQuestionForm preQuestionForm = new PreQuestionForm();
            private PreContactForm preContactForm = new PreContactForm();
            /**
             * Through the Builder, caldavanState starts as an empty map rather than null. Passing
             * null to caldavanState() puts null back.
             */
            private Map<String, Object> caldavanState = new HashMap<String, Object>();
            private String customTicketFormId;
            /**
             * Stays null unless hidePropertyList() is called, matching the no-argument
             * FormSettings.
             */
            private List<String> hidePropertyList;

            public Builder allowAttachments(boolean allowAttachments) {
                this.allowAttachments = allowAttachments;
                return this;
            }

            /**
             * Each call makes a new FormSettings from the builder's current values, so one builder
             * can produce several settings that differ only in the fields changed between calls.
             */
            public FormSettings build() {
                return new FormSettings(this);
            }

            public Builder customTicketFormId(String customTicketFormId) {
                this.customTicketFormId = customTicketFormId;
                return this;
            }

            public Builder hidePropertyList(List<String> hidePropertyList) {
                this.hidePropertyList = hidePropertyList;
                return this;
            }

            public Builder preContactForm(PreContactForm val) {
                preContactForm = val;
                return this;
            }

            public Builder preQuestionForm(PreQuestionForm val) {
                preQuestionForm = val;
                return this;
            }

            public Builder requireCaptcha(boolean requireCaptcha) {
                this.requireCaptcha = requireCaptcha;
                return this;
            }

            public Builder showQuestionSearch(boolean showQuestionSearch) {
                this.showQuestionSearch = showQuestionSearch;
                return this;
            }

            public Builder caldavanState(Map<String, Object> caldavanState) {
                this.caldavanState = caldavanState;
                return this;
            }

            public Builder userSelectsForm(boolean userSelectsForm) {
                this.userSelectsForm = userSelectsForm;
                return this;
            }
        }

        public static class PreContactForm extends PreForm {
        }

        public static class PreQuestionForm extends PreForm {
        }
    }

    /**
     * Instances come only from Builder.build(). Nothing is checked at build time; apiKey and orgId
     * are enforced only when passed to CaldavanSdk.init.
     */
    public static final class Persona {
        /**
         * There are no setters, so the four values are fixed once built; apiKey is the value that
         * init(Persona) hands to the ApiClient.
         */
        private String apiKey;
        private String orgId;
        private String buttonText;
        private String connectorIdForTicketCreation;

        private Persona(Builder builder) {
            connectorIdForTicketCreation = builder.connectorIdForTicketCreation;
            apiKey = builder.apiKey;
            buttonText = builder.buttonText;
            orgId = builder.orgId;
        }

        public String getApiKey() {
            return apiKey;
        }

        public String getButtonText() {
            return buttonText;
        }

        public String getConnectorIdForTicketCreation() {
            return connectorIdForTicketCreation;
        }

        public String getOrgId() {
            return orgId;
        }

        public static final class Builder {
            private String apiKey;
            private String orgId;
            private String buttonText;
            private String connectorIdForTicketCreation;

            /**
             * Returns the same builder so that calls chain; calling a setter again overwrites the
             * earlier value.
             */
            @NonNull
            public Builder apiKey(String val) {
                apiKey = val;
                return this;
            }

            public Persona build() {
                return new Persona(this);
            }

            @NonNull
            public Builder buttonText(String buttonText) {
                this.buttonText = buttonText;
                return this;
            }

            @NonNull
            public Builder connectorIdForTicketCreation(String connectorIdForTicketCreation) {
                this.connectorIdForTicketCreation = connectorIdForTicketCreation;
                return this;
            }

            @NonNull
            public Builder orgId(String orgId) {
                this.orgId = orgId;
                return this;
            }
        }
    }

    /**
     * Subclasses override only the handlers they need. The defaults here place a phone call, open
     * a community link, do nothing for chat and custom options, always show question search and
     * offer no extra support options.
     */
    public static abstract class CaldavanSdkCallBack {

        /**
         * The permission check runs first and throws when CALL_PHONE is not granted, even on a
         * device without telephony. The option is then cast to PhoneSupportOption without a type
         * check, so callers must pass that type. A null or empty number places no call, and
         * ACTION_CALL dials at once rather than opening the dialer.
         */
        @SuppressLint("MissingPermission")
        public void handleCallOption(SupportOption option, FragmentActivity mContext,
                                     Map<String, Object> caldavanState) {
            if (!ContextUtils.hasPermission(Manifest.permission.CALL_PHONE, mContext)) {
                throw new IllegalStateException(
                        "Should Add Manifest.permission.CALL_PHONE" + " in the manifest");
            }

            if (ContextUtils.isTelephonyAvailable(mContext)) {
                PhoneSupportOption phoneOption = (PhoneSupportOption) option;
                if (!TextUtils.isEmpty(phoneOption.getPhoneNo())) {
                    Intent intent = new Intent(Intent.ACTION_CALL);
                    intent.setData(Uri.parse("tel:" + phoneOption.getPhoneNo()));
                    mContext.startActivity(intent);
                }
            }
        }

        public void handleChatOption(SupportOption supportOption, FragmentActivity activity,
                                     Map<String, Object> caldavanState) {

        }

        /**
         * Options of any other type are ignored silently. The community link is parsed as it is
         * and opened with ACTION_VIEW, so whichever app handles that URI is launched.
         */
        public void handleCommunityOption(SupportOption supportOption, FragmentActivity mContext,
                                          Map<String, Object> caldavanState) {
            if (supportOption instanceof CommunitySupportOption) {
                CommunitySupportOption option = (CommunitySupportOption) supportOption;
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(option.getCommunityLink()));
                mContext.startActivity(intent);
            }
        }

        public void handleCustomOption(SupportOption supportOption, FragmentActivity activity,
                                       Map<String, Object> caldavanState) {

        }

        /**
         * Ignores caldavanState and always returns true.
         */
        public boolean showQuestionSearch(Map<String, Object> caldavanState) {
            return true;
        }

        /**
         * Returns the shared immutable empty list from Collections, so callers must copy it before
         * adding entries.
         */
        public List<SupportOption> getSupportOption(Map<String, Object> caldavanState) {
            return Collections.emptyList();
        }
    }
}
