/*
 * Three funnel types, each carrying a string value equal to its name.
 */
package com.ralvorio.data.kyc.models

enum class DomainRalvorioAccountFunnelType(val value: String) {
   Combined("Combined"),
   DepositAccount("DepositAccount"),
   CardAccount("CardAccount")
}
