/*
 * Empty singleton object with no members and no KYC data of its own.
 */
package com.ralvorio.kyc.models

object KYCDataModel
