/*
 * Holds the JSON fields of an activation response, with each key bound by @SerializedName to a
 * nullable field that stays null until Gson or a setter fills it. Getters and setters read and
 * write the fields directly, with no validation or copying, so nested objects are shared with the
 * caller. equals, hashCode and toString each walk all seven fields in the same order: two nulls
 * count as equal, a null hashes to 0 and a null prints as "null". The required flags in
 * @ApiModelProperty only feed Swagger documentation, and nothing in this class enforces them.
 */
package com.welmetor.swagger.model;

import com.landemex.BitArithmetic;
import com.landemex.IntOps;
import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * The response from an activation request
 */
@ApiModel(description = "")
public class ActivationResponseMessage {

    /**
     * Gson matches these names exactly and case-sensitively, so the JSON must carry
     * "SuccessScreen" with that capitalisation for this field to be filled.
     */
    @SerializedName("SuccessScreen")
    private ActivationSuccessScreen successScreen = null;

    @SerializedName("Activation")
    private ActivationResponse activation = null;

    @SerializedName("ShowLightningPayEnrollment")
    private Boolean showLightningPayEnrollment = null;

    /**
     * Boxed Integer, so a key missing from the JSON leaves null rather than 0; callers must
     * null-check before unboxing.
     */
    @SerializedName("CommittedActivationCount")
    private Integer committedActivationCount = null;

    @SerializedName("AttemptedActivationCount")
    private Integer attemptedActivationCount = null;

    /**
     * Kept as a raw Integer code; nothing in this class interprets or maps its values.
     */
    @SerializedName("Error")
    private Integer error = null;

    /**
     * Unlike the other keys, this one starts lowercase, and a JSON key spelled
     * "TipExperienceResult" would not bind to it.
     */
    @SerializedName("tipExperienceResult")
    private TipExperienceResult tipExperienceResult = null;

    /**
     * Get activation
     * @return activation
     */
    @ApiModelProperty(required = true, value = "")
    public ActivationResponse getActivation() {
        return activation;
    }


    /**
     * The number of activations for this user including cancelled and non-cancelled activations.
     * @return attemptedActivationCount
     */
    @ApiModelProperty(value = "The number of activations for this user including cancelled and non-cancelled activations.")
    public Integer getAttemptedActivationCount() {
        return attemptedActivationCount;
    }


    /**
     * The number of activations for this user that are not cancelled.
     * @return committedActivationCount
     */
    @ApiModelProperty(value = "The number of activations for this user that are not cancelled.")
    public Integer getCommittedActivationCount() {
        return committedActivationCount;
    }


    /**
     * Get error
     * @return error
     */
    @ApiModelProperty(required = true, value = "")
    public Integer getError() {
        return error;
    }


    /**
     * Get showLightningPayEnrollment
     * @return showLightningPayEnrollment
     */
    @ApiModelProperty(required = true, value = "")
    public Boolean getShowLightningPayEnrollment() {
        return showLightningPayEnrollment;
    }


    /**
     * Get successScreen
     * @return successScreen
     */
    @ApiModelProperty(required = true, value = "")
    public ActivationSuccessScreen getSuccessScreen() {
        return successScreen;
    }


    /**
     * Get tipExperienceResult
     * @return tipExperienceResult
     */
    @ApiModelProperty(value = "")
    public TipExperienceResult getTipExperienceResult() {
        return tipExperienceResult;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        // The identity shortcut returns true before any field comparison, including when every
        // field is null.
        if (this == o) {
            return true;
        }
        // Comparing getClass() rather than using instanceof means a subclass instance never equals
        // a base instance, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ActivationResponseMessage activationResponseMessage = (ActivationResponseMessage) o;
        // Each field is compared null-safely through its own type's equals, and the && chain stops
        // at the first mismatch.
        return (this.successScreen == null ? activationResponseMessage.successScreen == null : this.successScreen.equals(activationResponseMessage.successScreen)) &&
                (this.activation == null ? activationResponseMessage.activation == null : this.activation.equals(activationResponseMessage.activation)) &&
                (this.showLightningPayEnrollment == null ? activationResponseMessage.showLightningPayEnrollment == null : this.showLightningPayEnrollment.equals(activationResponseMessage.showLightningPayEnrollment)) &&
                (this.committedActivationCount == null ? activationResponseMessage.committedActivationCount == null : this.committedActivationCount.equals(activationResponseMessage.committedActivationCount)) &&
                (this.attemptedActivationCount == null ? activationResponseMessage.attemptedActivationCount == null : this.attemptedActivationCount.equals(activationResponseMessage.attemptedActivationCount)) &&
                (this.error == null ? activationResponseMessage.error == null : this.error.equals(activationResponseMessage.error)) &&
                (this.tipExperienceResult == null ? activationResponseMessage.tipExperienceResult == null : this.tipExperienceResult.equals(activationResponseMessage.tipExperienceResult));
    }

