/*
 * Holds one location as Gson-mapped fields: a latitude/longitude pair, a structured address, a
 * single-string address, and an address verification status with a rejection reason. Callers fill
 * it through setters and read it through getters, and equals, hashCode and toString each cover the
 * same five fields, so equal objects always hash alike. No setter checks another field, so a
 * rejection reason can be stored with any status, or with none.
 */
package com.welmetor.swagger.model;

import com.google.gson.annotations.SerializedName;
import com.welmetor.swagger_v2.model.AddressData;
import com.welmetor.swagger_v2.model.LatLongData;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * An object representing location data.
 */
@ApiModel(description = "")
public class LocationData {

  /**
   * Is the address verification status Deprecated (should not surface to Client), Pending, Rejected, or Approved
   */
  public enum AddressVerificationStatusEnum {
    /**
     * Gson matches these constants by name, so the JSON text must be exactly "pending", "approved"
     * and so on, lower case included.
     */
    deprecated, pending, rejected, approved
  }
  /**
   * If the address is 'rejected' then what is the reason.
   */
  public enum AddressRejectionReasonEnum {
    noBusinessAtAddress, residential, addressNotComplete, badWorkType, unableRecognizeEmployer
  }
  /**
   * Each field starts as null and stays null until its setter runs or the JSON carries its key;
   * null stands for "not given" throughout the class.
   */
  @SerializedName("latLong")
  private LatLongData latLong = null;

  @SerializedName("address")
  private AddressData address = null;

  @SerializedName("formattedAddress")
  private String formattedAddress = null;

  @SerializedName("addressVerificationStatus")
  private AddressVerificationStatusEnum addressVerificationStatus = null;

  @SerializedName("addressRejectionReason")
  private AddressRejectionReasonEnum addressRejectionReason = null;

  /**
   * Returns the held reference, not a copy, so changing the returned object changes this one too.
   */
  @ApiModelProperty(value = "")
  public LatLongData getLatLong() {
    return latLong;
  }
  public void setLatLong(LatLongData latLong) {
    this.latLong = latLong;
  }

  /**
   * Optional address information if latitude/longitude aren't available
   **/
  @ApiModelProperty(value = "Optional address information if latitude/longitude aren't available")
  public AddressData getAddress() {
    return address;
  }
  public void setAddress(AddressData address) {
    this.address = address;
  }

  /**
   * An address that is expressed as a single string instead of broken into pieces
   **/
  @ApiModelProperty(value = "An address that is expressed as a single string instead of broken into pieces")
  public String getFormattedAddress() {
    return formattedAddress;
  }
  public void setFormattedAddress(String formattedAddress) {
    this.formattedAddress = formattedAddress;
  }

  /**
   * Is the address verification status Deprecated (should not surface to Client), Pending, Rejected, or Approved
   **/
  @ApiModelProperty(value = "Is the address verification status Deprecated (should not surface to Client), Pending, Rejected, or Approved")
  public AddressVerificationStatusEnum getAddressVerificationStatus() {
    return addressVerificationStatus;
  }
  public void setAddressVerificationStatus(AddressVerificationStatusEnum addressVerificationStatus) {
    this.addressVerificationStatus = addressVerificationStatus;
  }

  /**
   * If the address is 'rejected' then what is the reason.
   **/
  @ApiModelProperty(value = "If the address is 'rejected' then what is the reason.")
  public AddressRejectionReasonEnum getAddressRejectionReason() {
    return addressRejectionReason;
  }
  public void setAddressRejectionReason(AddressRejectionReasonEnum addressRejectionReason) {
    this.addressRejectionReason = addressRejectionReason;
  }


  /**
   * Two objects are equal only when all five fields match, with two nulls counting as a match.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // The getClass test, rather than instanceof, means an instance of any subclass never equals a
    // plain LocationData.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    LocationData locationData = (LocationData) o;
    return (this.latLong == null ? locationData.latLong == null : this.latLong.equals(locationData.latLong)) &&
        (this.address == null ? locationData.address == null : this.address.equals(locationData.address)) &&
        (this.formattedAddress == null ? locationData.formattedAddress == null : this.formattedAddress.equals(locationData.formattedAddress)) &&
        (this.addressVerificationStatus == null ? locationData.addressVerificationStatus == null : this.addressVerificationStatus.equals(locationData.addressVerificationStatus)) &&
        (this.addressRejectionReason == null ? locationData.addressRejectionReason == null : this.addressRejectionReason.equals(locationData.addressRejectionReason));
  }

  /**
   * Folds each field's hash in as result = 31 * result + h, with 0 for a null field; the field
   * order must match equals. With all fields null the result is 17 times 31 to the fifth power,
   * 486695567, which still fits in an int.
   */
  @Override
  public int hashCode() {
    int result = 17;
    result = 31 * result + (this.latLong == null ? 0 : this.latLong.hashCode());

    result = 31 * result + (this.address == null ? 0 : this.address.hashCode());

    result = 31 * result + (this.formattedAddress == null ? 0 : this.formattedAddress.hashCode());

    result = 31 * result + (this.addressVerificationStatus == null ? 0 : this.addressVerificationStatus.hashCode());

    result = 31 * result + (this.addressRejectionReason == null ? 0 : this.addressRejectionReason.hashCode());

    return result;
  }


  /**
   * Null fields print as "null", and nested objects print through their own toString, one field
   * per line.
   */
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class LocationData {\n");

    sb.append("  latLong: ").append(latLong).append("\n");
    sb.append("  address: ").append(address).append("\n");
    sb.append("  formattedAddress: ").append(formattedAddress).append("\n");
    sb.append("  addressVerificationStatus: ").append(addressVerificationStatus).append("\n");
    sb.append("  addressRejectionReason: ").append(addressRejectionReason).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
