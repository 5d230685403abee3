// Stand-in for uni-app x's timers and main-thread scheduling: JS setTimeout/setInterval on Android's main looper.
package io.dcloud.uts

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.CoroutineDispatcher
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext

// Posts work to the main looper; off Android (no main looper) a single "uts-main" thread stands in.
object UTSMainThread {
    private var handler: Handler? = null
    private val fallback by lazy { Executors.newSingleThreadScheduledExecutor { r -> Thread(r, "uts-main").also { it.isDaemon = true } } }

    private fun mainHandler(): Handler? {
        val looper = try { Looper.getMainLooper() } catch (e: Throwable) { null } ?: return null
        val h = handler
        if (h != null && h.looper == looper) return h
        return Handler(looper).also { handler = it }
    }

    fun post(r: () -> Unit) { postDelayed(0, r) }

    // Returns a handle that cancel() takes.
    fun postDelayed(delayMs: Long, r: () -> Unit): Any {
        val h = mainHandler()
        if (h != null) {
            val runnable = Runnable { r() }
            h.postDelayed(runnable, maxOf(0L, delayMs))
            return runnable
        }
        return fallback.schedule({ r() }, maxOf(0L, delayMs), TimeUnit.MILLISECONDS)
    }

    fun cancel(handle: Any?) {
        when (handle) {
            is Runnable -> mainHandler()?.removeCallbacks(handle)
            is ScheduledFuture<*> -> handle.cancel(false)
        }
    }

    fun isMainThread(): Boolean {
        val looper = try { Looper.getMainLooper() } catch (e: Throwable) { null }
        return if (looper != null) looper.thread === Thread.currentThread() else Thread.currentThread().name == "uts-main"
    }
}

// Coroutine dispatcher for wrapUTSPromise/await: every resumption runs on the main looper.
object UTSMainDispatcher : CoroutineDispatcher() {
    override fun dispatch(context: CoroutineContext, block: Runnable) { UTSMainThread.post { block.run() } }
}

private object UTSTimers {
    var nextId = 1
    val handles = HashMap<Int, Any>()
}

private fun startTimer(handler: () -> Unit, timeout: Number?, repeat: Boolean): Number {
    val id = synchronized(UTSTimers) { UTSTimers.nextId++ }
    // Unlike JS, where a delay over 2147483647 ms wraps and the timer fires almost at once, this
    // stub converts the delay with toLong and waits the full time.
    val delay = timeout?.toDouble()?.let { if (it.isNaN() || it < 0) 0L else it.toLong() } ?: 0L
    fun schedule() {
        val h = UTSMainThread.postDelayed(delay) {
            if (synchronized(UTSTimers) { !UTSTimers.handles.containsKey(id) }) return@postDelayed
            if (repeat) schedule() else synchronized(UTSTimers) { UTSTimers.handles.remove(id) }
            try {
                handler()
            } catch (e: Throwable) {
                console.error("Uncaught (in timer)", e)
            }
        }
        synchronized(UTSTimers) { UTSTimers.handles[id] = h }
    }
    schedule()
    return id
}

private fun stopTimer(id: Any?) {
    val key = (id as? Number)?.toInt() ?: return
    val h = synchronized(UTSTimers) { UTSTimers.handles.remove(key) } ?: return
    UTSMainThread.cancel(h)
}

fun setTimeout(handler: () -> Unit, timeout: Number? = 0): Number = startTimer(handler, timeout, false)
fun setInterval(handler: () -> Unit, timeout: Number? = 0): Number = startTimer(handler, timeout, true)
fun clearTimeout(id: Number?) = stopTimer(id)
fun clearInterval(id: Number?) = stopTimer(id)
