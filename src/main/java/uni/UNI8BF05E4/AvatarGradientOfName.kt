package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA

// The five avatar gradients the IM pages share, picked by the sum of the name's UTF-16 codes.
val AVATAR_NAME_GRADIENTS: UTSArray<String> = _uA("linear-gradient(to bottom right, #8f9bf0, #5a67d9)", "linear-gradient(to bottom right, #7fe0c8, #3fae94)", "linear-gradient(to bottom right, #f0c06a, #e0942e)", "linear-gradient(to bottom right, #7fb0f0, #4a7fd9)", "linear-gradient(to bottom right, #f0b06a, #e08a2e)")

// The same name always gets the same gradient; an empty name gets the first.
fun avatarGradient(name: String): String {
    var code = 0
    for (i in 0 until name.length) {
        code += name[i].code
    }
    return AVATAR_NAME_GRADIENTS[code % AVATAR_NAME_GRADIENTS.length.toInt()]
}
