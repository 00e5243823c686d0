/*
 * Holds one device's identity and platform details as a bean that Gson maps to JSON and Swagger
 * documents, with fifteen nullable fields each read by its own getter and written by its own
 * setter. Gson binds the fields under the keys named in @SerializedName, so renaming a Java field
 * or accessor leaves the JSON format unchanged. equals, hashCode and toString walk the same
 * fifteen fields in the same order, so a new field has to be added to all three. Every field
 * starts as null, and the setters can be called in any order.
 */
package com.welmetor.swagger.model;

import com.landemex.BitArithmetic;
import com.landemex.IntArithmetic;
import com.landemex.IntOps;
import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "")
public class DeviceInfo {

	/**
	 * Gson matches this exact capitalised key, so a payload that spells it deviceUdid in lower
	 * camel case leaves the field null.
	 */
	@SerializedName("DeviceUdid")
	private String deviceUdid = null;

	@SerializedName("Os")
	private String os = null;

	/**
	 * The boxed Integer lets an absent key stay null, so equals can tell a missing id from 0,
	 * though hashCode gives both a contribution of 0.
	 */
	@SerializedName("DeviceTypeId")
	private Integer deviceTypeId = null;

	@SerializedName("AdvertisingId")
	private String advertisingId = null;

	@SerializedName("OsVersion")
	private String osVersion = null;

	@SerializedName("DeviceBrand")
	private String deviceBrand = null;

	@SerializedName("DeviceModel")
	private String deviceModel = null;

	/**
	 * The boxed Boolean has three states: unset, true or false. In hashCode, true and false add
	 * 1231 and 1237, and unset adds 0.
	 */
	@SerializedName("Jailbroken")
	private Boolean jailbroken = null;

	@SerializedName("DevicePhoneNumber")
	private String devicePhoneNumber = null;

	@SerializedName("DeviceStaticId")
	private String deviceStaticId = null;

	@SerializedName("Manufacturer")
	private String manufacturer = null;

	@SerializedName("Serial")
	private String serial = null;

	@SerializedName("BuildId")
	private String buildId = null;

	@SerializedName("VendorId")
	private String vendorId = null;

	/**
	 * Unlike every other key in this class, this one is snake_case, so producers must send exactly
	 * schema_version.
	 */
	@SerializedName("schema_version")
	private String schemaVersion = null;

	/**
	 * required = true only marks the property in the Swagger model; the setter accepts null and
	 * nothing in this class checks that the value is present.
	 */
	@ApiModelProperty(required = true, value = "")
	public String getDeviceUdid() {
		return deviceUdid;
	}

	/**
	 * The value is stored as given: there is no trimming, format check or null rejection here or
	 * in any other setter.
	 */
	public void setDeviceUdid(String deviceUdid) {
		this.deviceUdid = deviceUdid;
	}

	@ApiModelProperty(required = true, value = "")
	public String getOs() {
		return os;
	}

	public void setOs(String os) {
		this.os = os;
	}

	@ApiModelProperty(required = true, value = "")
	public Integer getDeviceTypeId() {
		return deviceTypeId;
	}

	public void setDeviceTypeId(Integer deviceTypeId) {
		this.deviceTypeId = deviceTypeId;
	}

	/**
	 * Unlike the UDID, OS, type id, OS version, brand, model, jailbroken flag and manufacturer,
	 * this property is not marked required.
	 */
	@ApiModelProperty(value = "")
	public String getAdvertisingId() {
		return advertisingId;
	}

	public void setAdvertisingId(String advertisingId) {
		this.advertisingId = advertisingId;
	}

	@ApiModelProperty(required = true, value = "")
	public String getOsVersion() {
		return osVersion;
	}

	public void setOsVersion(String osVersion) {
		this.osVersion = osVersion;
	}

	@ApiModelProperty(required = true, value = "")
	public String getDeviceBrand() {
		return deviceBrand;
	}

	public void setDeviceBrand(String deviceBrand) {
		this.deviceBrand = deviceBrand;
	}

	@ApiModelProperty(required = true, value = "")
	public String getDeviceModel() {
		return deviceModel;
	}

	public void setDeviceModel(String deviceModel) {
		this.deviceModel = deviceModel;
	}

