/*
 * Stores the app's per-user and per-device settings as key-value pairs in one private
 * SharedPreferences file, which is opened once when the object is built. Each accessor reads
 * through `pref`, which returns a fixed default when the key is absent. Each setter writes through
 * the single `editor` created at construction, then saves with either commit() or apply().
 * commit() writes to disk on the calling thread; apply() updates memory at once and writes in the
 * background. Many keys have both a Kotlin property and plain get/set functions, and @JvmName
 * renames accessors so their JVM signatures do not clash. logout() wipes the whole file in one
 * step.
 */
package com.zalmerio.wejammin.network.local

import android.content.Context
import android.content.SharedPreferences
import com.zalmerio.wejammin.R

/**
 * Every instance opens the same named file, so separate instances read and write the same stored
 * values; in this class the context is read only in init.
 */
class PrefManager(var _context: Context) {
    var pref: SharedPreferences
    /**
     * This one editor collects the puts from every setter, and each setter's own commit() or
     * apply() saves whatever is pending on it.
     */
    var editor: SharedPreferences.Editor
    /**
     * Read by init when the file is opened; changing it after construction has no effect because
     * the file is already open.
     */
    var PRIVATE_MODE = Context.MODE_PRIVATE

    /**
     * Takes a caller-supplied key in the same file as the named constants, so a key equal to one
     * of them, such as "name", overwrites that setting; reading a key saved as a String through
     * getSwitch throws ClassCastException.
     */
    fun setSwitch(key: String?, value: Int) {
        editor!!.putInt(key, value)
        editor!!.commit()
    }

    /**
     * Passing null removes the entry, because SharedPreferences treats putString with a null value
     * as a removal, so getId() then returns "".
     */
    fun setId(id: String?) {
        editor!!.putString(KEY_USER_ID, id)
        editor!!.commit()
    }

    fun getId(): String? {
        return pref.getString(KEY_USER_ID, "")
    }

    /**
     * On the JVM the accessors are named id() and id(String), because their default names getId
     * and setId would collide with the explicit functions above; both routes use KEY_USER_ID.
     */
    var id: String?
        @JvmName("id") get() = getId()
        @JvmName("id") set(value) = setId(value)

    fun getSwitch(key: String?): Int {
        return pref.getInt(key, 0)
    }

    fun setUniqUserId(uniqueName: String) {
        editor!!.putString(UNIQ_USER_NAME, uniqueName)
        editor!!.commit()
    }

    fun getUniqUserId(): String? {
        return pref.getString(UNIQ_USER_NAME, "")
    }

    /**
     * Reads false on a fresh install and again after logout(), since clear() removes the key.
     */
    var isPremium: Boolean
        get() = pref.getBoolean(IS_PREMIUM, false)
        set(isPremium) {
            editor!!.putBoolean(IS_PREMIUM, isPremium)
            editor!!.commit()
        }

    fun setIsChangeNumber(isChangeNumber: Boolean) {
        editor!!.putBoolean(IS_CHANGE_NUMBER, isChangeNumber)
        editor!!.commit()
    }

    fun getIsChangeNumber(): Boolean {
        return pref.getBoolean(IS_CHANGE_NUMBER, false)
    }

    var name: String?
        get() = pref.getString(KEY_NAME, "")
        set(name) {
            editor!!.putString(KEY_NAME, name)
            editor!!.commit()
        }

    /**
     * These functions take the JVM names name() and name(String), so they do not clash with the
     * property's own getName and setName accessors.
     */
    @JvmName("name") fun getName() = name
    @JvmName("name") fun setName(name: String?) { this.name = name }

    /**
     * Both keys are saved in one commit. This is the only writer of the phone key that `phone`
     * below reads.
     */
    fun createLogin(name: String?, phone: String?) {
        editor!!.putString(KEY_NAME, name)
        editor!!.putString(KEY_PHONE, phone)
        editor!!.commit()
    }

    val phone: String?
        get() = pref.getString(KEY_PHONE, "")

