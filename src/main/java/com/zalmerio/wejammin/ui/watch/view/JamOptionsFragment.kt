package com.zalmerio.wejammin.ui.watch.view

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.zalmerio.wejammin.R
import com.zalmerio.wejammin.databinding.FragmentJamOptionsBinding
import com.zalmerio.wejammin.databinding.PopupRoundBinding
import com.zalmerio.wejammin.mvvm.Resource
import com.zalmerio.wejammin.mvvm.Viewmodels
import com.zalmerio.wejammin.network.local.PrefManager
import com.zalmerio.wejammin.ui.beats.ui.BeatJamsFragment
import com.zalmerio.wejammin.ui.profile.view.ProfileFragment
import com.zalmerio.wejammin.ui.reportmodule.view.ReportDialogFragment
import com.zalmerio.wejammin.ui.watch.adapter.WatchPagerAdapter
import com.zalmerio.wejammin.ui.watch.data.ResultsItem
import com.zalmerio.wejammin.utiils.loadImage
import com.zalmerio.wejammin.utiils.mixpanel
import com.zalmerio.wejammin.utiils.regenerate
import com.zalmerio.wejammin.utiils.ui.RoundedBottomSheetDialogFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

@Suppress(
    "NAME_SHADOWING", "LocalVariableName", "RemoveExplicitTypeArguments", "PropertyName",
    "PrivatePropertyName"
)
class JamOptionsFragment : RoundedBottomSheetDialogFragment() {
    private lateinit var binding: FragmentJamOptionsBinding

    /**
     * Wires every action and fills the beat header before returning the view. Beat details use
     * only the first entry of beatDetails, and the author lookup starts only when that list is
     * non-empty.
     */
    @SuppressLint("FragmentLiveDataObserve")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentJamOptionsBinding.inflate(inflater, container, false)
        // isMyJam is set only when the jam's userId equals the stored user id; otherwise the
        // binding keeps its default.
        if (jamDetails.userId == PrefManager(requireContext()).id) {
            binding.isMyJam = true
        }
        // A TextView must be selected before a marquee ellipsize scrolls, if the layout uses one.
        binding.tvTitle.isSelected = true
        // The share sheet is shown on the parent fragment manager and this sheet stays open behind
        // it.
        binding.share.setOnClickListener{
            val shareJammFragment=ShareJamFragment()
            val bundle=Bundle()
            bundle.putString("jamId",jamDetails.id)
            shareJammFragment.arguments=bundle
            shareJammFragment.show(parentFragmentManager,shareJammFragment.tag)

        }
        if (!jamDetails.beatDetails.isNullOrEmpty()){
            binding.beatName = jamDetails.beatDetails?.get(0)?.name
            jamDetails.beatDetails?.get(0)?.let {
                it.coverImage?.let { it1 ->
                    loadImage(binding.beatsCover,
                        it1
                    )
                }
            }
        }
        binding.report.setOnClickListener {
            mixpanel(requireContext(),"JamOptionsBottomsheet_report","JamOptionsBottomsheet")
            val reportDialogFragment = ReportDialogFragment("JamReport")
            // The report dialog is hosted by the activity's fragment manager, so dismissing this
            // sheet on the next line does not take the report dialog down with it.
            reportDialogFragment.show(requireActivity().supportFragmentManager, "")
            dismiss()
        }
        binding.copyright.setOnClickListener {
            mixpanel(requireContext(),"JamOptionsBottomsheet_copyright","JamOptionsBottomsheet")
            showDialog()
        }
        binding.deleteJam.setOnClickListener {
            mixpanel(requireContext(),"JamOptionsBottomsheet_deleteJam","JamOptionsBottomsheet")
            showDeletePopup()
        }
        binding.editJam.setOnClickListener {
            mixpanel(requireContext(),"JamOptionsBottomsheet_editJam","JamOptionsBottomsheet")
            openEditJam()
        }
        binding.betLay.setOnClickListener{
            mixpanel(requireContext(),"JamOptionsBottomsheet_beat","JamOptionsBottomsheet")
            openBeatJams()
        }
        if (!jamDetails.beatDetails.isNullOrEmpty()) {
            getuserDetails(jamDetails.beatDetails?.get(0)?.beatUserId)
        }

