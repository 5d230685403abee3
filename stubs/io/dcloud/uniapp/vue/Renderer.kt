// Stand-in for uni-app x's native renderer: patches VNode trees into plain element objects (no layout, no drawing).
package io.dcloud.uniapp.vue

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.runtime.UniElementImpl
import io.dcloud.uniapp.runtime.UniEvent
import io.dcloud.uniapp.runtime.UniTextNodeImpl
import io.dcloud.uniapp.runtime.createElementFor
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray

object Renderer {
    // Told of each instance once mounted (the framework runs page hooks from it).
    var onInstanceMounted: ((ComponentInternalInstance) -> Unit)? = null

    // ---- instances ----

    // Builds an instance: props, public instance, data and setup. Nothing is rendered yet.
    fun createInstance(type: CreateVueComponent, parent: ComponentInternalInstance?, vnode: VNode?, rendererName: String? = null, isRoot: Boolean = false): ComponentInternalInstance {
        val ins = ComponentInternalInstance(type, parent, vnode)
        ins.rendererName = rendererName
        ins.root = if (isRoot) ins else parent?.root ?: ins
        if (vnode != null) updateProps(ins, vnode)
        vueWithInstance(ins) {
            val proxy = type.factory(ins, rendererName)
            ins.proxy = proxy
            val d = proxy.data()
            for ((k, v) in d) ins.data.putRaw(k, v)
            val setup = type.resolvedOptions.setup
            val setup2 = type.resolvedOptions.setupWithContext
            if (setup != null || setup2 != null) {
                val r = if (setup != null) setup(proxy) else setup2!!(proxy as? VueComponent, ins.setupContext)
                if (r is Function0<*>) {
                    @Suppress("UNCHECKED_CAST")
                    ins.render = r as () -> Any?
                }
            }
        }
        ins.setupDone = true
        for (w in ins.pendingWatches.toTypedArray()) w()
        ins.pendingWatches.clear()
        return ins
    }

    // First render of an instance; its mounted hooks run after the pass.
    fun mountInstance(ins: ComponentInternalInstance) {
        ins.callHook("bm")
        val tree = renderRoot(ins)
        patch(null, tree, ins)
        ins.subTree = tree
        attachBody(ins)
        Scheduler.queuePost {
            if (!ins.isUnmounted) {
                ins.isMounted = true
                ins.callHook("m")
                onInstanceMounted?.invoke(ins)
            }
        }
    }

    // Re-render of a mounted instance and, through patch, of every child.
    fun update(ins: ComponentInternalInstance) {
        if (ins.isUnmounted) return
        if (ins.subTree == null) {
            mountInstance(ins)
            return
        }
        val tree = renderRoot(ins)
        patch(ins.subTree, tree, ins)
        ins.subTree = tree
        attachBody(ins)
    }

    // A page's root nodes hang under one body element, as the page's document would hold them.
    private fun attachBody(ins: ComponentInternalInstance) {
        if (ins.rootInstance !== ins) return
        val body = ins.body ?: createElementFor("body", ins).also { ins.body = it }
        body.setChildNodes(rootNodes(ins.subTree))
    }

    fun unmountInstance(ins: ComponentInternalInstance) {
        if (ins.isUnmounted) return
        ins.callHook("bum")
        val t = ins.subTree
        if (t != null) unmountVNode(t)
        for (w in ins.watchers.toTypedArray()) w.stop()
        ins.isUnmounted = true
        // The unmounted hooks run at once here, unlike Vue, which queues them to run after the
        // flush.
        ins.callHook("um")
    }

    private fun renderRoot(ins: ComponentInternalInstance): VNode {
        val prev = vueRenderingInstance
        vueRenderingInstance = ins
        val r: Any? = try {
            val fn = ins.render
            if (fn != null) fn() else ins.proxy?.`$render`()
        } catch (e: Throwable) {
            Scheduler.report("render of " + ins.type.displayName, e)
            // On a render error the previous tree is kept, where Vue renders a comment node in its
            // place.
            ins.subTree ?: _cC("error")
        } finally {
            vueRenderingInstance = prev
        }
        var tree: VNode = when (r) {
            is VNode -> r
            is List<*> -> VNode(Fragment, null, r)
            null -> _cC("empty")
            else -> VNode(Text, null, io.dcloud.uniapp.vue.shared._tD(r))
        }
        if (ins.options.inheritAttrs && ins.attrs.isNotEmpty() && (tree.type is String || tree.type is CreateVueComponent)) {
            tree = withMergedProps(tree, ins.attrs)
        }
        return tree
    }