    /**
     * Saved with apply(), so a read later in this process already sees the new value even before
     * the disk write finishes.
     */
    var token: String?
        get() = pref.getString(KEY_TOKEN, "")
        set(token) {
            editor!!.putString(KEY_TOKEN, token)
            editor!!.apply()
        }

    @JvmName("token") fun getToken() = token
    @JvmName("token") fun setToken(token: String?) { this.token = token }

    var refreshToken: String?
        get() = pref.getString(KEY_REFRESH_TOKEN, "")
        set(refresh_token) {
            editor!!.putString(KEY_REFRESH_TOKEN, refresh_token)
            editor!!.apply()
        }

    /**
     * Only a setter is added here. It is named refreshToken(String) on the JVM, which leaves
     * setRefreshToken free for the property's own setter.
     */
    @JvmName("refreshToken") fun setRefreshToken(refreshToken: String?) { this.refreshToken = refreshToken }

    var tokenExpiry: String?
        get() = pref.getString(TOKEN_EXPIRY, "")
        set(expiry) {
            editor!!.putString(TOKEN_EXPIRY, expiry)
            editor!!.apply()
        }

    @JvmName("tokenExpiry") fun setTokenExpiry(expiry: String?) { tokenExpiry = expiry }

    var refreshTokenExpiry: String?
        get() = pref.getString(REFRESH_TOKEN_EXPIRY, "")
        set(expiry) {
            editor!!.putString(REFRESH_TOKEN_EXPIRY, expiry)
            editor!!.apply()
        }

    @JvmName("refreshTokenExpiry") fun setRefreshTokenExpiry(expiry: String?) { refreshTokenExpiry = expiry }

    /**
     * Read-only here. The flag changes only through setIsLoggedIn or is removed by logout().
     */
    val isLoggedIn: Boolean
        get() = pref.getBoolean(KEY_IS_LOGGED_IN, false)

    fun setIsLoggedIn(isLoggedIn: Boolean) {
        editor!!.putBoolean(KEY_IS_LOGGED_IN, isLoggedIn)
        editor!!.apply()
    }

    /**
     * clear() removes every key in this file, not only login data: theme choices, walkthrough
     * flags, FCM tokens and anything stored through setSwitch all go. For example, afterwards
     * getIsFirstTime() reads true and currentLayers reads 2. commit() finishes the wipe on disk
     * before returning.
     */
    fun logout() {
        editor!!.clear()
        editor!!.commit()
    }

    val isWavExportOn: Boolean
        get() = pref.getBoolean(SETTINGS_EXPORT_TO_WAV, false)

    fun setWavExportOnOff(isWavExportOn: Boolean) {
        editor!!.putBoolean(SETTINGS_EXPORT_TO_WAV, isWavExportOn)
        editor!!.commit()
    }

    // First-launch flag, kept under the mixpanel key
    fun getIsFirstTime(): Boolean {
        // Unlike the other flags, this one defaults to true, so a missing key, on a fresh install
        // or after logout(), reads as a first launch.
        return pref.getBoolean(PUT_MIXPANEL, true)
    }

    fun setIsFirstTime(isFirst: Boolean) {
        editor!!.putBoolean(PUT_MIXPANEL, isFirst)
        editor!!.commit()
    }

    var isFirstTime: Boolean
        get() = getIsFirstTime()
        set(value) = setIsFirstTime(value)

    fun setFeedback(feedback: Int) {
        editor!!.putInt(SHOW_FEEDBACK, feedback)
        editor!!.commit()
    }

    /**
     * getInt never yields null, so this always returns a number, 0 when unset.
     */
    fun getFeedback(): Int? {
        return pref.getInt(SHOW_FEEDBACK, 0)
    }

    fun getIsRated(): Boolean {
        return pref.getBoolean(RATED_SUCCESS, false)
    }

    fun setIsRated(rated: Boolean) {
        editor!!.putBoolean(RATED_SUCCESS, rated)
        editor!!.commit()
    }

    fun getNewFcmToken(): String? = pref.getString(NEW_FCM_TOKEN, "")

    fun setNewFcmToken(token: String?) {
        editor!!.putString(NEW_FCM_TOKEN, token)
        editor!!.apply()
    }

