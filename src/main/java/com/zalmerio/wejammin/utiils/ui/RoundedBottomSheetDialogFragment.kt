package com.zalmerio.wejammin.utiils.ui

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalmerio.wejammin.R

/**
 * Bottom sheet whose dialog takes BottomSheetDialogTheme, which gives the sheet its rounded top
 * corners. onCreateDialog still returns a BottomSheetDialog.
 */
open class RoundedBottomSheetDialogFragment : BottomSheetDialogFragment() {

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme
}
