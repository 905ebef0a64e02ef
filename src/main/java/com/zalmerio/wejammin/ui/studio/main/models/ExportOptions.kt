/*
 * Read-only holder for an export format string, a premium flag and a title.
 */
package com.zalmerio.wejammin.ui.studio.main.models

class ExportOptions(
    val format: String,
    val isPremium: Boolean,
    val title: String
)
