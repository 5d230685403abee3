/*
 * Renders a contact-list pane as one vertical scroll view: a new-partner entry, a loading, failed
 * or empty state, and sections for incoming and outgoing requests, spaces, groups and contacts,
 * with a footer notice. All data, including which row looks pressed or has its menu open, comes in
 * as props, and the pane holds no mutable state of its own. Each tap, touch, scroll and avatar
 * load or failure is passed to the parent as a named emit, so the parent must update the props to
 * change what is shown. The parent can also call the exposed measureRow with an element id; a
 * selector query then measures that row asynchronously and reports its top, bottom and left
 * through a row-rect emit.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.createSelectorQuery
import io.dcloud.uniapp.framework.extapi.NodeInfo
import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.setRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uniapp.vue.computed
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.isTruthy
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseFloat
import io.dcloud.uts.toString

/**
 * Component class whose instance properties are delegated to the props map. The companion supplies
 * the setup function, styles and the declarations of props and emits.
 */
open class GenPagesMessageComponentsContactListPane: VueComponent {
    constructor(__ins: ComponentInternalInstance): super(__ins) {
    }

    /**
     * Shared declarations read when the component is registered: the setup function, the style
     * sheet, the declared props and emits, and the property cast list.
     */
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesMessageComponentsContactListPane, __ctx: SetupContext) -> Any? = fun(__props, __ctx): Any? {
            val __expose = __ctx.expose
            // The non-null assertion makes setup throw if it ever runs with no current component
            // instance.
            val __instance = getCurrentInstance()!!
            // Render code reads props through this proxy, so each re-render sees the values the
            // parent passed most recently.
            val _ctx = __instance.proxy as GenPagesMessageComponentsContactListPane
            val _cache = __instance.renderCache
            // Every label in the pane goes through this wrapper, which looks the key up with an
            // empty parameter set and never interpolates values into the text.
            val translate = fun(key: String): String {
                return t(key, emptyI18nParams(), "")
            }
            // A second, nullable handle on the same instance. measureRow checks it for null and
            // does nothing when there is no instance.
            val inst = getCurrentInstance()
            // Row helpers shared with the messages tab.
            val avatarBoxStyle = computed(fun(): Map<String, Any?> {
                return _uM("width" to "46px", "height" to "46px")
            })
            // These icon paths never change. Wrapping them in computed values lets the template
            // read them through unref like any other reactive value.
            val avatarGlyphIcon = computed(fun(): String {
                return "/static/icons/team.svg"
            })
            val newPartnerIcon = computed(fun(): String {
                return "/static/icons/new-partner.svg"
            })
            val groupHeaderIcon = computed(fun(): String {
                return "/static/icons/group.svg"
            })
            // Five fallback backgrounds for rows without a loaded picture. avatarGradient picks
            // one of them from the row's name.
            val AVATAR_GRADIENTS = _uA<String>("linear-gradient(to bottom right, #8f9bf0, #5a67d9)", "linear-gradient(to bottom right, #7fe0c8, #3fae94)", "linear-gradient(to bottom right, #f0c06a, #e0942e)", "linear-gradient(to bottom right, #7fb0f0, #4a7fd9)", "linear-gradient(to bottom right, #f0b06a, #e08a2e)")
            // Sums the character codes of the name and takes that sum modulo the gradient count,
            // so the same name always gets the same colour. For example, "ab" gives 97 + 98 = 195,
            // and 195 % 5 = 0, which selects the first gradient. An empty name also gives index 0.
            fun avatarGradient(name: String): String {
                var code: Number = 0
                var i: Number = 0
                while (i < name.length) {
                    val c = name.charCodeAt(i)
                    if (c != null) {
                        code = code + c
                    }
                    i++
                }
                // The modulo keeps the index within 0 to 4 however long the name is. toInt
                // converts the numeric result into a Kotlin list index.
                return AVATAR_GRADIENTS[(code % AVATAR_GRADIENTS.length).toInt()]
            }
            // Returns the stored display name when it is not empty. Otherwise it returns the
            // translated Mobile.Message.groupName text when convType equals 2, and the peer user
            // id in every other case.
            fun displayConvName(row: ImConvRow): String {
                if (row.displayName.length > 0) {
                    return row.displayName
                }
                return if (numberEquals(row.convType, 2)) translate("Mobile.Message.groupName") else row.peerUserId
            }
            // Shows the member count in parentheses only when it is positive. For example, 12
            // gives "(12)", and 0 gives an empty string, so the count line renders blank.
            fun groupMemberLabel(row: ImConvRow): String {
                return if (row.memberCount > 0) "(" + row.memberCount.toString(10) + ")" else ""
            }
            // Only subjectType 2 counts as expert. This single test chooses the tag background
            // class, the tag text class and the tag label in renderContactRow.
            fun isExpertContact(row: ImContactRow): Boolean {
                return numberEquals(row.subjectType, 2)
            }
            // Maps the current user's role in a space to a tag modifier class. Any value other
            // than "Owner" or "Admin", including an empty string, falls through to the member
            // class.
            fun spaceRoleTagClass(row: ImSpaceRow): String {
                return when (row.currentUserRole) {
                    "Owner" -> "space-role--owner"
                    "Admin" -> "space-role--admin"
                    else -> "space-role--member"
                }
            }
            // The text class is derived from the tag class, so they always stay paired. For
            // example, "space-role--owner" becomes "space-role--owner__text".
            fun spaceRoleTextClass(row: ImSpaceRow): String {
                return spaceRoleTagClass(row) + "__text"
            }
            // An empty role gives empty text. Because spaceRoleTagClass still returns the member
            // class for it, the tag container renders with that class but without a label.
            fun spaceRoleText(row: ImSpaceRow): String {
                return when (row.currentUserRole) {
                    "Owner" -> translate("Mobile.Message.groupOwner")
                    "Admin" -> translate("Mobile.Message.spaceAdmin")
                    "" -> ""
                    else -> translate("Mobile.Message.groupMembersLabel")
                }
            }
            // Every event that leaves the pane passes through here. The arguments are forwarded
            // unchanged to the component instance's emit, and the event names must appear in the
            // emits declaration in the companion.
            fun emit(event: String, vararg args: Any?) {
                __instance.emit(event, *args)
            }
            // Reports top/bottom/left of the measured row, -1 where unknown
            fun onRowRectMeasured(res: UTSArray<Any>) {
                var top: Number = -1
                var bottom: Number = -1
                var left: Number = -1
                if (res.length > 0) {
                    val node = res[0]
                    val n = node as NodeInfo
                    if (n.top != null) {
                        top = parseFloat("" + n.top!!.toString(10))
                    }
                    if (n.bottom != null) {
                        bottom = parseFloat("" + n.bottom!!.toString(10))
                    }
                    if (n.left != null) {
                        left = parseFloat("" + n.left!!.toString(10))
                    }
                }
                emit("row-rect", top, bottom, left)
            }
            // Takes an element id without the leading '#', for example "row-ct-" plus a user id or
            // "row-grp-" plus a conversation id, which are the id attributes set on contact,
            // outgoing-request and group rows. The query is scoped to this component's proxy. The
            // result arrives later in onRowRectMeasured, not as a return value.
            fun measureRow(elementId: String) {
                val proxy = if (inst != null) {
                    inst.proxy
                } else {
                    null
                }
                // With no proxy the method returns without emitting anything, so the caller
                // receives no row-rect event for this call.
                if (proxy == null) {
                    return
                }
                createSelectorQuery().`in`(proxy).select("#" + elementId).boundingClientRect().exec(::onRowRectMeasured)
            }
            // Makes measureRow callable through a component ref. The measureRow property at the
            // end of the class reads and writes this same exposed entry.
            __expose(_uM("measureRow" to ::measureRow))
            fun emitRetry() {
                emit("retry")
            }
            fun emitScroll() {
                emit("scroll")
            }
            // Each touch forwarder casts its argument to UniTouchEvent before emitting. An
            // argument of any other type fails at the cast, and no event is emitted.
            fun emitPaneTouchStart(ev: Any?) {
                emit("pane-touchstart", ev as UniTouchEvent)
            }
            fun emitPaneTouchEnd(ev: Any?) {
                emit("pane-touchend", ev as UniTouchEvent)
            }
            fun emitPaneTouchCancel(ev: Any?) {
                emit("pane-touchcancel", ev as UniTouchEvent)
            }
            // The rowId passed here uses the same form the render code compares with pressedRowId:
            // "in-" plus a user id, "sp-" plus a space id, or the header ids "np-head", "sp-head"
            // and "grp-head".
            fun emitRowTouchStart(rowId: String, ev: Any?) {
                emit("row-touchstart", rowId, ev as UniTouchEvent)
            }
            // Sends the whole contact row rather than an id. Contact and outgoing-request rows
            // highlight when pressedRowId or menuRowId equals "ct-" plus the user id, so that is
            // the id form that must come back from the parent.
            fun emitContactTouchStart(row: ImContactRow, ev: Any?) {
                emit("contact-touchstart", row, ev as UniTouchEvent)
            }
            // Sends the whole conversation row. Group rows compare pressedRowId and menuRowId with
            // the bare convId, with no prefix.
            fun emitGroupTouchStart(row: ImConvRow, ev: Any?) {
                emit("group-touchstart", row, ev as UniTouchEvent)
            }
            fun emitRowTouchMove(ev: Any?) {
                emit("row-touchmove", ev as UniTouchEvent)
            }
            // Cancel carries no event object. Every row and header wires its touchcancel to this
            // one handler.
            fun emitRowTouchCancel() {
                emit("row-touchcancel")
            }
            // Click and touchend each have their own emitter, so a single tap can reach the parent
            // as both events, and the parent decides which one to act on.
            fun emitPendingInClick(row: ImContactRow) {
                emit("pending-in-click", row)
            }
            fun emitPendingInTouchEnd(row: ImContactRow, ev: Any?) {
                emit("pending-in-touchend", row, ev as UniTouchEvent)
            }
            fun emitPendingOutClick(row: ImContactRow) {
                emit("pending-out-click", row)
            }
            fun emitPendingOutTouchEnd(row: ImContactRow, ev: Any?) {
                emit("pending-out-touchend", row, ev as UniTouchEvent)
            }
            fun emitNewPartnerClick() {
                emit("new-partner-click")
            }
            fun emitNewPartnerTouchEnd(ev: Any?) {
                emit("new-partner-touchend", ev as UniTouchEvent)
            }
            fun emitSpacesHeadClick() {
                emit("spaces-head-click")
            }
            fun emitSpacesHeadTouchEnd(ev: Any?) {
                emit("spaces-head-touchend", ev as UniTouchEvent)
            }
            fun emitSpaceRowClick(row: ImSpaceRow) {
                emit("space-row-click", row)
            }
            fun emitSpaceRowTouchEnd(row: ImSpaceRow, ev: Any?) {
                emit("space-row-touchend", row, ev as UniTouchEvent)
            }
            fun emitGroupsHeadClick() {
                emit("groups-head-click")
            }
            fun emitGroupsHeadTouchEnd(ev: Any?) {
                emit("groups-head-touchend", ev as UniTouchEvent)
            }
            fun emitGroupRowClick(row: ImConvRow) {
                emit("group-row-click", row)
            }
            fun emitGroupRowTouchEnd(row: ImConvRow, ev: Any?) {
                emit("group-row-touchend", row, ev as UniTouchEvent)
            }
            fun emitContactRowClick(row: ImContactRow) {
                emit("contact-row-click", row)
            }
            fun emitContactRowTouchEnd(row: ImContactRow, ev: Any?) {
                emit("contact-row-touchend", row, ev as UniTouchEvent)
            }
            // The pane never changes avatarLoaded or avatarFailed itself. The fallback avatar or
            // broken image stays on screen until the parent updates the row in response to these
            // load and error events.
            fun emitContactAvatarLoaded(row: ImContactRow) {
                emit("contact-avatar-loaded", row)
            }
            fun emitContactAvatarError(row: ImContactRow) {
                emit("contact-avatar-error", row)
            }
            fun emitConvAvatarLoaded(row: ImConvRow) {
                emit("conv-avatar-loaded", row)
            }
            fun emitConvAvatarError(row: ImConvRow) {
                emit("conv-avatar-error", row)
            }
            // Space rows report icon load results separately, because their flags are iconLoaded
            // and iconFailed rather than avatarLoaded and avatarFailed.
            fun emitSpaceIconLoaded(row: ImSpaceRow) {
                emit("space-icon-loaded", row)
            }
            fun emitSpaceIconError(row: ImSpaceRow) {
                emit("space-icon-error", row)
            }
            // Render function returned from setup. It rebuilds the whole pane tree from the
            // current props each time it runs, defining the per-kind row builders first and then
            // assembling the scroll view from them.
            return fun(): Any? {
                // svg-icon is resolved by name here on each render instead of being listed in the
                // companion's components map.
                val _component_svg_icon = resolveEasyComponent("svg-icon", GenComponentsSvgIconSvgIconClass)
                // Incoming-request row. Its key and its pressed id both use "in-" plus the user
                // id. It has no id attribute and no menu highlight, so measureRow cannot target
                // it.
                fun renderPendingInRow(row: ImContactRow, __idx: Number, __key: Number, __cached: Any?): Any {
                    return _cE("view", _uM("key" to "in-" + row.userId), _uA(
                        _cE("view", _uM("class" to _nC(_uA("chat-item", _uA(if (_ctx.pressedRowId == "in-" + row.userId) "chat-item--active" else ""))), "onClick" to fun() {
                            emitPendingInClick(row)
                        }, "onTouchstart" to fun(ev: Any?) {
                            emitRowTouchStart("in-" + row.userId, ev)
                        }, "onTouchmove" to fun(ev: Any?) {
                            emitRowTouchMove(ev)
                        }, "onTouchend" to fun(ev: Any?) {
                            emitPendingInTouchEnd(row, ev)
                        }, "onTouchcancel" to ::emitRowTouchCancel), _uA(
                            _cE("view", _uM("class" to "chat-item__avatar-wrap", "style" to _nS(unref(avatarBoxStyle))), _uA(
                                if (isTrue(!row.avatarLoaded || row.avatarFailed)) {
                                    // The gradient is chosen from displayName, so a contact keeps
                                    // the same fallback colour on every tab that uses
                                    // avatarGradient with the same name.
                                    _cE("view", _uM("key" to 0, "class" to "chat-item__avatar", "style" to _nS(_uM("backgroundImage" to avatarGradient(row.displayName)))), _uA(
                                        _cE("view", _uM("class" to "chat-item__avatar-fallback"), _uA(
                                            _cE("text", _uM("class" to "chat-item__avatar-fallback-text"), _tD(row.fallbackLine1), 1)
                                        ))
                                    ), 4)
                                } else {
                                    // Placeholder node for a hidden branch. It keeps each sibling
                                    // at a fixed position, so toggling one branch does not shift
                                    // the others.
                                    _cC("v-if", true)
                                },
                                if (isTrue(row.avatarDisplay.length > 0 && !row.avatarFailed)) {
                                    // The clip wrapper rounds the picture into a circle, with
                                    // overflow hidden and the same radius as the fallback.
                                    _cE("view", _uM("key" to 1, "class" to "chat-item__avatar-clip"), _uA(
                                        _cE("image", _uM("class" to "chat-item__avatar chat-item__avatar--img", "src" to row.avatarDisplay, "mode" to "aspectFill", "fade-show" to false, "onLoad" to fun() {
                                            emitContactAvatarLoaded(row)
                                        }, "onError" to fun() {
                                            emitContactAvatarError(row)
                                        }), null, 40, _uA("src", "onLoad", "onError"))
                                    ))
                                } else {
                                    _cC("v-if", true)
                                }
                            ), 4),
                            _cE("view", _uM("class" to "chat-item__body"), _uA(
                                _cE("view", _uM("class" to "chat-item__title-row"), _uA(
                                    _cE("text", _uM("class" to "chat-item__title text-ellipsis"), _tD(row.displayName), 1),
                                    _cE("view", _uM("class" to "contact-tag contact-tag--warn"), _uA(
                                        _cE("text", _uM("class" to "contact-tag__text contact-tag__text--warn"), _tD(translate("Mobile.Message.statusWaitConfirm")), 1)
                                    ))
                                )),
                                if (row.applyMsg.length > 0) {
                                    _cE("text", _uM("key" to 0, "class" to "group-row__count text-ellipsis"), _tD(row.applyMsg), 1)
                                } else {
                                    _cC("v-if", true)
                                }
                            ))
                        ), 42, _uA("onClick", "onTouchstart", "onTouchmove", "onTouchend"))
                    ))
                }
                // Outgoing-request row. Its key uses "out-", but its element id, pressed id and
                // menu id use the same "row-ct-" and "ct-" forms as contact rows. It reports
                // touchstart through emitContactTouchStart, so the parent can treat it like a
                // contact row for menus and measuring.
                fun renderPendingOutRow(row: ImContactRow, __idx: Number, __key: Number, __cached: Any?): Any {
                    return _cE("view", _uM("key" to "out-" + row.userId), _uA(
                        _cE("view", _uM("id" to "row-ct-" + row.userId, "class" to _nC(_uA("chat-item", _uA(
                            if (_ctx.pressedRowId == "ct-" + row.userId) "chat-item--active" else "",
                            if (isTruthy(_ctx.menuVisible) && _ctx.menuRowId == "ct-" + row.userId) "chat-item--menu-on" else ""
                        ))), "onClick" to fun() {
                            emitPendingOutClick(row)
                        }, "onTouchstart" to fun(ev: Any?) {
                            emitContactTouchStart(row, ev)
                        }, "onTouchmove" to fun(ev: Any?) {
                            emitRowTouchMove(ev)
                        }, "onTouchend" to fun(ev: Any?) {
                            emitPendingOutTouchEnd(row, ev)
                        }, "onTouchcancel" to ::emitRowTouchCancel), _uA(
                            _cE("view", _uM("class" to "chat-item__avatar-wrap", "style" to _nS(unref(avatarBoxStyle))), _uA(
                                if (isTrue(!row.avatarLoaded || row.avatarFailed)) {
                                    _cE("view", _uM("key" to 0, "class" to "chat-item__avatar", "style" to _nS(_uM("backgroundImage" to avatarGradient(row.displayName)))), _uA(
                                        _cE("view", _uM("class" to "chat-item__avatar-fallback"), _uA(
                                            _cE("text", _uM("class" to "chat-item__avatar-fallback-text"), _tD(row.fallbackLine1), 1)
                                        ))
                                    ), 4)
                                } else {
                                    _cC("v-if", true)
                                },
                                if (isTrue(row.avatarDisplay.length > 0 && !row.avatarFailed)) {
                                    _cE("view", _uM("key" to 1, "class" to "chat-item__avatar-clip"), _uA(
                                        _cE("image", _uM("class" to "chat-item__avatar chat-item__avatar--img", "src" to row.avatarDisplay, "mode" to "aspectFill", "fade-show" to false, "onLoad" to fun() {
                                            emitContactAvatarLoaded(row)
                                        }, "onError" to fun() {
                                            emitContactAvatarError(row)
                                        }), null, 40, _uA("src", "onLoad", "onError"))
                                    ))
                                } else {
                                    _cC("v-if", true)
                                }
                            ), 4),
                            _cE("view", _uM("class" to "chat-item__body"), _uA(
                                _cE("view", _uM("class" to "chat-item__title-row"), _uA(
                                    _cE("text", _uM("class" to "chat-item__title text-ellipsis"), _tD(row.displayName), 1),
                                    _cE("view", _uM("class" to "contact-tag contact-tag--muted"), _uA(
                                        _cE("text", _uM("class" to "contact-tag__text contact-tag__text--muted"), _tD(translate("Mobile.Message.statusWaitAccept")), 1)
                                    ))
                                ))
                            ))
                        ), 42, _uA("id", "onClick", "onTouchstart", "onTouchmove", "onTouchend"))
                    ))
                }
                // Space row. Its key and pressed id use "sp-" plus the space id. It has no id
                // attribute and no menu highlight, and its picture flags are the icon fields
                // rather than the avatar ones.
                fun renderSpaceRow(row: ImSpaceRow, __idx: Number, __key: Number, __cached: Any?): Any {
                    return _cE("view", _uM("key" to "sp-" + row.spaceId), _uA(
                        _cE("view", _uM("class" to _nC(_uA("chat-item", _uA(if (_ctx.pressedRowId == "sp-" + row.spaceId) "chat-item--active" else ""))), "onClick" to fun() {
                            emitSpaceRowClick(row)
                        }, "onTouchstart" to fun(ev: Any?) {
                            emitRowTouchStart("sp-" + row.spaceId, ev)
                        }, "onTouchmove" to fun(ev: Any?) {
                            emitRowTouchMove(ev)
                        }, "onTouchend" to fun(ev: Any?) {
                            emitSpaceRowTouchEnd(row, ev)
                        }, "onTouchcancel" to ::emitRowTouchCancel), _uA(
                            _cE("view", _uM("class" to "chat-item__avatar-wrap", "style" to _nS(unref(avatarBoxStyle))), _uA(
                                if (isTrue(!row.iconLoaded || row.iconFailed)) {
                                    // A merged fallback swaps the gradient for a solid-colour
                                    // class with no background image. Otherwise the gradient is
                                    // chosen from the space name.
                                    _cE("view", _uM("key" to 0, "class" to _nC(if (isTruthy(row.fallbackMerged)) "chat-item__avatar chat-item__avatar--solid" else "chat-item__avatar"), "style" to _nS(_uM("backgroundImage" to if (isTruthy(row.fallbackMerged)) {
                                        "none"
                                    } else {
                                        avatarGradient(row.name)
                                    }))), _uA(
                                        if (isTrue(row.fallbackMerged)) {
                                            // A merged fallback shows the team glyph image instead
                                            // of initials.
                                            _cE("image", _uM("key" to 0, "class" to "chat-item__avatar-glyph", "src" to unref(avatarGlyphIcon), "mode" to "aspectFit"), null, 8, _uA("src"))
                                        } else {
                                            // Without a merged fallback, one or two text lines are
                                            // shown. When fallbackLine2 is not empty, the first
                                            // line also switches to the smaller font, so both
                                            // lines fit in the 46-pixel circle.
                                            _cE("view", _uM("key" to 1, "class" to "chat-item__avatar-fallback"), _uA(
                                                _cE("text", _uM("class" to _nC(if (row.fallbackLine2.length > 0) {
                                                    "chat-item__avatar-fallback-text chat-item__avatar-fallback-text--sm"
                                                } else {
                                                    "chat-item__avatar-fallback-text"
                                                })), _tD(row.fallbackLine1), 3),
                                                if (row.fallbackLine2.length > 0) {
                                                    // The second line renders only when it is not empty,
                                                    // and it always uses the smaller font.
                                                    _cE("text", _uM("key" to 0, "class" to "chat-item__avatar-fallback-text chat-item__avatar-fallback-text--sm"), _tD(row.fallbackLine2), 1)
                                                } else {
                                                    _cC("v-if", true)
                                                }
                                            ))
                                        }
                                    ), 6)
                                } else {
                                    _cC("v-if", true)
                                },
                                if (isTrue(row.iconDisplay.length > 0 && !row.iconFailed)) {
                                    _cE("view", _uM("key" to 1, "class" to "chat-item__avatar-clip"), _uA(
                                        _cE("image", _uM("class" to "chat-item__avatar chat-item__avatar--img", "src" to row.iconDisplay, "mode" to "aspectFill", "fade-show" to false, "onLoad" to fun() {
                                            emitSpaceIconLoaded(row)
                                        }, "onError" to fun() {
                                            emitSpaceIconError(row)
                                        }), null, 40, _uA("src", "onLoad", "onError"))
                                    ))
                                } else {
                                    _cC("v-if", true)
                                }
                            ), 4),
                            _cE("view", _uM("class" to "chat-item__body"), _uA(
                                _cE("view", _uM("class" to "chat-item__title-row"), _uA(
                                    _cE("text", _uM("class" to "chat-item__title text-ellipsis"), _tD(row.name), 1),
                                    _cE("view", _uM("class" to _nC(spaceRoleTagClass(row))), _uA(
                                        _cE("text", _uM("class" to _nC(spaceRoleTextClass(row))), _tD(spaceRoleText(row)), 3)
                                    ), 2)
                                )),
                                if (row.description.length > 0) {
                                    // The description line is omitted when it is empty.
                                    _cE("text", _uM("key" to 0, "class" to "group-row__count text-ellipsis"), _tD(row.description), 1)
                                } else {
                                    _cC("v-if", true)
                                }
                            ))
                        ), 42, _uA("onClick", "onTouchstart", "onTouchmove", "onTouchend"))
                    ))
                }
                // Group row. Its key is "grp-" plus convId and its element id is "row-grp-" plus
                // convId, but pressedRowId and menuRowId are compared with the bare convId. The
                // title row adds an owner tag and the time of the last message, and the second
                // line shows the member count.
                fun renderGroupRow(row: ImConvRow, __idx: Number, __key: Number, __cached: Any?): Any {
                    return _cE("view", _uM("key" to "grp-" + row.convId), _uA(
                        _cE("view", _uM("id" to "row-grp-" + row.convId, "class" to _nC(_uA("chat-item", _uA(
                            if (_ctx.pressedRowId == row.convId) "chat-item--active" else "",
                            if (isTruthy(_ctx.menuVisible) && _ctx.menuRowId == row.convId) "chat-item--menu-on" else ""
                        ))), "onClick" to fun() {
                            emitGroupRowClick(row)
                        }, "onTouchstart" to fun(ev: Any?) {
                            emitGroupTouchStart(row, ev)
                        }, "onTouchmove" to fun(ev: Any?) {
                            emitRowTouchMove(ev)
                        }, "onTouchend" to fun(ev: Any?) {
                            emitGroupRowTouchEnd(row, ev)
                        }, "onTouchcancel" to ::emitRowTouchCancel), _uA(
                            _cE("view", _uM("class" to "chat-item__avatar-wrap", "style" to _nS(unref(avatarBoxStyle))), _uA(
                                if (isTrue(!row.avatarLoaded || row.avatarFailed)) {
                                    // Uses the same merged-fallback rule as space rows, but picks
                                    // the gradient from displayName and reads the avatar flags
                                    // rather than the icon flags.
                                    _cE("view", _uM("key" to 0, "class" to _nC(if (isTruthy(row.fallbackMerged)) "chat-item__avatar chat-item__avatar--solid" else "chat-item__avatar"), "style" to _nS(_uM("backgroundImage" to if (isTruthy(row.fallbackMerged)) {
                                        "none"
                                    } else {
                                        avatarGradient(row.displayName)
                                    }))), _uA(
                                        if (isTrue(row.fallbackMerged)) {
                                            // The team glyph stands in for initials when the
                                            // fallback is merged.
                                            _cE("image", _uM("key" to 0, "class" to "chat-item__avatar-glyph", "src" to unref(avatarGlyphIcon), "mode" to "aspectFit"), null, 8, _uA("src"))
                                        } else {
                                            // One or two initials lines, with the same small-font
                                            // switch as space rows when fallbackLine2 is not
                                            // empty.
                                            _cE("view", _uM("key" to 1, "class" to "chat-item__avatar-fallback"), _uA(
                                                _cE("text", _uM("class" to _nC(if (row.fallbackLine2.length > 0) {
                                                    "chat-item__avatar-fallback-text chat-item__avatar-fallback-text--sm"
                                                } else {
                                                    "chat-item__avatar-fallback-text"
                                                })), _tD(row.fallbackLine1), 3),
                                                if (row.fallbackLine2.length > 0) {
                                                    // The second initials line is omitted when it is
                                                    // empty.
                                                    _cE("text", _uM("key" to 0, "class" to "chat-item__avatar-fallback-text chat-item__avatar-fallback-text--sm"), _tD(row.fallbackLine2), 1)
                                                } else {
                                                    _cC("v-if", true)
                                                }
                                            ))
                                        }
                                    ), 6)
                                } else {
                                    _cC("v-if", true)
                                },
                                if (isTrue(row.avatarDisplay.length > 0 && !row.avatarFailed)) {
                                    _cE("view", _uM("key" to 1, "class" to "chat-item__avatar-clip"), _uA(
                                        _cE("image", _uM("class" to "chat-item__avatar chat-item__avatar--img", "src" to row.avatarDisplay, "mode" to "aspectFill", "fade-show" to false, "onLoad" to fun() {
                                            emitConvAvatarLoaded(row)
                                        }, "onError" to fun() {
                                            emitConvAvatarError(row)
                                        }), null, 40, _uA("src", "onLoad", "onError"))
                                    ))
                                } else {
                                    _cC("v-if", true)
                                }
                            ), 4),
                            _cE("view", _uM("class" to "chat-item__body"), _uA(
                                _cE("view", _uM("class" to "chat-item__title-row"), _uA(
                                    _cE("text", _uM("class" to "chat-item__title text-ellipsis"), _tD(displayConvName(row)), 1),
                                    if (numberEquals(row.myRole, 3)) {
                                        _cE("view", _uM("key" to 0, "class" to "contact-tag contact-tag--owner"), _uA(
                                            _cE("text", _uM("class" to "contact-tag__text contact-tag__text--owner"), _tD(translate("Mobile.Message.groupOwner")), 1)
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    },
                                    _cE("text", _uM("class" to "chat-item__time"), _tD(formatConvTime(row.lastMsgAt)), 1)
                                )),
                                _cE("text", _uM("class" to "group-row__count"), _tD(groupMemberLabel(row)), 1)
                            ))
                        ), 42, _uA("id", "onClick", "onTouchstart", "onTouchmove", "onTouchend"))
                    ))
                }
                // Accepted-contact row. Its key is "ok-" plus the user id, while its element id,
                // pressed id and menu id share the "row-ct-" and "ct-" forms with outgoing-request
                // rows. The tag beside the name is chosen by isExpertContact.
                fun renderContactRow(row: ImContactRow, __idx: Number, __key: Number, __cached: Any?): Any {
                    return _cE("view", _uM("key" to "ok-" + row.userId), _uA(
                        _cE("view", _uM("id" to "row-ct-" + row.userId, "class" to _nC(_uA("chat-item", _uA(
                            if (_ctx.pressedRowId == "ct-" + row.userId) "chat-item--active" else "",
                            if (isTruthy(_ctx.menuVisible) && _ctx.menuRowId == "ct-" + row.userId) "chat-item--menu-on" else ""
                        ))), "onClick" to fun() {
                            emitContactRowClick(row)
                        }, "onTouchstart" to fun(ev: Any?) {
                            emitContactTouchStart(row, ev)
                        }, "onTouchmove" to fun(ev: Any?) {
                            emitRowTouchMove(ev)
                        }, "onTouchend" to fun(ev: Any?) {
                            emitContactRowTouchEnd(row, ev)
                        }, "onTouchcancel" to ::emitRowTouchCancel), _uA(
                            _cE("view", _uM("class" to "chat-item__avatar-wrap", "style" to _nS(unref(avatarBoxStyle))), _uA(
                                if (isTrue(!row.avatarLoaded || row.avatarFailed)) {
                                    // The fallback gradient comes from displayName, the same input
                                    // used for contacts in the request lists.
                                    _cE("view", _uM("key" to 0, "class" to "chat-item__avatar", "style" to _nS(_uM("backgroundImage" to avatarGradient(row.displayName)))), _uA(
                                        _cE("view", _uM("class" to "chat-item__avatar-fallback"), _uA(
                                            _cE("text", _uM("class" to "chat-item__avatar-fallback-text"), _tD(row.fallbackLine1), 1)
                                        ))
                                    ), 4)
                                } else {
                                    _cC("v-if", true)
                                },
                                if (isTrue(row.avatarDisplay.length > 0 && !row.avatarFailed)) {
                                    _cE("view", _uM("key" to 1, "class" to "chat-item__avatar-clip"), _uA(
                                        _cE("image", _uM("class" to "chat-item__avatar chat-item__avatar--img", "src" to row.avatarDisplay, "mode" to "aspectFill", "fade-show" to false, "onLoad" to fun() {
                                            emitContactAvatarLoaded(row)
                                        }, "onError" to fun() {
                                            emitContactAvatarError(row)
                                        }), null, 40, _uA("src", "onLoad", "onError"))
                                    ))
                                } else {
                                    _cC("v-if", true)
                                }
                            ), 4),
                            _cE("view", _uM("class" to "chat-item__body"), _uA(
                                _cE("view", _uM("class" to "chat-item__title-row"), _uA(
                                    _cE("text", _uM("class" to "chat-item__title text-ellipsis"), _tD(row.displayName), 1),
                                    _cE("view", _uM("class" to _nC(_uA("contact-tag", if (isExpertContact(row)) "contact-tag--expert" else "contact-tag--user"))), _uA(
                                        _cE("text", _uM("class" to _nC(_uA("contact-tag__text", if (isExpertContact(row)) "contact-tag__text--expert" else "contact-tag__text--user"))), _tD(if (isExpertContact(row)) {
                                            // The label is chosen by the same subjectType test
                                            // that picks the tag and text classes just above, so
                                            // the colour and the wording always agree.
                                            translate("Mobile.Message.contactExpert")
                                        } else {
                                            translate("Mobile.Message.contactUser")
                                        }), 3)
                                    ), 2)
                                ))
                            ))
                        ), 42, _uA("id", "onClick", "onTouchstart", "onTouchmove", "onTouchend"))
                    ))
                }
                // Root scroll view. While menuVisible is true its direction is "none", so the list
                // cannot scroll under an open menu. Touch events on the pane itself are forwarded,
                // separately from the per-row touch events.
                return _cE("scroll-view", _uM("class" to "im-pane", "direction" to if (isTruthy(_ctx.menuVisible)) {
                    "none"
                } else {
                    "vertical"
                }, "show-scrollbar" to false, "onScroll" to ::emitScroll, "onTouchstart" to fun(ev: Any?) {
                    emitPaneTouchStart(ev)
                }, "onTouchend" to fun(ev: Any?) {
                    emitPaneTouchEnd(ev)
                }, "onTouchcancel" to fun(ev: Any?) {
                    emitPaneTouchCancel(ev)
                }), _uA(
                    _cE("view", _uM("class" to _nC(_uA("group-header", _uA(if (_ctx.pressedRowId == "np-head") "group-header--active" else ""))), "onClick" to ::emitNewPartnerClick, "onTouchstart" to fun(ev: Any?) {
                        // The new-partner header is always rendered, whatever the loading or empty
                        // state. Its pressed id is "np-head".
                        emitRowTouchStart("np-head", ev)
                    }, "onTouchmove" to fun(ev: Any?) {
                        emitRowTouchMove(ev)
                    }, "onTouchend" to fun(ev: Any?) {
                        emitNewPartnerTouchEnd(ev)
                    }, "onTouchcancel" to ::emitRowTouchCancel), _uA(
                        _cE("image", _uM("class" to "group-header__icon", "src" to unref(newPartnerIcon), "mode" to "aspectFit"), null, 8, _uA("src")),
                        _cE("text", _uM("class" to "group-header__title"), _tD(translate("Mobile.Message.newPartnerEntry")), 1),
                        if (_ctx.pendingIn.length > 0) {
                            // The badge shows the number of incoming requests and is hidden when
                            // there are none. This count comes from pendingIn.length, not from
                            // contactTotal.
                            _cE("view", _uM("key" to 0, "class" to "np-entry-badge"), _uA(
                                _cE("text", _uM("class" to "np-entry-badge__text"), _tD(_ctx.pendingIn.length), 1)
                            ))
                        } else {
                            _cC("v-if", true)
                        },
                        _cE("view", _uM("class" to "group-header__spacer")),
                        _cV(_component_svg_icon, _uM("name" to "icon-a-Chevronright", "size" to "16", "unit" to "px", "color" to "#c0bec8"))
                    ), 42, _uA("onTouchstart", "onTouchmove", "onTouchend")),
                    if (isTrue(if (isTruthy(_ctx.loading)) numberEquals(_ctx.contactTotal, 0) else _ctx.loading)) {
                        _cE("view", _uM("key" to 0, "class" to "im-state"), _uA(
                            _cE("text", _uM("class" to "im-state__text"), _tD(translate("Mobile.Page.loadingMore")), 1)
                        ))
                    } else {
                        // When not loading and contactTotal is 0, the state block shows the failed
                        // text if failed is set and the empty text otherwise. Tapping it emits
                        // retry in both cases. Because this test uses contactTotal, the request
                        // lists below stay hidden in this state even if pendingIn has rows.
                        if (numberEquals(_ctx.contactTotal, 0)) {
                            _cE("view", _uM("key" to 1, "class" to "im-state", "onClick" to ::emitRetry), _uA(
                                _cE("text", _uM("class" to "im-state__text"), _tD(if (isTruthy(_ctx.failed)) {
                                    translate("Mobile.Message.loadFailed")
                                } else {
                                    translate("Mobile.Message.emptyContact")
                                }), 1)
                            ))
                        } else {
                            // With a non-zero contactTotal, the sections render in a fixed order:
                            // incoming requests, outgoing requests, spaces, groups, contacts, and
                            // the footer notice.
                            _cE(Fragment, _uM("key" to 2), _uA(
                                if (_ctx.pendingIn.length > 0) {
                                    // The incoming-requests section is omitted entirely when
                                    // pendingIn is empty.
                                    _cE("view", _uM("key" to 0, "class" to "contact-group"), _uA(
                                        _cE("text", _uM("class" to "contact-group__title"), _tD(translate("Mobile.Message.newRequests")), 1),
                                        _cE(Fragment, null, RenderHelpers.renderList(_ctx.pendingIn, ::renderPendingInRow), 128)
                                    ))
                                } else {
                                    _cC("v-if", true)
                                },
                                if (_ctx.pendingOut.length > 0) {
                                    // The outgoing-requests section is omitted entirely when
                                    // pendingOut is empty.
                                    _cE("view", _uM("key" to 1, "class" to "contact-group"), _uA(
                                        _cE("text", _uM("class" to "contact-group__title"), _tD(translate("Mobile.Message.sentRequests")), 1),
                                        _cE(Fragment, null, RenderHelpers.renderList(_ctx.pendingOut, ::renderPendingOutRow), 128)
                                    ))
                                } else {
                                    _cC("v-if", true)
                                },
                                if (isTrue(if (isTruthy(_ctx.spacesLoaded)) _ctx.spaceTotal > 0 else _ctx.spacesLoaded)) {
                                    _cE("view", _uM("key" to 2, "class" to "contact-group"), _uA(
                                        _cE("view", _uM("class" to _nC(_uA("group-header", _uA(if (_ctx.pressedRowId == "sp-head") "group-header--active" else ""))), "onClick" to ::emitSpacesHeadClick, "onTouchstart" to fun(ev: Any?) {
                                            // The spaces header uses the pressed id "sp-head".
                                            // Tapping it emits spaces-head-click, and the parent
                                            // decides whether to toggle spacesExpanded.
                                            emitRowTouchStart("sp-head", ev)
                                        }, "onTouchmove" to fun(ev: Any?) {
                                            emitRowTouchMove(ev)
                                        }, "onTouchend" to fun(ev: Any?) {
                                            emitSpacesHeadTouchEnd(ev)
                                        }, "onTouchcancel" to ::emitRowTouchCancel), _uA(
                                            _cE("image", _uM("class" to "group-header__icon", "src" to unref(groupHeaderIcon), "mode" to "aspectFit"), null, 8, _uA("src")),
                                            _cE("text", _uM("class" to "group-header__title"), _tD(translate("Mobile.Message.myTeams")), 1),
                                            _cE("text", _uM("class" to "group-header__count"), _tD(_ctx.spaceTotal), 1),
                                            _cE("view", _uM("class" to "group-header__spacer")),
                                            _cV(_component_svg_icon, _uM("name" to if (isTruthy(_ctx.spacesExpanded)) {
                                                "icon-a-Chevrondown"
                                            } else {
                                                "icon-a-Chevronright"
                                            }, "size" to "16", "unit" to "px", "color" to "#c0bec8"), null, 8, _uA("name"))
                                        ), 42, _uA("onTouchstart", "onTouchmove", "onTouchend")),
                                        if (isTrue(_ctx.spacesExpanded)) {
                                            // Space rows are built only while the section is
                                            // expanded. When it is collapsed, no row nodes exist
                                            // at all.
                                            _cE("view", _uM("key" to 0), _uA(
                                                _cE(Fragment, null, RenderHelpers.renderList(_ctx.spaces, ::renderSpaceRow), 128)
                                            ))
                                        } else {
                                            _cC("v-if", true)
                                        }
                                    ))
                                } else {
                                    _cC("v-if", true)
                                },
                                if (isTrue(if (isTruthy(_ctx.groupsLoaded)) _ctx.groupTotal > 0 else _ctx.groupsLoaded)) {
                                    _cE("view", _uM("key" to 3, "class" to "contact-group"), _uA(
                                        _cE("view", _uM("class" to _nC(_uA("group-header", _uA(if (_ctx.pressedRowId == "grp-head") "group-header--active" else ""))), "onClick" to ::emitGroupsHeadClick, "onTouchstart" to fun(ev: Any?) {
                                            // The groups header uses the pressed id "grp-head".
                                            emitRowTouchStart("grp-head", ev)
                                        }, "onTouchmove" to fun(ev: Any?) {
                                            emitRowTouchMove(ev)
                                        }, "onTouchend" to fun(ev: Any?) {
                                            emitGroupsHeadTouchEnd(ev)
                                        }, "onTouchcancel" to ::emitRowTouchCancel), _uA(
                                            _cE("image", _uM("class" to "group-header__icon", "src" to unref(groupHeaderIcon), "mode" to "aspectFit"), null, 8, _uA("src")),
                                            _cE("text", _uM("class" to "group-header__title"), _tD(translate("Mobile.Message.myGroups")), 1),
                                            _cE("text", _uM("class" to "group-header__count"), _tD(_ctx.groupTotal), 1),
                                            _cE("view", _uM("class" to "group-header__spacer")),
                                            _cV(_component_svg_icon, _uM("name" to if (isTruthy(_ctx.groupsExpanded)) {
                                                "icon-a-Chevrondown"
                                            } else {
                                                "icon-a-Chevronright"
                                            }, "size" to "16", "unit" to "px", "color" to "#c0bec8"), null, 8, _uA("name"))
                                        ), 42, _uA("onTouchstart", "onTouchmove", "onTouchend")),
                                        if (isTrue(_ctx.groupsExpanded)) {
                                            // Group rows are built only while the section is
                                            // expanded.
                                            _cE("view", _uM("key" to 0), _uA(
                                                _cE(Fragment, null, RenderHelpers.renderList(_ctx.groups, ::renderGroupRow), 128)
                                            ))
                                        } else {
                                            _cC("v-if", true)
                                        }
                                    ))
                                } else {
                                    _cC("v-if", true)
                                },
                                if (_ctx.contacts.length > 0) {
                                    // The contacts section is omitted when contacts is empty, even
                                    // if contactTotal is not zero.
                                    _cE("view", _uM("key" to 4, "class" to "contact-group"), _uA(
                                        _cE("text", _uM("class" to "contact-group__title"), _tD(translate("Mobile.Message.contactsTitle")), 1),
                                        _cE(Fragment, null, RenderHelpers.renderList(_ctx.contacts, ::renderContactRow), 128)
                                    ))
                                } else {
                                    _cC("v-if", true)
                                },
                                if (isTrue(if (isTruthy(_ctx.degraded)) _ctx.degraded else _ctx.truncated)) {
                                    _cE("view", _uM("key" to 5, "class" to "im-foot"), _uA(
                                        _cE("text", _uM("class" to "im-foot__text"), _tD(if (isTruthy(_ctx.degraded)) {
                                            translate("Mobile.Message.contactDegraded")
                                        } else {
                                            translate("Mobile.Message.contactTruncated")
                                        }), 1)
                                    ))
                                } else {
                                    _cC("v-if", true)
                                }
                            ), 64)
                        }
                    }
                ), 40, _uA("direction", "onTouchstart", "onTouchend", "onTouchcancel"))
            }
        }
        /**
         * Built once, on first access, by passing styles0 through _nCS. Later reads reuse that
         * result.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        /**
         * The getter creates a new style map each time it is read.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The class names here must match the strings used in the render function.
                // chat-item--active and chat-item--menu-on share one background colour, so a
                // pressed row and a row with its menu open look the same. chat-item__avatar-wrap
                // is 46 by 46, matching avatarBoxStyle.
                return _uM("im-pane" to _pS(_uM("height" to "100%")), "im-state" to _pS(_uM("paddingTop" to 100, "paddingRight" to 24, "paddingBottom" to 100, "paddingLeft" to 24, "display" to "flex", "flexDirection" to "column", "alignItems" to "center")), "im-state__text" to _pS(_uM("fontSize" to 14, "lineHeight" to "20px", "color" to "#94929c")), "im-foot" to _pS(_uM("paddingTop" to 14, "paddingRight" to 0, "paddingBottom" to 22, "paddingLeft" to 0, "display" to "flex", "flexDirection" to "row", "justifyContent" to "center")), "im-foot__text" to _pS(_uM("fontSize" to 12, "lineHeight" to "17px", "color" to "#c0bec8")), "chat-item" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "paddingTop" to 10.5, "paddingRight" to 16, "paddingBottom" to 10.5, "paddingLeft" to 16)), "chat-item--active" to _pS(_uM("backgroundColor" to "#eceaf3")), "chat-item__avatar-wrap" to _pS(_uM("position" to "relative", "width" to 46, "height" to 46, "marginRight" to 14, "flexShrink" to 0)), "chat-item__avatar" to _pS(_uM("width" to "100%", "height" to "100%", "borderTopLeftRadius" to "50%", "borderTopRightRadius" to "50%", "borderBottomRightRadius" to "50%", "borderBottomLeftRadius" to "50%", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")), "chat-item__avatar--img" to _pS(_uM("position" to "absolute", "left" to 0, "top" to 0, "width" to "100%", "height" to "100%", "zIndex" to 1)), "chat-item__avatar-clip" to _pS(_uM("position" to "absolute", "left" to 0, "top" to 0, "width" to "100%", "height" to "100%", "borderTopLeftRadius" to "50%", "borderTopRightRadius" to "50%", "borderBottomRightRadius" to "50%", "borderBottomLeftRadius" to "50%", "overflow" to "hidden", "zIndex" to 1)), "chat-item__avatar--solid" to _pS(_uM("backgroundColor" to "#337eff")), "chat-item__avatar-fallback" to _pS(_uM("display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center")), "chat-item__avatar-fallback-text" to _pS(_uM("fontSize" to 16, "lineHeight" to "20px", "fontWeight" to 600, "color" to "#ffffff")), "chat-item__avatar-fallback-text--sm" to _pS(_uM("fontSize" to 13, "lineHeight" to "17px")), "chat-item__avatar-glyph" to _pS(_uM("width" to 28, "height" to 28)), "chat-item__body" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0, "display" to "flex", "flexDirection" to "column")), "chat-item__title-row" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "chat-item__title" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to 17, "lineHeight" to "20.5px", "fontWeight" to 400, "color" to "#141416")), "chat-item__time" to _pS(_uM("marginLeft" to 8, "flexShrink" to 0, "fontSize" to 13.5, "lineHeight" to "18px", "color" to "#8f959e")), "chat-item--menu-on" to _pS(_uM("backgroundColor" to "#eceaf3")), "contact-group" to _pS(_uM("display" to "flex", "flexDirection" to "column")), "contact-group__title" to _pS(_uM("paddingTop" to 12, "paddingRight" to 16, "paddingBottom" to 4, "paddingLeft" to 16, "fontSize" to 13, "lineHeight" to "18px", "color" to "#94929c")), "group-header" to _pS(_uM("paddingTop" to 14, "paddingRight" to 16, "paddingBottom" to 14, "paddingLeft" to 16, "display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "group-header--active" to _pS(_uM("backgroundColor" to "#f4f3f8")), "group-header__icon" to _pS(_uM("width" to 22, "height" to 22, "marginRight" to 7, "flexShrink" to 0)), "group-header__title" to _pS(_uM("fontSize" to 16, "lineHeight" to "22px", "fontWeight" to 400, "color" to "#1f2329")), "group-header__count" to _pS(_uM("marginLeft" to 6, "fontSize" to 14, "lineHeight" to "20px", "color" to "#8f959e")), "group-header__spacer" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "np-entry-badge" to _pS(_uM("marginLeft" to 6, "minWidth" to 18, "height" to 18, "paddingTop" to 0, "paddingRight" to 5, "paddingBottom" to 0, "paddingLeft" to 5, "borderTopLeftRadius" to 9, "borderTopRightRadius" to 9, "borderBottomRightRadius" to 9, "borderBottomLeftRadius" to 9, "backgroundColor" to "#e0942e", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "flexShrink" to 0)), "np-entry-badge__text" to _pS(_uM("fontSize" to 11, "lineHeight" to "15px", "color" to "#ffffff")), "group-row__count" to _pS(_uM("marginTop" to 4, "fontSize" to 13.5, "lineHeight" to "19px", "color" to "#8f959e")), "contact-tag" to _pS(_uM("marginLeft" to 8, "paddingTop" to 2, "paddingRight" to 8, "paddingBottom" to 2, "paddingLeft" to 8, "borderTopLeftRadius" to 5, "borderTopRightRadius" to 5, "borderBottomRightRadius" to 5, "borderBottomLeftRadius" to 5, "flexShrink" to 0, "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")), "contact-tag__text" to _pS(_uM("fontSize" to 11, "lineHeight" to "15px")), "contact-tag--expert" to _pS(_uM("backgroundColor" to "#eef0ff")), "contact-tag__text--expert" to _pS(_uM("color" to "#5a67d9")), "contact-tag--user" to _pS(_uM("backgroundColor" to "#f0eff4")), "contact-tag__text--user" to _pS(_uM("color" to "#94929c")), "contact-tag--warn" to _pS(_uM("backgroundColor" to "#fff3e9")), "contact-tag__text--warn" to _pS(_uM("color" to "#e0942e")), "contact-tag--muted" to _pS(_uM("backgroundColor" to "#f0eff4")), "contact-tag__text--muted" to _pS(_uM("color" to "#94929c")), "contact-tag--owner" to _pS(_uM("backgroundColor" to "#eef0ff")), "contact-tag__text--owner" to _pS(_uM("color" to "#5a67d9")))
            }
        /**
         * Attributes the parent passes that are not declared props fall through to the root scroll
         * view.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Lists every event name that setup passes to emit. A new emitter must add its name here
         * as well.
         */
        var emits: Map<String, Any?> = _uM("retry" to null, "scroll" to null, "pane-touchstart" to null, "pane-touchend" to null, "pane-touchcancel" to null, "row-touchstart" to null, "contact-touchstart" to null, "group-touchstart" to null, "row-touchmove" to null, "row-touchcancel" to null, "pending-in-click" to null, "pending-in-touchend" to null, "pending-out-click" to null, "pending-out-touchend" to null, "new-partner-click" to null, "new-partner-touchend" to null, "spaces-head-click" to null, "spaces-head-touchend" to null, "space-row-click" to null, "space-row-touchend" to null, "groups-head-click" to null, "groups-head-touchend" to null, "group-row-click" to null, "group-row-touchend" to null, "contact-row-click" to null, "contact-row-touchend" to null, "contact-avatar-loaded" to null, "contact-avatar-error" to null, "conv-avatar-loaded" to null, "conv-avatar-error" to null, "space-icon-loaded" to null, "space-icon-error" to null, "row-rect" to null)
        /**
         * Each prop is marked required and has a default. The array props default to new empty
         * arrays, and the flags default to false, the totals to 0 and the id strings to empty.
         * Names must match the delegated properties below.
         */
        var props = _nP(_uM("pendingIn" to _uM("type" to "Array", "required" to true, "default" to UTSArray<ImContactRow>()), "pendingOut" to _uM("type" to "Array", "required" to true, "default" to UTSArray<ImContactRow>()), "spaces" to _uM("type" to "Array", "required" to true, "default" to UTSArray<ImSpaceRow>()), "groups" to _uM("type" to "Array", "required" to true, "default" to UTSArray<ImConvRow>()), "contacts" to _uM("type" to "Array", "required" to true, "default" to UTSArray<ImContactRow>()), "contactTotal" to _uM("type" to "Number", "required" to true, "default" to 0), "spaceTotal" to _uM("type" to "Number", "required" to true, "default" to 0), "groupTotal" to _uM("type" to "Number", "required" to true, "default" to 0), "loading" to _uM("type" to "Boolean", "required" to true, "default" to false), "failed" to _uM("type" to "Boolean", "required" to true, "default" to false), "spacesLoaded" to _uM("type" to "Boolean", "required" to true, "default" to false), "groupsLoaded" to _uM("type" to "Boolean", "required" to true, "default" to false), "spacesExpanded" to _uM("type" to "Boolean", "required" to true, "default" to false), "groupsExpanded" to _uM("type" to "Boolean", "required" to true, "default" to false), "degraded" to _uM("type" to "Boolean", "required" to true, "default" to false), "truncated" to _uM("type" to "Boolean", "required" to true, "default" to false), "menuVisible" to _uM("type" to "Boolean", "required" to true, "default" to false), "menuRowId" to _uM("type" to "String", "required" to true, "default" to ""), "pressedRowId" to _uM("type" to "String", "required" to true, "default" to "")))
        /**
         * Contains the same names as the props declaration, in the same order. Adding a prop means
         * adding it here too.
         */
        var propsNeedCastKeys = _uA(
            "pendingIn",
            "pendingOut",
            "spaces",
            "groups",
            "contacts",
            "contactTotal",
            "spaceTotal",
            "groupTotal",
            "loading",
            "failed",
            "spacesLoaded",
            "groupsLoaded",
            "spacesExpanded",
            "groupsExpanded",
            "degraded",
            "truncated",
            "menuVisible",
            "menuRowId",
            "pressedRowId"
        )
        /**
         * Empty because svg-icon is looked up by name inside the render function.
         */
        var components: Map<String, CreateVueComponent> = _uM()
    }
    /**
     * The three request and contact arrays are rendered as lists in their own sections. pendingIn
     * also feeds the badge count on the new-partner header.
     */
    open var pendingIn: UTSArray<ImContactRow> by `$props`
    open var pendingOut: UTSArray<ImContactRow> by `$props`
    open var spaces: UTSArray<ImSpaceRow> by `$props`
    open var groups: UTSArray<ImConvRow> by `$props`
    open var contacts: UTSArray<ImContactRow> by `$props`
    /**
     * contactTotal decides whether any section renders at all. spaceTotal and groupTotal both
     * decide whether their sections show and provide the header counts.
     */
    open var contactTotal: Number by `$props`
    open var spaceTotal: Number by `$props`
    open var groupTotal: Number by `$props`
    /**
     * loading hides the list only while contactTotal is 0. failed only changes the text of the
     * empty state.
     */
    open var loading: Boolean by `$props`
    open var failed: Boolean by `$props`
    /**
     * The loaded flags gate their sections, and the expanded flags control whether rows are built
     * and which way the chevron points.
     */
    open var spacesLoaded: Boolean by `$props`
    open var groupsLoaded: Boolean by `$props`
    open var spacesExpanded: Boolean by `$props`
    open var groupsExpanded: Boolean by `$props`
    /**
     * The footer shows the degraded text whenever degraded is set, and the truncated text only
     * when degraded is not set.
     */
    open var degraded: Boolean by `$props`
    open var truncated: Boolean by `$props`
    /**
     * menuVisible freezes scrolling and, together with menuRowId, highlights the row whose id
     * matches: "ct-" plus a user id for contact and outgoing-request rows, or a bare convId for
     * groups.
     */
    open var menuVisible: Boolean by `$props`
    open var menuRowId: String by `$props`
    /**
     * Compared with each row's pressed id, such as "in-" plus a user id, "ct-" plus a user id,
     * "sp-" plus a space id, a bare convId, or a header id like "np-head", to apply the active
     * background.
     */
    open var pressedRowId: String by `$props`
    /**
     * Reads and writes the measureRow entry placed in the exposed map during setup, so a parent
     * holding this component can call measureRow(elementId) and then wait for the row-rect event.
     */
    open var measureRow: Any
        get() {
            return unref(this.`$exposed`["measureRow"]) as Any
        }
        set(value) {
            setRefValue(this.`$exposed`, "measureRow", value)
        }
}