	/**
	 * Assigning this to a primitive boolean throws a NullPointerException while the flag is unset.
	 */
	@ApiModelProperty(required = true, value = "")
	public Boolean getJailbroken() {
		return jailbroken;
	}

	public void setJailbroken(Boolean jailbroken) {
		this.jailbroken = jailbroken;
	}

	@ApiModelProperty(value = "")
	public String getDevicePhoneNumber() {
		return devicePhoneNumber;
	}

	public void setDevicePhoneNumber(String devicePhoneNumber) {
		this.devicePhoneNumber = devicePhoneNumber;
	}

	@ApiModelProperty(value = "")
	public String getDeviceStaticId() {
		return deviceStaticId;
	}

	public void setDeviceStaticId(String deviceStaticId) {
		this.deviceStaticId = deviceStaticId;
	}

	@ApiModelProperty(required = true, value = "")
	public String getManufacturer() {
		return manufacturer;
	}

	public void setManufacturer(String manufacturer) {
		this.manufacturer = manufacturer;
	}

	@ApiModelProperty(value = "")
	public String getSerial() {
		return serial;
	}

	public void setSerial(String serial) {
		this.serial = serial;
	}

	/**
	 * Build variant of the handset
	 **/
	@ApiModelProperty(value = "Build variant of the handset")
	public String getBuildId() {
		return buildId;
	}

	public void setBuildId(String buildId) {
		this.buildId = buildId;
	}

	/**
	 * Vendor identifier assigned to the device
	 **/
	@ApiModelProperty(value = "Vendor identifier assigned to the device")
	public String getVendorId() {
		return vendorId;
	}

	public void setVendorId(String vendorId) {
		this.vendorId = vendorId;
	}

	/**
	 * This is the schema_version of the data structure. Please see the definition of this object for different schema_versions in this specification by searching for say DeviceInfoV1, DeviceInfoV2 etc.
	 **/
	@ApiModelProperty(value = "This is the schema_version of the data structure. Please see the definition of this object for different schema_versions in this specification by searching for say DeviceInfoV1, DeviceInfoV2 etc.")
	public String getSchemaVersion() {
		return schemaVersion;
	}

	/**
	 * The string is not compared with any known schema version, so any text, or null, is kept.
	 */
	public void setSchemaVersion(String schemaVersion) {
		this.schemaVersion = schemaVersion;
	}

	@Override
	public boolean equals(Object o) {
		// If both references point to the same object, the method returns true at once without
		// comparing the fields.
		if (this == o)
			return true;
		// The exact-class test means a DeviceInfoV1 or any subclass instance is never equal to a
		// DeviceInfo, even when every shared field matches.
		if (o == null || getClass() != o.getClass())
			return false;
		DeviceInfo deviceInfo = (DeviceInfo) o;
		// Each field is compared null-safely: two nulls match, a null against a value does not,
		// and the && chain stops at the first field that differs.
		return (this.deviceUdid == null ? deviceInfo.deviceUdid == null :
				this.deviceUdid.equals(deviceInfo.deviceUdid))
				&&

				(this.os == null ? deviceInfo.os == null :
						this.os.equals(deviceInfo.os))
				&&

				(this.deviceTypeId == null ? deviceInfo.deviceTypeId == null :
						this.deviceTypeId.equals(deviceInfo.deviceTypeId))
				&&

				(this.advertisingId == null ? deviceInfo.advertisingId == null :
						this.advertisingId.equals(deviceInfo.advertisingId))
				&&

				(this.osVersion == null ? deviceInfo.osVersion == null :
						this.osVersion.equals(deviceInfo.osVersion))
				&&

				(this.deviceBrand == null ? deviceInfo.deviceBrand == null :
						this.deviceBrand.equals(deviceInfo.deviceBrand))
				&&

				(this.deviceModel == null ? deviceInfo.deviceModel == null :
						this.deviceModel.equals(deviceInfo.deviceModel))
				&&

				(this.jailbroken == null ? deviceInfo.jailbroken == null :
						this.jailbroken.equals(deviceInfo.jailbroken))
				&&

				(this.devicePhoneNumber == null ? deviceInfo.devicePhoneNumber == null :
						this.devicePhoneNumber.equals(deviceInfo.devicePhoneNumber))
				&&

				(this.deviceStaticId == null ? deviceInfo.deviceStaticId == null :
						this.deviceStaticId.equals(deviceInfo.deviceStaticId))
				&&

				(this.manufacturer == null ? deviceInfo.manufacturer == null :
						this.manufacturer.equals(deviceInfo.manufacturer))
				&&

				(this.serial == null ? deviceInfo.serial == null :
						this.serial.equals(deviceInfo.serial))
				&&

				(this.buildId == null ? deviceInfo.buildId == null :
						this.buildId.equals(deviceInfo.buildId))
				&&

				(this.vendorId == null ? deviceInfo.vendorId == null :
						this.vendorId.equals(deviceInfo.vendorId))
				&&

				(this.schemaVersion == null ? deviceInfo.schemaVersion == null :
						this.schemaVersion.equals(deviceInfo.schemaVersion));

	}

