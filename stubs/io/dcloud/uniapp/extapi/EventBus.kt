// Stand-in for uni-app x's global event bus ($on/$once/$off/$emit) and callKotlinFunction.
package io.dcloud.uniapp.extapi

import io.dcloud.uniapp.vue.unref

internal object UniEventBus {
    class Listener(val id: Int, val callback: Any, val once: Boolean)

    private var nextId = 0
    val listeners = LinkedHashMap<String, ArrayList<Listener>>()

    fun add(eventName: String, callback: Any, once: Boolean): Number {
        val l = Listener(++nextId, callback, once)
        listeners.getOrPut(eventName) { ArrayList() }.add(l)
        return l.id
    }
}

// Number of parameters a function value takes.
internal fun functionArity(fn: Any): Int {
    if (fn is kotlin.jvm.internal.FunctionBase<*>) return fn.arity
    return when (fn) {
        is Function0<*> -> 0
        is Function1<*, *> -> 1
        is Function2<*, *, *> -> 2
        is Function3<*, *, *, *> -> 3
        is Function4<*, *, *, *, *> -> 4
        is Function5<*, *, *, *, *, *> -> 5
        is Function6<*, *, *, *, *, *, *> -> 6
        else -> fn.javaClass.methods.filter { it.name == "invoke" }.minOfOrNull { it.parameterCount } ?: 0
    }
}

// Calls a function value with the given arguments, dropping extra ones and filling missing ones with null.
@Suppress("UNCHECKED_CAST")
internal fun invokeFunction(fn: Any, args: List<Any?>): Any? {
    val arity = functionArity(fn)
    val a = ArrayList<Any?>(args.take(arity))
    while (a.size < arity) a.add(null)
    return when (arity) {
        0 -> (fn as Function0<Any?>)()
        1 -> (fn as Function1<Any?, Any?>)(a[0])
        2 -> (fn as Function2<Any?, Any?, Any?>)(a[0], a[1])
        3 -> (fn as Function3<Any?, Any?, Any?, Any?>)(a[0], a[1], a[2])
        4 -> (fn as Function4<Any?, Any?, Any?, Any?, Any?>)(a[0], a[1], a[2], a[3])
        5 -> (fn as Function5<Any?, Any?, Any?, Any?, Any?, Any?>)(a[0], a[1], a[2], a[3], a[4])
        6 -> (fn as Function6<Any?, Any?, Any?, Any?, Any?, Any?, Any?>)(a[0], a[1], a[2], a[3], a[4], a[5])
        else -> {
            val m = fn.javaClass.methods.first { it.name == "invoke" && it.parameterCount == arity }
            m.isAccessible = true
            m.invoke(fn, *a.toTypedArray())
        }
    }
}

fun `$on`(eventName: String, callback: Any): Number = UniEventBus.add(eventName, callback, false)

fun `$once`(eventName: String, callback: Any): Number = UniEventBus.add(eventName, callback, true)

// Removes one listener (by its function or the id $on gave), or every listener of the event when callback is null.
fun `$off`(eventName: String, callback: Any? = null) {
    val list = UniEventBus.listeners[eventName] ?: return
    if (callback == null) {
        UniEventBus.listeners.remove(eventName)
        return
    }
    list.removeAll { it.callback == callback || (callback is Number && it.id == callback.toInt()) }
}

fun `$emit`(eventName: String, vararg args: Any?) {
    val list = UniEventBus.listeners[eventName]?.toList() ?: return
    for (l in list) {
        if (l.once) UniEventBus.listeners[eventName]?.remove(l)
        invokeFunction(l.callback, args.toList())
    }
}

fun callKotlinFunction(function: Any, args: List<Any?>): Any? = invokeFunction(unref(function), args)
