// Stand-in for uni-app x's AsyncApiSuccessResult: what success callbacks of async ext APIs receive.
package io.dcloud.uniapp.extapi

import io.dcloud.uniapp.AsyncApiResult

interface AsyncApiSuccessResult : AsyncApiResult
