/*
 * Callbacks for tapping a jam or draft, each passing position plus the full ResultsItem list.
 */
package com.zalmerio.wejammin.ui.profile.interfaces

import com.zalmerio.wejammin.ui.watch.data.ResultsItem

import java.util.ArrayList

interface OnJamClicked {

    fun jamCLicked(position:Int,jams:ArrayList<ResultsItem>)

    fun draftCLicked(position:Int,jams:ArrayList<ResultsItem>)

}
