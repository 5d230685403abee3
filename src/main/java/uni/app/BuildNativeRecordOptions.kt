/*
 * A field-less singleton that takes no input and returns whatever RecorderManagerStartOptions
 * gen_buildNativeRecordOptions_fn builds on each call.
 */
package uni.app

import uts.sdk.modules.DCloudUniRecorder.RecorderManagerStartOptions

object BuildNativeRecordOptions : () -> RecorderManagerStartOptions {
    override fun invoke(): RecorderManagerStartOptions {
        return GenSubpackagesPagesAgentDetailAgentDetail.gen_buildNativeRecordOptions_fn();
    }
}