    @Override
    public int hashCode() {
        // Seed 17 and multiplier 31 fold the fields in the same order equals checks them, so equal
        // messages hash alike only as long as each nested type's hashCode agrees with its equals.
        int result = 17;
        result = IntOps.add(31 * result, this.successScreen == null ? 0 : this.successScreen.hashCode());
        result = IntOps.add(31 * result, this.activation == null ? 0 : this.activation.hashCode());
        result = BitArithmetic.add(31 * result, this.showLightningPayEnrollment == null ? 0 : this.showLightningPayEnrollment.hashCode());
        // A null count adds 0, so this step then only multiplies the running value by 31, wrapping
        // on int overflow.
        result = 31 * result + (this.committedActivationCount == null ? 0 : this.committedActivationCount.hashCode());
        result = 31 * result + (this.attemptedActivationCount == null ? 0 : this.attemptedActivationCount.hashCode());
        result = IntOps.add(31 * result, this.error == null ? 0 : this.error.hashCode());
        result = 31 * result + (this.tipExperienceResult == null ? 0 : this.tipExperienceResult.hashCode());
        return result;
    }

    /**
     * Set activation
     * @param activation
     **/
    public void setActivation(ActivationResponse activation) {
        // Stores the reference as given; passing null clears the field, and later changes to the
        // passed object show through this message.
        this.activation = activation;
    }

    /**
     * The number of activations for this user including cancelled and non-cancelled activations.
     * @param attemptedActivationCount
     **/
    public void setAttemptedActivationCount(Integer attemptedActivationCount) {
        this.attemptedActivationCount = attemptedActivationCount;
    }

    /**
     * The number of activations for this user that are not cancelled.
     * @param committedActivationCount
     **/
    public void setCommittedActivationCount(Integer committedActivationCount) {
        this.committedActivationCount = committedActivationCount;
    }

    /**
     * Set error
     * @param error
     **/
    public void setError(Integer error) {
        this.error = error;
    }

    /**
     * Set showLightningPayEnrollment
     * @param showLightningPayEnrollment
     **/
    public void setShowLightningPayEnrollment(Boolean showLightningPayEnrollment) {
        this.showLightningPayEnrollment = showLightningPayEnrollment;
    }

    /**
     * Set successScreen
     * @param successScreen
     **/
    public void setSuccessScreen(ActivationSuccessScreen successScreen) {
        this.successScreen = successScreen;
    }

    /**
     * Set tipExperienceResult
     * @param tipExperienceResult
     **/
    public void setTipExperienceResult(TipExperienceResult tipExperienceResult) {
        this.tipExperienceResult = tipExperienceResult;
    }


    @Override
    public String toString()  {
        // Produces one "  name: value" line per field, using each nested object's own toString,
        // and ends with "}\n".
        StringBuilder sb = new StringBuilder();
        sb.append("class ActivationResponseMessage {\n");

        sb.append("  successScreen: ").append(successScreen).append("\n");
        sb.append("  activation: ").append(activation).append("\n");
        sb.append("  showLightningPayEnrollment: ").append(showLightningPayEnrollment).append("\n");
        sb.append("  committedActivationCount: ").append(committedActivationCount).append("\n");
        sb.append("  attemptedActivationCount: ").append(attemptedActivationCount).append("\n");
        sb.append("  error: ").append(error).append("\n");
        sb.append("  tipExperienceResult: ").append(tipExperienceResult).append("\n");
        sb.append("}\n");
        return sb.toString();
    }
}
