// Stand-in for uni-app x's Vue render helpers: they build a plain VNode tree that the host's renderer patches.
package io.dcloud.uniapp.vue

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.runtime.UniElementImpl
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import kotlin.collections.toTypedArray as stdToTypedArray

object Fragment {
    override fun toString(): String = "Fragment"
}

object Comment {
    override fun toString(): String = "Comment"
}

object Text {
    override fun toString(): String = "Text"
}

open class VNode(
    open val type: Any,
    open val props: Map<String, Any?>?,
    open val children: Any?,
    open val patchFlag: Number = 0,
    open val dynamicProps: UTSArray<String>? = null
) {
    open val key: Any? get() = props?.get("key")
    // Set by the renderer once mounted.
    open var el: UniElementImpl? = null
    open var component: ComponentInternalInstance? = null
    internal var dirs: List<Pair<Any?, Any?>>? = null

    internal val childList: List<VNode> by lazy {
        val c = children
        // A built-in tag given slots (through _cV) shows its default slot as children.
        if (c is kotlin.collections.Map<*, *>) vueNormalizeChildren(c["default"]?.let { vueInvoke(it, emptyList()) }) else vueNormalizeChildren(c)
    }
    internal var cachedKids: List<VNode>? = null
    // The child vnodes as last mounted (an element's or fragment's children).
    val mountedChildren: List<VNode> get() = cachedKids ?: childList

    override fun toString(): String = "VNode(" + (if (type is CreateVueComponent) (type as CreateVueComponent).displayName else type.toString()) + ")"
}

// Child arrays may hold VNodes, strings, numbers, nulls and nested arrays.
internal fun vueNormalizeChildren(children: Any?): List<VNode> {
    val out = ArrayList<VNode>()
    fun add(c: Any?) {
        when (c) {
            null, is Unit -> {}
            is VNode -> out.add(c)
            is List<*> -> for (x in c.stdToTypedArray()) add(x)
            is Array<*> -> for (x in c) add(x)
            is Boolean -> {}
            else -> out.add(VNode(Text, null, io.dcloud.uniapp.vue.shared._tD(c)))
        }
    }
    when (children) {
        null -> {}
        is String -> {}
        else -> add(children)
    }
    return out
}

/**
 * shapeFlag, isBlockNode and needFullChildrenNormalization are ignored here and no block is
 * tracked, unlike Vue's createElementVNode, which uses them for the node's shape flags and
 * collects the node into the open block.
 */
fun _cE(type: Any, props: Map<String, Any?>? = null, children: Any? = null, patchFlag: Number = 0, dynamicProps: UTSArray<String>? = null,
        shapeFlag: Any? = null, isBlockNode: Boolean = false, needFullChildrenNormalization: Boolean = false): VNode =
    VNode(type, props, children, patchFlag, dynamicProps)

fun _cV(type: Any?, props: Map<String, Any?>? = null, children: Any? = null, patchFlag: Number = 0, dynamicProps: UTSArray<String>? = null,
        isBlockNode: Any? = null): VNode =
    VNode(type ?: Comment, props, children, patchFlag, dynamicProps)

fun _cC(text: String = "", isBlock: Boolean = false): VNode = VNode(Comment, null, text)

// Components: an easy component is handed in directly; others are looked up in the rendering
// instance's (and its parents') registered components, and a built-in tag resolves to its own name.
fun resolveEasyComponent(name: String, component: CreateVueComponent): CreateVueComponent = component

/**
 * This stub searches the instance and then each parent in turn and ignores maybeSelfReference,
 * unlike Vue, which looks only in the instance's own and the app's global components and, with
 * that flag, may return the component itself.
 */
fun resolveComponent(name: String, maybeSelfReference: Boolean = false): Any {
    var ins: ComponentInternalInstance? = vueRenderingInstance ?: vueCurrentInstance()
    val pascal = vueCamelize(name).replaceFirstChar { it.uppercaseChar() }
    while (ins != null) {
        val comps = ins.options.components
        val hit = comps[name] ?: comps[vueCamelize(name)] ?: comps[pascal]
        if (hit != null) return hit
        ins = ins.parent
    }
    return name
}

// Slots
fun withSlotCtx(fn: Function<*>, ctx: ComponentInternalInstance? = null): Function<*> = fn

fun renderSlot(slots: Map<String, Any?>, name: String, props: Map<String, Any?> = Map(), fallback: (() -> Any?)? = null, noSlotted: Boolean = false): VNode {
    val slot = slots[name]
    val children: Any? = if (slot != null) vueInvoke(slot, listOf(props)) else fallback?.invoke()
    if (slot == null && fallback == null) return VNode(Fragment, null, UTSArray<Any?>())
    return VNode(Fragment, Map<String, Any?>().also { it.put("key", "_" + name) }, children ?: UTSArray<Any?>())
}

// Event modifiers: stop, prevent, self and key-less ones are honoured; the handler is then called.
fun withModifiers(fn: Any?, modifiers: UTSArray<String>): (Any?) -> Any? {
    return fun(event: Any?): Any? {
        val e = event as? io.dcloud.uniapp.runtime.UniEvent
        // Only stop, prevent and self take effect here; Vue's withModifiers also guards on key and
        // mouse modifiers such as ctrl, shift and left, which this stub lets through to the
        // handler.
        for (m in modifiers) {
            when (m) {
                "stop" -> e?.stopPropagation()
                "prevent" -> e?.preventDefault()
                "self" -> if (e != null && e.target !== e.currentTarget) return null
            }
        }
        if (fn == null) return null
        return vueInvoke(fn, listOf(event))
    }
}

