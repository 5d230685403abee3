/*
 * Runs a page for picking the conversation members to mention, and sends the chosen display names
 * back to the previous page. onLoad reads the route options and starts loadMembers, which fills
 * members from the group-member API or from the current user plus the passed-in peer. The computed
 * groups filters members by the search query and buckets them under sorted index letters, and the
 * render closure draws those buckets along with a letter strip. In single mode a row tap emits
 * IM_AT_PICK_EVENT straight away. In multi mode taps toggle userIds in selected, and handleConfirm
 * emits the tokens of those members before navigating back.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.`$emit`
import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

open class GenPagesMessageAtSelect : Page {
	constructor(__ins: ComponentInternalInstance, __renderer: String?): super(__ins, __renderer) {
	}
	companion object {
		@Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
		var setup: (__props: GenPagesMessageAtSelect) -> Any? = fun(__props: GenPagesMessageAtSelect): Any? {
			val __temp = getCurrentInstance()!!
			val _ctx = __temp.proxy as GenPagesMessageAtSelect
			__temp.renderCache
			// ----------------- i18n -----------------
			// 调用包级 t(key, params, locale) 做翻译
			fun t(k: String): String {
				// The local function has one parameter, so this three-argument call resolves to
				// the package-level t, with empty params and an empty locale.
				return t(k, emptyI18nParams(), "")
			}
			// Wraps n under the key "count". For example, n = 3 becomes params {count: 3} for the
			// translation.
			fun tWithCount(k: String, n: Number): String {
				val params = Map<String, Any?>()
				params.set("count", n)
				return t(k, toI18nParams(params), "")
			}
			// 当前会话信息（来自 params）
			val convId = ref("")
			// Stays 1 when the convType option is missing or not numeric, because onLoad maps NaN
			// to 1.
			val convType = ref<Number>(1)
			// Only types 2 and 4 count as group-like. Every other value, including the default 1,
			// takes the private-chat path in loadMembers and hides the mention-all row.
			val isGroupLike = computed<Boolean>(fun(): Boolean {
						return numberEquals(convType.value, 2) || numberEquals(convType.value, 4)
					}
			)
			val peerName = ref("")
			val peerAvatar = ref("")
			// Replaced as a whole only by a successful loadMembers. handleAvaError changes its
			// elements in place.
			val members = ref<UTSArray<AtMember>>(UTSArray())
			// Also works as a re-entry guard, so a retry tap during a load does not start a second
			// request.
			val loading = ref(false)
			val loadFailed = ref(false)
			val query = ref("")
			// 多选模式开关
			val multi = ref(false)
			// Holds userIds, not tokens, in tap order. handleConfirm reorders the result to follow
			// members.
			val selected = ref<UTSArray<String>>(UTSArray())
			// 字母索引点击后滚动定位的目标锚点 id
			val scrollTarget = ref("")
			// Read once at setup and read again in onReady, once layout is available.
			val safeBottom = ref(getSafeAreaBottom())
			// Trimmed and lower-cased, and used only by groups. showFoot trims the query but does
			// not lower-case it.
			fun normQuery(): String {
				return query.value.trim().toLowerCase()
			}
			// 按 token 首字母分组（字母升序，# 殿后）
			val groups = computed<UTSArray<AtGroup>>(fun(): UTSArray<AtGroup> {
						// Example: if three matching members get the letters "B", "#" and "A" in
						// that order, keys becomes [B, #, A]. order is then sorted to [A, B], and
						// "#" is appended last, giving [A, B, #].
						val q = normQuery()
						val map = Map<String, UTSArray<AtMember>>()
						val keys = UTSArray<String>()
						val all = members.value
						for (i in 0 until all.length.toInt()) {
							val m = all[i]
							// Case-insensitive substring match on the token. With an empty query
							// every member passes, and with an empty members list the result is
							// empty.
							if (q.length > 0 && m.token.toLowerCase().indexOf(q) < 0) {
								continue
							}
							val letter = cnFirstLetter(m.token)
							// keys records each letter once, the first time it is seen, so the
							// later loops visit each bucket exactly once.
							var arr = map.get(letter)
							if (arr == null) {
								arr = UTSArray()
								map.set(letter, arr)
								keys.push(letter)
							}
							arr.push(m)
						}
						// 排序：A-Z 升序，# 殿后
						val order = UTSArray<String>()
						var hasHash = false
						for (i in 0 until keys.length.toInt()) {
							if (keys[i] == "#") {
								hasHash = true
							} else {
								order.push(keys[i])
							}
						}
						// Plain string comparison by character code, so uppercase letters sort
						// before lowercase ones.
						order.sort({ a: String, b: String -> if (a < b) {
								-1
							} else {
								if (a > b) {
									1
								} else {
									0
								}
							}})
						if (hasHash) {
							order.push("#")
						}
						val result = UTSArray<AtGroup>()
						for (i in 0 until order.length.toInt()) {
							// Every entry in order came from map, so the null branch is only a
							// guard.
							val arr = map.get(order[i])
							if (arr == null) {
								continue
							}
							// Sorts the bucket in place. The bucket is built fresh on each
							// recomputation, so members keeps its own order.
							arr.sort({ a: AtMember, b: AtMember -> if (a.token < b.token) {
									-1
								} else {
									if (a.token > b.token) {
										1
									} else {
										0
									}
								}})
							val group = AtGroup()
							group.letter = order[i]
							group.members = arr
							result.push(group)
						}
						return result
					}
			)
			// Follows the order of groups, so the index strip shows only letters that have at
			// least one visible member.
			val letters = computed<UTSArray<String>>(fun(): UTSArray<String> {
						val arr = UTSArray<String>()
						val all = groups.value
						for (i in 0 until all.length.toInt()) {
							arr.push(all[i].letter)
						}
						return arr
					}
			)
			// Used both as the row text and as the seed for its gradient. handleAllTap emits a
			// different string, one without the "@".
			val allLabel = "@所有人"
			val showFoot = computed<Boolean>(fun(): Boolean {
						// 群/讨论组且非多选时展示「@所有人」一行
						if (isGroupLike.value && !multi.value) {
							// The match is case-sensitive against the raw trimmed query. For
							// example, part of the label keeps the row, while any unrelated text
							// hides it.
							val q = query.value.trim()
							// 搜索时若不匹配「@所有人」则隐藏该行
							return q.length == 0 || allLabel.indexOf(q) >= 0
						}
						return false
					}
			)
			// Drives the ready styling of the confirm button in the footer.
			val selectedCount = computed<Number>(fun(): Number {
						return selected.value.length
					}
			)
			val selectedText = computed<String>(fun(): String {
						return tWithCount("Mobile.Message.mentionSelectedCount", selected.value.length)
					}
			)
			// 透传过来的 API 字段可能是 Number 或 String，统一转成 String
			fun readString(obj: UTSJSONObject, key: String): String {
				val v = obj[key]
				if (v != null) {
					return "" + v.toString(10)
				}
				return ""
			}
			// A null options object or a missing key gives "". The value is then percent-decoded,
			// for example "a%20b" becomes "a b". If decoding throws, the raw text is kept.
			fun readOption(o: Any?, key: String): String {
				if (o == null) {
					return ""
				}
				val v = (o as UTSJSONObject)[key] ?: return ""
				val raw = "" + v.toString(10)
				return try {
					decodeURIComponent(raw) ?: raw
				} catch (_e: Throwable) {
					raw
				}
			}
			// 索引锚点 id（# 单独映射为 "hash"）
			fun anchorIdOf(letter: String): String {
				return "id-" + (if (letter == "#") {
					"hash"
				} else {
					letter
				})
			}
			// 头像字母：取首字符大写，空名用 # 兜底
			fun avatarLetter(name: String): String {
				val trimmed = name.trim()
				if (trimmed.length == 0) {
					return "#"
				}
				return trimmed.charAt(0).toUpperCase()
			}
			// 头像渐变色（按名称字符码之和挑一组）
			val avatarGradientList = _uA("linear-gradient(to bottom right, #8f9bf0, #5a67d9)", "linear-gradient(to bottom right, #7fe0c8, #3fae94)", "linear-gradient(to bottom right, #f0c06a, #e0942e)", "linear-gradient(to bottom right, #7fb0f0, #4a7fd9)", "linear-gradient(to bottom right, #f0b06a, #e08a2e)")
			// Sums the character codes and takes the remainder modulo the list length, so the same
			// name always gets the same gradient. For example, "ab" gives 97 + 98 = 195, and 195 %
			// 5 = 0, so it gets the first entry. An empty name also gets the first entry.
			fun avatarGradient(name: String): String {
				var hash = 0
				for (i in 0 until name.length) {
					val code = name.charCodeAt(i)
					if (code == null) {
						continue
					}
					hash = hash + code.toInt()
				}
				return avatarGradientList[hash % avatarGradientList.length.toInt()]
			}
			// A linear search over selected. In multi mode the render calls it twice per row.
			fun isSelected(m: AtMember): Boolean {
				return selected.value.indexOf(m.userId) >= 0
			}
			// Sets a flag on the member object so the next render that reads it draws the letter
			// avatar instead of the image.
			fun handleAvaError(m: AtMember) {
				m.avatarFailed = true
			}
			/**
			 * 加载成员：
			 * - 群/讨论组会话：按 convId 调群成员接口，取 records 中的 userId / nickName（无则 name）/ avatar
			 * - 私聊会话：取当前用户信息作为一项，再用传入的对端 name / avatar 补一个对端成员项
			 */
			fun loadMembers(): UTSPromise<Unit> {
				return wrapUTSPromise(suspend w@{
						if (loading.value) {
							return@w
						}
						loading.value = true
						loadFailed.value = false
						try {
							val result = UTSArray<AtMember>()
							if (isGroupLike.value) {
								// A group-like conversation with no convId fails without making a
								// request.
								if (convId.value.length == 0) {
									loadFailed.value = true
									loading.value = false
									return@w
								}
								val res = apiImConvMembers(convId.value).await()
								if (apiResCode(res) != SUCCESS_CODE) {
									loadFailed.value = true
									loading.value = false
									return@w
								}
								val data = apiResData(res) as UTSJSONObject?
								if (data != null) {
									val rawRecords = data["records"]
									if (rawRecords != null) {
										// Assumes records is an array of JSON objects. A cast
										// failure lands in the catch below and is shown as a load
										// failure.
										val records = rawRecords as UTSArray<UTSJSONObject>
										for (i in 0 until records.length.toInt()) {
											val m = AtMember()
											m.userId = readString(records[i], "userId")
											m.token = readString(records[i], "nickName")
											if (m.token.length == 0) {
												m.token = readString(records[i], "name")
											}
											if (m.token.length == 0) {
												// The fallback name is the prefix plus the userId.
												// With an empty userId this is just the prefix, but
												// such a record is then dropped below.
												m.token = "用户" + m.userId
											}
											m.avatar = readString(records[i], "avatar")
											// Records without a userId are skipped, because the
											// userId is both the selection key and the row key.
											if (m.userId.length > 0) {
												result.push(m)
											}
										}
									}
								}
							} else {
								val res = apiUserInfo().await()
								// A failed user-info call is not treated as a load failure. The
								// list then holds only the peer, if a peer name was passed.
								if (apiResCode(res) == SUCCESS_CODE) {
									val data = apiResData(res) as UTSJSONObject?
									if (data != null) {
										val m = AtMember()
										m.userId = readString(data, "id")
										m.token = readString(data, "nickName")
										if (m.token.length == 0) {
											m.token = readString(data, "userName")
										}
										// Unlike the group branch, no fallback is made when userId
										// is empty. The token stays empty, and the check below
										// drops the entry.
										if (m.token.length == 0 && m.userId.length > 0) {
											m.token = "用户" + m.userId
										}
										m.avatar = readString(data, "avatar")
										if (m.token.length > 0) {
											result.push(m)
										}
									}
								}
								// 用调用方传入的对端 name / avatar 填一个对端成员项
								val peer = AtMember()
								// A fixed id, used as both the selection key and the render key
								// for the peer row.
								peer.userId = "peer"
								peer.token = peerName.value
								peer.avatar = peerAvatar.value
								if (peer.token.length > 0) {
									result.push(peer)
								}
							}
							members.value = result
							loading.value = false
						} catch (e: Throwable) {
							loading.value = false
							loadFailed.value = true
						}
					})
			}
			// Switches between single and multi mode. Leaving multi mode clears selected, and
			// entering it clears the query.
			fun toggleMulti() {
				if (multi.value) {
					// 退出多选：清空已选，避免确认时还残留旧结果
					selected.value.splice(0, selected.value.length)
					multi.value = false
				} else {
					// 进入多选：清空搜索词
					query.value = ""
					multi.value = true
				}
			}
			fun clearQuery() {
				query.value = ""
			}
			/**
			 * 点击字母索引：滚到对应分组。
			 * 先把 scrollTarget 清空再下一 tick 设成目标，保证连续点击同字母也能触发一次滚动。
			 */
			fun scrollToLetter(letter: String) {
				// The id must be built with anchorIdOf so that it matches the group view ids in
				// the render.
				val targetId = anchorIdOf(letter)
				scrollTarget.value = ""
				nextTick(fun() {
							scrollTarget.value = targetId
						})
			}
			// 通过事件回传所选 token 并返回上一页
			fun emitPick(tokens: UTSArray<String>) {
				val payload = UTSJSONObject()
				payload.set("tokens", tokens)
				`$emit`(IM_AT_PICK_EVENT, payload)
				navigateBack(NavigateBackOptions(delta = 1))
			}
			// 多选时切换选中，单选直接回传
			fun handleRowTap(m: AtMember) {
				if (multi.value) {
					val idx = selected.value.indexOf(m.userId)
					if (idx >= 0) {
						selected.value.splice(idx, 1)
					} else {
						selected.value.push(m.userId)
					}
					return
				}
				// Single mode sends one token wrapped in an array, so the payload has the same
				// shape as a multi-select confirm.
				emitPick(_uA(m.token))
			}
			fun handleAllTap() {
				// Sends the label text without the "@" shown in the row.
				emitPick(_uA("所有人"))
			}
			// 按成员列表顺序收集已选成员的 token 回传
			fun handleConfirm() {
				val count = selected.value.length
				if (numberEquals(count, 0)) {
					return
				}
				val selectedMembers = UTSArray<String>()
				val all = members.value
				for (i in 0 until all.length.toInt()) {
					val m = all[i]
					if (selected.value.indexOf(m.userId) >= 0) {
						selectedMembers.push(m.token)
					}
				}
				emitPick(selectedMembers)
			}
			// 关闭：直接返回上一页
			fun handleClose() {
				navigateBack(NavigateBackOptions(delta = 1))
			}
			// given holds the route options. For example, convType "2" parses to 2, a group. A
			// missing convType reads as "", which parses to NaN and falls back to 1. loadMembers
			// is started without awaiting, so onLoad returns before the members arrive.
			onLoad(fun(given: Any?) {
						convId.value = readOption(given, "convId")
						val cv = parseFloat(readOption(given, "convType"))
						convType.value = if (isNaN(cv)) {
							1
						} else {
							cv
						}
						peerName.value = readOption(given, "name")
						peerAvatar.value = readOption(given, "avatar")
						loadMembers()
					}
			)
			// Safe-area insets are read again here, once the page is ready.
			onReady(fun() {
						safeBottom.value = getSafeAreaBottom()
					}
			)
			// Re-runs when any ref or computed that it reads changes. Branches that are not shown
			// render as v-if placeholder comments.
			return fun(): Any? {
				val _component_safety_zone = resolveEasyComponent("safety-zone", GenComponentsSafetyZoneSafetyZoneClass)
				val _component_svg_icon = resolveEasyComponent("svg-icon", GenComponentsSvgIconSvgIconClass)
				return _cE("view", _uM("class" to "at-page"), _uA(
						_cV(_component_safety_zone),
						_cE("view", _uM("class" to "at-header"), _uA(
								_cE("view", _uM("class" to "at-header__btn", "hover-class" to "at-header__btn--active", "onClick" to ::handleClose), _uA(
										_cV(_component_svg_icon, _uM("name" to "icon-X", "size" to "36", "color" to "#141416"))
									)),
								_cE("text", _uM("class" to "at-header__title"), _tD(t("Mobile.Message.mentionSelectTitle")), 1),
								_cE("view", _uM("class" to "at-header__multi", "hover-class" to "at-header__multi--active", "onClick" to ::toggleMulti), _uA(
										_cE("text", _uM("class" to "at-header__multi-text"), _tD(if (multi.value) {
											t("Mobile.Common.cancel")
										} else {
											t("Mobile.Message.mentionMultiSelect")
										}), 1)
									))
							)),
						_cE("view", _uM("class" to "at-search"), _uA(
								_cE("view", _uM("class" to "at-search__box"), _uA(
										_cV(_component_svg_icon, _uM("name" to "icon-Search", "size" to "32", "color" to "#9999a3")),
										_cE("input", _uM("class" to "at-search__input", "modelValue" to query.value, "onInput" to (fun(e: UniInputEvent) {
													// Each keystroke updates query, which makes groups,
													// letters and showFoot recompute.
													query.value = e.detail.value
												}
), "placeholder" to t("Mobile.Message.mentionSearchPlaceholder"), "placeholder-style" to "color:#b0aebc"), null, 40, _uA(
											"modelValue",
											"onInput",
											"placeholder"
										)),
										if (query.value.length > 0) {
											_cE("view", _uM("key" to 0, "class" to "at-search__clear", "hover-class" to "at-search__clear--active", "onClick" to ::clearQuery), _uA(
													_cV(_component_svg_icon, _uM("name" to "icon-X", "size" to "24", "color" to "#9999a3"))
												))
										} else {
											_cC("v-if", true)
										}
									))
							)),
						_cE("view", _uM("class" to "at-body-wrap"), _uA(
								_cE("scroll-view", _uM("class" to "at-body", "direction" to "vertical", "show-scrollbar" to false, "scroll-into-view" to scrollTarget.value), _uA(
										if (isTrue(showFoot.value)) {
											_cE("view", _uM("key" to 0, "class" to "at-row", "hover-class" to "at-row--active", "onClick" to ::handleAllTap), _uA(
													_cE("view", _uM("class" to "at-ava at-ava--all", "style" to _nS(_uM("backgroundImage" to avatarGradient(allLabel)))), _uA(
															_cE("text", _uM("class" to "at-ava__letter"), "@")
														), 4),
													_cE("text", _uM("class" to "at-name text-ellipsis"), _tD(allLabel))
												))
										} else {
											_cC("v-if", true)
										},
										_cE(Fragment, null, RenderHelpers.renderList(groups.value, fun(group, __key, __index, _cached): Any {
												// The key is the letter, and the id comes from
												// anchorIdOf, which is what scroll-into-view looks
												// for.
												return _cE("view", _uM("key" to group.letter, "id" to anchorIdOf(group.letter)), _uA(
														_cE("view", _uM("class" to "at-group-head"), _uA(
																_cE("text", _uM("class" to "at-group-head__text"), _tD(group.letter), 1)
															)),
														_cE(Fragment, null, RenderHelpers.renderList(group.members, fun(m, __key, __index, _cached): Any {
																// Keyed by userId. This relies on member userIds
																// being distinct within a conversation.
																return _cE("view", _uM("key" to m.userId, "class" to "at-row", "hover-class" to "at-row--active", "onClick" to fun() {
																			handleRowTap(m)
																		}), _uA(
																		if (isTrue(multi.value)) {
																			_cE("view", _uM("key" to 0, "class" to _nC(_uA(
																						"at-check",
																						_uM("at-check--on" to isSelected(m))
																					))), _uA(
																					if (isTrue(isSelected(m))) {
																						_cV(_component_svg_icon, _uM("key" to 0, "name" to "icon-Check", "size" to "22", "color" to "#ffffff"))
																					} else {
																						_cC("v-if", true)
																					}
																				), 2)
																		} else {
																			_cC("v-if", true)
																		},
																		if (isTrue(m.avatar.length > 0 && !m.avatarFailed)) {
																			_cE("image", _uM("key" to 1, "class" to "at-ava", "src" to m.avatar, "mode" to "aspectFill", "onError" to fun() {
																					handleAvaError(m)
																				}), null, 40, _uA(
																				"src",
																				"onError"
																			))
																		} else {
																			_cE("view", _uM("key" to 2, "class" to "at-ava", "style" to _nS(_uM("backgroundImage" to avatarGradient(m.token)))), _uA(
																					_cE("text", _uM("class" to "at-ava__letter"), _tD(avatarLetter(m.token)), 1)
																				), 4)
																		},
																		_cE("text", _uM("class" to "at-name text-ellipsis"), _tD(m.token), 1)
																	), 8, _uA(
																		"onClick"
																	))
															}
), 128)
													), 8, _uA(
														"id"
													))
											}
), 128),
										if (isTrue(loading.value)) {
											_cE("view", _uM("key" to 1, "class" to "at-state"), _uA(
													_cE("text", _uM("class" to "at-state__text"), _tD(t("Mobile.Page.loadingMore")), 1)
												))
										} else {
											if (isTrue(loadFailed.value)) {
												_cE("view", _uM("key" to 2, "class" to "at-state", "onClick" to ::loadMembers), _uA(
														_cE("text", _uM("class" to "at-state__text"), _tD(t("Mobile.Message.loadFailed")), 1)
													))
											} else {
												if (isTrue(numberEquals(groups.value.length, 0) && !showFoot.value)) {
													_cE("view", _uM("key" to 3, "class" to "at-state"), _uA(
															_cE("text", _uM("class" to "at-state__text"), _tD(t("Mobile.Message.mentionEmpty")), 1)
														))
												} else {
													_cC("v-if", true)
												}
											}
										},
										_cE("view", _uM("class" to "at-body-pad"))
									), 8, _uA(
										"scroll-into-view"
									)),
								_cE("view", _uM("class" to "at-index"), _uA(
										_cE(Fragment, null, RenderHelpers.renderList(letters.value, fun(letter, __key, __index, _cached): Any {
												return _cE("view", _uM("key" to letter, "class" to "at-index__item", "hover-class" to "at-index__item--active", "onClick" to fun() {
															scrollToLetter(letter)
														}), _uA(
														_cE("text", _uM("class" to "at-index__text"), _tD(letter), 1)
													), 8, _uA(
														"onClick"
													))
											}
), 128)
									))
							)),
						if (isTrue(multi.value)) {
							// The bottom padding is 8 plus the safe-area inset, in px. For
							// example, an inset of 34 gives 42px.
							_cE("view", _uM("key" to 0, "class" to "at-foot", "style" to _nS(_uM("paddingBottom" to (8 + safeBottom.value) + "px"))), _uA(
									_cE("text", _uM("class" to "at-foot__count"), _tD(selectedText.value), 1),
									_cE("view", _uM("class" to "at-foot__space")),
									_cE("view", _uM("class" to _nC(_uA(
												"at-foot__confirm",
												_uM("at-foot__confirm--ready" to (selectedCount.value > 0))
											)), "hover-class" to "at-foot__confirm--active", "onClick" to ::handleConfirm), _uA(
											_cE("text", _uM("class" to _nC(_uA(
														"at-foot__confirm-text",
														_uM("at-foot__confirm-text--ready" to (selectedCount.value > 0))
													))), _tD(t("Mobile.Message.mentionConfirm")), 3)
										), 2)
								), 4)
						} else {
							_cC("v-if", true)
						}
					))
			}
		}
		
		/**
		 * Normalizes styles0 once, on first access.
		 */
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
			_nCS(_uA(styles0))
		}
		
		val styles0: Map<String, Map<String, Map<String, Any>>>
			get() {
				return _uM(
					"at-page" to _pS(_uM("display" to "flex", "flexDirection" to "column", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "#ffffff")),
					"at-header" to _pS(_uM("flexShrink" to 0, "height" to "108rpx", "paddingTop" to 0, "paddingRight" to "20rpx", "paddingBottom" to 0, "paddingLeft" to "20rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "borderBottomWidth" to "2rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#e5e6eb")),
					"at-header__btn" to _pS(_uM("width" to "72rpx", "height" to "72rpx", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "flexShrink" to 0)),
					"at-header__btn--active" to _pS(_uM("backgroundColor" to "rgba(81,71,255,0.06)")),
					"at-header__title" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0, "textAlign" to "center", "fontSize" to "33rpx", "lineHeight" to "46rpx", "fontWeight" to 600, "color" to "#1f2329")),
					"at-header__multi" to _pS(_uM("minWidth" to "72rpx", "height" to "72rpx", "paddingTop" to 0, "paddingRight" to "8rpx", "paddingBottom" to 0, "paddingLeft" to "8rpx", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "flexShrink" to 0)),
					"at-header__multi--active" to _pS(_uM("backgroundColor" to "rgba(81,71,255,0.06)")),
					"at-header__multi-text" to _pS(_uM("fontSize" to "29rpx", "lineHeight" to "40rpx", "fontWeight" to 500, "color" to "#1f2329")),
					"at-search" to _pS(_uM("flexShrink" to 0, "paddingTop" to "20rpx", "paddingRight" to "32rpx", "paddingBottom" to "20rpx", "paddingLeft" to "32rpx")),
					"at-search__box" to _pS(_uM("height" to "76rpx", "paddingTop" to 0, "paddingRight" to "24rpx", "paddingBottom" to 0, "paddingLeft" to "24rpx", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "backgroundColor" to "#f2f3f5", "display" to "flex", "flexDirection" to "row", "alignItems" to "center")),
					"at-search__input" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0, "marginLeft" to "16rpx", "fontSize" to "29rpx", "lineHeight" to "40rpx", "color" to "#17171a")),
					"at-search__clear" to _pS(_uM("width" to "48rpx", "height" to "48rpx", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "backgroundColor" to "#e0e1e8", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "flexShrink" to 0)),
					"at-search__clear--active" to _pS(_uM("backgroundColor" to "#d3d4dc")),
					"at-body-wrap" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minHeight" to 0, "position" to "relative")),
					"at-body" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minHeight" to 0)),
					"at-body-pad" to _pS(_uM("height" to "48rpx")),
					"at-group-head" to _pS(_uM("paddingTop" to "20rpx", "paddingRight" to "32rpx", "paddingBottom" to "8rpx", "paddingLeft" to "32rpx", "backgroundColor" to "#ffffff")),
					"at-group-head__text" to _pS(_uM("fontSize" to "24rpx", "lineHeight" to "34rpx", "fontWeight" to 600, "color" to "#9a98a5")),
					"at-row" to _pS(_uM("paddingTop" to "14rpx", "paddingRight" to "32rpx", "paddingBottom" to "14rpx", "paddingLeft" to "32rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center")),
					"at-row--active" to _pS(_uM("backgroundColor" to "#f5f6fa")),
					"at-check" to _pS(_uM("width" to "40rpx", "height" to "40rpx", "marginRight" to "24rpx", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#d3d4dc", "borderRightColor" to "#d3d4dc", "borderBottomColor" to "#d3d4dc", "borderLeftColor" to "#d3d4dc", "backgroundColor" to "#ffffff", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "flexShrink" to 0)),
					"at-check--on" to _pS(_uM("borderTopColor" to "#337eff", "borderRightColor" to "#337eff", "borderBottomColor" to "#337eff", "borderLeftColor" to "#337eff", "backgroundColor" to "#337eff")),
					"at-ava" to _pS(_uM("width" to "88rpx", "height" to "88rpx", "borderTopLeftRadius" to "44rpx", "borderTopRightRadius" to "44rpx", "borderBottomRightRadius" to "44rpx", "borderBottomLeftRadius" to "44rpx", "flexShrink" to 0, "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")),
					"at-ava--all" to _pS(_uM("width" to "88rpx", "height" to "88rpx")),
					"at-ava__letter" to _pS(_uM("fontSize" to "36rpx", "lineHeight" to "44rpx", "fontWeight" to 600, "color" to "#ffffff")),
					"at-name" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0, "marginLeft" to "24rpx", "fontSize" to "30rpx", "lineHeight" to "42rpx", "color" to "#22212a")),
					"at-state" to _pS(_uM("paddingTop" to "160rpx", "paddingRight" to "48rpx", "paddingBottom" to "160rpx", "paddingLeft" to "48rpx", "display" to "flex", "flexDirection" to "column", "alignItems" to "center")),
					"at-state__text" to _pS(_uM("fontSize" to "28rpx", "lineHeight" to "40rpx", "color" to "#9a98a5")),
					"at-index" to _pS(_uM("position" to "absolute", "right" to "8rpx", "top" to 0, "bottom" to 0, "display" to "flex", "flexDirection" to "column", "justifyContent" to "center")),
					"at-index__item" to _pS(_uM("width" to "44rpx", "height" to "36rpx", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")),
					"at-index__item--active" to _pS(_uM("backgroundColor" to "#eef0f4")),
					"at-index__text" to _pS(_uM("fontSize" to "22rpx", "lineHeight" to "30rpx", "fontWeight" to 600, "color" to "#7c7a88")),
					"at-foot" to _pS(_uM("flexShrink" to 0, "paddingTop" to "16rpx", "paddingRight" to "32rpx", "paddingBottom" to "8rpx", "paddingLeft" to "32rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "backgroundColor" to "#ffffff", "borderTopWidth" to "2rpx", "borderTopStyle" to "solid", "borderTopColor" to "#e5e6eb")),
					"at-foot__count" to _pS(_uM("fontSize" to "28rpx", "lineHeight" to "40rpx", "fontWeight" to 500, "color" to "#337eff")),
					"at-foot__space" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")),
					"at-foot__confirm" to _pS(_uM("minWidth" to "120rpx", "height" to "64rpx", "paddingTop" to 0, "paddingRight" to "28rpx", "paddingBottom" to 0, "paddingLeft" to "28rpx", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx", "backgroundColor" to "#e6e5ee", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "flexShrink" to 0)),
					"at-foot__confirm--ready" to _pS(_uM("backgroundColor" to "#337eff")),
					"at-foot__confirm--active" to _pS(_uM("opacity" to 0.85)),
					"at-foot__confirm-text" to _pS(_uM("fontSize" to "27rpx", "lineHeight" to "38rpx", "fontWeight" to 600, "color" to "#9a98a5")),
					"at-foot__confirm-text--ready" to _pS(_uM("color" to "#ffffff"))
				)
			}
		
		var inheritAttrs = true
		
		var inject: Map<String, Map<String, Any?>> = _uM()
		
		var emits: Map<String, Any?> = _uM()
		
		var props = _nP(_uM())
		
		var propsNeedCastKeys: UTSArray<String> = UTSArray()
		
		var components: Map<String, CreateVueComponent> = _uM()
	}
	/**
	 * userId identifies a member for selection and row keys. token is both the shown name and the
	 * emitted mention text. avatarFailed switches the row to the letter avatar.
	 */
	open class AtMember {
		var userId: String = ""
		var token: String = ""
		var avatar: String = ""
		var avatarFailed: Boolean = false
	}
	/**
	 * One index bucket, holding a letter and its members sorted by token.
	 */
	open class AtGroup {
		var letter: String = ""
		var members: UTSArray<AtMember> = UTSArray()
	}
}
