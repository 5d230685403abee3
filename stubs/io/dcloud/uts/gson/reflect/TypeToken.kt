// Stand-in for the host's bundled Gson TypeToken: a subclass keeps its type argument readable at runtime.
package io.dcloud.uts.gson.reflect

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

open class TypeToken<T> protected constructor() {
    val type: Type = (javaClass.genericSuperclass as? ParameterizedType)?.actualTypeArguments?.get(0)
        ?: throw IllegalStateException("TypeToken must be created with a type argument")

    @Suppress("UNCHECKED_CAST")
    val rawType: Class<in T> = when (val t = type) {
        is Class<*> -> t
        is ParameterizedType -> t.rawType as Class<*>
        else -> Any::class.java
    } as Class<in T>

    override fun toString(): String = type.typeName
}