// Directives: only v-show matters to a text host.
object vShow {
    override fun toString(): String = "vShow"
}

/**
 * Only each directive and its value are kept, and no directive hooks are called, unlike Vue, which
 * also stores the arg and modifiers and runs the directive's lifecycle hooks.
 */
fun withDirectives(vnode: VNode, directives: UTSArray<*>): VNode {
    val list = ArrayList<Pair<Any?, Any?>>()
    for (d in directives) {
        if (d is List<*>) list.add(Pair(d.getOrNull(0), d.getOrNull(1)))
    }
    vnode.dirs = list
    return vnode
}

// Writes an exposed/ref binding: through the Ref when the slot holds one.
@Suppress("UNCHECKED_CAST")
fun setRefValue(target: Any?, key: String, value: Any?) {
    when (target) {
        is kotlin.collections.MutableMap<*, *> -> {
            val m = target as kotlin.collections.MutableMap<String, Any?>
            val cur = if (m is ReactiveMap) m.rawGet(key) else m[key]
            if (cur is Ref<*> && value !is Ref<*>) (cur as Ref<Any?>).value = value else m[key] = value
        }
        is UTSJSONObject -> target[key] = value
        is Ref<*> -> (target as Ref<Any?>).value = value
    }
}

@Suppress("UNCHECKED_CAST")
fun <T> setRefValue(target: Ref<T>, value: T) {
    target.value = value
}

// v-for
object RenderHelpers {
    fun <T, R> renderList(source: List<T>?, renderItem: (T, Number, Number, Any?) -> R): UTSArray<R> {
        val out = UTSArray<R>()
        if (source == null) return out
        val items = source.stdToTypedArray<Any?>()
        @Suppress("UNCHECKED_CAST")
        for ((i, item) in items.withIndex()) out.add(renderItem(item as T, i, i, null))
        return out
    }

    fun <R> renderList(source: Number, renderItem: (Number, Number, Number, Any?) -> R): UTSArray<R> {
        val out = UTSArray<R>()
        for (i in 0 until source.toInt()) out.add(renderItem(i + 1, i, i, null))
        return out
    }

    fun <R> renderList(source: String, renderItem: (String, Number, Number, Any?) -> R): UTSArray<R> {
        val out = UTSArray<R>()
        for ((i, c) in source.withIndex()) out.add(renderItem(c.toString(), i, i, null))
        return out
    }

    fun <K, V, R> renderList(source: kotlin.collections.Map<K, V>?, renderItem: (V, K, Number, Any?) -> R): UTSArray<R> {
        val out = UTSArray<R>()
        if (source == null) return out
        var i = 0
        for (e in source.entries.stdToTypedArray()) out.add(renderItem(e.value, e.key, i++, null))
        return out
    }

    fun <R> renderList(source: UTSJSONObject?, renderItem: (Any?, String, Number, Any?) -> R): UTSArray<R> {
        val out = UTSArray<R>()
        if (source == null) return out
        var i = 0
        for (k in source.keys()) out.add(renderItem(source[k], k, i++, null))
        return out
    }
}

inline fun <reified T> UTSArray<T>.toTypedArray(): Array<T> = this.stdToTypedArray()

inline fun <reified T> Collection<T>.toTypedArray(): Array<T> = this.stdToTypedArray()

// Styles: a class's rules are kept as selector -> declarations; the host shows no styles.
fun <T> _pS(style: kotlin.collections.Map<String, T>): Map<String, Map<String, T>> {
    val out = Map<String, Map<String, T>>()
    @Suppress("UNCHECKED_CAST")
    out.put("", style as? Map<String, T> ?: Map(style))
    return out
}

fun <T> _nCS(
    styles: UTSArray<out kotlin.collections.Map<String, kotlin.collections.Map<String, kotlin.collections.Map<String, T>>>>,
    parentStyles: UTSArray<out kotlin.collections.Map<String, kotlin.collections.Map<String, kotlin.collections.Map<String, T>>>>? = null
): Map<String, Map<String, Map<String, T>>> {
    val out = Map<String, Map<String, Map<String, T>>>()
    val all = ArrayList<kotlin.collections.Map<String, kotlin.collections.Map<String, kotlin.collections.Map<String, T>>>>()
    if (parentStyles != null) all.addAll(parentStyles)
    all.addAll(styles)
    for (s in all) {
        for ((cls, rules) in s) {
            var cur = out.get(cls)
            if (cur == null) {
                cur = Map()
                out.put(cls, cur)
            }
            for ((sel, decl) in rules) {
                val d = cur.get(sel)
                if (d == null) cur.put(sel, Map(decl)) else d.putAll(decl)
            }
        }
    }
    return out
}




// The same helpers under the vue package; the extra defaulted parameter lets the shared ones win
// where a file imports both packages.
fun _nS(value: Any?, unused: Unit? = null): Map<String, Any?> = io.dcloud.uniapp.vue.shared._nS(value)
fun _tD(value: Any?, unused: Unit? = null): String = io.dcloud.uniapp.vue.shared._tD(value)
fun _nC(value: Any?, unused: Unit? = null): String = io.dcloud.uniapp.vue.shared._nC(value)
fun isTrue(value: Any?, unused: Unit? = null): Boolean = io.dcloud.uniapp.vue.shared.isTrue(value)
