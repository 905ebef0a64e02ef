/*
 * Shows a paged list of one user's fans or followings and lets the viewer follow or unfollow
 * people in it. The fragment reads the user id and list type from its arguments and requests page
 * 1 when its view is built. The scroll listener then asks for further pages, and three collectors
 * react to the view model's list, follow and unfollow flows. A follow or unfollow click stores the
 * row in tempPosition, so the matching success can patch that row's followId and redraw it. On a
 * 401, each flow regenerates the token and retries, guarded by its own counter.
 */
package com.zalmerio.wejammin.ui.profile.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zalmerio.wejammin.R
import com.zalmerio.wejammin.databinding.FragmentFansAndFollowingBinding
import com.zalmerio.wejammin.mvvm.Resource
import com.zalmerio.wejammin.mvvm.Viewmodels
import com.zalmerio.wejammin.mvvm.req.FollowUserReq
import com.zalmerio.wejammin.network.local.PrefManager
import com.zalmerio.wejammin.ui.profile.adapter.FansAndFollowingAdapter
import com.zalmerio.wejammin.ui.profile.interfaces.OnFansAndFollowingAction
import com.zalmerio.wejammin.utiils.regenerate

import org.koin.androidx.viewmodel.ext.android.viewModel

class FansAndFollowingFragment : Fragment(), OnFansAndFollowingAction {
    private var userId: String? = null
    private var type: String? = null
    private lateinit var mActivity: AppCompatActivity
    private lateinit var binding: FragmentFansAndFollowingBinding
    internal lateinit var fansAndFollowingAdapter: FansAndFollowingAdapter
    /**
     * Total page count from the latest non-empty Success. It stays 0 until then, so page < maxPage
     * blocks any further page before the first one arrives.
     */
    internal var maxPage:Int?=0
    /**
     * Row of the last follow or unfollow click, shared by both flows; each success handler updates
     * whichever row this holds when the response arrives.
     */
    internal var tempPosition:Int=0
    /**
     * One-based number of the page last requested. The scroll listener raises it, and a non-401
     * failure of a later page lowers it so that page can be requested again.
     */
    private var page: Int = 1
    /**
     * True after a Success or a failed later page, which is given back. This blocks further page
     * requests while a load is in flight, the first page failed or a page came back empty.
     */
    internal var isScroll = false
    private val viewModel by viewModel<Viewmodels>()
    /**
     * Kept so a retry after token regeneration can rebuild the same follow request.
     */
    private var tempUserId:String?=null
    private var unfollowId:String?=null
    /**
     * Only the first 401 after a success triggers a retry, because this counter is reset only on
     * Success. followcount and unfollowcount work the same way.
     */
    var count=0



    /**
     * Reads the keys that newInstance writes; if either is missing, callFansAndFollowingList sends
     * nothing and the list stays empty.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            userId = it.getString("USER_ID")
            type = it.getString("TYPE")

        }
    }
    /**
     * The cast throws ClassCastException if the host is not an AppCompatActivity.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity=context as AppCompatActivity
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding= FragmentFansAndFollowingBinding.inflate(inflater,container,false)
        fansAndFollowingAdapter= FansAndFollowingAdapter(this)
        binding.fansList.adapter=fansAndFollowingAdapter
        binding.typeTitle = type
        binding.back.setOnClickListener{
            activity?.onBackPressed()
        }


        // Load the next page once the end of the list is reached
        binding.fansList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if(isLastVisible()) {
                    if (isScroll) {
                        // Example: with maxPage 3 and page 2, page 3 is requested; once page is 3,
                        // 3 < 3 is false and paging stops.
                        if (maxPage != null && page < maxPage!!) {
                            page++
                            callFansAndFollowingList()
                        }

                    }
                }

            }
        })
       // Resetting page here means a recreated view starts again from page 1 instead of continuing
       // from the old page count.
       page = 1
       callFansAndFollowingList()
        getFansAndFollowingList()
        getFollowResponse()
        getUnFollowResponse()
        return binding.root
    }
    private fun getFansAndFollowingList(){

        // Tied to the view's lifecycle, so collection is cancelled when the view is destroyed and
        // a new collector starts with each new view.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.fansAndFollowing.collect { fansAndFollowing ->
                when(fansAndFollowing){
                    is Resource.Empty ->{ isScroll=false }
                    is Resource.Failure -> {
                        // Expired token: regenerate it and retry once
                        if (fansAndFollowing.errorCode == 401){
                            context?.let {
                                regenerate(it,viewModel,viewLifecycleOwner){
                                    // The counter rises on every regeneration callback, so only
                                    // the first one after a Success can retry the request.
                                    count++
                                    if(count==1) {
                                        if (it == "success") {
                                            callFansAndFollowingList()
                                        }
                                    }
                                }
                            }
                        }
                        // Example: page 3 fails with 500, page drops to 2 and isScroll becomes
                        // true, so the next scroll to the end asks for page 3 again; a failed page
                        // 1 leaves isScroll false.
                        isScroll=false
                        if (fansAndFollowing.errorCode != 401 && page > 1) {
                            page -= 1
                            isScroll = true
                        }
                    }
                    is Resource.Loading ->{ isScroll=false}
                    is Resource.Success ->{
                        isScroll=true
                        count=0
                        // Null or empty results leave maxPage and the adapter unchanged, though
                        // isScroll is already true.
                        if(fansAndFollowing.value.results!=null && fansAndFollowing.value.results.isNotEmpty()){
                            maxPage = fansAndFollowing.value.totalPages
                            fansAndFollowingAdapter.setModelArrayList(fansAndFollowing.value.results,maxPage)
                        }

                    }

                }

            }
        }
    }
    internal fun callFansAndFollowingList()
    {
        if(userId!=null && type!=null)
        {
            // The !! calls cannot throw because the null check just above covers both fields.
            viewModel.getFandAndFollowings(userId!!,page,type!!)
        }
    }
    /**
     * Example: with 20 items and row 19 fully visible, 19 >= 19 gives true. An empty list gives
     * NO_POSITION (-1) >= -1, which is also true.
     */
    fun isLastVisible(): Boolean {
        val linearLayoutManager = binding.fansList.layoutManager as LinearLayoutManager
        val pos = linearLayoutManager.findLastCompletelyVisibleItemPosition()
        val numItems = binding.fansList.adapter!!.itemCount
        return pos >= numItems - 1
    }

