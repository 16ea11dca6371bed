package serialization

import types.TypeParameter
import types.TypeParameterUtils

/**
 * Hashes the name of this [TypeParameter], the given type parameters, and the names and bounds of its elements.
 */
fun TypeParameter.typeHash(typeParams: Array<TypeParameter>): Int {
    var result = name.hashCode()
    result = 31 * result + (typeParams.contentHashCode())
    // This list always begins with this parameter itself, so both passes below see at least one
    // entry. With no bound, boundsHash is 31 * 1 + 0 = 31.
    val parameters = TypeParameterUtils.getAllParameters(this)
    // Names and bounds are hashed in separate passes, each seeded with 1, so an empty parameter
    // list still mixes 1 into both.
    var namesHash = 1
    for (parameter in parameters)
        namesHash = 31 * namesHash + parameter.name.hashCode()
    var boundsHash = 1
    for (parameter in parameters)
        boundsHash = 31 * boundsHash + parameter.bound.hashCode()
    result = 31 * result + namesHash
    result = 31 * result + boundsHash
    return result
}
