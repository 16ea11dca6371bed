package serialization

import serializers.Serializer
import kotlin.reflect.KClass
import kotlin.reflect.KType

interface SerializerProvider {
    fun serializerFor(key: KClass<*>, types: List<KType>): Result<Serializer<*>>
}

/** The serializers of one class, one entry per list of type arguments. */
internal class SerializerCacheHolder {
    /**
     * The values are Results, so a failed lookup can be kept in the map the same way as a
     * serializer.
     */
    val serializers = java.util.concurrent.ConcurrentHashMap<List<TypeProjectionWrapper>, Result<Serializer<*>>>()
}

/** A type argument as a map key: equal for equal types. */
internal data class TypeProjectionWrapper(val type: KType)
