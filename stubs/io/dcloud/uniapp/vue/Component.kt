// Stand-in for uni-app x's Vue component model: instances, public proxies, setup, emits, props, provide/inject and hooks.
package io.dcloud.uniapp.vue

import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import kotlin.reflect.KClass

typealias GenericComponentInstance = ComponentInternalInstance

open class VueComponentOptions(
    open var type: String,
    open var name: String = "",
    open var inheritAttrs: Boolean = true,
    open var inject: kotlin.collections.Map<String, kotlin.collections.Map<String, Any?>> = Map(),
    open var props: kotlin.collections.Map<String, kotlin.collections.Map<String, Any?>> = Map(),
    open var propsNeedCastKeys: UTSArray<String> = UTSArray(),
    open var emits: kotlin.collections.Map<String, Any?> = Map(),
    open var components: kotlin.collections.Map<String, CreateVueComponent> = Map(),
    open var styles: kotlin.collections.Map<String, kotlin.collections.Map<String, kotlin.collections.Map<String, Any?>>> = Map(),
    open var setup: ((props: ComponentPublicInstance) -> Any?)? = null
) {
    // A setup that takes the SetupContext too (native components register this form).
    open var setupWithContext: ((component: VueComponent?, context: SetupContext) -> Any?)? = null

    constructor(
        type: String,
        name: String = "",
        inheritAttrs: Boolean = true,
        hasSetup: Boolean,
        inject: kotlin.collections.Map<String, kotlin.collections.Map<String, Any?>> = Map(),
        props: kotlin.collections.Map<String, kotlin.collections.Map<String, Any?>> = Map(),
        propsNeedCastKeys: UTSArray<String> = UTSArray(),
        emits: kotlin.collections.Map<String, Any?> = Map(),
        components: kotlin.collections.Map<String, CreateVueComponent> = Map(),
        styles: kotlin.collections.Map<String, kotlin.collections.Map<String, kotlin.collections.Map<String, Any?>>> = Map(),
        setup: ((component: VueComponent?, context: SetupContext) -> Any?)? = null
    ) : this(type, name, inheritAttrs, inject, props, propsNeedCastKeys, emits, components, styles, null) {
        setupWithContext = setup
    }
}

// A registered component: its class, its options (read once) and how to build its public instance.
open class CreateVueComponent(
    val type: KClass<*>,
    val options: () -> VueComponentOptions,
    val factory: (instance: ComponentInternalInstance, renderer: String?) -> ComponentPublicInstance
) {
    constructor(
        type: Class<*>,
        options: () -> VueComponentOptions,
        factory: (instance: ComponentInternalInstance, renderer: String?) -> ComponentPublicInstance
    ) : this(type.kotlin, options, factory)

    val resolvedOptions: VueComponentOptions by lazy { options() }
    val displayName: String
        get() = resolvedOptions.name.ifEmpty { type.simpleName ?: "Component" }
}

open class SetupContext(
    open var attrs: Map<String, Any?>,
    open var slots: Map<String, Any?>,
    open var emit: (event: String, args: Array<out Any?>) -> Unit,
    open var expose: (exposed: Map<String, Any?>) -> Unit
)

// Map that hands out a Ref's value when read and writes through it when set; changes mark the world dirty.
open class ReactiveMap : Map<String, Any?>() {
    override fun get(key: String): Any? {
        val v = super.get(key)
        return if (v is Ref<*>) v.value else v
    }

    @Suppress("UNCHECKED_CAST")
    override fun put(key: String, value: Any?): Any? {
        val old = super.get(key)
        if (old is Ref<*> && value !is Ref<*>) {
            (old as Ref<Any?>).value = value
            return old
        }
        if (old !== value || !containsKey(key)) Scheduler.markDirty()
        return super.put(key, value)
    }

    internal fun rawGet(key: String): Any? = super.get(key)

    // The renderer's own writes (props from a parent's render) do not ask for another flush.
    internal fun putRaw(key: String, value: Any?) {
        super.put(key, value)
    }
}

private var instanceUid = 0
private var currentInstanceField: ComponentInternalInstance? = null
internal var vueRenderingInstance: ComponentInternalInstance? = null

internal fun vueCurrentInstance(): ComponentInternalInstance? = currentInstanceField ?: vueRenderingInstance

