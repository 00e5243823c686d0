/*
 * Checks a first and last name: a null or blank name is an error, and otherwise each name must
 * pass AHInputValidator.validateName. hasError and getErrorDialogMessage apply the same checks, so
 * hasError is true exactly when the message is non-null.
 */
package com.landemex.util

import android.content.Context
import com.landemex.arch.R

class NameValidatorUseCase {
	
	fun hasError(firstNameString: String?, lastNameString: String?): Boolean {
		if (firstNameString.isNullOrBlank() || lastNameString.isNullOrBlank()) {
			return true
		}
		if (!AHInputValidator.validateName(firstNameString) || !AHInputValidator.validateName(
				lastNameString
			)
		) {
			return true
		}
		return false
	}
	
	companion object {
		
		fun getErrorDialogMessage(
			context: Context,
			firstNameString: String?,
			lastNameString: String?
		): String? {
			// Blank checks come before the format check, and the both-blank case comes first so it
			// wins over the single-name messages.
			return when {
				firstNameString.isNullOrBlank() && lastNameString.isNullOrBlank() -> context.getString(
					R.string.sign_up_first_and_last_name_not_entered
				)
				firstNameString.isNullOrBlank() -> context.getString(
					R.string.sign_up_first_name_not_entered
				)
				lastNameString.isNullOrBlank() -> context.getString(
					R.string.sign_up_last_name_not_entered
				)
				else -> when {
					!AHInputValidator.validateName(firstNameString) || !AHInputValidator.validateName(
						lastNameString
					) -> {
						context.getString(R.string.sign_up_name_format_error)
					}
					else -> null
				}
			}
		}
	}
	
	
}
