/*
 * Shows a user's profile page with header details, clap count, fan and following counts, a tabbed
 * pager of the user's content, and follow or unfollow controls. onCreateView works out which user
 * to show from the "userId" argument, falling back to the stored own id. That choice sets isMyOwn,
 * which in turn sets the tab count and titles and whether profile data is written back to
 * preferences. Results come from the view model as Resource values, through LiveData for user info
 * and through flows collected in the view lifecycle scope for claps, follow status, follow and
 * unfollow. Each request type keeps its own counter, so a 401 regenerates the token and retries
 * only while that counter is 1, and a success resets it to 0.
 */
package com.zalmerio.wejammin.ui.profile.view

import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zalmerio.wejammin.R
import com.zalmerio.wejammin.databinding.FragmentProfileBinding
import com.zalmerio.wejammin.databinding.PopupRoundBinding
import com.zalmerio.wejammin.mvvm.Resource
import com.zalmerio.wejammin.mvvm.Viewmodels
import com.zalmerio.wejammin.mvvm.req.FollowUserReq
import com.zalmerio.wejammin.network.local.PrefManager
import com.zalmerio.wejammin.ui.profile.adapter.ProfilePagerAdapter
import com.zalmerio.wejammin.ui.profile.interfaces.BlockUserListener
import com.zalmerio.wejammin.ui.settings.view.SettingsFragment
import com.zalmerio.wejammin.utiils.mixpanel
import com.zalmerio.wejammin.utiils.regenerate
import com.zalmerio.wejammin.utiils.widget.MixPanelTracker

import kotlinx.coroutines.launch

import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * nameListener, when given, receives the user name each time a profile result with a non-empty
 * name arrives. The fragment is also passed as the BlockUserListener to the options panel.
 */
