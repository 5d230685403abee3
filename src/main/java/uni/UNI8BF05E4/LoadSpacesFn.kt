/*
 * Gathers the state that loading spaces touches, namely a BooleanRef flag, the spaces and
 * selectedSpaceId refs, the readNumber and readString JSON readers and the measureTabsRow
 * callback, into a no-argument function returning a UTSPromise. spacesLoaded is a shared mutable
 * box, so a write through it is seen by every holder of the same box.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.reflect.KFunction1
import kotlin.reflect.KFunction2

// Function reference to the sheet's setup-local gen_loadSpaces_fn.
internal class LoadSpacesFn(
  private val spacesLoaded: BooleanRef,
  private val spaces: Ref<UTSArray<GenComponentsConversationInputKnowledgeSelectSheetKnowledgeSelectSheet.KnowledgeSpaceItem>>,
  private val selectedSpaceId: Ref<Number>,
  private val readNumber: KFunction2<UTSJSONObject, String, Number>,
  private val readString: KFunction2<UTSJSONObject, String, String>,
  private val measureTabsRow: KFunction1<Number, Unit>
): Function0<UTSPromise<Unit>> {
  /**
   * The promise comes straight from the static function; this wrapper neither awaits it nor
   * catches a rejection, so callers see either outcome directly.
   */
  override fun invoke(): UTSPromise<Unit> {
    return GenComponentsConversationInputKnowledgeSelectSheetKnowledgeSelectSheet.`setup$lambda$35$gen_loadSpaces_fn`(spacesLoaded, spaces, selectedSpaceId, readNumber, readString, measureTabsRow)
  }
}
