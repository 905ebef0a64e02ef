/*
 * Top-level helpers shared across screens: custom toasts inflated with AsyncLayoutInflater, Glide
 * image loading into ImageViews, token refresh through a Viewmodels LiveData, share intents
 * carrying a referral code, click analytics, window touch blocking, and formatting of durations
 * and elapsed time. The three elapsed-time functions read the present instant from currentDate and
 * compare it with the private millisecond constants near the end. regenerate calls the private
 * logoutUser when a refresh fails with 401. The block at the bottom repeats several extensions as
 * plain functions that take the receiver as a parameter, each under its own JVM name.
 */
package com.zalmerio.wejammin.utiils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Patterns
import android.view.Gravity
import android.view.WindowManager
import android.widget.ImageView
import android.widget.Toast
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.zalmerio.wejammin.R
import com.zalmerio.wejammin.databinding.ItemCustomToastBinding
import com.zalmerio.wejammin.mvvm.Resource
import com.zalmerio.wejammin.mvvm.Viewmodels
import com.zalmerio.wejammin.network.local.PrefManager
import com.zalmerio.wejammin.ui.onboarding.view.OnboardingActivity
import com.zalmerio.wejammin.utiils.checkConnection.ConnectionLiveData
import com.zalmerio.wejammin.utiils.widget.MixPanelTracker
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.roundToInt
import org.json.JSONException
import org.json.JSONObject


/**
 * Shows a short toast with a black background when success_or_error is true and a red one when
 * false. It sets no icon, so the image keeps whatever the layout defines, and a null context shows
 * nothing.
 */
fun customtoast(context: Context?, s : String, success_or_error: Boolean){
  if (context != null) {
  // The layout is inflated off the main thread, and the lambda runs later on the main thread, so
  // the toast appears after this function has already returned.
  AsyncLayoutInflater(context).inflate(R.layout.item_custom_toast,null){
        view,resid,parent ->
      val bindingToast = ItemCustomToastBinding.bind(view)
      if (success_or_error){
          bindingToast.toastLayout.setBackgroundResource(R.drawable.round_black_bg)
      }else{
          bindingToast.toastLayout.setBackgroundResource(R.drawable.round_red_bg)
      }

      bindingToast.textView.text  = s
      val toast =  Toast(context)
      toast.view  = view
      toast.duration = Toast.LENGTH_SHORT
      // The y offset lifts the toast above the bottom edge by the _24sdp dimension, rounded to
      // whole pixels.
      toast.setGravity(Gravity.BOTTOM,0,view.resources.getDimension(R.dimen._24sdp).roundToInt())
      toast.show()
  }
  }
}

/**
 * Success variant: tick icon, black background, and LENGTH_LONG, unlike the short error toast.
 */
fun Context.successToast(s: String){

        AsyncLayoutInflater(this).inflate(R.layout.item_custom_toast,null){
                view,resid,parent ->
            val bindingToast = ItemCustomToastBinding.bind(view)

                bindingToast.image.setImageResource(R.drawable.ic_tick_circle)

                bindingToast.toastLayout.setBackgroundResource(R.drawable.round_black_bg)


            bindingToast.textView.text  = s
            val toast =  Toast(this)
            toast.view  = view
            toast.duration = Toast.LENGTH_LONG
            toast.setGravity(Gravity.BOTTOM,0,resources.getDimension(R.dimen._24sdp).roundToInt())
            toast.show()
        }

}

/**
 * Error variant: red background, info icon, LENGTH_SHORT, and the same bottom offset as the other
 * toasts.
 */
fun Context.errorToast(s: String){

    AsyncLayoutInflater(this).inflate(R.layout.item_custom_toast,null){
            view,resid,parent ->
        val bindingToast = ItemCustomToastBinding.bind(view)
            bindingToast.toastLayout.setBackgroundResource(R.drawable.round_red_bg)
            bindingToast.image.setImageResource(R.drawable.ic_info_toast)


        bindingToast.textView.text  = s
        val toast =  Toast(this)
        toast.view  = view
        toast.duration = Toast.LENGTH_SHORT
        toast.setGravity(Gravity.BOTTOM,0,resources.getDimension(R.dimen._24sdp).roundToInt())
        toast.show()
    }

}

fun ImageView.loadImageCircle(image : String){

    Glide.with(this.context)
        .load(image)
        .circleCrop()
        .error(R.drawable.ic_error_circle)
        .transition(DrawableTransitionOptions.with(CrossFadeDrawable()))
        .into(this)
}

