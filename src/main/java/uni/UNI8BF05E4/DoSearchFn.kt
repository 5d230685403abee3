/*
 * Packs a search's state and helpers into one no-argument function object, so the search can be
 * started later without any arguments. The constructor only stores the nine values. invoke hands
 * all of them to genDoSearch in constructor order and returns its promise unchanged. Because the
 * Ref fields are the caller's own objects, any change to them is shared with everyone holding the
 * same refs.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class DoSearchFn: Function0<UTSPromise<Unit>> {
    private val keyword: Ref<String?>
    private val resetSearch: KFunction<Unit>
    /**
     * A mutable box rather than a plain Number, so a value written into it by genDoSearch or any
     * other holder of the same box is seen by all of them across calls.
     */
    private val searchSeq: kotlin.jvm.internal.Ref.ObjectRef<Number>
    private val searchLoading: Ref<Boolean?>
    private val hits: Ref<UTSArray<GenSubpackagesPagesImNewPartnerImNewPartner.NpHit>>
    private val refreshHitActions: KFunction<Unit>
    private val resolveHitAvatars: KFunction<Unit>
    private val readString: KFunction<String>
    private val avatarPx: Number
    constructor(
        keyword: Ref<String?>,
        resetSearch: KFunction<Unit>,
        searchSeq: kotlin.jvm.internal.Ref.ObjectRef<Number>,
        searchLoading: Ref<Boolean?>,
        hits: Ref<UTSArray<GenSubpackagesPagesImNewPartnerImNewPartner.NpHit>>,
        refreshHitActions: KFunction<Unit>,
        resolveHitAvatars: KFunction<Unit>,
        readString: KFunction<String>,
        avatarPx: Number
    ) {
        this.keyword = keyword
        this.resetSearch = resetSearch
        this.searchSeq = searchSeq
        this.searchLoading = searchLoading
        this.hits = hits
        this.refreshHitActions = refreshHitActions
        this.resolveHitAvatars = resolveHitAvatars
        this.readString = readString
        this.avatarPx = avatarPx
    }
    override fun invoke(): UTSPromise<Unit> {
        return GenSubpackagesPagesImNewPartnerImNewPartner.genDoSearch(this.keyword, this.resetSearch, this.searchSeq, this.searchLoading, this.hits, this.refreshHitActions, this.resolveHitAvatars, this.readString, this.avatarPx)
    }
}
