/*
 * Collects a display name for the signed-in account, submits it through the shared view model and
 * then routes onward. Typing enables the Next button once the trimmed text is non-empty. Tapping
 * it calls doApiCall, and getResponse reacts to each Resource the view model's name flow emits.
 * Loading swaps the button for a spinner, a 401 failure regenerates the token and resubmits once,
 * and other failures show a toast. Success stores the name locally before checkValues picks the
 * next screen from the stored jam id.
 */
package com.zalmerio.wejammin.ui.auth.loginsignupflow.view

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.zalmerio.wejammin.R
import com.zalmerio.wejammin.databinding.FragmentNameBinding
import com.zalmerio.wejammin.databinding.ItemButtonBinding
import com.zalmerio.wejammin.mvvm.Name
import com.zalmerio.wejammin.mvvm.Resource
import com.zalmerio.wejammin.mvvm.Viewmodels
import com.zalmerio.wejammin.network.local.PrefManager
import com.zalmerio.wejammin.ui.studio.main.view.BottomNavigationActivity
import com.zalmerio.wejammin.utiils.errorToast
import com.zalmerio.wejammin.utiils.mixpanel
import com.zalmerio.wejammin.utiils.regenerate
import kotlinx.coroutines.flow.collect
import org.koin.androidx.viewmodel.ext.android.viewModel

class NameFragment : Fragment() {
    /**
     * getResponse collects this view model's name flow, and doApiCall calls its updateName.
     */
    private val viewModel: Viewmodels by viewModel()
    internal lateinit var binding: FragmentNameBinding
    /**
     * Counts regenerate callbacks since the last Next tap; only the first one (count == 1) may
     * resubmit, so a repeated 401 does not trigger further retries.
     */
    var count = 0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentNameBinding.inflate(inflater, container, false)
        // Collection runs on the view lifecycle's scope, so it is cancelled when this fragment's
        // view is destroyed.
        getResponse()
        val binding = binding

        binding.next.setIsEnabled(false)
        binding.next.setButtonText(requireActivity().resources.getString(R.string.next))
        binding.next.setIsCaps(true)

        binding.back.setOnClickListener {
            requireActivity().onBackPressed()
        }

        binding.edittext.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Trimming means whitespace-only input such as "   " counts as empty and keeps
                // Next disabled.
                if (binding.edittext.text?.trim().toString().isNotEmpty()) {
                    binding.next.setIsEnabled(true)

                    enableButton(binding.next )

                } else {

                    disableButton(binding.next , requireActivity().resources.getString(R.string.next))

                }
            }

            override fun afterTextChanged(s: Editable) {
            }


        })

        binding.next.button.setOnClickListener {

            // Resetting on every tap gives each new submission its own single 401 retry.
            count = 0
            doApiCall()
        }



        return binding.root
    }


    /**
     * Greys the button and sets its label to s; the Loading branch passes an empty label so only
     * the spinner shows.
     */
    internal fun disableButton(
        next: ItemButtonBinding,
        s: String
    ) {
        next.button.background = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.disabled_btn_bg
        )
        next.setIsEnabled(false)
        next.setButtonText(s)
    }

    /**
     * Restores the normal label and hides the spinner, undoing what the Loading branch set.
     */
    internal fun enableButton(
        next:ItemButtonBinding
    ) {
        next.button.background = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.primary_btn_bg
        )

        next.setIsEnabled(true)
        next.setButtonText(requireActivity().resources.getString(R.string.next))
        next.progressBar.visibility = View.GONE
    }

    private fun getResponse() {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.name.collect { name ->
                when (name) {
                    Resource.Empty -> {

                    }
                    is Resource.Failure -> {
                        when (name.errorCode) {
                            // On 401, regenerate the token, then resubmit only on the first
                            // callback, and only if it reports "success".
                            401 -> {


                                context?.let {
                                    it.regenerate(
                                        viewModel,
                                        viewLifecycleOwner
                                    ) { regenerate ->

                                        count++
                                        if (count == 1) {

                                            if (regenerate == "success") {

                                                doApiCall()
                                            }
                                        }
                                    }
                                }

                            }
                            else -> {
                                errorToast(requireContext(),
                                    requireActivity().getString(
                                        R.string.label_something_wrong
                                    )
                                )
                            }
                        }


                        // Runs for every failure, including 401, so the user can tap Next again.
                        enableButton(binding.next)
                    }
                    Resource.Loading -> {

                        disableButton(binding.next,"")
                        binding.next.progressBar.visibility = View.VISIBLE
                    }
                    is Resource.Success -> {
                        // Caches the name from the successful result in preferences before
                        // navigating.
                        PrefManager(requireContext()).name = name.value.name
                        enableButton(binding.next)
                        requireContext().mixpanel("EnterName_Submit","EnterName")
                        checkValues()
                    }
                }
            }
        }
    }

    internal fun checkValues() {
        val jamId = PrefManager(requireContext()).jamId

        // A null or empty jam id sends the user to PickJamIdFragment; any other stored id opens
        // BottomNavigationActivity and finishes this activity, so back cannot return here.
        if (jamId==null ||jamId?.isEmpty()!!) {
            goToNext(PickJamIdFragment())
        } else {
            startActivity(Intent(requireContext(), BottomNavigationActivity::class.java))
            requireActivity().finish()
        }
    }

    private fun goToNext(fragment: PickJamIdFragment) {
        // Adding the transaction to the back stack means pressing back pops PickJamIdFragment and
        // returns to this name screen.
        requireActivity().supportFragmentManager.beginTransaction().setCustomAnimations(
            R.anim.slide_up_dialog,
            R.anim.slide_down_dialog,
            R.anim.slide_up_dialog,
            R.anim.slide_down_dialog
        ).replace(
            R.id.fragment_frame, fragment
        ).addToBackStack(null)
            .commit()
    }

    internal fun doApiCall() {
        // Sends the stored user id with the trimmed input, so "  Sam " is submitted as "Sam".
        viewModel.updateName(
            PrefManager(requireContext()).id.toString(),
            Name().apply {
                name = binding.edittext.text?.trim().toString()
            }
        )
    }

}
