package uni.UNI8BF05E4

import io.dcloud.uniapp.runtime.UniSwiperChangeEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue.nextTick
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.wrapUTSPromise
import kotlin.reflect.KFunction
import kotlin.reflect.KFunction1
import kotlin.reflect.KFunction2

open class GenPagesIndexHomeContentHomeContent : VueComponent, HomeContentProps {
    constructor(__ins: ComponentInternalInstance, __props: Map<String, Any?>, __ctx: SetupContext) : super(__ins, __props, __ctx) {}

    internal fun handleSwiperChange(onSwiperChange: KFunction1<String, Unit>, event: UniSwiperChangeEvent) {
        // Swiper page 1 holds the history list; any other page shows the recent agents.
        onSwiperChange(if (numberEquals(event.detail.current, 1)) "history" else "recent")
    }

    /**
     * Flags flip only after the next tick, so both lists mount once the first render has been
     * committed. Both flip together, and nothing here ever sets them back to false.
     */
    internal fun mountListsAfterFirstRender(recentListMounted: Ref<Boolean>, conversationListMounted: Ref<Boolean>): UTSPromise<Unit> = wrapUTSPromise {
        await(nextTick())
        recentListMounted.value = true
        conversationListMounted.value = true
    }

    private fun buildContentVNode(currentIndex: ComputedRef<Number>, onSwiperChange: KFunction<Unit>, recentVisible: Ref<Boolean>, recentKey: Ref<Number>, recentRefreshing: Ref<Boolean>, recentScrollTop: Ref<Number>, onRecentScrollToLower: KFunction<Unit>, onRecentRefresh: KFunction<Unit>, onRecentRestore: KFunction<Unit>, agentList: Ref<UTSArray<AgentListItem>>, agentsLoaded: Ref<Boolean>, t: (String) -> String, noMoreAgents: ComputedRef<Boolean>, conversationVisible: Ref<Boolean>, conversationKey: Ref<Number>, conversationRefreshing: Ref<Boolean>, conversationScrollTop: Ref<Number>, onConversationScrollToLower: KFunction<Unit>, onConversationRefresh: KFunction<Unit>, onConversationRestore: KFunction<Unit>, conversations: ComputedRef<UTSArray<ConversationRowView>>, conversationsLoaded: ComputedRef<Boolean>, noMoreConversations: ComputedRef<Boolean>, content: GenPagesIndexHomeContentHomeContent, paymentMode: ComputedRef<Number>, onAgentClick: KFunction2<AgentListItem, Number, Unit>, onAgentLongPress: KFunction1<AgentListItem, Unit>, onConversationItemClick: KFunction<Unit>, onConversationItemLongPress: KFunction<Unit>): Any? {
        // Resolved once per render, then shared by every row in the loop.
        var _component_recent_used_agent_item = resolveEasyComponent("recent-used-agent-item", GenComponentsRecentUsedAgentItemRecentUsedAgentItemClass)
        // The swiper's 'current' follows currentIndex. The trailing array names the only prop
        // diffed on update.
        return _cE("view", _uM("class" to "home-content-wrapper flex-1"), _uA(
            _cE("swiper", _uM("class" to "home-content-swiper flex-1", "current" to currentIndex.value, "indicator-dots" to false, "circular" to false, "duration" to 260, "easing-function" to "easeOut", "onChange" to onSwiperChange), _uA(
                _cE("swiper-item", null, _uA(
                    if (isTrue(recentVisible.value)) {
                        // Abort is handled by the same callback as restore. Changing recentKey
                        // gives the list a new key, so the list-view is rebuilt and its scroll
                        // position is lost.
                        _cE("list-view", _uM("key" to recentKey.value, "class" to "home-content", "direction" to "vertical", "lower-threshold" to 50, "refresher-enabled" to true, "refresher-triggered" to recentRefreshing.value, "show-scrollbar" to false, "scroll-top" to recentScrollTop.value, "onScrolltolower" to onRecentScrollToLower, "onRefresherrefresh" to onRecentRefresh, "onRefresherrestore" to onRecentRestore, "onRefresherabort" to onRecentRestore), _uA(
                            if (agentList.value.length > 0) {
                                _cE(Fragment, _uM("key" to 0), RenderHelpers.renderList(agentList.value, fun(item, __key, __index, _cached): Any {
                                    return buildRecentItemVNode(_component_recent_used_agent_item, content, paymentMode, onAgentClick, onAgentLongPress, item, __key, __index, _cached)
                                }), 128 /* KEYED_FRAGMENT */)
                            } else if (!agentsLoaded.value && !recentRefreshing.value) {
                                // Fixed keys 0 to 3 mark each branch, so the renderer tells them
                                // apart when the list switches between items, empty, loading and
                                // no-more.
                                _cE("list-item", _uM("key" to 1, "type" to 93, "class" to "state-item"), _uA(
                                    _cE("view", _uM("class" to "empty-state"), _uA(
                                        _cE("image", _uM("src" to unref(default__1), "class" to "empty-image", "alt" to t("Mobile.Common.noDataImageAlt")), null, 8, _uA(
                                            "src",
                                            "alt"
                                        )),
                                        _cE("text", _uM("class" to "empty-text"), _tD(t("Mobile.Common.noData")), 1)
                                    ))
                                ))
                            } else if (!recentRefreshing.value) {
                                _cE("list-item", _uM("key" to 2, "type" to 94, "class" to "state-item"), _uA(
                                    _cE("view", _uM("class" to "loading-state"), _uA(
                                        _cE("text", _uM("class" to "loading-text"), _tD(t("Mobile.Page.loadingMore")), 1)
                                    ))
                                ))
                            } else {
                                // The comment node keeps the branch's slot in the children array
                                // when nothing is shown.
                                _cC("v-if", true)
                            },
                            if (isTrue(noMoreAgents.value)) {
                                _cE("list-item", _uM("key" to 3, "type" to 95, "class" to "state-item"), _uA(
                                    _cE("view", _uM("class" to "no-more-state"), _uA(
                                        _cE("text", _uM("class" to "no-more-text"), _tD(t("Mobile.Common.noMoreData")), 1)
                                    ))
                                ))
                            } else {
                                _cC("v-if", true)
                            }
                        ), 40, _uA(
                            "refresher-triggered",
                            "scroll-top"
                        ))
                    } else {
                        // The comment node takes the place of the list while recentVisible is
                        // false.
                        _cC("v-if", true)
                    }
                )),
                _cE("swiper-item", null, _uA(
                    if (isTrue(conversationVisible.value)) {
                        // Abort is handled by the same callback as restore. Changing
                        // conversationKey gives the list a new key, so the list-view is rebuilt
                        // and its scroll position is lost.
                        _cE("list-view", _uM("key" to conversationKey.value, "class" to "home-content", "direction" to "vertical", "lower-threshold" to 50, "refresher-enabled" to true, "refresher-triggered" to conversationRefreshing.value, "show-scrollbar" to false, "scroll-top" to conversationScrollTop.value, "onScrolltolower" to onConversationScrollToLower, "onRefresherrefresh" to onConversationRefresh, "onRefresherrestore" to onConversationRestore, "onRefresherabort" to onConversationRestore), _uA(
                            if (conversations.value.length > 0) {
                                _cE(Fragment, _uM("key" to 0), RenderHelpers.renderList(conversations.value, fun(item, _key, _index, _cached): Any {
                                    return buildConversationRowVNode(t, onConversationItemClick, onConversationItemLongPress, item, _key, _index, _cached)
                                }), 128 /* KEYED_FRAGMENT */)
                            } else if (!conversationsLoaded.value && !conversationRefreshing.value) {
                                // Each state row has its own type value, different from the item
                                // rows and from the recent list's state rows (93 to 95).
                                _cE("list-item", _uM("key" to 1, "type" to 90, "class" to "state-item"), _uA(
                                    _cE("view", _uM("class" to "empty-state"), _uA(
                                        _cE("image", _uM("src" to unref(default__1), "class" to "empty-image", "alt" to t("Mobile.Common.noDataImageAlt")), null, 8, _uA(
                                            "src",
                                            "alt"
                                        )),
                                        _cE("text", _uM("class" to "empty-text"), _tD(t("Mobile.Common.noData")), 1)
                                    ))
                                ))
                            } else if (!conversationRefreshing.value) {
                                _cE("list-item", _uM("key" to 2, "type" to 91, "class" to "state-item"), _uA(
                                    _cE("view", _uM("class" to "loading-state"), _uA(
                                        _cE("text", _uM("class" to "loading-text"), _tD(t("Mobile.Page.loadingMore")), 1)
                                    ))
                                ))
                            } else {
                                _cC("v-if", true)
                            },
                            if (isTrue(noMoreConversations.value)) {
                                _cE("list-item", _uM("key" to 3, "type" to 92, "class" to "state-item"), _uA(
                                    _cE("view", _uM("class" to "no-more-state"), _uA(
                                        _cE("text", _uM("class" to "no-more-text"), _tD(t("Mobile.Common.noMoreData")), 1)
                                    ))
                                ))
                            } else {
                                _cC("v-if", true)
                            }
                        ), 40, _uA(
                            "refresher-triggered",
                            "scroll-top"
                        ))
                    } else {
                        // The comment node takes the place of the list while conversationVisible
                        // is false.
                        _cC("v-if", true)
                    }
                ))
            ), 40, _uA(
                "current"
            ))
        ))
    }

