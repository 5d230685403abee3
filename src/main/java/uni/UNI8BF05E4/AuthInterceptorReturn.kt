package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise

/**
 * 鉴权拦截器返回类型
 * @control
 */
open class AuthInterceptorReturn {

  /**
   * LoginPopup 组件的引用
   * @control
   */
  open var loginPopupRef: Any? = null

  /**
   * 处理智能体点击事件（需要鉴权）
   * @control
   */
  open var handleAgentClick: (UTSJSONObject) -> UTSPromise<Unit> = { _ -> UTSPromise.resolve() }

  /**
   * 检查鉴权状态，如果未登录则显示登录弹框
   * @returns Promise<boolean>
   * @control
   */
  open var checkAuthAndShowPopup: () -> UTSPromise<Boolean> = { UTSPromise.resolve(true) }

  /**
   * 是否已登录
   * @returns Promise<boolean>
   * @control
   */
  open var hasToken: () -> UTSPromise<Boolean> = { UTSPromise.resolve(true) }
}
