/*
 * Describes a message the client composes, adding a message type, an attachment type, a campaign
 * ID and a version code to the fields inherited from LoggingParamsBase. Both enums carry a
 * lowercase wire string and a Gson TypeAdapter attached with @JsonAdapter, so the JSON holds
 * "sms", "email" or "video" while Java code uses the upper-case constants. Fields can be set
 * through plain setters or through chaining methods that return this. equals, hashCode and
 * toString each combine this class's four fields with the base class's own implementation.
 */
package com.welmetor.swagger.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import io.swagger.annotations.ApiModelProperty;

import java.io.IOException;
import java.util.Objects;

public class MessageComposerParameters   extends LoggingParamsBase {

  /**
   * The type of message being sent
   */
  @JsonAdapter(MessageTypeEnum.Adapter.class)
  public enum MessageTypeEnum {
    
    /**
     * The constructor argument is what goes over the wire and what toString prints, so
     * MessageTypeEnum.SMS prints as sms.
     */
    SMS("sms"),
    
    EMAIL("email");

    private String value;

    MessageTypeEnum(String value) {
      this.value = value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Scans the constants in order and compares exact, case-sensitive text, so "SMS" or an unknown
     * string returns null, and so does a null argument, since equals(null) is false.
     */
    public static MessageTypeEnum fromValue(String text) {
      for (MessageTypeEnum b : MessageTypeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
    
    public static class Adapter extends TypeAdapter<MessageTypeEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final MessageTypeEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public MessageTypeEnum read(final JsonReader jsonReader) throws IOException {
        // An unknown string is not an error here: fromValue returns null and the messageType field
        // ends up null.
        Object value = jsonReader.nextString();
        return MessageTypeEnum.fromValue(String.valueOf(value));
      }
    }
    
      public String getValue() {
        return value;
      }
  }
  
  @SerializedName("messageType")
  private MessageTypeEnum messageType = null;
  
/**
 * The type of attachment
 */
@JsonAdapter(AttachmentTypeEnum.Adapter.class)
public enum AttachmentTypeEnum {
  
  /**
   * VIDEO is the only constant, so any attachmentType other than "video" reads back as null
   * through fromValue.
   */
  VIDEO("video");

  private String value;

  AttachmentTypeEnum(String value) {
    this.value = value;
  }

  @Override
  public String toString() {
    return String.valueOf(value);
  }

  public static AttachmentTypeEnum fromValue(String text) {
    for (AttachmentTypeEnum b : AttachmentTypeEnum.values()) {
      if (String.valueOf(b.value).equals(text)) {
        return b;
      }
    }
    return null;
  }
  
  public static class Adapter extends TypeAdapter<AttachmentTypeEnum> {
    @Override
    public void write(final JsonWriter jsonWriter, final AttachmentTypeEnum enumeration) throws IOException {
      jsonWriter.value(enumeration.getValue());
    }

    @Override
    public AttachmentTypeEnum read(final JsonReader jsonReader) throws IOException {
      Object value = jsonReader.nextString();
      return AttachmentTypeEnum.fromValue(String.valueOf(value));
    }
  }
  
    public String getValue() {
      return value;
    }
}
  
  @SerializedName("attachmentType")
  private AttachmentTypeEnum attachmentType = null;
  
  @SerializedName("campaignId")
  private String campaignId = null;
  
  @SerializedName("referralsVersion")
  private Integer referralsVersion = null;

  /**
   * The chaining setters return this, so new
   * MessageComposerParameters().messageType(MessageTypeEnum.EMAIL).campaignId("c1") builds an
   * instance in one expression.
   */
  public MessageComposerParameters attachmentType(AttachmentTypeEnum attachmentType) {
    this.attachmentType = attachmentType;
    return this;
  }

  /**
   * The type of attachment
   * @return attachmentType
  **/
  @ApiModelProperty(value = "The type of attachment")
  public AttachmentTypeEnum getAttachmentType() {
    return attachmentType;
  }

  public void setAttachmentType(AttachmentTypeEnum attachmentType) {
    this.attachmentType = attachmentType;
  }

  public MessageComposerParameters campaignId(String campaignId) {
    this.campaignId = campaignId;
    return this;
  }

  /**
   * An ID indicating the reason the message is being created.
   * @return campaignId
  **/
  @ApiModelProperty(value = "An ID indicating the reason the message is being created.")
  public String getCampaignId() {
    return campaignId;
  }

  public void setCampaignId(String campaignId) {
    this.campaignId = campaignId;
  }

  public MessageComposerParameters messageType(MessageTypeEnum messageType) {
    this.messageType = messageType;
    return this;
  }

  /**
   * The type of message being sent
   * @return messageType
  **/
  @ApiModelProperty(value = "The type of message being sent")
  public MessageTypeEnum getMessageType() {
    return messageType;
  }

  public void setMessageType(MessageTypeEnum messageType) {
    this.messageType = messageType;
  }

  public MessageComposerParameters referralsVersion(Integer referralsVersion) {
    this.referralsVersion = referralsVersion;
    return this;
  }

  /**
   * A version code.
   * @return referralsVersion
  **/
  @ApiModelProperty(value = "A version code.")
  public Integer getReferralsVersion() {
    return referralsVersion;
  }

  public void setReferralsVersion(Integer referralsVersion) {
    this.referralsVersion = referralsVersion;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o)
      return true;
    // The getClass check keeps instances of different classes apart, and super.equals runs last,
    // only once all four local fields match.
    if (o == null || getClass() != o.getClass())
      return false;
    MessageComposerParameters messageComposerParameters = (MessageComposerParameters) o;
    return Objects.equals(this.messageType, messageComposerParameters.messageType) &&
        Objects.equals(this.attachmentType, messageComposerParameters.attachmentType) &&
        Objects.equals(this.campaignId, messageComposerParameters.campaignId) &&
        Objects.equals(this.referralsVersion, messageComposerParameters.referralsVersion) &&
        super.equals(o);
  }

  @Override
  public int hashCode() {
    // Hashes the same four fields plus super.hashCode(), mirroring what equals checks, so a field
    // added to one of the two methods belongs in both.
    return Objects.hash(messageType, attachmentType, campaignId, referralsVersion, super.hashCode());
  }

  /**
   * Each newline becomes a newline plus four spaces, so nested multi-line text stays under this
   * block: "a {\n  x: 1\n}" becomes "a {\n      x: 1\n    }", and null prints as "null".
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MessageComposerParameters {\n");
    // The base class text comes first, indented as one nested block.
    sb.append("    ").append(toIndentedString(super.toString())).append("\n");
    sb.append("    messageType: ").append(toIndentedString(messageType)).append("\n");
    sb.append("    attachmentType: ").append(toIndentedString(attachmentType)).append("\n");
    sb.append("    campaignId: ").append(toIndentedString(campaignId)).append("\n");
    sb.append("    referralsVersion: ").append(toIndentedString(referralsVersion)).append("\n");
    // No newline follows the closing brace, so when this text is nested through toIndentedString
    // no trailing indented blank line is added.
    sb.append("}");
    return sb.toString();
  }
}
