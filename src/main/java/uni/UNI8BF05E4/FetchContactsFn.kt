/*
 * A no-argument action that runs a contact search by passing its stored state and helpers to
 * genFetchContactsFn. It returns nothing, so every result must be written into the refs it holds,
 * such as contactRows, contactsLoading and contactsDegraded. searchSeq and contactsLoadedKw are
 * plain mutable boxes shared with the creator.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

/**
 * Argument order here must match genFetchContactsFn exactly, since eleven values of mixed types
 * are passed through positionally.
 */
internal class FetchContactsFn(private val searchSeq: kotlin.jvm.internal.Ref.ObjectRef<Number>, private val submittedKw: Ref<String>, private val contactsLoading: Ref<Boolean>, private val contactLimit: Number, private val contactRows: Ref<UTSArray<GenSubpackagesPagesImSearchImSearch.ContactHit>>, private val contactsDegraded: Ref<Boolean>, private val readBool: KFunction<Boolean>, private val resolveContactRowAvatars: KFunction<Unit>, private val contactsLoadedKw: kotlin.jvm.internal.Ref.ObjectRef<String>, private val readString: KFunction<String>, private val contactDisplayName: KFunction<String>): Function0<Unit> {
    override fun invoke(): Unit = GenSubpackagesPagesImSearchImSearch.genFetchContactsFn(searchSeq, submittedKw, contactsLoading, contactLimit, contactRows, contactsDegraded, readBool, resolveContactRowAvatars, contactsLoadedKw, readString, contactDisplayName)
}
