/*
 * Declares an empty mapper object for resend-OTP result codes, with no members.
 */
package com.ralvorio.data.authentication.mappers

object ResendOtpResultCodeMapper {
}
