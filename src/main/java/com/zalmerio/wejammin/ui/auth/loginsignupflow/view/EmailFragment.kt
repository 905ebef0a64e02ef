/*
 * Collects an email address, sends it through the Koin-provided Viewmodels instance and moves the
 * user on based on the saved profile. onCreateView starts collecting update states first, then
 * adds a text watcher that controls the Next button and a click handler that calls doApiCall. Each
 * state the view model emits updates the button, shows an inline error or starts a token
 * regeneration. A success writes name, email and Jam_Id to PrefManager, and checkValues then picks
 * the next screen from those stored values.
 */
package com.zalmerio.wejammin.ui.auth.loginsignupflow.view

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.zalmerio.wejammin.R
import com.zalmerio.wejammin.databinding.FragmentEmailBinding
import com.zalmerio.wejammin.databinding.ItemButtonBinding
import com.zalmerio.wejammin.mvvm.Addemail
import com.zalmerio.wejammin.mvvm.Resource
import com.zalmerio.wejammin.mvvm.Viewmodels
import com.zalmerio.wejammin.network.local.PrefManager
import com.zalmerio.wejammin.ui.studio.main.view.BottomNavigationActivity
import com.zalmerio.wejammin.utiils.errorToast
import com.zalmerio.wejammin.utiils.mixpanel
import com.zalmerio.wejammin.utiils.regenerate
import org.koin.androidx.viewmodel.ext.android.viewModel

class EmailFragment : Fragment() {
    private lateinit var binding: FragmentEmailBinding
    private val viewModel: Viewmodels by viewModel()
    /**
     * Counts token-regeneration callbacks. Each tap on Next resets it, so every submit is retried
     * at most once.
     */
    var count = 0

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = FragmentEmailBinding.inflate(inflater, container, false)

        // Started before the Next listener is set up, so the first tap already has a collector for
        // its result.
        getResponse() // Observe update responses

        binding.next.buttonText = requireActivity().resources.getString(R.string.next)
        binding.next.isCaps = true

