/*
 * Handles the random-beat request. On success it picks one result at random, stores it as
 * beatsListRes and calls onTrimSelected for the span 0 to 60000 on its URL. A 401 failure runs
 * regenerate and asks for a random beat again only when that helper reports "success". Other
 * failures and empty results hide the overlay and unblock input.
 */
package com.zalmerio.wejammin.ui.multilayerStudio.view

import android.view.View
import com.zalmerio.wejammin.mvvm.Resource
import com.zalmerio.wejammin.mvvm.res.BeatsListRes
import com.zalmerio.wejammin.utiils.regenerate
import com.zalmerio.wejammin.utiils.unblockInput

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

public class RandomBeatResponseCollector<T>(
    private val activity: CreateJamActivity, private val
    scope: CoroutineScope,
) : FlowCollector<Resource<BeatsListRes>> {
    override suspend fun emit(value: Resource<BeatsListRes>) {
        when (value) {
            is Resource.Failure -> {
                val errorCode = value.errorCode
                if (errorCode != null && errorCode == 401) {
                    regenerate(activity, activity.viewModel, activity, { message ->
                        if (message == "success") activity.getRandomBeat()
                    })
                } else {
                    activity.binding.progresslayout.visibility = View.GONE
                    unblockInput(activity)
                }
            }

            Resource.Loading -> {
            }

            Resource.Empty -> {
            }

            is Resource.Success -> {
                val resList = value.value.results


                // A null or empty list hides the overlay and unblocks input.
                if (resList.isNullOrEmpty()) {
                    activity.binding.progresslayout.visibility = View.GONE
                    unblockInput(activity)
                }
                resList?.let { results ->
                    if (!results.isEmpty()) {
                        // The index is drawn from 0 until size, so a three-item list yields 0, 1
                        // or 2. The isEmpty check keeps this range non-empty, since random()
                        // throws on an empty range.
                        val randomInt = (0 until results.size?.let { it }!!).random()
                        activity.beatsListRes = results?.get(randomInt)!!
                        // A chosen beat with a null url is still stored, but no trim starts and
                        // the overlay stays as it is.
                        results?.get(randomInt)?.url?.let {
                            activity.onTrimSelected(
                                startTime = 0L,
                                endTime = 60000L,
                                audioUrl = it
                            )
                        }
                    }
                }
            }
            else -> {
            }
        }

    }
}