fun getCurrentInstance(): ComponentInternalInstance? = vueCurrentInstance()

internal inline fun <R> vueWithInstance(ins: ComponentInternalInstance?, block: () -> R): R {
    val prev = currentInstanceField
    currentInstanceField = ins
    try {
        return block()
    } finally {
        currentInstanceField = prev
    }
}

open class ComponentInternalInstance(
    val type: CreateVueComponent,
    open var parent: ComponentInternalInstance?,
    internal var vnode: VNode?
) {
    val uid: Int = instanceUid++
    open var proxy: ComponentPublicInstance? = null
    open val renderCache: UTSArray<Any?> = UTSArray()
    open val props: ReactiveMap = ReactiveMap()
    open var attrs: Map<String, Any?> = Map()
    open var slots: Map<String, Any?> = Map()
    open var exposed: Map<String, Any?> = ReactiveMap()
    internal val data: ReactiveMap = ReactiveMap()
    internal val defaulted = HashSet<String>()
    internal var render: (() -> Any?)? = null
    internal var subTree: VNode? = null
    open var isMounted = false
    open var isUnmounted = false
    internal val hooks = HashMap<String, ArrayList<Function<*>>>()
    internal val watchers = ArrayList<Watcher>()
    internal val pendingWatches = ArrayList<() -> Unit>()
    internal var provides: HashMap<Any?, Any?> = parent?.provides ?: HashMap()
    internal var setupDone = false
    // The page (or app) this instance belongs to.
    internal var root: ComponentInternalInstance? = null
    open val rootInstance: ComponentInternalInstance get() = root ?: this
    internal var rendererName: String? = null
    // A page's body element (the parent of its root nodes).
    internal var body: io.dcloud.uniapp.runtime.UniElementImpl? = null
    open val options: VueComponentOptions get() = type.resolvedOptions

    open val setupContext: SetupContext by lazy {
        SetupContext(attrs, slots, { e, a -> emit(e, *a) }, { m -> expose(m) })
    }

    // Calls the listener bound as on<Event> by the parent's render, if any.
    open fun emit(event: String, vararg args: Any?) {
        val props = vnode?.props ?: return
        val names = listOf(vueHandlerKey(event), vueHandlerKey(vueCamelize(event)), vueHandlerKey(vueHyphenate(event)))
        for (n in names.distinct()) {
            val h = props[n] ?: continue
            try {
                vueWithInstance(parent) {
                    vueInvokeHandlers(h, args.toList())
                }
            } catch (e: Throwable) {
                Scheduler.report("handler of \"$event\" emitted by " + type.displayName, e)
            }
            return
        }
    }

    open fun expose(exposed: Map<String, Any?>) {
        for ((k, v) in exposed) this.exposed.put(k, v)
    }

    internal fun addHook(name: String, fn: Function<*>) {
        hooks.getOrPut(name) { ArrayList() }.add(fn)
    }

    internal fun hasHook(name: String): Boolean = hooks[name]?.isNotEmpty() == true

    // Runs this instance's hooks of one kind; the results come back in order.
    @Suppress("UNCHECKED_CAST")
    internal fun callHook(name: String, vararg args: Any?): List<Any?> {
        val list = hooks[name] ?: return emptyList()
        val out = ArrayList<Any?>()
        for (fn in list.toTypedArray()) {
            try {
                out.add(vueWithInstance(this) { vueInvoke(fn, args.toList()) })
            } catch (e: Throwable) {
                Scheduler.report("$name hook of " + type.displayName, e)
            }
        }
        return out
    }

    override fun toString(): String = "ComponentInternalInstance(" + type.displayName + "#" + uid + ")"
}

// Base of every component's public instance (VueComponent, pages and the app).
open class ComponentPublicInstance(__ins: ComponentInternalInstance) {
    open val `$`: ComponentInternalInstance = __ins
    open val `$props`: Map<String, Any?> get() = `$`.props
    open val `$data`: Map<String, Any?> get() = `$`.data
    open val `$slots`: Map<String, Any?> get() = `$`.slots
    open val `$exposed`: Map<String, Any?> get() = `$`.exposed
    open val `$el`: io.dcloud.uniapp.runtime.UniElement? get() = Renderer.firstElement(`$`.subTree)

