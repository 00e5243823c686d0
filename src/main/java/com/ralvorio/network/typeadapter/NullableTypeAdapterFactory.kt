/*
 * Gson factory that checks Kotlin objects after parsing for properties declared non-nullable but
 * left holding null. create asks Gson for the adapter that would run without this factory and
 * wraps it only for classes carrying kotlin.Metadata; write passes straight through, while read
 * lets the delegate build the object and then inspects every member property by reflection. The
 * configured NullHandlingMethod decides whether such a null aborts parsing or is logged.
 */
package com.ralvorio.network.typeadapter

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import kotlin.reflect.KMutableProperty
import kotlin.reflect.full.memberProperties
import kotlin.reflect.jvm.javaField
import kotlin.reflect.jvm.javaGetter
import kotlin.reflect.jvm.javaSetter

internal class NullableTypeAdapterFactory(
    private val handlingMethod: NullHandlingMethod
) : TypeAdapterFactory {
    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        // Passing this makes Gson skip this factory, so the wrapper does not wrap itself.
        val delegateAdapter = gson.getDelegateAdapter(this, type)
        val typeClass = type.rawType

        // Only Kotlin classes carry the kotlin.Metadata annotation
        if (typeClass.declaredAnnotations.any { it.annotationClass.qualifiedName == "kotlin.Metadata" })
            return object : TypeAdapter<T>() {
                override fun write(out: JsonWriter, value: T?) {
                    delegateAdapter.write(out, value)
                }

                override fun read(input: JsonReader): T? {
                    return delegateAdapter.read(input)?.apply {
                        val kotlinClass = type.rawType.kotlin
                        val memberProps = kotlinClass.memberProperties

                        // Private backing fields and accessors must be made accessible before
                        // property.get can read them.
                        memberProps.forEach { property ->
                            property.javaField?.isAccessible = true
                            property.javaGetter?.isAccessible = true
                            if (property is KMutableProperty<*>)
                                property.javaSetter?.isAccessible = true

                            // With Error the first null found throws; with Log every null property
                            // is reported once and the object is still returned.
                            if (property.returnType.isMarkedNullable.not() && property.get(this) == null) {
                                when (val method = handlingMethod) {
                                    is NullHandlingMethod.Error -> throw JsonRequiredFieldMissingException(
                                        className = kotlinClass.qualifiedName.toString(),
                                        memberName = property.name
                                    )
                                    is NullHandlingMethod.Log -> method.nativeApiTrackingCallback.invoke().logRequest(
                                        endpoint = kotlinClass.qualifiedName.toString(),
                                        error = property.name
                                    )
                                }
                            }
                        }
                    }
                }
            }
        else
            return null
    }
}
