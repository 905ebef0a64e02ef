/*
 * Shows the user's paged notification list, grouped under "New" and "Earlier" header rows, and
 * handles taps by marking an item read and then opening a profile, a web link or a single jam full
 * screen. onCreateView sets up the adapter, requests the first page and starts collectors on the
 * view model's result flows. Each request goes out through viewmodel, and its outcome comes back
 * as a Resource in the matching collector. The scroll listener and the notifications collector
 * share page, isScroll and maxPage to drive paging. Each collector keeps its own counter, so a 401
 * triggers one token regeneration and retry until the next success resets it.
 */
package com.zalmerio.wejammin.ui.notifications.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zalmerio.wejammin.R
import com.zalmerio.wejammin.databinding.FragmentNotificationBinding
import com.zalmerio.wejammin.mvvm.Resource
import com.zalmerio.wejammin.mvvm.Viewmodels
import com.zalmerio.wejammin.mvvm.req.ReadAllNotification
import com.zalmerio.wejammin.mvvm.req.ReadNotification
import com.zalmerio.wejammin.mvvm.res.NotificationItem
import com.zalmerio.wejammin.network.local.PrefManager
import com.zalmerio.wejammin.ui.notifications.adapter.NotificationAdapter
import com.zalmerio.wejammin.ui.notifications.enum_.NotificationType
import com.zalmerio.wejammin.ui.notifications.interfaces.OnNotificationClick
import com.zalmerio.wejammin.ui.profile.view.ProfileFragment
import com.zalmerio.wejammin.ui.watch.data.ResultsItem
import com.zalmerio.wejammin.ui.watch.view.JamFullScreenFragment
import com.zalmerio.wejammin.utiils.getTimeStamp
import com.zalmerio.wejammin.utiils.getis24hoursAgo
import com.zalmerio.wejammin.utiils.isValidUrl
import com.zalmerio.wejammin.utiils.regenerate
import com.zalmerio.wejammin.utiils.successToast

import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlinx.coroutines.Job

class NotificationFragment : Fragment(), OnNotificationClick {

