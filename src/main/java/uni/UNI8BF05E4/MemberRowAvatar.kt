package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.inc

open class GenSubpackagesPagesTerminalComponentsMemberRowAvatarMemberRowAvatar : VueComponent, MemberRowAvatarProps {
	constructor(__ins: ComponentInternalInstance): super(__ins)
	override var icon: String by `$props`
	override var isCandidate: Boolean by `$props`
	companion object {
		var setup = setup@{ __props: GenSubpackagesPagesTerminalComponentsMemberRowAvatarMemberRowAvatar ->
			val __ins = getCurrentInstance()!!
			val _ctx = __ins.proxy as GenSubpackagesPagesTerminalComponentsMemberRowAvatarMemberRowAvatar
			val _cache = __ins.renderCache
			val isImageUrl = fun(u: String): Boolean {
				// An empty icon is never treated as an image, so it falls through to the emoji
				// branch.
				if (u == "") return false
				return u.indexOf("http://") == 0 || u.indexOf("https://") == 0 || u.indexOf("/") == 0
			}
			var visible = ref(isImageUrl(__props.icon))
			var displayUrl = ref("")
			// Incremented on every update so that late results of earlier resolves are ignored
			var seq: Number = 0
			val update = fun(u: String) {
				seq++
				val mine = seq
				visible.value = isImageUrl(u)
				if (!visible.value) {
					displayUrl.value = ""
					return
				}
				// For URLs that isRemoteSvgUrl or isAuthProtectedFileUrl accept, nothing is shown
				// until the resolved URL arrives, while other URLs are shown at once and later
				// replaced.
				displayUrl.value = if (isRemoteSvgUrl(u) || isAuthProtectedFileUrl(u)) "" else u
				resolveDisplayImageUrl(u, 72, 72).then(fun(out: String){
					// Example: the icon changes to A (seq 1) and then to B (seq 2); if A resolves
					// last, its mine of 1 differs from seq 2, so its result is dropped.
					if (mine == seq) {
						displayUrl.value = out
					}
				})
			}
			// Runs once at setup so the current icon is resolved before any later change fires the
			// watcher.
			update(__props.icon)
			watch(fun(): String {
				return __props.icon
			}, fun(next: String){
				update(next)
			})
			return@setup fun(): Any? {
				return _cE("view", _uM("class" to _nC(if (_ctx.isCandidate) "row-avatar row-avatar-add" else "row-avatar")), _uA(
					if (displayUrl.value.length > 0) {
						_cE("image", _uM("key" to 0, "class" to "row-avatar-img", "src" to displayUrl.value, "mode" to "aspectFill", "fade-show" to false), null, 8, _uA(
							"src"
						))
					} else if (isTrue(_ctx.isCandidate && !visible.value)) {
						_cE("text", _uM("key" to 1, "class" to "row-avatar-plus"), "+")
					} else if (isTrue(!visible.value)) {
						// Non-image icons are shown as text, with a robot emoji when the icon is
						// empty.
						_cE("text", _uM("key" to 2, "class" to "row-avatar-emoji"), _tD(if (_ctx.icon != "") { _ctx.icon } else { "🤖" }), 1)
					} else {
						// An image icon whose resolved URL is still empty renders only a
						// placeholder, which leaves the bare background box.
						_cC("v-if", true)
					}
				), 2)
			}
		}
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy { 
			_nCS(_uA(
				styles0
			))
		}
		
		val styles0: Map<String, Map<String, Map<String, Any>>>
			get() {
				return _uM("row-avatar" to _pS(_uM("width" to "72rpx", "height" to "72rpx", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx", "backgroundColor" to "#fafafa", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "marginRight" to "24rpx", "flexShrink" to 0, "overflow" to "hidden")), "row-avatar-img" to _pS(_uM("width" to "72rpx", "height" to "72rpx")), "row-avatar-emoji" to _pS(_uM("fontSize" to "36rpx")), "row-avatar-plus" to _pS(_uM("fontSize" to "40rpx", "color" to "#999999")))
			}
		
		var inheritAttrs = true
		var inject: Map<String, Map<String, Any>> = _uM()
		var emits: Map<String, Any> = _uM()
		var props: Map<String, Map<String, Any>> = _nP(_uM("icon" to _uM("type" to "String", "required" to true), "isCandidate" to _uM("type" to "Boolean", "required" to true)))
		var propsNeedCastKeys: UTSArray<String> = _uA(
			"isCandidate"
		)
		var components: Map<String, CreateVueComponent> = _uM()
	}
}
