// Stand-in for uni-app x's native element tree: plain element objects with props, children and text (no views, no layout).
package io.dcloud.uniapp.runtime

import io.dcloud.uniapp.dom.node.PageNode
import io.dcloud.uniapp.interfaces.INodeData
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise

interface UniElement {
    var id: String
    val tagName: String
    val nodeName: String
    val classList: UTSArray<String>
    val style: CSSStyleDeclaration
    val parentNode: UniElement?
    val parentElement: UniElement?
    val children: UTSArray<UniElement>
    val childNodes: UTSArray<UniElement>
    val firstChild: UniElement?
    val lastChild: UniElement?
    val nextSibling: UniElement?
    val previousSibling: UniElement?
    val dataset: Map<String, Any?>
    val ext: Map<String, Any?>
    var scrollTop: Number
    var scrollLeft: Number
    val scrollHeight: Number
    val scrollWidth: Number
    val offsetTop: Number
    val offsetLeft: Number
    val offsetHeight: Number
    val offsetWidth: Number
    val clientHeight: Number
    val clientWidth: Number
    val isConnected: Boolean
    var textContent: String?
    var innerText: String?
    fun getBoundingClientRect(): DOMRect
    fun getBoundingClientRectAsync(): UTSPromise<DOMRect>
    fun querySelector(selector: String): UniElement?
    fun querySelectorAll(selector: String): UTSArray<UniElement>
    fun getAttribute(key: String): String?
    fun getAnyAttribute(key: String): Any?
    fun setAttribute(key: String, value: String)
    fun setAnyAttribute(key: String, value: Any?)
    fun hasAttribute(key: String): Boolean
    fun removeAttribute(key: String)
    fun scrollTo(x: Number, y: Number)
    fun scrollBy(x: Number, y: Number)
    fun focus()
    fun blur()
    fun addEventListener(type: String, callback: Function<*>): UniCallbackWrapper
    fun removeEventListener(type: String, callbackWrapper: UniCallbackWrapper)
    fun dispatchEvent(event: UniEvent)
    fun appendChild(child: UniElement)
    fun removeChild(child: UniElement): UniElement?
    fun remove()
    fun getAndroidView(): android.view.View?
}

open class UniCallbackWrapper(open val callback: Function<*>)

open class DOMRect(
    open var x: Number = 0,
    open var y: Number = 0,
    open var width: Number = 0,
    open var height: Number = 0
) {
    open val top: Number get() = y
    open val left: Number get() = x
    open val right: Number get() = x.toDouble() + width.toDouble()
    open val bottom: Number get() = y.toDouble() + height.toDouble()
}

open class CSSStyleDeclaration {
    internal val values = LinkedHashMap<String, Any?>()
    open fun setProperty(name: String, value: Any?) {
        values[name] = value
    }
    open fun getPropertyValue(name: String): Any? = values[name]
    open fun removeProperty(name: String): Any? = values.remove(name)
}

// Hands element classes their construction data: the tag and the page.
open class NodeData(override val tagName: String, override val nodeName: String = tagName.uppercase()) : INodeData {
    override val attrs: Map<String, Any?> = Map()
}

open class UniElementImpl(data: INodeData, pageNode: PageNode) : UniElement, Cloneable {
    internal val nodeData: INodeData = data
    open val pageNode: PageNode = pageNode
    override var tagName: String = data.tagName.uppercase()
    override var nodeName: String = data.nodeName
    // The props of the vnode last rendered into this element, and the instance whose render made it.
    open var vnodeProps: kotlin.collections.Map<String, Any?>? = null
    open var ownerInstance: ComponentInternalInstance? = null
    internal var nodes = ArrayList<UniElementImpl>()
    internal var parent: UniElementImpl? = null
    internal val attrs = LinkedHashMap<String, Any?>()
    internal val listeners = HashMap<String, ArrayList<UniCallbackWrapper>>()
    open var vShowHidden: Boolean = false
    open var detached: Boolean = false
    private var ownText: String? = null
    override val style: CSSStyleDeclaration = CSSStyleDeclaration()
    override val ext: Map<String, Any?> = Map()
    override var scrollTop: Number = 0
    override var scrollLeft: Number = 0

    val tag: String get() = nodeData.tagName.lowercase()

    fun prop(key: String): Any? = if (attrs.containsKey(key)) attrs[key] else vnodeProps?.get(key)

