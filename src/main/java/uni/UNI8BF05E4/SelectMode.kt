/*
 * Closes the mode picker first, then suspends until the mode switch for key finishes.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await

suspend fun selectMode(modePickerVisible: Ref<Boolean>, handleModeSwitch: (mode: String) -> UTSPromise<Unit>, key: String) {
    modePickerVisible.value = false;
    await(handleModeSwitch(key));
}
