/*
 * Shows the skills and documents picked for a conversation input as a wrapping row of removable
 * chips, followed by an add button. The parent passes both lists in as props. The render function
 * returned by setup draws one chip per item. Tapping a chip's remove control emits onRemove or
 * onRemoveDoc with that item's position in its own list, and tapping the add button emits onAdd
 * with no arguments. The component never edits either list itself, so chips only change when the
 * parent updates its props. When both lists are empty nothing is drawn, and that includes the add
 * button.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo

/**
 * The component holds no state of its own; everything it renders comes from its two props.
 */
open class GenComponentsConversationInputSkillTagsBarSkillTagsBar : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    @Suppress("UNCHECKED_CAST")
    open var selectedSkills: UTSArray<SkillInfoForAt> by `$props`
    @Suppress("UNCHECKED_CAST")
    open var selectedDocs: UTSArray<SelectedDocInfo> by `$props`
    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * All three events are declared here; the two remove events carry a list index and onAdd
         * carries nothing.
         */
        var emits: Map<String, Any?> = _uM("onRemove" to null, "onAdd" to null, "onRemoveDoc" to null)
        /**
         * The default is a function, so each instance gets its own new empty array instead of
         * sharing one.
         */
        var props = _nP(_uM("selectedSkills" to _uM("type" to "Array", "required" to true), "selectedDocs" to _uM("type" to "Array", "required" to false, "default" to fun(): UTSArray<Any?> {
            return UTSArray<Any?>()
        })))
        var propsNeedCastKeys = _uA(
            "selectedDocs"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Built once on first access from styles0 and then reused by every instance.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Each class maps to the ancestor selector it must sit under; for example,
                // skill-chip only applies inside .skill-tags-wrapper .skill-tags-list. Chip names
                // are one line, capped at 300rpx wide, and cut off with an ellipsis.
                return _uM("skill-tags-wrapper" to _pS(_uM("width" to "100%", "marginTop" to "14rpx", "paddingTop" to 0, "paddingRight" to "18rpx", "paddingBottom" to 0, "paddingLeft" to "18rpx", "boxSizing" to "border-box")), "skill-tags-list" to _uM(".skill-tags-wrapper " to _uM("display" to "flex", "flexDirection" to "row", "flexWrap" to "wrap", "alignItems" to "center")), "skill-chip" to _uM(".skill-tags-wrapper .skill-tags-list " to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "height" to "52rpx", "minWidth" to 0, "flexShrink" to 1, "marginTop" to 0, "marginRight" to "10rpx", "marginBottom" to "10rpx", "marginLeft" to 0, "paddingTop" to 0, "paddingRight" to "12rpx", "paddingBottom" to 0, "paddingLeft" to "8rpx", "borderTopLeftRadius" to "999rpx", "borderTopRightRadius" to "999rpx", "borderBottomRightRadius" to "999rpx", "borderBottomLeftRadius" to "999rpx", "backgroundColor" to "#f2f1f6", "boxSizing" to "border-box")), "skill-chip-doc-icon" to _uM(".skill-tags-wrapper .skill-tags-list " to _uM("display" to "flex", "alignItems" to "center", "marginRight" to "6rpx")), "skill-chip-name" to _uM(".skill-tags-wrapper .skill-tags-list " to _uM("maxWidth" to "300rpx", "color" to "#5f5f69", "fontSize" to "22rpx", "lines" to 1, "overflow" to "hidden", "textOverflow" to "ellipsis", "whiteSpace" to "nowrap")), "skill-chip-remove" to _uM(".skill-tags-wrapper .skill-tags-list " to _uM("display" to "flex", "alignItems" to "center", "justifyContent" to "center", "flexShrink" to 0, "width" to "40rpx", "height" to "40rpx", "marginLeft" to "4rpx")), "skill-chip-add" to _uM(".skill-tags-wrapper .skill-tags-list " to _uM("display" to "flex", "alignItems" to "center", "justifyContent" to "center", "width" to "52rpx", "height" to "52rpx", "marginTop" to 0, "marginRight" to 0, "marginBottom" to "10rpx", "marginLeft" to 0, "borderTopLeftRadius" to "999rpx", "borderTopRightRadius" to "999rpx", "borderBottomRightRadius" to "999rpx", "borderBottomLeftRadius" to "999rpx", "backgroundColor" to "#f2f1f6"))) as Map<String, Map<String, Map<String, Any>>>
            }
        /**
         * Runs once per instance, so the event helpers below are created once and captured by the
         * render closure, which runs again on every update.
         */
        var setup: (GenComponentsConversationInputSkillTagsBarSkillTagsBar) -> Any? = fun(instance: GenComponentsConversationInputSkillTagsBarSkillTagsBar): Any? {
            val __ins = getCurrentInstance()!!
            val ctx = __ins.proxy as GenComponentsConversationInputSkillTagsBarSkillTagsBar
            __ins.renderCache
            fun emit(key: String, vararg args: Any?) {
                __ins.emit(key, *args)
            }
            // Sends the position, not the skill id, so the parent must remove by index; tapping
            // the third skill chip emits onRemove with 2.
            val onRemove = fun(index: Number) {
                emit("onRemove", index);
            }
            val onAdd = fun() {
                emit("onAdd");
            }
            // Indexes into selectedDocs alone, so the first document chip emits 0 even when skill
            // chips come before it.
            val onRemoveDoc = fun(index: Number) {
                emit("onRemoveDoc", index);
            }
            return fun(): Any? {
                val _component_agent_icon = resolveEasyComponent("agent-icon", GenComponentsAgentIconAgentIconClass)
                val _component_svg_icon = resolveEasyComponent("svg-icon", GenComponentsSvgIconSvgIconClass)
                // The wrapper appears if either list has items; with 0 skills and 1 document it
                // shows that single document chip plus the add button.
                return if (isTrue(ctx.selectedSkills.length > 0 || ctx.selectedDocs.length > 0)) {
                    _cE("view", _uM("key" to 0, "class" to "skill-tags-wrapper"), _uA(
                        _cE("view", _uM("class" to "skill-tags-list"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(ctx.selectedSkills, fun(skill, idx, __index, _cached): Any {
                                // Keyed by skill.id, so ids must be unique within selectedSkills
                                // for chips to be matched correctly across updates.
                                return _cE("view", _uM("key" to skill.id, "class" to "skill-chip"), _uA(
                                    if (skill.icon.length > 0) {
                                        _cV(_component_agent_icon, _uM("key" to 0, "icon" to skill.icon, "alt" to skill.name, "size" to 28, "margin-right" to 6), null, 8, _uA(
                                            "icon",
                                            "alt"
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    },
                                    _cE("text", _uM("class" to "skill-chip-name"), _tD(skill.name), 1),
                                    _cE("view", _uM("class" to "skill-chip-remove", "onClick" to fun(){
                                        // idx is the skill's position in selectedSkills at render
                                        // time.
                                        onRemove(idx)
                                    }), _uA(
                                        _cV(_component_svg_icon, _uM("name" to "icon-X", "size" to "24", "color" to "#8d8d97"))
                                    ), 8, _uA(
                                        "onClick"
                                    ))
                                ))
                            }), 128 /* KEYED_FRAGMENT */),
                            _cE(Fragment, null, RenderHelpers.renderList(ctx.selectedDocs, fun(doc, idx, __index, _cached): Any {
                                // The doc- prefix keeps document keys apart from skill ids; a
                                // slugId of abc gives the key doc-abc.
                                return _cE("view", _uM("key" to "doc-" + doc.slugId, "class" to "skill-chip"), _uA(
                                    _cE("view", _uM("class" to "skill-chip-doc-icon"), _uA(
                                        _cV(_component_svg_icon, _uM("name" to "icon-a-Filetext", "size" to "28", "color" to "#5f5f69"))
                                    )),
                                    _cE("text", _uM("class" to "skill-chip-name"), _tD(doc.title), 1),
                                    _cE("view", _uM("class" to "skill-chip-remove", "onClick" to fun(){
                                        // idx is the document's position in selectedDocs.
                                        onRemoveDoc(idx)
                                    }), _uA(
                                        _cV(_component_svg_icon, _uM("name" to "icon-X", "size" to "24", "color" to "#8d8d97"))
                                    ), 8, _uA(
                                        "onClick"
                                    ))
                                ))
                            }), 128 /* KEYED_FRAGMENT */),
                            _cE("view", _uM("class" to "skill-chip-add", "onClick" to onAdd), _uA(
                                _cV(_component_svg_icon, _uM("name" to "icon-Plus", "size" to "28", "color" to "#5f5f69"))
                            ))
                        ))
                    ))
                } else {
                    // Rendered when both lists are empty, so the bar takes up no space and offers
                    // no add button.
                    _cC("v-if", true)
                }
            }
        }
    }
}