    internal fun setChildNodes(list: List<UniElementImpl>) {
        for (n in nodes) if (n.parent === this && !list.contains(n)) n.parent = null
        nodes = ArrayList(list)
        for (n in list) n.parent = this
    }

    override var id: String
        get() = (prop("id") ?: "").toString()
        set(value) {
            attrs["id"] = value
        }

    override val classList: UTSArray<String>
        get() = UTSArray(_nC(prop("class")).split(' ').filter { it.isNotEmpty() })

    override val parentNode: UniElementImpl? get() = parent
    override val parentElement: UniElementImpl? get() = parent
    override val children: UTSArray<UniElement> get() = UTSArray(nodes.filter { it !is UniTextNodeImpl })
    override val childNodes: UTSArray<UniElement> get() = UTSArray(nodes)
    override val firstChild: UniElement? get() = nodes.firstOrNull()
    override val lastChild: UniElement? get() = nodes.lastOrNull()
    override val nextSibling: UniElement?
        get() = parent?.nodes?.let { l -> l.getOrNull(l.indexOf(this) + 1) }
    override val previousSibling: UniElement?
        get() = parent?.nodes?.let { l -> l.indexOf(this).let { if (it > 0) l[it - 1] else null } }
    override val dataset: Map<String, Any?>
        get() {
            val out = Map<String, Any?>()
            vnodeProps?.forEach { (k, v) ->
                if (k.startsWith("data-")) {
                    out[k.substring(5).split('-').mapIndexed { i, p -> if (i == 0) p else p.replaceFirstChar { c -> c.uppercaseChar() } }.joinToString("")] = v
                }
            }
            return out
        }

    /**
     * Each size and offset below is a fixed 0 here, whereas in uni-app x they are read from the
     * element's laid-out native view.
     */
    override val scrollHeight: Number get() = 0
    override val scrollWidth: Number get() = 0
    override val offsetTop: Number get() = 0
    override val offsetLeft: Number get() = 0
    override val offsetHeight: Number get() = 0
    override val offsetWidth: Number get() = 0
    override val clientHeight: Number get() = 0
    override val clientWidth: Number get() = 0
    override val isConnected: Boolean get() = !detached

    // Text of this node: a text element's own string, or its children's text joined.
    override var textContent: String?
        get() = ownText ?: nodes.joinToString("") { it.textContent ?: "" }
        set(value) {
            ownText = value
        }
    override var innerText: String?
        get() = textContent
        set(value) {
            textContent = value
        }

    internal val ownTextOrNull: String? get() = ownText

    // No layout: an element has no box, but for a tap at a point across it the host gives it one (HostDriver).
    open var box: DOMRect = DOMRect(0, 0, 0, 0)

    /**
     * Returns the stored box, which stays 0 by 0 at the origin unless something assigns it,
     * whereas uni-app x measures the element's laid-out position and size.
     */
    override fun getBoundingClientRect(): DOMRect = box

    override fun getBoundingClientRectAsync(): UTSPromise<DOMRect> = UTSPromise.resolve(getBoundingClientRect())

    override fun querySelector(selector: String): UniElement? = SelectorMatch.all(this, selector, true).firstOrNull()

    override fun querySelectorAll(selector: String): UTSArray<UniElement> = UTSArray(SelectorMatch.all(this, selector, false))

    override fun getAttribute(key: String): String? = prop(key)?.toString()
    override fun getAnyAttribute(key: String): Any? = prop(key)
    override fun setAttribute(key: String, value: String) {
        attrs[key] = value
    }
    override fun setAnyAttribute(key: String, value: Any?) {
        attrs[key] = value
    }
    override fun hasAttribute(key: String): Boolean = prop(key) != null
    override fun removeAttribute(key: String) {
        attrs.remove(key)
    }

    /**
     * Only the two numbers are stored: nothing scrolls and no limit is applied against
     * scrollHeight, which is always 0, whereas uni-app x scrolls the element's native view.
     */
    override fun scrollTo(x: Number, y: Number) {
        scrollLeft = x
        scrollTop = y
    }

    override fun scrollBy(x: Number, y: Number) {
        scrollLeft = scrollLeft.toDouble() + x.toDouble()
        scrollTop = scrollTop.toDouble() + y.toDouble()
    }

