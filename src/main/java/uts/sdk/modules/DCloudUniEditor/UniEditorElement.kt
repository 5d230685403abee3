/*
 * Runs an editor element's commands by emitting events named from the command and the attached
 * native editor's id. Most commands first register a result callback with the native editor under
 * a newly generated number. They pass that same number as the last event argument, so the reply is
 * routed back to the caller's success, fail and complete handlers. setNativeEditor must run before
 * any command, since every command reads the editor or its id through a non-null assertion. After
 * dispose those assertions throw again.
 */
package uts.sdk.modules.DCloudUniEditor

import io.dcloud.uniapp.dom.node.PageNode
import io.dcloud.uniapp.extapi.`$emit`
import io.dcloud.uniapp.interfaces.INodeData
import io.dcloud.uniapp.runtime.UniViewElementImpl
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.indexOf

/**
 * Editor element that forwards commands to the native editor as events.
 * Each command registers a callback under a generated id; a result whose
 * errMsg contains ":ok" counts as success.
 */
open class UniEditorElement(data: INodeData, pageNode: PageNode) : UniViewElementImpl(data, pageNode), IUniEditorElement {

    /**
     * Set only by setNativeEditor and cleared only by dispose; while it is null, every command
     * throws a NullPointerException at its non-null assertion before anything is emitted.
     */
    private var nativeEditor: NativeEditor? = null

    /**
     * Both tagName and nodeName start as EDITOR and can be reassigned; their accessors only read
     * and write the backing field.
     */
    override var tagName: String = "EDITOR"
        get() {
            return field
        }
        set(value) {
            field = value
        }

    override var nodeName: String = "EDITOR"
        get() {
            return field
        }
        set(value) {
            field = value
        }

    public override fun clone(): Any {
        return super.clone()
    }

    /**
     * Disposes the native editor, then drops the reference so later commands fail at once instead
     * of reaching a disposed editor; a second call finds null and does nothing.
     */
    fun dispose() {
        nativeEditor?.dispose()
        nativeEditor = null
    }

    /**
     * Read fresh on every command, so the event name always uses the editor attached at that
     * moment; throws when none is attached.
     */
    private val nativeEditorId: String
        get() {
            return nativeEditor!!.id
        }

    /**
     * Replaces any editor already attached without disposing it, so callers that swap editors must
     * dispose the old one themselves.
     */
    internal fun setNativeEditor(nativeEditor: NativeEditor) {
        this.nativeEditor = nativeEditor
    }

    /**
     * Fire-and-forget: the format name and value go out directly with no callback number, so the
     * caller learns nothing about success or failure.
     */
    open override fun format(name: String, value: Any?) {
        `$emit`(createEditorEventName("format", this.nativeEditorId), name, value)
    }

    /**
     * This is the callback pattern shared by every command below except blur: generate a number,
     * register a result handler under it, then emit with that number last.
     */
    open override fun insertDivider(options: UniEditorElementOptions?) {
        // The same number is both the registration key and the last event argument, which is what
        // ties a reply to this particular call.
        val number = generateCallbackId()
        val nativeEditor = this.nativeEditor!!
        // Registration happens before the emit, so the handler already exists by the time any
        // reply for this number could arrive.
        nativeEditor.registerCallback(number, { result ->
            var errMsg = result["errMsg"] as String?
            if (errMsg == null) {
                // A reply without errMsg becomes an empty string, which contains no ":ok" and
                // therefore takes the fail branch.
                errMsg = ""
            }
            // This is a substring test anywhere in the message, not a suffix check; for example,
            // "insertImage:ok" finds ":ok" at index 11, which is greater than -1, so success runs.
            if (errMsg.indexOf(":ok") > -1) {
                options?.success?.invoke(UniEditorElementOptionsSuccessRes(errMsg = errMsg))
            } else {
                options?.fail?.invoke(UniEditorElementOptionsFailRes(errMsg = errMsg))
            }
            // complete runs after whichever branch was taken, with the same errMsg, so each reply
            // yields exactly one of success or fail followed by complete.
            options?.complete?.invoke(UniEditorElementOptionsCompleteRes(errMsg = errMsg))
        })
        // The payload is an empty object; the native side receives only the command name, the
        // editor id and the callback number.
        `$emit`(createEditorEventName("insertDivider", this.nativeEditorId), _uO(), number)
    }

