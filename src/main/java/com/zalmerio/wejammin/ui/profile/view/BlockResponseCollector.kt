/*
 * Turns the block request's result stream into UI actions for the profile options sheet: on
 * Success it notifies the sheet's listener, then closes the confirmation dialog and the sheet.
 */
package com.zalmerio.wejammin.ui.profile.view

import android.app.Dialog
import com.zalmerio.wejammin.mvvm.Resource
import com.zalmerio.wejammin.mvvm.req.BlockReq
import kotlinx.coroutines.flow.FlowCollector

internal class BlockResponseCollector(private val fragment: ProfileOptionsFragment,
                                      private val dialog: Dialog
) : FlowCollector<Resource<BlockReq>> {
    override suspend fun emit(value: Resource<BlockReq>) {
        when (value) {
            is Resource.Loading -> {

            }
            is Resource.Success -> {
                // The listener is optional; when none is set, the notice is skipped but both
                // dismissals still run.
                fragment.blockUserListener?.blockeduser(true)
                dialog.dismiss()
                fragment.dismiss()

            }

            is Resource.Failure -> {

            }
            is Resource.Empty -> {

            }
        }
    }

}