/**
 * Declared infix, so callers can write imageView loadImage url; the same placeholder covers both
 * loading and failure, and the image is center-cropped.
 */
infix fun ImageView.loadImage(image: String){
    this.let {
        Glide.with(it.context)
            .load(image)
            .placeholder(R.drawable.ic_beats_placeholder)
            .error(R.drawable.ic_beats_placeholder)
            .centerCrop()
            .into(it)
    }
}

fun ImageView.loadReducedImage(image: String){
    // Clearing first cancels any pending request for this view and drops the old bitmap, so a
    // recycled view cannot briefly show the previous image.
    Glide.with(context).clear(this)
    this.setImageDrawable(null)
    // RGB_565 stores 2 bytes per pixel instead of 4, which halves bitmap memory at the cost of
    // transparency.
    val options = RequestOptions().format(DecodeFormat.PREFER_RGB_565)

    this.let {
        Glide.with(it.context)
            .asBitmap()
            .load(image)
            .apply(options)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .placeholder(R.drawable.ic_beats_placeholder)
            .error(R.drawable.ic_beats_placeholder)
           .centerCrop()
            .into(this)
    }
}


fun ImageView.loadImageWithPlaceholder(image: String){
    this.let {
        Glide.with(it.context)
            .load(image)
            .error(R.drawable.ic_beats_placeholder)
            .into(it)
    }
}


/**
 * Requests new tokens and reports "success" or "failed" to combine, storing the new tokens on
 * success.
 */
fun Context.regenerate(viewmodels: Viewmodels, viewLifecycleOwner: LifecycleOwner, combine: (String) -> Unit) {
    val prefManager = PrefManager(this)
    // LiveData replays its latest value to a new observer, so the value held before this request
    // is captured here and skipped by identity at the first check in the observer.
    val staleResult = viewmodels.refreshTokens_livedata.value
    viewmodels.refreshTokenResult(prefManager.refreshToken!!)
    val refreshToken_livedata = viewmodels.refreshTokens_livedata
    // Dropping earlier observers for this owner keeps repeated calls from stacking observers and
    // invoking combine several times.
    refreshToken_livedata.removeObservers(viewLifecycleOwner)
    refreshToken_livedata.observe(viewLifecycleOwner) {
       if (it === staleResult) return@observe
       when(it){
            is Resource.Success->{
                val prefManager = PrefManager(this)
                prefManager.token = it.value.access.token
                prefManager.refreshToken = it.value.refresh.token
                prefManager.refreshTokenExpiry = it.value.refresh.expires
                prefManager.tokenExpiry = it.value.access.expires
                combine("success")
            }
            is Resource.Failure->{
                // combine runs before any logout, so the caller hears "failed" even when a 401
                // then sends the user to onboarding.
                combine("failed")
                if (it.errorCode!=null){
                    if (it.errorCode == 401){
                        this.logoutUser()
                    }
                }

            }
            is Resource.Loading->{

            }
            Resource.Empty->{}
        }
    }
}


/**
 * Each call creates a new ConnectionLiveData and observer, and null emissions are not passed to
 * combine.
 */
fun Context.checkNetwork(viewLifecycleOwner: LifecycleOwner, combine: (Boolean) -> Unit) {
    val connectionLiveData = ConnectionLiveData(this)
    connectionLiveData.observe(viewLifecycleOwner){
        it?.let(combine)
    }
}

/**
 * Only minutes and seconds within the hour are shown, read as UTC so the device zone adds no
 * offset; 125000 gives 02:05, and 3725000 also gives 02:05.
 */
fun milliSecondsToMinute(milliseconds: Long): String{

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val formatter = DateTimeFormatter.ofPattern("mm:ss").withZone(ZoneId.of("UTC"))
        val instant = Instant.ofEpochMilli(milliseconds)
        return formatter.format(instant)
    } else {
        val formatter = SimpleDateFormat("mm:ss")
        formatter.timeZone = TimeZone.getTimeZone("UTC")
        return formatter.format(milliseconds)
    }
}


/**
 * Clears stored session data through PrefManager, then opens onboarding as a fresh task.
 */
private fun Context.logoutUser() {
    val prefManager = PrefManager(this)
    prefManager.logout()
    val refresh = Intent(this, OnboardingActivity::class.java)
    refresh.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
    // NEW_TASK allows starting from a non-Activity Context, and CLEAR_TASK removes the existing
    // back stack so Back cannot return to signed-in screens.
    refresh.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
    startActivity(refresh)
}


