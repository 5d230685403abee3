/*
 * Stateless singleton that forwards one string to the static t helper and returns its string.
 */
package uni.UNI8BF05E4

internal object TFunction: Function1<String, String> {
            override fun invoke(p1: String): String {
                return GenPagesIndexAgentListContentAgentListContent.`setup$lambda$13$gen_t_fn`(p1)
      }
          }