    open fun `$emit`(event: String, vararg args: Any?) {
        `$`.emit(event, *args)
    }

    // Calls an exposed function, or a method of an options-style component, by name.
    open fun `$callMethod`(methodName: String, vararg args: Any?): Any? {
        val exposed = `$`.exposed
        if (exposed.containsKey(methodName)) {
            val fn = unref(exposed.get(methodName))
            if (fn != null) return vueInvoke(fn, args.toList())
        }
        return vueCallMember(this, methodName, args.toList())
    }

    open fun `$forceUpdate`() {
        Scheduler.markDirty()
    }

    open fun `$watch`(source: () -> Any?, callback: () -> Any?, options: WatchOptions? = null): WatchStopHandle =
        deferWatch(source, { _, _ -> callback() }, options)

    private fun deferWatch(source: () -> Any?, cb: (Any?, Any?) -> Unit, options: WatchOptions?): WatchStopHandle {
        val ins = `$`
        if (ins.setupDone) return vueWithInstance(ins) { vueDoWatch(source, cb, options) }
        var stop: WatchStopHandle? = null
        var stopped = false
        ins.pendingWatches.add {
            if (!stopped) stop = vueWithInstance(ins) { vueDoWatch(source, cb, options) }
        }
        return {
            stopped = true
            stop?.invoke()
        }
    }

    // Options-style render and data; setup-style components leave these alone.
    open fun `$render`(): Any? = null

    open fun data(): Map<String, Any?> = Map()
}

open class VueComponent(__ins: ComponentInternalInstance) : ComponentPublicInstance(__ins) {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : this(__ins)
}

// ---- provide / inject ----

fun provide(key: Any?, value: Any?) {
    val ins = vueCurrentInstance() ?: return
    val parentProvides = ins.parent?.provides
    if (ins.provides === parentProvides) {
        ins.provides = HashMap(parentProvides)
    }
    ins.provides[key] = value
}

@Suppress("UNCHECKED_CAST")
fun <T> inject(key: Any?): T? {
    val ins = vueCurrentInstance() ?: return null
    val p = ins.parent?.provides ?: return null
    return p[key] as T?
}

@Suppress("UNCHECKED_CAST")
fun <T> inject(key: Any?, defaultValue: T): T {
    val ins = vueCurrentInstance() ?: return defaultValue
    val p = ins.parent?.provides ?: return defaultValue
    return if (p.containsKey(key)) p[key] as T else defaultValue
}

// ---- lifecycle hooks (registered on the current instance, or the one given) ----

internal fun vueRegisterHook(name: String, hook: Function<*>, target: ComponentInternalInstance?) {
    val ins = target ?: vueCurrentInstance()
    if (ins == null) {
        vueWarn("[Vue warn] $name is called when there is no active component instance.")
        return
    }
    ins.addHook(name, hook)
}

fun onMounted(hook: () -> Any?, target: ComponentInternalInstance? = null) = vueRegisterHook("m", hook, target)
fun onBeforeUnmount(hook: () -> Any?, target: ComponentInternalInstance? = null) = vueRegisterHook("bum", hook, target)
fun onUnmounted(hook: () -> Any?, target: ComponentInternalInstance? = null) = vueRegisterHook("um", hook, target)

// Hook registration used by the framework's page and app hooks (io.dcloud.uniapp.framework).
internal fun injectHook(name: String, hook: Function<*>, target: ComponentInternalInstance? = null) = vueRegisterHook(name, hook, target)

// ---- helpers ----

internal fun vueCamelize(s: String): String {
    if (!s.contains('-')) return s
    val sb = StringBuilder()
    var up = false
    for (c in s) {
        if (c == '-') {
            up = true
        } else {
            sb.append(if (up) c.uppercaseChar() else c)
            up = false
        }
    }
    return sb.toString()
}

internal fun vueHyphenate(s: String): String {
    val sb = StringBuilder()
    for ((i, c) in s.withIndex()) {
        if (c.isUpperCase() && i > 0) sb.append('-')
        sb.append(c.lowercaseChar())
    }
    return sb.toString()
}

internal fun vueHandlerKey(event: String): String =
    if (event.isEmpty()) "on" else "on" + event[0].uppercaseChar() + event.substring(1)

