/*
 * Describes the success screen that an activation produces: whether the user tipped, an optional
 * note, the text and an icon name. Each field is a nullable Gson-mapped property read and written
 * directly by its getter and setter. equals, hashCode and toString cover all four fields in
 * declaration order, with the same null handling in each.
 */
package com.welmetor.swagger.model;

import com.welmetor.swagger_v2.model.SuccessScreenText;
import com.landemex.IntArithmetic;
import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * A success screen shown as a result of an activation
 */
@ApiModel(description = "")
public class ActivationSuccessScreen {

    @SerializedName("UserTipped")
    private Boolean userTipped = null;

    /**
     * Any kind of particular noteworthy thing about an activation
     */
    public enum ActivationNoteEnum {
        /**
         * Gson maps plain enum constants by name, so the JSON must hold exactly
         * "PayrollInactiveActivation"; Gson's default enum handling turns any other string into
         * null.
         */
        PayrollInactiveActivation
    }

    @SerializedName("ActivationNote")
    private ActivationNoteEnum activationNote = null;

    /**
     * The type comes from the swagger_v2 model package, so its equals and hashCode decide how this
     * field compares.
     */
    @SerializedName("SuccessText")
    private SuccessScreenText successText = null;

    @SerializedName("IconName")
    private String iconName = null;

    /**
     * Get activationNote
     * @return activationNote
     */
    @ApiModelProperty(value = "Any kind of particular noteworthy thing about an activation")
    public ActivationNoteEnum getActivationNote() {
        return activationNote;
    }


    /**
     * Get iconName
     * @return iconName
     */
    @ApiModelProperty(required = true, value = "")
    public String getIconName() {
        return iconName;
    }


    /**
     * Get successText
     * @return successText
     */
    @ApiModelProperty(required = true, value = "")
    public SuccessScreenText getSuccessText() {
        return successText;
    }


    /**
     * Get userTipped
     * @return userTipped
     */
    @ApiModelProperty(required = true, value = "")
    public Boolean getUserTipped() {
        // Returns the boxed Boolean, which is null when the key was absent; unboxing it directly
        // would throw.
        return userTipped;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ActivationSuccessScreen activationSuccessScreen = (ActivationSuccessScreen) o;
        // Null-safe per field, so two screens with all fields null are equal.
        return (this.userTipped == null ? activationSuccessScreen.userTipped == null : this.userTipped.equals(activationSuccessScreen.userTipped)) &&
                (this.activationNote == null ? activationSuccessScreen.activationNote == null : this.activationNote.equals(activationSuccessScreen.activationNote)) &&
                (this.successText == null ? activationSuccessScreen.successText == null : this.successText.equals(activationSuccessScreen.successText)) &&
                (this.iconName == null ? activationSuccessScreen.iconName == null : this.iconName.equals(activationSuccessScreen.iconName));
    }

    @Override
    public int hashCode() {
        int result = 17;
        // With userTipped null this gives 31*17+0 = 527; with Boolean.TRUE, whose hash is 1231, it
        // gives 527+1231 = 1758.
        result = 31 * result + (this.userTipped == null ? 0 : this.userTipped.hashCode());
        // An enum's hashCode is identity-based and can differ between JVM runs, so these hashes
        // must not be stored or sent anywhere.
        result = 31 * result + (this.activationNote == null ? 0 : this.activationNote.hashCode());
        result = IntArithmetic.add(31 * result, this.successText == null ? 0 : this.successText.hashCode());
        result = 31 * result + (this.iconName == null ? 0 : this.iconName.hashCode());
        return result;
    }

    /**
     * Set activationNote
     * @param activationNote
     **/
    public void setActivationNote(ActivationNoteEnum activationNote) {
        this.activationNote = activationNote;
    }

    /**
     * Set iconName
     * @param iconName
     **/
    public void setIconName(String iconName) {
        this.iconName = iconName;
    }

    /**
     * Set successText
     * @param successText
     **/
    public void setSuccessText(SuccessScreenText successText) {
        this.successText = successText;
    }

    /**
     * Set userTipped
     * @param userTipped
     **/
    public void setUserTipped(Boolean userTipped) {
        this.userTipped = userTipped;
    }


    @Override
    public String toString()  {
        // The layout matches the other models' toString: a header line, one indented line per
        // field, and a closing "}\n".
        StringBuilder sb = new StringBuilder();
        sb.append("class ActivationSuccessScreen {\n");

        sb.append("  userTipped: ").append(userTipped).append("\n");
        sb.append("  activationNote: ").append(activationNote).append("\n");
        sb.append("  successText: ").append(successText).append("\n");
        sb.append("  iconName: ").append(iconName).append("\n");
        sb.append("}\n");
        return sb.toString();
    }
}
