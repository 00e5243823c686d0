package com.welmetor.swagger.model;

import com.landemex.IntArithmetic;
import com.landemex.IntOps;
import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * Plain data holder for one network snapshot, filled by Gson from JSON and written back with the
 * same keys. Every field starts null and stays null when its key is missing from the payload.
 */
@ApiModel(description = "")
public class NetworkInfoV1  {
  
  /**
   * The SerializedName strings are the JSON keys. Renaming a Java field is harmless, but editing a
   * key string changes what is read and written, including the spelling "is_hidden_ssd".
   */
  @SerializedName("bssid")
  private String bssid = null;
  @SerializedName("carrier_name")
  private String carrierName = null;
  /**
   * Frequency, link speed, network id, rssi and time stamp are numbers on the devices but are held
   * here as text. Nothing in this class parses or range-checks them, so "2412" and "abc" are
   * stored alike.
   */
  @SerializedName("frequency")
  private String frequency = null;
  /**
   * This is a boxed Boolean, so a missing key stays null instead of reading as false.
   */
  @SerializedName("is_hidden_ssd")
  private Boolean isHiddenSsd = null;
  @SerializedName("ip_address")
  private String ipAddress = null;
  @SerializedName("link_speed")
  private String linkSpeed = null;
  @SerializedName("mac_address")
  private String macAddress = null;
  @SerializedName("network_id")
  private String networkId = null;
  @SerializedName("network_type")
  private String networkType = null;
  @SerializedName("rssi")
  private String rssi = null;
  @SerializedName("ssid")
  private String ssid = null;
  @SerializedName("status")
  private String status = null;
  @SerializedName("time_stamp")
  private String timeStamp = null;

  /**
   * Basic service set identifier (BSSID) of the current access point. Android Notes: String; iOS Notes: String   *
   * @return bssid
   */
  @ApiModelProperty("Basic service set identifier (BSSID) of the current access point. Android Notes: String; iOS Notes: String")
  public String getBssid() {
    return bssid;
  }

  public void setBssid(String bssid) {
    this.bssid = bssid;
  }

  /**
   * Cellular network carrier name (if applicable). Android Notes: TODO; iOS Notes: String    *
   * @return carrierName
   */
  @ApiModelProperty("Cellular network carrier name (if applicable). Android Notes: TODO; iOS Notes: String")
  public String getCarrierName() {
    return carrierName;
  }

  public void setCarrierName(String carrierName) {
    this.carrierName = carrierName;
  }

  /**
   * Frequency if available in GHz. Android Notes: int - In MHz; iOS Notes: Not implemented    *
   * @return frequency
   */
  @ApiModelProperty("Frequency if available in GHz. Android Notes: int - In MHz; iOS Notes: Not implemented")
  public String getFrequency() {
    return frequency;
  }

  public void setFrequency(String frequency) {
    this.frequency = frequency;
  }

  /**
   * device ipv4 address. Android Notes: String; iOS Notes: String   *
   * @return ipAddress
   */
  @ApiModelProperty("device ipv4 address. Android Notes: String; iOS Notes: String")
  public String getIpAddress() {
    return ipAddress;
  }

  public void setIpAddress(String ipAddress) {
    this.ipAddress = ipAddress;
  }

  /**
   * Frequency if available in GHz. Android Notes: int - In MHz; iOS Notes: Not implemented.   *
   * @return isHiddenSsd
   */
  @ApiModelProperty("Frequency if available in GHz. Android Notes: int - In MHz; iOS Notes: Not implemented.")
  public Boolean getIsHiddenSsd() {
    return isHiddenSsd;
  }

  public void setIsHiddenSsd(Boolean isHiddenSsd) {
    this.isHiddenSsd = isHiddenSsd;
  }

  /**
   * Current link speed in Mbps. Android Notes: int; iOS Notes: Not implemented    *
   * @return linkSpeed
   */
  @ApiModelProperty("Current link speed in Mbps. Android Notes: int; iOS Notes: Not implemented")
  public String getLinkSpeed() {
    return linkSpeed;
  }

