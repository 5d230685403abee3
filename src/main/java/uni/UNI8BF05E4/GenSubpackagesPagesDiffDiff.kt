/*
 * Defines a page that stacks three instances of the diff list-view component, each fed from its
 * own reactive file array. Setup creates the arrays once per page instance and returns a render
 * function that reads their current values on each render.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenSubpackagesPagesDiffDiff : Page {
	constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
	}
	companion object {
		@Suppress("UNCHECKED_CAST", "USELESS_CAST")
		var setup = fun(__props: GenSubpackagesPagesDiffDiff): Any {
			val `__ins` = getCurrentInstance()!!;
			val __renderer = `__ins`.proxy as GenSubpackagesPagesDiffDiff;
			val _cache = `__ins`.renderCache;
			// Left and right start from the package's default arrays, while the third list starts
			// empty.
			val leftFiles = ref(defaultLeftFiles as UTSArray<DiffInputFileItem>);
			val rightFiles = ref(defaultRightFiles as UTSArray<DiffInputFileItem>);
			val extraFiles = ref<UTSArray<UTSJSONObject>>(UTSArray());
			return fun(): Any? {
				return _cE("view", _uM("class" to "diff-page-container"), _uA(
					_cE("view", _uM("class" to "diff-body-content"), _uA(_cV(unref(GenComponentsDiffListViewDiffListViewClass), _uM("files" to leftFiles.value), null, 8, _uA(
						"files"
					)), _cV(unref(GenComponentsDiffListViewDiffListViewClass), _uM("files" to rightFiles.value), null, 8, _uA(
						"files"
					)), _cV(unref(GenComponentsDiffListViewDiffListViewClass), _uM("files" to extraFiles.value), null, 8, _uA(
						"files"
					))))
				));
			};
		}
		;
		/**
		 * Normalized once on first access; styles0 rebuilds its map on every read, so this holds
		 * the cached copy.
		 */
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
			_nCS(_uA(
				styles0
			))
		}
		val styles0: Map<String, Map<String, Map<String, Any>>>
			get() {
				// The container fills the height as a column, and the body grows into the
				// remaining space with 24rpx padding.
				return _uM("diff-page-container" to _pS(_uM("display" to "flex", "flexDirection" to "column", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to "100%", "backgroundColor" to "#f8f9fa")), "diff-body-content" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "paddingTop" to "24rpx", "paddingRight" to "24rpx", "paddingBottom" to "24rpx", "paddingLeft" to "24rpx")));
			}
		var inheritAttrs = true
		var inject: Map<String, Map<String, Any>> = _uM()
		var emits: Map<String, Any> = _uM()
		var props = _nP(_uM())
		var propsNeedCastKeys: UTSArray<String> = UTSArray()
		var components: Map<String, CreateVueComponent> = _uM()
	}
}
