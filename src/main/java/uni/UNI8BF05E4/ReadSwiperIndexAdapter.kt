/*
 * Returns a Number by passing the captured list-scope, team-index and official-index refs to one
 * shared function. The refs are read on each call.
 */
package uni.UNI8BF05E4

internal class ReadSwiperIndexAdapter(
    private val listScope: io.dcloud.uniapp.vue.Ref<String>,
    private val teamSwiperIndex: io.dcloud.uniapp.vue.Ref<Number>,
    private val officialSwiperIndex: io.dcloud.uniapp.vue.Ref<Number>
) : () -> Number {
    override fun invoke(): Number {
        return GenComponentsPublishedAppSquarePublishedAppSquare.gen_readSwiperIndex_fn(listScope, teamSwiperIndex, officialSwiperIndex);
    }
}
