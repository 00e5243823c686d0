package com.ralvorio.core.utils

import java.lang.reflect.Type

/**
 * Both inputs and results are nullable, so callers must handle a null result.
 */
interface JsonSerializer {
     fun serialize(data: Any?): String?;
     fun deserialize(json: Any?, type: Type?): Any?;
}
