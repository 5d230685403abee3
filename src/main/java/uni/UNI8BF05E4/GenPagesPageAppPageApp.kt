/*
 * Defines a page whose setup returns a render function that draws only the published-agent-list
 * component, given the target type "PageApp", a translated title and showBack set to true. The
 * companion object holds that setup together with empty style, component, inject, emit and prop
 * tables, so the page has no props or styles of its own.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uts.Map
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenPagesPageAppPageApp: io.dcloud.uniapp.framework.Page {
	constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
	}
	companion object {
		@Suppress("UNCHECKED_CAST", "USELESS_CAST", "UNUSED_PARAMETER", "UNUSED_VARIABLE")
		var setup: (__props: GenPagesPageAppPageApp) -> Any = fun(__props: GenPagesPageAppPageApp): Any {
					 // The !! throws if no current instance exists, so setup must run inside
					 // component setup.
					 val __ins = getCurrentInstance()!!
					 val _ctx = __ins.proxy as GenPagesPageAppPageApp
					 val _cache = __ins.renderCache
					 // Translates a key with empty i18n parameters
					 val t = fun(key: String): String {
						 return uni.UNI8BF05E4.t(key, emptyI18nParams(), "")
					 }
					 // The returned closure re-runs on each render, which translates the title
					 // again each time.
					 return fun(): Any? {
						 // Patch flag 8 with the list "title" marks only title as a dynamic prop,
						 // so re-renders compare just title; targetType and showBack are treated as
						 // fixed.
						 return _cV(resolveEasyComponent("published-agent-list", GenComponentsPublishedAgentListPublishedAgentListClass), _uM("targetType" to "PageApp", "title" to t("Mobile.Nav.app"), "showBack" to true), null, 8, _uA(
							"title"
						))
					 }
		}
		/**
		 * Built lazily from an empty list.
		 */
		public val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
			_nCS(_uA())
		}
		
		public var inheritAttrs = true
		public var components: Map<String, CreateVueComponent> = _uM()
		public var inject: Map<String, Map<String, Any?>> = _uM()
		public var emits: Map<String, Any?> = _uM()
		public var props = _nP(_uM())
		public var propsNeedCastKeys = _uA<String>()
	}
}
