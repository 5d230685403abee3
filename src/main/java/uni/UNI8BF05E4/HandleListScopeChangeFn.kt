/*
 * Lets a scope change be called as a plain function of the next scope string. It forwards that
 * string, together with every captured ref, holder and callback, to gen_handleListScopeChange_fn
 * and returns that function's promise unchanged. No logic lives here. The shared state is the
 * reactive Refs, the two JVM ref holders and the function references, which the static function
 * reads and writes on each call.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class HandleListScopeChangeFn : (String) -> UTSPromise<Unit> {
	private var listScope: Ref<String>;
	private var rememberCurrentCategory: KFunction<Unit>;
	private var ensureSpaceCategories: KFunction<UTSPromise<Unit>>;
	private var officialCategories: Ref<UTSArray<GenComponentsPublishedAppSquarePublishedAppSquare.PublishedCategoryItem>>;
	private var fetchCategories: () -> UTSPromise<Unit>;
	private var teamSwiperMounted: Ref<Boolean>;
	private var spaceCategories: Ref<UTSArray<GenComponentsPublishedAppSquarePublishedAppSquare.PublishedCategoryItem>>;
	private var categories: Ref<UTSArray<GenComponentsPublishedAppSquarePublishedAppSquare.PublishedCategoryItem>>;
	private var restoreRememberedCategory: KFunction<Unit>;
	/**
	 * This is a mutable JVM boolean box, so a value written through it inside the static function
	 * stays visible to every other holder of the same box across calls.
	 */
	private var strayHandled: kotlin.jvm.internal.Ref.BooleanRef;
	/**
	 * This is a mutable box around a Number, shared the same way as strayHandled, so an update
	 * made during one scope change persists for the next.
	 */
	private var scopeChangedAt: kotlin.jvm.internal.Ref.ObjectRef<Number>;
	private var activeCategory: Ref<String>;
	/**
	 * This is a function reference typed only by its String result, so the static function is what
	 * determines how it is invoked.
	 */
	private var listCacheKey: KFunction<String>;
	private var bumpListEpoch: KFunction<Unit>;
	private var pageMap: Ref<Map<String, Number>>;
	private var hasMoreMap: Ref<Map<String, Boolean>>;
	/**
	 * This callback takes a string, a number, a string and a boolean, in that order, and returns a
	 * promise.
	 */
	private var fetchAgentList: (String, Number, String, Boolean) -> UTSPromise<Unit>;
	private var searchKeyword: Ref<String>;
	/**
	 * The arguments are positional, so their order here must match the static function's parameter
	 * list exactly; next is passed last. No work happens until the returned promise is run by the
	 * static function.
	 */
	override fun `invoke`(next: String): UTSPromise<Unit> {
		return GenComponentsPublishedAppSquarePublishedAppSquare.gen_handleListScopeChange_fn(listScope, rememberCurrentCategory, ensureSpaceCategories, officialCategories, fetchCategories, teamSwiperMounted, spaceCategories, categories, restoreRememberedCategory, strayHandled, scopeChangedAt, activeCategory, listCacheKey, bumpListEpoch, pageMap, hasMoreMap, fetchAgentList, searchKeyword, next);
	}
	/**
	 * Each argument is kept by reference rather than copied into new state, so changes to these
	 * refs by the component or the static function are seen by both.
	 */
	constructor(listScope: Ref<String>, rememberCurrentCategory: KFunction<Unit>, ensureSpaceCategories: KFunction<UTSPromise<Unit>>, officialCategories: Ref<UTSArray<GenComponentsPublishedAppSquarePublishedAppSquare.PublishedCategoryItem>>, fetchCategories: () -> UTSPromise<Unit>, teamSwiperMounted: Ref<Boolean>, spaceCategories: Ref<UTSArray<GenComponentsPublishedAppSquarePublishedAppSquare.PublishedCategoryItem>>, categories: Ref<UTSArray<GenComponentsPublishedAppSquarePublishedAppSquare.PublishedCategoryItem>>, restoreRememberedCategory: KFunction<Unit>, strayHandled: kotlin.jvm.internal.Ref.BooleanRef, scopeChangedAt: kotlin.jvm.internal.Ref.ObjectRef<Number>, activeCategory: Ref<String>, listCacheKey: KFunction<String>, bumpListEpoch: KFunction<Unit>, pageMap: Ref<Map<String, Number>>, hasMoreMap: Ref<Map<String, Boolean>>, fetchAgentList: (String, Number, String, Boolean) -> UTSPromise<Unit>, searchKeyword: Ref<String>) {
		this.listScope = listScope;
		this.rememberCurrentCategory = rememberCurrentCategory;
		this.ensureSpaceCategories = ensureSpaceCategories;
		this.officialCategories = officialCategories;
		this.fetchCategories = fetchCategories;
		this.teamSwiperMounted = teamSwiperMounted;
		this.spaceCategories = spaceCategories;
		this.categories = categories;
		this.restoreRememberedCategory = restoreRememberedCategory;
		this.strayHandled = strayHandled;
		this.scopeChangedAt = scopeChangedAt;
		this.activeCategory = activeCategory;
		this.listCacheKey = listCacheKey;
		this.bumpListEpoch = bumpListEpoch;
		this.pageMap = pageMap;
		this.hasMoreMap = hasMoreMap;
		this.fetchAgentList = fetchAgentList;
		this.searchKeyword = searchKeyword;
	}
}
