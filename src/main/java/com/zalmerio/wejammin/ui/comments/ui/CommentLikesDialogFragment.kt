/*
 * Shows a bottom sheet that lists, page by page, the users the view model returns for the comment
 * id it was built with, and opens a ProfileFragment when one of them is picked. onCreateView
 * starts two collectors, one for the user list and one for single-user lookups, and then requests
 * page 1. The scroll listener requests each later page once the last row is fully visible. It
 * shares isScroll, page and maxPage with the list collector, so scrolling asks for one page at a
 * time. The fragment passes itself to LikedProfilesAdapter as its OnProfileActions, and
 * onNameClicked starts the lookup that getProfileResult turns into navigation.
 */
package com.zalmerio.wejammin.ui.comments.ui

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalmerio.wejammin.R
import com.zalmerio.wejammin.databinding.FragmentCommentLikesDialogBinding
import com.zalmerio.wejammin.mvvm.Resource
import com.zalmerio.wejammin.mvvm.Viewmodels
import com.zalmerio.wejammin.ui.comments.adapter.LikedProfilesAdapter
import com.zalmerio.wejammin.ui.comments.listeners.OnProfileActions
import com.zalmerio.wejammin.ui.profile.view.ProfileFragment
import com.zalmerio.wejammin.utiils.regenerate
import com.zalmerio.wejammin.utiils.successToast

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * id is the comment whose users are requested, and getListOfUsers sends nothing while it is null.
 * If onProfileActions is set, it is told the id of a looked-up user before the profile opens.
 */
