/*
 * Lets the user pick interest categories as chips and submit their titles through the shared view
 * model, then reacts to the update result. Tapping a chip flips its selection, redraws every chip
 * and re-evaluates the Done button, which gets its click handler from that same path. The observer
 * on updateinterests_livedata shows a loading state, stores returned profile fields in PrefManager
 * on success and opens CommonActivity. On a 401 it refreshes the session through regenerate and
 * resends the saved titles once.
 */
package com.zalmerio.wejammin.ui.auth.loginsignupflow.view

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.material.chip.Chip
import com.zalmerio.audioapp.mvvm.TrackCategory
import com.zalmerio.wejammin.R
import com.zalmerio.wejammin.databinding.FragmentInterestBinding
import com.zalmerio.wejammin.mvvm.Interests
import com.zalmerio.wejammin.mvvm.Resource
import com.zalmerio.wejammin.mvvm.Viewmodels
import com.zalmerio.wejammin.network.local.PrefManager
import com.zalmerio.wejammin.ui.filtersandtrimpreview.interfaces.OnCategorySelected
import com.zalmerio.wejammin.ui.multilayerStudio.Utils.getCategory
import com.zalmerio.wejammin.ui.studio.main.view.CommonActivity
import com.zalmerio.wejammin.utiils.mixpanel
import com.zalmerio.wejammin.utiils.regenerate
import org.koin.androidx.viewmodel.ext.android.viewModel

class InterestFragment : Fragment(), OnCategorySelected {
    private lateinit var binding: FragmentInterestBinding

    private val viewModel by viewModel<Viewmodels>()
    /**
     * Titles sent by the latest Done tap; assigned before the request so a 401 retry can resend
     * the same array without reading the chips again.
     */
    lateinit var stringsOrNulls : Array<String>

    /**
     * Rebuilt from scratch on every Done tap to hold only the selected titles.
     */
    var categories =  ArrayList<String>()
    /**
     * Number of 401 failures since the last Done tap; only the first one leads to a retry.
     */
    var count = 0
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentInterestBinding.inflate(inflater, container, false)

        // Each chip's starting look comes from the isSelected value already on the category
        // objects returned here.
        setCategoryChips(getCategory(requireContext()))

        binding.close.setOnClickListener {

            requireContext().mixpanel(
                "Interest_close", "Interest"
            )

            requireActivity().onBackPressed()
        }

        viewModel.updateinterests_livedata.observe(viewLifecycleOwner) {
            when (it) {

                is Resource.Loading -> {

                    // Blanking the text leaves room for the spinner, and disabling the button
                    // blocks a second submit while the request runs.
                    binding.complete.progressBar.visibility = View.VISIBLE
                    binding.complete.button.isEnabled = false
                    binding.complete.button.text = ""
                    binding.complete.button.background = ContextCompat.getDrawable(requireContext(),
                        R.drawable.disabled_btn_bg)



                }
                is Resource.Success -> {

                    // Save the data
                    val name = it.value.name
                    // Only non-empty values are written, so a missing field in the response keeps
                    // whatever PrefManager already stores.
                    if (!name.isNullOrEmpty()) {
                        PrefManager(requireContext()).setName(name)
                    }

                    val email = it.value.email
                    if (!email.isNullOrEmpty()) {
                        PrefManager(requireContext()).setEmail(email)
                    }

                    val jamid = it.value.jamId
                    if (!jamid.isNullOrEmpty()) {
                        PrefManager(requireContext()).setJamId(jamid)
                    }

                    val interests = it.value.interests
                    if (!interests.isNullOrEmpty()) {
                        // The flag is only ever set to true here and is not cleared when the
                        // returned interests are empty.
                        PrefManager(requireContext()).setIsCategoryAvailable(true)
                    }

                    val id = it.value.id
                    if (id != null) {
                        PrefManager(requireContext()).setId(id)
                    }

                    // The "LOAD_FRAGMENT" extra names the screen CommonActivity should show, and
                    // finishing this activity removes the sign-up flow from the back stack.
                    startActivity(Intent(requireContext(), CommonActivity::class.java).apply {
                        putExtra("LOAD_FRAGMENT", "HomeFragment")
                    })

                    requireActivity().finish()
                }
                is Resource.Failure -> {
                   // A 401 skips the restore below, so the button keeps the loading state until
                   // the retry's own result arrives, or until the refresh ends without a retry.
                   if(it.errorCode==401)
                       {
                           // Refresh the session, then retry the update once
                           count++
                           context?.let { it1 ->
                               regenerate(it1, viewModel, viewLifecycleOwner) { str ->

                                   if (count == 1 && str == "success") {
                                       // Worked case: the first 401 makes count 1, and a "success"
                                       // refresh resends stringsOrNulls. If that retry also
                                       // returns 401, count becomes 2 and the button is restored
                                       // instead. A non-success refresh string also restores it.
                                       val userId = PrefManager(requireContext()).getId()!!
                                       val data = Interests()
                                       data.interests = stringsOrNulls
                                       viewModel.updateinterestsResult(userId, data)
                                   } else {
                                       binding.complete.progressBar.visibility = View.GONE
                                       setPrimaryBg()
                                       binding.complete.button.text = requireActivity().resources.getString(R.string.done)
                                   }
                               }
                           }
                       }
                    else {
                       // Any non-401 failure gives the button back at once so the user can tap
                       // Done again.
                       binding.complete.progressBar.visibility = View.GONE
                       binding.complete.button.isEnabled = true
                       binding.complete.button.background = ContextCompat.getDrawable(requireContext(),
                           R.drawable.primary_btn_bg)

                       binding.complete.button.text = requireActivity().resources.getString(R.string.done)
                   }
                }
                // Nothing happens here, so the screen keeps whatever state it had before.
                Resource.Empty -> {

                }
            }
        }