fun Context.mixpanel(button: String, screen:String){
    val props = JSONObject()
    try {
        // The event properties hold one entry keyed by the screen name, with the button name as
        // its value, and are sent under the event name "Clicks".
        props.put(screen,button)
    } catch (e: JSONException) {
        e.printStackTrace()
    }
    MixPanelTracker(this).trackData("Clicks", props)
}


/**
 * While FLAG_NOT_TOUCHABLE is set, the window ignores every touch, so each call needs a matching
 * unblockInput.
 */
fun Activity.blockInput() {
    window.setFlags(
        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
    )
}

fun Activity.unblockInput() {
    window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
}


/**
 * Sends a plain-text share through the system chooser flow, naming the stored user and appending
 * the code as the referrer parameter; if no app can handle it, an error toast is shown.
 */
fun Context.inviteMore(code: String){
    val sendIntent = Intent()
    sendIntent.action = Intent.ACTION_SEND
    sendIntent.type = "text/plain"
    sendIntent.putExtra(
        Intent.EXTRA_TEXT, "Hi, ${PrefManager(this).name} referred you " +
                "Download Now https://play.google.com/store/apps/details?id=com.zalmerio.wejammin&referrer=${code} ")

    try {
        startActivity(sendIntent)
    } catch(e: ActivityNotFoundException) {
        errorToast("Something Went Wrong")
    }

}

fun Context.inviteWhatsapp(code: String){
    val sendIntent = Intent()
    sendIntent.action = Intent.ACTION_SEND
    sendIntent.type = "text/plain"
    // Restricting the intent to one package makes startActivity throw ActivityNotFoundException
    // when that app is absent, and the catch below turns this into a toast.
    sendIntent.setPackage("com.whatsapp")
    sendIntent.putExtra(
        Intent.EXTRA_TEXT, "Hi, ${PrefManager(this).name} referred you " +
                "Download Now https://play.google.com/store/apps/details?id=com.zalmerio.wejammin&referrer=${code} ")

    try {
        startActivity(sendIntent)
    } catch(e: ActivityNotFoundException) {
        errorToast("Whatsapp have not been installed.")
    }
}


fun ViewPager2.findFragmentAtPosition(fragmentManager: FragmentManager, position: Int): Fragment? {
    // Fragments added by the pager's adapter are tagged "f" + item id, where the item id equals the position
    return fragmentManager.findFragmentByTag("f$position")
}

/**
 * Turns off only change animations, so items updated through notifyItemChanged do not cross-fade,
 * while adds and removes still animate.
 */
fun RecyclerView.removeAnimation(){
    val itemAnimator = itemAnimator
    if (itemAnimator is SimpleItemAnimator){
        itemAnimator.supportsChangeAnimations = false
    }
}

/**
 * The 'Z' in the pattern is a literal, so the string must end in Z with milliseconds present, and
 * the zone is set to UTC explicitly; input that does not fit makes parse throw ParseException.
 */
fun getTimeStamp(str_date: String): Date? {

    val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH)
    formatter.timeZone = TimeZone.getTimeZone("UTC")
    return formatter.parse(str_date);

}

private fun currentDate(): Date {
    // A Date is an absolute instant, so the calendar's time zone does not change the value
    // returned.
    val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
    return calendar.time
}

fun getTimeAgo(date: Date): String {
    var dateTime = date.time
    // Values below 10^12 are taken as seconds since the epoch and scaled to milliseconds.
    if (dateTime < 1000000000000L) dateTime *= 1000
    val now = currentDate().time
    val time = dateTime

    if (time > now || time <= 0) return "in the future"

    // Worked cases: 90000 gives "a minute ago", 5400000 (90 minutes) gives "an hour ago", 30 hours
    // gives "yesterday", and 50 hours gives "2 days ago".
    val diff  = now - time;
    when {
        diff < MINUTE_MILLIS -> return "moments ago"
        diff < 2 * MINUTE_MILLIS -> return "a minute ago"
        diff < HOUR_MILLIS -> return "${(diff / MINUTE_MILLIS)} minutes ago"
        diff < 2 * HOUR_MILLIS -> return "an hour ago"
        diff < DAY_MILLIS -> return "${(diff / HOUR_MILLIS)} hours ago"
        diff < 48 * HOUR_MILLIS -> return "yesterday"
        else -> return "${(diff / DAY_MILLIS)} days ago"
    }
}

