/*
 * Lets a user choose a jam ID. Typing more than three characters queues an availability check, and
 * tapping Next submits the ID together with the stored user id. Both results come back through two
 * view-model live data streams that are observed on the view lifecycle. The check result sets the
 * error text and the Next button; a successful submit saves the returned profile fields to
 * PrefManager and opens BottomNavigationActivity. On a 401 from either call, the token is
 * regenerated and that call is repeated once, guarded by count and findJamcount.
 */
package com.zalmerio.wejammin.ui.auth.loginsignupflow.view

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.zalmerio.wejammin.R
import com.zalmerio.wejammin.databinding.FragmentPickJamIdBinding
import com.zalmerio.wejammin.mvvm.JamId
import com.zalmerio.wejammin.mvvm.Resource
import com.zalmerio.wejammin.mvvm.Viewmodels
import com.zalmerio.wejammin.network.local.PrefManager
import com.zalmerio.wejammin.ui.studio.main.view.BottomNavigationActivity
import com.zalmerio.wejammin.utiils.errorToast
import com.zalmerio.wejammin.utiils.mixpanel
import com.zalmerio.wejammin.utiils.regenerate
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Locale

class PickJamIdFragment : Fragment() {
    /**
     * Koin supplies this view model; the check and submit calls both go through it, and it
     * publishes their results.
     */
    val viewModel: Viewmodels by viewModel()
    /**
     * Assigned in onCreateView, so setDisabledBg and every listener and observer here need the
     * view to have been created first.
     */
    lateinit var binding: FragmentPickJamIdBinding
    /**
     * Counts 401 failures on submit. A retry happens only when this equals 1, and each tap on
     * Next resets it, so every submit gets one retry.
     */
    var count = 0
    /**
     * Same one-retry guard as count, for 401 failures from the availability check; each queued
     * check resets it.
     */
    var findJamcount = 0