    override fun focus() {
        focused = this
    }

    override fun blur() {
        if (focused === this) focused = null
    }

    override fun addEventListener(type: String, callback: Function<*>): UniCallbackWrapper {
        val w = UniCallbackWrapper(callback)
        listeners.getOrPut(type) { ArrayList() }.add(w)
        return w
    }

    override fun removeEventListener(type: String, callbackWrapper: UniCallbackWrapper) {
        listeners[type]?.remove(callbackWrapper)
    }

    override fun dispatchEvent(event: UniEvent) {
        event.target = event.target ?: this
        for (w in listeners[event.type]?.toTypedArray() ?: emptyArray()) {
            io.dcloud.uniapp.vue.Renderer.callHandlers(w.callback, listOf({ event }), this, this)
        }
        val h = vnodeProps?.get("on" + event.type.replaceFirstChar { it.uppercaseChar() })
        if (h != null) io.dcloud.uniapp.vue.Renderer.callHandlers(h, listOf({ event }), this, this)
    }

    override fun appendChild(child: UniElement) {
        if (child is UniElementImpl) {
            child.parent?.nodes?.remove(child)
            nodes.add(child)
            child.parent = this
        }
    }

    override fun removeChild(child: UniElement): UniElement? {
        if (child is UniElementImpl && nodes.remove(child)) {
            child.parent = null
            return child
        }
        return null
    }

    override fun remove() {
        parent?.removeChild(this)
    }

    /**
     * Always null here, whereas in uni-app x this returns the Android view that draws the element.
     */
    override fun getAndroidView(): android.view.View? = null

    override fun toString(): String = "<" + tag + (if (id.isNotEmpty()) "#$id" else "") + ">"

    companion object {
        // The element that has the keyboard (input/textarea), if any.
        var focused: UniElementImpl? = null
    }
}

// A bare string child: shown as its text.
open class UniTextNodeImpl : UniElementImpl(NodeData("#text", "#text"), PageNode.detachedNode)

open class UniViewElementImpl(data: INodeData, pageNode: PageNode) : UniElementImpl(data, pageNode)

open class UniImageElementImpl(data: INodeData, pageNode: PageNode) : UniElementImpl(data, pageNode) {
    open val src: String get() = (prop("src") ?: "").toString()
}

// Inputs keep what was typed; a bound value/modelValue wins when the render gives one.
interface UniInputElement : UniElement {
    var value: String
    var placeholder: String
    var disabled: Boolean
    var maxlength: Number
    var selectionStart: Number
    var selectionEnd: Number
    var cursor: Number
}

open class UniInputElementImpl(data: INodeData, pageNode: PageNode) : UniElementImpl(data, pageNode), UniInputElement, UniTextareaElement {
    internal var typed: String? = null
    override var value: String
        get() {
            val p = vnodeProps
            if (p != null && (p.containsKey("value") || p.containsKey("modelValue"))) {
                val bound = p["modelValue"] ?: p["value"]
                if (bound != null) return io.dcloud.uniapp.vue.shared._tD(bound)
            }
            return typed ?: ""
        }
        set(v) {
            typed = v
        }
    override var placeholder: String
        get() = (prop("placeholder") ?: "").toString()
        set(v) {
            attrs["placeholder"] = v
        }
    override var disabled: Boolean
        get() = io.dcloud.uniapp.vue.shared.isTrue(prop("disabled"))
        set(v) {
            attrs["disabled"] = v
        }
    override var maxlength: Number
        get() = (prop("maxlength") ?: 140).let { if (it is Number) it else it.toString().toIntOrNull() ?: 140 }
        set(v) {
            attrs["maxlength"] = v
        }
    override var selectionStart: Number = 0
    override var selectionEnd: Number = 0
    override var cursor: Number = 0
}

interface UniTextareaElement : UniInputElement
open class UniTextareaElementImpl(data: INodeData, pageNode: PageNode) : UniInputElementImpl(data, pageNode)