class ProfileFragment(var nameListener: OnProfileLoadListener? = null) : Fragment(),
    AppBarLayout.OnOffsetChangedListener, SharedPreferences.OnSharedPreferenceChangeListener,
    BlockUserListener {

    lateinit var binding: FragmentProfileBinding
    /**
     * Counts 401 failures of the user info request. It is reset to 0 on Success.
     */
    var count: Int = 0
    private var mActivity: AppCompatActivity? = null
    internal val viewModel: Viewmodels by viewModel()
    private lateinit var pagerAdapter: ProfilePagerAdapter
    /**
     * Must be set in onCreateView before the pager adapter is built, because totalPages() and
     * tabTitles both read it.
     */
    private var isMyOwn: Boolean = false
    /**
     * Decides what the follow button does: show the unfollow dialog when true, send a follow
     * request when false.
     */
    var isFollowingThisUser: Boolean = false
    /**
     * followcount, unfollowcount and isFollowingcount are the 401 retry counters for the follow,
     * unfollow and follow-status requests, each reset to 0 on its own Success.
     */
    var followcount = 0
    var unfollowcount = 0
    var isFollowingcount = 0
    var userName = ""
    /**
     * Id of the first follow record returned by the follow-status query. callUnFollowUser does
     * nothing while this is null.
     */
    var unfollowId: String? = null
    private var userId: String = ""
    /**
     * Resolved through Koin's sharedViewModel, so it is scoped to the host activity rather than
     * this fragment. Here it carries upload state and the blocked flag.
     */
    private val sharedViewModel: Viewmodels by sharedViewModel()

    /**
     * The array length must match totalPages(): three titles for the own profile, two otherwise.
     * The tab mediator indexes it by page position.
     */
    private val tabTitles: Array<String>
        get() = if (isMyOwn) {
            arrayOf("My Jams", "My Beats", "Private")
        } else {
            arrayOf("Jams", "Beats")
        }

    /**
     * Re-requests the profile and the clap count on every resume and launches a clap-count
     * collector.
     */
    override fun onResume() {
        super.onResume()
        getprofileresult()
        callGetClapCount()
        GetClapCount()
    }

    private fun GetClapCount() {

        // launchWhenCreated on the view lifecycle scope ties the collector to the view, so it is
        // cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.clapCount.collect {
                when (it) {
                    is Resource.Empty -> {
                    }
                    is Resource.Failure -> {

                    }
                    Resource.Loading -> {

                    }
                    is Resource.Success -> {
                        // Only Success changes the text. Empty, Loading and Failure leave the last
                        // shown count in place.
                        binding.noOfClaps.text = it.value.totalClaps.toString()
                    }
                }
            }
        }
    }

    private fun callGetClapCount() {
        viewModel.getCLapCountResult(userId)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentProfileBinding.inflate(inflater, container, false)
        // When arguments is null, the safe call yields null and toString() turns it into the
        // string "null", which the next check catches.
        userId = arguments?.getString("userId", "").toString()
        if (userId == "null") {
            userId = PrefManager(requireContext()).id.toString()
        }
        // Compares the resolved id with the stored own id. After the fallback above, a missing
        // argument always produces the own profile.
        isMyOwn = userId == PrefManager(requireContext()).id
        // This label is temporary: a successful profile result with a jamId replaces it with
        // "@jamId".
        if (isMyOwn) binding.profileName = requireActivity().resources.getString(R.string.label_my_profile)
        // The adapter receives the viewed user id, the own id and the page count (3 or 2).
        pagerAdapter = ProfilePagerAdapter(
            activity,
            userId,
            PrefManager(requireActivity()).id.toString(),
            totalPages()
        )
        binding.viewpager.adapter = pagerAdapter
        binding.isMyOwn = isMyOwn
        binding.back.setOnClickListener {
            requireActivity().onBackPressed()
        }
        binding.settings.setOnClickListener {
            SettingsFragment().show(requireActivity().supportFragmentManager, "")
        }
        binding.options.setOnClickListener { openOptionsPanel() }

        binding.appbar.addOnOffsetChangedListener(this)
        // Tab i is titled tabTitles[i]. Any exception thrown while attaching is caught and
        // ignored.
        try {
            TabLayoutMediator(binding.profileTab, binding.viewpager) { tab, i ->
                tab.text = tabTitles[i]
            }.attach()
        } catch (e: Exception) {
        }
        binding.editprofile.setOnClickListener {
            mixpanel(requireContext(),"Profile_edit_profile", "Profile")
            // Replaces the bottom_viewpager container and adds the change to the back stack, so
            // Back returns to this profile.
            requireActivity().supportFragmentManager.beginTransaction().setCustomAnimations(
                R.anim.enter_from_right,
                R.anim.exit_to_left,
                R.anim.enter_from_left,
                R.anim.exit_to_right,
            ).replace(
                R.id.bottom_viewpager, EditProfileFragment()
            ).addToBackStack(null).commit()
        }

        viewModel.userInfoLiveData.observe(viewLifecycleOwner, Observer {
            when (it) {
                is Resource.Empty -> {
                }
                is Resource.Failure -> {
                    val errorCode = it.errorCode
                    // On a 401 the token is regenerated and the profile request retried, but only
                    // while count is 1. count is reset on Success, so a 401 on the retry does
                    // not retry again.
                    if (errorCode == 401) {
                        count++
                        context?.let { it1 ->
                            regenerate(it1, viewModel, viewLifecycleOwner) { regenStatus ->

                                if (count == 1) {
                                    if (regenStatus == "success") {
                                        getprofileresult()
                                    }
                                }
                            }
                        }
                    }
                }
                Resource.Loading -> {
                }
                is Resource.Success -> {
                    // Resets the retry counter, so a later 401 may again regenerate the token and
                    // retry once.
                    count = 0
                    viewLifecycleOwner.lifecycleScope.launch {
                        // Only the own profile writes its name, phone, premium and email state
                        // into PrefManager.
                        if (isMyOwn) {
                            PrefManager(requireContext()).createLogin(
                                it.value.name,
                                it.value.phone,
                            )

                            PrefManager(requireContext()).isPremium = it.value.premiumUser
                            // isEmailSubmitted follows whether the returned email is non-empty:
                            // null or "" gives false, anything else gives true.
                            if (it.value.email.isNullOrEmpty()) PrefManager(requireContext()).isEmailSubmitted = false
                            else if (!it.value.email.isNullOrEmpty())
                                PrefManager(requireContext()).isEmailSubmitted = true

                            // The isFirstTime gate means the analytics identify call happens once;
                            // the flag is cleared at the end of this block.
                            if (PrefManager(requireContext()).isFirstTime) {
                                // Only non-empty fields are added, so a user with no email or
                                // jamId is identified without those keys.
                                val personProperties: JSONObject = JSONObject()
                                if (!it.value.name.isNullOrEmpty()) {
                                    personProperties.put("name", it.value.name)
                                }

                                if (!PrefManager(requireContext()).id.isNullOrEmpty()) {
                                    personProperties.put("\$User_Id", PrefManager(requireContext()).id)
                                }

                                if (!it.value.email.isNullOrEmpty()) {
                                    personProperties.put("\$Email", it.value.email)
                                }

                                if (!it.value.jamId.isNullOrEmpty()) {
                                    personProperties.put("\$UserJamId", it.value.jamId)
                                }

                                if(!PrefManager(requireContext()).fcmToken.isNullOrEmpty()) {
                                    personProperties.put(
                                        "\$android_devices",
                                        PrefManager(requireContext()).fcmToken
                                    )
                                }

                                MixPanelTracker(requireContext()).identifyUser(personProperties, PrefManager(requireContext()).id)
                                PrefManager(requireContext()).isFirstTime = false
                            }

                            // Re-reads the name just stored by createLogin and shows it in the
                            // header.
                            setPreferenceValues()
                        }
                        // The name shown here is also kept in userName, which the options panel
                        // receives.
                        if (!it.value.name.isNullOrEmpty()) {
                            binding.userName.text = it.value.name
                            userName = it.value.name!!
                            nameListener?.onProfileLoaded(it.value.name!!)
                        }
                        // With an empty or null bio the field is hidden rather than shown blank.
                        if (!it.value.bio.isNullOrEmpty()) binding.bio.text = it.value.bio
                        else binding.bio.visibility = View.GONE

                        // The jamId is stored and shown with a leading "@", so "drums42" becomes
                        // "@drums42". This label also appears in the unfollow dialog heading.
                        if (!it.value.jamId.isNullOrEmpty()) {
                            PrefManager(requireContext()).jamId = it.value.jamId!!
                            binding.profileName = "@${it.value.jamId}"
                        }

                        if (!it.value.fans.isNullOrEmpty()) {
                            binding.tvFansCount.text = it.value.fans
                        }

                        if (!it.value.following.isNullOrEmpty()) {
                            binding.tvFollowingCount.text = it.value.following
                        }

                        // Glide loads the avatar and shows ic_profile_dark if loading fails. With
                        // a null avatar the current image is kept.
                        if (it.value.avatar != null) {
                            Glide.with(requireContext())
                                .load(it.value.avatar)
                                .error(R.drawable.ic_profile_dark)
                                .into(binding.profilePic)
                        }
                    }
                }
            }
        })

        // The third element of the upload state chooses the tab: "Public" goes to page 0 and
        // "Private" to page 2. Page 2 exists only on the own profile. The 100 ms post delays the
        // switch until after the current frame.
        sharedViewModel._isuploading.observe(viewLifecycleOwner, Observer {
            if (it.third == "Public") {
                binding.viewpager.postDelayed(Runnable {
                    binding.viewpager.setCurrentItem(0)
                }, 100)

            } else if (it.third == "Private") {
                binding.viewpager.postDelayed(Runnable {
                    binding.viewpager.setCurrentItem(2)
                }, 100)

            }
        })

        // Follow button: if already following, confirm in a dialog first; otherwise follow at
        // once.
        binding.btnFollow.setOnClickListener {
            if (isFollowingThisUser)
                showUnfollowDialog()
            else if (!isFollowingThisUser)
                callFollowUser()
        }

        binding.layoutFans.setOnClickListener {
            openFansAndFollowing("FANS")
        }

        binding.layoutFollowing.setOnClickListener {
            openFansAndFollowing("FOLLOWING")
        }

        // Sends the follow-status request, then starts the collectors for follow status and for
        // follow and unfollow results.
        callIsFollowing()
        getIsFollowing()
        getFollowResponse()
        getUnFollowResponse()

        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = context as AppCompatActivity
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {

    }

    override fun onSharedPreferenceChanged(p0: SharedPreferences?, p1: String?) {
    }

    /**
     * type is "FANS" or "FOLLOWING". The list opens for the viewed user, not always for the own
     * user.
     */
    private fun openFansAndFollowing(type: String) {

        val fragment = FansAndFollowingFragment.newInstance(
            userId,
            type
        )
        // Uses the same container, animations and back-stack behaviour as the edit-profile
        // transaction.
        val transaction = requireActivity().supportFragmentManager.beginTransaction()
        transaction.setCustomAnimations(
            R.anim.enter_from_right,
            R.anim.exit_to_left,
            R.anim.enter_from_left,
            R.anim.exit_to_right,
        )
        transaction.replace(R.id.bottom_viewpager, fragment).addToBackStack(null)
        transaction.commit()
    }


    /**
     * Builds a rounded confirmation popup whose content is set from a PopupRoundBinding inflated
     * locally. The outer fragment binding is reached through this.binding.
     */
    private fun showUnfollowDialog() {

        val dialog = Dialog(requireContext())
        dialog.setContentView(R.layout.popup_round)
        dialog.setCancelable(true)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.attributes?.windowAnimations = R.style.Theme_AppCompat_Translucent;
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val binding = PopupRoundBinding.inflate(LayoutInflater.from(requireContext()))
        dialog.setContentView(binding.root)
        // The heading uses the current header label, e.g. "Unfollow @drums42".
        binding.heading = "Unfollow ${this.binding.profileName}"
        binding.subtitle = "Clicking on Unfollow will remove this jammer from your following list"
        binding.primaryButton = "Unfollow"
        binding.secondaryButton = "Cancel"
        binding.isSecondaryVisible = true
        binding.iconimg = R.drawable.ic_unfollow
        // Unfollow sends the request and then closes the dialog. The result arrives through
        // getUnFollowResponse.
        binding.primaryBtn.setOnClickListener {
            callUnFollowUser()
            dialog.dismiss()
        }
        binding.secondaryBtn.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    private fun getIsFollowing() {

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.isFollowing.collect {
                when (it) {
                    is Resource.Empty -> {

                    }
                    is Resource.Failure -> {
                        val errorCode = it.errorCode
                        if (errorCode == 401) {
                            isFollowingcount++
                            context?.let { it1 ->
                                regenerate(it1, viewModel, viewLifecycleOwner) { regenStatus ->

                                    if (isFollowingcount == 1) {
                                        if (regenStatus == "success") {
                                            callIsFollowing()
                                        }
                                    }
                                }
                            }
                        }
                    }
                    Resource.Loading -> {
                    }
                    is Resource.Success -> {
                        isFollowingcount = 0

                        // A non-empty results list means the own user follows the viewed one. A
                        // null or empty list counts as not following.
                        if (it.value.results?.isNotEmpty() == true) {
                            isFollowingThisUser = true
                            binding.isFollowing = isFollowingThisUser

                            // The id of the first record is the one callUnFollowUser later
                            // removes.
                            if(it.value.results!![0]?.id != null) {
                                unfollowId = it.value.results!![0]?.id.toString()
                            }
                        } else {
                            isFollowingThisUser = false
                            binding.isFollowing = isFollowingThisUser
                        }
                    }
                }
            }
        }
    }

    internal fun callIsFollowing() {
        // Skipped when no own id is stored. The query takes the viewed id first, then the own id.
        PrefManager(requireContext()).id?.let { viewModel.isFollowingUser(userId, it) }
    }

    private fun getFollowResponse() {

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.followUser.collect {
                when (it) {
                    is Resource.Empty -> {

                    }
                    is Resource.Failure -> {
                        val errorCode = it.errorCode
                        if (errorCode == 401) {
                            followcount++
                            context?.let { it1 ->
                                regenerate(it1, viewModel, viewLifecycleOwner) { regenStatus ->

                                    if (followcount == 1) {
                                        if (regenStatus == "success") {
                                            callFollowUser()
                                        }
                                    }
                                }
                            }
                        }
                    }
                    Resource.Loading -> {
                    }
                    is Resource.Success -> {
                        // The button switches to following at once. The status is then re-queried
                        // to refresh unfollowId, and the profile is reloaded to refresh the
                        // counts.
                        followcount = 0
                        isFollowingThisUser = true
                        binding.isFollowing = true

                        callIsFollowing()
                        getprofileresult()
                    }
                }
            }
        }
    }

    private fun getUnFollowResponse() {

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.unfollowUser.collect {
                when (it) {
                    is Resource.Empty -> {

                    }
                    is Resource.Failure -> {
                        val errorCode = it.errorCode
                        if (errorCode == 401) {
                            unfollowcount++
                            context?.let { it1 ->
                                regenerate(it1, viewModel, viewLifecycleOwner) { regenStatus ->

                                    if (unfollowcount == 1) {
                                        if (regenStatus == "success") {
                                            callUnFollowUser()
                                        }
                                    }
                                }
                            }
                        }
                    }
                    Resource.Loading -> {
                    }
                    is Resource.Success -> {
                        // Mirrors the follow success path: the button state switches back, then
                        // status and profile are re-requested.
                        unfollowcount = 0
                        isFollowingThisUser = false
                        binding.isFollowing = false
                        callIsFollowing()
                        getprofileresult()
                    }
                }
            }
        }
    }

    internal fun callFollowUser() {
        // followedId is the viewed user and followerId is the own user.
        val followUserReq = FollowUserReq()
        followUserReq.followedId = userId
        followUserReq.followerId = PrefManager(requireContext()).id
        viewModel.followUser(followUserReq)
    }

    internal fun callUnFollowUser() {
        // A no-op until the follow-status query has stored a record id.
        unfollowId?.let { viewModel.unFollowUser(it) }
    }


    private fun totalPages(): Int {
        // Must stay in step with tabTitles and with the Private tab index used by the upload
        // observer.
        return if (isMyOwn) 3 else 2
    }

    fun ViewPager2.findFragmentAtPosition(
        fragmentManager: FragmentManager,
        position: Int,
    ): Fragment? {
        // Looks up a page fragment by the tag "f" followed by the position, e.g. "f2" for the
        // third page.
        return fragmentManager.findFragmentByTag("f$position")
    }

    internal fun setPreferenceValues() {
        // The !! throws if no name is stored. An empty name leaves the header unchanged.
        if (PrefManager(requireContext()).name!!.isNotEmpty()) {
            binding.userName.text = PrefManager(requireContext()).name
        }
    }

    internal fun getprofileresult() {
        viewModel.userinfoResult(userId)
    }

    private fun createGradient(startColor: String, endColor: String): GradientDrawable {
        // Color.parseColor accepts strings such as "#RRGGBB" and throws IllegalArgumentException
        // on anything it cannot parse. The gradient runs diagonally from top-left to bottom-right.
        val colors = intArrayOf(Color.parseColor(startColor), Color.parseColor(endColor))
        return GradientDrawable(GradientDrawable.Orientation.TL_BR, colors)
    }

    override fun onStart() {
        super.onStart()
        // The preference listener is registered in onStart and removed in onStop, so it is active
        // only while the fragment is started. The handler body is empty.
        PrefManager(requireContext()).pref?.registerOnSharedPreferenceChangeListener(this)
    }

    override fun onStop() {
        super.onStop()
        PrefManager(requireContext()).pref?.unregisterOnSharedPreferenceChangeListener(this)
    }

    fun dpToPx(context: Context, dp: Float): Float {
        // Multiplies by display density; for example, 16 dp at density 2.0 gives 32 px.
        return dp * context.resources.displayMetrics.density
    }

    private fun openOptionsPanel(){
        // Passes this fragment as the BlockUserListener, which lets the panel call blockeduser on
        // it.
        ProfileOptionsFragment(userId, userName, this).also {
            it.show(requireActivity().supportFragmentManager, it.tag)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Touches binding in onDestroy, which runs after the view has been destroyed. The binding
        // field still points at the old view.
        binding.header.visibility = View.GONE
    }

    /**
     * The blocked argument is not read; any call replaces the header with placeholder text, clears
     * the claps and bio, and disables follow, fans and following.
     */
    override fun blockeduser(blocked: Boolean) {
        binding.userName.text = "Wejammin User"
        binding.noOfClaps.text = "0"
        binding.options.visibility = View.GONE
        binding.profileName = "Wejammin User"
        binding.bio.text = ""
        binding.btnFollow.isEnabled = false
        binding.layoutFans.isEnabled = false
        binding.layoutFollowing.isEnabled = false
        binding.btnFollow.background = ContextCompat.getDrawable(requireContext(), R.drawable.disabled_btn_bg)
        binding.btnFollow.setTextColor(ContextCompat.getColor(requireContext(), R.color.white_subtitle))

        // Publishes the blocked state through the activity-scoped view model, where other
        // fragments sharing it can observe it.
        sharedViewModel.isBlocked(true)
        Glide.with(requireContext())
            .load(ContextCompat.getDrawable(requireContext(), R.drawable.ic_notification_placeholder))
            .error(R.drawable.ic_profile_dark)
            .into(binding.profilePic)
    }

}
