/*
 * Adapts a row-menu action into a callable taking a numeric action key. On each call it hands that
 * key, together with nine captured collaborators, to a static function on the page class.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction
import uni.UNI8BF05E4.GenSubpackagesPagesImGroupMembersImGroupMembers.GmMember
import uni.UNI8BF05E4.GenSubpackagesPagesImGroupMembersImGroupMembers.GmRowMenuAct

/**
 * The fields are held by reference, not copied. The Vue Ref cells and the Kotlin BooleanRef are
 * read only when invoke runs, so later changes to them are visible.
 */
internal class HandleRowMenuActFunction (private val pageTapSwallowed: KFunction<Boolean>, private val rowMenuActs: Ref<UTSArray<GmRowMenuAct>>, private val rowMenuMember: Ref<GmMember>, private val closeRowMenu: KFunction<Unit>, private val suppressNextSwipeClick: kotlin.jvm.internal.Ref.BooleanRef, private val handleRoleTap: KFunction<Unit>, private val handleCardTap: KFunction<Unit>, private val handleContactTap: KFunction<UTSPromise<Unit>>, private val handleDeleteTap: KFunction<Unit>): Function1<Number, Unit> {
    override fun invoke(actionKey: Number) {
        return GenSubpackagesPagesImGroupMembersImGroupMembers.`setup$lambda$31$gen_handleRowMenuAct_fn`(pageTapSwallowed, rowMenuActs, rowMenuMember, closeRowMenu, suppressNextSwipeClick, handleRoleTap, handleCardTap, handleContactTap, handleDeleteTap, actionKey)
    }
}
