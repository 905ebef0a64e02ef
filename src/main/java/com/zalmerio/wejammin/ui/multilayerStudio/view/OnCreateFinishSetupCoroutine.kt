/*
 * Finishes setup once list is ready: it promotes the last item's gif, hides progress, listens for
 * headset plugs, then applies draft settings.
 */
package com.zalmerio.wejammin.ui.multilayerStudio.view

import android.content.Intent
import android.content.IntentFilter
import android.view.View
import com.zalmerio.wejammin.network.local.PrefManager

internal suspend fun CreateJamActivity.onCreateFinishSetupCoroutine() {
    binding.listsize = list.size
    // Needs a non-empty list, because an empty one makes list[list.size - 1] throw.
    if (list[list.size - 1].gifpath.isNotEmpty()) {
        PrefManager(this).setTrendingGif(list[list.size - 1].gifpath, list[list.size - 1].videopath)
        binding.item2.performClick()
    }
    binding.progresslayout.visibility = View.GONE
    val filter = IntentFilter(Intent.ACTION_HEADSET_PLUG)
    registerReceiver(myReceiver, filter)
    postDraftSetting()
}