    var fcmToken: String?
        get() = pref.getString(FCM_TOKEN, "")
        set(token) {
            editor!!.putString(FCM_TOKEN, token)
            editor!!.apply()
        }

    @JvmName("fcmToken") fun getFcmToken() = fcmToken
    @JvmName("fcmToken") fun setFcmToken(token: String?) { fcmToken = token }

    /**
     * The literal is the same string as NEW_FCM_TOKEN, so getNewFcmToken() returns "" after this
     * call. Renaming that constant's value would also need this literal changed.
     */
    fun removeNewFcmToken() {
        editor!!.remove("new_fcm_token").apply()
    }

    var isEmailSubmitted: Boolean
        get() = pref.getBoolean(EMAIL_SUBMIT, false)
        set(value) {
            editor!!.putBoolean(EMAIL_SUBMIT, value)
            editor!!.commit()
        }

    /**
     * Assigning null throws NullPointerException at value!! before anything is written. The getter
     * never returns null and reads 0 when unset.
     */
    var jamCount: Int?
        get() = pref.getInt(NO_OF_JAMS, 0)
        set(value) {
            editor!!.putInt(NO_OF_JAMS, value!!)
            editor!!.apply()
        }

    fun setIsFirstTimeCreate(isFirstTime: Boolean) {
        editor!!.putBoolean(FIRST_TIME_CREATING, isFirstTime)
        editor!!.commit()
    }

    /**
     * Defaults to false when unset, so on a fresh install this reads false until
     * setIsFirstTimeCreate(true) is called.
     */
    fun getIsFirstTimeCreate(): Boolean {
        return pref.getBoolean(FIRST_TIME_CREATING, false)
    }

    /**
     * Here and in the next three properties, value!! throws on null. So, unlike setId, these keys
     * cannot be cleared by assigning null.
     */
    var newNumber:String?
        get() = pref.getString(NEW_NUMBER, "")
        set(value) {editor!!.putString(NEW_NUMBER, value!!);editor!!.apply()}

    var audioVideo:String?
    get() = pref.getString(VIDEO_AUDIO, "")
    set(value) {editor!!.putString(VIDEO_AUDIO, value!!);editor!!.apply()}

    var audioVideoOnBoarding:String?
        get() = pref.getString(VIDEO_AUDIO_ONBOARdING, "")
        set(value) {editor!!.putString(VIDEO_AUDIO_ONBOARdING, value!!);editor!!.apply()}

    var filterName:String?
    get() = pref.getString(CUSTOM_FILTER_NAME, "")
    set(value) {editor!!.putString(CUSTOM_FILTER_NAME, value!!);editor!!.apply()}

    var filterVisiblity:String?
    get() = pref.getString(CUSTOM_FILTER_VISIBLITY, "")
    set(value) {editor!!.putString(CUSTOM_FILTER_VISIBLITY, value!!);editor!!.apply()}


    fun setAd1(value: Int) {
        editor!!.putInt(AD1, value)
        editor!!.apply()
    }

    fun getAd1(): Int? {
        return pref.getInt(AD1, 0)
    }

    fun setEmail(value: String?) {editor!!.putString(EMAIL, value);editor!!.apply()}

    fun getEmail(): String? = pref.getString(EMAIL, "")

    /**
     * Renamed on the JVM for the same reason as id, so it does not clash with getEmail and
     * setEmail.
     */
    var email: String?
        @JvmName("email") get() = getEmail()
        @JvmName("email") set(value) = setEmail(value)

    fun setJamId(value: String?) {editor!!.putString(JAMID, value);editor!!.apply()}

    fun getJamId(): String? = pref.getString(JAMID, "")

    var jamId: String?
        @JvmName("jamId") get() = getJamId()
        @JvmName("jamId") set(value) = setJamId(value)

    fun isCategoryAvailable(): Boolean = pref.getBoolean(INTERESTS, false)

    fun setIsCategoryAvailable(value: Boolean) {
        editor!!.putBoolean(INTERESTS, value)
        editor!!.apply()
    }

