/*
 * Shows a bottom sheet of track categories as chips. Tapping a chip hands that category's title
 * and color to the OnCategorySelected given at construction, then closes the sheet. The chips come
 * from the Context.getCategory extension and are built while the view is created. The cancel
 * button logs a mixpanel event before dismissing.
 */
package com.zalmerio.wejammin.ui.multilayer.audio.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.chip.Chip
import com.zalmerio.audioapp.mvvm.TrackCategory
import com.zalmerio.wejammin.R
import com.zalmerio.wejammin.databinding.FragmentCreateTypeBinding
import com.zalmerio.wejammin.ui.filtersandtrimpreview.interfaces.OnCategorySelected
import com.zalmerio.wejammin.ui.multilayerStudio.Utils.getCategory
import com.zalmerio.wejammin.utiils.mixpanel

class CreateTypeFragment constructor(private val onAddItem: OnCategorySelected? = null) :
    BottomSheetDialogFragment() {

    private lateinit var binding: FragmentCreateTypeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Made again by the system (a rotation, a restored process), the sheet has lost what its
        // opener handed it, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Chips are added here, during view creation, so each new view gets a fresh set from
        // getCategory.
        binding = FragmentCreateTypeBinding.inflate(inflater, container, false)
        requireContext().let {
            val category = it.getCategory()
            setCategoryChips(category)
            binding.cancel.setOnClickListener {
                requireContext().mixpanel("recordtype_cancel", "Studio_record_type")
                dismiss()
            }
        }

        return binding.root
    }

    /**
     * Inflates item_category once per category. The layout's root must be a Chip or the cast
     * throws, and any exception ends the loop silently, keeping the chips added so far.
     */
    private fun setCategoryChips(categorys: ArrayList<TrackCategory>) {
        try {
            categorys.forEach { category ->
                val view = layoutInflater.inflate(R.layout.item_category, null, false)
                val chip = view as Chip
                chip.text = "${category.emoji}  ${category.title}"
                binding.category.addView(chip)
                chip.setOnClickListener {
                    // With a null onAddItem, a tap still dismisses the sheet but reports no
                    // choice.
                    onAddItem?.OnCategorySelected(category.title, category.color)
                    dismiss()
                }
            }
        } catch (_: Exception) {
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        dismissAllowingStateLoss()
    }

    /**
     * Gives the dialog the BottomSheetDialogTheme style instead of the default bottom sheet theme.
     */
    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme

    }
}
