/*
 * Builds a page that lists credit flow records under a row of type filter tabs, with
 * pull-to-refresh and cursor-based load-more. The setup function defines parsing helpers, reactive
 * state and a single fetch routine, then returns a render function that reads that state. Records
 * travel from apiGetCreditFlows through normalizeList into CreditRecordItem objects kept in
 * creditList. Page load, refresh, tab changes and reaching the list bottom all go through
 * fetchCreditRecords. A shared sequence counter lets only the newest request change the list and
 * clear the loading flags. Styles are nested maps keyed by class name, each scoped under the
 * container selector.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
open class GenSubpackagesPagesCreditRecordsCreditRecords : io.dcloud.uniapp.framework.Page {
  constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
  /**
   * label is an i18n key that is translated only at render time; value is the creditType sent to
   * the API, and the empty string means no filter.
   */
  open class CreditTabOption (
    label: String,
    value: String,
  ) {
    var label: String = ""
    var value: String = ""
    init {
      this.label = label
      this.value = value
    }
  }
  /**
   * Built from one raw record using helpers passed in from setup, so a missing or mistyped field
   * yields 0 or "" instead of throwing. For example, an amount that arrives as the string "12.5"
   * is not of type number, so it is stored as 0.
   */
  open class CreditRecordItem (
    parseNumber: (`value`: Any?) -> Number,
    readField: (`value`: Any?, `key`: String) -> Any?,
    parseStr: (`value`: Any?) -> String,
    raw: Any,
  ) {
    var id: Number = 0
    var userId: Number = 0
    var batchNo: String = ""
    var creditType: String = ""
    var creditTypeName: String = ""
    var operationType: Number = 0
    var operationTypeName: String = ""
    var amount: Number = 0
    var beforeAmount: Number = 0
    var afterAmount: Number = 0
    var bizNo: String = ""
    var created: String = ""
    var remark: String = ""
    init {
      // readField returns null for an absent key, which parseNumber turns into 0 and parseStr
      // turns into "", so every field always ends up with a value.
      id = parseNumber(readField(raw, "id"))
      userId = parseNumber(readField(raw, "userId"))
      batchNo = parseStr(readField(raw, "batchNo"))
      creditType = parseStr(readField(raw, "creditType"))
      creditTypeName = parseStr(readField(raw, "creditTypeName"))
      operationType = parseNumber(readField(raw, "operationType"))
      operationTypeName = parseStr(readField(raw, "operationTypeName"))
      amount = parseNumber(readField(raw, "amount"))
      beforeAmount = parseNumber(readField(raw, "beforeAmount"))
      afterAmount = parseNumber(readField(raw, "afterAmount"))
      bizNo = parseStr(readField(raw, "bizNo"))
      created = parseStr(readField(raw, "created"))
      remark = parseStr(readField(raw, "remark"))
    }
  }
  companion object {
    /**
     * Runs once per page instance. The refs and helpers defined here are captured by the render
     * function returned at the end, so their state lives across re-renders.
     */
    var setup: (__props: GenSubpackagesPagesCreditRecordsCreditRecords) -> Any? = fun(__props: GenSubpackagesPagesCreditRecordsCreditRecords): Any? {
      val __ins = getCurrentInstance()!!
      val __ctx = __ins.proxy as GenSubpackagesPagesCreditRecordsCreditRecords
      val _cache = __ins.renderCache
      val i18nT = useI18n().t
      // Every visible string goes through this helper with an empty parameter set, including the
      // tab labels, which are stored as keys.
      val t = fun(key: String): String {
          return i18nT(key, emptyI18nParams(), "")
      }
      // Only called with the created field and the pattern "YYYY-MM-DD HH:mm:ss".
      val formatTime = fun(value: Any?, pattern: String): String {
          return formatDate(value, pattern)
      }
      
      // Turns an amount into display text with at most two decimals and no trailing zeros. For
      // example, 3 gives "3.00" and then "3", while 1.2 gives "1.20" and then "1.2". Null, blank,
      // "null", "undefined", NaN or infinite input all give "0".
      val formatAmount = fun(value: Any?): String {
          if (value == null) return "0";
          // Trimming means a whitespace-only value becomes empty and so falls to "0" on the next
          // line.
          val str = ("" + value.toString(10)).trim();
          if (str == "" || str == "null" || str == "undefined") return "0";
          val num = UTSNumber.parseFloat(str);
          if (UTSNumber.isNaN(num) || !UTSNumber.isFinite(num)) return "0";
          // 保留两位小数，若小数位全为0则去掉小数点
          var fixed = num.toFixed(2);
          // Trailing zeros are stripped only when a decimal point is present, so an integer part
          // such as 100 is never cut down to 1.
          if (fixed.includes(".")) {
              while (fixed.endsWith("0")) {
                  fixed = fixed.substring(0, fixed.length - 1); // 1.20 -> 1.2
              }
              if (fixed.endsWith(".")) {
                  fixed = fixed.substring(0, fixed.length - 1); // 1. -> 1
              }
          }
          // formatNumber receives the trimmed string, not the number; for example, 1234.5 reaches
          // it as "1234.5".
          return formatNumber(fixed, -1);
      }
      
      // Tries to read the record as a UTSJSONObject first, then as a Map. Any failed cast or
      // lookup error gives null, so a record that is not an object becomes an item whose fields
      // all hold defaults.
      val readField = fun(obj: Any?, key: String): Any? {
          try {
              return (obj as UTSJSONObject).get(key);
          } catch (_: Throwable) {
              try {
                  return (obj as Map<String, Any?>)[key]
              } catch (_: Throwable) {
                  return null;
              };
          };
      }
      
      // Only values whose typeof is "number" pass through. Numeric strings, booleans and null all
      // become 0.
      val parseNumber = fun(value: Any?): Number {
          if (value != null && UTSAndroid.`typeof`(value) == "number") {
              return value as Number;
          }
          return 0;
      }
      
      // null becomes the empty string, and every other value is stringified; for example, 42
      // becomes "42".
      val parseStr = fun(value: Any?): String {
          if (value == null) {
              return ""
          }
          return "" + value.toString(10);
      }
      
      // Never returns null. Input that is not an array gives an empty list, and otherwise each
      // element becomes one CreditRecordItem in the same order, including elements that are not
      // objects.
      val normalizeList = fun(value: Any?): UTSArray<CreditRecordItem> {
          val list: UTSArray<CreditRecordItem> = _uA()
          if (!UTSArray.isArray(value)) {
              return list;
          }
          val source = value as UTSArray<Any>
          var i: Number = 0
          while (i < source.length) {
              list.push(CreditRecordItem(parseNumber, readField, parseStr, source[i]))
              i++
          }
          return list
      }
      
      // The order of this list is the tab order. The first entry's empty value matches the initial
      // currentFilterType, so the "all" tab starts out active.
      val creditTabList = _uA(
          CreditTabOption("Mobile.Common.all", ""),
          CreditTabOption("Mobile.CreditRecords.typeSubscription", "SUBSCRIPTION"),
          CreditTabOption("Mobile.CreditRecords.typePurchase", "PURCHASE"),
          CreditTabOption("Mobile.CreditRecords.typeActivity", "ACTIVITY"),
          CreditTabOption("Mobile.CreditRecords.typeManual", "MANUAL"),
          CreditTabOption("Mobile.CreditRecords.typeModelCall", "MODEL_CALL"),
          CreditTabOption("Mobile.CreditRecords.typeAgentCall", "AGENT_CALL"),
          CreditTabOption("Mobile.CreditRecords.typeToolCall", "TOOL_CALL"),
          CreditTabOption("Mobile.CreditRecords.typeManualDeduct", "MANUAL_DEDUCT")
      );
      
      val creditList = ref<UTSArray<CreditRecordItem>>(_uA())
      val loading = ref(false)
      val refresherTriggered = ref(false)
      val currentFilterType = ref("")
      // Holds the id of the last record in the most recent non-empty page; null means the next
      // request starts from the first page.
      val lastIdRef = ref<Number?>(null)
      // Cleared only when a page comes back empty, and reset to true by both refresh and a tab
      // change.
      val hasMore = ref(true)
      // A plain counter, not a ref. Each request takes the next value and later compares against
      // it to tell whether a newer request has replaced it.
      var fetchSeq = 0
      
      val goBack = fun() {
          jumpNavigateBack()
      }
      
      // 接口调用核心函数，支持首次加载、类型筛选后的重置以及上拉加载更多
      val fetchCreditRecords = fun(isInit: Boolean): UTSPromise<Unit> {
        // With isInit true, the result replaces the list and no cursor is sent; with false, the
        // page after lastIdRef is appended. Callers never await the returned promise.
        return wrapUTSPromise(suspend w@{
              // A load-more call made while another request is in flight is dropped, not queued.
              // An init call always starts, and any older request still in flight is ignored.
              if (loading.value && !isInit) return@w;
              // Incrementing before any await makes every earlier in-flight request stale, so its
              // response and its finally block change nothing.
              fetchSeq++
              val seq = fetchSeq
              
              // The render function reads this flag to show loading rows, and onLoadMore reads it
              // to skip overlapping calls.
              loading.value = true;
              try {
                  // 调用业务层封装好的分页查询接口函数
                  val params = Map<String, Any>();
                  // hasMore is cleared only by an empty page, so a short last page costs one extra
                  // call. With 65 records, the pages hold 30, 30 and 5, and a fourth empty page
                  // ends the paging.
                  params.set("pageSize", 30);
                  if (currentFilterType.value != "") {
                      params.set("creditType", currentFilterType.value);
                  }
                  // An init call never sends a cursor, even when one is stored, so refresh and tab
                  // changes always restart from the first page.
                  if (!isInit && lastIdRef.value != null) {
                      params.set("lastId", lastIdRef.value!!);
                  }
                  
                  val res = await(apiGetCreditFlows(toAnyRecord(params)));
                  // A stale response stops here. Its finally block still runs, but the seq check
                  // there leaves the flags to the newer request.
                  if (seq != fetchSeq) return@w;
                  
                  // Only a success code with non-null data changes anything. Any other response
                  // leaves the list, cursor and hasMore as they were, while the loading flags are
                  // still cleared.
                  if (res.get("code")
                  == SUCCESS_CODE && res.get("data") != null) {
                      val newList = normalizeList(res.get("data"))
                      
                      if (isInit) {
                          creditList.value = newList;
                          // This cursor reset is overwritten just below when the new page has
                          // records; after an empty first page it stays null.
                          lastIdRef.value = null;
                      } else {
                          // A new array is assigned instead of pushing into the current one, so
                          // the ref gets a fresh value with the old records first and then the new
                          // page.
                          val combined: UTSArray<CreditRecordItem> = _uA()
                          var i: Number = 0
                          while (i < creditList.value.length) {
                              combined.push(creditList.value[i]);
                              i++
                          }
                          var j: Number = 0
                          while (j < newList.length) {
                              combined.push(newList[j]);
                              j++
                          }
                          creditList.value = combined;
                      }
                      
                      // 记录分页最新指针ID，用于分页加载
                      if (newList.length > 0) {
                          // 取最新列表中最后一项的 ID 作为翻页指针
                          lastIdRef.value = newList[newList.length - 1].id;
                      }
                      
                      // 返回为空时说明数据已经全部加载完毕
                      hasMore.value = newList.length > 0;
                  }
              } catch (err: Throwable) {
                  // The error is only logged; the list and cursor stay as they were, and finally
                  // clears the flags.
                  console.error("加载积分明细异常:", err);
              } finally {
                  // Runs on success, failure and early errors alike; only the latest request resets
                  // the flags. Without it, loading would stay true and load-more would be dropped.
                  if (seq == fetchSeq) {
                      loading.value = false;
                      refresherTriggered.value = false;
                  }
              }
          });
      }
      
      // 触发下拉刷新回调
      val onRefresh = fun(){
          // Keeps the scroll-view's refresher shown until finally clears it. It also hides the
          // in-list "loading more" row while refreshing.
          refresherTriggered.value = true;
          hasMore.value = true;
          // The current list stays visible until the response replaces it; if the request fails,
          // it stays as it was.
          fetchCreditRecords(true);
      }
      
      // 触发上拉加载更多回调
      val onLoadMore = fun(){
          // This guard blocks calls once paging has ended or a request is pending.
          // fetchCreditRecords also drops non-init calls during loading, so both checks apply.
          if (!hasMore.value || loading.value) return;
          fetchCreditRecords(false);
      }
      
      // Tapping the tab that is already active does nothing. Clearing the list first makes the
      // render show the loading text while the request is pending, and then either the records or
      // the empty state.
      val selectFilterTab = fun(type: String){
          if (currentFilterType.value != type) {
              currentFilterType.value = type;
              lastIdRef.value = null;
              hasMore.value = true;
              creditList.value = _uA();
              fetchCreditRecords(true);
          }
      }
      
      // The first fetch runs on page load, with no filter and no cursor.
      onLoad(fun(_: OnLoadOptions){
          fetchCreditRecords(true);
      })
      // Runs again whenever a ref it reads changes. The page is laid out as a navigation bar, a
      // horizontal tab bar and a vertical scroll list.
      return fun(): Any? {
        val _component_svg_icon = resolveEasyComponent("svg-icon", GenComponentsSvgIconSvgIconClass)
        val _component_custom_nav_bar = resolveEasyComponent("custom-nav-bar", GenComponentsCustomNavBarCustomNavBarClass)
        val _component_empty_state = resolveEasyComponent("empty-state", GenComponentsEmptyStateEmptyStateClass)
        return _cE(
          "view",
          _uM("class" to "credit-records-container"),
          _uA(_cV(_component_custom_nav_bar, _uM("title" to t("Mobile.CreditRecords.pageTitle"), "has-safety-zone" to true), _uM("left" to withSlotCtx(fun(): UTSArray<Any> {
            // The left slot of the navigation bar holds a back icon that calls goBack.
            return _uA(_cE("view", _uM("class" to "header-icon-box", "onClick" to goBack), _uA(_cV(_component_svg_icon, _uM("name" to "icon-a-Chevronleft")))))
          }), "_" to 1), 8, _uA(
            "title"
          )), _cE("scroll-view", _uM("direction" to "horizontal", "class" to "filter-tabs-bar", "show-scrollbar" to false), _uA(_cE(Fragment, null, RenderHelpers.renderList(creditTabList, fun(item, index, __index, _cached): Any {
            // Tabs are keyed by filter value. Both the tab and its label get the active class when
            // their value equals currentFilterType.
            return _cE("view", _uM("key" to item.value, "class" to _nC(_uA(
              "filter-tab-item",
              _uM("active" to (unref(currentFilterType) == item.value))
            )), "onClick" to fun(){
              // Tapping a tab passes its filter value, not its label key.
              selectFilterTab(item.value)
            }), _uA(_cE("text", _uM("class" to _nC(_uA(
              "tab-label",
              _uM("active" to (unref(currentFilterType) == item.value))
            ))), _tD(t(item.label)), 3)), 10, _uA(
              "onClick"
            ))
          }), 64))), _cE("scroll-view", _uM("direction" to "vertical", "scroll-y" to true, "class" to "list-scroll-view", "refresher-enabled" to true, "refresher-triggered" to unref(refresherTriggered), "onRefresherrefresh" to onRefresh, "onScrolltolower" to onLoadMore), _uA(if (unref(creditList).length > 0) {
            // The scroll-view sends pull-down to onRefresh and reaching the bottom to onLoadMore;
            // refresher-triggered follows the refresherTriggered ref.
            _cE("view", _uM("key" to 0, "class" to "list-content"), _uA(
              _cE(Fragment, null, RenderHelpers.renderList(unref(creditList), fun(item, index, __index, _cached): Any {
                // Each card shows a title, the time and a badge on the left, and the signed amount
                // and the remaining balance on the right. operationType 1 gives increase styling
                // and "+", and any other value gives decrease styling and "-". The amount colour
                // classes are set only for 1 and 2, so other values get neither colour.
                return _cE("view", _uM("key" to item.id, "class" to "record-card"), _uA(
                  _cE("view", _uM("class" to "card-left"), _uA(
                    _cE("text", _uM("class" to "record-name"), _tD(if (item.remark != null && item.remark != "") {
                      // The title falls back to creditTypeName when remark is empty.
                      item.remark
                    } else {
                      item.creditTypeName
                    }), 1),
                    _cE("text", _uM("class" to "record-time"), _tD(formatTime(item.created, "YYYY-MM-DD HH:mm:ss")), 1),
                    _cE("view", _uM("class" to "badge-container"), _uA(
                      _cE("view", _uM("class" to _nC(_uA(
                        "record-badge",
                        if (numberEquals(item.operationType, 1)) {
                          "badge-increase"
                        } else {
                          "badge-decrease"
                        }
                      ))), _uA(
                        _cE("text", _uM("class" to _nC(_uA(
                          "badge-text",
                          if (numberEquals(item.operationType, 1)) {
                            "text-increase"
                          } else {
                            "text-decrease"
                          }
                        ))), _tD(if (numberEquals(item.operationType, 1)) {
                          // The badge text follows the same rule as its colour: increase only for
                          // operationType 1.
                          t("Mobile.CreditRecords.badgeIncrease")
                        } else {
                          t("Mobile.CreditRecords.badgeDecrease")
                        }), 3)
                      ), 2)
                    ))
                  )),
                  _cE("view", _uM("class" to "card-right"), _uA(
                    _cE("text", _uM("class" to _nC(_uA(
                      "record-amount",
                      _uM("amount-increase" to numberEquals(item.operationType, 1), "amount-decrease" to numberEquals(item.operationType, 2))
                    ))), _tD(if (numberEquals(item.operationType, 1)) {
                      "+"
                    } else {
                      "-"
                    }) + _tD(formatAmount(item.amount)), 3),
                    _cE("text", _uM("class" to "record-balance"), _tD(t("Mobile.CreditRecords.remaining") + " " + formatAmount(item.afterAmount)), 1)
                  ))
                ))
              }), 128),
              if (isTrue(unref(loading) && !unref(refresherTriggered))) {
                // Shown only while a request is pending and it is not a pull-refresh, so a refresh
                // shows just the refresher.
                _cE("view", _uM("key" to 0, "class" to "loading-state"), _uA(_cE("text", _uM("class" to "loading-text"), _tD(t("Mobile.Page.loadingMore")), 1)))
              } else {
                _cC("v-if", true)
              },
              if (isTrue(!unref(hasMore) && unref(creditList).length > 0)) {
                // The end marker needs both an ended list and at least one record; a filter with
                // no records shows the empty state instead.
                _cE("view", _uM("key" to 1, "class" to "no-more-state"), _uA(_cE("text", _uM("class" to "no-more-text"), _tD(t("Mobile.Common.noMoreData")), 1)))
              } else {
                _cC("v-if", true)
              }
            ))
          } else {
            // When the list is empty, the loading text (key 2) shows during a request, and the
            // empty-state component shows otherwise.
            if (isTrue(!unref(loading))) {
              _cE("view", _uM("key" to 1, "class" to "empty-wrapper"), _uA(_cV(_component_empty_state, _uM("text" to "Mobile.CreditRecords.empty"))))
            } else {
              _cE("view", _uM("key" to 2, "class" to "loading-state"), _uA(_cE("text", _uM("class" to "loading-text"), _tD(t("Mobile.Page.loadingMore")), 1)))
            }
          }), 40, _uA(
            "refresher-triggered"
          )))
        )
      }
    }
    ;
    /**
     * Built once, on first access, from styles0.
     */
    val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
        _nCS(_uA(styles0))
    }
    /**
     * The getter builds a new map on every call. Outer keys are class names; inner keys are the
     * ancestor selector that scopes each rule. For example, the filter-tab-item rule applies only
     * under ".credit-records-container .filter-tabs-bar ", and its ".active" entry matches the
     * active class set by the render function.
     */
    val styles0: Map<String, Map<String, Map<String, Any>>>
      get() {
          // The active tab and label colours, and the green and red increase and decrease rules,
          // pair with the classes the render function chooses from currentFilterType and
          // operationType.
          return _uM("credit-records-container" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to "100%", "display" to "flex", "flexDirection" to "column", "backgroundColor" to "#f8f9fa", "overflow" to "hidden")), "header-icon-box" to _uM(".credit-records-container " to _uM("display" to "flex", "alignItems" to "center", "justifyContent" to "center", "width" to "56rpx", "height" to "56rpx")), "iconfont" to _uM(".credit-records-container .header-icon-box " to _uM("fontSize" to "32rpx", "color" to "#333333")), "filter-tabs-bar" to _uM(".credit-records-container " to _uM("display" to "flex", "flexDirection" to "row", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "paddingTop" to "20rpx", "paddingRight" to "0rpx", "paddingBottom" to "20rpx", "paddingLeft" to "0rpx", "borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#e2e8f0", "width" to "100%")), "filter-tab-item" to _uM(".credit-records-container .filter-tabs-bar " to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "paddingTop" to "12rpx", "paddingRight" to "28rpx", "paddingBottom" to "12rpx", "paddingLeft" to "28rpx", "backgroundImage" to "none", "backgroundColor" to "#f1f5f9", "borderTopLeftRadius" to "100rpx", "borderTopRightRadius" to "100rpx", "borderBottomRightRadius" to "100rpx", "borderBottomLeftRadius" to "100rpx", "borderTopWidth" to "1rpx", "borderRightWidth" to "1rpx", "borderBottomWidth" to "1rpx", "borderLeftWidth" to "1rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "rgba(0,0,0,0)", "borderRightColor" to "rgba(0,0,0,0)", "borderBottomColor" to "rgba(0,0,0,0)", "borderLeftColor" to "rgba(0,0,0,0)", "marginLeft" to "16rpx", "marginLeft:first-child" to "24rpx", "marginRight:last-child" to "24rpx"), ".credit-records-container .filter-tabs-bar .active" to _uM("backgroundImage" to "none", "backgroundColor" to "rgba(81,71,255,0.08)", "borderTopColor" to "rgba(81,71,255,0.2)", "borderRightColor" to "rgba(81,71,255,0.2)", "borderBottomColor" to "rgba(81,71,255,0.2)", "borderLeftColor" to "rgba(81,71,255,0.2)")), "tab-label" to _uM(".credit-records-container .filter-tabs-bar .filter-tab-item " to _uM("fontSize" to "24rpx", "color" to "#64748b", "fontWeight" to 500), ".credit-records-container .filter-tabs-bar .filter-tab-item .active" to _uM("color" to "#5147ff", "fontWeight" to 600)), "list-scroll-view" to _uM(".credit-records-container " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 0, "minHeight" to 0)), "list-content" to _uM(".credit-records-container " to _uM("marginTop" to "24rpx", "marginRight" to "24rpx", "marginBottom" to "24rpx", "marginLeft" to "24rpx", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "display" to "flex", "flexDirection" to "column", "overflow" to "hidden", "borderTopWidth" to "1rpx", "borderRightWidth" to "1rpx", "borderBottomWidth" to "1rpx", "borderLeftWidth" to "1rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#e2e8f0", "borderRightColor" to "#e2e8f0", "borderBottomColor" to "#e2e8f0", "borderLeftColor" to "#e2e8f0", "boxShadow" to "0 4rpx 20rpx rgba(0, 0, 0, 0.015)")), "record-card" to _uM(".credit-records-container " to _uM("backgroundImage" to "none", "backgroundColor" to "#ffffff", "paddingTop" to "32rpx", "paddingRight" to "32rpx", "paddingBottom" to "32rpx", "paddingLeft" to "32rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "flex-start", "justifyContent" to "space-between", "borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#f1f5f9", "borderBottomWidth:last-child" to "medium", "borderBottomStyle:last-child" to "none", "borderBottomColor:last-child" to "#000000")), "card-left" to _uM(".credit-records-container .record-card " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "column", "marginRight" to "20rpx")), "record-name" to _uM(".credit-records-container .record-card .card-left " to _uM("fontSize" to "28rpx", "fontWeight" to 600, "color" to "#0f172a", "marginBottom" to "8rpx", "lineHeight" to 1.4)), "record-time" to _uM(".credit-records-container .record-card .card-left " to _uM("fontSize" to "22rpx", "color" to "#94a3b8", "marginBottom" to "12rpx")), "badge-container" to _uM(".credit-records-container .record-card .card-left " to _uM("display" to "flex", "flexDirection" to "row")), "record-badge" to _uM(".credit-records-container .record-card .card-left " to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "paddingTop" to "4rpx", "paddingRight" to "14rpx", "paddingBottom" to "4rpx", "paddingLeft" to "14rpx", "borderTopLeftRadius" to "8rpx", "borderTopRightRadius" to "8rpx", "borderBottomRightRadius" to "8rpx", "borderBottomLeftRadius" to "8rpx"), ".credit-records-container .record-card .card-left .badge-increase" to _uM("backgroundColor" to "rgba(16,185,129,0.08)"), ".credit-records-container .record-card .card-left .badge-decrease" to _uM("backgroundColor" to "rgba(239,68,68,0.08)")), "badge-text" to _uM(".credit-records-container .record-card .card-left .record-badge " to _uM("fontSize" to "20rpx", "fontWeight" to 500), ".credit-records-container .record-card .card-left .record-badge .text-increase" to _uM("color" to "#10b981"), ".credit-records-container .record-card .card-left .record-badge .text-decrease" to _uM("color" to "#ef4444")), "card-right" to _uM(".credit-records-container .record-card " to _uM("display" to "flex", "flexDirection" to "column", "alignItems" to "flex-end")), "record-amount" to _uM(".credit-records-container .record-card .card-right " to _uM("fontSize" to "34rpx", "fontWeight" to 700, "marginBottom" to "8rpx", "lineHeight" to 1.2), ".credit-records-container .record-card .card-right .amount-increase" to _uM("color" to "#10b981"), ".credit-records-container .record-card .card-right .amount-decrease" to _uM("color" to "#ef4444")), "record-balance" to _uM(".credit-records-container .record-card .card-right " to _uM("fontSize" to "22rpx", "color" to "#94a3b8")), "loading-state" to _uM(".credit-records-container " to _uM("display" to "flex", "alignItems" to "center", "justifyContent" to "center", "paddingTop" to "32rpx", "paddingRight" to 0, "paddingBottom" to "32rpx", "paddingLeft" to 0)), "no-more-state" to _uM(".credit-records-container " to _uM("display" to "flex", "alignItems" to "center", "justifyContent" to "center", "paddingTop" to "32rpx", "paddingRight" to 0, "paddingBottom" to "32rpx", "paddingLeft" to 0)), "loading-text" to _uM(".credit-records-container .loading-state " to _uM("fontSize" to "24rpx", "color" to "#94a3b8"), ".credit-records-container .no-more-state " to _uM("fontSize" to "24rpx", "color" to "#94a3b8")), "no-more-text" to _uM(".credit-records-container .loading-state " to _uM("fontSize" to "24rpx", "color" to "#94a3b8"), ".credit-records-container .no-more-state " to _uM("fontSize" to "24rpx", "color" to "#94a3b8")), "empty-wrapper" to _uM(".credit-records-container " to _uM("paddingTop" to "160rpx", "display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center")))
      }
    var inheritAttrs = true
    /**
     * The page declares no injections, emits, props or registered components; child components are
     * resolved inside the render function instead.
     */
    var inject: Map<String, Map<String, Any?>> = _uM()
    var emits: Map<String, Any?> = _uM()
    var props = _nP(_uM())
    var propsNeedCastKeys: UTSArray<String> = _uA()
    var components: Map<String, CreateVueComponent> = _uM()
  }
}
