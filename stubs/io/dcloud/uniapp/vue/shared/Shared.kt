// Stand-in for uni-app x's Vue shared helpers: display strings, truthiness, class and style normalising.
package io.dcloud.uniapp.vue.shared

import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.isTruthy
import io.dcloud.uts.numberToString

// toDisplayString: null shows as "", numbers as JS prints them, objects as JSON.
fun _tD(value: Any?): String = when (value) {
    null -> ""
    is String -> value
    is Number -> numberToString(value)
    is Boolean -> value.toString()
    is Char -> value.toString()
    is io.dcloud.uniapp.vue.Ref<*> -> _tD(value.value)
    is List<*>, is UTSJSONObject, is kotlin.collections.Map<*, *> -> JSON.stringify(value) ?: ""
    else -> value.toString()
}

fun isTrue(value: Any?): Boolean = isTruthy(value)

// normalizeClass: a string, an array of classes or a map of class -> condition.
fun _nC(value: Any?): String {
    val out = ArrayList<String>()
    fun add(v: Any?) {
        when (v) {
            null -> {}
            is String -> v.split(' ', '\t', '\n').filter { it.isNotEmpty() }.forEach { out.add(it) }
            is List<*> -> for (x in v.toTypedArray()) add(x)
            is UTSJSONObject -> for (k in v.keys()) if (isTruthy(v[k])) add(k)
            is kotlin.collections.Map<*, *> -> for ((k, c) in v.entries.toTypedArray()) if (isTruthy(c)) add(k?.toString())
            else -> {}
        }
    }
    add(value)
    return out.joinToString(" ")
}

// normalizeStyle: "a:b;c:d", a map, or an array of either, into one map of property -> value.
fun _nS(value: Any?): Map<String, Any?> {
    val out = Map<String, Any?>()
    fun add(v: Any?) {
        when (v) {
            null -> {}
            is String -> for (decl in v.split(';')) {
                val i = decl.indexOf(':')
                if (i > 0) out.put(decl.substring(0, i).trim(), decl.substring(i + 1).trim())
            }
            is List<*> -> for (x in v.toTypedArray()) add(x)
            is UTSJSONObject -> for (k in v.keys()) out.put(k, v[k])
            is kotlin.collections.Map<*, *> -> for ((k, s) in v.entries.toTypedArray()) out.put(k.toString(), s)
            else -> {}
        }
    }
    add(value)
    return out
}