    /**
     * The id and row are stored before the call so a token retry and the success handler can reuse
     * them.
     */
    override fun onFollowClicked(userId: String?,position:Int) {
        tempUserId=userId
        tempPosition=position
        callFollowUser()
    }

    override fun onUnFollowClicked(followId: String?,position:Int) {
        unfollowId=followId
        tempPosition=position
        callUnFollowUser()
    }

    /**
     * Opens the profile for jamId under the key "userId" in place of this screen, and adds it to
     * the back stack so Back returns here. The animations are listed in enter, exit, pop-enter,
     * pop-exit order.
     */
    override fun onProfileClicked(jamId: String?) {
        val fragment = ProfileFragment()
        val transaction = requireActivity().supportFragmentManager.beginTransaction()
        transaction.setCustomAnimations(
            R.anim.enter_from_right,
            R.anim.exit_to_left,
            R.anim.enter_from_left,
            R.anim.exit_to_right
        )
        val bundle = Bundle()
        bundle.putString("userId", jamId)
        fragment.arguments = bundle
        transaction.replace(R.id.bottom_viewpager, fragment).addToBackStack(null)
        transaction.commit()
    }
    internal fun callFollowUser()
    {
        val followUserReq= FollowUserReq()
          followUserReq.followedId = tempUserId
          // The follower is the signed-in user, whose id is read from PrefManager.
          followUserReq.followerId = PrefManager(requireContext()).id
        viewModel.followUser(followUserReq)

    }
    internal fun callUnFollowUser()
    {
       // A null unfollowId sends no request.
       unfollowId?.let { viewModel.unFollowUser(it) }

    }
    var followcount=0
    private fun getFollowResponse(){
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.followUser.collect {followStatus ->
                when(followStatus){
                    is Resource.Empty ->{}
                    is Resource.Failure -> {
                        when  {
                            followStatus.errorCode==401 -> {
                                // Unlike count, this counter rises before regeneration starts, so
                                // only the first 401 after a Success leads to a retry.
                                followcount++
                                context?.let {
                                    regenerate(it,viewModel,viewLifecycleOwner){
                                        if(followcount==1) {
                                            if (it == "success") {
                                                callFollowUser()
                                            }
                                        }
                                    }
                                }
                            }
                        }

                    }
                    is Resource.Loading -> {}
                    is Resource.Success ->{
                        followcount=0
                        if(fansAndFollowingAdapter.modelArrayList.isNotEmpty()) {
                            // Stores the new follow record id on the clicked row; the unfollow
                            // success later clears it back to null.
                            fansAndFollowingAdapter.modelArrayList[tempPosition]?.followId = followStatus.value.id
                        }
                        fansAndFollowingAdapter.notifyItemChanged(tempPosition)
                        // Resetting the flow to Loading leaves a value this collector ignores, so
                        // receiving the current value again does not reapply the success.
                        viewModel._followUser.value=Resource.Loading
                    }

                }

            }
        }
    }

    var unfollowcount=0
    private fun getUnFollowResponse(){
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.unfollowUser.collect {unfollowStatus ->
                when(unfollowStatus){
                    is Resource.Empty ->{}
                    is Resource.Failure -> {
                        when  {
                            unfollowStatus.errorCode==401 -> {
                                unfollowcount++
                                context?.let {
                                    regenerate(it,viewModel,viewLifecycleOwner){
                                        if(unfollowcount==1) {
                                            if (it == "success") {
                                                callUnFollowUser()
                                            }
                                        }
                                    }
                                }
                            }
                        }

                    }
                    is Resource.Loading -> {}
                    is Resource.Success ->{
                        // The row patch, redraw and reset to Loading happen only when the adapter
                        // holds rows.
                        unfollowcount=0
                        if(fansAndFollowingAdapter.modelArrayList.isNotEmpty()) {
                            fansAndFollowingAdapter.modelArrayList[tempPosition]?.followId = null
                            fansAndFollowingAdapter.notifyItemChanged(tempPosition)
                            viewModel._unfollowUser.value=Resource.Loading
                        }
                    }

                }

            }
        }
    }
    companion object {

        /**
         * Builds the fragment with the two argument keys that onCreate reads.
         */
        @JvmStatic
        fun newInstance(userId: String,type:String) =
            FansAndFollowingFragment().apply {
                arguments = Bundle().apply {
                    putString("USER_ID", userId)
                    putString("TYPE",type)
                }
            }
    }
}