    open override fun insertImage(options: UniEditorElementInsertImageOptions?) {
        val number = generateCallbackId()
        val nativeEditor = this.nativeEditor!!
        nativeEditor.registerCallback(number, { result ->
            var errMsg = result["errMsg"] as String?
            if (errMsg == null) {
                errMsg = ""
            }
            if (errMsg.indexOf(":ok") > -1) {
                options?.success?.invoke(UniEditorElementOptionsSuccessRes(errMsg = errMsg))
            } else {
                options?.fail?.invoke(UniEditorElementOptionsFailRes(errMsg = errMsg))
            }
            options?.complete?.invoke(UniEditorElementOptionsCompleteRes(errMsg = errMsg))
        })
        // Every key is set even when options is null, in which case each value passed to set is
        // null.
        val json = UTSJSONObject()
        json.set("src", options?.src)
        json.set("alt", options?.alt)
        json.set("width", options?.width)
        json.set("height", options?.height)
        json.set("extClass", options?.extClass)
        json.set("data", options?.data)
        `$emit`(createEditorEventName("insertImage", this.nativeEditorId), json, number)
    }

    open override fun insertText(options: UniEditorElementInsertTextOptions?) {
        val number = generateCallbackId()
        val nativeEditor = this.nativeEditor!!
        nativeEditor.registerCallback(number, { result ->
            var errMsg = result["errMsg"] as String?
            if (errMsg == null) {
                errMsg = ""
            }
            if (errMsg.indexOf(":ok") > -1) {
                options?.success?.invoke(UniEditorElementOptionsSuccessRes(errMsg = errMsg))
            } else {
                options?.fail?.invoke(UniEditorElementOptionsFailRes(errMsg = errMsg))
            }
            options?.complete?.invoke(UniEditorElementOptionsCompleteRes(errMsg = errMsg))
        })
        // Only the text field is forwarded; other members of options are not sent.
        val json = UTSJSONObject()
        json.set("text", options?.text)
        `$emit`(createEditorEventName("insertText", this.nativeEditorId), json, number)
    }

    open override fun insertLink(options: UniEditorElementInsertLinkOptions?) {
        val number = generateCallbackId()
        val nativeEditor = this.nativeEditor!!
        nativeEditor.registerCallback(number, { result ->
            var errMsg = result["errMsg"] as String?
            if (errMsg == null) {
                errMsg = ""
            }
            if (errMsg.indexOf(":ok") > -1) {
                options?.success?.invoke(UniEditorElementOptionsSuccessRes(errMsg = errMsg))
            } else {
                options?.fail?.invoke(UniEditorElementOptionsFailRes(errMsg = errMsg))
            }
            options?.complete?.invoke(UniEditorElementOptionsCompleteRes(errMsg = errMsg))
        })
        // Text and href are forwarded as given, with no check that either is present.
        val json = UTSJSONObject()
        json.set("text", options?.text)
        json.set("href", options?.href)
        `$emit`(createEditorEventName("insertLink", this.nativeEditorId), json, number)
    }

    open override fun insertMention(options: UniEditorElementInsertMentionOptions?) {
        val number = generateCallbackId()
        val nativeEditor = this.nativeEditor!!
        nativeEditor.registerCallback(number, { result ->
            var errMsg = result["errMsg"] as String?
            if (errMsg == null) {
                errMsg = ""
            }
            if (errMsg.indexOf(":ok") > -1) {
                options?.success?.invoke(UniEditorElementOptionsSuccessRes(errMsg = errMsg))
            } else {
                options?.fail?.invoke(UniEditorElementOptionsFailRes(errMsg = errMsg))
            }
            options?.complete?.invoke(UniEditorElementOptionsCompleteRes(errMsg = errMsg))
        })
        // Mention fields are copied one by one; with null options, each value passed is null.
        val json = UTSJSONObject()
        json.set("id", options?.id)
        json.set("name", options?.name)
        json.set("color", options?.color)
        json.set("background", options?.background)
        json.set("radius", options?.radius)
        `$emit`(createEditorEventName("insertMention", this.nativeEditorId), json, number)
    }

