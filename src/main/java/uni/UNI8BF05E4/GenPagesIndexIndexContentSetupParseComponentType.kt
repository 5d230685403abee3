/*
 * A stateless singleton that converts a string into AgentComponentTypeEnum__1 through
 * gen_parseComponentType_fn.
 */
package uni.UNI8BF05E4

internal object GenPagesIndexIndexContentSetupParseComponentType : (String) -> AgentComponentTypeEnum__1 {
    override fun invoke(valueInput: String): AgentComponentTypeEnum__1 {
        return GenPagesIndexIndexContent.gen_parseComponentType_fn(valueInput)
    }
}
