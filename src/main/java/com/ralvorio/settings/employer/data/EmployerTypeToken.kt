/*
 * Gson type token that captures Employer as its generic type.
 */
package com.ralvorio.settings.employer.data

import com.ralvorio.network.nativeapi.model.Employer

class EmployerTypeToken() : com.google.gson.reflect.TypeToken<Employer>() { }
