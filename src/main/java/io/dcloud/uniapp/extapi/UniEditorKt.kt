/*
 * Exposes the editor module's createEditorContextAsync in this package as a function value that
 * takes options and returns Unit.
 */
package io.dcloud.uniapp.extapi

import kotlin.Unit
import uts.sdk.modules.DCloudUniEditor.CreateEditorContextAsyncOptions
import uts.sdk.modules.DCloudUniEditor.createEditorContextAsync as indexCreateEditorContextAsync

val createEditorContextAsync: (options: CreateEditorContextAsyncOptions) -> Unit = indexCreateEditorContextAsync
