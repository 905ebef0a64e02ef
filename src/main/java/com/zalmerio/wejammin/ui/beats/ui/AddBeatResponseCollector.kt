/*
 * Receives the results of the add-beat request that AddBeatsFragment collects from its view
 * model's addBeat flow, and turns them into effects on that fragment. A success hands the created
 * beat back to the hosting activity as a result and leaves the screen. A 401 failure calls
 * regenerate and may resend the request once through the fragment's addBeatReq. Other failures
 * show a toast.
 */
package com.zalmerio.wejammin.ui.beats.ui

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.zalmerio.wejammin.mvvm.Resource
import com.zalmerio.wejammin.mvvm.res.AddBeatRes
import com.zalmerio.wejammin.ui.studio.main.view.CommonActivity
import com.zalmerio.wejammin.utiils.errorToast
import com.zalmerio.wejammin.utiils.regenerate
import com.zalmerio.wejammin.utiils.successToast
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class AddBeatResponseCollector(
    private val fragment: AddBeatsFragment
):FlowCollector<Resource<AddBeatRes>> {
    override suspend fun emit(value: Resource<AddBeatRes>) {
            // Empty emissions are dropped here, and Loading does nothing, so only Success and
            // Failure change the screen.
            if (value !is Resource.Empty) {
                when (value) {
                    is Resource.Success -> {
                        val out = value.value
                        // putParcelableArrayListExtra takes an ArrayList, so the single result is
                        // wrapped in a one-item list.
                        val list = arrayListOf<AddBeatRes?>()
                        list.add(out)
                        (fragment.requireContext() as CommonActivity).apply {
                            val intent = Intent()
                            intent.putParcelableArrayListExtra("addedBeatResult", list)
                            setResult(10, intent)
                        }
                        successToast(fragment.requireContext(),"Beat added successfully! Go to your profile to Jam on them")
                        fragment.requireActivity().onBackPressed()
                    }
                    is Resource.Failure -> {
                        when (value.errorCode) {
                            401 -> {
                                // The counter is raised before regenerate runs, so the retry check
                                // sees the new value. The first 401 gives 1, which allows one
                                // resend after a "success" callback. A second 401 gives 2, and
                                // nothing is resent.
                                fragment.addBeatcount++
                                fragment.context?.let {
                                    regenerate(
                                        it,
                                        fragment.viewModel,
                                        fragment.viewLifecycleOwner,
                                        combine =
                                        {
                                            if (fragment.addBeatcount < 2 && it == "success") {
                                                // addBeatReq rebuilds the request from the current
                                                // form fields and sends it again, and its result
                                                // comes back through this same collector.
                                                fragment.viewLifecycleOwner.lifecycleScope.launch {
                                                 fragment.addBeatReq()
                                                }
                                            }
                                        })
                                }
                            }

                            else -> {
                                errorToast(
                                    fragment.requireContext(),
                                    "Something Went Wrong"
                                )
                            }
                        }
                    }
                    Resource.Loading -> {
                    }
                    else -> {
                    }
                }
            }
        }

}
