/*
 * Sends named events to the callbacks registered for each name and passes each callback at most
 * one argument. on appends to a name's list. off removes one entry and drops a list once it is
 * empty. once also marks the callback in a shared set, so emit unregisters it just before its
 * first call. emit walks a copy of the list, so callbacks added or removed during dispatch only
 * count from the next emit.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.Map
import io.dcloud.uts.Set
import io.dcloud.uts.UTSArray
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.inc
import io.dcloud.uts.compareTo
import io.dcloud.uts.toString
import io.dcloud.uts.utsArrayOf

open class EventBus {
    private var listeners: Map<String, UTSArray<(arg: Any?) -> Unit>> = Map<String, UTSArray<(arg: Any?) -> Unit>>()
    private var onceFlags: Set<(arg: Any?) -> Unit> = Set<(arg: Any?) -> Unit>()

    open fun on(eventName: String, callback: (arg: Any?) -> Unit) {
        val arr = listeners.get(eventName)
        if (arr != null) {
            arr.push(callback)
            busLog("on " + eventName + " → total " + arr.length.toString(10))
            return
        }
        val listArr: UTSArray<(arg: Any?) -> Unit> = utsArrayOf<(arg: Any?) -> Unit>()
        listArr.push(callback)
        listeners.set(eventName, listArr)
        busLog("on " + eventName + " → total 1")
    }
    open fun off(eventName: String, callback: (arg: Any?) -> Unit) {
        onceFlags.delete(callback) // 从一次性集合中也移除
        val arr = listeners.get(eventName)
        if (arr == null) {
            return
        }
        // indexOf finds only the first match, so a callback added twice needs two off calls before
        // it is gone.
        val idx = arr.indexOf(callback)
        if (idx >= 0) {
            arr.splice(idx, 1 as Number)
            if (numberEquals(arr.length, 0)) {
                listeners.delete(eventName)
            }
            busLog("off " + eventName + " → total " + arr.length.toString(10))
        }
    }

    open fun emit(eventName: String, vararg spreadArgs: Any?) {
        val args = utsArrayOf(*spreadArgs)
        val arr = listeners.get(eventName)
        if (arr == null) {
            busLog("emit " + eventName + " → 0 listener(s), no-op")
            return
        }
        busLog("emit " + eventName + " → " + arr.length.toString(10) + " listener(s)")

        // 复制一份快照，防止 off 过程中改数组影响本次 emit
        val snapshot: UTSArray<(arg: Any?) -> Unit> = utsArrayOf<(arg: Any?) -> Unit>()
        var k: Number = 0
        while(k < arr.length){
            snapshot.push(arr.get(k))
            k++
        }
        // 没有参数时以 null 通知监听者
        run {
            // Only the first emitted value reaches listeners. For example, emit("x", a, b) passes
            // a and drops b.
            val arg: Any? = if (numberEquals(args.length, 0)) null else args.get(0)
            var i: Number = 0
            while(i < snapshot.length){
                val cb = snapshot.get(i)
                // A once callback is unregistered before it runs, so an emit of the same name from
                // inside it cannot call it again.
                if (onceFlags.has(cb)) {
                    onceFlags.delete(cb)
                    off(eventName, cb)
                }
                try {
                    cb(arg)
                } catch (e: Throwable) {
                    console.error("[EventBus] listener " + eventName + "#" + i.toString(10) + " threw: " + "" + e)
                }
                i++
            }
        }
    }

    open fun once(eventName: String, callback: (arg: Any?) -> Unit) {
        onceFlags.add(callback)
        on(eventName, callback)
    }
}
