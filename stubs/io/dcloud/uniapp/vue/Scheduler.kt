// Stand-in for uni-app x's Vue scheduler: one flush re-checks watchers, re-renders the mounted trees and runs post hooks.
package io.dcloud.uniapp.vue

import android.os.Handler
import android.os.Looper

internal object Scheduler {
    var epoch = 0L
    var inFlush = false
    var dirty = false
    private var pending = false
    val watchers = ArrayList<Watcher>()
    private val postQueue = ArrayList<() -> Unit>()
    private val tickQueue = ArrayList<() -> Unit>()

    // The trees to re-render at each flush (the framework hands in the app's page stack).
    var roots: () -> List<ComponentInternalInstance> = { emptyList() }

    private var mainHandler: Handler? = null

    // A handler on the current main looper (a new test may bring a new one).
    private fun handler(): Handler? {
        val looper = try {
            Looper.getMainLooper()
        } catch (e: Throwable) {
            null
        } ?: return null
        val h = mainHandler
        if (h != null && h.looper === looper) return h
        return Handler(looper).also { mainHandler = it }
    }

    fun markDirty() {
        epoch++
        dirty = true
        queueFlush()
    }

    fun queueFlush() {
        if (pending || inFlush) return
        val h = handler() ?: return
        pending = true
        h.post {
            pending = false
            flush()
        }
    }

    // Runs after the current (or next) flush has rendered: nextTick.
    fun afterFlush(fn: () -> Unit) {
        tickQueue.add(fn)
        if (!inFlush) queueFlush()
    }

    // Runs inside the flush after rendering: mounted hooks.
    fun queuePost(fn: () -> Unit) {
        postQueue.add(fn)
    }

    // Forgets every watcher and queued callback (a new app run in the same process).
    fun reset() {
        reported.clear()
        watchers.clear()
        postQueue.clear()
        tickQueue.clear()
        dirty = false
        pending = false
        inFlush = false
        roots = { emptyList() }
    }

    private val reported = HashMap<String, Int>()

    // Prints an error from app code once per place (a failing render would otherwise repeat every pass).
    fun report(where: String, e: Throwable) {
        val cause = if (e is java.lang.reflect.InvocationTargetException && e.targetException != null) e.targetException else e
        val trace = cause.stackTrace
        val key = where + "|" + cause.javaClass.name + "|" + cause.message + "|" + trace.firstOrNull()
        val n = (reported[key] ?: 0) + 1
        reported[key] = n
        if (n > 1) {
            if (n == 2 || n % 1000 == 0) println("[Vue error] (again, $n times) in $where: $cause")
            return
        }
        println("[Vue error] in $where: $cause")
        for (i in 0 until minOf(6, trace.size)) println("    at " + trace[i])
    }

    // Re-evaluates every watcher; true when a callback ran.
    private fun checkWatchers(): Boolean {
        var ran = false
        for (w in watchers.toTypedArray()) {
            if (!w.active || w.owner?.isUnmounted == true) continue
            try {
                if (w.check()) ran = true
            } catch (e: Throwable) {
                if (w.errors++ < 3) report("watcher" + (w.owner?.let { " of " + it.type.displayName } ?: ""), e)
            }
        }
        return ran
    }

    fun flush() {
        if (inFlush) {
            dirty = true
            return
        }
        inFlush = true
        var rounds = 0
        try {
            do {
                dirty = false
                epoch++
                var ran = checkWatchers()
                epoch++
                for (root in roots().toTypedArray()) {
                    if (root.isUnmounted) continue
                    try {
                        Renderer.update(root)
                    } catch (e: Throwable) {
                        report("render " + root.type.displayName, e)
                    }
                }
                while (postQueue.isNotEmpty() || tickQueue.isNotEmpty()) {
                    val batch = ArrayList(postQueue)
                    postQueue.clear()
                    batch.addAll(tickQueue)
                    tickQueue.clear()
                    for (fn in batch) {
                        ran = true
                        try {
                            fn()
                        } catch (e: Throwable) {
                            report("hook", e)
                        }
                    }
                }
                // Props handed down by this pass's render may move a child's watchers.
                if (!dirty && !ran) ran = checkWatchers()
                rounds++
            } while ((dirty || ran) && rounds < 40)
        } finally {
            inFlush = false
        }
        // Updates that keep causing updates are cut here (as Vue's recursive-update limit does).
        if (rounds >= 40) {
            if (!loopWarned) vueWarn("[Vue warn] Maximum recursive updates exceeded: a watcher or render keeps changing state.")
            loopWarned = true
            dirty = false
        }
        if (dirty) queueFlush()
    }

    private var loopWarned = false
}
