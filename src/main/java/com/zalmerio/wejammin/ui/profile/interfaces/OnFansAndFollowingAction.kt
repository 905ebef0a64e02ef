/*
 * Callbacks for follow, unfollow and profile taps in fan and following lists.
 */
package com.zalmerio.wejammin.ui.profile.interfaces

interface OnFansAndFollowingAction {

    fun onFollowClicked(userId:String?,position:Int)

    fun onUnFollowClicked(followId:String?,position:Int)

    fun onProfileClicked(jamId:String?)

}
