/*
 * Loads the group members of the host agent, stores them in memberList and returns their agent
 * ids, which can be passed as memberIds to fetchCandidates to exclude existing members. A
 * non-positive host id returns an empty array without any request. Each raw entry goes through
 * mapMember, and only rows with a positive agentId are kept. On a non-success code or a thrown
 * error, a toast is shown and memberList keeps its earlier value.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.inc
import uni.UNI8BF05E4.GenSubpackagesPagesTerminalTerminalGroupMembers.MemberRow
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

internal suspend fun fetchMembers(hostAgentId: Ref<Number>, memberList: Ref<UTSArray<MemberRow>>, t: (String /* String */) -> String, mapMember: (raw: UTSJSONObject /* UTSJSONObject */) -> MemberRow): UTSArray<Number> {
    var ids = UTSArray<Number>();
    if (hostAgentId.value <= 0) {
        return ids;
    }
    try {
        var res = await(apiGetGroupMembers(hostAgentId.value)) as UTSJSONObject;
        if (apiResCode(res) == SUCCESS_CODE) {
            var data = apiResData(res);
            var rawList: UTSArray<UTSJSONObject> = UTSArray();
            if (data != null) {
                // The payload is accepted either as a bare array or as an object holding the array
                // under "list". If neither cast fits, the exception reaches the outer catch.
                try {
                    rawList = data as UTSArray<UTSJSONObject>;
                }
                catch (e: Throwable) {
                    // data is an object wrapping the array under "list"
                    var inner = (data as UTSJSONObject).get("list");
                    if (inner != null) {
                        rawList = inner as UTSArray<UTSJSONObject>;
                    }
                }
            }
            var nextList = UTSArray<MemberRow>();
            var i: Number = 0;
            while(i < rawList.length){
                var m = mapMember(rawList.get(i));
                // Rows whose mapped agentId is zero or negative are dropped from both the list and
                // the returned ids.
                if (m.agentId > 0) {
                    nextList.push(m);
                    ids.push(m.agentId);
                }
                i++;
            }
            // memberList is assigned only after the whole loop finishes. If mapMember throws
            // partway through, the earlier list stays.
            memberList.value = nextList;
        } else {
            var msg = apiResMessage(res);
            showToast(ShowToastOptions(title = if (msg == "") {
                t("Mobile.Terminal.loadMembersFailed");
            } else {
                msg;
            }, icon = "none"));
        }
    } catch (e: Throwable) {
        console.error("fetchMembers error", e);
        showToast(ShowToastOptions(title = t("Mobile.Terminal.loadMembersFailed"), icon = "none"));
    }
    // If the loop was interrupted by a throw, the returned ids hold only the rows accepted before
    // it, while memberList still shows the old members.
    return ids;
}
