package uni.app

import io.dcloud.uts.UTSArray

// Reference to setup's avatarGradient, bound to the gradient palette.
internal class AvatarGradientFunction(
  val avatarGradients: UTSArray<String>
) : (String) -> String {
  /**
   * The wrapper adds no caching, so every call goes to the delegate.
   */
  override fun invoke(id: String): String {
    return GenPagesMessageMessageContent.`setup$lambda$128$gen_avatarGradient_fn`(avatarGradients, id)
  }
}