    private fun withMergedProps(v: VNode, extra: Map<String, Any?>): VNode {
        val merged = Map<String, Any?>()
        val base = v.props
        if (base != null) merged.putAll(base)
        for ((k, value) in extra) {
            val cur = merged[k]
            when {
                k == "class" && cur != null -> merged[k] = io.dcloud.uniapp.vue.shared._nC(UTSArray<Any?>(cur, value))
                k == "style" && cur != null -> merged[k] = io.dcloud.uniapp.vue.shared._nS(UTSArray<Any?>(cur, value))
                k.startsWith("on") && cur != null && cur !== value -> merged[k] = UTSArray<Any?>(cur, value)
                else -> merged[k] = value
            }
        }
        val out = VNode(v.type, merged, v.children, v.patchFlag, v.dynamicProps)
        out.dirs = v.dirs
        return out
    }

    // ---- props ----

    private val reservedProps = setOf("key", "ref", "ref_key", "ref_for")

    internal fun updateProps(ins: ComponentInternalInstance, vnode: VNode) {
        val options = ins.options
        val decl = options.props
        val raw = vnode.props
        val attrs = Map<String, Any?>()
        val passed = HashSet<String>()
        if (raw != null) {
            for ((k, v) in raw) {
                if (k in reservedProps) continue
                val ck = vueCamelize(k)
                if (decl.containsKey(ck)) {
                    // null counts as left out: the default (made once) stands in.
                    if (v == null) continue
                    passed.add(ck)
                    ins.props.putRaw(ck, castProp(decl[ck], v, true))
                    ins.defaulted.remove(ck)
                } else if (k.startsWith("on") && isDeclaredEmit(options.emits, k)) {
                    continue
                } else {
                    attrs[k] = v
                }
            }
        }
        for ((k, d) in decl) {
            if (k in passed) continue
            if (ins.defaulted.contains(k) && ins.props.containsKey(k)) continue
            ins.props.putRaw(k, castProp(d, null, false))
            ins.defaulted.add(k)
        }
        ins.attrs.clear()
        ins.attrs.putAll(attrs)
        val slots = vnode.children
        ins.slots.clear()
        if (slots is kotlin.collections.Map<*, *>) {
            for ((k, v) in slots) if (k is String && k != "_" && v != null) ins.slots.put(k, v)
        } else if (slots != null) {
            val kids = slots
            ins.slots.put("default", { kids })
        }
    }

    private fun isDeclaredEmit(emits: kotlin.collections.Map<String, Any?>, handlerKey: String): Boolean {
        if (emits.isEmpty()) return false
        val name = handlerKey.substring(2)
        if (name.isEmpty()) return false
        val lower = name[0].lowercaseChar() + name.substring(1)
        return emits.containsKey(lower) || emits.containsKey(name) || emits.containsKey(vueHyphenate(lower)) ||
            emits.keys.any { vueCamelize(it).equals(lower, ignoreCase = false) }
    }

    private fun propType(d: kotlin.collections.Map<String, Any?>?): List<String> {
        val t = d?.get("type") ?: return emptyList()
        return when (t) {
            is String -> listOf(t)
            is List<*> -> t.mapNotNull { it as? String }
            else -> emptyList()
        }
    }

    private fun castProp(d: kotlin.collections.Map<String, Any?>?, value: Any?, present: Boolean): Any? {
        val types = propType(d)
        if (present) {
            if (types.contains("Boolean") && value == "") return true
            return value
        }
        if (d != null && d.containsKey("default")) {
            val def = d["default"]
            if (def is Function0<*> && !types.contains("Function")) return def()
            return def
        }
        if (types.contains("Boolean")) return false
        return null
    }

    // ---- patch ----

    private fun sameKey(a: Any?, b: Any?): Boolean = a == b || vueSameValue(a, b)

    private fun sameType(a: VNode, b: VNode): Boolean {
        if (!sameKey(a.key, b.key)) return false
        val ta = a.type
        val tb = b.type
        return ta === tb || (ta is String && ta == tb)
    }

    internal fun patch(old: VNode?, new: VNode, parentIns: ComponentInternalInstance) {
        if (old != null && old !== new && sameType(old, new)) {
            patchSame(old, new, parentIns)
        } else if (old === new && old != null) {
            patchSame(old, new, parentIns)
        } else {
            if (old != null) unmountVNode(old)
            mountVNode(new, parentIns)
        }
    }

