// Stand-in for uni-app x's UTSPromise, await and wrapUTSPromise: JS promises settled on the main looper.
package io.dcloud.uts

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

// The resolve function handed to an executor: resolve(value), or resolve() with no value.
interface UTSPromiseResolve<T> : (T) -> Unit {
    operator fun invoke()
}

// A rejection whose reason is not a Throwable, thrown by await.
open class UTSPromiseRejection(val reason: Any?) : UTSError(
    if (reason is UTSJSONObject) (reason["errMsg"] ?: reason["message"])?.let { jsToString(it) } ?: JSON.stringify(reason) else jsToString(reason)
)

class UTSPromise<T> {
    private var state = 0 // 0 pending, 1 fulfilled, 2 rejected
    private var result: Any? = null
    private val reactions = ArrayList<() -> Unit>()

    constructor(executor: (resolve: UTSPromiseResolve<T>, reject: (reason: Any?) -> Unit) -> Unit) {
        try {
            executor(resolver(), ::settleRejected)
        } catch (e: Throwable) {
            settleRejected(e)
        }
    }

    private constructor()

    private fun resolver(): UTSPromiseResolve<T> = object : UTSPromiseResolve<T> {
        override fun invoke(p1: T) { settleResolved(p1) }
        override fun invoke() { settleResolved(null) }
    }

    private fun settleResolved(value: Any?) {
        if (state != 0) return
        if (value === this) { settleRejected(UTSError("Chaining cycle detected for promise")); return }
        if (value is UTSPromise<*>) {
            value.subscribe({ settleResolved(it) }, { settleRejected(it) })
            return
        }
        settle(1, value)
    }

    private fun settleRejected(reason: Any?) { if (state == 0) settle(2, reason) }

    private fun settle(s: Int, v: Any?) {
        state = s
        result = v
        val list = ArrayList(reactions)
        reactions.clear()
        for (r in list) UTSMainThread.post(r)
    }

    // Runs one of the two handlers on the main looper once settled (never inside the call).
    internal fun subscribe(onFulfilled: (Any?) -> Unit, onRejected: (Any?) -> Unit) {
        val reaction = { if (state == 1) onFulfilled(result) else onRejected(result) }
        if (state == 0) reactions.add(reaction) else UTSMainThread.post(reaction)
    }

    private fun <R> chain(onFulfilled: ((Any?) -> Any?)?, onRejected: ((Any?) -> Any?)?): UTSPromise<R> {
        val next = UTSPromise<R>()
        subscribe({ v ->
            if (onFulfilled == null) next.settleResolved(v)
            else try { next.settleResolved(onFulfilled(v)) } catch (e: Throwable) { next.settleRejected(e) }
        }, { r ->
            if (onRejected == null) next.settleRejected(r)
            else try { next.settleResolved(onRejected(r)) } catch (e: Throwable) { next.settleRejected(e) }
        })
        return next
    }

    @Suppress("UNCHECKED_CAST")
    fun <R> then(onFulfilled: (res: T) -> R): UTSPromise<R> = chain({ onFulfilled(it as T) }, null)
    @Suppress("UNCHECKED_CAST")
    fun <R> then(onFulfilled: (res: T) -> R, onRejected: (err: Any?) -> R): UTSPromise<R> = chain({ onFulfilled(it as T) }, { onRejected(it) })
    @Suppress("UNCHECKED_CAST")
    fun <R> then(onFulfilled: (res: T) -> R, onRejected: () -> R): UTSPromise<R> = chain({ onFulfilled(it as T) }, { onRejected() })
    fun <R> then(onFulfilled: () -> R): UTSPromise<R> = chain({ onFulfilled() }, null)
    fun <R> then(onFulfilled: () -> R, onRejected: (err: Any?) -> R): UTSPromise<R> = chain({ onFulfilled() }, { onRejected(it) })
    fun <R> then(onFulfilled: () -> R, onRejected: () -> R): UTSPromise<R> = chain({ onFulfilled() }, { onRejected() })

    fun <R> catch(onRejected: (err: Any?) -> R): UTSPromise<R> = chain(null, { onRejected(it) })
    // A handler typed (Any): a null reason comes as an empty UTSError.
    @JvmName("catchNonNull")
    fun <R> catch(onRejected: (err: Any) -> R): UTSPromise<R> = chain(null, { onRejected(it ?: UTSError()) })
    @JvmName("catchNoArg")
    fun <R> catch(onRejected: () -> R): UTSPromise<R> = chain(null, { onRejected() })

    fun finally(onFinally: () -> Unit): UTSPromise<T> {
        val next = UTSPromise<T>()
        subscribe({ v ->
            try { onFinally(); next.settleResolved(v) } catch (e: Throwable) { next.settleRejected(e) }
        }, { r ->
            try { onFinally(); next.settleRejected(r) } catch (e: Throwable) { next.settleRejected(e) }
        })
        return next
    }

    internal val isSettled: Boolean get() = state != 0

