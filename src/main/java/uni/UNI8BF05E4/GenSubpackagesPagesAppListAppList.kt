/*
 * Renders the app-list page: a custom navigation bar above a body that holds the published agent
 * list for target type "PageApp". Each time the page is shown, initData asks the auth interceptor
 * whether a token exists and stores the answer in isLoggedIn. That flag alone decides whether the
 * search icon appears in the nav bar's right slot. Tapping the icon runs the auth check and opens
 * agent search only when the check resolves true.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.*

open class GenSubpackagesPagesAppListAppList : Page {
  constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
  companion object {
    /**
     * Built lazily on first access by normalizing styles0, so the style table is made once per
     * class.
     */
    val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
      _nCS(_uA(
        styles0
      ))
    }
    val styles0: Map<String, Map<String, Map<String, Any>>>
      get() {
        // The page is a full-height column, and the body grows with a zero basis and minHeight 0,
        // so it fills the space under the nav bar and shrinks instead of overflowing.
        return _uM("app-list-page" to _pS(_uM("display" to "flex", "flexDirection" to "column", "height" to "100%", "overflow" to "hidden", "backgroundColor" to "#ffffff")), "app-list-page__body" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minHeight" to 0, "overflow" to "hidden")))
      }
    var inheritAttrs = true
    var inject: Map<String, Map<String, Any>> = _uM()
    var emits: Map<String, Any> = _uM()
    var props =  _nP(_uM())
    var propsNeedCastKeys: UTSArray<String> = _uA()
    var components: Map<String, CreateVueComponent> = _uM()
    var setup = fun(__props: GenSubpackagesPagesAppListAppList): Any {
      val __ins = getCurrentInstance()!!
      val _ctx = __ins.proxy as GenSubpackagesPagesAppListAppList
      val _cache = __ins.renderCache
      val t = fun(key: String): String {
        return uni.UNI8BF05E4.t(key, emptyI18nParams(), "")
      }
      val authInterceptor = useAuthInterceptor()
      val checkAuth = authInterceptor.checkAuthAndShowPopup as () -> UTSPromise<Boolean>
      val hasToken = authInterceptor.hasToken as () -> UTSPromise<Boolean>
      // Starts false, so the icon stays hidden until the first token check resolves.
      val isLoggedIn = ref(false)
      val handleSearch = fun(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
          // When checkAuth resolves false, nothing happens and the user stays on this page.
          val canContinue = await(checkAuth())
          if (canContinue) {
            val currentUrl = getCurrentPagePath__1()
            // Encoding keeps any query characters in the current path inside the single backUrl
            // parameter.
            navigateTo(NavigateToOptions(url = "/subpackages/pages/agent-search/agent-search?type=PageApp&backUrl=" + encodeURIComponent(currentUrl)))
          }
        })
      }
      val initData = fun(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
          isLoggedIn.value = await(hasToken())
        })
      }
      // The login state is re-read on every show, not once at setup, so a token gained or lost
      // elsewhere is reflected on return.
      onShow(fun(){
        initData()
      }
)
      ;
      return fun(): Any {
        val svgIcon = resolveEasyComponent("svg-icon", GenComponentsSvgIconSvgIconClass)
        val customNavBar = resolveEasyComponent("custom-nav-bar", GenComponentsCustomNavBarCustomNavBarClass)
        val publishedAgentList = resolveEasyComponent("published-agent-list", GenComponentsPublishedAgentListPublishedAgentListClass)
        return _cE("view", _uM("class" to "app-list-page"), _uA(
          _cV(customNavBar, _uM("title" to t("Mobile.Nav.app"), "hasSafetyZone" to "", "showBack" to true), _uM(
            // search icon is only shown to logged-in users
            "right" to withSlotCtx(fun(): UTSArray<Any> {
              return _uA(
                if (isTrue(isLoggedIn.value)) {
                  _cV(svgIcon, _uM("key" to 0, "name" to "icon-Search", "size" to "48", "onClick" to handleSearch))
                } else {
                  // When logged out, a comment placeholder takes the icon's place in the slot.
                  _cC("v-if", true)
                }
              )
            }),
            "_" to 1
          ), 8, _uA("title")),
          _cE("view", _uM("class" to "app-list-page__body"), _uA(
            _cV(publishedAgentList, _uM("targetType" to "PageApp", "is-app" to true))
          ))
        ))
      }
    }
    ;
  }
}