    private fun mountVNode(v: VNode, parentIns: ComponentInternalInstance) {
        val t = v.type
        when {
            // A comment vnode gets no host node here, unlike Vue, which creates a comment node for
            // it.
            t === Comment -> {}
            t === Text -> {
                val el = UniTextNodeImpl()
                el.textContent = v.children as? String ?: ""
                v.el = el
            }
            t === Fragment -> {
                for (c in v.childList) mountVNode(c, parentIns)
                v.cachedKids = v.childList
            }
            t is CreateVueComponent -> {
                val ins = createInstance(t, parentIns, v, parentIns.rendererName)
                v.component = ins
                mountInstance(ins)
                setRef(v, ins.proxy)
                applyShow(v)
            }
            t is String -> {
                val el = createElementFor(t, parentIns)
                v.el = el
                el.vnodeProps = v.props
                el.ownerInstance = parentIns
                val kids = v.childList
                for (c in kids) mountVNode(c, parentIns)
                v.cachedKids = kids
                el.textContent = v.children as? String
                el.setChildNodes(hostNodes(kids))
                setRef(v, el)
                applyShow(v)
            }
            else -> {}
        }
    }

    private fun patchSame(old: VNode, new: VNode, parentIns: ComponentInternalInstance) {
        val t = new.type
        new.el = old.el
        new.component = old.component
        when {
            t === Comment -> {}
            t === Text -> {
                new.el?.textContent = new.children as? String ?: ""
            }
            t === Fragment -> {
                val kids = new.childList
                patchChildren(old.cachedKids ?: old.childList, kids, parentIns)
                new.cachedKids = kids
            }
            t is CreateVueComponent -> {
                val ins = new.component ?: return
                ins.vnode = new
                updateProps(ins, new)
                update(ins)
                setRef(new, ins.proxy, old)
                applyShow(new)
            }
            t is String -> {
                val el = new.el ?: return
                el.vnodeProps = new.props
                el.ownerInstance = parentIns
                val kids = new.childList
                patchChildren(old.cachedKids ?: old.childList, kids, parentIns)
                new.cachedKids = kids
                el.textContent = new.children as? String
                el.setChildNodes(hostNodes(kids))
                setRef(new, el, old)
                applyShow(new)
            }
        }
    }

    private fun patchChildren(oldKids: List<VNode>, newKids: List<VNode>, parentIns: ComponentInternalInstance) {
        val used = java.util.IdentityHashMap<VNode, Boolean>()
        val keyed = HashMap<Any, ArrayList<VNode>>()
        for (o in oldKids) {
            val k = o.key
            if (k != null) keyed.getOrPut(normKey(k)) { ArrayList() }.add(o)
        }
        for ((i, n) in newKids.withIndex()) {
            var match: VNode? = null
            val k = n.key
            if (k != null) {
                val list = keyed[normKey(k)]
                if (list != null) {
                    match = list.firstOrNull { !used.containsKey(it) && sameType(it, n) }
                }
            } else {
                val o = oldKids.getOrNull(i)
                if (o != null && o.key == null && !used.containsKey(o) && sameType(o, n)) match = o
            }
            if (match != null) {
                used[match] = true
                patch(match, n, parentIns)
            } else {
                mountVNode(n, parentIns)
            }
        }
        for (o in oldKids) if (!used.containsKey(o)) unmountVNode(o)
    }

    private fun normKey(k: Any): Any = if (k is Number) k.toDouble() else k

    internal fun unmountVNode(v: VNode) {
        val t = v.type
        when {
            t is CreateVueComponent -> {
                val ins = v.component
                if (ins != null) {
                    clearRef(v, ins.proxy)
                    unmountInstance(ins)
                }
            }
            t === Fragment -> for (c in v.cachedKids ?: v.childList) unmountVNode(c)
            t is String -> {
                for (c in v.cachedKids ?: v.childList) unmountVNode(c)
                clearRef(v, v.el)
                v.el?.let { it.detached = true }
            }
        }
    }

    private fun hostNodes(kids: List<VNode>): List<UniElementImpl> {
        val out = ArrayList<UniElementImpl>()
        for (k in kids) collectHost(k, out)
        return out
    }

    private fun collectHost(v: VNode, out: ArrayList<UniElementImpl>) {
        val t = v.type
        when {
            t === Comment -> {}
            t === Fragment -> for (c in v.cachedKids ?: v.childList) collectHost(c, out)
            t is CreateVueComponent -> {
                val sub = v.component?.subTree
                if (sub != null) collectHost(sub, out)
            }
            else -> v.el?.let { out.add(it) }
        }
    }

