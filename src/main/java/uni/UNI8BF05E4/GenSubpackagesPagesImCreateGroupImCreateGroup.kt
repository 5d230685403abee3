/*
 * Builds the create-group page: a group-name field, a user/agent tab pair, a tag box that holds
 * the chosen members with a keyword input, and a scrolling list. The list shows either the default
 * contact list or keyword search results. On load, loadDefaultMembers fills defaultUsers and
 * defaultAgents from the contacts API. Typing in the tag box drives a 400 ms debounced
 * doSearchNow, and its replies are dropped unless searchSeq and the active tab still match. Both
 * lists feed toggleMember, which keeps selectedMembers unique by userId, and handleConfirm sends
 * the trimmed name and the selected ids to apiImCreateGroup, then redirects to the new chat.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.getWindowInfo as uni_getWindowInfo
import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.redirectTo as uni_redirectTo
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.getCurrentPages
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page whose behaviour lives entirely in the companion's setup function and styles; the
 * constructor only forwards the instance and renderer to Page.
 */
open class GenSubpackagesPagesImCreateGroupImCreateGroup : Page {
  constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
  /**
   * Row model shared by the default lists, search results and the selection; the readers below
   * fill it, and the render code and avatar resolution change avatarUrl and avatarFailed in place.
   */
  open class CgMember {
    // Set by the image error handler; while true, the row draws the letter-and-gradient fallback
    // instead of the image.
    open var avatarFailed: Boolean = false
    // Splits selected members between the two tab counts; it is set by readAgentRow and for
    // contacts whose subjectType is not 1.
    open var isAgent: Boolean = false
    // Identity used for selection, list keys and the ids sent on create; the readers reject rows
    // where it comes back empty.
    open var userId: String = ""
    open var displayName: String = ""
    // Avatar value as read from the server; it is kept so resolveRowAvatars can try again when
    // avatarUrl starts out empty.
    open var avatarRaw: String = ""
    open var avatarUrl: String = ""
    // Only readAgentRow fills this; the list shows a second line only when it is non-empty.
    open var description: String = ""
  }
  companion object {
    /**
     * Runs once per page instance: it creates the reactive state, helpers, watcher and lifecycle
     * hooks, then returns the render closure, which reads them on every update.
     */
    var setup: (GenSubpackagesPagesImCreateGroupImCreateGroup) -> Any? = fun(__props: GenSubpackagesPagesImCreateGroupImCreateGroup): Any? {
      // The non-null assertion throws if setup is ever invoked outside an active component
      // instance.
      val __ins = getCurrentInstance()!!
      val _ctx = __ins.proxy as GenSubpackagesPagesImCreateGroupImCreateGroup
      val _cache = __ins.renderCache
      // Forwards a translation key with empty params and an empty third argument, so every label
      // in the render goes through one call shape.
      val t = fun(key: String): String {
        return uni.UNI8BF05E4.t(key, emptyI18nParams(), "")
      }
      // Five fallback avatar backgrounds; avatarGradient picks one by a character-code sum modulo
      // the array length.
      val GRADIENTS = _uA<String>("linear-gradient(to bottom right, #8f9bf0, #5a67d9)", "linear-gradient(to bottom right, #7fe0c8, #3fae94)", "linear-gradient(to bottom right, #f0c06a, #e0942e)", "linear-gradient(to bottom right, #7fb0f0, #4a7fd9)", "linear-gradient(to bottom right, #f0b06a, #e08a2e)")
      val groupName = ref("")
      // Either "user" or "agent"; it chooses which default pool, which search API, which reader
      // and which placeholder texts are used.
      val activeTab = ref("user")
      val memberKeyword = ref("")
      // Rows from the latest accepted search; it is replaced whole, never appended to.
      val searchMembers = ref<UTSArray<CgMember>>(UTSArray())
      // One of "idle", "loading", "failed", "unavailable" or "done"; "idle" means the list shows
      // the defaults instead of search results.
      val searchState = ref("idle")
      // True only after a successful user-tab search whose reply flagged degraded; it shows a
      // notice under the results.
      val searchDegraded = ref(false)
      val defaultUsers = ref<UTSArray<CgMember>>(UTSArray())
      val defaultAgents = ref<UTSArray<CgMember>>(UTSArray())
      // "loading", "failed" or "ready"; the render reads it only while searchState is "idle".
      val defaultState = ref("loading")
      // Plain variable rather than ref, since nothing renders it; it stops a second
      // loadDefaultMembers call, such as a retry tap, from overlapping one in flight.
      var defaultLoading = false
      // Selection in tap order; each userId appears at most once, because toggleMember removes a
      // match before it would add.
      val selectedMembers = ref<UTSArray<CgMember>>(UTSArray())
      // Becomes true on the first tag-box tap or focus, and nothing here sets it back, so the
      // intro hint shows only until then.
      val focusTag = ref(false)
      // Bound to the input's focus prop; focusTagInput sets it false and then true to ask for
      // focus again.
      val tagInputFocus = ref(false)
      // Mirrors the input's real focus and blur events, so focusTagInput can skip the toggle when
      // the input already has focus.
      val tagFocused = ref(false)
      val submitting = ref(false)
      // Pending debounce timer for the keyword search, -1 when none
      var searchTimer: Number = -1
      // Bumped on every search so that stale responses are dropped
      var searchSeq: Number = 0
      // Bottom padding for the footer: 24 units scaled from a 750-wide design, plus the bottom
      // safe-area inset. With windowWidth 375 and an inset of 34, scale is 0.5, round(12) is 12,
      // and the result is "padding-bottom: 46px;". A non-positive scale falls back to 24, and any
      // thrown error yields an empty style.
      val paddingStyle = computed<String>(fun(): String {
        try {
          val info = uni_getWindowInfo()
          val scale = info.windowWidth / 750
          return "padding-bottom: " + ((if (scale > 0) Math.round(24 * scale) else 24) + info.safeAreaInsets.bottom).toString(10) + "px;"
        }
        catch (e: Throwable) {
          return ""
        }
      }
      )
      // Returns the field as a string by concatenating it onto an empty string; a missing or null
      // key yields "".
      fun readString(`data`: UTSJSONObject, key: String): String {
        val value = data[key]
        if (value != null) {
          return "" + value.toString_number_nullable(10)
        }
        return ""
      }
      // True only when the field's string form is exactly "true", so a missing key or any other
      // value counts as false.
      fun readBool(`data`: UTSJSONObject, key: String): Boolean {
        val value = data[key]
        if (value == null) {
          return false
        }
        return ("" + value.toString_number_nullable(10)) == "true"
      }
      // Parses the field's string form with parseFloat; a missing key or a NaN result returns
      // fallback. For example, "2" gives 2, while "abc" gives the fallback.
      fun readNumber(`data`: UTSJSONObject, key: String, fallback: Number): Number {
        val value = data[key]
        if (value != null) {
          val n = parseFloat("" + value.toString_number_nullable(10))
          if (!isNaN(n)) {
            return n
          }
        }
        return fallback
      }
      // Starts an async resolve only for members that have a raw avatar but an empty avatarUrl, so
      // rows whose URL the reader already filled are left alone. Each callback writes straight
      // into its own member object and does not wait on the others.
      fun resolveRowAvatars(members: UTSArray<CgMember>) {
        run {
          var i: Number = 0
          while (i < members.length) {
            val m = members[i]
            val raw = m.avatarRaw
            if (raw.length != 0 && m.avatarUrl.length <= 0) {
              resolveImAvatarDisplay(raw, 72).then(fun(resolved: String) {
                // Ignores results equal to the raw value or to the current URL; a new URL also
                // clears avatarFailed, so the image is tried again.
                if (resolved != raw && resolved != m.avatarUrl) {
                  m.avatarUrl = resolved
                  m.avatarFailed = false
                }
              }
              )
            }
            i++
          }
        }
      }
      // Reader for contact search rows: the display name is nickName, or userName when nickName is
      // empty; rows without a userId return null.
      fun readSearchMember(row: UTSJSONObject): CgMember? {
        val m = CgMember()
        m.userId = readString(row, "userId")
        if (m.userId.length == 0) {
          return null
        }
        val nickName = readString(row, "nickName")
        m.displayName = if (nickName.length <= 0) readString(row, "userName") else nickName
        m.avatarRaw = readString(row, "avatar")
        m.avatarUrl = imAvatarDisplayUrl(m.avatarRaw, 72)
        return m
      }
      // Reader for agent search rows: it takes name and description and marks the row as an agent.
      fun readAgentRow(row: UTSJSONObject): CgMember? {
        val m = CgMember()
        m.userId = readString(row, "userId")
        if (m.userId.length == 0) {
          return null
        }
        m.displayName = readString(row, "name")
        m.description = readString(row, "description")
        m.avatarRaw = readString(row, "avatar")
        m.avatarUrl = imAvatarDisplayUrl(m.avatarRaw, 72)
        m.isAgent = true
        return m
      }
      // Reader for default contact rows: it prefers displayName and falls back to nickName; unlike
      // readSearchMember, it never looks at userName.
      fun readContactRow(row: UTSJSONObject): CgMember? {
        val m = CgMember()
        m.userId = readString(row, "userId")
        if (m.userId.length == 0) {
          return null
        }
        val displayName = readString(row, "displayName")
        val nickName = readString(row, "nickName")
        m.displayName = if (displayName.length <= 0) nickName else displayName
        m.avatarRaw = readString(row, "avatar")
        m.avatarUrl = imAvatarDisplayUrl(m.avatarRaw, 72)
        return m
      }
      // Fetches contacts and splits them into users and agents. It sets defaultState to "failed"
      // on a non-success code or a thrown error, and to "ready" after both lists are stored. The
      // finally block clears defaultLoading on every exit path, the early return included, so the
      // retry tap on the failed state can run again.
      fun loadDefaultMembers(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
          if (defaultLoading) {
            return@w
          }
          defaultLoading = true
          defaultState.value = "loading"
          try {
            val resp = await(apiImContacts())
            // A non-success code returns before the lists are touched, so any earlier contents
            // stay in defaultUsers and defaultAgents.
            if (apiResCode(resp) != SUCCESS_CODE) {
              defaultState.value = "failed"
              return@w
            }
            val users = UTSArray<CgMember>()
            val agents = UTSArray<CgMember>()
            // A missing data object or items array is not treated as an error: both lists end up
            // empty and the state still becomes "ready".
            val data = apiResData(resp) as UTSJSONObject?
            if (data != null) {
              val items = data["items"] as UTSArray<UTSJSONObject>?
              if (items != null) {
                run {
                  var i: Number = 0
                  while (i < items.length) {
                    val item = items[i]
                    // A missing status defaults to 1, so the row is kept; any other numeric status
                    // drops the row.
                    if (numberEquals(readNumber(item, "status", 1), 1)) {
                      val m = readContactRow(item)
                      if (m != null) {
                        // A missing subjectType likewise counts as 1 and goes to users; every
                        // other value marks the row as an agent. For example, status 1 with
                        // subjectType 2 lands in agents with isAgent set.
                        if (numberEquals(readNumber(item, "subjectType", 1), 1)) {
                          users.push(m)
                        } else {
                          m.isAgent = true
                          agents.push(m)
                        }
                      }
                    }
                    i++
                  }
                }
              }
            }
            // The lists are replaced whole after the loop, so the page never renders a half-built
            // list.
            defaultUsers.value = users
            defaultAgents.value = agents
            // Runs after the lists are stored, so rows can render with the reader's URL before any
            // resolve finishes.
            resolveRowAvatars(defaultUsers.value)
            resolveRowAvatars(defaultAgents.value)
            defaultState.value = "ready"
          }
          catch (e: Throwable) {
            defaultState.value = "failed"
          }
          finally {
            defaultLoading = false
          }
        })
      }
      // Groups whichever pool the active tab selects, users or agents. Members are bucketed by the
      // cnFirstLetter of displayName. Buckets are sorted by letter, with any "#" bucket moved
      // last, and each bucket is sorted by displayName. For example, first letters "B", "#", "A"
      // come out as A, B, then #.
      val agentMembers = computed<UTSArray<CgMember>>(fun(): UTSArray<CgMember> {
        val groups = Map<String, UTSArray<CgMember>>()
        val letters = UTSArray<String>()
        val pool = if (activeTab.value == "agent") defaultAgents.value else defaultUsers.value
        run {
          var i: Number = 0
          while (i < pool.length) {
            val m = pool[i]
            val letter = cnFirstLetter(m.displayName)
            // letters records each key once, when its bucket is created; it is this array, not the
            // Map, that gets sorted.
            var bucket = groups.get(letter)
            if (bucket == null) {
              bucket = UTSArray()
              groups.set(letter, bucket)
              letters.push(letter)
            }
            bucket.push(m)
            i++
          }
        }
        val ordered = UTSArray<String>()
        var otherGroup = false
        run {
          var i: Number = 0
          while (i < letters.length) {
            if (letters[i] == "#") {
              otherGroup = true
            } else {
              ordered.push(letters[i])
            }
            i++
          }
        }
        // Plain string comparison, so the order follows character codes rather than any locale
        // rule.
        ordered.sort(fun(a: String, b: String): Number {
          if (a < b) {
            return -1
          }
          return if (a > b) 1 else 0
        }
        )
        if (otherGroup) {
          ordered.push("#")
        }
        val result = UTSArray<CgMember>()
        run {
          var i: Number = 0
          while (i < ordered.length) {
            val bucket = groups.get(ordered[i])
            if (bucket != null) {
              // Sorts the bucket in place; buckets are rebuilt on each recompute, so the order of
              // the source pool is not changed.
              bucket.sort(fun(a: CgMember, b: CgMember): Number {
                if (a.displayName < b.displayName) {
                  return -1
                }
                return if (a.displayName > b.displayName) 1 else 0
              }
              )
              run {
                var j: Number = 0
                while (j < bucket.length) {
                  result.push(bucket[j])
                  j++
                }
              }
            }
            i++
          }
        }
        return result
      }
      )
      // Recomputes whenever selectedMembers is reassigned and counts the entries without isAgent.
      // Together with the agent count below, it feeds the "(n)" badges on the tabs, which are
      // hidden at zero.
      val userCount = computed<Number>(fun(): Number {
        var n: Number = 0
        val list = selectedMembers.value
        run {
          var i: Number = 0
          while (i < list.length) {
            if (!list[i].isAgent) {
              n++
            }
            i++
          }
        }
        return n
      }
      )
      val agentCount = computed<Number>(fun(): Number {
        var n: Number = 0
        val list = selectedMembers.value
        run {
          var i: Number = 0
          while (i < list.length) {
            if (list[i].isAgent) {
              n++
            }
            i++
          }
        }
        return n
      }
      )
      // Cancels any pending debounce and bumps searchSeq, so a reply still in flight fails its
      // sequence check. It then returns the list to the default view with no results and no
      // degraded notice.
      fun resetSearchIdle() {
        if (!numberEquals(searchTimer, -1)) {
          clearTimeout(searchTimer)
          searchTimer = -1
        }
        searchSeq++
        searchState.value = "idle"
        searchDegraded.value = false
        searchMembers.value = UTSArray()
      }
      // Switching tabs clears the keyword and the search. If the keyword was non-empty, the
      // watcher then sees "" and calls resetSearchIdle once more, which only bumps the sequence
      // again.
      fun switchTab(next: String) {
        if (activeTab.value == next) {
          return
        }
        activeTab.value = next
        memberKeyword.value = ""
        resetSearchIdle()
      }
      // Runs one search for the trimmed keyword on the current tab. The tab and a fresh sequence
      // number are captured before the await and checked again after it. A reply that arrives
      // after the keyword changed, the tab switched or a newer search started is dropped without
      // touching state. The retry taps on the failed and unavailable states also call it directly.
      fun doSearchNow(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
          val text = memberKeyword.value.trim()
          if (text.length == 0) {
            resetSearchIdle()
            return@w
          }
          val tab = activeTab.value
          // Example: a search starts with searchSeq 3; the user clears the box and resetSearchIdle
          // makes it 4; when the first reply lands, 3 no longer equals 4, so it is ignored.
          searchSeq++
          val mySeq = searchSeq
          searchState.value = "loading"
          searchDegraded.value = false
          try {
            // The tab captured above picks the API, so the reader chosen further down always
            // matches the request that was sent.
            val resp = if (tab == "agent") await(apiImSearchAgents(text, 1, 20)) else await(apiImSearchContacts(text, 20))
            if (!(numberEquals(mySeq, searchSeq) && tab == activeTab.value)) {
              return@w
            }
            if (apiResCode(resp) != SUCCESS_CODE) {
              searchState.value = "failed"
              return@w
            }
            val out = UTSArray<CgMember>()
            var degraded = false
            val data = apiResData(resp) as UTSJSONObject?
            if (data != null) {
              // degraded is read only when a data object exists; otherwise it stays false.
              degraded = readBool(data, "degraded")
              val items = data["items"] as UTSArray<UTSJSONObject>?
              if (items != null) {
                run {
                  var i: Number = 0
                  while (i < items.length) {
                    // Rows the reader rejects for lacking a userId are skipped, so out can be
                    // shorter than items.
                    val m = if (tab == "agent") readAgentRow(items[i]) else readSearchMember(items[i])
                    if (m != null) {
                      out.push(m)
                    }
                    i++
                  }
                }
              }
            }
            // On the agent tab, a degraded reply discards its items and shows the unavailable
            // state, which can be retried; on the user tab, the items are still shown, with the
            // degraded notice.
            if (tab == "agent" && degraded) {
              searchState.value = "unavailable"
              return@w
            }
            searchMembers.value = out
            resolveRowAvatars(searchMembers.value)
            searchDegraded.value = degraded
            searchState.value = "done"
          }
          catch (e: Throwable) {
            // A stale failure is ignored just like a stale success, so an old error cannot
            // overwrite a newer state.
            if (numberEquals(mySeq, searchSeq) && tab == activeTab.value) {
              searchState.value = "failed"
            }
          }
        })
      }
      // Debounces keyword changes: each change cancels the pending timer and starts a new 400 ms
      // one, so typing "a" and then "ab" within 400 ms sends only the search for "ab". A blank or
      // whitespace-only value skips the timer and resets at once.
      watch(memberKeyword, fun(value: String) {
        if (!numberEquals(searchTimer, -1)) {
          clearTimeout(searchTimer)
          searchTimer = -1
        }
        if (value.trim().length == 0) {
          resetSearchIdle()
          return
        }
        // The callback clears searchTimer before searching, so the handle no longer refers to a
        // timer that has already fired.
        searchTimer = setTimeout(fun() {
          searchTimer = -1
          doSearchNow()
        }
        , 400)
      }
      )
      // Linear scan by userId; the row template calls it twice per row, once for the check class
      // and once for the icon.
      fun isSelected(id: String): Boolean {
        val list = selectedMembers.value
        run {
          var i: Number = 0
          while (i < list.length) {
            if (list[i].userId == id) {
              return true
            }
            i++
          }
        }
        return false
      }
      // Builds a new array instead of mutating, so assigning it updates the count computeds and
      // the tag list. An entry with the same userId is removed; otherwise m is appended. A member
      // picked from search and later seen in the default list is therefore one selection.
      fun toggleMember(m: CgMember) {
        val next = UTSArray<CgMember>()
        val list = selectedMembers.value
        var existed = false
        run {
          var i: Number = 0
          while (i < list.length) {
            if (list[i].userId == m.userId) {
              existed = true
            } else {
              next.push(list[i])
            }
            i++
          }
        }
        if (!existed) {
          next.push(m)
        }
        selectedMembers.value = next
      }
      // Marks the tag box as used. Unless the input already has focus, it then drops the focus
      // prop to false and sets it true after the next tick, so the input sees a change and takes
      // focus.
      fun focusTagInput() {
        focusTag.value = true
        if (tagFocused.value) {
          return
        }
        tagInputFocus.value = false
        nextTick(fun() {
          tagInputFocus.value = true
        }
        )
      }
      fun handleTagFocus() {
        tagFocused.value = true
        focusTag.value = true
      }
      // Resetting the focus prop on blur means the next focusTagInput call produces a real
      // false-to-true change.
      fun handleTagBlur() {
        tagFocused.value = false
        tagInputFocus.value = false
      }
      // Changes the row in place; resolveRowAvatars clears the flag again if a different URL
      // arrives later.
      fun handleAvatarError(m: CgMember) {
        m.avatarFailed = true
      }
      // Empty or whitespace-only names give "#"; otherwise the first character upper-cased, so "
      // bob" gives "B".
      fun avatarLetter(name: String): String {
        val trimmed = name.trim()
        if (trimmed.length == 0) {
          return "#"
        }
        return trimmed.charAt(0).toUpperCase()
      }
      // Sums the UTF-16 char codes and takes the sum modulo the palette size, so one name always
      // gets the same colour. For "Ab", 65 + 98 = 163 and 163 % 5 = 3, which is the fourth
      // gradient; an empty name sums to 0 and gets the first.
      fun avatarGradient(name: String): String {
        var code: Number = 0
        var i: Number = 0
        while (i < name.length) {
          val c = name.charCodeAt(i)
          if (c != null) {
            code = code + c
          }
          i++
        }
        return GRADIENTS[code % GRADIENTS.length]
      }
      // Submits the form one request at a time: submitting blocks repeat taps and is cleared in
      // finally, which also runs after the early returns inside try. An empty trimmed name only
      // shows a toast and never sets submitting. Ids are sent in selection order. A non-success
      // code, a missing convId or a thrown error each show the same failure toast and leave the
      // user on this page.
      fun handleConfirm(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
          if (submitting.value) {
            return@w
          }
          val name = groupName.value.trim()
          if (name.length == 0) {
            uni_showToast(ShowToastOptions(title = t("Mobile.Message.groupNameRequired"), icon = "none"))
            return@w
          }
          submitting.value = true
          try {
            val memberIds = UTSArray<String>()
            val members = selectedMembers.value
            run {
              var i: Number = 0
              while (i < members.length) {
                memberIds.push(members[i].userId)
                i++
              }
            }
            val resp = await(apiImCreateGroup(name, memberIds))
            if (apiResCode(resp) != SUCCESS_CODE) {
              uni_showToast(ShowToastOptions(title = t("Mobile.Message.createGroupFailed"), icon = "none"))
              return@w
            }
            val data = apiResData(resp) as UTSJSONObject?
            val convId = if (data != null) readString(data, "convId") else ""
            if (convId.length == 0) {
              uni_showToast(ShowToastOptions(title = t("Mobile.Message.createGroupFailed"), icon = "none"))
              return@w
            }
            // redirectTo replaces this page, so going back from the chat does not return to the
            // form; the group name is URL-encoded before it goes into the query.
            uni_redirectTo(RedirectToOptions(url = "/pages/message/chat?convId=" + convId + "&convType=2&name=" + encodeURIComponent(name) + "&avatar="))
          }
          catch (e: Throwable) {
            uni_showToast(ShowToastOptions(title = t("Mobile.Message.createGroupFailed"), icon = "none"))
          }
          finally {
            submitting.value = false
          }
        })
      }
      // When this is the only page in the stack, there is nothing to go back to, so it switches to
      // the message tab instead; otherwise it pops one page. Both the header back button and
      // Cancel use it.
      fun handleBack() {
        if (getCurrentPages().length <= 1) {
          switchMainTab(SwitchTabOptions(url = "/pages/message/message"))
          return
        }
        uni_navigateBack(NavigateBackOptions(delta = 1))
      }
      // The default lists load once per page load; after that, reloads come only from the retry
      // tap.
      onLoad(fun(_options: OnLoadOptions) {
        loadDefaultMembers()
      }
      )
      // Clears any pending debounce so doSearchNow cannot fire after the page is gone; a request
      // already sent is not cancelled.
      onUnmounted(fun() {
        if (!numberEquals(searchTimer, -1)) {
          clearTimeout(searchTimer)
          searchTimer = -1
        }
      }
      )
      // Render closure that runs again on every reactive change; every value it reads comes from
      // the refs and computeds above.
      return fun(): Any? {
        val _component_safety_zone = resolveEasyComponent("safety-zone", GenComponentsSafetyZoneSafetyZoneClass)
        val _component_svg_icon = resolveEasyComponent("svg-icon", GenComponentsSvgIconSvgIconClass)
        return _cE("view", _uM("class" to "cg-page"), _uA(
          _cV(_component_safety_zone),
          _cE("view", _uM("class" to "cg-header"), _uA(
            _cE("view", _uM("class" to "cg-header__btn", "hover-class" to "cg-header__btn--active", "onClick" to ::handleBack), _uA(
              _cV(_component_svg_icon, _uM("name" to "icon-a-Chevronleft", "size" to "40", "color" to "#141416"))
            )),
            _cE("view", _uM("class" to "cg-header__title-wrap"), _uA(
              _cE("text", _uM("class" to "cg-header__title"), _tD(t("Mobile.Message.createGroup")), 1)
            )),
            _cE("view", _uM("class" to "cg-header__btn cg-header__btn--ghost"))
          )),
          _cE("view", _uM("class" to "cg-form"), _uA(
            _cE("view", _uM("class" to "cg-label-row"), _uA(
              _cE("text", _uM("class" to "cg-req"), "*"),
              _cE("text", _uM("class" to "cg-label"), _tD(t("Mobile.Message.groupName")), 1)
            )),
            _cE("input", _uM("class" to "cg-input", "modelValue" to groupName.value, "onInput" to fun(event: UniInputEvent) {
              // Stores the raw text, which is trimmed only in handleConfirm; the input caps entry
              // at 32 characters.
              groupName.value = event.detail.value
            }, "placeholder" to t("Mobile.Message.groupNamePlaceholder"), "placeholder-class" to "cg-ph", "maxlength" to 32), null, 40, _uA(
              "modelValue",
              "onInput",
              "placeholder"
            )),
            _cE("view", _uM("class" to "cg-label-row"), _uA(
              _cE("text", _uM("class" to "cg-req"), "*"),
              _cE("text", _uM("class" to "cg-label"), _tD(t("Mobile.Message.initialMembers")), 1),
              _cE("text", _uM("class" to "cg-label-hint"), _tD(t("Mobile.Message.initialMembersHint")), 1)
            )),
            _cE("view", _uM("class" to "cg-tabs"), _uA(
              _cE("view", _uM("class" to "cg-tab", "onClick" to fun() {
                // switchTab returns early when the tapped tab is already active, so tapping it
                // again does not clear the keyword.
                switchTab("user")
              }), _uA(
                _cE("text", _uM("class" to _nC(_uA("cg-tab-text", _uM("cg-tab-text--on" to (activeTab.value == "user"))))), _uA(
                  _tD(t("Mobile.Message.buddyTabUser")),
                  if (userCount.value > 0) {
                    _cE("text", _uM("key" to 0, "class" to "cg-tab-count"), "(" + _tD(userCount.value) + ")", 1)
                  } else {
                    _cC("v-if", true)
                  }
                ), 2)
              ), 8, _uA(
                "onClick"
              )),
              _cE("view", _uM("class" to "cg-tab", "onClick" to fun() {
                switchTab("agent")
              }), _uA(
                _cE("text", _uM("class" to _nC(_uA("cg-tab-text", _uM("cg-tab-text--on" to (activeTab.value == "agent"))))), _uA(
                  _tD(t("Mobile.Message.buddyTabAgent")),
                  if (agentCount.value > 0) {
                    _cE("text", _uM("key" to 0, "class" to "cg-tab-count"), "(" + _tD(agentCount.value) + ")", 1)
                  } else {
                    _cC("v-if", true)
                  }
                ), 2)
              ), 8, _uA(
                "onClick"
              ))
            )),
            _cE("view", _uM("class" to "cg-sublabel-row"), _uA(
              _cE("text", _uM("class" to "cg-sublabel"), _tD(if (activeTab.value == "user") t("Mobile.Message.searchUserLabel") else t("Mobile.Message.searchAgentLabel")), 1)
            )),
            _cE("view", _uM("class" to "cg-tagbox", "onClick" to ::focusTagInput), _uA(
              _cE("view", _uM("class" to "cg-tagbox-main"), _uA(
                _cE(Fragment, null, RenderHelpers.renderList(selectedMembers.value, fun(m, __key, __index, _cached): Any {
                  // The stop modifier keeps a tag tap from also reaching the tag box's
                  // focusTagInput handler, so tapping a tag only removes that member.
                  return _cE("view", _uM("key" to m.userId, "class" to "cg-tag", "hover-class" to "cg-tag--active", "onClick" to withModifiers(fun() {
                    toggleMember(m)
                  }, _uA(
                    "stop"
                  ))), _uA(
                    _cE("text", _uM("class" to "cg-tag-text"), _tD(m.displayName), 1),
                    _cE("text", _uM("class" to "cg-tag-x"), "\u00d7")
                  ), 8, _uA(
                    "onClick"
                  ))
                }
                ), 128),
                _cE("view", _uM("class" to "cg-tagbox-field"), _uA(
                  _cE("input", _uM("class" to "cg-tagbox-input", "modelValue" to memberKeyword.value, "onInput" to fun(event: UniInputEvent) {
                    // Each keystroke writes memberKeyword, which the watcher debounces into a
                    // search.
                    memberKeyword.value = event.detail.value
                  }, "focus" to tagInputFocus.value, "placeholder" to (if (activeTab.value == "user") t("Mobile.Message.searchMemberPlaceholder") else t("Mobile.Message.searchAgentPlaceholder")), "placeholder-class" to "cg-ph", "onFocus" to ::handleTagFocus, "onBlur" to ::handleTagBlur), null, 40, _uA(
                    "modelValue",
                    "onInput",
                    "focus",
                    "placeholder"
                  ))
                ))
              )),
              _cE("view", _uM("class" to "cg-search-icon"), _uA(
                _cV(_component_svg_icon, _uM("name" to "icon-Search", "size" to "28", "color" to "#9a9aa2"))
              ))
            ))
          )),
          _cE("scroll-view", _uM("class" to "cg-list", "direction" to "vertical", "show-scrollbar" to false), _uA(
            if (isTrue(!focusTag.value)) {
              _cE("view", _uM("key" to 0, "class" to "cg-hint cg-hint--intro"), _uA(
                _cE("text", _uM("class" to "cg-hint-text"), _tD(t("Mobile.Message.createGroupHint1")), 1),
                _cE("text", _uM("class" to "cg-hint-text"), _tD(t("Mobile.Message.createGroupHint2")), 1),
                _cE("text", _uM("class" to "cg-hint-text"), _tD(t("Mobile.Message.createGroupHint3")), 1)
              ))
            } else if (isTrue(searchState.value == "idle" && defaultState.value == "loading")) {
              _cE("view", _uM("key" to 1, "class" to "cg-state"), _uA(
                _cE("text", _uM("class" to "cg-state-text"), _tD(t("Mobile.Common.loading")), 1)
              ))
            } else if (isTrue(searchState.value == "idle" && defaultState.value == "failed")) {
              // Tapping retries loadDefaultMembers; the defaultLoading guard ignores taps while a
              // load is running.
              _cE("view", _uM("key" to 2, "class" to "cg-state", "onClick" to ::loadDefaultMembers), _uA(
                _cE("text", _uM("class" to "cg-state-text"), _tD(t("Mobile.Message.loadFailed")), 1)
              ))
            } else if (isTrue(searchState.value == "idle" && numberEquals(agentMembers.value.length, 0))) {
              _cE("view", _uM("key" to 3, "class" to "cg-state"), _uA(
                _cE("text", _uM("class" to "cg-state-text"), _tD(if (activeTab.value == "user") t("Mobile.Message.emptyContact") else t("Mobile.Message.emptyAgentContact")), 1)
              ))
            } else if (searchState.value == "idle") {
              // The member list is followed by the same hint text as the intro view.
              _cE("view", _uM("key" to 4, "class" to "cg-list-body"), _uA(
                _cE(Fragment, null, RenderHelpers.renderList(agentMembers.value, fun(m, __key, __index, _cached): Any {
                  return _cE("view", _uM("key" to m.userId, "class" to "cg-member", "hover-class" to "cg-member--active", "onClick" to fun() {
                    toggleMember(m)
                  }), _uA(
                    _cE("view", _uM("class" to "cg-avatar"), _uA(
                      if (isTrue(m.avatarUrl.length > 0 && !m.avatarFailed)) {
                        // The image is used only when a URL exists and has not failed; onError
                        // sets avatarFailed, and the fallback takes its place on the next render.
                        _cE("image", _uM("key" to 0, "class" to "cg-avatar-img", "src" to m.avatarUrl, "mode" to "aspectFill", "onError" to fun() {
                          handleAvatarError(m)
                        }), null, 40, _uA(
                          "src",
                          "onError"
                        ))
                      } else {
                        // Both the gradient and the letter come from displayName, so a member's
                        // fallback looks the same on every render.
                        _cE("view", _uM("key" to 1, "class" to "cg-avatar-fallback", "style" to _nS(_uM("backgroundImage" to avatarGradient(m.displayName)))), _uA(
                          _cE("text", _uM("class" to "cg-avatar-letter"), _tD(avatarLetter(m.displayName)), 1)
                        ), 4)
                      }
                    )),
                    _cE("view", _uM("class" to "cg-member-main"), _uA(
                      _cE("text", _uM("class" to "cg-member-name text-ellipsis"), _tD(m.displayName), 1),
                      if (m.description.length > 0) {
                        _cE("text", _uM("key" to 0, "class" to "cg-member-desc text-ellipsis"), _tD(m.description), 1)
                      } else {
                        _cC("v-if", true)
                      }
                    )),
                    _cE("view", _uM("class" to _nC(_uA("cg-check", _uM("cg-check--on" to isSelected(m.userId))))), _uA(
                      if (isTrue(isSelected(m.userId))) {
                        _cV(_component_svg_icon, _uM("key" to 0, "name" to "icon-Check", "size" to "24", "color" to "#ffffff"))
                      } else {
                        _cC("v-if", true)
                      }
                    ), 2)
                  ), 8, _uA(
                    "onClick"
                  ))
                }
                ), 128),
                _cE("view", _uM("class" to "cg-hint cg-hint--tail"), _uA(
                  _cE("text", _uM("class" to "cg-hint-text"), _tD(t("Mobile.Message.createGroupHint1")), 1),
                  _cE("text", _uM("class" to "cg-hint-text"), _tD(t("Mobile.Message.createGroupHint2")), 1),
                  _cE("text", _uM("class" to "cg-hint-text"), _tD(t("Mobile.Message.createGroupHint3")), 1)
                ))
              ))
            } else if (searchState.value == "loading") {
              _cE("view", _uM("key" to 5, "class" to "cg-state"), _uA(
                _cE("text", _uM("class" to "cg-state-text"), _tD(t("Mobile.Common.loading")), 1)
              ))
            } else if (searchState.value == "failed") {
              // Retrying calls doSearchNow directly, skipping the debounce, and uses the current
              // keyword.
              _cE("view", _uM("key" to 6, "class" to "cg-state", "onClick" to ::doSearchNow), _uA(
                _cE("text", _uM("class" to "cg-state-text"), _tD(t("Mobile.Message.loadFailed")), 1)
              ))
            } else if (searchState.value == "unavailable") {
              _cE("view", _uM("key" to 7, "class" to "cg-state", "onClick" to ::doSearchNow), _uA(
                _cE("text", _uM("class" to "cg-state-text"), _tD(t("Mobile.Message.agentSearchUnavailable")), 1)
              ))
            } else if (isTrue(searchState.value == "done" && numberEquals(searchMembers.value.length, 0))) {
              // "done" with zero rows shows the empty message; "done" with rows falls through to
              // the final branch.
              _cE("view", _uM("key" to 8, "class" to "cg-state"), _uA(
                _cE("text", _uM("class" to "cg-state-text"), _tD(t("Mobile.AgentSearch.emptyResult")), 1)
              ))
            } else {
              // Same row template as the default list, fed from searchMembers; the selection is
              // shared, so a member chosen here also shows as checked in the default list.
              _cE("view", _uM("key" to 9, "class" to "cg-list-body"), _uA(
                _cE(Fragment, null, RenderHelpers.renderList(searchMembers.value, fun(m, __key, __index, _cached): Any {
                  return _cE("view", _uM("key" to m.userId, "class" to "cg-member", "hover-class" to "cg-member--active", "onClick" to fun() {
                    toggleMember(m)
                  }), _uA(
                    _cE("view", _uM("class" to "cg-avatar"), _uA(
                      if (isTrue(m.avatarUrl.length > 0 && !m.avatarFailed)) {
                        _cE("image", _uM("key" to 0, "class" to "cg-avatar-img", "src" to m.avatarUrl, "mode" to "aspectFill", "onError" to fun() {
                          handleAvatarError(m)
                        }), null, 40, _uA(
                          "src",
                          "onError"
                        ))
                      } else {
                        _cE("view", _uM("key" to 1, "class" to "cg-avatar-fallback", "style" to _nS(_uM("backgroundImage" to avatarGradient(m.displayName)))), _uA(
                          _cE("text", _uM("class" to "cg-avatar-letter"), _tD(avatarLetter(m.displayName)), 1)
                        ), 4)
                      }
                    )),
                    _cE("view", _uM("class" to "cg-member-main"), _uA(
                      _cE("text", _uM("class" to "cg-member-name text-ellipsis"), _tD(m.displayName), 1),
                      if (m.description.length > 0) {
                        _cE("text", _uM("key" to 0, "class" to "cg-member-desc text-ellipsis"), _tD(m.description), 1)
                      } else {
                        _cC("v-if", true)
                      }
                    )),
                    _cE("view", _uM("class" to _nC(_uA("cg-check", _uM("cg-check--on" to isSelected(m.userId))))), _uA(
                      if (isTrue(isSelected(m.userId))) {
                        _cV(_component_svg_icon, _uM("key" to 0, "name" to "icon-Check", "size" to "24", "color" to "#ffffff"))
                      } else {
                        _cC("v-if", true)
                      }
                    ), 2)
                  ), 8, _uA(
                    "onClick"
                  ))
                }
                ), 128),
                if (isTrue(searchDegraded.value)) {
                  // Appears only under user-tab results, since a degraded agent reply goes to the
                  // unavailable state instead.
                  _cE("view", _uM("key" to 0, "class" to "cg-degraded"), _uA(
                    _cE("text", _uM("class" to "cg-degraded-text"), _tD(t("Mobile.Message.searchDegraded")), 1)
                  ))
                } else {
                  _cC("v-if", true)
                }
              ))
            },
            _cE("view", _uM("class" to "cg-tail"))
          )),
          _cE("view", _uM("class" to "cg-footer", "style" to _nS(paddingStyle.value)), _uA(
            _cE("view", _uM("class" to "cg-btn", "hover-class" to "cg-btn-cancel--active", "onClick" to ::handleBack), _uA(
              _cE("text", _uM("class" to "cg-btn-text cg-btn-text--cancel"), _tD(t("Mobile.Common.cancel")), 1)
            )),
            _cE("view", _uM("class" to "cg-btn cg-btn--ok", "hover-class" to "cg-btn-ok--active", "onClick" to ::handleConfirm), _uA(
              _cE("text", _uM("class" to "cg-btn-text cg-btn-text--ok"), _tD(if (submitting.value) t("Mobile.Common.loading") else t("Mobile.Common.ok")), 1)
            ))
          ), 4)
        ))
      }
    }
    /**
     * Built once on first access from styles0 and reused after that.
     */
    val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
      _nCS(_uA(styles0))
    }
    /**
     * Getter that builds a fresh map on each read; the keys are the class names used in the render
     * above, and the values hold their style properties.
     */
    val styles0: Map<String, Map<String, Map<String, Any>>>
      get() {
        return _uM(
          "cg-page" to _pS(_uM("display" to "flex", "flexDirection" to "column", "height" to "100%", "backgroundColor" to "#ffffff")),
          "cg-header" to _pS(_uM("flexShrink" to 0, "height" to "104rpx", "paddingTop" to 0, "paddingRight" to "20rpx", "paddingBottom" to 0, "paddingLeft" to "20rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "borderBottomWidth" to "2rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#eceaf1")),
          "cg-header__btn" to _pS(_uM("width" to "72rpx", "height" to "72rpx", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "flexShrink" to 0)),
          "cg-header__btn--active" to _pS(_uM("backgroundColor" to "rgba(81,71,255,0.06)")),
          "cg-header__btn--ghost" to _pS(_uM("backgroundColor" to "rgba(0,0,0,0)")),
          "cg-header__title-wrap" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0, "display" to "flex", "flexDirection" to "row", "justifyContent" to "center")),
          "cg-header__title" to _pS(_uM("maxWidth" to "460rpx", "fontSize" to "33rpx", "lineHeight" to "46rpx", "fontWeight" to 600, "color" to "#17171a")),
          "cg-form" to _pS(_uM("flexShrink" to 0, "paddingTop" to "8rpx", "paddingRight" to "32rpx", "paddingBottom" to 0, "paddingLeft" to "32rpx")),
          "cg-label-row" to _pS(_uM("marginTop" to "20rpx", "marginBottom" to "12rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center")),
          "cg-req" to _pS(_uM("color" to "#e5414b", "fontSize" to "26rpx", "lineHeight" to "36rpx", "marginRight" to "6rpx")),
          "cg-label" to _pS(_uM("color" to "#1c1b20", "fontSize" to "28rpx", "lineHeight" to "40rpx", "fontWeight" to 600)),
          "cg-label-hint" to _pS(_uM("marginLeft" to "8rpx", "color" to "#9a9aa2", "fontSize" to "24rpx", "lineHeight" to "34rpx", "fontWeight" to 400)),
          "cg-tabs" to _pS(_uM("marginTop" to "8rpx", "display" to "flex", "flexDirection" to "row", "borderBottomWidth" to "2rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#f0eff7")),
          "cg-tab" to _pS(_uM("marginRight" to "64rpx", "paddingTop" to "12rpx", "paddingRight" to "4rpx", "paddingBottom" to 0, "paddingLeft" to "4rpx", "display" to "flex", "flexDirection" to "column", "alignItems" to "center")),
          "cg-tab-text" to _pS(_uM("color" to "#9a9aa2", "fontSize" to "28rpx", "lineHeight" to "40rpx")),
          "cg-tab-text--on" to _pS(_uM("color" to "#5147ff", "fontWeight" to 600)),
          "cg-tab-count" to _pS(_uM("marginLeft" to "8rpx", "fontSize" to "26rpx")),
          "cg-sublabel-row" to _pS(_uM("marginTop" to "20rpx", "marginBottom" to "12rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center")),
          "cg-sublabel" to _pS(_uM("color" to "#9a9aa2", "fontSize" to "24rpx", "lineHeight" to "34rpx")),
          "cg-input" to _pS(_uM("height" to "80rpx", "paddingTop" to 0, "paddingRight" to "24rpx", "paddingBottom" to 0, "paddingLeft" to "24rpx", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "backgroundColor" to "#f6f5f8", "fontSize" to "28rpx", "color" to "#1c1b20")),
          "cg-tagbox" to _pS(_uM("minHeight" to "80rpx", "paddingTop" to "8rpx", "paddingRight" to "8rpx", "paddingBottom" to 0, "paddingLeft" to "24rpx", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "backgroundColor" to "#f6f5f8", "display" to "flex", "flexDirection" to "row", "alignItems" to "flex-start", "boxSizing" to "border-box")),
          "cg-tagbox-main" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0, "display" to "flex", "flexDirection" to "row", "flexWrap" to "wrap", "alignItems" to "center")),
          "cg-tagbox-field" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to "120rpx", "height" to "64rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "overflow" to "hidden")),
          "cg-tagbox-input" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to "64rpx", "fontSize" to "28rpx", "color" to "#1c1b20")),
          "cg-search-icon" to _pS(_uM("width" to "64rpx", "height" to "64rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "flexShrink" to 0)),
          "cg-ph" to _pS(_uM("color" to "#b7b7be", "fontSize" to "26rpx")),
          "cg-tag" to _pS(_uM("marginTop" to 0, "marginRight" to "16rpx", "marginBottom" to "12rpx", "marginLeft" to 0, "paddingTop" to "8rpx", "paddingRight" to "20rpx", "paddingBottom" to "8rpx", "paddingLeft" to "20rpx", "borderTopLeftRadius" to "32rpx", "borderTopRightRadius" to "32rpx", "borderBottomRightRadius" to "32rpx", "borderBottomLeftRadius" to "32rpx", "backgroundColor" to "#ffffff", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#eceaf1", "borderRightColor" to "#eceaf1", "borderBottomColor" to "#eceaf1", "borderLeftColor" to "#eceaf1", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "flexShrink" to 0)),
          "cg-tag--active" to _pS(_uM("backgroundColor" to "#f4f3fa")),
          "cg-tag-text" to _pS(_uM("color" to "#4b4b52", "fontSize" to "24rpx", "lineHeight" to "34rpx")),
          "cg-tag-x" to _pS(_uM("marginLeft" to "10rpx", "color" to "#9a9aa2", "fontSize" to "28rpx", "lineHeight" to "34rpx")),
          "cg-list" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minHeight" to 0, "marginTop" to "8rpx")),
          "cg-state" to _pS(_uM("paddingTop" to "96rpx", "paddingRight" to "24rpx", "paddingBottom" to "96rpx", "paddingLeft" to "24rpx", "display" to "flex", "flexDirection" to "row", "justifyContent" to "center")),
          "cg-state-text" to _pS(_uM("color" to "#9a9aa2", "fontSize" to "26rpx", "lineHeight" to "36rpx")),
          "cg-hint" to _pS(_uM("paddingTop" to "32rpx", "paddingRight" to "40rpx", "paddingBottom" to 0, "paddingLeft" to "40rpx", "display" to "flex", "flexDirection" to "column", "alignItems" to "flex-start")),
          "cg-hint--tail" to _pS(_uM("paddingTop" to "24rpx")),
          "cg-hint--intro" to _pS(_uM("paddingTop" to "96rpx")),
          "cg-hint-text" to _pS(_uM("color" to "#9a9aa2", "fontSize" to "24rpx", "lineHeight" to "38rpx", "marginBottom" to "12rpx")),
          "cg-degraded" to _pS(_uM("paddingTop" to "8rpx", "paddingRight" to "24rpx", "paddingBottom" to "20rpx", "paddingLeft" to "24rpx", "display" to "flex", "flexDirection" to "row", "justifyContent" to "center")),
          "cg-degraded-text" to _pS(_uM("color" to "#9a9aa2", "fontSize" to "24rpx", "lineHeight" to "34rpx")),
          "cg-list-body" to _pS(_uM("display" to "flex", "flexDirection" to "column")),
          "cg-member" to _pS(_uM("minHeight" to "108rpx", "paddingTop" to "12rpx", "paddingRight" to "40rpx", "paddingBottom" to "12rpx", "paddingLeft" to "40rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "boxSizing" to "border-box")),
          "cg-member--active" to _pS(_uM("backgroundColor" to "#f7f6fb")),
          "cg-avatar" to _pS(_uM("width" to 36, "height" to 36, "flexShrink" to 0, "borderTopLeftRadius" to 18, "borderTopRightRadius" to 18, "borderBottomRightRadius" to 18, "borderBottomLeftRadius" to 18, "overflow" to "hidden")),
          "cg-avatar-img" to _pS(_uM("width" to 36, "height" to 36, "borderTopLeftRadius" to 18, "borderTopRightRadius" to 18, "borderBottomRightRadius" to 18, "borderBottomLeftRadius" to 18)),
          "cg-avatar-fallback" to _pS(_uM("width" to 36, "height" to 36, "borderTopLeftRadius" to 18, "borderTopRightRadius" to 18, "borderBottomRightRadius" to 18, "borderBottomLeftRadius" to 18, "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")),
          "cg-avatar-letter" to _pS(_uM("color" to "#ffffff", "fontSize" to "30rpx", "lineHeight" to "42rpx", "fontWeight" to 600)),
          "cg-member-main" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0, "marginLeft" to "24rpx", "display" to "flex", "flexDirection" to "column")),
          "cg-member-name" to _pS(_uM("color" to "#1c1b20", "fontSize" to "28rpx", "lineHeight" to "40rpx")),
          "cg-member-desc" to _pS(_uM("marginTop" to "4rpx", "color" to "#9a9aa2", "fontSize" to "22rpx", "lineHeight" to "30rpx")),
          "cg-check" to _pS(_uM("width" to "40rpx", "height" to "40rpx", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#d9d9de", "borderRightColor" to "#d9d9de", "borderBottomColor" to "#d9d9de", "borderLeftColor" to "#d9d9de", "boxSizing" to "border-box", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "flexShrink" to 0)),
          "cg-check--on" to _pS(_uM("borderTopColor" to "#5147ff", "borderRightColor" to "#5147ff", "borderBottomColor" to "#5147ff", "borderLeftColor" to "#5147ff", "backgroundColor" to "#5147ff")),
          "cg-tail" to _pS(_uM("height" to "40rpx")),
          "cg-footer" to _pS(_uM("flexShrink" to 0, "paddingTop" to "16rpx", "paddingRight" to "32rpx", "paddingBottom" to "24rpx", "paddingLeft" to "32rpx", "display" to "flex", "flexDirection" to "row", "justifyContent" to "flex-end", "alignItems" to "center")),
          "cg-btn" to _pS(_uM("minWidth" to "192rpx", "height" to "88rpx", "paddingTop" to 0, "paddingRight" to "32rpx", "paddingBottom" to 0, "paddingLeft" to "32rpx", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "backgroundColor" to "#f2f1f7", "boxSizing" to "border-box", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")),
          "cg-btn-cancel--active" to _pS(_uM("backgroundColor" to "#e8e7f0")),
          "cg-btn--ok" to _pS(_uM("marginLeft" to "24rpx", "backgroundColor" to "#5147ff")),
          "cg-btn-ok--active" to _pS(_uM("backgroundColor" to "#4239e8")),
          "cg-btn-text" to _pS(_uM("fontSize" to "30rpx", "lineHeight" to "42rpx", "fontWeight" to 500)),
          "cg-btn-text--cancel" to _pS(_uM("color" to "#4b4b52")),
          "cg-btn-text--ok" to _pS(_uM("color" to "#ffffff"))
        )
      }
    /**
     * Page-level component options: attributes are inherited, and no injections, emitted events,
     * props or child component registrations are declared.
     */
    var inheritAttrs = true
    var inject: Map<String, Map<String, Any?>> = _uM()
    var emits: Map<String, Any?> = _uM()
    var props = _nP(_uM())
    var propsNeedCastKeys: UTSArray<String> = UTSArray()
    var components: Map<String, CreateVueComponent> = _uM()
  }
}
