/*
 * Toggles the favourite state of one agent card optimistically: the matching entry in agentList is
 * replaced by a copy with collect flipped and collectCount moved by one, and then the matching
 * collect or uncollect request is awaited. For PageApp cards that isPublishedPageApp rejects, the
 * project id and type read from info go to the project endpoints; otherwise the numeric targetId
 * goes to the agent endpoints. An invalid id or a non-success response code restores the saved
 * previous list and shows a translated toast.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Object
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseFloat
import io.dcloud.uts.plus
import io.dcloud.uts.toString_number_nullable
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

suspend fun toggleCollectAgent(info: UTSJSONObject, agentList: Ref<UTSArray<UTSJSONObject>>, cardComponentType: Ref<String>, t: (key: String) -> String) {
	val targetIdValue = info["targetId"]
	var targetId: Number = 0
	if (targetIdValue != null) {
		// A NaN or non-positive result leaves targetId at 0, which later makes the agent path
		// fail.
		val parsed = parseFloat("" + toString_number_nullable(targetIdValue, 10))
		// NaN never equals itself
		if (numberEquals(parsed, parsed) && parsed > 0) {
			targetId = parsed
		}
	}
	// collect is the state before the toggle; any value other than boolean true counts as not
	// collected.
	val collect = info["collect"] == true
	val previousList = agentList.value
	// Update the list optimistically; it is restored if the request fails
	agentList.value = previousList.map(fun(item): UTSJSONObject {
		val lhsValue = item["targetId"]
		var lhs: Number = 0
		if (lhsValue != null) {
			val parsed = parseFloat("" + toString_number_nullable(lhsValue, 10))
			if (numberEquals(parsed, parsed)) {
				lhs = parsed
			}
		}
		// The targetId > 0 check keeps an invalid id from matching items whose own id parsed to 0.
		if (numberEquals(lhs, targetId) && targetId > 0) {
			val statisticsValue = item["statistics"]
			val statistics = (if (statisticsValue != null) statisticsValue else null) as UTSJSONObject?
			val cur: Number = if (statistics != null && statistics["collectCount"] != null) {
				statistics["collectCount"] as Number
			} else {
				0
			}
			// Example: a collected card with collectCount 5 becomes uncollected with 4; a missing
			// count gives -1 or 1, stored only if statistics exists.
			val next: Number = if (collect) {
				cur - 1
			} else {
				cur + 1
			}
			// Copies replace the item instead of mutating it, so previousList keeps the original
			// objects for rollback.
			val copy = Object.assign(_uO(), item)
			copy["collect"] = !collect
			if (statistics != null) {
				val statisticsCopy = Object.assign(_uO(), statistics)
				statisticsCopy["collectCount"] = next
				copy["statistics"] = statisticsCopy
			}
			return copy
		}
		return item
	})
	val usePage = cardComponentType.value == "PageApp" && !isPublishedPageApp(info)
	if (usePage) {
		val projId = readPublishedAppProjectId(info)
		val cat = readPublishedAppProjectType(info)
		if (projId <= 0 || cat.length == 0) {
			agentList.value = previousList
			showToast(ShowToastOptions(title = t("Mobile.Common.operationFailed"), `icon` = "none"))
			return
		}
		if (!collect) {
			val res = await(apiUserProjectCollect(projId, cat)) as UTSJSONObject
			if (apiResCode(res) != SUCCESS_CODE) {
				agentList.value = previousList
				showToast(ShowToastOptions(title = t("Mobile.AgentList.collectFailed"), `icon` = "none"))
			}
		} else {
			val res = await(apiUserProjectUnCollect(projId, cat)) as UTSJSONObject
			if (apiResCode(res) != SUCCESS_CODE) {
				agentList.value = previousList
				showToast(ShowToastOptions(title = t("Mobile.AgentList.unCollectFailed"), `icon` = "none"))
			}
		}
		return
	}
	if (targetId <= 0) {
		agentList.value = previousList
		showToast(ShowToastOptions(title = t("Mobile.Common.operationFailed"), `icon` = "none"))
		return
	}
	if (collect) {
		val res = await(apiUnCollectAgent(targetId)) as UTSJSONObject
		if (apiResCode(res) != SUCCESS_CODE) {
			agentList.value = previousList
			showToast(ShowToastOptions(title = t("Mobile.AgentList.unCollectFailed"), `icon` = "none"))
		}
	} else {
		val res = await(apiCollectAgent(targetId)) as UTSJSONObject
		if (apiResCode(res) != SUCCESS_CODE) {
			agentList.value = previousList
			showToast(ShowToastOptions(title = t("Mobile.AgentList.collectFailed"), `icon` = "none"))
		}
	}
}
