/*
 * Shows a bottom sheet that lists the comments of one item, posts new ones and handles mentions,
 * likes, replies and deletions. Requests go out through the shared view model, and the collectors
 * started in onCreateView write each result back into the lists, the header and the paging state.
 * Typing a mention that ends the text swaps the comment list for a paged user search, and picking
 * a user puts the comments back at page 1. Page counters and scroll gates are fields shared by the
 * scroll listeners and the collectors, so a page is only asked for after the previous result has
 * arrived. A 401 from the user-info or like request regenerates the token and retries that request
 * only once.
 */
package com.zalmerio.wejammin.ui.comments.ui

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.chip.Chip
import com.zalmerio.wejammin.R
import com.zalmerio.wejammin.databinding.FragmentCommentsDialogBinding
import com.zalmerio.wejammin.mvvm.Resource
import com.zalmerio.wejammin.mvvm.Viewmodels
import com.zalmerio.wejammin.mvvm.req.InsertComments
import com.zalmerio.wejammin.network.local.PrefManager
import com.zalmerio.wejammin.ui.comments.adapter.CommentsAdapter
import com.zalmerio.wejammin.ui.comments.adapter.ProfileAdapter
import com.zalmerio.wejammin.ui.comments.data.PredifinedComments
import com.zalmerio.wejammin.ui.comments.data.getComments
import com.zalmerio.wejammin.ui.comments.listeners.OnCommentActions
import com.zalmerio.wejammin.ui.comments.listeners.OnCommentCount
import com.zalmerio.wejammin.ui.comments.listeners.OnDeleteCommentActions
import com.zalmerio.wejammin.ui.comments.listeners.OnProfileActions
import com.zalmerio.wejammin.ui.profile.view.ProfileFragment
import com.zalmerio.wejammin.utiils.regenerate
import com.zalmerio.wejammin.utiils.successToast

import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * onCommentCount is given the size of the adapter's list when the sheet is cancelled and after a
 * deletion; that size counts only the comments held by the adapter, not the server total shown in
 * the header.
 */
