/*
 * Declares two file-private duration constants, one for settling and one for closing.
 */
package com.bravalor.imageviewer

private const val SETTLE_DURATION = 220L
private const val CLOSE_DURATION = 240L