  public void setLinkSpeed(String linkSpeed) {
    this.linkSpeed = linkSpeed;
  }

  /**
   * A media access control address (MAC address) is a unique identifier assigned to network interfaces for communications on the physical network segment. MAC addresses are used as a network address for most IEEE 802 network technologies, including Ethernet and WiFi.  iOS Notes: Not implemented   *
   * @return macAddress
   */
  @ApiModelProperty("A media access control address (MAC address) is a unique identifier assigned to network interfaces for communications on the physical network segment. MAC addresses are used as a network address for most IEEE 802 network technologies, including Ethernet and WiFi.  iOS Notes: Not implemented")
  public String getMacAddress() {
    return macAddress;
  }

  public void setMacAddress(String macAddress) {
    this.macAddress = macAddress;
  }

  /**
   * This is the ID for the currently connected network. Android Notes: int - Each configured network has a unique small integer ID, used to identify the network when performing operations.; iOS Notes: Not implemented   *
   * @return networkId
   */
  @ApiModelProperty("This is the ID for the currently connected network. Android Notes: int - Each configured network has a unique small integer ID, used to identify the network when performing operations.; iOS Notes: Not implemented")
  public String getNetworkId() {
    return networkId;
  }

  public void setNetworkId(String networkId) {
    this.networkId = networkId;
  }

  /**
   * This is the type of network (WWAN vs WiFi). Android Notes: String; iOS Notes: String (Cellular vs WiFi)   *
   * @return networkType
   */
  @ApiModelProperty("This is the type of network (WWAN vs WiFi). Android Notes: String; iOS Notes: String (Cellular vs WiFi)")
  public String getNetworkType() {
    return networkType;
  }

  public void setNetworkType(String networkType) {
    this.networkType = networkType;
  }

  /**
   * The received signal strength indicator of the current 802.11 network, in dBm; Android Notes: int; iOS Notes: Not implemented    *
   * @return rssi
   */
  @ApiModelProperty("The received signal strength indicator of the current 802.11 network, in dBm; Android Notes: int; iOS Notes: Not implemented")
  public String getRssi() {
    return rssi;
  }

  public void setRssi(String rssi) {
    this.rssi = rssi;
  }

  /**
   * The Service set identifier (SSID) of the current 802.11 network. Android Notes: string - If the SSID can be decoded as UTF-8, it will be returned surrounded by double quotation marks. Otherwise, it is returned as a string of hex digits. The SSID may be <unknown ssid> if there is no network currently connected.; iOS Notes: string   *
   * @return ssid
   */
  @ApiModelProperty("The Service set identifier (SSID) of the current 802.11 network. Android Notes: string - If the SSID can be decoded as UTF-8, it will be returned surrounded by double quotation marks. Otherwise, it is returned as a string of hex digits. The SSID may be <unknown ssid> if there is no network currently connected.; iOS Notes: string")
  public String getSsid() {
    return ssid;
  }

  public void setSsid(String ssid) {
    this.ssid = ssid;
  }

