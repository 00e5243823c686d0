/*
 * Carries the size of a batch of data-lake events for a logging request. It is a Gson-mapped bean
 * under LoggingParamsBase, with its own overridden loggingParamsBaseType accessor pair. equals,
 * hashCode and toString each cover both fields in the same order, so an added field must go into
 * all three.
 */
package com.welmetor.swagger.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "")
public class DataLakeRequestParams extends LoggingParamsBase  {

    /**
     * Calls through a LoggingParamsBase reference read and write this field, which Gson fills from
     * the JSON key LoggingParamsBaseType.
     */
    @SerializedName("LoggingParamsBaseType")
    private String loggingParamsBaseType = null;

    /**
     * Just here to make inheritance work w/ the generator, don't use
     */
    @Override
    @ApiModelProperty(value = "Just here to make inheritance work w/ the generator, don't use")
    public String getLoggingParamsBaseType() {
        return loggingParamsBaseType;
    }
    @Override
    public void setLoggingParamsBaseType(String loggingParamsBaseType) {
        this.loggingParamsBaseType = loggingParamsBaseType;
    }

    /**
     * Number of data-lake events in the payload
     */
    @SerializedName("batchSize")
    private Integer batchSize = null;


    /**
     * Number of data-lake events in the payload
     */
    @ApiModelProperty(value = "Number of data-lake events in the payload")
    public Integer getBatchSize() {
        return batchSize;
    }
    /**
     * No check ties batchSize to an actual event count or rejects negatives or null; the value is
     * stored as given.
     */
    public void setBatchSize(Integer batchSize) {
        this.batchSize = batchSize;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DataLakeRequestParams dataLakeRequestParams = (DataLakeRequestParams) o;
        // Same null-safe pattern as the first check: two nulls match, and a null against a value
        // does not.
        return (this.loggingParamsBaseType == null ? dataLakeRequestParams.loggingParamsBaseType == null : this.loggingParamsBaseType.equals(dataLakeRequestParams.loggingParamsBaseType)) &&
        (this.batchSize == null ? dataLakeRequestParams.batchSize == null : this.batchSize.equals(dataLakeRequestParams.batchSize));
    }

    @Override
    public int hashCode() {
        // Worked example: with both fields null the result is (17 * 31 + 0) * 31 + 0 = 16337.
        // Setting batchSize to 5 adds Integer's hash, which is its value, giving 16342.
        int hashCode = 17;
        hashCode = hashCode * 31 + (loggingParamsBaseType == null ? 0: loggingParamsBaseType.hashCode());
        hashCode = hashCode * 31 + (batchSize == null ? 0: batchSize.hashCode());
        return hashCode;
    }

    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class DataLakeRequestParams {\n");
        sb.append("  " + super.toString()).append("\n");
        sb.append("  loggingParamsBaseType: ").append(loggingParamsBaseType).append("\n");
        sb.append("  batchSize: ").append(batchSize).append("\n");
        sb.append("}\n");
        return sb.toString();
    }
}
