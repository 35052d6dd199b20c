/*
 * Holds a table of named int constants, one per name, numbered from 0 upward by one with no gaps.
 * After _all, the names run in alphabetical order, so each value equals that name's position in
 * the list. These are compile-time constants, so Java copies their values into each class that
 * uses them. Code compiled against an older copy keeps the old numbers until it is rebuilt.
 */
package jp.co.fentavia;

/**
 * Adding or removing a name shifts the value of every name after it alphabetically, so numeric ids
 * stored elsewhere stop matching the constants.
 */
public class BR {
  /**
   * Takes 0, the first id; the leading underscore sorts it ahead of all the lowercase names that
   * follow.
   */
  public static final int _all = 0;

  public static final int ads = 1;

  public static final int background = 2;

  public static final int backgroundColor = 3;

  public static final int birthday = 4;

  public static final int bonus = 5;

  public static final int breathIcon = 6;

  public static final int btnConfirmOnClick = 7;

  public static final int btnConfirmText = 8;

  public static final int btnDeniedOnClick = 9;

  public static final int btnDeniedText = 10;

  public static final int btnText = 11;

  public static final int cbtThumbnail = 12;

  public static final int cbtTitle = 13;

  public static final int centerIcon = 14;

  public static final int centerIconScaleX = 15;

  public static final int centerIconScaleY = 16;

  public static final int clickListener = 17;

  public static final int confirmOnClick = 18;

  public static final int day = 19;

  public static final int description = 20;

  public static final int dismissClick = 21;

  public static final int dressChosenClickListener = 22;

  public static final int dressPurchaseText = 23;

  public static final int fileIndex = 24;

  public static final int isBirthdayBonus = 25;

  public static final int isEntered = 26;

  public static final int isFirstItem = 27;

  public static final int isLastItem = 28;

  public static final int isSelected = 29;

  public static final int issueCord = 30;

  public static final int item = 31;

  public static final int itemName = 32;

  public static final int itemText = 33;

  public static final int leftIcon = 34;

  public static final int leftIconOnClick = 35;

  public static final int mainButtonClickListener = 36;

  public static final int mainVM = 37;

  public static final int maintainVM = 38;

  public static final int message = 39;

  public static final int minute = 40;

  public static final int multipleSelection = 41;

  public static final int noHistoryData = 42;

  public static final int onBtnClickListener = 43;

  public static final int onClick = 44;

  public static final int onClickListener = 45;

  public static final int onCloseClick = 46;

  public static final int params = 47;

  public static final int percent = 48;

  public static final int point = 49;

  public static final int proceedClick = 50;

  public static final int progress = 51;

  public static final int remindTime = 52;

  public static final int reverseLayout = 53;

  public static final int rightBtnOnClick = 54;

  public static final int rightBtnText = 55;

  public static final int rightIcon1 = 56;

  public static final int rightIcon1OnClick = 57;

  public static final int rightIcon2 = 58;

  public static final int rightIcon2OnClick = 59;

  /**
   * selected (60) and isSelected (29) are separate ids; each distinct name gets its own number
   * even when names look related.
   */
  public static final int selected = 60;

  public static final int sendOnClick = 61;

  public static final int showCenterIcon = 62;

  public static final int showCoin = 63;

  public static final int showDot1 = 64;

  public static final int showDot2 = 65;

  public static final int showDot3 = 66;

  public static final int showFeelColor = 67;

  public static final int showFinish = 68;

  public static final int showLoading = 69;

  public static final int showNegaposi = 70;

  public static final int showRightBtn = 71;

  public static final int showRightIcon1 = 72;

  public static final int showRightIcon2 = 73;

  public static final int showRightMark1 = 74;

  public static final int showSendBtn = 75;

  public static final int showTimer = 76;

  public static final int showTopBar = 77;

  public static final int text = 78;

  public static final int thumbnail = 79;

  public static final int title = 80;

  public static final int totalFiles = 81;

  /**
   * Highest id is 82, so the table holds 83 constants, 0 through 82, and an array indexed by these
   * ids needs length 83.
   */
  public static final int vm = 82;
}
