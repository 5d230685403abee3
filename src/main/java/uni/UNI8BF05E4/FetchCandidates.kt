/*
 * Builds the list of agents that can still be added to the group, fetched from the home category
 * list. Every array under the response's categoryItems object is flattened into one sequence, then
 * each raw item is kept only if its targetId is positive, not yet seen, not the host agent, not of
 * agentType "PageApp", not flagged isDeviceAgent in extra, and not in memberIds. The survivors
 * become MemberRow entries in candidateList. A non-success code or any thrown error leaves
 * candidateList untouched and shows a toast.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import uni.UNI8BF05E4.GenSubpackagesPagesTerminalTerminalGroupMembers.MemberRow
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

internal suspend fun fetchCandidates(readObj: (UTSJSONObject /* = UTSJSONObject */, String) -> UTSJSONObject?, candidateList: Ref<UTSArray<MemberRow>>, t: (String /* String */) -> String, memberIds: UTSArray<Number>, readNum: (raw: UTSJSONObject /* UTSJSONObject */, key: String) -> Number, hostAgentId: Ref<Number>, readStr: (raw: UTSJSONObject /* UTSJSONObject */, key: String) -> String, readBool: (raw: UTSJSONObject /* UTSJSONObject */, key: String) -> Boolean): Unit {
    try {
        var res = await(apiHomeCategoryList()) as UTSJSONObject;
        if (apiResCode(res) == SUCCESS_CODE) {
            var data = apiResData(res);
            // If data is not an object, this cast throws and the catch block shows the failure
            // toast.
            var dataObj: UTSJSONObject? = if (data != null) {
                data as UTSJSONObject;
            } else {
                null;
            }
            var categoryItems: UTSJSONObject? = if (dataObj != null) {
                readObj(dataObj, "categoryItems");
            } else {
                null;
            }
            var rawItems: UTSArray<UTSJSONObject> = UTSArray();
            if (categoryItems != null) {
                // Items are gathered in key order, then array order. An agent listed under several
                // categories appears several times here and is removed later by the seen map.
                var keys = UTSJSONObject.keys(categoryItems);
                var i: Number = 0;
                while(i < keys.length){
                    // A key whose value is null is skipped. A value that is not an array makes the
                    // cast throw.
                    var arr = categoryItems.get(keys.get(i)) as UTSArray<UTSJSONObject>?;
                    if (arr == null) {
                        i++;
                        continue;
                    }
                    var j: Number = 0;
                    while(j < arr.length){
                        rawItems.push(arr.get(j));
                        j++;
                    }
                    i++;
                }
            }
            var list = UTSArray<MemberRow>();
            // Member ids go into a map so each candidate's lookup is a direct get rather than a
            // scan of memberIds. A repeated id simply sets the same entry twice.
            var memberMap = Map<Number, Boolean>();
            var mi: Number = 0;
            while(mi < memberIds.length){
                memberMap.set(memberIds.get(mi), true);
                mi++;
            }
            // The first accepted occurrence of an id wins. If targetId 7 appears in two
            // categories, only the first item's name, description and icon are used.
            var seen = Map<Number, Boolean>();
            var ai: Number = 0;
            while(ai < rawItems.length){
                var raw = rawItems.get(ai);
                var aid = readNum(raw, "targetId");
                if (aid <= 0) {
                    ai++;
                    continue;
                }
                if (seen.get(aid) != null) {
                    ai++;
                    continue;
                }
                if (numberEquals(aid, hostAgentId.value)) {
                    ai++;
                    continue;
                }
                var agentType = readStr(raw, "agentType");
                if (agentType == "PageApp") {
                    ai++;
                    continue;
                }
                var extra = readObj(raw, "extra");
                // A missing extra object counts as not being a device agent.
                if (extra != null && readBool(extra, "isDeviceAgent")) {
                    ai++;
                    continue;
                }
                if (memberMap.get(aid) != null) {
                    ai++;
                    continue;
                }
                // An id is marked only after it passes every check. A later duplicate of a
                // rejected item is therefore checked again, and may pass if its agentType or extra
                // differ.
                seen.set(aid, true);
                list.push(MemberRow(agentId = aid, name = readStr(raw, "name"), desc = readStr(raw, "description"), icon = readStr(raw, "icon")));
                ai++;
            }
            // The list is replaced as a whole only on success. Failures keep the previous
            // candidates.
            candidateList.value = list;
        } else {
            var msg = apiResMessage(res);
            // The server's message is shown when it is non-empty; otherwise the localized fallback
            // text is used.
            showToast(ShowToastOptions(title = if (msg == "") {
                t("Mobile.Terminal.loadCandidatesFailed");
            } else {
                msg;
            }, icon = "none"));
        }
    } catch (e: Throwable) {
        console.error("fetchCandidates error", e);
        showToast(ShowToastOptions(title = t("Mobile.Terminal.loadCandidatesFailed"), icon = "none"));
    }
}
