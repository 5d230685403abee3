/*
 * Renders a horizontally scrolling strip of tags, one for each selected skill, with a close icon
 * on each tag and an add button at the end. The setup function captures the component instance,
 * wraps emit, and returns a render function that reads selectedSkills again on every render.
 * Tapping a close icon emits onRemove with that tag's position, and tapping the add button emits
 * onAdd. The component never changes the array itself, so the parent must update the prop for the
 * strip to change.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo

open class GenSubpackagesComponentsChatInputPhoneSkillTagsBarSkillTagsBar : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * Delegated to the props map, so the value always comes from the parent; each item must supply
     * the id and name that the render function reads.
     */
    open var selectedSkills: UTSArray<SkillInfoForAt> by `$props`
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (`__props`: GenSubpackagesComponentsChatInputPhoneSkillTagsBarSkillTagsBar) -> Any? = fun(`__props`): Any? {
            // getCurrentInstance returns an instance only while setup is running, and the !! makes
            // any other call throw.
            var _instance = getCurrentInstance()!!
            var __ins = _instance.proxy as GenSubpackagesComponentsChatInputPhoneSkillTagsBarSkillTagsBar
            var __renderCache = _instance.renderCache
            // Forwards any arguments to the instance emit; the event names used here must match
            // the keys of the emits map below.
            fun emit(event: String, vararg do_not_transform_spread: Any?) {
                _instance.emit(event, *do_not_transform_spread)
            }
            // Sends the tag's position in the current array, not its id; for example, tapping the
            // close icon of the second tag emits onRemove with 1.
            val onRemove = fun(index: Number) {
                emit("onRemove", index)
            }
            val onAdd = fun() {
                emit("onAdd")
            }
            return fun(): Any? {
                // Resolved inside the render function, so the lookup runs on every render.
                val _component_svg_icon = resolveEasyComponent("svg-icon", GenComponentsSvgIconSvgIconClass)
                // The tag bar is only rendered while at least one skill is selected
                return if (__ins.selectedSkills.length > 0) {
                    // Because this whole wrapper is inside the length check, the add button also
                    // disappears when no skill is selected, so an empty list offers no way to add
                    // from here.
                    _cE("view", _uM("key" to 0, "class" to "skill-tags-wrapper"), _uA(
                        _cE("scroll-view", _uM("class" to "skill-tags-scroll", "scroll-x" to true, "direction" to "horizontal", "show-scrollbar" to false), _uA(
                            _cE("view", _uM("class" to "skill-tags-list"), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(__ins.selectedSkills, fun(skill: SkillInfoForAt, index: Number, __index: Number, _cached: Any?): Any {
                                    // The key is skill.id, so ids should be unique among the
                                    // selected skills for the list to diff its items correctly.
                                    return _cE("view", _uM("key" to skill.id, "class" to "skill-tag"), _uA(
                                        _cE("text", _uM("class" to "tag-text"), _tD(skill.name), 1),
                                        _cV(_component_svg_icon, _uM("name" to "icon-X", "customClass" to "tag-close", "onClick" to fun() {
                                            // Each closure captures the index of its own loop
                                            // iteration, so each close icon reports its own
                                            // position.
                                            onRemove(index)
                                        }), null, 8, _uA("onClick")),
                                    ))
                                }), 128),
                                _cE("view", _uM("class" to "skill-tag-add", "onClick" to onAdd), _uA(
                                    _cV(_component_svg_icon, _uM("name" to "icon-Plus")),
                                )),
                            )),
                        )),
                    ))
                } else {
                    // Renders a v-if comment node in place of the wrapper, which keeps a node at
                    // this position while the list is empty.
                    _cC("v-if", true)
                }
            }
        }
        /**
         * Lazy, so the style sheet is normalized once, on first access.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0,
            ))
        }
        /**
         * The getter builds a new map on every read; each class maps to the chain of ancestor
         * selectors it is scoped under.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("skill-tags-wrapper" to _pS(_uM("width" to "100%", "paddingBottom" to "10rpx", "borderBottomWidth" to "2rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#f3f4f6")), "skill-tags-scroll" to _uM(".skill-tags-wrapper " to _uM("width" to "100%", "flexDirection" to "row")), "skill-tags-list" to _uM(".skill-tags-wrapper .skill-tags-scroll " to _uM("display" to "flex", "flexDirection" to "row", "flexWrap" to "nowrap", "alignItems" to "center")), "skill-tag" to _uM(".skill-tags-wrapper .skill-tags-scroll .skill-tags-list " to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "flexGrow" to 0, "flexShrink" to 0, "flexBasis" to "auto", "backgroundColor" to "#f3f4f6", "borderTopLeftRadius" to "8rpx", "borderTopRightRadius" to "8rpx", "borderBottomRightRadius" to "8rpx", "borderBottomLeftRadius" to "8rpx", "paddingTop" to "6rpx", "paddingRight" to "16rpx", "paddingBottom" to "6rpx", "paddingLeft" to "16rpx", "marginRight" to "16rpx")), "tag-text" to _uM(".skill-tags-wrapper .skill-tags-scroll .skill-tags-list .skill-tag " to _uM("fontSize" to "24rpx", "color" to "#4b5563", "marginRight" to "8rpx", "maxWidth" to "220rpx", "overflow" to "hidden", "textOverflow" to "ellipsis", "whiteSpace" to "nowrap")), "tag-close" to _uM(".skill-tags-wrapper .skill-tags-scroll .skill-tags-list .skill-tag " to _uM("fontSize" to "24rpx", "color" to "#9ca3af", "paddingTop" to "4rpx", "paddingRight" to "4rpx", "paddingBottom" to "4rpx", "paddingLeft" to "4rpx")), "skill-tag-add" to _uM(".skill-tags-wrapper .skill-tags-scroll .skill-tags-list " to _uM("display" to "flex", "alignItems" to "center", "justifyContent" to "center", "flexGrow" to 0, "flexShrink" to 0, "flexBasis" to "auto", "backgroundColor" to "#f3f4f6", "borderTopLeftRadius" to "8rpx", "borderTopRightRadius" to "8rpx", "borderBottomRightRadius" to "8rpx", "borderBottomLeftRadius" to "8rpx", "width" to "43rpx", "height" to "43rpx")), "icon-Plus" to _uM(".skill-tags-wrapper .skill-tags-scroll .skill-tags-list .skill-tag-add " to _uM("fontSize" to "24rpx", "color" to "#6b7280")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Both events are declared with null validators, so their arguments are not checked.
         */
        var emits: Map<String, Any?> = _uM("onRemove" to null, "onAdd" to null)
        /**
         * selectedSkills is a required array prop.
         */
        var props = _nP(_uM("selectedSkills" to _uM("type" to "Array", "required" to true)))
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