class CommentsDialogFragment(var onCommentCount: OnCommentCount? = null) : BottomSheetDialogFragment(),
    OnProfileActions, OnCommentActions, OnDeleteCommentActions {

    internal lateinit var binding: FragmentCommentsDialogBinding
    private var mActivity: AppCompatActivity? = null
    internal val viewmodel: Viewmodels by viewModel()
    lateinit var adapter: CommentsAdapter
    lateinit var profileAadapter: ProfileAdapter
    /**
     * The comment page to request next; it goes back to 1 after a post, after a mention is chosen
     * and when the text ends in "@", and maxPage caps it.
     */
    var page = 1
    /**
     * Set from totalPages; while it is null the scroll listener's let block is skipped and no
     * further page is asked for.
     */
    internal var maxPage: Int? = 0
    internal var profilePage = 1
    internal var maxProfilePage: Int? = 0
    /**
     * Shared gate for comment paging; the user lookup collector in getProfileResult also clears
     * and sets it, so a pending lookup blocks comment paging too.
     */
    internal var isScroll = false
    internal var isMentionScroll = false
    /**
     * The last mention typed at the end of the text; it drives the user search pages and locates
     * the text that a chosen name replaces.
     */
    private var searchQuery: String = ""
    /**
     * Item id from the "UserID" argument; it keys the comment requests and is sent as jamId, and
     * stays "" when no argument is given.
     */
    private var id: String = ""
    /**
     * Id of the comment most recently liked, kept so a like that got a 401 can be sent again after
     * the token is regenerated.
     */
    internal var commentId = ""
    /**
     * Counts 401 replies to the user-info request; nothing in this class resets it, so only the
     * first 401 in the fragment's life leads to a retry.
     */
    var count = 0
    /**
     * Counts 401 replies to the like request and is reset to 0 on each success.
     */
    var retryCommentLike = 0
    /**
     * Cancelling covers back presses and touches outside the sheet; closing through dismiss(), as
     * the cancel button does, does not reach this method.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Report the current number of comments back to the caller
        onCommentCount?.commentCount(adapter.modelArrayList.size)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is built in onCreateDialog, which is why it sits
        // in onCreate.
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
        // Made again by the system (a rotation, a restored process), the sheet has lost what its
        // opener handed it, so it closes.
        if (savedInstanceState != null) dismiss()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCommentsDialogBinding.inflate(inflater, container, false)

        // Without arguments the id keeps its default of "".
        arguments?.getString("UserID", "")?.let {
            id = it
        }

        adapter = CommentsAdapter(this)
        profileAadapter = ProfileAdapter(this)

        // Throws a ClassCastException if the host context is not an AppCompatActivity.
        mActivity = context as AppCompatActivity
        val userId = PrefManager(requireContext()).id
        if (userId != null) {
            // The user-info request goes out before getProfilePic observes the LiveData; a
            // LiveData observer still receives the latest value when it starts observing.
            viewmodel.userinfoResult(userId)
        }
        getProfilePic()
        setCategoryChips(getComments(requireContext()))
        setminHeight()
        // The first comment page is requested with page at 1, and getAllCommentsResult starts the
        // collector that handles it.
        getAllComments()
        getAllCommentsResult()
        binding.rvComments.adapter = adapter
        binding.rvProfiles.adapter = profileAadapter

        binding.description.setMentionTextColor(ContextCompat.getColor(requireContext(),R.color.brand12))

        // A mention is an "@" followed by one or more word characters, hyphens or characters from
        // the listed range.
        binding.description.setPattern("@[\\u4e00-\\u9fa5\\w\\-]+")

        binding.description.setOnMentionInputListener {
            val mentionList = binding.description.getMentionList(true)
            if(mentionList.isNotEmpty()) {
                val currentPosition = binding.description.text?.length

                // index is where the last mention ends; with the text "hi @bob" and "bob" as the
                // last mention, lastIndexOf gives 4 and adding 3 gives 7, the text length, so the
                // search runs. After "hi @bob x" the length is 9 and nothing is searched.
                val index = binding.description.text?.lastIndexOf(
                    mentionList[mentionList.size - 1]
                )?.plus(mentionList[mentionList.size - 1].length)
                if (currentPosition == index) {
                    searchQuery = mentionList[mentionList.size - 1]
                    // A new query starts the user list at page 1.
                    profilePage = 1
                    viewmodel.getUserListByNameResult(searchQuery, profilePage)
                    // The user list replaces the comments, the empty-state view and the predefined
                    // chips until a name is picked or the text ends in "@".
                    binding.rvProfiles.visibility = View.VISIBLE
                    binding.rvComments.visibility = View.GONE
                    binding.noComments.visibility = View.GONE
                    binding.chips.visibility = View.GONE
                }
            }
        }


        binding.description.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The post button is only enabled while there is text
                if(binding.description.text?.isEmpty() != false) {
                    binding.post.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.textSecondary
                        )

                    )
                    binding.post.isEnabled = false
                }else {
                    binding.post.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.colorPrimary
                        )

                    )
                    binding.post.isEnabled = true
                }

            }

            override fun afterTextChanged(s: Editable?) {
                // A text ending in "@" closes any open user list and reloads comment page 1; the
                // check reads the field's text, not the s argument.
                if (binding.description.text != null && binding.description.text!!.isNotEmpty() && binding.description.text?.last().toString() == "@" ) {
                    binding.rvProfiles.visibility = View.GONE
                    binding.rvComments.visibility = View.VISIBLE
                    binding.chips.visibility = View.VISIBLE

                    page = 1
                    getAllComments()
                }

            }


        })


        binding.post.setOnClickListener {
            // The content is the raw text, mentions included; the button is disabled only when the
            // text is empty, so text of spaces alone can still be posted, and userId may be null.
            val insertComments = InsertComments()
            insertComments.jamId = id
            insertComments.userId = PrefManager(requireContext()).id
            insertComments.content = binding.description.text.toString()

            viewmodel.insertCommentsResult(insertComments)


        }
        binding.cancel.setOnClickListener {
            dismiss()
        }
        getCommentResponce()
        binding.rvComments.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Load the next page once the last item is fully visible

                    if (isLastVisible() && isScroll) {
                        maxPage?.let {
                            if (page < it) {

                                page++
                                getAllComments()
                            }
                        }


                    }

            }
        })
        binding.rvProfiles.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Load the next page of users once the last item is fully visible

                if (isLastMentionVisible() && isMentionScroll) {
                    maxProfilePage?.let {
                        if (profilePage < it) {

                            profilePage++
                            viewmodel.getUserListByNameResult(searchQuery,profilePage)
                        }
                    }
                }
            }
        })
        getProfileResult()
        getAllProfileResult()
        getLikedCommentResponse()
        return binding.root
    }

    /**
     * Collects results of the like request; on success it only resets the retry counter, and
     * nothing in this class changes the list.
     */
    private fun getLikedCommentResponse() {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewmodel.commentLikeRes.collect {
                when (it) {
                    Resource.Empty -> {
                    }

                    is Resource.Failure -> {
                        // The counter is reset on each Success, so the first 401 since then
                        // retries the like after the token is regenerated. A 401 on the retry
                        // still regenerates but does not retry.
                        if (it.errorCode != null && it.errorCode == 401) {
                            retryCommentLike ++
                            context?.let { contextty ->
                                regenerate(contextty, viewmodel, viewLifecycleOwner) { value ->
                                    if(retryCommentLike  == 1) {
                                        if (value == "success") {
                                            // Sends the like again for the id saved in
                                            // onLikeClicked.
                                            viewmodel.getLikedCommentResult(commentId)


                                        }
                                    }
                                }


                            }

                        }
                    }

                    Resource.Loading -> {

                    }

                    is Resource.Success -> {
                        retryCommentLike = 0

                    }
                }
            }
        }
    }

    /**
     * Collects the paged user search that feeds the mention list, keeping maxProfilePage and
     * isMentionScroll in step with each result.
     */
    private fun getAllProfileResult() {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewmodel.getUserListByName.collect {
                when (it) {
                    Resource.Empty -> {
                        isMentionScroll = false
                    }

                    is Resource.Failure -> {
                        isMentionScroll = false
                        // A later page that failed is given back, so the next scroll asks for it
                        // again.
                        if (profilePage > 1) {
                            profilePage -= 1
                            isMentionScroll = true
                        }
                    }

                    Resource.Loading -> {
                        isMentionScroll = false
                    }

                    is Resource.Success -> {
                        // isMentionScroll is true only after a page has arrived or a later page
                        // failed. While a request is loading or empty, or after page 1 failed, the
                        // scroll listener cannot ask for another page.
                        maxProfilePage = it.value.totalPages
                        // If results is null the adapter is left unchanged, though paging is still
                        // opened again below.
                        it.value.results?.let { res ->
                            profileAadapter.setModelArrayList(res, profilePage)
                        }

                        isMentionScroll = true
                    }
                }
            }
        }
    }

    /**
     * Observes the user info to show the current user's avatar; a 401 regenerates the token and
     * asks for the info again once.
     */
    private fun getProfilePic() {
        val userInfo = viewmodel.userInfoLiveData
        userInfo.observe(viewLifecycleOwner) {

            when (it) {
                Resource.Empty -> {

                }

                is Resource.Failure -> {
                    if (it.errorCode != null && it.errorCode == 401) {
                        // First 401: count becomes 1 and, if regeneration reports "success", the
                        // request is sent again; a 401 on that retry makes count 2, so the token
                        // is regenerated but nothing is resent.
                        count ++
                        context?.let { contextty ->
                            regenerate(contextty, viewmodel, viewLifecycleOwner) { value ->
                                if(count == 1) {
                                    if (value == "success") {
                                        val id = PrefManager(requireContext()).id
                                        if (id != null) {
                                            viewmodel.userinfoResult(id)
                                        }

                                    }
                                }
                            }


                        }

                    }
                }

                Resource.Loading -> {

                }

                is Resource.Success -> {
                    viewLifecycleOwner.lifecycleScope.launch {


                        // With no avatar the view keeps its current image; a failed load shows the
                        // dark profile drawable.
                        if (it.value.avatar != null) {
                            Glide
                                .with(requireContext())
                                .load(it.value.avatar)
                                .error(
                                    R.drawable.ic_profile_dark
                                )
                                .into(binding.profilePic)

                        }
                    }
                }
            }
        }
    }


    /**
     * Collects comment pages, updating the header, the paging limit, the adapter and the empty
     * state.
     */
    private fun getAllCommentsResult() {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewmodel.comments.collect {
                when (it) {
                    Resource.Empty -> {
                    }

                    is Resource.Failure -> {
                        // A later page that failed is given back, so the next scroll asks for it
                        // again.
                        if (page > 1) {
                            page -= 1
                            isScroll = true
                        }
                    }

                    Resource.Loading -> {
                        // Closing the gate while loading keeps the scroll listener from asking for
                        // another page before this one arrives.
                        isScroll = false
                    }

                    is Resource.Success -> {
                        // With totalPages 3, paging continues from page 1 to 2 to 3, and at 3 the
                        // check page < 3 fails, so no more requests are made.
                        maxPage = it.value.totalPages
                        isScroll = true
                        it.value.results?.let { res ->
                            if(it.value.totalResults !=null){
                                // The header shows the server's totalResults, while
                                // OnCommnetDeleted later writes the adapter's list size instead.
                                binding.headerTitle.text = "Comments (${it.value.totalResults})"
                            }else{

                                binding.headerTitle.text = "Comments (0)"
                            }
                            // The adapter receives the page number along with the results.
                            adapter.setModelArrayList(res, page)
                            // The empty-state flag reflects the latest page alone, so a later page
                            // with no results sets it to false.
                            binding.isDataAvailable = res.isNotEmpty()

                        }
                    }
                }
            }
        }
    }

    /**
     * Always asks for the current page, so callers set page before calling.
     */
    internal fun getAllComments() {
        id?.let { viewmodel.commentsResult(it, page) }

    }

    /**
     * Collects the result of posting a comment; on a failure the text stays in the field so it can
     * be sent again.
     */
    private fun getCommentResponce() {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewmodel.insertComments.collect {
                when (it) {
                    Resource.Empty -> {
                    }

                    is Resource.Failure -> {
                    }

                    Resource.Loading -> {
                    }

                    is Resource.Success -> {
                        // Clearing the text fires the TextWatcher, which disables the post button
                        // again.
                        binding.description.text?.clear()
                        page = 1
                        getAllComments()

                    }
                }
            }
        }
    }


    private fun setminHeight() {
        val displayMetrics = requireContext().resources.displayMetrics
        val deviceHeight = displayMetrics.heightPixels

        // Three quarters of the screen height; on a 2000 px tall screen this gives 1500 px.
        val minHeight = (deviceHeight * 0.75).toInt()

        binding.rootView.minHeight = minHeight
    }

    /**
     * Builds the dialog and, each time it is shown, fixes the sheet at the same 75% height that
     * setminHeight gives the content.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener {
            val bottomSheetDialog = it as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
            bottomSheet.let { sheet ->
                val behavior = BottomSheetBehavior.from(sheet)
                val displayMetrics = requireContext().resources.displayMetrics
                val deviceHeight = displayMetrics.heightPixels

                val minHeight = (deviceHeight * 0.75).toInt()

                // peekHeight and the sheet height are the same value and dragging is off, so the
                // sheet stays fixed at 75% of the screen.
                behavior.peekHeight = minHeight
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                sheet.layoutParams.height = minHeight
                sheet.requestLayout()
                behavior.isDraggable = false

            }
        }
        return dialog
    }




    /**
     * Adds one chip per predefined comment; tapping a chip appends its text after a space, so an
     * empty field with "Nice" becomes " Nice" and "hi" becomes "hi Nice".
     */
    private fun setCategoryChips(categorys: ArrayList<PredifinedComments>) {
        // Any exception ends the loop silently, and chips added before it stay in place.
        try {
            for (category in categorys) {
                val chip = layoutInflater.inflate(
                    R.layout.item_predefined_comments,
                    null,
                    false
                ) as Chip?
                chip!!.text = category.comments
                binding.category.addView(chip)
                // Drops the extra padding that makes each chip meet the minimum touch target size.
                chip.setEnsureMinTouchTargetSize(false)

                chip.setOnClickListener {
                    binding.description.setText((binding.description.text.toString() + " "+category.comments).toEditable())


                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Wraps a String in a new Editable for setText and text assignment.
     */
    fun String.toEditable(): Editable =  Editable.Factory.getInstance().newEditable(this)


    /**
     * Long-pressing a comment opens the options dialog with this fragment as its delete listener,
     * so a deletion comes back through OnCommnetDeleted.
     */
    override fun OnCommentLongPress(id: String?, userId: String?, userJamId: String?) {
        id?.let {
            activity?.supportFragmentManager?.let { supportFragmentManager ->
                CommentOpionsDialogFragment(id, userId, this, userJamId).show(
                    supportFragmentManager,
                    ""
                )
            }
        }

    }


    override fun onNameClicked(text: String?, from: String?) {
        if (from == "title") {
            text?.let {
                viewmodel.getUserByIdResult(it)
            }

        } else if (from == "mention") {
            text?.let {
                val trimmedString = it.drop(1)
                viewmodel.getUserByIdResult(trimmedString)
            }

        }
    }



    override fun onReplyClicked(id: String?, userId: String?, userJamId: String?) {
        // The reply replaces the whole text with a mention of the author followed by a space.
        binding.description.setText(("@$userJamId ").toEditable())
        binding.description.requestFocus()
        val imm: InputMethodManager =
            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // SHOW_IMPLICIT asks for the keyboard as an implicit request rather than a forced one.
        imm.showSoftInput(binding.description, InputMethodManager.SHOW_IMPLICIT)

    }

    override fun onLikeClicked(text: String?) {
        text?.let {
            // Saved before the request so getLikedCommentResponse can resend it after a 401.
            commentId = it
        }

        text?.let {
            viewmodel.getLikedCommentResult(it)
        }
    }

    override fun onLikeListClicked(text: String?) {
        // The likes dialog receives this fragment as its listener.
        CommentLikesDialogFragment(text, this).show(requireActivity().supportFragmentManager, "")
    }


    /**
     * Collects the user lookup started by a name click, opening that user's profile in the
     * activity and closing the sheet when a match is found.
     */
    private fun getProfileResult() {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewmodel.getUserById.collect {
                when (it) {
                    Resource.Empty -> {
                        isScroll = false
                    }

                    is Resource.Failure -> {
                        isScroll = false

                    }

                    Resource.Loading -> {
                        isScroll = false
                    }

                    is Resource.Success -> {
                        val results = it.value.results
                        if(!results.isNullOrEmpty()) {
                            val userId = results[0]?.id
                            if (userId != null) {
                                // The profile replaces the content of bottom_viewpager in the
                                // hosting activity and is added to the back stack, so back returns
                                // to the previous screen.
                                val profileFragment = ProfileFragment()
                                val ft =
                                    requireActivity().supportFragmentManager.beginTransaction()
                                ft.setCustomAnimations(
                                    R.anim.enter_from_right,
                                    R.anim.exit_to_left,
                                    R.anim.enter_from_left,
                                    R.anim.exit_to_right
                                )

                                val bundle = Bundle()
                                bundle.putString("userId", userId)
                                profileFragment.arguments = bundle

                                ft.replace(R.id.bottom_viewpager, profileFragment)
                                    .addToBackStack(null)
                                ft.commit()
                            }
                            // The sheet closes whenever results are not empty, even when the first
                            // result has no id and no profile is opened.
                            this@CommentsDialogFragment.dismiss()
                        }else{
                            successToast(requireContext(), "user not found")
                        }


                        isScroll = true


                    }

                }
            }
        }
    }

    override fun onNameClicked(value: String?) {
        val currentDescription = binding.description.text?.toString()
        if (currentDescription != null) {
            // Find the mention currently being typed
            val lastWord = searchQuery
            val lastWordIndex = currentDescription.lastIndexOf("@${lastWord}")

            // When the mention can't be found the text is left unchanged, but the comment list is
            // still shown again.
            if (lastWordIndex != -1) {
                // Replace the typed mention with the chosen name
                val newPosition = currentDescription.replaceRange(lastWordIndex, currentDescription.length, "@${value} ")
                binding.description.text = newPosition.toEditable()
            }
        }


        binding.rvProfiles.visibility = View.GONE
        binding.rvComments.visibility = View.VISIBLE
        binding.chips.visibility = View.VISIBLE

        page = 1
        getAllComments()
    }

    /**
     * Opening a profile from a child list closes this sheet.
     */
    override fun onProfileClikced(value: String?) {
        dismiss()
    }

    /**
     * True when the last item is fully visible; with 10 items a last fully visible position of 9
     * passes, and an empty list gives -1 >= -1, which is also true.
     */
    fun isLastVisible(): Boolean {
        val layoutManager = binding.rvComments.layoutManager as LinearLayoutManager
        val pos = layoutManager.findLastCompletelyVisibleItemPosition()
        val numItems = binding.rvComments.adapter!!.itemCount
        return pos >= numItems - 1
    }

    /**
     * Same test as isLastVisible, applied to the user list.
     */
    fun isLastMentionVisible(): Boolean {
        val layoutManager = binding.rvProfiles.layoutManager as LinearLayoutManager
        val pos = layoutManager.findLastCompletelyVisibleItemPosition()
        val numItems = binding.rvProfiles.adapter!!.itemCount
        return pos >= numItems - 1
    }


    /**
     * Removes a deleted comment by id from the adapter's list, then shows the list size in the
     * header and reports it to onCommentCount.
     */
    override fun OnCommnetDeleted(value: String?) {
        val model = adapter.modelArrayList.firstOrNull { it?.id == value }
        val index = adapter.modelArrayList.indexOf(model)
        adapter.modelArrayList.removeAt(index)
        adapter.notifyItemRemoved(index)
        binding.headerTitle.text = "Comments (${adapter.modelArrayList.size})"
        onCommentCount?.commentCount(adapter.modelArrayList.size)
    }
}
