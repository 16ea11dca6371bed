package types

/** A type parameter: its name and its upper bound, which may be another type parameter. */
data class TypeParameter(val name: String, val bound: Any? = null)

/**
 * The chain stops at the first bound that isn't a TypeParameter, including a null bound.
 */
object TypeParameterUtils {
    /** The parameter itself, then each type parameter that its bound names, in turn. */
    @JvmStatic
    fun getAllParameters(parameter: TypeParameter): List<TypeParameter> =
        generateSequence(parameter) { it.bound as? TypeParameter }.toList()
}
