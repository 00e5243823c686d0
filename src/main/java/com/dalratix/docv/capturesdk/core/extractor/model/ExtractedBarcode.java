/*
 * Holds one extraction result as eighteen public mutable strings, plus the scanType inherited from
 * ExtractionResult. Nothing here fills or checks these fields, so any of them may be null.
 */
package com.dalratix.docv.capturesdk.core.extractor.model;

public final class ExtractedBarcode extends ExtractionResult {

    public String eyeColor;

    public String firstName;

    public String sex;

    public String state;

    public String address;

    public String address2;

    public String postalCode;

    public String city;

    public String lastName;

    public String documentNumber;

    public String issueDate;

    public String expirationDate;

    public String fullName;

    public String heightIn;

    public String heightCm;

    /**
     * dob and formattedDob are separate fields with no link between them here, so setting one
     * leaves the other unchanged.
     */
    public String dob;

    public String formattedDob;

    public String country;

    @Override
    public final String toString() {
        // Prints every field in declaration order and shows unset fields as null. The inherited
        // scanType is not included.
        return "ExtractedBarcode("
                + "eyeColor=" + this.eyeColor
                + ", firstName=" + this.firstName
                + ", sex=" + this.sex
                + ", state=" + this.state
                + ", address=" + this.address
                + ", address2=" + this.address2
                + ", postalCode=" + this.postalCode
                + ", city=" + this.city
                + ", lastName=" + this.lastName
                + ", documentNumber=" + this.documentNumber
                + ", issueDate=" + this.issueDate
                + ", expirationDate=" + this.expirationDate
                + ", fullName=" + this.fullName
                + ", heightIn=" + this.heightIn
                + ", heightCm=" + this.heightCm
                + ", dob=" + this.dob
                + ", formattedDob=" + this.formattedDob
                + ", country=" + this.country
                + ")";
    }
}
