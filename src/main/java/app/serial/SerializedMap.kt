/*
 * Serializes a map as a flag byte of 0, then the entry count, then each key followed by its value.
 * Reading rejects a nonzero flag or a negative count, and refills and seals a `MapBuilder` with
 * the entries. `readResolve` then hands back the map instead of this wrapper.
 */
package app.serial

import java.io.Externalizable
import java.io.InvalidObjectException
import java.io.ObjectInput
import java.io.ObjectOutput

class SerializedMap(
    map: MapBuilder<*, *>
) : Externalizable {

    private var map: Map<*, *> = map

    /**
     * Deserialization needs a no-argument constructor.
     */
    constructor() : this(MapBuilder<Any?, Any?>(0))

    companion object {
        @Suppress("ConstPropertyName")
        private const val serialVersionUID: Long = 0
    }

    private fun readResolve(): Any? = map

    override fun readExternal(input: ObjectInput) {
        val flags = input.readByte()
        if (flags != 0.toByte()) {
            throw InvalidObjectException("Unsupported flags value: $flags")
        }

        val size: Int = input.readInt()
        if (size < 0) {
            throw InvalidObjectException("Illegal size value: $size.")
        }

        // The count read above is used as the builder's initial size, and an entry count of zero
        // yields an empty sealed map.
        val result = MapBuilder<Any?, Any?>(size)

        repeat(size) {
            result.put(input.readObject(), input.readObject())
        }

        result.seal()
        map = result
    }

    override fun writeExternal(output: ObjectOutput) {
        output.writeByte(0) // flags
        output.writeInt(map.size)

        for ((key, value) in map) {
            output.writeObject(key)
            output.writeObject(value)
        }
    }
}
