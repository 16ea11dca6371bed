/*
 * Checks that SerializerCache calls its compute function once per class and type-argument list and
 * returns the same instance on a repeat. It also checks that a failure is kept and the compute
 * function is not called again. The last test checks that TypeParameter.typeHash matches for
 * structurally equal parameters and differs when the name, the parameter array or a bound changes.
 */
package serialization

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import serializers.Serializer
import types.TypeParameter
import kotlin.reflect.typeOf

class SerializationTest {
    private class Named(val name: String) : Serializer<Any>

    @Test
    fun cacheComputesOncePerClassAndTypeArguments() {
        var calls = 0
        val cache = SerializerCache { key, types -> calls++; Named("${key.simpleName}$types") }
        val first = cache.serializerFor(List::class, listOf(typeOf<String>())).getOrThrow()
        assertSame(first, cache.serializerFor(List::class, listOf(typeOf<String>())).getOrThrow())
        assertEquals(1, calls)
        val other = cache.serializerFor(List::class, listOf(typeOf<Int>())).getOrThrow()
        assertNotEquals((first as Named).name, (other as Named).name)
        cache.serializerFor(Set::class, listOf(typeOf<String>()))
        /**
         * That makes three computations: List of String, List of Int and Set of String. The
         * repeated List of String came from the cache.
         */
        assertEquals(3, calls)
    }

    @Test
    fun failedComputationIsKeptAndNotRetried() {
        var calls = 0
        val cache = SerializerCache { _, _ -> calls++; error("no serializer") }
        assertTrue(cache.serializerFor(Map::class, emptyList()).isFailure)
        assertTrue(cache.serializerFor(Map::class, emptyList()).isFailure)
        assertEquals(1, calls)
    }

    @Test
    fun typeHashFollowsNamesParametersAndBounds() {
        val u = TypeParameter("U", "Comparable")
        val t = TypeParameter("T", u)
        val params = arrayOf(u)
        // A newly built but equal bound gives the same hash, so the hash follows structure, not
        // object identity.
        assertEquals(t.typeHash(params), TypeParameter("T", TypeParameter("U", "Comparable")).typeHash(arrayOf(u)))
        assertNotEquals(t.typeHash(params), TypeParameter("S", u).typeHash(params))
        assertNotEquals(t.typeHash(params), t.typeHash(arrayOf(TypeParameter("V"))))
        assertNotEquals(t.typeHash(params), TypeParameter("T", TypeParameter("U", "Number")).typeHash(params))
    }
}