    fun isCodeEntered(): Boolean = pref.getBoolean(REFCODE, false)

    /**
     * The getter is renamed codeEntered() because its default JVM name, isCodeEntered(), would
     * clash with the function above. The setter keeps its default JVM name, setCodeEntered, which
     * differs from setIsCodeEntered.
     */
    var isCodeEntered: Boolean
        @JvmName("codeEntered") get() = isCodeEntered()
        set(value) = setIsCodeEntered(value)

    fun setIsCodeEntered(value: Boolean) {
        editor!!.putBoolean(REFCODE, value)
        editor!!.apply()
    }


    /**
     * The setters below take non-null Strings, so Kotlin callers cannot remove these keys by
     * passing null.
     */
    fun setSName(value: String) {editor!!.putString(M_NAME, value);editor!!.apply()}

    fun getSName(): String? = pref.getString(M_NAME, "")

    fun setSId(value: String) {editor!!.putString(M_ID, value);editor!!.apply()}

    fun getSId(): String? = pref.getString(M_ID, "")

    fun setSTyp(value: String) {editor!!.putString(M_TYPE, value);editor!!.apply()}

    fun getSSTyp(): String? = pref.getString(M_TYPE, "")

    /**
     * M_TOKEN holds the same string as KEY_TOKEN, so setSToken and the token property read and
     * write one stored entry.
     */
    fun setSToken(value: String) {editor!!.putString(M_TOKEN, value);editor!!.apply()}

    fun getSToken(): String? = pref.getString(M_TOKEN, "")

    fun setSPic(value: String) {editor!!.putString(M_PIC, value);editor!!.apply()}

    fun getSPic(): String? = pref.getString(M_PIC, "")

    var maxLayers:Int
        get() = pref.getInt(MAX_LAYERS, 0)
        set(value) {editor!!.putInt(MAX_LAYERS, value);editor!!.commit()}

    /**
     * Reads 2 when unset, while maxLayers above reads 0.
     */
    var currentLayers:Int
        get() = pref.getInt(CURRENT_LAYERS, 2)
        set(value) {editor!!.putInt(CURRENT_LAYERS, value);editor!!.commit()}

    fun getRefferedBy(): String? = pref.getString(REFFERED_BY, "")

    fun setRefferedBy(value: String) {editor!!.putString(REFFERED_BY, value);editor!!.apply()}

    /**
     * Reads 4 when no theme index has been stored.
     */
    var themeIndex:Int
        get() = pref.getInt(SETTINGS_THEME_INEDX, 4)
        set(index) {
            editor!!.putInt(SETTINGS_THEME_INEDX, index)
            editor!!.apply()
        }

    /**
     * The two gradient strings and the drawable id are staged on the editor together and saved by
     * one apply().
     */
    fun setThemeColors(gradientStart:String, gradientEnd:String, drawable:Int) {
        editor!!.putString(THEME_GRADIENT_START, gradientStart)
        editor!!.putString(THEME_GRADIENT_END, gradientEnd)
        editor!!.putInt(THEME_DRAWABLE, drawable)
        editor!!.apply()
    }

    /**
     * Returns a two-element array, [start, end], each "" when unset. The drawable saved alongside
     * them is read separately by getProfileBg.
     */
    fun getThemeColors() :Array<String?> {
        val gradientStart = pref.getString(THEME_GRADIENT_START, "")
        val gradientEnd = pref.getString(THEME_GRADIENT_END, "")
        return arrayOf(gradientStart, gradientEnd)
    }

    /**
     * Falls back to the bg_profile drawable resource id when no theme drawable has been stored.
     */
    fun getProfileBg():Int{
        return pref.getInt(THEME_DRAWABLE, R.drawable.bg_profile)
    }

    fun setIsUploading(isUploading: Boolean) {
        editor!!.putBoolean(IS_UPLOADING, isUploading)
        editor!!.commit()
    }

    fun getIsUploading(): Boolean {
        return pref.getBoolean(IS_UPLOADING, false)
    }


