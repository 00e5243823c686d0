/*
 * Holds the payload for creating a ticket, put together through the nested Builder. Each builder
 * setter stores the reference it is given and returns the builder for chaining, and build() moves
 * those references into a new request. Gson's SerializedName maps properties and siteKey to the
 * JSON names "properties" and "captcha_site_key". Only properties and the attachment list have
 * getters.
 */
package com.caldavan.sdk.network.request;

import com.google.gson.annotations.SerializedName;
import com.caldavan.sdk.model.Attachment;

import java.util.List;
import java.util.Map;

public class TicketCreateRequest {
    @SerializedName("properties")
    private Map<String, Object> properties;
    private List<Attachment> attachmentList;
    private String captcha;
    @SerializedName("captcha_site_key")
    private String siteKey;
    private String[] tags;

    /**
     * The constructor is private, so a Builder is the only way to make an instance; the list, map
     * and array are shared with the builder, not copied.
     */
    private TicketCreateRequest(Builder builder) {
        this.properties = builder.properties;
        this.attachmentList = builder.attachmentList;
        this.captcha = builder.captcha;
        this.siteKey = builder.siteKey;
        this.tags = builder.tags;
    }

    public List<Attachment> getAttachmentList() {
        return attachmentList;
    }

    public Map<String, Object> getProperties() {
        return properties;
    }

    public static final class Builder {
        private List<Attachment> attachmentList;
        private Map<String, Object> properties;
        private String captcha;
        private String siteKey;
        private String[] tags;

        public Builder attachmentList(List<Attachment> attachmentList) {
            this.attachmentList = attachmentList;
            return this;
        }

        public Builder properties(Map<String, Object> properties) {
            this.properties = properties;
            return this;
        }

        public Builder captcha(String captcha) {
            this.captcha = captcha;
            return this;
        }

        public Builder siteKey(String siteKey) {
            this.siteKey = siteKey;
            return this;
        }

        public Builder tags(String[] tags) {
            this.tags = tags;
            return this;
        }

        /**
         * Does the same as attachmentList(); whichever of the two is called last wins.
         */
        public Builder attachment(List<Attachment> attachmentList) {
            this.attachmentList = attachmentList;
            return this;
        }

        /**
         * Nothing is checked here, so any field never set stays null in the request.
         */
        public TicketCreateRequest build() {
            return new TicketCreateRequest(this);
        }
    }
}