    lateinit var binding: FragmentNotificationBinding
    lateinit var adapter: NotificationAdapter
    private val viewmodel: Viewmodels by viewModel()
    /**
     * True only while another page may be requested; the notifications collector sets it and the
     * scroll listener reads it.
     */
    var isScroll = false
    /**
     * 1-based page sent by getNotification, so callers set it before calling; the scroll listener
     * increments it and a failed later page rolls it back.
     */
    var page = 1
    /**
     * Number of 401 failures from the single-jam request since its last success; only the first
     * one retries.
     */
    var count = 0
    /**
     * Same 401 counter for the notifications list request.
     */
    var notificationCount = 0
    /**
     * Adapter position of the last tapped item, captured before readNotification so the
     * read-success branch updates that row.
     */
    var tempPosition=0
    /**
     * Same 401 counter for the read-all request.
     */
    var readAllCount = 0
    /**
     * Same 401 counter for the single read request.
     */
    var readCount = 0
    /**
     * Last tapped item; it is lateinit, so readNotification, getSingleJam and their retry lambdas
     * need onNotifcationClick to have run first.
     */
    lateinit var notificationItems: NotificationItem
    /**
     * totalPages from the last successful page; while it is null the scroll listener never
     * requests more.
     */
    var maxPage: Int? = 0
    private var mActivity: AppCompatActivity? = null
    /**
     * Collector for single-read results; it is relaunched per tap and the previous one is
     * cancelled first, so only one collector updates a row.
     */
    private var readNotificationJob: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment framework attaches the returned root
        // itself.
        binding = FragmentNotificationBinding.inflate(inflater, container, false)
        adapter = NotificationAdapter(this@NotificationFragment)
        binding.newNotifications.adapter = adapter
        // Requests page 1; its outcome is handled by the collector that getNotificationResult
        // starts.
        getNotification()
        getNotificationResult()
        binding.newNotifications.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Loading, Empty and Failure set isScroll to false, so a scroll stop during a
                // request does not request the next page twice. Success and a failed later page,
                // which is given back, set it back to true.
                if (isLastVisible() && isScroll) {
                    // Example: with maxPage 3, a stop at the bottom on page 2 moves to page 3 and
                    // requests it, while the same stop on page 3 sends nothing.
                    if (maxPage != null && page < maxPage!!) {
                        page++
                        getNotification()
                    }
                }
            }
        })
        binding.markAsRead.setOnClickListener {
            markAllAsRead()
        }
        // These collectors use launchWhenCreated on the view's lifecycle owner, so they end when
        // the view is destroyed.
        getSingleJamResult()
        getProfileResult()
        getUpdatedNotifications()
        return binding.root
    }


    /**
     * Sends a read-all request for the stored user id; its success branch in
     * getUpdatedNotifications reloads the list from page 1.
     */
    private fun markAllAsRead() {
        val notification = ReadAllNotification()
        notification.userId = PrefManager(requireContext()).id.toString()
        viewmodel.readAllNotificationResult(notification)
    }

    /**
     * findLastCompletelyVisibleItemPosition returns -1 when no row is fully visible, so with an
     * empty adapter (itemCount 0) the check -1 >= -1 is true. The cast needs the RecyclerView's
     * layout manager to be a LinearLayoutManager.
     */
    fun isLastVisible(): Boolean {
        val layoutManager = binding.newNotifications.layoutManager as LinearLayoutManager
        val pos = layoutManager.findLastCompletelyVisibleItemPosition()
        val numItems = binding.newNotifications.adapter!!.itemCount
        return pos >= numItems - 1
    }

    /**
     * Collects single-jam lookups started by a tap; each success opens that jam full screen.
     */
    private fun getSingleJamResult() {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewmodel.getSingleJam.collect {
                when (it) {
                    is Resource.Empty -> {}
                    is Resource.Failure -> {
                        // Only the first 401 after a success triggers a token regeneration and
                        // retry. The counter is reset on Success, so a 401 on the retry is not
                        // retried again.
                        if (it.errorCode == 401) {
                            count++
                            context?.let { it1 ->
                                regenerate(
                                    it1,
                                    viewmodel,
                                    viewLifecycleOwner
                                ) { status ->
                                    if (count == 1 && status == "success") {
                                        // The retry reads the current notificationItems, so it
                                        // fetches the jam of the most recently tapped item.
                                        notificationItems.clickId?.id?.let { it1 ->
                                            viewmodel.getSingleJamResult(
                                                jamId = it1
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                    is Resource.Loading -> {}
                    is Resource.Success -> {
                        count = 0
                        gotoFullscreen(it.value)
                    }
                }
            }
        }
    }

    /**
     * Collects read-all results; a success wipes the list and reloads it so every row shows its
     * new read state.
     */
    private fun getUpdatedNotifications() {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewmodel.readAllNotification.collect {
                when (it) {
                    is Resource.Empty -> {}
                    is Resource.Failure -> {
                        if (it.errorCode == 401) {
                            readAllCount++
                            context?.let { it1 ->
                                regenerate(
                                    it1,
                                    viewmodel,
                                    viewLifecycleOwner
                                ) { status ->
                                    if (readAllCount == 1 && status == "success") {
                                        // Rebuilds the same request that markAllAsRead sends.
                                        val notification = ReadAllNotification()
                                        notification.userId =
                                            PrefManager(requireContext()).id.toString()
                                        viewmodel.readAllNotificationResult(notification)
                                    }
                                }
                            }
                        }
                    }
                    is Resource.Loading -> {

                    }
                    is Resource.Success -> {
                        readAllCount = 0
                        // Hides the mark-as-read control until a later page contains an unread
                        // item and turns it back on.
                        binding.isMarkReadEnable = false
                        // Clearing the list makes the header checks in getNotificationResult add
                        // the "New" header again, and resetting page restarts paging from the
                        // first page.
                        adapter.modelArrayList.clear()
                        page = 1
                        getNotification()
                    }
                }
            }
        }
    }

    /**
     * Collects page results: it updates paging state, the mark-as-read control and the badge, then
     * splits the items under headers before handing them to the adapter.
     */
    private fun getNotificationResult() {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewmodel.notifications.collect {
                when (it) {
                    is Resource.Empty -> {
                        isScroll = false
                    }
                    is Resource.Failure -> {
                        if (it.errorCode == 401) {
                            notificationCount++
                            context?.let { it1 ->
                                regenerate(
                                    it1,
                                    viewmodel,
                                    viewLifecycleOwner
                                ) { status ->
                                    if (notificationCount == 1 && status == "success") {
                                        // The retry requests the current value of page, the same
                                        // page that failed.
                                        getNotification()
                                    }
                                }
                            }
                        }
                        // A 401 leaves isScroll false. Any other failure on a page above 1 rolls
                        // page back and re-enables scrolling. Example: page 3 fails with 500, page
                        // becomes 2, and the next bottom stop asks for page 3 again.
                        isScroll = false
                        if (it.errorCode != 401 && page > 1) {
                            page -= 1
                            isScroll = true
                        }
                    }
                    is Resource.Loading -> {
                        isScroll = false
                    }
                    is Resource.Success -> {
                        notificationCount = 0
                        maxPage = it.value.totalPages
                        // This only switches the control on; only a read-all success switches it
                        // off.
                        val isRead = it.value.results?.any { item -> item?.read == false }
                        if (isRead == true) {
                            binding.isMarkReadEnable = true
                        }
                        // The badge shows when the total grows past the count stored from the
                        // previous response. Example: stored 10, totalResults 12 gives badge true
                        // and stores 12; a later 12 gives badge false.
                        it.value.totalResults?.let {
                            if (it > PrefManager(requireContext()).noOfNotification) {
                                PrefManager(requireContext()).setNotificationBadge(true)
                            } else {
                                PrefManager(requireContext()).setNotificationBadge(false)
                            }
                            PrefManager(requireContext()).noOfNotification = it
                        }

                        val todayList = ArrayList<NotificationItem?>()
                        val earlierList = ArrayList<NotificationItem?>()
                        val finalList = ArrayList<NotificationItem?>()
                        // Items created more than 24 hours ago go under "Earlier", the rest under "New"
                        for (item in it.value.results?.indices!!) {
                            // A null createdAt makes the chain null, which is not true, so such an
                            // item goes under "New".
                            if (it.value.results[item]?.createdAt?.let { it1 -> getTimeStamp(it1) }?.let { it1 -> getis24hoursAgo(it1) } == true) {
                                // Null entries in results are dropped from both lists.
                                it.value.results[item]?.let { it1 -> earlierList.add(it1) }
                            } else {
                                it.value.results[item]?.let { it1 -> todayList.add(it1) }
                            }
                        }
                        // The "New" header is added only when the adapter list is empty, which
                        // happens on the first page or after a read-all reset; later pages add
                        // their recent items without a header.
                        if (todayList.isNotEmpty()) {
                            if (adapter.modelArrayList.isEmpty()) {
                                val item1 = NotificationItem()
                                item1.viewType = "New"
                                todayList.add(0, item1)
                            }
                        }

                        // The "Earlier" header is added only if no row in the adapter already has
                        // that view type. Example: page 1 is all recent and page 2 holds older
                        // items, so the header first appears with page 2.
                        if (earlierList.isNotEmpty()) {
                            if (adapter.modelArrayList.any { it1 ->
                                    it1?.viewType == "Earlier"
                                }.not()) {
                                val item1 = NotificationItem()
                                item1.viewType = "Earlier"
                                earlierList.add(0, item1)
                            }
                        }

                        // Recent items are placed before older ones within each page.
                        finalList.addAll(todayList)
                        finalList.addAll(earlierList)
                        adapter.setModelArrayList(finalList)
                        // Re-enables paging only after the page has reached the adapter.
                        isScroll = true
                    }
                }
            }
        }
    }


    /**
     * Sends nothing when no user id is stored, so no result reaches the collector.
     */
    fun getNotification() {
        PrefManager(requireContext()).id?.let {
            viewmodel.getNotificationsResult(
                id = it,
                page = page
            )
        }
    }

    /**
     * Expects a non-null item. The position is saved before readNotification, which reads
     * tempPosition.
     */
    override fun onNotifcationClick(position: Int, notificationItem: NotificationItem?, type: String?) {
        notificationItems = notificationItem!!
        tempPosition=position
        // A read value of null or true sends no read request.
        if (notificationItem.read == false) {
            readNotification()
        }
        if (notificationItem.clickId != null) {
            if (type == NotificationType.Follow.toString()) {
                notificationItem.clickId!!.id?.let {
                    openProfile(it)
                }
            } else if (type == NotificationType.Copyright.toString()) {
                openUrl(notificationItem.clickId!!.id)
            } else {
                getSingleJam()
            }
        }
    }

    /**
     * Opens the link in an external viewer only when isValidUrl accepts it; a null or rejected URL
     * does nothing.
     */
    private fun openUrl(url: String?) {
        url?.let {
            if (isValidUrl(it)) {
                val i = Intent(Intent.ACTION_VIEW)
                i.data = Uri.parse(it)
                activity?.startActivity(i)
            }
        }

    }

    override fun onNameClicked(name: String) {
        viewmodel.getUserByIdResult(
            username = name.drop(1),
            exact = "yes"
        )
    }

    private fun getProfileResult() {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewmodel.getUserById.collect {
                when (it) {
                    is Resource.Empty -> {}
                    is Resource.Failure -> {

                    }
                    is Resource.Loading -> {}
                    is Resource.Success -> {
                        // Opens the first match; a null or empty result shows a "user not found"
                        // toast.
                        if (it.value.results != null && it.value.results.isNotEmpty()) {
                            val data = it.value.results[0]
                            data?.id?.let {
                                openProfile(it)
                            }
                        } else {
                            successToast(requireContext(), "user not found")
                        }
                    }
                }
            }
        }
    }


    /**
     * Expects the host to be an AppCompatActivity with a support action bar, which it hides before
     * showing the profile.
     */
    fun openProfile(userId: String) {
        val profileFragment = ProfileFragment()
        val currentActivity = (activity as AppCompatActivity?)!!
        val actionBar = currentActivity.supportActionBar!!
        actionBar.hide()
        val fragment = activity?.supportFragmentManager
        val fragmentTransaction: FragmentTransaction? = fragment?.beginTransaction()
        if (fragmentTransaction != null) {
            fragmentTransaction.setCustomAnimations(
                R.anim.enter_from_right,
                R.anim.exit_to_left,
                R.anim.enter_from_left,
                R.anim.exit_to_right
            )
            val args = Bundle()
            args.putString("userId", userId)
            // Carries the same exact-match flag that onNameClicked uses for its lookup.
            args.putString("exact", "yes")
            profileFragment.arguments = args
            // add, not replace, keeps this fragment's view in place underneath, and the back-stack
            // entry lets back return to it.
            fragmentTransaction.add(R.id.bottom_viewpager, profileFragment, "ProfileFragment")
            fragmentTransaction.addToBackStack(null)
            fragmentTransaction.commit()
        }
    }

    /**
     * Requests the jam named by the tapped item's clickId; the result arrives in
     * getSingleJamResult.
     */
    private fun getSingleJam() {
        notificationItems.clickId?.id?.let {
            viewmodel.getSingleJamResult(
                jamId = it
            )
        }
    }

    /**
     * Sends the read update for the tapped item, then restarts the result collector for
     * tempPosition; the collector restarts even when the item has no id.
     */
    private fun readNotification() {
        if (notificationItems.id != null) {
            val notification = ReadNotification()
            notification.read = true
            notificationItems.id?.let { viewmodel.getReadNotificationResult(it, notification) }
        }
        getUpdatedNotificationResult(tempPosition)
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = context as AppCompatActivity
    }

    /**
     * Wraps the jam in a one-item list and opens JamFullScreenFragment at position 0, using the
     * same add-and-back-stack pattern as openProfile.
     */
    fun gotoFullscreen(resource: ResultsItem) {
        val bundle = Bundle()
        val arrayList = ArrayList<ResultsItem>()
        arrayList.add(resource)
        val jamFullScreenFragment = JamFullScreenFragment()
        bundle.putInt("position", 0)
        bundle.putParcelableArrayList("jams", arrayList)
        jamFullScreenFragment.arguments = bundle
        val supportActionBar = (activity as AppCompatActivity?)!!.supportActionBar!!
        supportActionBar.hide()

        requireActivity().supportFragmentManager.beginTransaction().setCustomAnimations(
            R.anim.enter_from_right,
            R.anim.exit_to_left,
            R.anim.enter_from_left,
            R.anim.exit_to_right
        )
            .add(
                R.id.bottom_viewpager,
                jamFullScreenFragment,
                "JamFullScreenFragment"
            )
            .addToBackStack(null)
            .commit()
    }

    private fun getUpdatedNotificationResult(position:Int) {
        // Cancelling the previous collector keeps an earlier tap's collector from marking its old
        // position.
        readNotificationJob?.cancel()
        readNotificationJob = viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewmodel.readNotification.collect {
                when (it) {
                    is Resource.Empty -> {}
                    is Resource.Failure -> {
                        if (it.errorCode == 401) {
                            readCount++
                            context?.let { it1 ->
                                regenerate(
                                    it1,
                                    viewmodel,
                                    viewLifecycleOwner
                                ) { status ->
                                    if (readCount == 1 && status == "success") {
                                        notificationItems.id?.let { it1 ->
                                            val notification = ReadNotification()
                                            notification.read = true
                                            viewmodel.getReadNotificationResult(
                                                it1,
                                                notification
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                    is Resource.Loading -> {
                    }
                    is Resource.Success -> {
                        readCount = 0
                        // Marks only the row at the tapped position and redraws just that row
                        // instead of reloading the list.
                        adapter.modelArrayList[position]?.read=true
                        adapter.notifyItemChanged(position)
                    }
                }
            }
        }
    }

}
