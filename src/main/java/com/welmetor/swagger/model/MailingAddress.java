/*
 * Holds a postal address as a Gson-mapped bean whose ten fields bind to capitalised JSON keys.
 * They run from the whole address as one text down to its street, city, state and zip parts, plus
 * free-form metadata. Swagger marks seven of the getters as required, but that flag only shapes
 * the generated API description: every setter accepts null, and a missing JSON key leaves its
 * field null. The equals, hashCode and toString methods cover all ten fields in declaration order,
 * so they must be kept in step when a field changes.
 */
package com.welmetor.swagger.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@ApiModel(description = "")
public class MailingAddress {
    /**
     * The full text and the separate parts are set independently, so nothing here keeps them
     * consistent with each other.
     */
    @SerializedName("FullText")
    private String fullText = null;

    @SerializedName("Addressee")
    private String addressee = null;

    @SerializedName("Street")
    private String street = null;

    @SerializedName("Street2")
    private String street2 = null;

    @SerializedName("Secondary")
    private String secondary = null;

    @SerializedName("City")
    private String city = null;

    @SerializedName("State")
    private String state = null;

    /**
     * Kept as a String, so a code with leading zeros survives a round trip unchanged.
     */
    @SerializedName("Zipcode")
    private String zipcode = null;

    @SerializedName("ZipType")
    private String zipType = null;

    /**
     * Typed as Object, so Gson builds whatever shape the JSON holds, usually a map for a nested
     * object. Equals then relies on that value's own equals.
     */
    @SerializedName("Metadata")
    private Object metadata = null;

    @ApiModelProperty(required = true, value = "")
    public String getFullText() {
        return fullText;
    }

    public void setFullText(String fullText) {
        this.fullText = fullText;
    }

    @ApiModelProperty(value = "")
    public String getAddressee() {
        return addressee;
    }

    public void setAddressee(String addressee) {
        this.addressee = addressee;
    }

    @ApiModelProperty(required = true, value = "")
    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    @ApiModelProperty(value = "")
    public String getStreet2() {
        return street2;
    }

    public void setStreet2(String street2) {
        this.street2 = street2;
    }

    @ApiModelProperty(value = "")
    public String getSecondary() {
        return secondary;
    }

    public void setSecondary(String secondary) {
        this.secondary = secondary;
    }

    @ApiModelProperty(required = true, value = "")
    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    @ApiModelProperty(required = true, value = "")
    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    @ApiModelProperty(required = true, value = "")
    public String getZipcode() {
        return zipcode;
    }

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }

    @ApiModelProperty(required = true, value = "")
    public String getZipType() {
        return zipType;
    }

    public void setZipType(String zipType) {
        this.zipType = zipType;
    }

    @ApiModelProperty(required = true, value = "")
    public Object getMetadata() {
        return metadata;
    }

    public void setMetadata(Object metadata) {
        this.metadata = metadata;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Because classes are compared with getClass, a subclass instance never equals a
        // MailingAddress.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MailingAddress mailingAddress = (MailingAddress) o;
        // Compares all ten fields with Objects.equals. Strings compare case-sensitively, so "Main
        // St" and "main st" make two addresses unequal.
        return Objects.equals(this.fullText, mailingAddress.fullText) &&
                Objects.equals(this.addressee, mailingAddress.addressee) &&
                Objects.equals(this.street, mailingAddress.street) &&
                Objects.equals(this.street2, mailingAddress.street2) &&
                Objects.equals(this.secondary, mailingAddress.secondary) &&
                Objects.equals(this.city, mailingAddress.city) &&
                Objects.equals(this.state, mailingAddress.state) &&
                Objects.equals(this.zipcode, mailingAddress.zipcode) &&
                Objects.equals(this.zipType, mailingAddress.zipType) &&
                Objects.equals(this.metadata, mailingAddress.metadata);
    }

    @Override
    public int hashCode() {
        // Seeded with 17 and mixed as result = 31 * result + field hash. If only fullText is set,
        // to a string whose hashCode is h, the result is 31 to the ninth power times (31 * 17 +
        // h), wrapping on int overflow.
        int result = 17;
        result = 31 * result + Objects.hashCode(fullText);
        result = 31 * result + Objects.hashCode(addressee);
        result = 31 * result + Objects.hashCode(street);
        result = 31 * result + Objects.hashCode(street2);
        result = 31 * result + Objects.hashCode(secondary);
        result = 31 * result + Objects.hashCode(city);
        result = 31 * result + Objects.hashCode(state);
        result = 31 * result + Objects.hashCode(zipcode);
        result = 31 * result + Objects.hashCode(zipType);
        result = 31 * result + Objects.hashCode(metadata);
        return result;
    }


    @Override
    public String toString() {
        // Prints each field on its own indented line, with null fields shown as the text null.
        // Metadata prints through its own toString.
        StringBuilder sb = new StringBuilder();
        sb.append("class MailingAddress {\n");

        sb.append("  fullText: ").append(fullText).append("\n");
        sb.append("  addressee: ").append(addressee).append("\n");
        sb.append("  street: ").append(street).append("\n");
        sb.append("  street2: ").append(street2).append("\n");
        sb.append("  secondary: ").append(secondary).append("\n");
        sb.append("  city: ").append(city).append("\n");
        sb.append("  state: ").append(state).append("\n");
        sb.append("  zipcode: ").append(zipcode).append("\n");
        sb.append("  zipType: ").append(zipType).append("\n");
        sb.append("  metadata: ").append(metadata).append("\n");
        sb.append("}\n");
        return sb.toString();
    }
}
