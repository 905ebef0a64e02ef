/*
 * Lets the user submit a referral code or skip it. A click builds an AddLayer from the typed code
 * and the stored user id and passes it to viewModel.addLayerResult. The reply comes back through
 * addLayerLiveData, and the observer switches the button between loading, enabled and disabled
 * states. It also shows or clears the error, marks the code as entered, or refreshes the session
 * on a 401 and resubmits once. The text watcher clears any error styling on each edit and enables
 * the button only while the trimmed text is non-empty.
 */
package com.zalmerio.wejammin.ui.auth.loginsignupflow.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.zalmerio.wejammin.R
import com.zalmerio.wejammin.databinding.FragmentEnterRefferalBinding
import com.zalmerio.wejammin.mvvm.AddLayer
import com.zalmerio.wejammin.mvvm.Resource
import com.zalmerio.wejammin.mvvm.Viewmodels
import com.zalmerio.wejammin.network.local.PrefManager
import com.zalmerio.wejammin.utiils.regenerate
import com.zalmerio.wejammin.utiils.successToast
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Locale

class EnterRefferalFragment : Fragment() {
    private lateinit var binding: FragmentEnterRefferalBinding
    private val viewModel: Viewmodels by viewModel()
    /**
     * Counts 401 replies within one submit, so the regenerate callback can tell the first retry
     * from later ones.
     */
    var count = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentEnterRefferalBinding.inflate(inflater, container, false)

        binding.confirmCde.button.setOnClickListener {
            val addLayer = AddLayer()
            // Trimmed and then uppercased with Locale.ROOT, so " ab12 " is sent as "AB12" whatever
            // the device language.
            addLayer.code =
                binding.refCode.edittext.text?.trim().toString().uppercase(Locale.ROOT)
            // The id is read from PrefManager on every click, so a retry after regenerate also
            // reads it again.
            addLayer.userId = PrefManager(requireContext()).id.toString()
            viewModel.addLayerResult(addLayer)
        }
        binding.skip.setOnClickListener {
            // Skipping sets the same flag as a valid code, so both paths leave this screen in the
            // same state.
            PrefManager(requireContext()).isCodeEntered = true
            gotoNextScreen()
        }
        binding.refCode.edittext.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Switching Edit text border color back to default
                binding.refCode.edittext.setBorderColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.textfield_bg
                    )
                )

                // Hide error text
                binding.refCode.errorText.visibility = View.GONE

                // Whitespace-only input counts as empty, so typing "   " keeps the button
                // disabled.
                if (binding.refCode.edittext.text?.trim().toString().isNotEmpty()
                ) enableButton() else disableButton()
            }

            override fun afterTextChanged(p0: Editable?) {
            }
        })

        viewModel.addLayerLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Failure -> {
                    // The button is re-enabled on every failure, which also hides the spinner and
                    // restores the label.
                    enableButton()
                    if (it.errorCode == 401) {
                        // Only the first 401 of a submit triggers a retry; the counter is reset
                        // when the submit ends: in success, another failure or no retry.
                        count = count + 1
                        // Refresh the session, then retry the submission once
                        context?.let { it1 ->
                            regenerate(it1,viewModel,viewLifecycleOwner){
                                // Example: the first 401 sets count to 1, and if regenerate
                                // reports "success" the click is replayed. If the replay gets a
                                // 401 as well, count becomes 2, so this branch resets it to 0 and
                                // no further click follows.
                                if(count ==1 && it=="success"){
                                    binding.confirmCde.button.performClick()
                                } else count = 0
                            }
                        }
                    } else count = 0
                }

                Resource.Loading -> {
                    // Shows the spinner and blanks the label, and the disabled button blocks
                    // repeat submits while the request runs.
                    disableButtonLoading()
                }

                is Resource.Success -> {
                    count = 0
                    enableButton()
                    binding.confirmCde.progressBar.visibility = View.GONE
                    // valid is nullable here, so a null value falls to the else branch and only
                    // the restored button state remains.
                    when (it.value.valid) {
                        true -> {
                            PrefManager(requireContext()).isCodeEntered = true

                            it.value.msg?.let { msg ->
                                requireContext().successToast(msg)
                            }
                            gotoNextScreen()
                        }
                        false -> {
                            // A rejected code gets a red border and the server's message, and the
                            // text watcher undoes both on the next edit.
                            binding.refCode.edittext.setBorderColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.red
                                )
                            )
                            binding.refCode.errorText.visibility = View.VISIBLE
                            binding.refCode.errorText.text = it.value.msg
                        }
                        else -> {

                        }
                    }
                }
                else -> {}
            }
        }
        return binding.root
    }

    private fun gotoNextScreen() {
    }

    /**
     * Called by the text watcher, and unlike disableButtonLoading it leaves the label and spinner
     * unchanged.
     */
    fun disableButton() {
        binding.confirmCde.button.isEnabled = false
        binding.confirmCde.button.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.disabled_btn_bg)
    }

    private fun disableButtonLoading() {
        binding.confirmCde.progressBar.visibility = View.VISIBLE
        binding.confirmCde.button.isEnabled = false
        binding.confirmCde.button.text = ""
        binding.confirmCde.button.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.disabled_btn_bg)
    }

    /**
     * Puts back the R.string.next label, because disableButtonLoading set it to an empty string.
     */
    fun enableButton() {
        binding.confirmCde.progressBar.visibility = View.GONE
        binding.confirmCde.button.isEnabled = true
        binding.confirmCde.button.text = requireActivity().resources.getString(R.string.next)
        binding.confirmCde.button.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.primary_btn_bg)
    }
}
