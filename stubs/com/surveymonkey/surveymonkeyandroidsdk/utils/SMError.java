/*
 * Stand-in for com.surveymonkey.surveymonkeyandroidsdk.utils.SMError of the SurveyMonkey Android
 * SDK, which no registry serves: why a survey did not return a response.
 */
package com.surveymonkey.surveymonkeyandroidsdk.utils;

public class SMError {

    public enum ErrorType {
        ERROR_CODE_NO_CONNECTION(1, "The survey could not be loaded: no connection"),
        ERROR_CODE_RESPONDENT_EXITED_SURVEY(2, "The respondent exited the survey"),
        ERROR_CODE_USER_CANCELED(3, "The user canceled the survey");

        private final int value;
        private final String description;

        ErrorType(int value, String description) {
            this.value = value;
            this.description = description;
        }

        public int getValue() {
            return value;
        }

        public String getDescription() {
            return description;
        }
    }

    private final ErrorType type;

    public SMError(ErrorType type) {
        this.type = type;
    }

    public int getErrorCode() {
        return type.getValue();
    }

    public String getDescription() {
        return type.getDescription();
    }
}