        // Observing with viewLifecycleOwner stops updates once this sheet's view is destroyed.
        viewmodel.userInfoLiveData.observe(viewLifecycleOwner) {
            when(it){
                is Resource.Empty->{

                }
                is Resource.Failure->{
                    if (it.errorCode==401){
                        // userCount is never reset, so only the first 401 in this sheet's life
                        // leads to a retry. For example, a first 401 gives userCount 1 and retries
                        // after "success", while a second 401 gives 2 and nothing more happens.
                        userCount++
                        context?.let { it1 ->
                            regenerate(it1,viewmodel,viewLifecycleOwner){
                                if (userCount ==1){
                                    if (it=="success"){
                                        getuserDetails(jamDetails.beatDetails?.get(0)?.beatUserId)
                                    }
                                }
                            }
                        }

                    }
                }
                Resource.Loading->{

                }
                is Resource.Success->{
                    binding.beatByUsername = it.value.jamId
                    binding.beatByName = it.value.name
                    it.value.avatar?.let { it1 -> loadImage(binding.beatByPic, it1) }
                    // The author row becomes clickable only after the user info arrives, and it
                    // reopens the profile for the first beat's beatUserId.
                    binding.beatUser.setOnClickListener {
                        mixpanel(requireContext(),"JamOptionsBottomsheet_beat_user","JamOptionsBottomsheet")
                        openUserProfile(jamDetails.beatDetails?.get(0)?.beatUserId)
                    }
                }
            }
        }
        return binding.root
    }

    /**
     * Pushes the profile of the given user onto the activity's back stack, so Back returns to the
     * current page, then closes the sheet. A null id is still put into the arguments.
     */
    private fun openUserProfile(beatUserId: String?) {
        val profileFragment = ProfileFragment()
        val transaction = requireActivity().supportFragmentManager.beginTransaction()
        transaction.setCustomAnimations(
            R.anim.enter_from_right,  // enter
            R.anim.exit_to_left,  // exit
            R.anim.enter_from_left,  // popEnter
            R.anim.exit_to_right
        )
        val bundle = Bundle()
        bundle.putString("userId",beatUserId)
        profileFragment.arguments = bundle
        transaction.replace(R.id.bottom_viewpager, profileFragment).addToBackStack(null)
        transaction.commit()
        dismiss()
    }

    /**
     * Does nothing for a null id. Otherwise the result arrives later through userInfoLiveData.
     */
    private fun getuserDetails(beatUserId : String?) {
        beatUserId?.let { viewmodel.userinfoResult(it) }

    }

    private fun openBeatJams() {
        //open beats
        val beatJamsFragment = BeatJamsFragment()
        val bundle: Bundle = Bundle()
        bundle.putBoolean("jams", true)
        // getOrNull(0) stores a null BeatId when the jam has no beats, instead of throwing.
        bundle.putString("BeatId", jamDetails.beatDetails?.getOrNull(0)?.id)
        // The whole jam travels to BeatJamsFragment as a JSON string under "beat", next to the
        // "jams" flag.
        bundle.putString("beat", Gson().toJson(jamDetails))
        beatJamsFragment.arguments = bundle
        requireActivity().supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.enter_from_right,  // enter
                R.anim.exit_to_left,  // exit
                R.anim.enter_from_left,  // popEnter
                R.anim.exit_to_right
            )
            .replace(R.id.bottom_viewpager,beatJamsFragment,"JamFullScreenFragment")
            .addToBackStack(null)
            .commit()
        dismiss()

    }

    /**
     * Hands the jam to EditJamFragment as a Parcelable and opens it in the same container with
     * back-stack support.
     */
    private fun openEditJam() {
        val fragment_editjam = EditJamFragment()
        val bundle:Bundle = Bundle()
        bundle.putParcelable("jamDetails", jamDetails)
        fragment_editjam.arguments=bundle
        requireActivity().supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.enter_from_right,  // enter
                R.anim.exit_to_left,  // exit
                R.anim.enter_from_left,  // popEnter
                R.anim.exit_to_right
            )
            .replace(R.id.bottom_viewpager,fragment_editjam)
            .addToBackStack(null)
            .commit()
    }

    /**
     * count is the delete retry counter, reset on each delete tap. userCount is the user-info
     * retry counter.
     */
    var count = 0
    var userCount = 0
    lateinit var watch_PagerAdapter: WatchPagerAdapter
    /**
     * viewModel() gives this sheet its own instance for user info and deletion. sharedViewModel()
     * returns the activity-scoped instance that other screens in the activity can also observe.
     */
    internal val viewmodel: Viewmodels by viewModel()
    private val sharedViewModel: Viewmodels by sharedViewModel()

    @SuppressLint("FragmentLiveDataObserve", "CheckResult")
    private fun showDeletePopup() {

        val dialog = Dialog(requireContext())
        dialog.setContentView(R.layout.popup_round)
        dialog.setCancelable(true)
        // A transparent window background lets the popup layout's own shape show, and the width is
        // stretched to the screen.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.attributes?.windowAnimations = R.style.Theme_AppCompat_Translucent
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val binding: PopupRoundBinding = PopupRoundBinding.inflate(LayoutInflater.from(requireContext()))
        dialog.setContentView(binding.getRoot())
        binding.heading = resources.getString(R.string.label_are_you_sure)
        binding.subtitle = resources.getString(R.string.label_delete_jam_description)
        binding.primaryButton = resources.getString(R.string.delete)
        binding.secondaryButton = resources.getString(R.string.action_cancel)
        binding.isSecondaryVisible = true

        binding.iconimg = R.drawable.ic_delete

        binding.secondaryBtn.setOnClickListener {
            mixpanel(requireContext(),"Delete_Jam_popup_cance","Delete_jam_popup")
            dialog.dismiss()
        }
        binding.primaryBtn.setOnClickListener {
            mixpanel(requireContext(),"Delete_jam_popup_delete","Delete_jam_popup")
            count = 0
            viewmodel.deleteJam(jamDetails.id.toString())
            // The dialog.dismiss() argument runs before collection starts. Collection lives in the
            // view's lifecycle scope and is cancelled when the sheet's view is destroyed.
            viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                deleteBeatResponse(dialog.dismiss())
            }
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Suspends for as long as jamdeleteRes stays active, so a retried delete's result is also
     * handled by this same collector.
     */
    private suspend fun deleteBeatResponse(dialogDismiss: Unit) {
        viewmodel.jamdeleteRes.collect { resource ->
            when (resource) {
                Resource.Empty -> {

                }

                is Resource.Failure -> {
                    when(resource.errorCode){
                        401->{
                            context?.let {
                                // count is reset at each delete tap, so only the first token
                                // regeneration of a delete retries it; a 401 on the retry stops
                                // here.
                                regenerate(it, viewmodel, viewLifecycleOwner) { success ->
                                    count++
                                    if (count==1){
                                        // A retry is sent only when regeneration reports exactly
                                        // "success".
                                        if (success=="success"){
                                            viewmodel.deleteJam(jamDetails.id.toString())
                                        }
                                    }
                                }
                            }
                        }
                        else -> {
                            // Any failure other than 401 leaves the jam and its page in place and
                            // closes the sheet.
                            this.dismiss()

                        }
                    }

                }

                Resource.Loading -> {}

                is Resource.Success -> {
                    // On success, the refresh flag goes to the activity-shared viewmodel. Then the
                    // pager page at deletePosiotion is removed, which needs watch_PagerAdapter to
                    // be initialised and the position to be set away from its -1 default.
                    sharedViewModel.isRefresh(true)
                    watch_PagerAdapter.removeFragment(deletePosiotion)
                }
            }

        }
    }

    private fun showDialog() {

            val dialog = Dialog(requireContext())
            dialog.setContentView(R.layout.popup_round)
            dialog.setCancelable(true)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.window?.attributes?.windowAnimations = R.style.Theme_AppCompat_Translucent
            dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val binding = PopupRoundBinding.inflate(LayoutInflater.from(requireContext()))
            dialog.setContentView(binding.getRoot())
            binding.heading = "Claim Copyright"
            binding.subtitle = "Do you own this content or know someone who owns it?\n" +
                    "No worries, you can claim your copyright and we’ll get back ASAP"
            binding.primaryButton = "Claim Now"
            binding.secondaryButton = "Close"
            binding.isSecondaryVisible = true

            binding.iconimg = R.drawable.ic_copyright_dialog
            binding.primaryBtn.setOnClickListener {
                // The jam's url is percent-encoded with Uri.encode before it becomes the
                // contentLink query value, so its own '?' and '&' stay inside that parameter. Both
                // the popup and the sheet are then dismissed.
                requireActivity().startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://app.example/copyright?contentLink=${Uri.encode(jamDetails.url)}")
                        )
                    )
                    dismiss()
                    dialog.dismiss()
            }
            binding.secondaryBtn.setOnClickListener {
                dialog.dismiss()
            }
            dialog.show()

    }


    /**
     * An empty ResultsItem only until the caller assigns the real jam. Every click handler reads
     * this field when it runs, not when it is created.
     */
    var jamDetails : ResultsItem = ResultsItem()
    /**
     * Index of this jam's page in watch_PagerAdapter, used only after a successful delete.
     */
    var deletePosiotion : Int = -1

}