    open override fun setContents(options: UniEditorElementSetContentsOptions?) {
        val number = generateCallbackId()
        val nativeEditor = this.nativeEditor!!
        nativeEditor.registerCallback(number, { result ->
            var errMsg = result["errMsg"] as String?
            if (errMsg == null) {
                errMsg = ""
            }
            if (errMsg.indexOf(":ok") > -1) {
                options?.success?.invoke(UniEditorElementOptionsSuccessRes(errMsg = errMsg))
            } else {
                options?.fail?.invoke(UniEditorElementOptionsFailRes(errMsg = errMsg))
            }
            options?.complete?.invoke(UniEditorElementOptionsCompleteRes(errMsg = errMsg))
        })
        // Both delta and html are sent as given, and nothing here chooses between them.
        val json = UTSJSONObject()
        json.set("delta", options?.delta)
        json.set("html", options?.html)
        `$emit`(createEditorEventName("setContents", this.nativeEditorId), json, number)
    }

    open override fun getContents(options: UniEditorElementGetContentsOptions?) {
        val number = generateCallbackId()
        val nativeEditor = this.nativeEditor!!
        nativeEditor.registerCallback(number, { result ->
            var errMsg = result["errMsg"] as String?
            if (errMsg == null) {
                errMsg = ""
            }
            if (errMsg.indexOf(":ok") > -1) {
                // A success reply must carry delta, html and text; the non-null casts throw
                // otherwise, and then complete is not reached for that reply.
                options?.success?.invoke(UniEditorElementGetContentsOptionsRes(errMsg = errMsg, delta = result["delta"] as Any, html = result["html"] as String, text = result["text"] as String))
            } else {
                options?.fail?.invoke(UniEditorElementOptionsFailRes(errMsg = errMsg))
            }
            options?.complete?.invoke(UniEditorElementOptionsCompleteRes(errMsg = errMsg))
        })
        // Contents come back only through the registered callback, never as a return value.
        `$emit`(createEditorEventName("getContents", this.nativeEditorId), _uO(), number)
    }

    open override fun clear(options: UniEditorElementOptions?) {
        val number = generateCallbackId()
        val nativeEditor = this.nativeEditor!!
        nativeEditor.registerCallback(number, { result ->
            var errMsg = result["errMsg"] as String?
            if (errMsg == null) {
                errMsg = ""
            }
            if (errMsg.indexOf(":ok") > -1) {
                options?.success?.invoke(UniEditorElementOptionsSuccessRes(errMsg = errMsg))
            } else {
                options?.fail?.invoke(UniEditorElementOptionsFailRes(errMsg = errMsg))
            }
            options?.complete?.invoke(UniEditorElementOptionsCompleteRes(errMsg = errMsg))
        })
        // Clear uses an empty payload and reports through the shared ":ok" test.
        `$emit`(createEditorEventName("clear", this.nativeEditorId), _uO(), number)
    }

    open override fun removeFormat(options: UniEditorElementOptions?) {
        val number = generateCallbackId()
        val nativeEditor = this.nativeEditor!!
        nativeEditor.registerCallback(number, { result ->
            var errMsg = result["errMsg"] as String?
            if (errMsg == null) {
                errMsg = ""
            }
            if (errMsg.indexOf(":ok") > -1) {
                options?.success?.invoke(UniEditorElementOptionsSuccessRes(errMsg = errMsg))
            } else {
                options?.fail?.invoke(UniEditorElementOptionsFailRes(errMsg = errMsg))
            }
            options?.complete?.invoke(UniEditorElementOptionsCompleteRes(errMsg = errMsg))
        })
        // removeFormat follows the same empty-payload callback flow as clear.
        `$emit`(createEditorEventName("removeFormat", this.nativeEditorId), _uO(), number)
    }

