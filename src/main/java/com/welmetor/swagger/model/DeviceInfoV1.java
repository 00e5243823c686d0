/*
 * Holds the same device details as DeviceInfo except for schema_version, as fourteen nullable
 * Gson-mapped properties with plain getters, setters and Swagger annotations. The @SerializedName
 * keys match DeviceInfo's key for key, so one payload binds to either class, and Gson skips a
 * schema_version key here because no field takes it. equals, hashCode and toString cover the
 * fourteen fields in one shared order, so a field added to one of them belongs in the other two.
 * Every field starts null, and the setters can be called in any order.
 */
package com.welmetor.swagger.model;

import com.landemex.BitArithmetic;
import com.landemex.IntArithmetic;
import com.landemex.IntOps;
import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "")
public class DeviceInfoV1 {

	@SerializedName("DeviceUdid")
	private String deviceUdid = null;

	@SerializedName("Os")
	private String os = null;

	/**
	 * The boxed Integer keeps an absent type id as null rather than 0; equals tells the two apart,
	 * while hashCode adds 0 for both.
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
	 * The flag is tri-state (unset, true or false), and unboxing it while unset throws a
	 * NullPointerException.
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
	 * The required flag only appears in the Swagger model; the setter and deserialisation still
	 * allow null here.
	 */
	@ApiModelProperty(required = true, value = "")
	public String getDeviceUdid() {
		return deviceUdid;
	}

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

	@ApiModelProperty(value = "")
	public String getAdvertisingId() {
		return advertisingId;
	}

	/**
	 * The value is stored unchanged; none of the setters validate their input.
	 */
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

	@ApiModelProperty(required = true, value = "")
	public Boolean getJailbroken() {
		return jailbroken;
	}

	public void setJailbroken(Boolean jailbroken) {
		this.jailbroken = jailbroken;
	}

	/**
	 * The phone number is optional in the model, and a missing key leaves it null.
	 */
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
		// Returned exactly as set or deserialised; there is no default build value.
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


	@Override
	public boolean equals(Object o) {
		// A reference to the same object is equal without any field checks.
		if (this == o)
			return true;
		// Because the classes must match exactly, a DeviceInfo with identical values is never
		// equal to a DeviceInfoV1.
		if (o == null || getClass() != o.getClass())
			return false;
		DeviceInfoV1 deviceInfo = (DeviceInfoV1) o;
		// The fields are compared null-safely in declaration order: two nulls count as equal, and
		// evaluation stops at the first mismatch.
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
				;

	}

	@Override
	public int hashCode() {
		// 31-based combination of every field's hash, starting from 17
		int pRime = 31;
		int res = 17;
		// The fields are folded in the order equals compares them, with 0 for each null. Each
		// plain step computes 31 * res + hash with int wraparound; for example, res = 527 and a
		// null os give 16337.
		res = IntOps.add(pRime * res, this.deviceUdid == null ? 0 : this.deviceUdid.hashCode());
		res = pRime * res + (this.os == null ? 0 : this.os.hashCode());
		res = IntArithmetic.add(pRime * res, this.deviceTypeId == null ? 0 : this.deviceTypeId.hashCode());
		res = pRime * res + (this.advertisingId == null ? 0 : this.advertisingId.hashCode());
		res = IntOps.add(pRime * res, this.osVersion == null ? 0 : this.osVersion.hashCode());
		res = BitArithmetic.add(pRime * res, this.deviceBrand == null ? 0 : this.deviceBrand.hashCode());
		res = pRime * res + (this.deviceModel == null ? 0 : this.deviceModel.hashCode());
		res = IntArithmetic.add(pRime * res, this.jailbroken == null ? 0 : this.jailbroken.hashCode());
		res = IntArithmetic.add(pRime * res, this.devicePhoneNumber == null ? 0 : this.devicePhoneNumber.hashCode());
		res = IntArithmetic.add(pRime * res, this.deviceStaticId == null ? 0 : this.deviceStaticId.hashCode());
		res = BitArithmetic.add(pRime * res, this.manufacturer == null ? 0 : this.manufacturer.hashCode());
		res = IntOps.add(pRime * res, this.serial == null ? 0 : this.serial.hashCode());
		res = IntOps.add(pRime * res, this.buildId == null ? 0 : this.buildId.hashCode());
		// vendorId is the last field folded in, because this class has no schema_version.
		res = pRime * res + (this.vendorId == null ? 0 : this.vendorId.hashCode());

		return res;
	}

	@Override
	public String toString() {
		// The fields are printed one per line with a two-space indent, and null values appear as
		// the text null.
		StringBuilder sb = new StringBuilder();
		sb.append("class DeviceInfoV1 {\n");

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
		// The output ends with a newline after the closing brace, as DeviceInfo's does.
		sb.append("}\n");
		return sb.toString();
	}
}
