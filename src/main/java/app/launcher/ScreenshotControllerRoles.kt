package app.launcher

import android.content.Context
import android.net.Uri
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.internal.ObjectConstructor
import com.google.gson.internal.UnsafeAllocator
import java.io.InputStream
import java.lang.reflect.AccessibleObject
import java.lang.reflect.Constructor
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.ArrayDeque
import java.util.EnumSet
import java.util.TreeMap
import java.util.TreeSet
import java.util.concurrent.Callable
import java.util.concurrent.CompletableFuture
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentSkipListMap
import java.util.concurrent.Executor

// The other roles that ScreenshotController's kinds play, each with the members that it calls.

/** Kind 7: a manifest reader that keeps only the tracks that the sort keys name. */
interface UriReader {
    @Throws(java.io.IOException::class)
    fun readAndSort(uri: Uri, readOptions: ReadOptions): Any
}

/** The stream that a manifest is read from. */
class ReadOptions(@JvmField val stream: InputStream)

/** A read manifest. */
interface Timeline

/** One group of a manifest: its periods and property sets. */
class MediaItemGroup(@JvmField val mediaItem: Any?, @JvmField val offsetInFirstPeriodUs: Long, @JvmField val items: List<Period>, @JvmField val casPropertySets: List<*>?)

/** A period of a group and its tracks. */
class Period(@JvmField val id: Long, @JvmField val durationUs: Long, @JvmField val tracks: List<Track>, @JvmField val cues: List<*>?, @JvmField val label: String?, @JvmField val language: String?)

/** A track of a period. */
class Track(@JvmField val format: Any?)

/** Names a track by group, period and track index; sorts by them in that order. */
class SortKey @JvmOverloads constructor(@JvmField val groupIndex: Int = -1, @JvmField val periodIndex: Int = -1, @JvmField val trackIndex: Int = -1) : Comparable<SortKey> {
    /**
     * Compares group, then period, then track, e.g. (0,2,1) sorts before (1,0,0); the default -1
     * sorts before any real index.
     */
    override fun compareTo(other: SortKey) = compareValuesBy(this, other, { it.groupIndex }, { it.periodIndex }, { it.trackIndex })
}

/** Kind 6: a supplier of billing clients. */
interface Getter {
    fun get(): Any?
}

/** A billing client's settings. */
class Settings

/** Makes a billing client for the context with the settings. */
class BillingClientFactory(@JvmField val context: Context, @JvmField val settings: Settings)

/** Kind 13: turns a value into a result that is completed later. */
interface TypedFactory {
    fun wrapBoolean(obj: Any?): PendingResult
}

/** A result that a scheduled task completes. */
class PendingResult : CompletableFuture<Any?>()

/** Runs tasks on its executor, each completing the result that it hands back. */
class ResultScheduler(val executor: Executor) {
    /**
     * The result is handed back before the task runs; a thrown exception completes it
     * exceptionally and does not escape to the executor.
     */
    fun schedule(task: Callable<*>): PendingResult = PendingResult().also { result ->
        executor.execute { runCatching { task.call() }.fold(result::complete, result::completeExceptionally) }
    }
}

/** Kind 8's dispatcher: where its tasks are scheduled. */
class TaskDispatcher(@JvmField val scheduler: ResultScheduler)

/** Completes the controller's pending result (kind 8) with the value. */
class BooleanTask(val controller: ScreenshotController, kind: Int, val value: Boolean) : Callable<Any?> {
    /**
     * Returns the value and completes the controller's payload, which must be a PendingResult.
     */
    override fun call(): Any? = value.also { (controller.payload as PendingResult).complete(it) }
}

/** Kind 9: marks a key. */
interface KeyMarker {
    fun markKeyAsTrue(handlerResult: HandlerResult): MarkerResult
}

/** Handlers and flag values by key; create() copies them. */
class MarkerResult(@JvmField val handlers: MutableMap<String, HandlerResult> = LinkedHashMap(), @JvmField val values: MutableMap<String, Any?> = LinkedHashMap()) {
    /**
     * Copies both maps, so later changes to one do not reach the other; the handlers themselves
     * are shared.
     */
    fun create() = MarkerResult(LinkedHashMap(handlers), LinkedHashMap(values))
    fun addHandler(key: String, handler: HandlerResult) {
        // A second handler under the same key replaces the first.
        handlers[key] = handler
    }
}

/** Kind 0's encoder. */
class Encoder

/** Kind 0's binder: holds the controller that it is bound to. */
class Registrar : Binder {
    @JvmField var owner: Any? = null
}

/** Kind 4: billing logs, each a request of the config and one update or result. */
class BillingConfig
class PurchaseUpdate
class BillingResultEvent

class BillingRequest {
    @JvmField var config: BillingConfig? = null
    @JvmField var purchaseUpdate: PurchaseUpdate? = null
    @JvmField var billingResult: BillingResultEvent? = null

    companion object {
        @JvmStatic fun newBuilder() = BillingRequestBuilder()
        @JvmStatic fun setConfig(request: BillingRequest, config: BillingConfig?) { request.config = config }
        @JvmStatic fun setPurchaseUpdate(request: BillingRequest, update: PurchaseUpdate?) { request.purchaseUpdate = update }
        @JvmStatic fun setBillingResult(request: BillingRequest, result: BillingResultEvent?) { request.billingResult = result }
    }
}

