/*
 * Maps the app's layout resources to the binding classes that bind them, so the data binding
 * library can build a binding object for an inflated root view. A layout resource id is first
 * turned into a small internal id from 1 to 69. getDataBinder then checks the root view's tag and
 * hands the internal id to one of two switch methods, which construct the binding class for that
 * layout. getLayoutId goes the other way, from a tag string back to the resource id, and
 * convertBrIdToString turns a bindable-property id into its name. All tables are static and filled
 * once in static initializers, so instances hold no state of their own.
 */
package com.zalmerio.wejammin;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalmerio.wejammin.databinding.ActivityCreateJamBindingImpl;
import com.zalmerio.wejammin.databinding.ActivityPermissionBindingImpl;
import com.zalmerio.wejammin.databinding.ActivityStudioBaseBindingImpl;
import com.zalmerio.wejammin.databinding.DialogTimeShiftBindingImpl;
import com.zalmerio.wejammin.databinding.FragmentAddBeatsBindingImpl;
import com.zalmerio.wejammin.databinding.FragmentAudioTrimmerDialogBindingImpl;
import com.zalmerio.wejammin.databinding.FragmentBeatDetailsDialogBindingImpl;
import com.zalmerio.wejammin.databinding.FragmentBeatEditBindingImpl;
import com.zalmerio.wejammin.databinding.FragmentBeatJamsBindingImpl;
import com.zalmerio.wejammin.databinding.FragmentCommentsDialogBindingImpl;
import com.zalmerio.wejammin.databinding.FragmentConfirmReportDialogBindingImpl;
import com.zalmerio.wejammin.databinding.FragmentCustomFilterDialogBindingImpl;
import com.zalmerio.wejammin.databinding.FragmentDraftsBindingImpl;
import com.zalmerio.wejammin.databinding.FragmentEditJamBindingImpl;
import com.zalmerio.wejammin.databinding.FragmentEnterOtpBindingImpl;
import com.zalmerio.wejammin.databinding.FragmentEnterRefferalBindingImpl;
import com.zalmerio.wejammin.databinding.FragmentFansAndFollowingBindingImpl;
import com.zalmerio.wejammin.databinding.FragmentFiltersBindingImpl;
import com.zalmerio.wejammin.databinding.FragmentFiltersDialogBindingImpl;
import com.zalmerio.wejammin.databinding.FragmentForgotPasswordBindingImpl;
import com.zalmerio.wejammin.databinding.FragmentFxBindingImpl;
import com.zalmerio.wejammin.databinding.FragmentInterestBindingImpl;
import com.zalmerio.wejammin.databinding.FragmentInviteBottomSheetBindingImpl;
import com.zalmerio.wejammin.databinding.FragmentJamOptionsBindingImpl;
import com.zalmerio.wejammin.databinding.FragmentLoginBindingImpl;
import com.zalmerio.wejammin.databinding.FragmentNotificationBindingImpl;
import com.zalmerio.wejammin.databinding.FragmentOthersProfileBindingImpl;
import com.zalmerio.wejammin.databinding.FragmentPhotoCropBindingImpl;
import com.zalmerio.wejammin.databinding.FragmentPickJamIdBindingImpl;
import com.zalmerio.wejammin.databinding.FragmentPreviewBindingImpl;
import com.zalmerio.wejammin.databinding.FragmentProfileBindingImpl;
import com.zalmerio.wejammin.databinding.FragmentProfileEditBindingImpl;
import com.zalmerio.wejammin.databinding.FragmentPublishJamBindingImpl;
import com.zalmerio.wejammin.databinding.FragmentReferalDetailsBindingImpl;
import com.zalmerio.wejammin.databinding.FragmentResetDoneBindingImpl;
import com.zalmerio.wejammin.databinding.FragmentResetPasswordBindingImpl;
import com.zalmerio.wejammin.databinding.FragmentSignupBindingImpl;
import com.zalmerio.wejammin.databinding.FragmentTempoBindingImpl;
import com.zalmerio.wejammin.databinding.FragmentVideoBindingImpl;
import com.zalmerio.wejammin.databinding.FragmentWatchBindingImpl;
import com.zalmerio.wejammin.databinding.FragmentWatchContainerBindingImpl;
import com.zalmerio.wejammin.databinding.HomeBeatsItemBindingImpl;
import com.zalmerio.wejammin.databinding.ItemAudioBindingImpl;
import com.zalmerio.wejammin.databinding.ItemAudioSeekbarBindingImpl;
import com.zalmerio.wejammin.databinding.ItemBeatsBindingImpl;
import com.zalmerio.wejammin.databinding.ItemButtonBindingImpl;
import com.zalmerio.wejammin.databinding.ItemButtonDarkBindingImpl;
import com.zalmerio.wejammin.databinding.ItemButtonGradientBindingImpl;
import com.zalmerio.wejammin.databinding.ItemCardThemeBindingImpl;
import com.zalmerio.wejammin.databinding.ItemCommentsBindingImpl;
import com.zalmerio.wejammin.databinding.ItemCopyrightNotificationBindingImpl;
import com.zalmerio.wejammin.databinding.ItemEditTextBindingImpl;
import com.zalmerio.wejammin.databinding.ItemEditTextNolabelBindingImpl;
import com.zalmerio.wejammin.databinding.ItemJamBindingImpl;
import com.zalmerio.wejammin.databinding.ItemJamDraftBindingImpl;
import com.zalmerio.wejammin.databinding.ItemNotificationBindingImpl;
import com.zalmerio.wejammin.databinding.ItemPeopleFollowBindingImpl;
import com.zalmerio.wejammin.databinding.ItemPopupBindingImpl;
import com.zalmerio.wejammin.databinding.ItemPopupWithTitleBindingImpl;
import com.zalmerio.wejammin.databinding.ItemProfileBindingImpl;
import com.zalmerio.wejammin.databinding.ItemSettingsBindingImpl;
import com.zalmerio.wejammin.databinding.LayoutNoBeatsBindingImpl;
import com.zalmerio.wejammin.databinding.LayoutNoJamBeatsBindingImpl;
import com.zalmerio.wejammin.databinding.LayoutNoJamsBindingImpl;
import com.zalmerio.wejammin.databinding.LayoutShowcaseBindingImpl;
import com.zalmerio.wejammin.databinding.LayoutTooltipBindingImpl;
import com.zalmerio.wejammin.databinding.OnboardingActivityBindingImpl;
import com.zalmerio.wejammin.databinding.PlayerControllerBindingImpl;
import com.zalmerio.wejammin.databinding.PopupRoundBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Four tables must stay in step for every layout: an internal id constant, an entry in
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in one of the two internalGetViewDataBinding methods, and a
 * tag entry in InnerLayoutIdLookup. Adding a layout means touching all four, and its case must go
 * in the method picked by (id - 1) / 50.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder treats 0 as an unknown layout. The ids run from 1 to 69 without gaps, in
   * alphabetical order of layout name, and the range arithmetic in getDataBinder depends on them.
   */
  private static final int LAYOUT_ACTIVITYCREATEJAM = 1;

  private static final int LAYOUT_ACTIVITYPERMISSION = 2;

  private static final int LAYOUT_ACTIVITYSTUDIOBASE = 3;

  private static final int LAYOUT_DIALOGTIMESHIFT = 4;

  private static final int LAYOUT_FRAGMENTADDBEATS = 5;

  private static final int LAYOUT_FRAGMENTAUDIOTRIMMERDIALOG = 6;

  private static final int LAYOUT_FRAGMENTBEATDETAILSDIALOG = 7;

  private static final int LAYOUT_FRAGMENTBEATEDIT = 8;

  private static final int LAYOUT_FRAGMENTBEATJAMS = 9;

  private static final int LAYOUT_FRAGMENTCOMMENTSDIALOG = 10;

  private static final int LAYOUT_FRAGMENTCONFIRMREPORTDIALOG = 11;

  private static final int LAYOUT_FRAGMENTCUSTOMFILTERDIALOG = 12;

  private static final int LAYOUT_FRAGMENTDRAFTS = 13;

  private static final int LAYOUT_FRAGMENTEDITJAM = 14;

  private static final int LAYOUT_FRAGMENTENTEROTP = 15;

  private static final int LAYOUT_FRAGMENTENTERREFFERAL = 16;

  private static final int LAYOUT_FRAGMENTFANSANDFOLLOWING = 17;

  private static final int LAYOUT_FRAGMENTFILTERS = 18;

  private static final int LAYOUT_FRAGMENTFILTERSDIALOG = 19;

  private static final int LAYOUT_FRAGMENTFORGOTPASSWORD = 20;

  private static final int LAYOUT_FRAGMENTFX = 21;

  private static final int LAYOUT_FRAGMENTINTEREST = 22;

  private static final int LAYOUT_FRAGMENTINVITEBOTTOMSHEET = 23;

  private static final int LAYOUT_FRAGMENTJAMOPTIONS = 24;

  private static final int LAYOUT_FRAGMENTLOGIN = 25;

  private static final int LAYOUT_FRAGMENTNOTIFICATION = 26;

  private static final int LAYOUT_FRAGMENTOTHERSPROFILE = 27;

  private static final int LAYOUT_FRAGMENTPHOTOCROP = 28;

  private static final int LAYOUT_FRAGMENTPICKJAMID = 29;

  private static final int LAYOUT_FRAGMENTPREVIEW = 30;

  private static final int LAYOUT_FRAGMENTPROFILE = 31;

  private static final int LAYOUT_FRAGMENTPROFILEEDIT = 32;

  private static final int LAYOUT_FRAGMENTPUBLISHJAM = 33;

  private static final int LAYOUT_FRAGMENTREFERALDETAILS = 34;

  private static final int LAYOUT_FRAGMENTRESETDONE = 35;

  private static final int LAYOUT_FRAGMENTRESETPASSWORD = 36;

  private static final int LAYOUT_FRAGMENTSIGNUP = 37;

  private static final int LAYOUT_FRAGMENTTEMPO = 38;

  private static final int LAYOUT_FRAGMENTVIDEO = 39;

  private static final int LAYOUT_FRAGMENTWATCH = 40;

  private static final int LAYOUT_FRAGMENTWATCHCONTAINER = 41;

  private static final int LAYOUT_HOMEBEATSITEM = 42;

  private static final int LAYOUT_ITEMAUDIO = 43;

  private static final int LAYOUT_ITEMAUDIOSEEKBAR = 44;

  private static final int LAYOUT_ITEMBEATS = 45;

  private static final int LAYOUT_ITEMBUTTON = 46;

  private static final int LAYOUT_ITEMBUTTONDARK = 47;

  private static final int LAYOUT_ITEMBUTTONGRADIENT = 48;

  private static final int LAYOUT_ITEMCARDTHEME = 49;

  /**
   * Id 50 is the last one handled by internalGetViewDataBinding0, since (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_ITEMCOMMENTS = 50;

  /**
   * Id 51 is the first one routed to internalGetViewDataBinding1, since (51 - 1) / 50 = 1, so its
   * case must live in that method and not the first.
   */
  private static final int LAYOUT_ITEMCOPYRIGHTNOTIFICATION = 51;

  private static final int LAYOUT_ITEMEDITTEXT = 52;

  private static final int LAYOUT_ITEMEDITTEXTNOLABEL = 53;

  private static final int LAYOUT_ITEMJAM = 54;

  private static final int LAYOUT_ITEMJAMDRAFT = 55;

  private static final int LAYOUT_ITEMNOTIFICATION = 56;

  private static final int LAYOUT_ITEMPEOPLEFOLLOW = 57;

  private static final int LAYOUT_ITEMPOPUP = 58;

  private static final int LAYOUT_ITEMPOPUPWITHTITLE = 59;

  private static final int LAYOUT_ITEMPROFILE = 60;

  private static final int LAYOUT_ITEMSETTINGS = 61;

  private static final int LAYOUT_LAYOUTNOBEATS = 62;

  private static final int LAYOUT_LAYOUTNOJAMBEATS = 63;

  private static final int LAYOUT_LAYOUTNOJAMS = 64;

  private static final int LAYOUT_LAYOUTSHOWCASE = 65;

  private static final int LAYOUT_LAYOUTTOOLTIP = 66;

  private static final int LAYOUT_ONBOARDINGACTIVITY = 67;

  private static final int LAYOUT_PLAYERCONTROLLER = 68;

  /**
   * 69 is the highest internal id, giving (69 - 1) / 50 = 1, so two dispatch methods cover every
   * layout. An id above 100 would give method index 2, which the switch in getDataBinder has no
   * case for, and it would fall through to return null.
   */
  private static final int LAYOUT_POPUPROUND = 69;

  /**
   * Turns an R.layout resource id into the internal id above. The capacity of 69 matches the
   * number of puts in the static block, so the array need not grow while it is filled. A resource
   * id missing from the table reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(69);

  static {
    // Filled once when the class is initialized, which finishes before any instance method can
    // run, so getDataBinder never reads a partly built table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_jam, LAYOUT_ACTIVITYCREATEJAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permission, LAYOUT_ACTIVITYPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_studio_base, LAYOUT_ACTIVITYSTUDIOBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_time_shift, LAYOUT_DIALOGTIMESHIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_beats, LAYOUT_FRAGMENTADDBEATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_audio_trimmer_dialog, LAYOUT_FRAGMENTAUDIOTRIMMERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_beat_details_dialog, LAYOUT_FRAGMENTBEATDETAILSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_beat_edit, LAYOUT_FRAGMENTBEATEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_beat_jams, LAYOUT_FRAGMENTBEATJAMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_comments_dialog, LAYOUT_FRAGMENTCOMMENTSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_confirm_report_dialog, LAYOUT_FRAGMENTCONFIRMREPORTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_custom_filter_dialog, LAYOUT_FRAGMENTCUSTOMFILTERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_drafts, LAYOUT_FRAGMENTDRAFTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_jam, LAYOUT_FRAGMENTEDITJAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_enter_otp, LAYOUT_FRAGMENTENTEROTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_enter_refferal, LAYOUT_FRAGMENTENTERREFFERAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fans_and_following, LAYOUT_FRAGMENTFANSANDFOLLOWING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_filters, LAYOUT_FRAGMENTFILTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_filters_dialog, LAYOUT_FRAGMENTFILTERSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgot_password, LAYOUT_FRAGMENTFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fx, LAYOUT_FRAGMENTFX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_interest, LAYOUT_FRAGMENTINTEREST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invite_bottom_sheet, LAYOUT_FRAGMENTINVITEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_jam_options, LAYOUT_FRAGMENTJAMOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification, LAYOUT_FRAGMENTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_others_profile, LAYOUT_FRAGMENTOTHERSPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_photo_crop, LAYOUT_FRAGMENTPHOTOCROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pick_jam_id, LAYOUT_FRAGMENTPICKJAMID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_preview, LAYOUT_FRAGMENTPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_edit, LAYOUT_FRAGMENTPROFILEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_publish_jam, LAYOUT_FRAGMENTPUBLISHJAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_referal_details, LAYOUT_FRAGMENTREFERALDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reset_done, LAYOUT_FRAGMENTRESETDONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reset_password, LAYOUT_FRAGMENTRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_signup, LAYOUT_FRAGMENTSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tempo, LAYOUT_FRAGMENTTEMPO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video, LAYOUT_FRAGMENTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_watch, LAYOUT_FRAGMENTWATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_watch_container, LAYOUT_FRAGMENTWATCHCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_beats_item, LAYOUT_HOMEBEATSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_audio, LAYOUT_ITEMAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_audio_seekbar, LAYOUT_ITEMAUDIOSEEKBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_beats, LAYOUT_ITEMBEATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_button, LAYOUT_ITEMBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_button_dark, LAYOUT_ITEMBUTTONDARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_button_gradient, LAYOUT_ITEMBUTTONGRADIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card_theme, LAYOUT_ITEMCARDTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comments, LAYOUT_ITEMCOMMENTS);
    // From this entry on, the values are 51 and above, which getDataBinder routes to
    // internalGetViewDataBinding1 instead of internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_copyright_notification, LAYOUT_ITEMCOPYRIGHTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_edit_text, LAYOUT_ITEMEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_edit_text_nolabel, LAYOUT_ITEMEDITTEXTNOLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_jam, LAYOUT_ITEMJAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_jam_draft, LAYOUT_ITEMJAMDRAFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification, LAYOUT_ITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_people_follow, LAYOUT_ITEMPEOPLEFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_popup, LAYOUT_ITEMPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_popup_with_title, LAYOUT_ITEMPOPUPWITHTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile, LAYOUT_ITEMPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_settings, LAYOUT_ITEMSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_no_beats, LAYOUT_LAYOUTNOBEATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_no_jam_beats, LAYOUT_LAYOUTNOJAMBEATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_no_jams, LAYOUT_LAYOUTNOJAMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_showcase, LAYOUT_LAYOUTSHOWCASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tooltip, LAYOUT_LAYOUTTOOLTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboarding_activity, LAYOUT_ONBOARDINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.player_controller, LAYOUT_PLAYERCONTROLLER);
    // The number of puts here must equal the number of LAYOUT_ constants. A layout left out reads
    // back as 0, and getDataBinder then returns null for it without checking the view.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_round, LAYOUT_POPUPROUND);
  }

  /**
   * Builds the binding for one inflated root view. The resource id is first looked up to an
   * internal id. If the result is 0, the layout is not one of this mapper's and the method returns
   * null without reading the view. For a known layout, the view must carry a tag, and the computed
   * method index picks which switch builds the binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of this mapper's, so views of
      // other layouts are never required to carry one.
      final Object tag = view.getTag();
      // A null tag is rejected here with a RuntimeException, before dispatch. The switch methods
      // therefore only see non-null tags, although their literal-first equals calls would also
      // cope with null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Internal ids are handled in groups of 50 per lookup method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked example: fragment_login has internal id 25, so (25 - 1) / 50 = 0 and
      // internalGetViewDataBinding0 handles it. item_jam has id 54, so (54 - 1) / 50 = 1 and
      // internalGetViewDataBinding1 handles it. Integer division rounds down, so ids 1 to 50 share
      // index 0 and ids 51 to 100 share index 1.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the layout id is unknown or the method index has no case. For a known id, the
    // dispatch methods either return a binding or throw, so this line is not reached.
    return null;
  }

  /**
   * Takes an array of root views instead of a single one. A null or empty array returns null at
   * once, before any lookup. For a known layout it still requires a tag on the first view and
   * throws RuntimeException if it is missing. Every path past that check returns null, so no
   * layout in this mapper yields a binding through this overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // If array is empty, it returns null
    if(views == null || views.length == 0) {
      return null;
    }
    final int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other elements of the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a view's tag string to the R.layout id registered for it in
   * InnerLayoutIdLookup, or 0 for a null or unrecognized tag. For example, the tag
   * "layout/fragment_login_0" yields R.layout.fragment_login, which can then be passed to
   * getDataBinder as its layoutId.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching InnerLayoutIdLookup, so this call does not even cause
    // that nested class to be initialized.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that nested class's static initializer. The
    // map is therefore built on the first real lookup, not when this mapper class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is tested before unboxing. Returning tmpVal directly when the key is absent
    // would throw a NullPointerException during auto-unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a bindable-property id into its name through InnerBrLookup: 79 gives "viewModel" and 0
   * gives "_all". Ids outside 0 to 80 yield null, because SparseArray.get returns null for a
   * missing key, and that null is passed back to the caller unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on every call, holding new instances of two other mappers: the one in
   * androidx.databinding.library.baseAdapters and the one in the me.toptas.fancyshowcase package.
   * The list is sized for exactly those two entries. This mapper does not search them itself; it
   * only hands them back.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new me.toptas.fancyshowcase.DataBinderMapperImpl());
    return result;
  }

  /**
   * Handles internal ids 1 to 50. Each case compares the tag with the one string its layout is
   * known by and, on a match, constructs that layout's binding from the component and the root
   * view. A differing tag throws IllegalArgumentException naming the layout and echoing the
   * received tag, so a view whose tag disagrees with the given layout id is rejected instead of
   * bound. An id with no case falls out of the switch and returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ACTIVITYCREATEJAM: {
        // The literal is the receiver of equals, so a tag of any type, or null, just fails the
        // match instead of throwing here. A non-String tag can never match.
        if ("layout/activity_create_jam_0".equals(tag)) {
          // The component is passed on unchanged to the binding constructor, together with the
          // same root view whose tag was just checked.
          return new ActivityCreateJamBindingImpl(component, view);
        }
        // Reached when the view's tag names any other layout or is not the expected string. The
        // message shows the received tag through string concatenation, which prints "null" if it
        // were ever null.
        throw new IllegalArgumentException("The tag for activity_create_jam is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERMISSION: {
        if ("layout/activity_permission_0".equals(tag)) {
          return new ActivityPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTUDIOBASE: {
        if ("layout/activity_studio_base_0".equals(tag)) {
          return new ActivityStudioBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_studio_base is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTIMESHIFT: {
        if ("layout/dialog_time_shift_0".equals(tag)) {
          return new DialogTimeShiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_time_shift is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDBEATS: {
        if ("layout/fragment_add_beats_0".equals(tag)) {
          return new FragmentAddBeatsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_beats is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAUDIOTRIMMERDIALOG: {
        if ("layout/fragment_audio_trimmer_dialog_0".equals(tag)) {
          return new FragmentAudioTrimmerDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_audio_trimmer_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBEATDETAILSDIALOG: {
        if ("layout/fragment_beat_details_dialog_0".equals(tag)) {
          return new FragmentBeatDetailsDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_beat_details_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBEATEDIT: {
        if ("layout/fragment_beat_edit_0".equals(tag)) {
          return new FragmentBeatEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_beat_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBEATJAMS: {
        if ("layout/fragment_beat_jams_0".equals(tag)) {
          return new FragmentBeatJamsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_beat_jams is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMENTSDIALOG: {
        if ("layout/fragment_comments_dialog_0".equals(tag)) {
          return new FragmentCommentsDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_comments_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONFIRMREPORTDIALOG: {
        if ("layout/fragment_confirm_report_dialog_0".equals(tag)) {
          return new FragmentConfirmReportDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_confirm_report_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCUSTOMFILTERDIALOG: {
        if ("layout/fragment_custom_filter_dialog_0".equals(tag)) {
          return new FragmentCustomFilterDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_custom_filter_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDRAFTS: {
        if ("layout/fragment_drafts_0".equals(tag)) {
          return new FragmentDraftsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_drafts is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITJAM: {
        if ("layout/fragment_edit_jam_0".equals(tag)) {
          return new FragmentEditJamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_jam is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTENTEROTP: {
        if ("layout/fragment_enter_otp_0".equals(tag)) {
          return new FragmentEnterOtpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_enter_otp is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTENTERREFFERAL: {
        if ("layout/fragment_enter_refferal_0".equals(tag)) {
          return new FragmentEnterRefferalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_enter_refferal is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFANSANDFOLLOWING: {
        if ("layout/fragment_fans_and_following_0".equals(tag)) {
          return new FragmentFansAndFollowingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fans_and_following is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFILTERS: {
        if ("layout/fragment_filters_0".equals(tag)) {
          return new FragmentFiltersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_filters is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFILTERSDIALOG: {
        if ("layout/fragment_filters_dialog_0".equals(tag)) {
          return new FragmentFiltersDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_filters_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORGOTPASSWORD: {
        if ("layout/fragment_forgot_password_0".equals(tag)) {
          return new FragmentForgotPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forgot_password is invalid. Received: " + tag);
      }
      // Every case follows the same pattern: the tag is "layout/" plus the layout name plus "_0".
      // It must match, character for character, the key used in InnerLayoutIdLookup for the same
      // layout, or getLayoutId and this check would disagree about the same view.
      case  LAYOUT_FRAGMENTFX: {
        if ("layout/fragment_fx_0".equals(tag)) {
          return new FragmentFxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fx is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINTEREST: {
        if ("layout/fragment_interest_0".equals(tag)) {
          return new FragmentInterestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_interest is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINVITEBOTTOMSHEET: {
        if ("layout/fragment_invite_bottom_sheet_0".equals(tag)) {
          return new FragmentInviteBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invite_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTJAMOPTIONS: {
        if ("layout/fragment_jam_options_0".equals(tag)) {
          return new FragmentJamOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_jam_options is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTIFICATION: {
        if ("layout/fragment_notification_0".equals(tag)) {
          return new FragmentNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOTHERSPROFILE: {
        if ("layout/fragment_others_profile_0".equals(tag)) {
          return new FragmentOthersProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_others_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPHOTOCROP: {
        if ("layout/fragment_photo_crop_0".equals(tag)) {
          return new FragmentPhotoCropBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_photo_crop is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPICKJAMID: {
        if ("layout/fragment_pick_jam_id_0".equals(tag)) {
          return new FragmentPickJamIdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pick_jam_id is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPREVIEW: {
        if ("layout/fragment_preview_0".equals(tag)) {
          return new FragmentPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILE: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new FragmentProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILEEDIT: {
        if ("layout/fragment_profile_edit_0".equals(tag)) {
          return new FragmentProfileEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPUBLISHJAM: {
        if ("layout/fragment_publish_jam_0".equals(tag)) {
          return new FragmentPublishJamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_publish_jam is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREFERALDETAILS: {
        if ("layout/fragment_referal_details_0".equals(tag)) {
          return new FragmentReferalDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_referal_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRESETDONE: {
        if ("layout/fragment_reset_done_0".equals(tag)) {
          return new FragmentResetDoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reset_done is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRESETPASSWORD: {
        if ("layout/fragment_reset_password_0".equals(tag)) {
          return new FragmentResetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reset_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNUP: {
        if ("layout/fragment_signup_0".equals(tag)) {
          return new FragmentSignupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_signup is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEMPO: {
        if ("layout/fragment_tempo_0".equals(tag)) {
          return new FragmentTempoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tempo is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEO: {
        if ("layout/fragment_video_0".equals(tag)) {
          return new FragmentVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWATCH: {
        if ("layout/fragment_watch_0".equals(tag)) {
          return new FragmentWatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_watch is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWATCHCONTAINER: {
        if ("layout/fragment_watch_container_0".equals(tag)) {
          return new FragmentWatchContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_watch_container is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEBEATSITEM: {
        if ("layout/home_beats_item_0".equals(tag)) {
          return new HomeBeatsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_beats_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAUDIO: {
        if ("layout/item_audio_0".equals(tag)) {
          return new ItemAudioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_audio is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAUDIOSEEKBAR: {
        if ("layout/item_audio_seekbar_0".equals(tag)) {
          return new ItemAudioSeekbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_audio_seekbar is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBEATS: {
        if ("layout/item_beats_0".equals(tag)) {
          return new ItemBeatsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_beats is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBUTTON: {
        if ("layout/item_button_0".equals(tag)) {
          return new ItemButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_button is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBUTTONDARK: {
        if ("layout/item_button_dark_0".equals(tag)) {
          return new ItemButtonDarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_button_dark is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBUTTONGRADIENT: {
        if ("layout/item_button_gradient_0".equals(tag)) {
          return new ItemButtonGradientBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_button_gradient is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARDTHEME: {
        if ("layout/item_card_theme_0".equals(tag)) {
          return new ItemCardThemeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_theme is invalid. Received: " + tag);
      }
      // Id 50 is the last case this method can receive. A case for id 51 or above placed in this
      // method would never run, because (id - 1) / 50 sends those ids to
      // internalGetViewDataBinding1.
      case  LAYOUT_ITEMCOMMENTS: {
        if ("layout/item_comments_0".equals(tag)) {
          return new ItemCommentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comments is invalid. Received: " + tag);
      }
    }
    // Only reached for an id outside 1 to 50, which the index arithmetic in getDataBinder does not
    // send here.
    return null;
  }

  /**
   * Handles internal ids 51 to 69 with the same compare-then-construct pattern as
   * internalGetViewDataBinding0. Ids 70 to 100 would also be routed here by getDataBinder, so new
   * cases up to that point belong in this method.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 51, the first id past the split point between the two dispatch methods.
      case  LAYOUT_ITEMCOPYRIGHTNOTIFICATION: {
        if ("layout/item_copyright_notification_0".equals(tag)) {
          return new ItemCopyrightNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_copyright_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEDITTEXT: {
        if ("layout/item_edit_text_0".equals(tag)) {
          return new ItemEditTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_edit_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEDITTEXTNOLABEL: {
        if ("layout/item_edit_text_nolabel_0".equals(tag)) {
          return new ItemEditTextNolabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_edit_text_nolabel is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMJAM: {
        if ("layout/item_jam_0".equals(tag)) {
          return new ItemJamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_jam is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMJAMDRAFT: {
        if ("layout/item_jam_draft_0".equals(tag)) {
          return new ItemJamDraftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_jam_draft is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTIFICATION: {
        if ("layout/item_notification_0".equals(tag)) {
          return new ItemNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPEOPLEFOLLOW: {
        if ("layout/item_people_follow_0".equals(tag)) {
          return new ItemPeopleFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_people_follow is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOPUP: {
        if ("layout/item_popup_0".equals(tag)) {
          return new ItemPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOPUPWITHTITLE: {
        if ("layout/item_popup_with_title_0".equals(tag)) {
          return new ItemPopupWithTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_popup_with_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROFILE: {
        if ("layout/item_profile_0".equals(tag)) {
          return new ItemProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSETTINGS: {
        if ("layout/item_settings_0".equals(tag)) {
          return new ItemSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_settings is invalid. Received: " + tag);
      }
      // Like every case, the binding is built only when the tag equals this exact string; a tag
      // naming a different layout throws instead of falling through to the next case.
      case  LAYOUT_LAYOUTNOBEATS: {
        if ("layout/layout_no_beats_0".equals(tag)) {
          return new LayoutNoBeatsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_no_beats is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNOJAMBEATS: {
        if ("layout/layout_no_jam_beats_0".equals(tag)) {
          return new LayoutNoJamBeatsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_no_jam_beats is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNOJAMS: {
        if ("layout/layout_no_jams_0".equals(tag)) {
          return new LayoutNoJamsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_no_jams is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSHOWCASE: {
        if ("layout/layout_showcase_0".equals(tag)) {
          return new LayoutShowcaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_showcase is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTOOLTIP: {
        if ("layout/layout_tooltip_0".equals(tag)) {
          return new LayoutTooltipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_tooltip is invalid. Received: " + tag);
      }
      case  LAYOUT_ONBOARDINGACTIVITY: {
        if ("layout/onboarding_activity_0".equals(tag)) {
          return new OnboardingActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for onboarding_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PLAYERCONTROLLER: {
        if ("layout/player_controller_0".equals(tag)) {
          return new PlayerControllerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for player_controller is invalid. Received: " + tag);
      }
      // Id 69, the highest internal id and the last case reachable anywhere in the dispatch.
      case  LAYOUT_POPUPROUND: {
        if ("layout/popup_round_0".equals(tag)) {
          return new PopupRoundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_round is invalid. Received: " + tag);
      }
    }
    // Reached only for an id this method has no case for, which the arithmetic in getDataBinder
    // does not send here.
    return null;
  }

  /**
   * Maps bindable-property ids 0 to 80 to their names for convertBrIdToString. As a nested static
   * class, its table is built the first time sKeys is read, not when the outer mapper class loads,
   * so mappers that never convert ids never fill it.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 81 equals the 81 puts below, which cover ids 0 through 80 with none skipped.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(81);

    static {
      // The puts may come in any key order, because SparseArray keeps its keys sorted itself.
      // Putting 1 before 0 still leaves 0 first, and lookups by binary search are unaffected.
      sKeys.put(1, "Read");
      sKeys.put(0, "_all");
      sKeys.put(2, "artist");
      sKeys.put(3, "artists");
      sKeys.put(4, "beat");
      sKeys.put(5, "beatDetail");
      sKeys.put(6, "beatDetails");
      sKeys.put(7, "beat_by_name");
      sKeys.put(8, "beat_by_username");
      sKeys.put(9, "beat_name");
      sKeys.put(10, "beatname");
      sKeys.put(11, "buttonText");
      sKeys.put(12, "checkPLaying");
      sKeys.put(13, "checkRecording");
      sKeys.put(14, "content");
      sKeys.put(15, "count");
      sKeys.put(16, "darkTheme");
      sKeys.put(17, "duration");
      sKeys.put(18, "enableButton");
      sKeys.put(19, "enableGif");
      sKeys.put(20, "errortext");
      sKeys.put(21, "filter_name");
      sKeys.put(22, "filters");
      sKeys.put(23, "heading");
      sKeys.put(24, "hint");
      sKeys.put(25, "iconimg");
      sKeys.put(26, "isCaps");
      sKeys.put(27, "isCheckBoxClicked");
      sKeys.put(28, "isCurrentUser");
      sKeys.put(29, "isDark");
      sKeys.put(30, "isDataAvailable");
      sKeys.put(31, "isDownloading");
      sKeys.put(32, "isEnabled");
      sKeys.put(33, "isError");
      sKeys.put(34, "isFollowing");
      sKeys.put(35, "isImageAvailable");
      sKeys.put(36, "isLiked");
      sKeys.put(37, "isMarkReadEnable");
      sKeys.put(38, "isMusicAvailable");
      sKeys.put(39, "isMyJam");
      sKeys.put(40, "isMyOwn");
      sKeys.put(41, "isPLaying");
      sKeys.put(42, "isProfile");
      sKeys.put(43, "isProgress");
      sKeys.put(44, "isPublic");
      sKeys.put(45, "isSecondaryVisible");
      sKeys.put(46, "isSelcted");
      sKeys.put(47, "isSelectClicked");
      sKeys.put(48, "isThirdVisible");
      sKeys.put(49, "isWalkthrough");
      sKeys.put(50, "item");
      sKeys.put(51, "jammerList");
      sKeys.put(52, "lable");
      sKeys.put(53, "lastLayerStatus");
      sKeys.put(54, "list");
      sKeys.put(55, "listSize");
      sKeys.put(56, "listsize");
      sKeys.put(57, "max");
      sKeys.put(58, "maxlines");
      sKeys.put(59, "minutes");
      sKeys.put(60, "model");
      sKeys.put(61, "nameDuration");
      sKeys.put(62, "page");
      sKeys.put(63, "preview");
      sKeys.put(64, "primaryButton");
      sKeys.put(65, "profileName");
      sKeys.put(66, "progress");
      sKeys.put(67, "response");
      sKeys.put(68, "secondTitle");
      sKeys.put(69, "secondaryButton");
      sKeys.put(70, "setting");
      sKeys.put(71, "showcaseViewState");
      sKeys.put(72, "subtitle");
      sKeys.put(73, "text");
      sKeys.put(74, "thirtBtnButton");
      sKeys.put(75, "title");
      sKeys.put(76, "tooltipViewState");
      sKeys.put(77, "typeOfReport");
      sKeys.put(78, "typeTitle");
      sKeys.put(79, "viewModel");
      // 80 is the highest key, so convertBrIdToString returns null for 81 or any larger id, and
      // likewise for negative ids.
      sKeys.put(80, "viewModels");
    }
  }

  /**
   * The inverse of the tag checks in the two dispatch methods: it maps a tag string to an R.layout
   * id and is read by getLayoutId. Each key must be the same string that the matching case
   * compares against. Otherwise a tag accepted by getDataBinder would map to 0 here, or the
   * reverse.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the initial capacity of 69 up to 128 buckets, with a resize threshold of 96
     * at the default load factor, so the 69 puts below fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(69);

    static {
      // The values are the same R.layout constants keyed in INTERNAL_LAYOUT_ID_LOOKUP, so a
      // resource id found here always resolves to a non-zero internal id in getDataBinder.
      sKeys.put("layout/activity_create_jam_0", R.layout.activity_create_jam);
      sKeys.put("layout/activity_permission_0", R.layout.activity_permission);
      sKeys.put("layout/activity_studio_base_0", R.layout.activity_studio_base);
      sKeys.put("layout/dialog_time_shift_0", R.layout.dialog_time_shift);
      sKeys.put("layout/fragment_add_beats_0", R.layout.fragment_add_beats);
      sKeys.put("layout/fragment_audio_trimmer_dialog_0", R.layout.fragment_audio_trimmer_dialog);
      sKeys.put("layout/fragment_beat_details_dialog_0", R.layout.fragment_beat_details_dialog);
      sKeys.put("layout/fragment_beat_edit_0", R.layout.fragment_beat_edit);
      sKeys.put("layout/fragment_beat_jams_0", R.layout.fragment_beat_jams);
      sKeys.put("layout/fragment_comments_dialog_0", R.layout.fragment_comments_dialog);
      sKeys.put("layout/fragment_confirm_report_dialog_0", R.layout.fragment_confirm_report_dialog);
      sKeys.put("layout/fragment_custom_filter_dialog_0", R.layout.fragment_custom_filter_dialog);
      sKeys.put("layout/fragment_drafts_0", R.layout.fragment_drafts);
      sKeys.put("layout/fragment_edit_jam_0", R.layout.fragment_edit_jam);
      sKeys.put("layout/fragment_enter_otp_0", R.layout.fragment_enter_otp);
      sKeys.put("layout/fragment_enter_refferal_0", R.layout.fragment_enter_refferal);
      sKeys.put("layout/fragment_fans_and_following_0", R.layout.fragment_fans_and_following);
      sKeys.put("layout/fragment_filters_0", R.layout.fragment_filters);
      sKeys.put("layout/fragment_filters_dialog_0", R.layout.fragment_filters_dialog);
      sKeys.put("layout/fragment_forgot_password_0", R.layout.fragment_forgot_password);
      sKeys.put("layout/fragment_fx_0", R.layout.fragment_fx);
      sKeys.put("layout/fragment_interest_0", R.layout.fragment_interest);
      sKeys.put("layout/fragment_invite_bottom_sheet_0", R.layout.fragment_invite_bottom_sheet);
      sKeys.put("layout/fragment_jam_options_0", R.layout.fragment_jam_options);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_notification_0", R.layout.fragment_notification);
      sKeys.put("layout/fragment_others_profile_0", R.layout.fragment_others_profile);
      sKeys.put("layout/fragment_photo_crop_0", R.layout.fragment_photo_crop);
      sKeys.put("layout/fragment_pick_jam_id_0", R.layout.fragment_pick_jam_id);
      sKeys.put("layout/fragment_preview_0", R.layout.fragment_preview);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_profile_edit_0", R.layout.fragment_profile_edit);
      sKeys.put("layout/fragment_publish_jam_0", R.layout.fragment_publish_jam);
      sKeys.put("layout/fragment_referal_details_0", R.layout.fragment_referal_details);
      sKeys.put("layout/fragment_reset_done_0", R.layout.fragment_reset_done);
      sKeys.put("layout/fragment_reset_password_0", R.layout.fragment_reset_password);
      sKeys.put("layout/fragment_signup_0", R.layout.fragment_signup);
      sKeys.put("layout/fragment_tempo_0", R.layout.fragment_tempo);
      sKeys.put("layout/fragment_video_0", R.layout.fragment_video);
      sKeys.put("layout/fragment_watch_0", R.layout.fragment_watch);
      sKeys.put("layout/fragment_watch_container_0", R.layout.fragment_watch_container);
      sKeys.put("layout/home_beats_item_0", R.layout.home_beats_item);
      sKeys.put("layout/item_audio_0", R.layout.item_audio);
      sKeys.put("layout/item_audio_seekbar_0", R.layout.item_audio_seekbar);
      sKeys.put("layout/item_beats_0", R.layout.item_beats);
      sKeys.put("layout/item_button_0", R.layout.item_button);
      sKeys.put("layout/item_button_dark_0", R.layout.item_button_dark);
      sKeys.put("layout/item_button_gradient_0", R.layout.item_button_gradient);
      sKeys.put("layout/item_card_theme_0", R.layout.item_card_theme);
      sKeys.put("layout/item_comments_0", R.layout.item_comments);
      sKeys.put("layout/item_copyright_notification_0", R.layout.item_copyright_notification);
      sKeys.put("layout/item_edit_text_0", R.layout.item_edit_text);
      sKeys.put("layout/item_edit_text_nolabel_0", R.layout.item_edit_text_nolabel);
      sKeys.put("layout/item_jam_0", R.layout.item_jam);
      sKeys.put("layout/item_jam_draft_0", R.layout.item_jam_draft);
      sKeys.put("layout/item_notification_0", R.layout.item_notification);
      sKeys.put("layout/item_people_follow_0", R.layout.item_people_follow);
      sKeys.put("layout/item_popup_0", R.layout.item_popup);
      sKeys.put("layout/item_popup_with_title_0", R.layout.item_popup_with_title);
      sKeys.put("layout/item_profile_0", R.layout.item_profile);
      sKeys.put("layout/item_settings_0", R.layout.item_settings);
      sKeys.put("layout/layout_no_beats_0", R.layout.layout_no_beats);
      sKeys.put("layout/layout_no_jam_beats_0", R.layout.layout_no_jam_beats);
      sKeys.put("layout/layout_no_jams_0", R.layout.layout_no_jams);
      sKeys.put("layout/layout_showcase_0", R.layout.layout_showcase);
      sKeys.put("layout/layout_tooltip_0", R.layout.layout_tooltip);
      sKeys.put("layout/onboarding_activity_0", R.layout.onboarding_activity);
      sKeys.put("layout/player_controller_0", R.layout.player_controller);
      // The last of the 69 entries, matching the last internal id, LAYOUT_POPUPROUND, which is
      // dispatched by internalGetViewDataBinding1.
      sKeys.put("layout/popup_round_0", R.layout.popup_round);
    }
  }
}