fun getsimplifiedTime(date: Date): String {
    var dateTime = date.time
    if (dateTime < 1000000000000L) dateTime *= 1000
    val now = currentDate().time
    val time = dateTime

    if (time > now || time <= 0) return "0s"

    // Integer division truncates, so 45000 gives "45 s", 150000 gives "2 m", and 3 hours gives "3
    // h".
    val diff  = now - time;
    when {
        diff < MINUTE_MILLIS -> return "${(diff / SECOND_MILLIS)} s"
        diff < MINUTE_MILLIS -> return "${(diff / SECOND_MILLIS)} s"
        diff < HOUR_MILLIS -> return "${(diff / MINUTE_MILLIS)} m"
        diff < DAY_MILLIS -> return "${(diff / HOUR_MILLIS)} h"
        else -> return "${(diff / DAY_MILLIS)} d"
    }
}
/**
 * current diff 24hrs then returns true else return false
 */
fun getis24hoursAgo(date: Date): Boolean {
    var dateTime = date.time
    if (dateTime < 1000000000000L) dateTime *= 1000
    val now = currentDate().time
    val time = dateTime

    // There is no future check here, so a future date gives a negative diff and returns false;
    // exactly 24 hours also returns false.
    val diff  = now - time;
  return diff > DAY_MILLIS

}
/**
 * All four constants fit in Int; the largest, 86400000, is well below Int.MAX_VALUE.
 */
private const val DAY_MILLIS = 24 * 60 * 60 * 1000
private const val HOUR_MILLIS = 60 * 60 * 1000
private const val MINUTE_MILLIS = 60 * 1000
private const val SECOND_MILLIS = 1000

fun formateMilliSeccond(milliseconds:Long):String {
    var finalTimerString = "";
    var secondsString = "";

    // Convert total duration into time
    val hours = (milliseconds / HOUR_MILLIS).toInt();
    // The remainder after whole hours is under 3600000, so the Int conversion cannot overflow.
    val minutes = (milliseconds % HOUR_MILLIS).toInt() / MINUTE_MILLIS;
    // Example: 3725000 gives hours 1, minutes 2 and seconds 5, producing "1:2:05"; 65000 gives
    // "1:05".
    val seconds = ((milliseconds % HOUR_MILLIS).toInt() % MINUTE_MILLIS / SECOND_MILLIS);
    // Add hours if there
    if (hours > 0) {
        finalTimerString = "$hours:";
    }

    // Prepending 0 to seconds if it is one digit
    secondsString = if (seconds < 10) "0$seconds" else "" + seconds;

    // return timer string
    return "$finalTimerString$minutes:$secondsString"
}
/**
 * matches() requires the whole string to fit the web URL pattern, not just a substring of it.
 */
fun String.isValidUrl() =
    Patterns.WEB_URL.matcher(this).matches()

// The same functions called with the receiver first, the form most screens use.
@JvmName("mixpanelOf")
fun mixpanel(context: Context?, button: String, screen: String) = context?.mixpanel(button, screen)
/**
 * An extension and a plain function with the same parameter types compile to the same JVM
 * signature, so each wrapper needs a distinct JvmName to avoid a clash.
 */
@JvmName("regenerateOf")
fun regenerate(context: Context, viewmodels: Viewmodels, viewLifecycleOwner: LifecycleOwner, combine: (String) -> Unit) =
    context.regenerate(viewmodels, viewLifecycleOwner, combine)
/**
 * With a null context, these wrappers do nothing and return null.
 */
@JvmName("errorToastOf")
fun errorToast(context: Context?, s: String) = context?.errorToast(s)
@JvmName("successToastOf")
fun successToast(context: Context?, s: String) = context?.successToast(s)
@JvmName("blockInputOf")
fun blockInput(activity: Activity) = activity.blockInput()
@JvmName("unblockInputOf")
fun unblockInput(activity: Activity) = activity.unblockInput()
@JvmName("loadImageOf")
fun loadImage(view: ImageView, image: String) = view.loadImage(image)
@JvmName("loadImageWithPlaceholderOf")
fun loadImageWithPlaceholder(view: ImageView, image: String) = view.loadImageWithPlaceholder(image)
@JvmName("inviteMoreOf")
fun inviteMore(context: Context, code: String) = context.inviteMore(code)
@JvmName("inviteWhatsappOf")
fun inviteWhatsapp(context: Context, code: String) = context.inviteWhatsapp(code)
@JvmName("findFragmentAtPositionOf")
fun findFragmentAtPosition(pager: ViewPager2, fragmentManager: FragmentManager, position: Int) =
    pager.findFragmentAtPosition(fragmentManager, position)
@JvmName("removeAnimationOf")
fun removeAnimation(recyclerView: RecyclerView) = recyclerView.removeAnimation()
@JvmName("isValidUrlOf")
fun isValidUrl(url: String) = url.isValidUrl()