    /**
     * Both URLs go out in the same apply(), so they are stored as a pair.
     */
    fun setTrendingGif(url:String,mp4Url:String) {
        editor!!.putString(TRENDING_GIF, url)
        editor!!.putString(TRENDING_GIF_MP4, mp4Url)
        editor!!.apply()
    }

    /**
     * toString() turns the nullable result into a non-null String. A missing key gives "".
     */
    val trendingGif :String get() {
        return pref.getString(TRENDING_GIF, "").toString()
    }

    val trendingGifMp4 :String get() {
        return pref.getString(TRENDING_GIF_MP4, "").toString()
    }

    var syncValue: Float
        get() = pref.getFloat(SYNC_VALUE, 0.0f)
        set(value) {
            editor!!.putFloat(SYNC_VALUE, value)
            editor!!.apply()
        }

    /**
     * Only the getter gets an explicit function here, JVM-named syncValue(), because the
     * property's own getSyncValue would otherwise clash.
     */
    @JvmName("syncValue") fun getSyncValue() = syncValue

    var noOfNotification: Int
        get() = pref.getInt(NO_OF_NOTIFICATION, 0)
        set(value) {
            editor!!.putInt(NO_OF_NOTIFICATION, value)
            editor!!.apply()
        }

    fun setIsWalkthroughDone(isWalkthroughDone: Boolean) {
        editor!!.putBoolean(WALKTHROUGH, isWalkthroughDone)
        editor!!.commit()
    }

    fun getIsWalkthroughDone(): Boolean {
        return pref.getBoolean(WALKTHROUGH, false)
    }

    var notificationBadge: Boolean
        get() = pref.getBoolean(SHOW_NOTIFICATION_BADGE, false)
        set(isBadge) {
            editor!!.putBoolean(SHOW_NOTIFICATION_BADGE, isBadge)
            editor!!.commit()
        }

    /**
     * Renamed on the JVM so they do not collide with the property's default getNotificationBadge
     * and setNotificationBadge accessors.
     */
    @JvmName("notificationBadge") fun getNotificationBadge() = notificationBadge
    @JvmName("notificationBadge") fun setNotificationBadge(isBadge: Boolean) { notificationBadge = isBadge }

    // Timeshift_walkthrough
    var timeshiftWalkthroughDone: Boolean
        get() = pref.getBoolean(TIMESHIFT_WALKTHROUGH, false)
        set(isWalkthroughDone) {
            editor!!.putBoolean(TIMESHIFT_WALKTHROUGH, isWalkthroughDone)
            editor!!.commit()
        }

    // Mixer_walkthrough
    var mixerWalkthroughDone: Boolean
        get() = pref.getBoolean(MIXER_WALKTHROUGH, false)
        set(isWalkthroughDone) {
            editor!!.putBoolean(MIXER_WALKTHROUGH, isWalkthroughDone)
            editor!!.commit()
        }

    // VoiceFx_walkthrough
    var voiceFxWalkthroughDone: Boolean
        get() = pref.getBoolean(VOICEFX_WALKTHROUGH, false)
        set(isDone) {
            editor!!.putBoolean(VOICEFX_WALKTHROUGH, isDone)
            editor!!.commit()
        }

    /**
     * Same renaming pattern: the explicit functions take the JVM name voiceFxWalkthroughDone so
     * the property keeps the default get and set names.
     */
    @JvmName("voiceFxWalkthroughDone") fun getVoiceFxWalkthroughDone() = voiceFxWalkthroughDone
    @JvmName("voiceFxWalkthroughDone") fun setVoiceFxWalkthroughDone(isDone: Boolean) { voiceFxWalkthroughDone = isDone }

    // New Jam Popup Walkthrough
    fun getNewJamPopupWalkthroughDone(): Boolean = pref.getBoolean(NEW_JAM_WALKTHROUGH, false)

    fun setNewJamPopupWalkthroughDone(isDone: Boolean) {
        editor!!.putBoolean(NEW_JAM_WALKTHROUGH, isDone)
        editor!!.commit()
    }

