/*
 * Renders one node of a recursive file tree. A folder becomes a header row with a caret and, when
 * expanded, one instance of this same component per child at level plus one; anything else becomes
 * a file row with an icon and name. The component keeps no state of its own: expansion comes from
 * the expandedFolders list and selection from selectedFileId, so the owner of those values must
 * update them when events arrive. Clicks become toggleFolder and selectFile events, and each level
 * re-emits its children's events unchanged, so an event from any depth climbs one parent at a time
 * to the root's listener.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.plus
import io.dcloud.uts.times
import io.dcloud.uts.toString

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
open class GenSubpackagesPagesChatConversationComponentComponentsFileTreeFileTreeNode : VueComponent, FileTreeNodeProps {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * Every prop below is declared required in the props map at the end of the companion.
     */
    override var nodeId: String by `$props`
    override var nodeName: String by `$props`
    override var nodeType: String by `$props`
    override var nodeIsLink: Boolean by `$props`
    override var fileProxyUrl: String by `$props`
    /**
     * Declared as Any? items, but the render function casts each item to FileNode to build the
     * child's props.
     */
    override var children: UTSArray<Any?> by `$props`
    /**
     * Nesting depth used only for indentation: 16rpx per level on folders, 8rpx per level on
     * files.
     */
    override var level: Number by `$props`
    /**
     * Holds folder ids; a folder is expanded exactly when its own nodeId appears here, and the
     * same list is handed down unchanged to every descendant.
     */
    override var expandedFolders: UTSArray<String> by `$props`
    override var selectedFileId: String by `$props`
    companion object {
        /**
         * Runs once per instance, builds the derived values and click handlers, and returns the
         * render function that reads them.
         */
        var setup: (__props: GenSubpackagesPagesChatConversationComponentComponentsFileTreeFileTreeNode) -> Any? = fun(__props: GenSubpackagesPagesChatConversationComponentComponentsFileTreeFileTreeNode): Any? {
            val __ins = getCurrentInstance()!!
            val __ctx = __ins.proxy as GenSubpackagesPagesChatConversationComponentComponentsFileTreeFileTreeNode
            val _cache = __ins.renderCache
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // Unchecked cast: a child item that is not a FileNode throws ClassCastException when
            // the expanded folder renders its children.
            val taroFileNode = fun(obj: Any): FileNode {
                return obj as FileNode
            }
            // These accessors read one field each from an untyped child item so it can be passed
            // as that child's props.
            val fnId = fun(item: Any): String {
                return taroFileNode(item).id
            }
            val fnName = fun(item: Any): String {
                return taroFileNode(item).name
            }
            val fnType = fun(item: Any): String {
                return taroFileNode(item).type
            }
            val fnIsLink = fun(item: Any): Boolean {
                return taroFileNode(item).isLink
            }
            val fnFileProxyUrl = fun(item: Any): String {
                return taroFileNode(item).fileProxyUrl
            }
            val fnChildren = fun(item: Any): UTSArray<Any> {
                return taroFileNode(item).children as UTSArray<Any>
            }
            // Linear membership test, e.g. expandedFolders ["a","b"] with nodeId "b" gives index
            // 1, so the folder is expanded; duplicate ids change nothing.
            val isExpanded = computed<Boolean>({
                __props.expandedFolders.indexOf(__props.nodeId) >= 0
            }
            )
            // Exact match on "folder"; every other nodeType, "file" included, takes the file-row
            // branch.
            val isFolder = computed<Boolean>({
                __props.nodeType == "folder"
            }
            )
            val displayName = computed<String>({
                __props.nodeName
            }
            )
            // A name such as ".env" is true here, which dims the row through hidden-file and makes
            // selectFileClick ignore taps on it.
            val isHidden = computed<Boolean>({
                __props.nodeName.startsWith(".")
            }
            )
            val childNodes = computed<UTSArray<Any>>({
                __props.children as UTSArray<Any>
            }
            )
            val isSelected = computed<Boolean>({
                __props.selectedFileId == __props.nodeId
            }
            )
            // Files and links get an icon chosen from their name; any other non-folder type falls
            // back to defaultIcon.
            val fileIconPath = computed<String>({
                if (__props.nodeType == "file" || __props.nodeIsLink) {
                    getFileIcon(__props.nodeName)
                } else {
                    defaultIcon
                }
            }
            )
            // Only logs the failing path; no replacement icon is set.
            val onImageError = fun(error: Any) {
                console.error("Image load error:", fileIconPath.value, error)
            }
            val toggleFolderClick = fun() {
                // The guard keeps a non-folder from emitting a toggle, although only the folder
                // header wires this handler.
                if (__props.nodeType == "folder") {
                    emit("toggleFolder", __props.nodeId)
                }
            }
            val selectFileClick = fun() {
                // Only visible files can be selected; the link flag and proxy URL travel with the
                // id so the listener can decide how to open the file.
                if (__props.nodeType == "file" && !__props.nodeName.startsWith(".")) {
                    emit("selectFile", __props.nodeId, __props.nodeIsLink, __props.fileProxyUrl)
                }
            }
            // Relays a nested child's toggle upward without checking it, so the root receives the
            // id of the folder actually tapped.
            val onToggleFolder = fun(id: String) {
                emit("toggleFolder", id)
            }
            val onSelectFile = fun(id: String, isLink: Boolean, url: String) {
                emit("selectFile", id, isLink, url)
            }
            // Re-runs whenever a computed value or prop it reads changes, so updating
            // expandedFolders or selectedFileId upstream re-renders every affected node.
            return fun(): Any? {
                // The caret icon is looked up by tag name at render time, matching the empty
                // components map below.
                val _component_svg_icon = resolveEasyComponent("svg-icon", GenComponentsSvgIconSvgIconClass)
                return if (isTrue(isFolder.value)) {
                    // Inline margin grows with depth, e.g. level 2 gives "margin-left: 32rpx";
                    // because children sit inside this element, their own margins add to it and to
                    // the 32rpx left padding from the folder-item style.
                    _cE("view", _uM("key" to 0, "class" to "folder-item", "style" to _nS("margin-left: " + (__ctx.level * 16).toString(10) + "rpx")), _uA(
                        _cE("view", _uM("class" to "folder-header", "onClick" to toggleFolderClick), _uA(
                            _cE("view", _uM("class" to _nC(_uA("folder-caret", _uM("expanded" to isExpanded.value)))), _uA(
                                _cV(_component_svg_icon, _uM("name" to "icon-a-Chevronright", "customClass" to "folder-caret-icon"))
                            ), 2),
                            _cE("view", _uM("class" to "folder-name"), _tD(displayName.value), 1)
                        )),
                        if (isTrue(isExpanded.value && childNodes.value.length > 0)) {
                            // Children are built only while the folder is expanded and non-empty,
                            // so collapsed folders create no child components.
                            _cE("view", _uM("key" to 0, "class" to "file-list"), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(childNodes.value, fun(childNode, _, __index, _cached): Any {
                                    // Each child is keyed by its id, so sibling ids must be unique
                                    // for keyed updates to match nodes correctly; it receives the
                                    // same expandedFolders and selectedFileId, the next level, and
                                    // handlers that relay its events upward.
                                    return _cV(unref(GenSubpackagesPagesChatConversationComponentComponentsFileTreeFileTreeNodeClass), _uM("key" to fnId(childNode), "node-id" to fnId(childNode), "node-name" to fnName(childNode), "node-type" to fnType(childNode), "node-is-link" to fnIsLink(childNode), "file-proxy-url" to fnFileProxyUrl(childNode), "children" to fnChildren(childNode), "level" to __ctx.level + 1, "expanded-folders" to __ctx.expandedFolders, "selected-file-id" to __ctx.selectedFileId, "onToggleFolder" to onToggleFolder, "onSelectFile" to onSelectFile), null, 8, _uA(
                                        "node-id",
                                        "node-name",
                                        "node-type",
                                        "node-is-link",
                                        "file-proxy-url",
                                        "children",
                                        "level",
                                        "expanded-folders",
                                        "selected-file-id"
                                    ))
                                }
                                ), 128)
                            ))
                        } else {
                            // Placeholder kept in place of the child list when the folder is
                            // collapsed or has no children.
                            _cC("v-if", true)
                        }
                    ), 4)
                } else {
                    // File rows indent half as fast as folders, e.g. level 3 gives 24rpx; the stop
                    // modifier keeps the tap from bubbling past the file row to enclosing
                    // elements.
                    _cE("view", _uM("key" to 1, "class" to _nC(_uA("file-item", _uM("active-file" to isSelected.value, "hidden-file" to isHidden.value))), "style" to _nS("margin-left: " + (__ctx.level * 8).toString(10) + "rpx"), "onClick" to withModifiers(selectFileClick, _uA(
                        "stop"
                    ))), _uA(
                        _cE("view", _uM("class" to "file-icon-wrapper"), _uA(
                            _cE("image", _uM("class" to "file-icon", "src" to fileIconPath.value, "mode" to "aspectFit", "alt" to "", "onError" to onImageError), null, 40, _uA(
                                "src"
                            ))
                        )),
                        _cE("view", _uM("class" to "file-name"), _tD(displayName.value), 1)
                    ), 6)
                }
            }
        }
        /**
         * Built once on first access from the single style sheet below.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(
                _uA<Map<String, Map<String, Map<String, Any>>>>(
                    styles0
                )
            )
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The expanded class rotates the caret 90 degrees over 0.2s; active-file marks the
                // selected row with a grey rounded background and hidden-file drops opacity to
                // 0.6.
                return _uM("folder-item" to _pS(_uM("paddingTop" to "0rpx", "paddingRight" to 0, "paddingBottom" to 0, "paddingLeft" to "32rpx", "whiteSpace" to "nowrap", "display" to "flex", "flexDirection" to "column")), "folder-header" to _uM(".folder-item " to _uM("display" to "flex", "alignItems" to "center", "flexDirection" to "row", "paddingTop" to "16rpx", "paddingRight" to 0, "paddingBottom" to "16rpx", "paddingLeft" to 0, "minHeight" to "40rpx", "whiteSpace" to "nowrap")), "folder-caret" to _uM(".folder-item .folder-header " to _uM("display" to "flex", "alignItems" to "center", "justifyContent" to "center", "marginRight" to "12rpx", "transitionProperty" to "transform", "transitionDuration" to "0.2s", "flexShrink" to 0), ".folder-item .folder-header .expanded" to _uM("transform" to "rotate(90deg)")), "folder-caret-icon" to _uM(".folder-item .folder-header " to _uM("fontSize" to "18rpx", "color" to "#5e5e5b")), "folder-name" to _uM(".folder-item .folder-header " to _uM("fontSize" to "26rpx", "color" to "#5e5e5b", "lineHeight" to 1.4, "whiteSpace" to "nowrap", "flexShrink" to 0)), "file-list" to _uM(".folder-item " to _uM("marginLeft" to 0)), "file-item" to _uM("" to _uM("display" to "flex", "alignItems" to "center", "flexDirection" to "row", "paddingTop" to "16rpx", "paddingRight" to "32rpx", "paddingBottom" to "16rpx", "paddingLeft" to "32rpx", "color" to "#5e5e5b", "minHeight" to "40rpx", "whiteSpace" to "nowrap"), ".active-file" to _uM("backgroundColor" to "#f0f0f0", "borderTopLeftRadius" to "4rpx", "borderTopRightRadius" to "4rpx", "borderBottomRightRadius" to "4rpx", "borderBottomLeftRadius" to "4rpx"), ".hidden-file" to _uM("opacity" to 0.6)), "file-icon-wrapper" to _uM(".file-item " to _uM("width" to "28rpx", "height" to "28rpx", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "marginRight" to "12rpx", "flexShrink" to 0)), "file-icon" to _uM(".file-item .file-icon-wrapper " to _uM("width" to "28rpx", "height" to "28rpx", "display" to "flex", "color" to "#5e5e5b")), "file-name" to _uM(".file-item " to _uM("fontSize" to "26rpx", "color" to "#5e5e5b", "lineHeight" to 1.4, "whiteSpace" to "nowrap", "flexShrink" to 0)), "@TRANSITION" to _uM("folder-caret" to _uM("property" to "transform", "duration" to "0.2s")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declares the only two events this component emits, at every nesting level.
         */
        var emits: Map<String, Any?> = _uM("toggleFolder" to null, "selectFile" to null)
        /**
         * All nine props are required, so a parent that omits any field breaks the contract for
         * this node.
         */
        var props: Map<String, Map<String, Any?>> = _nP(
            _uM("nodeId" to _uM("type" to "String", "required" to true), "nodeName" to _uM("type" to "String", "required" to true), "nodeType" to _uM("type" to "String", "required" to true), "nodeIsLink" to _uM("type" to "Boolean", "required" to true), "fileProxyUrl" to _uM("type" to "String", "required" to true), "children" to _uM("type" to "Array", "required" to true), "level" to _uM("type" to "Number", "required" to true), "expandedFolders" to _uM("type" to "Array", "required" to true), "selectedFileId" to _uM("type" to "String", "required" to true))
        )
        /**
         * Lists only nodeIsLink, the single Boolean prop.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "nodeIsLink"
        )
        /**
         * Empty because svg-icon is resolved by name and the recursive child is referenced
         * directly by its class.
         */
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
