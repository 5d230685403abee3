/*
 * Routes microphone permission calls to a shared permission manager and exposes each async result
 * as a UTS promise. ensure chains request and then check: it resolves true as soon as the request
 * is granted, and otherwise reads the status and opens the guide only when that status is "denied"
 * and showGuide is true.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise

class MicrophonePermissionHelper {
	companion object {
		/**
		 * Fetched once for the companion, so every method uses this same manager instance.
		 */
		private val manager = PermissionManager.getInstance()
		
		/**
		 * 检查麦克风权限状态
		 */
		fun check(): UTSPromise<String> {
			return wrapUTSPromise(suspend w@{
				return@w await(manager.checkPermission("microphone"))
			})
		}
		
		/**
		 * 请求麦克风权限
		 */
		fun request(): UTSPromise<Boolean> {
			return wrapUTSPromise(suspend w@{
				return@w await(manager.requestPermission("microphone"))
			})
		}
		
		/**
		 * 监听麦克风权限状态
		 * @param callback 状态回调
		 */
		fun watch(callback: (status: String) -> Unit): UTSPromise<Unit> {
			return wrapUTSPromise(suspend w@{
				await(manager.watchPermission("microphone", callback))
				// Resolves with Unit only after the watch registration settles, discarding
				// whatever value it produced.
				return@w Unit
			})
		}
		
		/**
		 * 显示麦克风权限引导
		 */
		fun showGuide() {
			manager.showPermissionGuide("microphone")
		}
		
		/**
		 * 确保获得麦克风权限（一站式方法）
		 * @param showGuide 被拒绝时是否显示引导，默认 true
		 * @return true 已获得权限，false 未获得
		 */
		fun ensure(showGuide: Boolean = true): UTSPromise<Boolean> {
			return wrapUTSPromise(suspend w@{
				val granted = await(request())
				if (granted) {
					return@w true
				}
				
				// 被拒绝了
				val status = await(check())
				// Any status other than "denied" gives false without showing the guide.
				if (showGuide && status == "denied") {
					this.showGuide()
				}
				
				return@w false
			})
		}
	}
}