/** Builds a request; a built request is copied before it is changed again. */
class BillingRequestBuilder {
    /**
     * Typed Any; copyOnWrite casts it to BillingRequest.
     */
    @JvmField var instance: Any = BillingRequest()
    private var built = false

    fun copyOnWrite() {
        // Before build the instance is changed in place; after build a copy is made, so the built
        // request stays as it was.
        if (!built) return
        val old = instance as BillingRequest
        // A shallow copy: config, update and result are shared with the built request.
        instance = BillingRequest().also { it.config = old.config; it.purchaseUpdate = old.purchaseUpdate; it.billingResult = old.billingResult }
        built = false
    }

    /**
     * Hands back the same instance; call copyOnWrite before changing it again.
     */
    fun build(): Any = instance.also { built = true }
}

/** Sends billing requests through the transport, unless it could not be had. */
class BillingState(sent: Int, dropped: Int) {
    @JvmField var client: Any? = null
    @JvmField var failed = false

    @Suppress("UNCHECKED_CAST")
    fun dispatch(request: BillingRequest) {
        // Once failed is set, requests are not sent; otherwise the client must be a Transport.
        if (!failed) (client as com.google.android.datatransport.Transport<Any>).send(com.google.android.datatransport.Event.ofData(request))
    }
}

/** The transport that billing logs go through. */
object BillingPlatform {
    /**
     * Must run first; TransportRuntime.getInstance throws until it is initialized.
     */
    @JvmStatic fun initialize(context: Context) = com.google.android.datatransport.runtime.TransportRuntime.initialize(context)
    @JvmStatic fun getInstance() = this
    fun getProvider(destination: com.google.android.datatransport.runtime.Destination) = TransportProvider(
        com.google.android.datatransport.runtime.TransportRuntime.getInstance().newFactory(destination))
}

class TransportProvider(val factory: com.google.android.datatransport.TransportFactory) {
    /**
     * Each payload becomes the UTF-8 bytes of its toString.
     */
    fun get(name: String, encoding: PayloadEncoding, transformer: Any?): Any =
        factory.getTransport(name, Any::class.java, com.google.android.datatransport.Encoding.of(encoding.name)) { it.toString().toByteArray() }
}

object Keys {
    @JvmField val PROVIDER: com.google.android.datatransport.runtime.Destination = com.google.android.datatransport.cct.CCTDestination.INSTANCE
}

class PayloadEncoding(@JvmField val name: String)

object LogTags {
    @JvmField var level = 5
}

/** Kind 5: makes objects of a type, for the type adapters. */
interface ObjectCreator : ObjectConstructor<Any?>

/** Through the type's no-argument constructor. */
class NoArgsCreator(val controller: ScreenshotController, val constructor: AccessibleObject) : ObjectCreator {
    /**
     * The member must be a Constructor taking no arguments; an exception it throws comes wrapped
     * in InvocationTargetException.
     */
    override fun construct(): Any? = (constructor as Constructor<*>).newInstance()
}

/** 0: a concurrent map, 1: a sorted set, 2: a concurrent sorted map. */
class CollectionCreator(val kind: Int) : ObjectCreator {
    override fun construct(): Any = when (kind) {
        // Any kind other than 0 or 1 gives a ConcurrentSkipListMap.
        0 -> ConcurrentHashMap<Any, Any>()
        1 -> TreeSet<Any>()
        else -> ConcurrentSkipListMap<Any, Any>()
    }
}

/** 0: a sorted map, 1: a set. */
class SetOrSortedMapCreator(val kind: Int) : ObjectCreator {
    /**
     * Any nonzero kind gives a LinkedHashSet, which keeps insertion order.
     */
    override fun construct(): Any = if (kind == 0) TreeMap<Any, Any>() else LinkedHashSet<Any>()
}

/** 0: a map with other than string keys, 1: a queue. */
class QueueOrMapCreator(val kind: Int) : ObjectCreator {
    override fun construct(): Any = if (kind == 0) LinkedHashMap<Any, Any>() else ArrayDeque<Any>()
}

/** 0: a map with string keys, 1: a list. */
class DefaultCreator(val kind: Int) : ObjectCreator {
    /**
     * LinkedTreeMap keeps insertion order and takes string keys only.
     */
    override fun construct(): Any = if (kind == 0) LinkedTreeMap<String, Any>() else ArrayList<Any>()
}

/** An enum set of the type's element enum. */
class EnumSetCreator(val controller: ScreenshotController, kind: Int, val type: Type) : ObjectCreator {
    /**
     * The type must be parameterized with a class argument, e.g. EnumSet<Color>, or the casts
     * throw.
     */
    @Suppress("UNCHECKED_CAST")
    override fun construct(): Any = EnumSet.noneOf(((type as ParameterizedType).actualTypeArguments[0] as Class<*>) as Class<Nothing>)
}

/** Without calling a constructor. */
class ReflectiveCreator(val controller: ScreenshotController, val rawType: Class<*>, val type: Type) : ObjectCreator {
    /**
     * No constructor runs, so fields keep JVM defaults such as null, 0 and false, and initializers
     * are skipped.
     */
    override fun construct(): Any = UnsafeAllocator.INSTANCE.newInstance(rawType)
}

/** Makes private constructors callable. */
object AccessibleUtil {
    @JvmStatic fun makeAccessible(member: AccessibleObject) {
        // Turns off access checks for this member only; other members stay as they were.
        member.isAccessible = true
    }
}
