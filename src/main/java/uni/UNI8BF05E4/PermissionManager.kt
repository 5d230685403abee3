/*
 * Lazily created singleton for permission handling. Its check, request and watch methods are
 * asynchronous and resolve straight away with fixed values, "granted", true or nothing, without
 * looking at the permission type. showPermissionGuide builds a localized modal from a title, a
 * description and numbered steps chosen per permission type, and only "camera" has content.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts.console
import io.dcloud.uts.plus
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise

import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.ShowModalSuccess

open class PermissionManager private constructor() {
	open fun checkPermission(permissionType: String): UTSPromise<String> {
		return wrapUTSPromise(suspend w@{
			return@w "granted"
		})
	}

	private fun checkPermissionByRequest(permissionType: String): UTSPromise<String> {
		return wrapUTSPromise(suspend w@{
			return@w "granted"
		})
	}

	open fun requestPermission(permissionType: String): UTSPromise<Boolean> {
		return wrapUTSPromise(suspend w@{
			return@w true
		})
	}

	open fun watchPermission(permissionType: String, callback: (status: String) -> Unit): UTSPromise<Unit> {
		return wrapUTSPromise(suspend w@{
			return@w
		})
	}

	open fun showPermissionGuide(permissionType: String) {
		var title = ""
		var description = ""
		var steps = UTSArray<String>()
		var supported = false
		when (permissionType) {
			"camera" -> {
				title = t("Mobile.Permission.cameraTitle")
				description = t("Mobile.Permission.cameraDescription")
				steps = _uA(
					t("Mobile.Permission.stepClickLock"),
					t("Mobile.Permission.stepAllowCamera"),
					t("Mobile.Permission.stepRefreshRetryPhoto")
				)
				supported = true
			}
		}
		// Any type other than "camera" returns here, before a modal is shown.
		if (!supported) {
			return
		}
		// Number each step starting from 1
		val stepsText = steps.map(fun(step: String, index: Number): String {
			// For example, index 0 gives "1. " followed by the step text.
			return "${(index + 1).toString(10)}. " + step
		}).join("\n")
		// These become i18n parameters, so the guideContent template can place the description and
		// the joined step list.
		val params = Map<String, String>()
		params.set("description", description)
		params.set("steps", stepsText)
		showModal(ShowModalOptions(
			title = title,
			content = t("Mobile.Permission.guideContent", toI18nParams(params)),
			showCancel = true,
			cancelText = t("Mobile.Common.cancel"),
			confirmText = t("Mobile.Permission.gotIt"),
			success = fun(res: ShowModalSuccess) {
				// Cancelling only closes the dialog, and confirming just logs.
				if (res.confirm) {
					console.log("用户确认了权限引导")
				}
			}
		))
	}

	/**
	 * Returns false whatever the platform or permission.
	 */
	open fun isPermissionAPISupported(): Boolean {
		return false
	}

	companion object {
		private var instance: PermissionManager? = null
		/**
		 * Creates the instance on the first call and returns that same one on later calls.
		 */
		fun getInstance(): PermissionManager {
			if (PermissionManager.instance == null) {
				PermissionManager.instance = PermissionManager()
			}
			return PermissionManager.instance!!
		}
	}
}