	@Override
	public int hashCode() {
		// 31-based combination of every field's hash, starting from 17
		int pRime = 31;
		int res = 17;
		// Null fields add 0 at their step, and int multiplication wraps silently on overflow. With
		// deviceUdid and os both null, the first two steps give 31 * 17 = 527 and 31 * 527 =
		// 16337.
		res = pRime * res + (this.deviceUdid == null ? 0 : this.deviceUdid.hashCode());
		res = pRime * res + (this.os == null ? 0 : this.os.hashCode());
		res = IntArithmetic.add(pRime * res, this.deviceTypeId == null ? 0 : this.deviceTypeId.hashCode());
		res = pRime * res + (this.advertisingId == null ? 0 : this.advertisingId.hashCode());
		res = pRime * res + (this.osVersion == null ? 0 : this.osVersion.hashCode());
		res = pRime * res + (this.deviceBrand == null ? 0 : this.deviceBrand.hashCode());
		res = pRime * res + (this.deviceModel == null ? 0 : this.deviceModel.hashCode());
		res = IntOps.add(pRime * res, this.jailbroken == null ? 0 : this.jailbroken.hashCode());
		res = pRime * res + (this.devicePhoneNumber == null ? 0 : this.devicePhoneNumber.hashCode());
		res = pRime * res + (this.deviceStaticId == null ? 0 : this.deviceStaticId.hashCode());
		res = pRime * res + (this.manufacturer == null ? 0 : this.manufacturer.hashCode());
		res = pRime * res + (this.serial == null ? 0 : this.serial.hashCode());
		res = pRime * res + (this.buildId == null ? 0 : this.buildId.hashCode());
		res = IntOps.add(pRime * res, this.vendorId == null ? 0 : this.vendorId.hashCode());
		// schemaVersion is folded in last, matching its place at the end of equals.
		res = BitArithmetic.add(pRime * res, this.schemaVersion == null ? 0 : this.schemaVersion.hashCode());

		return res;
	}

	@Override
	public String toString() {
		// The output lists one field per line with a two-space indent, and unset fields print as
		// the text null.
		StringBuilder sb = new StringBuilder();
		sb.append("class DeviceInfo {\n");

		sb.append("  deviceUdid: ").append(deviceUdid).append("\n");
		sb.append("  os: ").append(os).append("\n");
		sb.append("  deviceTypeId: ").append(deviceTypeId).append("\n");
		sb.append("  advertisingId: ").append(advertisingId).append("\n");
		sb.append("  osVersion: ").append(osVersion).append("\n");
		sb.append("  deviceBrand: ").append(deviceBrand).append("\n");
		sb.append("  deviceModel: ").append(deviceModel).append("\n");
		sb.append("  jailbroken: ").append(jailbroken).append("\n");
		sb.append("  devicePhoneNumber: ").append(devicePhoneNumber).append("\n");
		sb.append("  deviceStaticId: ").append(deviceStaticId).append("\n");
		sb.append("  manufacturer: ").append(manufacturer).append("\n");
		sb.append("  serial: ").append(serial).append("\n");
		sb.append("  buildId: ").append(buildId).append("\n");
		sb.append("  vendorId: ").append(vendorId).append("\n");
		sb.append("  schemaVersion: ").append(schemaVersion).append("\n");
		// The closing brace is followed by a newline, so concatenating several outputs keeps each
		// object on its own lines.
		sb.append("}\n");
		return sb.toString();
	}
}
