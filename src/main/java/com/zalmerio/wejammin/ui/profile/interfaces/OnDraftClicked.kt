/*
 * Two callbacks for drafts, each passing the item position with the full DraftDataList list.
 */
package com.zalmerio.wejammin.ui.profile.interfaces

import com.zalmerio.wejammin.ui.profile.data.DraftDataList

import java.util.ArrayList

interface OnDraftClicked {

    fun setSelect(position:Int,jams:ArrayList<DraftDataList>)

    fun draftCLicked(position:Int,jams:ArrayList<DraftDataList>)

}