    companion object {
        fun resolve(): UTSPromise<Unit> = UTSPromise<Unit>().also { it.settleResolved(Unit) }

        @JvmName("resolveTyped")
        fun <T> resolve(): UTSPromise<T> = UTSPromise<T>().also { it.settleResolved(null) }

        @Suppress("UNCHECKED_CAST")
        fun <T> resolve(value: T): UTSPromise<T> {
            if (value is UTSPromise<*>) return value as UTSPromise<T>
            return UTSPromise<T>().also { it.settleResolved(value) }
        }

        fun <T> resolve(value: UTSPromise<T>): UTSPromise<T> = value

        fun <T> reject(reason: Any? = null): UTSPromise<T> = UTSPromise<T>().also { it.settleRejected(reason) }

        @Suppress("UNCHECKED_CAST")
        fun <T> all(values: Iterable<UTSPromise<out T>>): UTSPromise<UTSArray<T>> {
            val items = values.toList()
            val out = UTSPromise<UTSArray<T>>()
            val results = arrayOfNulls<Any?>(items.size)
            var left = items.size
            if (left == 0) { out.settleResolved(UTSArray<T>()); return out }
            items.forEachIndexed { i, item ->
                resolve(item).subscribe({ v ->
                    results[i] = v
                    left--
                    if (left == 0) out.settleResolved(UTSArray(results.toList() as List<T>))
                }, { r -> out.settleRejected(r) })
            }
            return out
        }

        fun <T> race(values: Iterable<UTSPromise<out T>>): UTSPromise<T> {
            val out = UTSPromise<T>()
            for (item in values) resolve(item).subscribe({ out.settleResolved(it) }, { out.settleRejected(it) })
            return out
        }

        fun <T> any(values: Iterable<UTSPromise<out T>>): UTSPromise<T> {
            val items = values.toList()
            val out = UTSPromise<T>()
            var left = items.size
            if (left == 0) { out.settleRejected(UTSError("All promises were rejected")); return out }
            for (item in items) resolve(item).subscribe({ out.settleResolved(it) }, {
                left--
                if (left == 0) out.settleRejected(UTSError("All promises were rejected"))
            })
            return out
        }

        fun allSettled(values: Iterable<Any?>): UTSPromise<UTSArray<UTSJSONObject>> {
            val items = values.toList()
            val out = UTSPromise<UTSArray<UTSJSONObject>>()
            val results = arrayOfNulls<UTSJSONObject>(items.size)
            var left = items.size
            if (left == 0) { out.settleResolved(UTSArray<UTSJSONObject>()); return out }
            items.forEachIndexed { i, item ->
                val done = { r: UTSJSONObject ->
                    results[i] = r
                    left--
                    if (left == 0) out.settleResolved(UTSArray(results.map { it!! }))
                }
                resolve(item).subscribe({ done(_uO("status" to "fulfilled", "value" to it)) }, { done(_uO("status" to "rejected", "reason" to it)) })
            }
            return out
        }
    }
}

// Suspends until the promise settles; a rejection is thrown (a Throwable as is, any other reason wrapped).
@Suppress("UNCHECKED_CAST")
suspend fun <T> UTSPromise<T>.await(): T = suspendCancellableCoroutine { cont ->
    this.subscribe({ v -> if (cont.isActive) cont.resume(v as T) }, { r ->
        if (cont.isActive) cont.resumeWithException(if (r is Throwable) r else UTSPromiseRejection(r))
    })
}

@JvmName("awaitPromise")
suspend fun <T> await(promise: UTSPromise<T>): T = promise.await()

// JS await on a value that is not statically a promise: a promise is awaited, anything else comes back as is.
@Suppress("UNCHECKED_CAST")
suspend fun <T> await(value: T): T = if (value is UTSPromise<*>) (value as UTSPromise<T>).await() else value

internal val UTSCoroutineScope = CoroutineScope(SupervisorJob() + UTSMainDispatcher)

// Runs a suspend block as a JS async function: synchronously up to its first suspension, the rest on the main looper.
// T comes from where the promise goes (the caller's declared return type); a promise the block returns is adopted.
// wrapUTSPromise(suspend { ... }) takes any result; a trailing lambda, wrapUTSPromise { ... }, is typed by T, so a
// bare return@wrapUTSPromise fits a UTSPromise<Unit>. (The unused varargs only steer the two call forms apart.)
@Suppress("UNCHECKED_CAST")
fun <T> wrapUTSPromise(block: suspend () -> Any?, vararg none: Unit): UTSPromise<T> = launchUTSPromise(block) as UTSPromise<T>

@JvmName("wrapUTSPromiseTyped")
@Suppress("UNCHECKED_CAST")
fun <T> wrapUTSPromise(vararg none: Unit, block: suspend () -> T): UTSPromise<T> = launchUTSPromise(block) as UTSPromise<T>

private fun launchUTSPromise(block: suspend () -> Any?): UTSPromise<Any?> = UTSPromise { resolve, reject ->
    UTSCoroutineScope.launch(start = CoroutineStart.UNDISPATCHED) {
        try {
            resolve(block())
        } catch (e: Throwable) {
            reject(if (e is UTSPromiseRejection) e.reason else e)
        }
    }
}
