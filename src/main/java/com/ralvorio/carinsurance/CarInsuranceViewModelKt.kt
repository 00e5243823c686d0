/*
 * Declares an empty class with no members or behavior.
 */
package com.ralvorio.carinsurance

class CarInsuranceViewModelKt
