package uts.sdk.modules.DCloudUniEditor

import io.dcloud.uniapp.runtime.UniCustomEvent

/**
 * 编辑器失焦时会触发此事件
 */
open class UniEditorBlurEvent(html: String, text: String, delta: Any) : UniCustomEvent<UniEditorBlurEventDetail>(eventName = "blur", detail = UniEditorBlurEventDetail(html =  html, text = text, delta = delta))