class CommentLikesDialogFragment(
    var id: String? = null,
    var onProfileActions: OnProfileActions? = null
) : BottomSheetDialogFragment(),OnProfileActions {
    private lateinit var binding: FragmentCommentLikesDialogBinding
    lateinit var profileAadapter: LikedProfilesAdapter
    /**
     * Stays false until a page arrives, and is false again while a scroll-triggered request is
     * pending, so repeated scroll events cannot ask for the same page twice.
     */
    private var isScroll = false
    /**
     * The one-based page that getListOfUsers sends.
     */
    private var page = 1
    private var mActivity :AppCompatActivity?=null
    internal val viewmodel: Viewmodels by viewModel()
    var count: Int = 0
    /**
     * Holds totalPages from the last successful page. It stays at 0 until then, so the scroll
     * listener requests nothing before page 1 has arrived.
     */
    internal var maxPage: Int? = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
        // Made again by the system (a rotation, a restored process), the sheet has lost what its
        // opener handed it, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // For a BottomSheetDialogFragment the base dialog is a BottomSheetDialog, so this cast
        // holds.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener { dialogInterface ->
            val d = dialogInterface as BottomSheetDialog
            val bottomSheet =
                d.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout?
            val behaviour = BottomSheetBehavior.from(bottomSheet!!)
            behaviour.state = BottomSheetBehavior.STATE_EXPANDED
            behaviour.peekHeight = Resources.getSystem().displayMetrics.heightPixels
            behaviour.isDraggable = true
        }
        return dialog
    }

    private fun setminHeight() {
        // Uses the screen height in pixels plus 50 raw pixels, so the content is taller than the
        // screen even when few users are listed.
        binding.viewToGrow.minHeight =
            Resources.getSystem().displayMetrics.heightPixels + (50)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCommentLikesDialogBinding.inflate(inflater, container, false)
        profileAadapter = LikedProfilesAdapter(this)
        setminHeight()
        mActivity = context as AppCompatActivity
        binding.rvProfiles.adapter = profileAadapter
        // Example: with maxPage 3 and page 1, reaching the bottom requests page 2 and clears
        // isScroll. Once page 2 arrives, the next bottom reach requests page 3. After that, page
        // equals maxPage and nothing more is sent.
        binding.rvProfiles.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (isLastVisible() && isScroll) {
                    if (maxPage != null) {
                        if (page < maxPage!!) {
                            page += 1
                            isScroll = false
                            getListOfUsers()
                        }
                    }
                }
            }
        })
        getLikes()
        getListOfUsers()
        getProfileResult()
        return binding.root
    }


    /**
     * Nothing is returned here; results arrive through commentLikeUserListRes and are handled in
     * getLikes.
     */
    internal fun getListOfUsers() {
        val id = this.id
        if (id != null) {
            viewmodel.likedCommentUserListResult(
                id,
                page
            )
        }
    }

    private fun getLikes() {
        // This scope is tied to the view's lifecycle, so collection stops when the view is
        // destroyed and starts again with each new view.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewmodel.commentLikeUserListRes.collect { list ->
                when (list) {
                    is Resource.Failure -> {
                        when (list.errorCode) {
                            401 -> {
                                // `count` is reset on each Success, so the token is regenerated
                                // and the list re-requested after the first 401 since then. A 401
                                // on the retry does not retry again, which prevents a loop.
                                count += 1
                                // Without a context nothing is regenerated, but count still grows,
                                // so a later 401 will not retry.
                                context?.let { ctx ->
                                    regenerate(
                                        ctx,
                                        viewmodel,
                                        viewLifecycleOwner
                                    ) {
                                        if (count == 1 && it == "success"){
                                            getListOfUsers()
                                        }
                                    }
                                }
                            }
                            else -> {
                                // A later page that failed is given back, so the next scroll
                                // asks for it again.
                                if (page > 1) {
                                    page -= 1
                                    isScroll = true
                                }
                            }
                        }
                    }
                    Resource.Loading -> {

                    }
                    Resource.Empty -> {

                    }
                    is Resource.Success -> {
                        // Setting isScroll lets the next bottom reach ask for page + 1.
                        maxPage = list.value.totalPages
                        isScroll = true
                        count = 0
                        profileAadapter.setModelArrayList(list.value.results)
                    }

                }
            }
        }
    }

    /**
     * Called through the OnProfileActions this fragment gave the adapter. A null id sends nothing,
     * and the result is handled in getProfileResult.
     */
    override fun onNameClicked(id: String?) {
        if (id!=null)viewmodel.getUserByIdResult(id)
    }

    private fun getProfileResult(){
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewmodel.getUserById.collect {
                when(it){
                   is Resource.Failure ->{

                   }
                    Resource.Loading -> { }
                    Resource.Empty -> {   }
                    is Resource.Success->{
                        // Only the first result is used. If its id is null, the sheet is dismissed
                        // without opening a profile. If there are no results, a toast is shown and
                        // the sheet stays open.
                        if (!it.value.results.isNullOrEmpty()){
                            if (it.value.results[0]?.id!=null) {
                                onProfileActions?.onProfileClikced(it.value.results[0]?.id)
                                // requireActivity throws if the fragment is detached. The profile
                                // is added on top of whatever fills R.id.bottom_viewpager rather
                                // than replacing it, and the back stack entry lets Back pop it.
                                val fm = requireActivity().supportFragmentManager
                                val userProfile  = ProfileFragment()
                                val ft = fm.beginTransaction()
                                ft.setCustomAnimations(
                                    R.anim.enter_from_right,
                                    R.anim.exit_to_left,
                                    R.anim.enter_from_left,
                                    R.anim.exit_to_right
                                )
                                val bundle = Bundle()
                                bundle.apply {
                                    putString("userId",it.value.results[0]?.id)
                                }
                                userProfile.arguments = bundle
                                ft.add(
                                    R.id.bottom_viewpager,
                                    userProfile
                                )
                                    .addToBackStack(null)
                                ft.commit()
                            }
                            dismiss()
                        }else{
                            successToast(requireContext(),"user not found")
                        }
                    }
                }
            }
        }
    }

    /**
     * Example: with 20 rows and row 19 fully shown, 19 >= 19 is true. With no rows the position is
     * NO_POSITION (-1), and -1 >= -1 is also true. The cast throws unless the list uses a
     * LinearLayoutManager.
     */
    fun isLastVisible(): Boolean {
        val layoutManager = binding.rvProfiles.layoutManager
        val pos = (layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
        val numItems = binding.rvProfiles.adapter!!.itemCount
        return pos >= numItems - 1
    }

    override fun onProfileClikced(id: String?) {

    }
}