        binding.edittext.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                binding.next.isEnabled =
                        (binding.edittext.text?.trim().toString().isNotEmpty() &&
                                binding.edittext.text?.trim().toString().isEmailValid())
                // Any edit hides the 400 message set in getResponse, so it goes away as soon as
                // the user changes the address.
                binding.errorText.visibility = View.GONE
            }

            override fun afterTextChanged(p0: Editable?) {

            }

        })

        binding.next.button.setOnClickListener {
            count = 0
            doApiCall()
        }

        return binding.root
    }

    /**
     * The Loading state passes an empty label, so only the progress bar shows inside the disabled
     * button.
     */
    private fun disableButton(next: ItemButtonBinding, s: String) {
        next.isEnabled = false
        next.buttonText = s
    }


    /**
     * The pattern must match the whole string, not just a part of it.
     */
    private fun String.isEmailValid(): Boolean {
        return !TextUtils.isEmpty(this) && Patterns.EMAIL_ADDRESS.matcher(this).matches()
    }

    private fun doApiCall() {
        val id: String =
                PrefManager(requireContext()).id.toString() //Getting User ID from Preference

        val addemail = Addemail()
        // Trimmed in the same way as in onTextChanged, so the value sent is the one that enabled
        // Next.
        addemail.email = binding.edittext.text?.trim().toString()

        viewModel.userEmailUpdateResult(id, addemail) //Api call for updating email
    }

    // Observing the user update flow from the Viewmodel
    private fun getResponse() {
        // launchWhenCreated pauses collection while the view lifecycle is below CREATED and
        // cancels it when that lifecycle is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.userUpdateInfoLiveData.collect { state ->
                when (state) {
                    is Resource.Failure -> {
                        // Every failure first undoes what the Loading branch set, restoring the
                        // label, the enabled state and the hidden progress bar.
                        binding.next.buttonText =
                                requireActivity().resources.getString(R.string.next)
                        binding.next.isEnabled = true
                        binding.next.progressBar.visibility = View.GONE

                        when (state.errorCode) {
                            // A 400 is shown under the field, and the text watcher hides it again
                            // on the next edit.
                            400 -> {
                                binding.errorText.visibility = View.VISIBLE
                                binding.errorText.text =
                                        requireActivity().resources.getText(R.string.label_email_not_valid)
                            }

                            401 -> {
                                context?.let {
                                    // Invoke regenerate to regenerate the Access_Token
                                    regenerate(it, viewModel, viewLifecycleOwner) {

                                        // And then hit this same API again one time
                                        count += 1
                                        // Trace: a tap sets count to 0, and the first 401
                                        // regenerates and raises count to 1, so a "success" result
                                        // resends the request. If that resent call also gets a
                                        // 401, count becomes 2 and nothing is resent. Any result
                                        // other than "success" also ends the retry.
                                        if (count == 1 && it == "success") {
                                            doApiCall()
                                        }
                                    }
                                }
                            }

                            else -> {
                                requireContext().errorToast(requireActivity().getString(R.string.label_something_wrong))
                            }
                        }
                    }

                    Resource.Loading -> {
                        disableButton(binding.next, "")
                        binding.next.progressBar.visibility = View.VISIBLE
                    }
                    is Resource.Success -> {
                        // Resource.Empty is written to userUpdateInfo as soon as a success
                        // arrives. An Empty state that reaches this collector goes to the branch
                        // below that does nothing.
                        viewModel.userUpdateInfo.value = Resource.Empty
                        // The progress bar is hidden and the label comes back, but Next stays
                        // disabled from the Loading state while checkValues navigates away.
                        binding.next.progressBar.visibility = View.GONE
                        binding.next.buttonText = requireActivity().resources.getString(R.string.next)

                        // Saving name to Preference
                        val name = state.value.name
                        // The name is stored even when it is null or empty. Email and Jam_Id below
                        // replace stored values only when the response has a non-empty value, and
                        // checkValues reads these stored values.
                        PrefManager(requireContext()).name = name

                        // Saving email to Preference
                        val email = state.value.email
                        if (!email.isNullOrEmpty()) {
                            PrefManager(requireContext()).email = email
                        }

                        // Saving Jam_Id to Preference
                        val jamId = state.value.jamId
                        if (!jamId.isNullOrEmpty()) {
                            PrefManager(requireContext()).jamId = jamId
                        }

                        // Mixpanel Event for Entering Email
                        mixpanel(requireContext(), "EnterEmail_Submit", "EnterEmail")

                        // Navigate depending on the saved name and Jam_Id
                        checkValues()
                    }
                    Resource.Empty -> Unit // State when there is no value

                }

            }
        }

    }

    // Method to check values and navigate accordingly
    private fun checkValues() {
        val manager = PrefManager(requireContext())
        // Order matters: a missing name leads to NameFragment even when Jam_Id is also missing.
        // Only when both are present does the user reach BottomNavigationActivity.
        when {
            manager.name.isNullOrEmpty() -> {
                goToNext(NameFragment())
            }
            manager.jamId.isNullOrEmpty() -> {
                // Updating the Jam_Id
                goToNext(PickJamIdFragment())
            }
            else -> {
                startActivity(Intent(requireContext(), BottomNavigationActivity::class.java))
                // Finishing this activity keeps Back on the main screen from returning to this
                // flow.
                requireActivity().finish()
            }
        }
    }

    private fun goToNext(fragment: Fragment) {
        val activity: FragmentActivity = requireActivity()
        // replace swaps the fragment in R.id.fragment_frame, and addToBackStack(null) lets Back
        // return to this email screen, playing the slide animations in reverse order.
        activity.supportFragmentManager
            .beginTransaction()
            .setCustomAnimations(
                R.anim.slide_up_dialog,
                R.anim.slide_down_dialog,
                R.anim.slide_up_dialog,
                R.anim.slide_down_dialog
            )
            .replace(R.id.fragment_frame, fragment)
            .addToBackStack(null)
            .commit()
    }


}