    /**
     * Puts the screen in its too-short state: it shows a fixed length message, disables Next and
     * swaps in the disabled background.
     */
    fun setDisabledBg() {
        binding.errorText.visibility = View.VISIBLE
        binding.response = "Jam ID should be more than 3 letters"
        binding.next.isEnabled = false
        binding.next.button.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.disabled_btn_bg)
    }

    /**
     * Does the reverse of setDisabledBg: it hides the error text, enables Next and restores the
     * primary background.
     */
    private fun setPrimaryBg() {
        binding.errorText.visibility = View.GONE
        binding.next.isEnabled = true
        binding.next.button.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.primary_btn_bg)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPickJamIdBinding.inflate(inflater, container, false)
        // Next stays disabled until an availability check reports the ID as free.
        binding.next.isEnabled = false
        binding.next.buttonText = requireActivity().resources.getString(R.string.next)
        binding.next.isCaps = true
        // The screen starts in the error state; only an available result clears it.
        binding.isError = true
        binding.back.setOnClickListener {
            mixpanel(requireContext(), "pickjamid_close", "Pick_Jam_Id")
            requireActivity().onBackPressed()
        }

        binding.edittext.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Only four or more characters trigger a check. For example, "abc" (length 3)
                // takes the else branch and disables Next, while "abcd" queues a check.
                if (binding.edittext.text.toString().isNotEmpty() && binding.edittext.text.toString().length > 3) {
                    // Check availability shortly after typing
                    Handler(Looper.getMainLooper()).postDelayed({
                        // Every keystroke posts its own check and none are cancelled. Each check
                        // reads the text when it runs, so queued checks all send the latest text,
                        // and none is sent once that text is too short.
                        if (binding.edittext.text.toString().length <= 3) return@postDelayed
                        findJamcount = 0
                        viewModel.checkJamIdResult(JamId().apply {
                            // The check sends the text lowercased but not trimmed, while the
                            // submit below trims it, so surrounding spaces are checked but never
                            // saved.
                            jamId = binding.edittext.text.toString().lowercase(Locale.getDefault())
                        })
                    }, 200)
                } else {
                    // Shortening the text disables Next at once, without waiting for a check
                    // result.
                    binding.isError = true
                    setDisabledBg()
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        binding.next.button.setOnClickListener {
            mixpanel(requireContext(), "pickjamid_continue", "Pick_Jam_Id")
            count = 0
            // The stored user id must exist, because the !! throws if PrefManager holds none.
            viewModel.jamidupdateResult(
                PrefManager(requireContext()).id!!,
                JamId().apply {
                    // Trim and lowercase with the default locale, so "  MyJam " is submitted as
                    // "myjam".
                    jamId = binding.edittext.text?.trim().toString().lowercase(Locale.getDefault())
                }
            )
        }

        viewModel.jamid_livedata.observe(viewLifecycleOwner) { it ->
            when (it) {
                is Resource.Failure -> {
                    // A 401 raises findJamcount to 1, so the check is retried after regeneration;
                    // a second 401 on that retry makes it 2, and no further retry happens.
                    if (it.errorCode == 401) {
                        // Token expired: regenerate it and retry once
                        findJamcount++
                    context?.let { it1 ->
                        regenerate(
                            it1,
                            viewModel,
                            viewLifecycleOwner
                        ) { it ->
                            if (findJamcount == 1) {
                               // The check is re-sent only when regenerate reports "success"; any
                               // other result leaves the screen as it is.
                               if(it.equals("success")){
                                   viewModel.checkJamIdResult(
                                       JamId().apply {
                                           jamId = binding.edittext.text.toString().lowercase(Locale.getDefault())
                                       }
                                   )
                               }
                            }
                        }
                    }
                    } else {
                        // Any failure other than 401 only shows a generic toast, and Next keeps
                        // whatever state it already had.
                        errorToast(requireContext(),requireActivity().getString(R.string.label_something_wrong))
                    }
                }
                // Next is blocked while a check is in flight, so an old result cannot be
                // submitted.
                Resource.Loading -> {
                    binding.next.isEnabled = false
                }
                is Resource.Success -> {
                    // For an available ID, the server's message is shown as a non-error hint and
                    // Next is enabled.
                    if (it.value.available) {
                        binding.isError = false
                        binding.errorText.visibility = View.VISIBLE
                        binding.errorText.text = it.value.message
                        binding.next.isEnabled = true
                    } else {
                        // For a taken ID, the server's message is shown as an error and Next stays
                        // disabled.
                        binding.isError = true
                        binding.errorText.visibility = View.VISIBLE
                        binding.errorText.text = it.value.message
                        binding.next.isEnabled = false
                    }
                }
                else -> {}
            }
        }
        viewModel.jamidupdate_livedata.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Failure -> {
                    // Only the first 401 on a submit regenerates the token and resubmits; a second
                    // 401, or a failed regeneration, falls through to restoring the button.
                    if (it.errorCode == 401) {
                        // Token expired: regenerate it and retry once
                        count++
                    context?.let { it1 ->
                        regenerate(
                            it1,
                            viewModel,
                            viewLifecycleOwner
                        ) { it ->
                            if (count == 1 && it.equals("success")) {

                                    viewModel.jamidupdateResult(
                                        PrefManager(requireContext()).id!!,
                                        JamId().apply {
                                            jamId = binding.edittext.text?.trim().toString().lowercase(Locale.getDefault())
                                        }
                                    )
                            } else {
                                // Puts back the label and hides the spinner that Loading set, so
                                // the user can tap Next again.
                                binding.next.buttonText = requireActivity().resources.getString(R.string.next)
                                binding.next.progressBar.visibility = View.GONE
                                binding.next.isEnabled = true
                            }
                        }
                    }
                    } else {
                        // Other submit failures restore the button silently, with no message
                        // shown.
                        binding.next.buttonText = requireActivity().resources.getString(R.string.next)
                        binding.next.progressBar.visibility = View.GONE
                        binding.next.isEnabled = true
                    }

                }
            Resource.Empty -> {

            }

            // While the submit runs, the label is swapped for a progress bar and the button is
            // disabled.
            Resource.Loading -> {
                binding.next.isEnabled = false
                binding.next.buttonText = ""
                binding.next.progressBar.visibility = View.VISIBLE
            }
                is Resource.Success -> {
                    // Each non-empty field in the response overwrites the stored value; the id is
                    // saved whenever it is not null.
                    val availability = it
                    if(!availability.value.name.isNullOrEmpty()){
                        PrefManager(requireContext()).name = availability.value.name
                    }
                    if(!availability.value.email.isNullOrEmpty()){
                        PrefManager(requireContext()).setEmail(availability.value.email)
                    }
                    if(!availability.value.jamId.isNullOrEmpty()){
                        PrefManager(requireContext()).jamId = availability.value.jamId
                    }
                    if(!availability.value.interests.isNullOrEmpty()){
                        // Non-empty interests only set the category flag to true; nothing here
                        // clears it.
                        PrefManager(requireContext()).setIsCategoryAvailable(true)
                    }
                    if(availability.value.id != null){
                        PrefManager(requireContext()).id = availability.value.id
                    }
                    mixpanel(requireContext(), "PickJamId_Submit", "PickJamId")
                    // The main screen opens and the host activity finishes, so Back does not
                    // return to this flow.
                    startActivity(Intent(requireContext(), BottomNavigationActivity::class.java))
                    requireActivity().finish()
                }
            }
        }
        // The inflated root is returned only after every listener and observer is attached.
        return binding.root
    }
}
