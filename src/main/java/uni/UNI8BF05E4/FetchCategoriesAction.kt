/*
 * Loads the published category list and turns the children of one "PageApp" entry into category
 * items, with an "all" entry put first. The result always goes into officialCategories, and it
 * also becomes the visible categories unless listScope is "team". The previously active category
 * is then looked up by key to restore the swiper index and scroll target, or reset to "all" if it
 * is gone. Every piece of state is a Ref handed in by the constructor, so these writes reach the
 * owner of the refs. Error codes other than USER_NO_LOGIN and REDIRECT_LOGIN show an error toast.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.toString_number_nullable
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

internal class FetchCategoriesAction : suspend () -> Unit {
	private var officialCategories: Ref<UTSArray<GenComponentsPublishedAppSquarePublishedAppSquare.PublishedCategoryItem>>;
	private var listScope: Ref<String>;
	private var categories: Ref<UTSArray<GenComponentsPublishedAppSquarePublishedAppSquare.PublishedCategoryItem>>;
	private var officialSwiperIndex: Ref<Number>;
	private var scrollIntoView: Ref<String>;
	private var activeCategory: Ref<String>;
	private var t: (key: String) -> String;
	override suspend fun `invoke`(): Unit {
		// The awaited response is cast straight to UTSJSONObject, and its code picks one of three
		// outcomes: build categories, show a toast, or do nothing.
		var response: UTSJSONObject = await(apiPublishedCategoryList()) as UTSJSONObject;
		if (apiResCode(response) == SUCCESS_CODE) {
			// A null data payload becomes an empty list, so the result is then just the single
			// "all" entry.
			var list = (apiResData(response) as UTSArray<UTSJSONObject>?) ?: UTSArray();
			var cats: UTSArray<GenComponentsPublishedAppSquarePublishedAppSquare.PublishedCategoryItem> = UTSArray();
			// Only the children of the first "PageApp" entry become categories
			var i: Number = 0;
			while (i < list.length) {
				var l = list[i];
				// The type is turned into a string before the comparison, so only an exact
				// "PageApp" match stops the skipping.
				if (("" + toString_number_nullable(l["type"], 10)) != "PageApp") {
					i++;
					continue;
				}
				// A "PageApp" entry without children adds no categories but still ends the scan at
				// the break below.
				var children: UTSArray<UTSJSONObject> = if (l["children"] != null) l["children"] as UTSArray<UTSJSONObject> else UTSArray();
				var j: Number = 0;
				while (j < children.length) {
					var c = children[j];
					// Each child becomes an inactive item, with its key and label forced to
					// strings.
					cats.push(
						GenComponentsPublishedAppSquarePublishedAppSquare.PublishedCategoryItem(
							key = "" + toString_number_nullable(c["key"], 10),
							label = "" + toString_number_nullable(c["label"], 10),
							active = false
						)
					);
					j++;
				}
				break;
			}
			// For example, children A and B give [all (active), A, B] of length 3. The "all" label
			// is stored as a translation key and is not passed through t here.
			var all = _uA(
				GenComponentsPublishedAppSquarePublishedAppSquare.PublishedCategoryItem(
					key = CONST_ALL,
					label = "Mobile.Common.all",
					active = true
				)
			).concat(cats);
			// This is written even in team scope, so officialCategories holds the latest list
			// whichever scope is shown.
			officialCategories.value = all;
			if (listScope.value != "team") {
				categories.value = all;
			}
			// Outside team scope, categories was just set to a list holding at least "all", so the
			// length test always passes there.
			if (categories.value.length > 0 && listScope.value != "team") {
				var remIdx: Number = -1;
				var idx: Number = 0;
				// This is a linear search by key, and the first match wins. For example, with
				// activeCategory "B" in [all, A, B], remIdx becomes 2, the swiper index becomes 2
				// and the view scrolls to "B".
				while (idx < categories.value.length) {
					if (categories.value[idx].key == activeCategory.value) {
						remIdx = idx;
						break;
					}
					idx++;
				}
				if (remIdx >= 0) {
					officialSwiperIndex.value = remIdx;
					scrollIntoView.value = activeCategory.value;
				} else {
					// The remembered category is gone, fall back to "all"
					activeCategory.value = CONST_ALL;
					// Index 0 matches the position of "all", which is always first in the list.
					officialSwiperIndex.value = 0;
					scrollIntoView.value = CONST_ALL;
				}
			}
		} else if (apiResCode(response) != USER_NO_LOGIN && apiResCode(response) != REDIRECT_LOGIN) {
			// The toast title comes from t.
			showToast(ShowToastOptions(title = t("Mobile.AgentList.fetchCategoryFailed"), icon = "error"));
		}
	}
	/**
	 * Every argument is stored by reference, so the caller and this action read and write the same
	 * Ref objects.
	 */
	constructor(officialCategories: Ref<UTSArray<GenComponentsPublishedAppSquarePublishedAppSquare.PublishedCategoryItem>>, listScope: Ref<String>, categories: Ref<UTSArray<GenComponentsPublishedAppSquarePublishedAppSquare.PublishedCategoryItem>>, officialSwiperIndex: Ref<Number>, scrollIntoView: Ref<String>, activeCategory: Ref<String>, t: (key: String) -> String) {
		this.officialCategories = officialCategories;
		this.listScope = listScope;
		this.categories = categories;
		this.officialSwiperIndex = officialSwiperIndex;
		this.scrollIntoView = scrollIntoView;
		this.activeCategory = activeCategory;
		this.t = t;
	}
}
