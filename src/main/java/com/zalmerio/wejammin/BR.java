/*
 * Gives each data-binding variable name a fixed int id. Generated bindings compare these ids in
 * setVariable to decide which setter receives an object. Apart from _all at 0, the ids run upward
 * from 1 in the case-sensitive character order of the names, so a name with an uppercase first
 * letter sorts ahead of every lowercase one. Adding or renaming a name therefore shifts the id of
 * every later name. Any binding that compares raw numbers must change with it, as the create-jam
 * binding does with 63, 19, 12, 13, 53 and 56.
 */
package com.zalmerio.wejammin;

public class BR {
  /**
   * This id sits outside the sorted run: an underscore sorts after the capital R of Read, yet it
   * stays 0. In androidx data binding, id 0 stands for every property at once.
   */
  public static final int _all = 0;

  /**
   * The capital R puts this name ahead of every lowercase name, which is why it gets id 1.
   */
  public static final int Read = 1;

  public static final int artist = 2;

  public static final int artists = 3;

  public static final int beat = 4;

  public static final int beatDetail = 5;

  public static final int beatDetails = 6;

  public static final int beat_by_name = 7;

  public static final int beat_by_username = 8;

  public static final int beat_name = 9;

  public static final int beatname = 10;

  public static final int buttonText = 11;

  public static final int checkPLaying = 12;

  public static final int checkRecording = 13;

  public static final int content = 14;

  public static final int count = 15;

  public static final int darkTheme = 16;

  public static final int duration = 17;

  public static final int enableButton = 18;

  public static final int enableGif = 19;

  public static final int errortext = 20;

  public static final int filter_name = 21;

  public static final int filters = 22;

  public static final int heading = 23;

  public static final int hint = 24;

  public static final int iconimg = 25;

  public static final int isCaps = 26;

  public static final int isCheckBoxClicked = 27;

  public static final int isCurrentUser = 28;

  public static final int isDark = 29;

  public static final int isDataAvailable = 30;

  public static final int isDownloading = 31;

  public static final int isEnabled = 32;

  public static final int isError = 33;

  public static final int isFollowing = 34;

  public static final int isImageAvailable = 35;

  public static final int isLiked = 36;

  public static final int isMarkReadEnable = 37;

  public static final int isMusicAvailable = 38;

  public static final int isMyJam = 39;

  public static final int isMyOwn = 40;

  public static final int isPLaying = 41;

  public static final int isProfile = 42;

  public static final int isProgress = 43;

  public static final int isPublic = 44;

  public static final int isSecondaryVisible = 45;

  public static final int isSelcted = 46;

  public static final int isSelectClicked = 47;

  public static final int isThirdVisible = 48;

  public static final int isWalkthrough = 49;

  public static final int item = 50;

  public static final int jammerList = 51;

  public static final int lable = 52;

  public static final int lastLayerStatus = 53;

  public static final int list = 54;

  /**
   * listSize and listsize differ only in case, so they get separate ids. The create-jam binding
   * checks for 56 and would ignore a variable set under 55.
   */
  public static final int listSize = 55;

  public static final int listsize = 56;

  public static final int max = 57;

  public static final int maxlines = 58;

  public static final int minutes = 59;

  public static final int model = 60;

  public static final int nameDuration = 61;

  public static final int page = 62;

  public static final int preview = 63;

  public static final int primaryButton = 64;

  public static final int profileName = 65;

  public static final int progress = 66;

  public static final int response = 67;

  public static final int secondTitle = 68;

  public static final int secondaryButton = 69;

  public static final int setting = 70;

  public static final int showcaseViewState = 71;

  public static final int subtitle = 72;

  public static final int text = 73;

  public static final int thirtBtnButton = 74;

  public static final int title = 75;

  public static final int tooltipViewState = 76;

  public static final int typeOfReport = 77;

  public static final int typeTitle = 78;

  public static final int viewModel = 79;

  public static final int viewModels = 80;
}
