/*
 * Memoizes serializer lookups per Java class and then per list of wrapped type arguments. A
 * compute call that throws is caught and stored as a failed Result, so it is not retried.
 */
package serialization

import serializers.Serializer
import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass
import kotlin.reflect.KType

internal class SerializerCache(private val compute: (KClass<*>, List<KType>) -> Serializer<*>) : SerializerProvider {
    private val cache = ConcurrentHashMap<Class<*>, SerializerCacheHolder>()

    override fun serializerFor(key: KClass<*>, types: List<KType>): Result<Serializer<*>> {
        val holder = cache.getOrPut(key.java) { SerializerCacheHolder() }
        return holder.serializers.getOrPut(types.map { TypeProjectionWrapper(it) }) {
            runCatching { compute(key, types) }
        }
    }
}
