/*
 * Carries a snapshot of a device's network connection: access point identifiers, addresses, link
 * figures, carrier, status and a schema version. These are plain nullable fields that Gson fills
 * from, and writes to, snake_case JSON keys. Apart from isHiddenSsd, every value is a String, so
 * numeric-looking data such as frequency, link speed, RSSI and the time stamp are stored and
 * compared as text, never parsed. equals, hashCode and toString each cover all fourteen fields in
 * declaration order, so adding or dropping a field means changing all three along with its getter
 * and setter.
 */
package com.welmetor.swagger.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "")
public class NetworkInfo   {
  @SerializedName("bssid")
  private String bssid = null;

  /**
   * The SerializedName string, not the Java field name, is the JSON key. Renaming a field leaves
   * the wire format alone, but editing an annotation string stops existing payloads from filling
   * that field.
   */
  @SerializedName("carrier_name")
  private String carrierName = null;

  /**
   * Kept as text, so "2412" and "2412.0" count as different values in equals and hashCode.
   */
  @SerializedName("frequency")
  private String frequency = null;

  /**
   * The only Boolean field. JSON true or false maps directly, while an absent key leaves it null
   * rather than false.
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

  /**
   * A negative dBm reading such as "-67" is kept verbatim. Any threshold or ordering check must
   * parse it first and cope with null or non-numeric text.
   */
  @SerializedName("rssi")
  private String rssi = null;

  @SerializedName("ssid")
  private String ssid = null;

  @SerializedName("status")
  private String status = null;

  /**
   * The milliseconds value is held as a String. Comparing two of them as strings orders them
   * lexically, so "999" sorts after "1000".
   */
  @SerializedName("time_stamp")
  private String timeStamp = null;

  /**
   * Copied as received, and nothing in this class branches on it. A payload of another schema
   * version fills the same fields, and Gson skips any keys that match no field.
   */
  @SerializedName("schema_version")
  private String schemaVersion = null;

  @ApiModelProperty(value = "Basic service set identifier (BSSID) of the current access point. Android Notes: String; iOS Notes: String")
  public String getBssid() {
    return bssid;
  }
  public void setBssid(String bssid) {
    this.bssid = bssid;
  }

  @ApiModelProperty(value = "Cellular network carrier name (if applicable). Android Notes: TODO; iOS Notes: String")
  public String getCarrierName() {
    return carrierName;
  }
  public void setCarrierName(String carrierName) {
    this.carrierName = carrierName;
  }

  @ApiModelProperty(value = "Frequency if available in GHz. Android Notes: int - In MHz; iOS Notes: Not implemented")
  public String getFrequency() {
    return frequency;
  }
  public void setFrequency(String frequency) {
    this.frequency = frequency;
  }

  @ApiModelProperty(value = "device ipv4 address. Android Notes: String; iOS Notes: String")
  public String getIpAddress() {
    return ipAddress;
  }
  public void setIpAddress(String ipAddress) {
    this.ipAddress = ipAddress;
  }

  @ApiModelProperty(value = "Frequency if available in GHz. Android Notes: int - In MHz; iOS Notes: Not implemented.")
  public Boolean getIsHiddenSsd() {
    return isHiddenSsd;
  }
  public void setIsHiddenSsd(Boolean isHiddenSsd) {
    this.isHiddenSsd = isHiddenSsd;
  }

  @ApiModelProperty(value = "Current link speed in Mbps. Android Notes: int; iOS Notes: Not implemented")
  public String getLinkSpeed() {
    return linkSpeed;
  }
  public void setLinkSpeed(String linkSpeed) {
    this.linkSpeed = linkSpeed;
  }

  @ApiModelProperty(value = "A media access control address (MAC address) is a unique identifier assigned to network interfaces for communications on the physical network segment. MAC addresses are used as a network address for most IEEE 802 network technologies, including Ethernet and WiFi.  iOS Notes: Not implemented")
  public String getMacAddress() {
    return macAddress;
  }
  public void setMacAddress(String macAddress) {
    this.macAddress = macAddress;
  }

  @ApiModelProperty(value = "This is the ID for the currently connected network. Android Notes: int - Each configured network has a unique small integer ID, used to identify the network when performing operations.; iOS Notes: Not implemented")
  public String getNetworkId() {
    return networkId;
  }
  public void setNetworkId(String networkId) {
    this.networkId = networkId;
  }

  @ApiModelProperty(value = "This is the type of network (WWAN vs WiFi). Android Notes: String; iOS Notes: String (Cellular vs WiFi)")
  public String getNetworkType() {
    return networkType;
  }
  public void setNetworkType(String networkType) {
    this.networkType = networkType;
  }

  @ApiModelProperty(value = "The received signal strength indicator of the current 802.11 network, in dBm; Android Notes: int; iOS Notes: Not implemented")
  public String getRssi() {
    return rssi;
  }
  public void setRssi(String rssi) {
    this.rssi = rssi;
  }

  @ApiModelProperty(value = "This is the schema_version of the data structure. Please see the definition of this object for different schema_versions in this specification by searcing for say network_v1, network_v2 etc.")
  public String getSchemaVersion() {
    return schemaVersion;
  }
  public void setSchemaVersion(String schemaVersion) {
    this.schemaVersion = schemaVersion;
  }

