package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseFloat
import io.dcloud.uts.plus
import io.dcloud.uts.toString_number_nullable
import io.dcloud.uts.wrapUTSPromise
import kotlin.reflect.KFunction

// Helpers that load the tenant configuration, run the recent agent list requests and convert values to numbers.
open class GenPagesIndexHomeContentHomeContent : VueComponent, HomeContentProps {
    companion object {
        @JvmStatic
        fun `setup$lambda$37$gen_fetchTenantConfig_fn`(tenantConfigInfo: Ref<Any?>): UTSPromise<Unit> = wrapUTSPromise {
            val res = await(apiTenantConfig()) as UTSJSONObject;
            if (apiResCode(res) == SUCCESS_CODE) {
                val tenantData = apiResData(res);
                // A null payload on success still clears the ref, but nothing is written to
                // storage, so the previous cache stays.
                tenantConfigInfo.value = tenantData;
                if (tenantData != null) {
                    setStorageSync(TENANT_CONFIG_INFO, JSON.stringify(tenantData));
                }
            }
        }
        @JvmStatic
        fun `setup$lambda$37$gen_initTenantConfig_fn`(tenantConfigInfo: Ref<Any?>, fetchTenantConfig: KFunction<UTSPromise<Unit>>): UTSPromise<Unit> {
            return wrapUTSPromise {
                // The cached copy is shown first and the network fetch then overwrites it. An
                // empty string means nothing is stored and skips parsing.
                val cacheStr = (getStorageSync(TENANT_CONFIG_INFO) as String);
                if (cacheStr.length > 0) {
                    val cached = JSON.parse(cacheStr);
                    if (cached != null) {
                        tenantConfigInfo.value = cached;
                    }
                }
                await((fetchTenantConfig as () -> UTSPromise<Unit>)());
            }
        }
        @JvmStatic
        fun `setup$lambda$37$gen_executeRecentRequest_fn`(initTenantConfig: KFunction<UTSPromise<Unit>>, props: GenPagesIndexHomeContentHomeContent, fetchPublishedAgentList: KFunction<UTSPromise<Any?>>, normalPageSize: Number, recentRequestGeneration: kotlin.jvm.internal.Ref.ObjectRef<Number>, recentAgentList: Ref<UTSArray<AgentListItem>>, reconcileRecentAgentList: KFunction<Unit>, recentHasMore: Ref<Boolean>, currentPage: Ref<Number>, mapToAgentListItem: KFunction<AgentListItem>, page: Number, pageSize: Number, shouldInitTenantConfig: Boolean): UTSPromise<Any?> {
            return wrapUTSPromise {
                if (shouldInitTenantConfig) {
                    await((initTenantConfig as () -> UTSPromise<Unit>)());
                }
                if (props.isLoggedIn()) {
                    return@wrapUTSPromise await(`setup$lambda$37$fetchUserUsedAgentList`(normalPageSize, recentRequestGeneration, recentAgentList, reconcileRecentAgentList, recentHasMore, currentPage, mapToAgentListItem, page, pageSize));
                }
                // Logged-out users get the published list, and this path resolves without passing
                // on its result.
                await((fetchPublishedAgentList as () -> UTSPromise<Any?>)());
            }
        }
        @JvmStatic
        private fun `setup$lambda$37$requestRecentList`(normalPageSize: Number, recentRequestPromise: kotlin.jvm.internal.Ref.ObjectRef<UTSPromise<Any?>?>, recentLoading: Ref<Boolean>, executeRecentRequest: KFunction<UTSPromise<Any?>>, refreshDrainTick: Ref<Number>, page: Number, pageSize: Number = normalPageSize, shouldInitTenantConfig: Boolean = false): UTSPromise<Any?> {
            return wrapUTSPromise {
                // Requests are single-flight. While one is pending, every caller awaits that same
                // promise, and its own page, size and init flag are ignored.
                val activePromise = recentRequestPromise.element;
                if (activePromise != null) {
                    return@wrapUTSPromise await(activePromise);
                }
                recentLoading.value = true;
                val nextPromise = (executeRecentRequest as (Number, Number, Boolean) -> UTSPromise<Any?>)(page, pageSize, shouldInitTenantConfig);
                recentRequestPromise.element = nextPromise;
                // The finally block runs on success and on failure, so the slot is freed, loading
                // is cleared and refreshDrainTick is bumped even when the request throws.
                try {
                    return@wrapUTSPromise await(nextPromise);
                } finally {
                    recentRequestPromise.element = null;
                    recentLoading.value = false;
                    refreshDrainTick.value = refreshDrainTick.value + 1;
                }
            }
        }
        @JvmStatic
        fun `setup$lambda$37$gen_loadRecent_fn`(recentAgentList: Ref<UTSArray<AgentListItem>>, normalPageSize: Number, recentRequestPromise: kotlin.jvm.internal.Ref.ObjectRef<UTSPromise<Any?>?>, recentLoading: Ref<Boolean>, executeRecentRequest: KFunction<UTSPromise<Any?>>, refreshDrainTick: Ref<Number>): UTSPromise<Unit> {
            return wrapUTSPromise {
                // Only an empty list triggers a load, starting from page 1 with the tenant config
                // initialised first. A filled list makes this a no-op.
                if (recentAgentList.value.length <= 0) {
                    await(`setup$lambda$37$requestRecentList`(normalPageSize, recentRequestPromise, recentLoading, executeRecentRequest, refreshDrainTick, 1, normalPageSize, true));
                }
            }
        }
        @JvmStatic
        private fun `setup$lambda$37$toNum`(value: Any?, fallback: Number = 0): Number {
            if (value == null) {
                return fallback;
            }
            // A NaN value is not equal to itself.
            if (UTSAndroid.`typeof`(value) == "number") {
                val parsedNum = value as Number;
                if (numberEquals(parsedNum, parsedNum)) {
                    return parsedNum;
                }
                return fallback;
            }
            // Non-number values are parsed from their text form, so "3.5" gives 3.5 and a string
            // that does not parse gives fallback.
            val parsed = parseFloat("" + value.toString_number_nullable(10));
            if (numberEquals(parsed, parsed)) {
                return parsed;
            }
            return fallback;
        }
    }
}