// Calls one handler or a list of handlers (a template may bind several).
internal fun vueInvokeHandlers(h: Any?, args: List<Any?>) {
    when (h) {
        null -> {}
        is List<*> -> for (one in h.toTypedArray()) vueInvokeHandlers(one, args)
        is Ref<*> -> vueInvokeHandlers(h.value, args)
        else -> vueInvoke(h, args)
    }
}

// Calls a Kotlin function value with JS arity rules: extra arguments dropped, missing ones null.
internal fun vueInvoke(fn: Any, args: List<Any?>): Any? {
    val arities = vueArities(fn)
    if (arities.isEmpty()) return null
    val arity = when {
        arities.contains(args.size) -> args.size
        arities.any { it < args.size } -> arities.filter { it < args.size }.max()
        else -> arities.min()
    }
    fun a(i: Int): Any? = if (i < args.size) args[i] else null
    @Suppress("UNCHECKED_CAST")
    return when (arity) {
        0 -> (fn as Function0<Any?>)()
        1 -> (fn as Function1<Any?, Any?>)(a(0))
        2 -> (fn as Function2<Any?, Any?, Any?>)(a(0), a(1))
        3 -> (fn as Function3<Any?, Any?, Any?, Any?>)(a(0), a(1), a(2))
        4 -> (fn as Function4<Any?, Any?, Any?, Any?, Any?>)(a(0), a(1), a(2), a(3))
        5 -> (fn as Function5<Any?, Any?, Any?, Any?, Any?, Any?>)(a(0), a(1), a(2), a(3), a(4))
        else -> {
            val m = findInvoke(fn.javaClass, arity) ?: return null
            try {
                m.invoke(fn, *(0 until arity).map { a(it) }.toTypedArray())
            } catch (e: java.lang.reflect.InvocationTargetException) {
                throw e.targetException
            }
        }
    }
}

private val functionInterfaces: List<Class<*>> = listOf(
    Function0::class.java, Function1::class.java, Function2::class.java, Function3::class.java,
    Function4::class.java, Function5::class.java, Function6::class.java, Function7::class.java,
    Function8::class.java, Function9::class.java, Function10::class.java
)

internal fun vueArities(fn: Any): List<Int> {
    val out = ArrayList<Int>()
    for ((i, c) in functionInterfaces.withIndex()) if (c.isInstance(fn)) out.add(i)
    if (out.isEmpty() && fn is kotlin.jvm.internal.FunctionBase<*>) out.add(fn.arity)
    return out
}

private fun findInvoke(cls: Class<*>, arity: Int): java.lang.reflect.Method? {
    val iface = functionInterfaces.getOrNull(arity)
    if (iface != null && iface.isAssignableFrom(cls)) {
        return iface.methods.firstOrNull { it.name == "invoke" && it.parameterCount == arity }
    }
    return cls.methods.firstOrNull { it.name == "invoke" && it.parameterCount == arity }
}

// Finds a method on an options-style component: a property holding a function, or gen_<name>_fn, or <name>.
internal fun vueCallMember(target: Any, name: String, args: List<Any?>): Any? {
    val cls = target.javaClass
    val getter = "get" + name.replaceFirstChar { it.uppercaseChar() }
    cls.methods.firstOrNull { it.name == getter && it.parameterCount == 0 }?.let { g ->
        val fn = g.invoke(target)
        if (fn != null && vueArities(fn).isNotEmpty()) return vueInvoke(fn, args)
    }
    for (n in listOf("gen_" + name + "_fn", name)) {
        val ms = cls.methods.filter { it.name == n }
        val m = ms.firstOrNull { it.parameterCount == args.size } ?: ms.minByOrNull { it.parameterCount } ?: continue
        val a = ArrayList<Any?>()
        for (i in 0 until m.parameterCount) a.add(if (i < args.size) args[i] else null)
        try {
            return m.invoke(target, *a.toTypedArray())
        } catch (e: java.lang.reflect.InvocationTargetException) {
            throw e.targetException
        }
    }
    vueWarn("[Vue warn] method \"$name\" not found on " + cls.simpleName)
    return null
}

internal fun vueMarkDirty() {
    Scheduler.markDirty()
}
