package serializers

/**
 * Writes and reads values of type [T]; [serialization.SerializerCache] keeps one per class and list
 * of type arguments.
 */
interface Serializer<T>
