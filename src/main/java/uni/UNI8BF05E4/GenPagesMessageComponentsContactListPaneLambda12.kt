/*
 * Turns eleven captured values into one object that the pane can use as a four-argument callback
 * for each contact row. Each call passes the captured values in their declared order, followed by
 * the row, both numeric indices and the extra argument, to
 * GenPagesMessageComponentsContactListPane.contactListLambda.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

class GenPagesMessageComponentsContactListPaneLambda12(val `$drag`: GenPagesMessageComponentsContactListPane, val `$listDrag`: KFunction<*>, val `$k`: String, val `$skip`: (UTSArray<ImContactRow>) -> UTSArray<ImContactRow>, val `$take`: (Any?) -> UTSArray<ImContactRow>, val `$fn_hasContactCategory`: KFunction<*>, val `$emitContactRowClick`: KFunction<*>, val `$emitContactTouchStart`: KFunction<*>, val `$emitContactRowTouchEnd`: KFunction<*>, val `$emitContactAvatarError`: KFunction<*>, val `$emitContactAvatarLoaded`: KFunction<*>) : Function4<ImContactRow, Number, Number, Any?, Any?> {
    /**
     * Adds no logic of its own. The result, including null, is whatever contactListLambda returns
     * for these arguments.
     */
    override fun invoke(row: ImContactRow, index: Number, keyIndex: Number, extra: Any?): Any? {
        return GenPagesMessageComponentsContactListPane.contactListLambda(`$drag`, `$listDrag`, `$k`, `$skip`, `$take`, `$fn_hasContactCategory`, `$emitContactRowClick`, `$emitContactTouchStart`, `$emitContactRowTouchEnd`, `$emitContactAvatarError`, `$emitContactAvatarLoaded`, row, index, keyIndex, extra);
    }
}
