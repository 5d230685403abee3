// Stand-in for uni-app x's AsyncApiResult: what complete callbacks of async ext APIs receive.
package io.dcloud.uniapp

interface AsyncApiResult {
    var errMsg: String
}