    open override fun undo(options: UniEditorElementOptions?) {
        val number = generateCallbackId()
        val nativeEditor = this.nativeEditor!!
        nativeEditor.registerCallback(number, { result ->
            var errMsg = result["errMsg"] as String?
            if (errMsg == null) {
                errMsg = ""
            }
            if (errMsg.indexOf(":ok") > -1) {
                options?.success?.invoke(UniEditorElementOptionsSuccessRes(errMsg = errMsg))
            } else {
                options?.fail?.invoke(UniEditorElementOptionsFailRes(errMsg = errMsg))
            }
            options?.complete?.invoke(UniEditorElementOptionsCompleteRes(errMsg = errMsg))
        })
        // Undo and redo below differ only in the command name placed in the event.
        `$emit`(createEditorEventName("undo", this.nativeEditorId), _uO(), number)
    }

    open override fun redo(options: UniEditorElementOptions?) {
        val number = generateCallbackId()
        val nativeEditor = this.nativeEditor!!
        nativeEditor.registerCallback(number, { result ->
            var errMsg = result["errMsg"] as String?
            if (errMsg == null) {
                errMsg = ""
            }
            if (errMsg.indexOf(":ok") > -1) {
                options?.success?.invoke(UniEditorElementOptionsSuccessRes(errMsg = errMsg))
            } else {
                options?.fail?.invoke(UniEditorElementOptionsFailRes(errMsg = errMsg))
            }
            options?.complete?.invoke(UniEditorElementOptionsCompleteRes(errMsg = errMsg))
        })
        `$emit`(createEditorEventName("redo", this.nativeEditorId), _uO(), number)
    }

    open override fun blur() {
        // Like format, blur registers no callback; it emits null as its only argument, so there is
        // no callback number and no result.
        `$emit`(createEditorEventName("blur", this.nativeEditorId), null)
    }

    open override fun getSelectionText(options: UniEditorElementGetSelectionTextOptions?) {
        val number = generateCallbackId()
        val nativeEditor = this.nativeEditor!!
        nativeEditor.registerCallback(number, { result ->
            var errMsg = result["errMsg"] as String?
            if (errMsg == null) {
                errMsg = ""
            }
            if (errMsg.indexOf(":ok") > -1) {
                // text is cast to a non-null String, so a success reply without it throws before
                // complete runs.
                options?.success?.invoke(UniEditorElementGetSelectionTextOptionsRes(errMsg = errMsg, text = result["text"] as String))
            } else {
                options?.fail?.invoke(UniEditorElementOptionsFailRes(errMsg = errMsg))
            }
            options?.complete?.invoke(UniEditorElementOptionsCompleteRes(errMsg = errMsg))
        })
        `$emit`(createEditorEventName("getSelectionText", this.nativeEditorId), _uO(), number)
    }

    open override fun scrollIntoView(options: UniEditorElementOptions?) {
        val number = generateCallbackId()
        val nativeEditor = this.nativeEditor!!
        nativeEditor.registerCallback(number, { result ->
            var errMsg = result["errMsg"] as String?
            if (errMsg == null) {
                errMsg = ""
            }
            if (errMsg.indexOf(":ok") > -1) {
                options?.success?.invoke(UniEditorElementOptionsSuccessRes(errMsg = errMsg))
            } else {
                options?.fail?.invoke(UniEditorElementOptionsFailRes(errMsg = errMsg))
            }
            options?.complete?.invoke(UniEditorElementOptionsCompleteRes(errMsg = errMsg))
        })
        // The payload is empty, and the result arrives only through success, fail and complete.
        `$emit`(createEditorEventName("scrollIntoView", this.nativeEditorId), _uO(), number)
    }
}