    // The host nodes a tree renders to (a component may render several).
    fun rootNodes(v: VNode?): List<UniElementImpl> {
        val out = ArrayList<UniElementImpl>()
        if (v != null) collectHost(v, out)
        return out
    }

    fun firstElement(v: VNode?): UniElementImpl? = rootNodes(v).firstOrNull { it !is UniTextNodeImpl }

    // ---- refs and v-show ----

    @Suppress("UNCHECKED_CAST")
    private fun setRef(v: VNode, value: Any?, old: VNode? = null) {
        // A function ref is called only on first mount, when no old vnode is given, unlike Vue,
        // which calls it again on each patch and also passes the refs object as a second argument.
        val r = v.props?.get("ref") ?: return
        when (r) {
            is Ref<*> -> if (r.value !== value) (r as Ref<Any?>).value = value
            is Function<*> -> if (old == null) vueInvoke(r, listOf(value))
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun clearRef(v: VNode, value: Any?) {
        val r = v.props?.get("ref") ?: return
        when (r) {
            is Ref<*> -> if (r.value === value) (r as Ref<Any?>).value = null
            is Function<*> -> vueInvoke(r, listOf(null))
        }
    }

    /**
     * v-show only sets vShowHidden on the vnode's root nodes, unlike Vue's vShow, which sets
     * display to none in the element's style.
     */
    private fun applyShow(v: VNode) {
        val dirs = v.dirs ?: return
        for ((d, value) in dirs) {
            if (d === vShow) {
                val hidden = !io.dcloud.uniapp.vue.shared.isTrue(value)
                for (el in rootNodes(v)) el.vShowHidden = hidden
            }
        }
    }

    // ---- events ----

    // Sends an event from an element up through its ancestors; factories build the event for each handler's type.
    fun dispatch(target: UniElementImpl, name: String, factories: List<() -> UniEvent>): Boolean {
        var node: UniElementImpl? = target
        var handled = false
        val key = vueHandlerKey(name)
        var stopped = false
        while (node != null && !stopped) {
            val h = node.vnodeProps?.get(key)
            if (h != null) {
                handled = true
                val ev = callHandlers(h, factories, target, node)
                if (ev != null && ev.propagationStopped) stopped = true
            }
            node = node.parentNode
        }
        Scheduler.markDirty()
        return handled
    }

    // Calls the handlers bound on one element; returns the event that was used.
    internal fun callHandlers(h: Any?, factories: List<() -> UniEvent>, target: UniElementImpl?, current: UniElementImpl?): UniEvent? {
        var used: UniEvent? = null
        val list = if (h is List<*>) h.toList() else listOf(h)
        for (one in list) {
            val fn = unref(one) ?: continue
            used = callWithEvent(fn, factories, target, current) ?: used
        }
        return used
    }

    private fun callWithEvent(fn: Any, factories: List<() -> UniEvent>, target: UniElementImpl?, current: UniElementImpl?): UniEvent? {
        var last: Throwable? = null
        for (f in factories) {
            val ev = f()
            ev.target = target
            ev.currentTarget = current
            try {
                vueWithInstance(current?.ownerInstance) { vueInvoke(fn, listOf(ev)) }
                return ev
            } catch (e: ClassCastException) {
                if (!isArgumentMismatch(e, fn)) {
                    Scheduler.report("event handler", e)
                    return ev
                }
                last = e
            } catch (e: Throwable) {
                Scheduler.report("event handler", e)
                return ev
            }
        }
        if (last != null) Scheduler.report("event handler (no event type fits)", last)
        return null
    }

    // A cast failure at the handler's own entry (its parameter type) rather than inside its body.
    private fun isArgumentMismatch(e: ClassCastException, fn: Any): Boolean {
        val top = e.stackTrace.firstOrNull() ?: return true
        val cn = top.className
        return cn == fn.javaClass.name || cn.startsWith("io.dcloud.uniapp.vue.") || cn.startsWith("java.lang.reflect") ||
            cn.startsWith("jdk.internal.reflect") || cn.contains("\$\$Lambda")
    }

    // All mounted elements under an instance (for queries and the text tree).
    fun elementsOf(ins: ComponentInternalInstance): List<UniElementImpl> = rootNodes(ins.subTree)

    fun instanceOf(v: VNode?): ComponentInternalInstance? = v?.component

    internal fun vnodeOf(el: UniElement): Any? = null
}
