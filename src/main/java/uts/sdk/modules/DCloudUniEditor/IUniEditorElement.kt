/*
 * Extends UniElement with the editor operations that EditorContextImpl forwards to. It has every
 * EditorContext method except blur, which is not declared here. Each method returns nothing, so
 * results can only travel through the options objects.
 */
package uts.sdk.modules.DCloudUniEditor

import io.dcloud.uniapp.runtime.UniElement

interface IUniEditorElement : UniElement {

    /**
     * 设置编辑器格式
     */
    fun format(name: String, value: Any?)
    /**
     * 插入分割线
     */
    fun insertDivider(options: UniEditorElementOptions?)
    /**
     * 插入图片
     */
    fun insertImage(options: UniEditorElementInsertImageOptions?)
    /**
     * 插入文本
     */
    fun insertText(options: UniEditorElementInsertTextOptions?)
    fun insertLink(options: UniEditorElementInsertLinkOptions?)

    fun insertMention(options: UniEditorElementInsertMentionOptions?)

    fun setContents(options: UniEditorElementSetContentsOptions?)

    /**
     * With no return value, retrieved contents must be reported through callbacks in the options.
     */
    fun getContents(options: UniEditorElementGetContentsOptions?)

    fun getSelectionText(options: UniEditorElementGetSelectionTextOptions?)

    fun clear(options: UniEditorElementOptions?)

    fun removeFormat(options: UniEditorElementOptions?)

    fun undo(options: UniEditorElementOptions?)

    fun redo(options: UniEditorElementOptions?)

    fun scrollIntoView(options: UniEditorElementOptions?);
}
