package app.launcher

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.delay
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind

object DelayHelper {

    /** Values of the enum that OrdinalMap maps (seven entries). */
    @JvmField
    val ordinals = Lifecycle.Event.values()

    /**
     * Suspends without blocking the thread and throws CancellationException if the coroutine is
     * cancelled. Zero or less returns at once.
     */
    suspend fun pause(millis: Long) = delay(millis)

    @JvmStatic
    fun log(e: Throwable) = ErrorLogger.log(e)

    /** Whether the descriptor is a class, whose element names a format may rename. */
    @JvmStatic
    fun checkDescriptor(descriptor: SerialDescriptor, format: JsonFormat): Boolean = descriptor.kind == StructureKind.CLASS

    /** Puts name for the element index, refusing a name that another element already has. */
    @JvmStatic
    fun putOrThrow(names: MutableMap<String, Int>, descriptor: SerialDescriptor, name: String, index: Int) {
        // Example: with names {title=0}, putting title for index 2 throws and leaves the map
        // unchanged.
        val other = names[name]
        if (other != null) {
            throw IllegalStateException("The name '$name' of ${descriptor.getElementName(index)} is already a name of " +
                descriptor.getElementName(other) + " in $descriptor")
        }
        names[name] = index
    }
}
