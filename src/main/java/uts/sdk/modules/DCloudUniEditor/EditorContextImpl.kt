/*
 * Adapts an editor element to the EditorContext interface. The element is stored once at
 * construction, and every call except blur passes straight through with its options, so the
 * element decides when and how callbacks fire. Blur is handled differently: the element's blur
 * takes no options, so this class reports the result itself.
 */
package uts.sdk.modules.DCloudUniEditor

import kotlin.properties.Delegates

internal open class EditorContextImpl(editorElement: UniEditorElement): EditorContext {
    /**
     * Delegates.notNull throws if the property is read before it is set; init assigns it at once,
     * so later reads always find the element.
     */
    private var editorElement: UniEditorElement by Delegates.notNull<UniEditorElement>()
    init {
        this.editorElement = editorElement
    }
    /**
     * 设置编辑器格式
     */
    override fun format(name: String, value: Any?) {
        editorElement.format(name, value)
    }
    /**
     * 插入分割线
     */
    override fun insertDivider(options: UniEditorElementOptions?) {
        editorElement.insertDivider(options)
    }
    /**
     * 插入图片
     */
    override fun insertImage(options: UniEditorElementInsertImageOptions?) {
        editorElement.insertImage(options)
    }
    /**
     * 插入文本
     */
    override fun insertText(options: UniEditorElementInsertTextOptions?) {
        editorElement.insertText(options)
    }
    override fun insertLink(options: UniEditorElementInsertLinkOptions?) {
        editorElement.insertLink(options)
    }

    override fun insertMention(options: UniEditorElementInsertMentionOptions?) {
        editorElement.insertMention(options)
    }
    override fun setContents(options: UniEditorElementSetContentsOptions?) {
        editorElement.setContents(options)
    }
    override fun getContents(options: UniEditorElementGetContentsOptions?) {
        editorElement.getContents(options)
    }
    override fun getSelectionText(options: UniEditorElementGetSelectionTextOptions?) {
        editorElement.getSelectionText(options)
    }
    override fun clear(options: UniEditorElementOptions?) {
        editorElement.clear(options)
    }
    override fun removeFormat(options: UniEditorElementOptions?) {
        editorElement.removeFormat(options)
    }
    override fun undo(options: UniEditorElementOptions?) {
        editorElement.undo(options)
    }
    override fun redo(options: UniEditorElementOptions?) {
        editorElement.redo(options)
    }
    override fun blur(options: UniEditorElementOptions?) {
        // The element gets no options here, so success and complete are invoked synchronously once
        // blur returns, and fail is never called.
        editorElement.blur()
        if (options != null) {
            // Success runs before complete, and both carry the same "blur:ok" message.
            options.success?.invoke(UniEditorElementOptionsSuccessRes("blur:ok"))
        }
        if (options != null) {
            options.complete?.invoke(UniEditorElementOptionsCompleteRes("blur:ok"))
        };
    }
    override fun scrollIntoView(options: UniEditorElementOptions?) {
        // Unlike blur, the options are passed on, so the element owns every callback.
        editorElement.scrollIntoView(options);
    }
}
