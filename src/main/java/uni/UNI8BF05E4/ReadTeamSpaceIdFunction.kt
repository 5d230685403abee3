/*
 * Adapts one static helper into a (String) -> Number function object and passes the string through
 * unchanged.
 */
package uni.UNI8BF05E4

internal object ReadTeamSpaceIdFunction: (String) -> Number {
    override fun invoke(value: String): Number {
        return GenComponentsPublishedAppSquarePublishedAppSquare.`setup$lambda$39$gen_readTeamSpaceId_fn`(value)
    }
}