    /**
     * These strings are the names saved on disk. Changing a value, such as "expriry", leaves data
     * saved under the old name unread. Because the keys are private, other code reaches them only
     * through this class, except for the raw keys passed to setSwitch and getSwitch.
     */
    companion object {
        private const val KEY_GOOGLE_ID = "google_id"

        // Sharedpref file name
        private const val PREF_NAME = "com.zalmerio.wejammin.profile"

        // All Shared Preferences Keys
        private const val KEY_IS_LOGGED_IN = "isLoggedIn"

        // User name
        private const val KEY_NAME = "name"

        private const val KEY_PHONE = "phone"

        private const val KEY_TOKEN = "token"

        private const val TOKEN_EXPIRY = "expriry"
        private const val KEY_REFRESH_TOKEN = "refresh_token"
        private const val REFRESH_TOKEN_EXPIRY = "refresh_expiry"

        private const val KEY_USER_ID = "user_id"
        private const val SETTINGS_EXPORT_TO_WAV = "save_as_wav"
        private const val IS_PREMIUM = "is_premium_user"

        private const val IS_CHANGE_NUMBER = "is_change_number"


        private const val KEY_TEST = "test"

        private const val PUT_MIXPANEL = "put_mixpanel"

        private const val SHOW_FEEDBACK = "show_feedback"

        private const val RATED_SUCCESS = "rated_success"
        private const val RATE_LATER = "rate_later"

        private const val NEW_FCM_TOKEN = "new_fcm_token"
        private const val FCM_TOKEN = "fcm_token"

        private const val EMAIL_SUBMIT = "email_submit"
        private const val NO_OF_JAMS = "no_of_jams"
        private const val FIRST_TIME_CREATING = "first_time_creating"
        private const val NEW_NUMBER = "new_number"
        private const val VIDEO_AUDIO = "video_audio"
        private const val VIDEO_AUDIO_ONBOARdING = "video_audio_onboarding"
        private const val CUSTOM_FILTER_NAME = "custom_filter_name"
        private const val CUSTOM_FILTER_VISIBLITY = "custom_filter_visiblity"

        private const val EMAIL = "email"
        private const val JAMID = "jamid"
        private const val INTERESTS = "interests"

        private const val REFCODE = "refcode"
        private const val AD1 = "ad1"
        private const val AD2 = "ad2"

        private const val M_NAME = "m_name"
        private const val M_EMAIL = "m_email"
        private const val M_ID = "m_id"
        private const val M_TYPE = "typ"
        private const val M_TOKEN = "token"
        private const val M_PIC = "m_pic"

        private const val MAX_LAYERS = "max_layers"
        private const val CURRENT_LAYERS = "current_layers"

        private const val REFFERED_BY = "reffered_by"

        private const val IS_UPLOADING = "is_uploading"

        private const val UNIQ_USER_NAME = "uniq_user_name"

        private const val THEME_GRADIENT_START = "theme_start"
        private const val THEME_GRADIENT_END = "theme_end"
        private const val THEME_DRAWABLE = "theme_drawable"

        private const val TRENDING_GIF = "trending_gif"
        private const val TRENDING_GIF_MP4 = "trending_gif_mp4"

        private const val WALKTHROUGH = "walkthrough"

        private const val SYNC_VALUE = "sync_value"
        private const val NO_OF_NOTIFICATION = "no_of_notification"

        private const val SHOW_NOTIFICATION_BADGE = "show_notification_badge"

        private const val TIMESHIFT_WALKTHROUGH = "timeshift_onboarding"
        private const val MIXER_WALKTHROUGH = "mixer_onboarding"
        private const val VOICEFX_WALKTHROUGH = "voicefx_onboarding"

        private const val SETTINGS_THEME_INEDX = "theme_index"

        private const val NEW_JAM_WALKTHROUGH = "NEW_JAM_WALKTHROUGH"


    }

    // Constructor
    init {
        // getSharedPreferences returns the same in-memory instance for a given name within a
        // process, so every PrefManager shares one cache of these values.
        pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE)
        // Created once and reused by every setter. The class never calls pref.edit() again, so all
        // writes go through this object.
        editor = pref.edit()
    }
}