  /**
   * Stored exactly as received, with no stripping of surrounding quotation marks. A quoted
   * "\"home\"" and a bare "home" are therefore unequal.
   */
  @ApiModelProperty(value = "The Service set identifier (SSID) of the current 802.11 network. Android Notes: string - If the SSID can be decoded as UTF-8, it will be returned surrounded by double quotation marks. Otherwise, it is returned as a string of hex digits. The SSID may be <unknown ssid> if there is no network currently connected.; iOS Notes: string")
  public String getSsid() {
    return ssid;
  }
  public void setSsid(String ssid) {
    this.ssid = ssid;
  }

  /**
   * Free text with no fixed set of values enforced. The setter accepts any string, including null.
   */
  @ApiModelProperty(value = "Possible status of a network configuration. Android Notes: string - CURRENT | DISABLED | ENABLED; iOS Notes: string - iOS Name: (NoConnection | Offline | Online)")
  public String getStatus() {
    return status;
  }
  public void setStatus(String status) {
    this.status = status;
  }

  @ApiModelProperty(value = "Return the UTC time of this fix, in milliseconds since January 1 1970. Android Notes: Long iOS Notes: Long")
  public String getTimeStamp() {
    return timeStamp;
  }
  public void setTimeStamp(String timeStamp) {
    this.timeStamp = timeStamp;
  }




    /**
     * The getClass check excludes subclasses. String comparison is case-sensitive, so a
     * networkType of "WiFi" and one of "wifi" make two objects unequal.
     */
    @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    NetworkInfo networkInfo = (NetworkInfo) o;
    return 
        (bssid == null ? networkInfo.bssid == null : bssid.equals(networkInfo.bssid)) &&
        (carrierName == null ? networkInfo.carrierName == null : carrierName.equals(networkInfo.carrierName)) &&
        (frequency == null ? networkInfo.frequency == null : frequency.equals(networkInfo.frequency)) &&
        (isHiddenSsd == null ? networkInfo.isHiddenSsd == null : isHiddenSsd.equals(networkInfo.isHiddenSsd)) &&
        (ipAddress == null ? networkInfo.ipAddress == null : ipAddress.equals(networkInfo.ipAddress)) &&
        (linkSpeed == null ? networkInfo.linkSpeed == null : linkSpeed.equals(networkInfo.linkSpeed)) &&
        (macAddress == null ? networkInfo.macAddress == null : macAddress.equals(networkInfo.macAddress)) &&
        (networkId == null ? networkInfo.networkId == null : networkId.equals(networkInfo.networkId)) &&
        (networkType == null ? networkInfo.networkType == null : networkType.equals(networkInfo.networkType)) &&
        (rssi == null ? networkInfo.rssi == null : rssi.equals(networkInfo.rssi)) &&
        (ssid == null ? networkInfo.ssid == null : ssid.equals(networkInfo.ssid)) &&
        (status == null ? networkInfo.status == null : status.equals(networkInfo.status)) &&
        (timeStamp == null ? networkInfo.timeStamp == null : timeStamp.equals(networkInfo.timeStamp)) &&
        (schemaVersion == null ? networkInfo.schemaVersion == null : schemaVersion.equals(networkInfo.schemaVersion));
  }

  /**
   * Uses the same 17-and-31 scheme as equals' field list, so equal objects share a hash.
   * isHiddenSsd adds 1231 for TRUE, 1237 for FALSE and 0 for null, so false and absent still hash
   * differently. With bssid null, the first step gives 17*31+0 = 527.
   */
  @Override
  public int hashCode() {
      int __result = 17;
      __result = __result * 31 + ((bssid == null) ? 0 : bssid.hashCode());
      __result = __result * 31 + ((carrierName == null) ? 0 : carrierName.hashCode());
      __result = __result * 31 + ((frequency == null) ? 0 : frequency.hashCode());
      __result = __result * 31 + ((isHiddenSsd == null) ? 0 : isHiddenSsd.hashCode());
      __result = __result * 31 + ((ipAddress == null) ? 0 : ipAddress.hashCode());
      __result = __result * 31 + ((linkSpeed == null) ? 0 : linkSpeed.hashCode());
      __result = __result * 31 + ((macAddress == null) ? 0 : macAddress.hashCode());
      __result = __result * 31 + ((networkId == null) ? 0 : networkId.hashCode());
      __result = __result * 31 + ((networkType == null) ? 0 : networkType.hashCode());
      __result = __result * 31 + ((rssi == null) ? 0 : rssi.hashCode());
      __result = __result * 31 + ((ssid == null) ? 0 : ssid.hashCode());
      __result = __result * 31 + ((status == null) ? 0 : status.hashCode());
      __result = __result * 31 + ((timeStamp == null) ? 0 : timeStamp.hashCode());
      __result = __result * 31 + ((schemaVersion == null) ? 0 : schemaVersion.hashCode());
      return __result;
  }
  
  /**
   * Prints every field verbatim, addresses and identifiers included, one per line. A null field
   * prints as the text null.
   */
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class NetworkInfo {\n");
    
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
    sb.append("  schemaVersion: ").append(schemaVersion).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