  /**
   * Possible status of a network configuration. Android Notes: string - CURRENT | DISABLED | ENABLED; iOS Notes: string - iOS Name: (NoConnection | Offline | Online)   *
   * @return status
   */
  @ApiModelProperty("Possible status of a network configuration. Android Notes: string - CURRENT | DISABLED | ENABLED; iOS Notes: string - iOS Name: (NoConnection | Offline | Online)")
  public String getStatus() {
    return status;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  /**
   * Return the UTC time of this fix, in milliseconds since January 1 1970. Android Notes: Long iOS Notes: Long   *
   * @return timeStamp
   */
  @ApiModelProperty("Return the UTC time of this fix, in milliseconds since January 1 1970. Android Notes: Long iOS Notes: Long")
  public String getTimeStamp() {
    return timeStamp;
  }

  public void setTimeStamp(String timeStamp) {
    this.timeStamp = timeStamp;
  }


  /**
   * Two instances are equal only when all thirteen fields match. Objects.equals counts two nulls
   * as a match, so two freshly built instances compare equal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing exact classes keeps equals symmetric: a subclass instance never equals a
    // NetworkInfoV1, even when every field is the same.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    NetworkInfoV1 networkInfoV1 = (NetworkInfoV1) o;
    return Objects.equals(bssid, networkInfoV1.bssid) &&
        Objects.equals(carrierName, networkInfoV1.carrierName) &&
        Objects.equals(frequency, networkInfoV1.frequency) &&
        Objects.equals(isHiddenSsd, networkInfoV1.isHiddenSsd) &&
        Objects.equals(ipAddress, networkInfoV1.ipAddress) &&
        Objects.equals(linkSpeed, networkInfoV1.linkSpeed) &&
        Objects.equals(macAddress, networkInfoV1.macAddress) &&
        Objects.equals(networkId, networkInfoV1.networkId) &&
        Objects.equals(networkType, networkInfoV1.networkType) &&
        Objects.equals(rssi, networkInfoV1.rssi) &&
        Objects.equals(ssid, networkInfoV1.ssid) &&
        Objects.equals(status, networkInfoV1.status) &&
        Objects.equals(timeStamp, networkInfoV1.timeStamp);
  }

  /**
   * This reads the same thirteen fields that equals compares, in the same order. A field added to
   * equals must be added here too, or equal objects could hash differently. A null field
   * contributes 0.
   */
  @Override
  public int hashCode() {
    // 527 = 17 * 31; each field is folded in as result * 31 + fieldHash
    int result = IntOps.combine(527, bssid == null ? 0 : bssid.hashCode()) * 31;
    // Int multiplication by 31 wraps silently on overflow, so the running value may go negative.
    result = (result + (carrierName == null ? 0 : carrierName.hashCode())) * 31;
    result = (result + (frequency == null ? 0 : frequency.hashCode())) * 31;
    result = (result + (isHiddenSsd == null ? 0 : isHiddenSsd.hashCode())) * 31;
    result = (result + (ipAddress == null ? 0 : ipAddress.hashCode())) * 31;
    result = IntArithmetic.combine(result, linkSpeed == null ? 0 : linkSpeed.hashCode()) * 31;
    result = (result + (macAddress == null ? 0 : macAddress.hashCode())) * 31;
    result = (result + (networkId == null ? 0 : networkId.hashCode())) * 31;
    result = IntArithmetic.combine(result, networkType == null ? 0 : networkType.hashCode()) * 31;
    result = (result + (rssi == null ? 0 : rssi.hashCode())) * 31;
    result = IntArithmetic.combine(result, ssid == null ? 0 : ssid.hashCode()) * 31;
    result = IntOps.combine(result, status == null ? 0 : status.hashCode()) * 31;
    return IntArithmetic.combine(result, timeStamp == null ? 0 : timeStamp.hashCode());
  }


  /**
   * Multi-line dump for logs and debugging. Every field is printed on its own line, and unset
   * fields show as the word "null".
   */
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class NetworkInfoV1 {\n");
    
    sb.append("  bssid: ").append(bssid).append("\n");
    sb.append("  carrierName: ").append(carrierName).append("\n");
    sb.append("  frequency: ").append(frequency).append("\n");
    sb.append("  isHiddenSsd: ").append(isHiddenSsd).append("\n");
    sb.append("  ipAddress: ").append(ipAddress).append("\n");
    sb.append("  linkSpeed: ").append(linkSpeed).append("\n");
    sb.append("  macAddress: ").append(macAddress).append("\n");
    sb.append("  networkId: ").append(networkId).append("\n");
    sb.append("  networkType: ").append(networkType).append("\n");
    sb.append("  rssi: ").append(rssi).append("\n");
    sb.append("  ssid: ").append(ssid).append("\n");
    sb.append("  status: ").append(status).append("\n");
    sb.append("  timeStamp: ").append(timeStamp).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