    /**
     * Builds one recent-agent row keyed by agentId. Two agents with the same agentId would share a
     * key within the list.
     */
    private fun buildRecentItemVNode(recent_used_agent_item: Any?, content: GenPagesIndexHomeContentHomeContent, paymentMode: ComputedRef<Number>, onAgentClick: KFunction2<AgentListItem, Number, Unit>, onAgentLongPress: KFunction1<AgentListItem, Unit>, item: AgentListItem, index: Number, position: Number, cached: Any?): Any {
        // Only 'item-key' is listed as dynamic on this list-item.
        return _cE("list-item", _uM("key" to item.agentId, "item-key" to item.agentId, "type" to 3, "class" to "recent-item"), _uA(
            _cE("view", _uM("class" to "recent-item-inner"), _uA(
                _cV(recent_used_agent_item, _uM("icon" to item.icon, "name" to item.name, "description" to item.description, "modifiedTime" to item.modifiedTimeText, "showModifiedTime" to content.isLoggedIn(), "paymentRequired" to (item.paymentRequired && numberEquals(paymentMode.value, 1)), "subscribed" to item.subscribed, "onClick" to fun(){
                    // The handler gets 'index', the second renderList argument, not 'position'.
                    onAgentClick(item, index)
                }, "onLongpress" to fun(){
                    onAgentLongPress(item)
                }), null, 8, _uA(
                    "icon",
                    "name",
                    "description",
                    "modifiedTime",
                    "showModifiedTime",
                    "paymentRequired",
                    "subscribed",
                    "onClick",
                    "onLongpress"
                ))
            ))
        ), 8, _uA(
            "item-key"
        ))
    }
}