// Builds the element for a tag: a class registered with UniSDKEngine first, else the built-ins.
fun createElementFor(tag: String, owner: ComponentInternalInstance?): UniElementImpl {
    val data = NodeData(tag)
    val page = PageNode.of(owner)
    val registered = registeredElementClass(tag)
    if (registered != null) {
        try {
            val c = registered.getConstructor(INodeData::class.java, PageNode::class.java)
            return c.newInstance(data, page) as UniElementImpl
        } catch (e: Throwable) {
            println("[host] element class for <$tag> failed: $e")
        }
    }
    return when (tag) {
        "input" -> UniInputElementImpl(data, page)
        "textarea" -> UniTextareaElementImpl(data, page)
        "image" -> UniImageElementImpl(data, page)
        "page-container" -> UniPageContainerElementImpl(data, page)
        else -> UniViewElementImpl(data, page)
    }
}

private fun registeredElementClass(tag: String): Class<*>? {
    try {
        val engine = Class.forName("io.dcloud.uniapp.UniSDKEngine")
        val inst = engine.getField("INSTANCE").get(null)
        val m = engine.methods.firstOrNull { it.name == "elementClassFor" && it.parameterCount == 1 } ?: return null
        val c = m.invoke(inst, tag) ?: return null
        return if (c is Class<*> && UniElementImpl::class.java.isAssignableFrom(c)) c else null
    } catch (e: Throwable) {
        return null
    }
}

// A small CSS selector matcher: #id, .class, tag, compound of these, and descendant chains.
internal object SelectorMatch {
    fun all(root: UniElementImpl, selector: String, firstOnly: Boolean): List<UniElementImpl> {
        val out = ArrayList<UniElementImpl>()
        for (sel in selector.split(',')) {
            val parts = sel.trim().split(Regex("\\s+")).filter { it.isNotEmpty() }
            if (parts.isEmpty()) continue
            walk(root, false) { el ->
                if (matchesChain(el, parts) && !out.contains(el)) out.add(el)
                !(firstOnly && out.isNotEmpty())
            }
            if (firstOnly && out.isNotEmpty()) break
        }
        return out
    }

    private fun walk(el: UniElementImpl, self: Boolean, visit: (UniElementImpl) -> Boolean): Boolean {
        if (self && !visit(el)) return false
        for (c in el.nodes.toTypedArray()) if (!walk(c, true, visit)) return false
        return true
    }

    private fun matchesChain(el: UniElementImpl, parts: List<String>): Boolean {
        if (!matches(el, parts.last())) return false
        var i = parts.size - 2
        var cur = el.parent
        while (i >= 0 && cur != null) {
            if (matches(cur, parts[i])) i--
            cur = cur.parent
        }
        return i < 0
    }

    fun matches(el: UniElementImpl, simple: String): Boolean {
        if (el is UniTextNodeImpl) return false
        val m = Regex("([#.]?)([^#.]+)").findAll(simple)
        for (t in m) {
            val kind = t.groupValues[1]
            val name = t.groupValues[2]
            when (kind) {
                "#" -> if (el.id != name) return false
                "." -> if (!el.classList.contains(name)) return false
                else -> if (name != "*" && el.tag != name.lowercase()) return false
            }
        }
        return true
    }
}

// Text measuring without a layout engine: each character is one font size wide, one line high.
open class UniLayoutConstraintSize(open var width: Number = Float.MAX_VALUE, open var height: Number = Float.MAX_VALUE)

open class UniTextLayoutSize(open var width: Number = 0, open var height: Number = 0)

open class UniTextLayout {
    private var text: String = ""
    private var fontSize: Double = 16.0

    open fun setText(text: String) {
        this.text = text
    }

    // "14px" or a number.
    open fun setFontSize(size: Any?) {
        val n = size?.toString()?.removeSuffix("px")?.trim()?.toDoubleOrNull()
        if (n != null && n > 0) fontSize = n
    }

    /**
     * The size is estimated from the character count rather than measured from glyphs. For
     * example, 5 characters at font size 16 in a width of 100 give perLine floor(100/16) = 6 and
     * lines ceil(5/6) = 1, so the result is min(80, 100) = 80 wide and 1 × 16 × 1.2 = 19.2 high.
     */
    open fun measure(constraint: UniLayoutConstraintSize): UniTextLayoutSize {
        val perLine = maxOf(1.0, Math.floor(constraint.width.toDouble() / fontSize))
        val chars = text.length.toDouble()
        val lines = if (chars == 0.0) 1.0 else Math.ceil(chars / perLine)
        return UniTextLayoutSize(minOf(chars * fontSize, constraint.width.toDouble()), lines * fontSize * 1.2)
    }
}