        return binding.root
    }


    private fun setDisabledBg() {
        binding.complete.button.isEnabled = false
        binding.complete.button.background = ContextCompat.getDrawable(requireContext(),
            R.drawable.disabled_btn_bg)
    }

    /**
     * Enables the button and applies the active background without checking whether any chip is
     * selected.
     */
    private fun setPrimaryBg() {
        binding.complete.button.isEnabled = true
        binding.complete.button.background = ContextCompat.getDrawable(requireContext(),
            R.drawable.primary_btn_bg)
    }

    /**
     * Inflates one chip per category into binding.category. Any exception while building them is
     * caught and ignored, so chips after the failing one are not added.
     */
    private fun setCategoryChips(categories: ArrayList<TrackCategory>) {
        try {
            categories.forEachIndexed { i, category ->
                val chip = layoutInflater.inflate(
                    R.layout.item_category,
                    null,
                    false
                ) as Chip
                // Two spaces separate the emoji from the title.
                chip.text = "${category.emoji}  ${category.title}"
                binding.category.addView(chip)

                // Each chip's listener closes over the same list, so a toggle changes the shared
                // object. Clearing and redrawing all chips then shows the new colours, because
                // colours are only set when a chip is built.
                chip.setOnClickListener {
                    categories[i].isSelected = !categories[i].isSelected
                    binding.category.removeAllViews()
                    setCategoryChips(categories)
                    checkAndEnableButton(categories)
                }
                // Selected chips get the card_border fill with a textPrimary outline. Unselected
                // chips get a white fill with a card_border outline.
                if (category.isSelected) {
                    chip.chipBackgroundColor =
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.card_border
                            )
                        )
                    chip.chipStrokeColor =
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.textPrimary
                            )
                        )
                } else {
                    chip.chipBackgroundColor =
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.white
                            )
                        )
                    chip.chipStrokeColor =
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.card_border
                            )
                        )
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Enables the button only when at least one category is selected. It also installs the Done
     * click handler, so the button has no handler until a chip has been tapped.
     */
    private fun checkAndEnableButton(categories: ArrayList<TrackCategory>) {
        val anyCategorySelected = categories.any { it.isSelected }
        if (anyCategorySelected) {
            binding.complete.button.isEnabled = true
            binding.complete.button.background = ContextCompat.getDrawable(requireContext(),
                R.drawable.primary_btn_bg)
        } else {
            binding.complete.button.isEnabled = false
            binding.complete.button.background = ContextCompat.getDrawable(requireContext(),
                R.drawable.disabled_btn_bg)
        }

        // Each call replaces the previous listener, and the new one captures the same category
        // list.
        binding.complete.button.setOnClickListener {

            requireContext().mixpanel(
                "Interest_Done", "Interest"
            )

            // This checks that the category list has entries, not that one is selected. Selection
            // is what enables the button above.
            if (categories.isNotEmpty()) {
                this.categories.clear()
                categories.forEach {
                    if (it.isSelected) {
                        this.categories.add(it.title)
                    }
                }
                stringsOrNulls = (this.categories.toTypedArray())
                // Resetting count means each Done tap gets its own single retry after a 401.
                count = 0
                viewModel.updateinterestsResult(
                    PrefManager(requireContext()).getId()!!,
                    Interests().apply { interests = stringsOrNulls }
                )
            }
        }
    }

    /**
     * Logs an event named after the chosen title and enables the button without changing chip
     * selection.
     */
    override fun OnCategorySelected(title: String, color: Int) {
        requireContext().mixpanel(
            "Interest_$title", "Interest"
        )
        setPrimaryBg()
    }
}
