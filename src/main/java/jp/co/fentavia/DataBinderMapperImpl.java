/*
 * Maps Android layout resource ids to data-binding classes: given a root view and its layout id,
 * it checks the view's tag and builds the matching *BindingImpl. A static SparseIntArray turns
 * each R.layout id into a private number from 1 to 118, and one switch over that number both picks
 * the binding class and verifies the tag. Two nested tables, built on first use, serve the reverse
 * lookups: tag string to layout id, and binding-variable id to name. Every table is filled in a
 * static initializer and only read afterwards, and collectDependencies supplies one more mapper
 * from the library's base adapters.
 */
package jp.co.fentavia;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.co.fentavia.databinding.ActivityIntroBindingImpl;
import jp.co.fentavia.databinding.ActivityMainBindingImpl;
import jp.co.fentavia.databinding.CalendarDayLayoutBindingImpl;
import jp.co.fentavia.databinding.CalendarWeekLayoutBindingImpl;
import jp.co.fentavia.databinding.DialogChangeDressBindingImpl;
import jp.co.fentavia.databinding.DialogCompleteVideoBindingImpl;
import jp.co.fentavia.databinding.DialogConversationBindingImpl;
import jp.co.fentavia.databinding.DialogCourseAlertBindingImpl;
import jp.co.fentavia.databinding.DialogDailyCourseBindingImpl;
import jp.co.fentavia.databinding.DialogDecisionBindingImpl;
import jp.co.fentavia.databinding.DialogExerciseAlertBindingImpl;
import jp.co.fentavia.databinding.DialogExperimentCompleteBindingImpl;
import jp.co.fentavia.databinding.DialogLoadingBindingImpl;
import jp.co.fentavia.databinding.DialogMessageBindingImpl;
import jp.co.fentavia.databinding.DialogNotificationBindingImpl;
import jp.co.fentavia.databinding.DialogProgressBindingImpl;
import jp.co.fentavia.databinding.DialogPurchaseCourseBindingImpl;
import jp.co.fentavia.databinding.DialogPurchaseMoreCoinBindingImpl;
import jp.co.fentavia.databinding.DialogRemnidBindingImpl;
import jp.co.fentavia.databinding.DialogSessionStartBindingImpl;
import jp.co.fentavia.databinding.DialogSetting3FirstBindingImpl;
import jp.co.fentavia.databinding.DialogSetting3SecondBindingImpl;
import jp.co.fentavia.databinding.DialogStampPurchaseBindingImpl;
import jp.co.fentavia.databinding.FragmentAudioPlaybackBindingImpl;
import jp.co.fentavia.databinding.FragmentBonusBindingImpl;
import jp.co.fentavia.databinding.FragmentBreathBindingImpl;
import jp.co.fentavia.databinding.FragmentChartBindingImpl;
import jp.co.fentavia.databinding.FragmentChartTab1BindingImpl;
import jp.co.fentavia.databinding.FragmentChartTab2BindingImpl;
import jp.co.fentavia.databinding.FragmentChartTab3BindingImpl;
import jp.co.fentavia.databinding.FragmentChatBindingImpl;
import jp.co.fentavia.databinding.FragmentClothingBindingImpl;
import jp.co.fentavia.databinding.FragmentComicBindingImpl;
import jp.co.fentavia.databinding.FragmentDigitalProgramBindingImpl;
import jp.co.fentavia.databinding.FragmentHistoryDetailBindingImpl;
import jp.co.fentavia.databinding.FragmentHsbCheckerBindingImpl;
import jp.co.fentavia.databinding.FragmentHsbCheckerDetailBindingImpl;
import jp.co.fentavia.databinding.FragmentImageViewBindingImpl;
import jp.co.fentavia.databinding.FragmentMaintenanceBindingImpl;
import jp.co.fentavia.databinding.FragmentProgramBindingImpl;
import jp.co.fentavia.databinding.FragmentProgramDetailBindingImpl;
import jp.co.fentavia.databinding.FragmentProgramTab0BindingImpl;
import jp.co.fentavia.databinding.FragmentProgramTab1BindingImpl;
import jp.co.fentavia.databinding.FragmentProgramTab2BindingImpl;
import jp.co.fentavia.databinding.FragmentProgramTab3BindingImpl;
import jp.co.fentavia.databinding.FragmentProgramTab4BindingImpl;
import jp.co.fentavia.databinding.FragmentProgramTab5BindingImpl;
import jp.co.fentavia.databinding.FragmentPurchaseBindingImpl;
import jp.co.fentavia.databinding.FragmentRemotePushNotiBindingImpl;
import jp.co.fentavia.databinding.FragmentRokuTvBindingImpl;
import jp.co.fentavia.databinding.FragmentRootBindingImpl;
import jp.co.fentavia.databinding.FragmentSetting1BindingImpl;
import jp.co.fentavia.databinding.FragmentSetting2BindingImpl;
import jp.co.fentavia.databinding.FragmentSetting2LockBindingImpl;
import jp.co.fentavia.databinding.FragmentSetting3BindingImpl;
import jp.co.fentavia.databinding.FragmentSetting4BindingImpl;
import jp.co.fentavia.databinding.FragmentSettingBindingImpl;
import jp.co.fentavia.databinding.FragmentShopBindingImpl;
import jp.co.fentavia.databinding.FragmentShowCodeBindingImpl;
import jp.co.fentavia.databinding.FragmentVideoBindingImpl;
import jp.co.fentavia.databinding.FragmentWebViewBindingImpl;
import jp.co.fentavia.databinding.HeaderFeelingBindingImpl;
import jp.co.fentavia.databinding.IcPasswordEnteredBindingImpl;
import jp.co.fentavia.databinding.ItemBonusBindingImpl;
import jp.co.fentavia.databinding.ItemBonusFooterBindingImpl;
import jp.co.fentavia.databinding.ItemBreathPatternBindingImpl;
import jp.co.fentavia.databinding.ItemBreathTimeBindingImpl;
import jp.co.fentavia.databinding.ItemCategoryMovieTvBindingImpl;
import jp.co.fentavia.databinding.ItemComicBindingImpl;
import jp.co.fentavia.databinding.ItemConversationBindingImpl;
import jp.co.fentavia.databinding.ItemConversationChildBindingImpl;
import jp.co.fentavia.databinding.ItemConversationTagBindingImpl;
import jp.co.fentavia.databinding.ItemDigitalProgramBindingImpl;
import jp.co.fentavia.databinding.ItemDressUpBindingImpl;
import jp.co.fentavia.databinding.ItemEmojiBindingImpl;
import jp.co.fentavia.databinding.ItemEmojiGroupBindingImpl;
import jp.co.fentavia.databinding.ItemFeelHistoryBindingImpl;
import jp.co.fentavia.databinding.ItemFeelingBindingImpl;
import jp.co.fentavia.databinding.ItemFormRangeBindingImpl;
import jp.co.fentavia.databinding.ItemFormSelectBindingImpl;
import jp.co.fentavia.databinding.ItemHsbBindingImpl;
import jp.co.fentavia.databinding.ItemIncomingEmojiBindingImpl;
import jp.co.fentavia.databinding.ItemIncomingMessageBindingImpl;
import jp.co.fentavia.databinding.ItemMovieTvBindingImpl;
import jp.co.fentavia.databinding.ItemMsgTypeBreathBindingImpl;
import jp.co.fentavia.databinding.ItemMsgTypeComicBindingImpl;
import jp.co.fentavia.databinding.ItemMsgTypeGameBindingImpl;
import jp.co.fentavia.databinding.ItemMsgTypeImageBindingImpl;
import jp.co.fentavia.databinding.ItemMsgTypeLinkBindingImpl;
import jp.co.fentavia.databinding.ItemMsgTypeMovieBindingImpl;
import jp.co.fentavia.databinding.ItemMsgTypeProgramBindingImpl;
import jp.co.fentavia.databinding.ItemMsgTypeSelectionBindingImpl;
import jp.co.fentavia.databinding.ItemMsgTypeSoundBindingImpl;
import jp.co.fentavia.databinding.ItemMsgTypeSwitchingMarkBindingImpl;
import jp.co.fentavia.databinding.ItemNotificationBindingImpl;
import jp.co.fentavia.databinding.ItemOutgoingEmojiBindingImpl;
import jp.co.fentavia.databinding.ItemOutgoingMessageBindingImpl;
import jp.co.fentavia.databinding.ItemProgramAdsBindingImpl;
import jp.co.fentavia.databinding.ItemProgramAdsRokuBindingImpl;
import jp.co.fentavia.databinding.ItemProgramCourseBindingImpl;
import jp.co.fentavia.databinding.ItemProgramCourseGroupBindingImpl;
import jp.co.fentavia.databinding.ItemProgramTab2BindingImpl;
import jp.co.fentavia.databinding.ItemProgramTitleBindingImpl;
import jp.co.fentavia.databinding.ItemPurchaseBindingImpl;
import jp.co.fentavia.databinding.ItemSettingBindingImpl;
import jp.co.fentavia.databinding.MindMechaBindingImpl;
import jp.co.fentavia.databinding.SleepChartSleepPickerBindingImpl;
import jp.co.fentavia.databinding.SleepChartWakePickerBindingImpl;
import jp.co.fentavia.databinding.SleepInputCustomViewBindingImpl;
import jp.co.fentavia.databinding.ViewCbtConfirmBindingImpl;
import jp.co.fentavia.databinding.ViewFormFreeTextBindingImpl;
import jp.co.fentavia.databinding.ViewFormRangeBindingImpl;
import jp.co.fentavia.databinding.ViewFormSelectBindingImpl;
import jp.co.fentavia.databinding.ViewFormTemperatureBindingImpl;
import jp.co.fentavia.databinding.ViewMessageLoadingBindingImpl;
import jp.co.fentavia.databinding.ViewNegaposiBindingImpl;
import jp.co.fentavia.databinding.ViewTaskBindingImpl;
import jp.co.fentavia.databinding.ViewToolbarBindingImpl;

/**
 * Extends the library's DataBinderMapper without instance fields, so every answer comes from the
 * static tables. Two calls with the same arguments behave the same way, except that getDataBinder
 * builds a new binding object each time it succeeds.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private layout numbers start at 1, not 0, because SparseIntArray.get returns 0 for an absent
   * key and getDataBinder reads 0 as "not one of this mapper's layouts". A constant set to 0 would
   * make its layout unreachable. Two constants sharing a value would stop the switch from
   * compiling, because the case labels would be duplicates.
   */
  private static final int LAYOUT_ACTIVITYINTRO = 1;

  /**
   * The numbers run from 1 to 118 without gaps, in the ASCII order of the layout file names. No
   * code here depends on that order; it only needs each value to be unique and positive.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_CALENDARDAYLAYOUT = 3;

  private static final int LAYOUT_CALENDARWEEKLAYOUT = 4;

  /**
   * The dialog_ layouts take 5 to 23. Like every constant, each is used in exactly two places: its
   * put into INTERNAL_LAYOUT_ID_LOOKUP and its case label in getDataBinder.
   */
  private static final int LAYOUT_DIALOGCHANGEDRESS = 5;

  private static final int LAYOUT_DIALOGCOMPLETEVIDEO = 6;

  private static final int LAYOUT_DIALOGCONVERSATION = 7;

  private static final int LAYOUT_DIALOGCOURSEALERT = 8;

  private static final int LAYOUT_DIALOGDAILYCOURSE = 9;

  private static final int LAYOUT_DIALOGDECISION = 10;

  private static final int LAYOUT_DIALOGEXERCISEALERT = 11;

  private static final int LAYOUT_DIALOGEXPERIMENTCOMPLETE = 12;

  private static final int LAYOUT_DIALOGLOADING = 13;

  private static final int LAYOUT_DIALOGMESSAGE = 14;

  private static final int LAYOUT_DIALOGNOTIFICATION = 15;

  private static final int LAYOUT_DIALOGPROGRESS = 16;

  private static final int LAYOUT_DIALOGPURCHASECOURSE = 17;

  private static final int LAYOUT_DIALOGPURCHASEMORECOIN = 18;

  private static final int LAYOUT_DIALOGREMNID = 19;

  private static final int LAYOUT_DIALOGSESSIONSTART = 20;

  private static final int LAYOUT_DIALOGSETTING3FIRST = 21;

  private static final int LAYOUT_DIALOGSETTING3SECOND = 22;

  private static final int LAYOUT_DIALOGSTAMPPURCHASE = 23;

  /**
   * Removing a constant while its put or case remains fails to compile. Removing only its put
   * leaves a case that no lookup can ever select, so the layout would quietly return null from
   * getDataBinder.
   */
  private static final int LAYOUT_FRAGMENTAUDIOPLAYBACK = 24;

  private static final int LAYOUT_FRAGMENTBONUS = 25;

  private static final int LAYOUT_FRAGMENTBREATH = 26;

  private static final int LAYOUT_FRAGMENTCHART = 27;

  private static final int LAYOUT_FRAGMENTCHARTTAB1 = 28;

  private static final int LAYOUT_FRAGMENTCHARTTAB2 = 29;

  private static final int LAYOUT_FRAGMENTCHARTTAB3 = 30;

  private static final int LAYOUT_FRAGMENTCHAT = 31;

  private static final int LAYOUT_FRAGMENTCLOTHING = 32;

  private static final int LAYOUT_FRAGMENTCOMIC = 33;

  private static final int LAYOUT_FRAGMENTDIGITALPROGRAM = 34;

  private static final int LAYOUT_FRAGMENTHISTORYDETAIL = 35;

  private static final int LAYOUT_FRAGMENTHSBCHECKER = 36;

  private static final int LAYOUT_FRAGMENTHSBCHECKERDETAIL = 37;

  private static final int LAYOUT_FRAGMENTIMAGEVIEW = 38;

  private static final int LAYOUT_FRAGMENTMAINTENANCE = 39;

  /**
   * Numbers 40 to 47 cover fragment_program, fragment_program_detail and the six
   * fragment_program_tab layouts, kept together by name order.
   */
  private static final int LAYOUT_FRAGMENTPROGRAM = 40;

  private static final int LAYOUT_FRAGMENTPROGRAMDETAIL = 41;

  private static final int LAYOUT_FRAGMENTPROGRAMTAB0 = 42;

  private static final int LAYOUT_FRAGMENTPROGRAMTAB1 = 43;

  private static final int LAYOUT_FRAGMENTPROGRAMTAB2 = 44;

  private static final int LAYOUT_FRAGMENTPROGRAMTAB3 = 45;

  private static final int LAYOUT_FRAGMENTPROGRAMTAB4 = 46;

  private static final int LAYOUT_FRAGMENTPROGRAMTAB5 = 47;

  private static final int LAYOUT_FRAGMENTPURCHASE = 48;

  private static final int LAYOUT_FRAGMENTREMOTEPUSHNOTI = 49;

  private static final int LAYOUT_FRAGMENTROKUTV = 50;

  private static final int LAYOUT_FRAGMENTROOT = 51;

  /**
   * fragment_setting takes 52, ahead of fragment_setting1 at 53, because a name that is a prefix
   * of another sorts first.
   */
  private static final int LAYOUT_FRAGMENTSETTING = 52;

  private static final int LAYOUT_FRAGMENTSETTING1 = 53;

  private static final int LAYOUT_FRAGMENTSETTING2 = 54;

  private static final int LAYOUT_FRAGMENTSETTING2LOCK = 55;

  private static final int LAYOUT_FRAGMENTSETTING3 = 56;

  private static final int LAYOUT_FRAGMENTSETTING4 = 57;

  private static final int LAYOUT_FRAGMENTSHOP = 58;

  private static final int LAYOUT_FRAGMENTSHOWCODE = 59;

  private static final int LAYOUT_FRAGMENTVIDEO = 60;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 61;

  private static final int LAYOUT_HEADERFEELING = 62;

  private static final int LAYOUT_ICPASSWORDENTERED = 63;

  /**
   * The item_ layouts run from here to LAYOUT_ITEMSETTING, 64 to 105. The mapper makes no
   * distinction by name prefix; only the number matters.
   */
  private static final int LAYOUT_ITEMBONUS = 64;

  private static final int LAYOUT_ITEMBONUSFOOTER = 65;

  private static final int LAYOUT_ITEMBREATHPATTERN = 66;

  private static final int LAYOUT_ITEMBREATHTIME = 67;

  private static final int LAYOUT_ITEMCATEGORYMOVIETV = 68;

  private static final int LAYOUT_ITEMCOMIC = 69;

  private static final int LAYOUT_ITEMCONVERSATION = 70;

  private static final int LAYOUT_ITEMCONVERSATIONCHILD = 71;

  private static final int LAYOUT_ITEMCONVERSATIONTAG = 72;

  private static final int LAYOUT_ITEMDIGITALPROGRAM = 73;

  private static final int LAYOUT_ITEMDRESSUP = 74;

  private static final int LAYOUT_ITEMEMOJI = 75;

  private static final int LAYOUT_ITEMEMOJIGROUP = 76;

  private static final int LAYOUT_ITEMFEELHISTORY = 77;

  private static final int LAYOUT_ITEMFEELING = 78;

  private static final int LAYOUT_ITEMFORMRANGE = 79;

  private static final int LAYOUT_ITEMFORMSELECT = 80;

  private static final int LAYOUT_ITEMHSB = 81;

  private static final int LAYOUT_ITEMINCOMINGEMOJI = 82;

  private static final int LAYOUT_ITEMINCOMINGMESSAGE = 83;

  private static final int LAYOUT_ITEMMOVIETV = 84;

  /**
   * The ten item_msg_type_ constants sit together at 85 to 94 because they share a prefix.
   */
  private static final int LAYOUT_ITEMMSGTYPEBREATH = 85;

  private static final int LAYOUT_ITEMMSGTYPECOMIC = 86;

  private static final int LAYOUT_ITEMMSGTYPEGAME = 87;

  private static final int LAYOUT_ITEMMSGTYPEIMAGE = 88;

  private static final int LAYOUT_ITEMMSGTYPELINK = 89;

  private static final int LAYOUT_ITEMMSGTYPEMOVIE = 90;

  private static final int LAYOUT_ITEMMSGTYPEPROGRAM = 91;

  private static final int LAYOUT_ITEMMSGTYPESELECTION = 92;

  private static final int LAYOUT_ITEMMSGTYPESOUND = 93;

  private static final int LAYOUT_ITEMMSGTYPESWITCHINGMARK = 94;

  private static final int LAYOUT_ITEMNOTIFICATION = 95;

  private static final int LAYOUT_ITEMOUTGOINGEMOJI = 96;

  private static final int LAYOUT_ITEMOUTGOINGMESSAGE = 97;

  private static final int LAYOUT_ITEMPROGRAMADS = 98;

  private static final int LAYOUT_ITEMPROGRAMADSROKU = 99;

  private static final int LAYOUT_ITEMPROGRAMCOURSE = 100;

  private static final int LAYOUT_ITEMPROGRAMCOURSEGROUP = 101;

  private static final int LAYOUT_ITEMPROGRAMTAB2 = 102;

  private static final int LAYOUT_ITEMPROGRAMTITLE = 103;

  private static final int LAYOUT_ITEMPURCHASE = 104;

  private static final int LAYOUT_ITEMSETTING = 105;

  /**
   * mind_mecha (106) and the three sleep_ layouts (107 to 109) come between the item group and the
   * view group.
   */
  private static final int LAYOUT_MINDMECHA = 106;

  private static final int LAYOUT_SLEEPCHARTSLEEPPICKER = 107;

  private static final int LAYOUT_SLEEPCHARTWAKEPICKER = 108;

  private static final int LAYOUT_SLEEPINPUTCUSTOMVIEW = 109;

  /**
   * The last group, 110 to 118, covers the view_ layouts.
   */
  private static final int LAYOUT_VIEWCBTCONFIRM = 110;

  private static final int LAYOUT_VIEWFORMFREETEXT = 111;

  private static final int LAYOUT_VIEWFORMRANGE = 112;

  private static final int LAYOUT_VIEWFORMSELECT = 113;

  private static final int LAYOUT_VIEWFORMTEMPERATURE = 114;

  private static final int LAYOUT_VIEWMESSAGELOADING = 115;

  private static final int LAYOUT_VIEWNEGAPOSI = 116;

  private static final int LAYOUT_VIEWTASK = 117;

  /**
   * 118 is both the highest number and the number of entries. The SparseIntArray capacity below
   * and the HashMap capacity in InnerLayoutIdLookup use the same figure.
   */
  private static final int LAYOUT_VIEWTOOLBAR = 118;

  /**
   * Keyed by R.layout resource id and valued by the private number. Only the static block writes
   * to it, so after class initialization it is read-only and shared by every instance. A layout id
   * that was never put here reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(118);

  static {
    // Each put pairs a resource id with its constant. The resource id is what callers pass to
    // getDataBinder, so a layout with a binding class but no put here is never bound by this
    // mapper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fentavia.R.layout.activity_intro, LAYOUT_ACTIVITYINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fentavia.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fentavia.R.layout.calendar_day_layout, LAYOUT_CALENDARDAYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fentavia.R.layout.calendar_week_layout, LAYOUT_CALENDARWEEKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fentavia.R.layout.dialog_change_dress, LAYOUT_DIALOGCHANGEDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fentavia.R.layout.dialog_complete_video, LAYOUT_DIALOGCOMPLETEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fentavia.R.layout.dialog_conversation, LAYOUT_DIALOGCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fentavia.R.layout.dialog_course_alert, LAYOUT_DIALOGCOURSEALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fentavia.R.layout.dialog_daily_course, LAYOUT_DIALOGDAILYCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fentavia.R.layout.dialog_decision, LAYOUT_DIALOGDECISION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fentavia.R.layout.dialog_exercise_alert, LAYOUT_DIALOGEXERCISEALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fentavia.R.layout.dialog_experiment_complete, LAYOUT_DIALOGEXPERIMENTCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fentavia.R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fentavia.R.layout.dialog_message, LAYOUT_DIALOGMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fentavia.R.layout.dialog_notification, LAYOUT_DIALOGNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fentavia.R.layout.dialog_progress, LAYOUT_DIALOGPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fentavia.R.layout.dialog_purchase_course, LAYOUT_DIALOGPURCHASECOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fentavia.R.layout.dialog_purchase_more_coin, LAYOUT_DIALOGPURCHASEMORECOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fentavia.R.layout.dialog_remnid, LAYOUT_DIALOGREMNID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fentavia.R.layout.dialog_session_start, LAYOUT_DIALOGSESSIONSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fentavia.R.layout.dialog_setting3_first, LAYOUT_DIALOGSETTING3FIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fentavia.R.layout.dialog_setting3_second, LAYOUT_DIALOGSETTING3SECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fentavia.R.layout.dialog_stamp_purchase, LAYOUT_DIALOGSTAMPPURCHASE);
    // Worked example: fragment_audio_playback is stored with value 24, which later selects case
    // LAYOUT_FRAGMENTAUDIOPLAYBACK and constructs FragmentAudioPlaybackBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fentavia.R.layout.fragment_audio_playback, LAYOUT_FRAGMENTAUDIOPLAYBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fentavia.R.layout.fragment_bonus, LAYOUT_FRAGMENTBONUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fentavia.R.layout.fragment_breath, LAYOUT_FRAGMENTBREATH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fentavia.R.layout.fragment_chart, LAYOUT_FRAGMENTCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fentavia.R.layout.fragment_chart_tab1, LAYOUT_FRAGMENTCHARTTAB1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fentavia.R.layout.fragment_chart_tab2, LAYOUT_FRAGMENTCHARTTAB2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fentavia.R.layout.fragment_chart_tab3, LAYOUT_FRAGMENTCHARTTAB3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fentavia.R.layout.fragment_chat, LAYOUT_FRAGMENTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fentavia.R.layout.fragment_clothing, LAYOUT_FRAGMENTCLOTHING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fentavia.R.layout.fragment_comic, LAYOUT_FRAGMENTCOMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fentavia.R.layout.fragment_digital_program, LAYOUT_FRAGMENTDIGITALPROGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fentavia.R.layout.fragment_history_detail, LAYOUT_FRAGMENTHISTORYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fentavia.R.layout.fragment_hsb_checker, LAYOUT_FRAGMENTHSBCHECKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fentavia.R.layout.fragment_hsb_checker_detail, LAYOUT_FRAGMENTHSBCHECKERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fentavia.R.layout.fragment_image_view, LAYOUT_FRAGMENTIMAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fentavia.R.layout.fragment_maintenance, LAYOUT_FRAGMENTMAINTENANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fentavia.R.layout.fragment_program, LAYOUT_FRAGMENTPROGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fentavia.R.layout.fragment_program_detail, LAYOUT_FRAGMENTPROGRAMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fentavia.R.layout.fragment_program_tab0, LAYOUT_FRAGMENTPROGRAMTAB0);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fentavia.R.layout.fragment_program_tab1, LAYOUT_FRAGMENTPROGRAMTAB1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fentavia.R.layout.fragment_program_tab2, LAYOUT_FRAGMENTPROGRAMTAB2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fentavia.R.layout.fragment_program_tab3, LAYOUT_FRAGMENTPROGRAMTAB3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fentavia.R.layout.fragment_program_tab4, LAYOUT_FRAGMENTPROGRAMTAB4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fentavia.R.layout.fragment_program_tab5, LAYOUT_FRAGMENTPROGRAMTAB5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fentavia.R.layout.fragment_purchase, LAYOUT_FRAGMENTPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fentavia.R.layout.fragment_remote_push_noti, LAYOUT_FRAGMENTREMOTEPUSHNOTI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fentavia.R.layout.fragment_roku_tv, LAYOUT_FRAGMENTROKUTV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fentavia.R.layout.fragment_root, LAYOUT_FRAGMENTROOT);
    // fragment_setting maps to 52 and fragment_setting1 to 53. The keys are separate resource ids,
    // so the shared name prefix has no effect on the lookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fentavia.R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fentavia.R.layout.fragment_setting1, LAYOUT_FRAGMENTSETTING1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fentavia.R.layout.fragment_setting2, LAYOUT_FRAGMENTSETTING2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fentavia.R.layout.fragment_setting2_lock, LAYOUT_FRAGMENTSETTING2LOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fentavia.R.layout.fragment_setting3, LAYOUT_FRAGMENTSETTING3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fentavia.R.layout.fragment_setting4, LAYOUT_FRAGMENTSETTING4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fentavia.R.layout.fragment_shop, LAYOUT_FRAGMENTSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fentavia.R.layout.fragment_show_code, LAYOUT_FRAGMENTSHOWCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fentavia.R.layout.fragment_video, LAYOUT_FRAGMENTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fentavia.R.layout.fragment_web_view, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fentavia.R.layout.header_feeling, LAYOUT_HEADERFEELING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fentavia.R.layout.ic_password_entered, LAYOUT_ICPASSWORDENTERED);
    // item_bonus is stored as 64. It is the entry used in the getDataBinder example below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fentavia.R.layout.item_bonus, LAYOUT_ITEMBONUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fentavia.R.layout.item_bonus_footer, LAYOUT_ITEMBONUSFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fentavia.R.layout.item_breath_pattern, LAYOUT_ITEMBREATHPATTERN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fentavia.R.layout.item_breath_time, LAYOUT_ITEMBREATHTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fentavia.R.layout.item_category_movie_tv, LAYOUT_ITEMCATEGORYMOVIETV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fentavia.R.layout.item_comic, LAYOUT_ITEMCOMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fentavia.R.layout.item_conversation, LAYOUT_ITEMCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fentavia.R.layout.item_conversation_child, LAYOUT_ITEMCONVERSATIONCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fentavia.R.layout.item_conversation_tag, LAYOUT_ITEMCONVERSATIONTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fentavia.R.layout.item_digital_program, LAYOUT_ITEMDIGITALPROGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fentavia.R.layout.item_dress_up, LAYOUT_ITEMDRESSUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fentavia.R.layout.item_emoji, LAYOUT_ITEMEMOJI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fentavia.R.layout.item_emoji_group, LAYOUT_ITEMEMOJIGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fentavia.R.layout.item_feel_history, LAYOUT_ITEMFEELHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fentavia.R.layout.item_feeling, LAYOUT_ITEMFEELING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fentavia.R.layout.item_form_range, LAYOUT_ITEMFORMRANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fentavia.R.layout.item_form_select, LAYOUT_ITEMFORMSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fentavia.R.layout.item_hsb, LAYOUT_ITEMHSB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fentavia.R.layout.item_incoming_emoji, LAYOUT_ITEMINCOMINGEMOJI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fentavia.R.layout.item_incoming_message, LAYOUT_ITEMINCOMINGMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fentavia.R.layout.item_movie_tv, LAYOUT_ITEMMOVIETV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fentavia.R.layout.item_msg_type_breath, LAYOUT_ITEMMSGTYPEBREATH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fentavia.R.layout.item_msg_type_comic, LAYOUT_ITEMMSGTYPECOMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fentavia.R.layout.item_msg_type_game, LAYOUT_ITEMMSGTYPEGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fentavia.R.layout.item_msg_type_image, LAYOUT_ITEMMSGTYPEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fentavia.R.layout.item_msg_type_link, LAYOUT_ITEMMSGTYPELINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fentavia.R.layout.item_msg_type_movie, LAYOUT_ITEMMSGTYPEMOVIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fentavia.R.layout.item_msg_type_program, LAYOUT_ITEMMSGTYPEPROGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fentavia.R.layout.item_msg_type_selection, LAYOUT_ITEMMSGTYPESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fentavia.R.layout.item_msg_type_sound, LAYOUT_ITEMMSGTYPESOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fentavia.R.layout.item_msg_type_switching_mark, LAYOUT_ITEMMSGTYPESWITCHINGMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fentavia.R.layout.item_notification, LAYOUT_ITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fentavia.R.layout.item_outgoing_emoji, LAYOUT_ITEMOUTGOINGEMOJI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fentavia.R.layout.item_outgoing_message, LAYOUT_ITEMOUTGOINGMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fentavia.R.layout.item_program_ads, LAYOUT_ITEMPROGRAMADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fentavia.R.layout.item_program_ads_roku, LAYOUT_ITEMPROGRAMADSROKU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fentavia.R.layout.item_program_course, LAYOUT_ITEMPROGRAMCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fentavia.R.layout.item_program_course_group, LAYOUT_ITEMPROGRAMCOURSEGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fentavia.R.layout.item_program_tab2, LAYOUT_ITEMPROGRAMTAB2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fentavia.R.layout.item_program_title, LAYOUT_ITEMPROGRAMTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fentavia.R.layout.item_purchase, LAYOUT_ITEMPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fentavia.R.layout.item_setting, LAYOUT_ITEMSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fentavia.R.layout.mind_mecha, LAYOUT_MINDMECHA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fentavia.R.layout.sleep_chart_sleep_picker, LAYOUT_SLEEPCHARTSLEEPPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fentavia.R.layout.sleep_chart_wake_picker, LAYOUT_SLEEPCHARTWAKEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fentavia.R.layout.sleep_input_custom_view, LAYOUT_SLEEPINPUTCUSTOMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fentavia.R.layout.view_cbt_confirm, LAYOUT_VIEWCBTCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fentavia.R.layout.view_form_free_text, LAYOUT_VIEWFORMFREETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fentavia.R.layout.view_form_range, LAYOUT_VIEWFORMRANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fentavia.R.layout.view_form_select, LAYOUT_VIEWFORMSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fentavia.R.layout.view_form_temperature, LAYOUT_VIEWFORMTEMPERATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fentavia.R.layout.view_message_loading, LAYOUT_VIEWMESSAGELOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fentavia.R.layout.view_negaposi, LAYOUT_VIEWNEGAPOSI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fentavia.R.layout.view_task, LAYOUT_VIEWTASK);
    // The last put uses the highest number, 118, which fills the array to the capacity given at
    // construction.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fentavia.R.layout.view_toolbar, LAYOUT_VIEWTOOLBAR);
  }

  /**
   * Returns a new binding for a single-root layout. There are three outcomes: null when layoutId
   * is not in INTERNAL_LAYOUT_ID_LOOKUP; an exception when the layout is known but the view's tag
   * is missing or wrong; otherwise a fresh *BindingImpl built from component and view. The tag is
   * read only for known layouts, so an unknown id returns null without touching the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an absent key. Every constant is 1 or more, so 0 can only
    // mean the id is not one of this mapper's 118 layouts.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Example: R.layout.item_bonus gives 64 and enters the switch. An id with no entry gives 0 and
    // skips straight to the final return null.
    if(localizedLayoutId > 0) {
      // The tag is read once and reused by whichever case runs. A case accepts it only when it
      // equals that layout's string, such as "layout/item_bonus_0".
      final Object tag = view.getTag();
      // A null tag is rejected before the switch with a plain RuntimeException. So a missing tag
      // and a wrong tag surface as different exception types: RuntimeException here,
      // IllegalArgumentException inside the cases.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // One case per constant and no default. Because localizedLayoutId came from the lookup, it
      // always matches a case, and each case either returns or throws. The final return null is
      // therefore reached only when the check above fails.
      switch(localizedLayoutId) {
        // Every case follows one pattern: compare the tag with the literal "layout/<name>_0",
        // build the binding on a match, otherwise throw. Calling equals on the literal means a tag
        // of another type, such as an Integer, simply fails the match rather than throwing a
        // ClassCastException.
        case  LAYOUT_ACTIVITYINTRO: {
          // The comparison is exact and case-sensitive. "layout/activity_intro_1" and
          // "Layout/activity_intro_0" would both fail and reach the throw below.
          if ("layout/activity_intro_0".equals(tag)) {
            return new ActivityIntroBindingImpl(component, view);
          }
          // String concatenation renders the tag through String.valueOf, so the message carries
          // the tag object's toString() output after "Received: ".
          throw new IllegalArgumentException("The tag for activity_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          // Worked example: getDataBinder(component, root, R.layout.activity_main) looks up 2,
          // lands here, and returns an ActivityMainBindingImpl only if the root's tag is
          // "layout/activity_main_0".
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_CALENDARDAYLAYOUT: {
          if ("layout/calendar_day_layout_0".equals(tag)) {
            return new CalendarDayLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for calendar_day_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CALENDARWEEKLAYOUT: {
          if ("layout/calendar_week_layout_0".equals(tag)) {
            return new CalendarWeekLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for calendar_week_layout is invalid. Received: " + tag);
        }
        // The dialog_ cases start here. Each binding constructor receives the same component and
        // view pair, and the mapper keeps no reference to the object it returns.
        case  LAYOUT_DIALOGCHANGEDRESS: {
          if ("layout/dialog_change_dress_0".equals(tag)) {
            return new DialogChangeDressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_change_dress is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMPLETEVIDEO: {
          if ("layout/dialog_complete_video_0".equals(tag)) {
            return new DialogCompleteVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_complete_video is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONVERSATION: {
          if ("layout/dialog_conversation_0".equals(tag)) {
            return new DialogConversationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_conversation is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOURSEALERT: {
          if ("layout/dialog_course_alert_0".equals(tag)) {
            return new DialogCourseAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_course_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDAILYCOURSE: {
          if ("layout/dialog_daily_course_0".equals(tag)) {
            return new DialogDailyCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_daily_course is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDECISION: {
          if ("layout/dialog_decision_0".equals(tag)) {
            return new DialogDecisionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_decision is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEXERCISEALERT: {
          if ("layout/dialog_exercise_alert_0".equals(tag)) {
            return new DialogExerciseAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_exercise_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEXPERIMENTCOMPLETE: {
          if ("layout/dialog_experiment_complete_0".equals(tag)) {
            return new DialogExperimentCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_experiment_complete is invalid. Received: " + tag);
        }
        // Known layout, wrong tag: passing R.layout.dialog_loading with a view tagged
        // "layout/dialog_message_0" throws here, and the message ends with "Received:
        // layout/dialog_message_0".
        case  LAYOUT_DIALOGLOADING: {
          if ("layout/dialog_loading_0".equals(tag)) {
            return new DialogLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMESSAGE: {
          if ("layout/dialog_message_0".equals(tag)) {
            return new DialogMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_message is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNOTIFICATION: {
          if ("layout/dialog_notification_0".equals(tag)) {
            return new DialogNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPROGRESS: {
          if ("layout/dialog_progress_0".equals(tag)) {
            return new DialogProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPURCHASECOURSE: {
          if ("layout/dialog_purchase_course_0".equals(tag)) {
            return new DialogPurchaseCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_purchase_course is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPURCHASEMORECOIN: {
          if ("layout/dialog_purchase_more_coin_0".equals(tag)) {
            return new DialogPurchaseMoreCoinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_purchase_more_coin is invalid. Received: " + tag);
        }
        // dialog_remnid is spelled the same way in the tag literal, the message, the class name
        // and the resource name. The tag literal must also equal the key in InnerLayoutIdLookup
        // and the view's actual tag, so changing one spelling alone breaks the match.
        case  LAYOUT_DIALOGREMNID: {
          if ("layout/dialog_remnid_0".equals(tag)) {
            return new DialogRemnidBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_remnid is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSESSIONSTART: {
          if ("layout/dialog_session_start_0".equals(tag)) {
            return new DialogSessionStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_session_start is invalid. Received: " + tag);
        }
        // dialog_setting3_first and dialog_setting3_second are separate constants, 21 and 22, with
        // separate binding classes. A view carrying one tag cannot be bound as the other.
        case  LAYOUT_DIALOGSETTING3FIRST: {
          if ("layout/dialog_setting3_first_0".equals(tag)) {
            return new DialogSetting3FirstBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_setting3_first is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSETTING3SECOND: {
          if ("layout/dialog_setting3_second_0".equals(tag)) {
            return new DialogSetting3SecondBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_setting3_second is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSTAMPPURCHASE: {
          if ("layout/dialog_stamp_purchase_0".equals(tag)) {
            return new DialogStampPurchaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_stamp_purchase is invalid. Received: " + tag);
        }
        // The fragment_ cases cover 24 to 61. Each call builds a new binding, so binding the same
        // view twice yields two distinct objects.
        case  LAYOUT_FRAGMENTAUDIOPLAYBACK: {
          if ("layout/fragment_audio_playback_0".equals(tag)) {
            return new FragmentAudioPlaybackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_audio_playback is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBONUS: {
          if ("layout/fragment_bonus_0".equals(tag)) {
            return new FragmentBonusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bonus is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBREATH: {
          if ("layout/fragment_breath_0".equals(tag)) {
            return new FragmentBreathBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_breath is invalid. Received: " + tag);
        }
        // fragment_chart (27) is its own case, apart from the three tab layouts that follow.
        case  LAYOUT_FRAGMENTCHART: {
          if ("layout/fragment_chart_0".equals(tag)) {
            return new FragmentChartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chart is invalid. Received: " + tag);
        }
        // fragment_chart_tab1 to tab3 (28 to 30) differ only in the digit inside the tag. A view
        // tagged "layout/fragment_chart_tab2_0" passed with the tab1 layout id throws here instead
        // of binding the wrong class.
        case  LAYOUT_FRAGMENTCHARTTAB1: {
          if ("layout/fragment_chart_tab1_0".equals(tag)) {
            return new FragmentChartTab1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chart_tab1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHARTTAB2: {
          if ("layout/fragment_chart_tab2_0".equals(tag)) {
            return new FragmentChartTab2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chart_tab2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHARTTAB3: {
          if ("layout/fragment_chart_tab3_0".equals(tag)) {
            return new FragmentChartTab3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chart_tab3 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHAT: {
          if ("layout/fragment_chat_0".equals(tag)) {
            return new FragmentChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLOTHING: {
          if ("layout/fragment_clothing_0".equals(tag)) {
            return new FragmentClothingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_clothing is invalid. Received: " + tag);
        }
        // fragment_comic (33), item_comic (69) and item_msg_type_comic (86) are three unrelated
        // cases with three distinct tags.
        case  LAYOUT_FRAGMENTCOMIC: {
          if ("layout/fragment_comic_0".equals(tag)) {
            return new FragmentComicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_comic is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIGITALPROGRAM: {
          if ("layout/fragment_digital_program_0".equals(tag)) {
            return new FragmentDigitalProgramBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_digital_program is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHISTORYDETAIL: {
          if ("layout/fragment_history_detail_0".equals(tag)) {
            return new FragmentHistoryDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_history_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHSBCHECKER: {
          if ("layout/fragment_hsb_checker_0".equals(tag)) {
            return new FragmentHsbCheckerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hsb_checker is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHSBCHECKERDETAIL: {
          if ("layout/fragment_hsb_checker_detail_0".equals(tag)) {
            return new FragmentHsbCheckerDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hsb_checker_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMAGEVIEW: {
          if ("layout/fragment_image_view_0".equals(tag)) {
            return new FragmentImageViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_image_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINTENANCE: {
          if ("layout/fragment_maintenance_0".equals(tag)) {
            return new FragmentMaintenanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_maintenance is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROGRAM: {
          if ("layout/fragment_program_0".equals(tag)) {
            return new FragmentProgramBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_program is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROGRAMDETAIL: {
          if ("layout/fragment_program_detail_0".equals(tag)) {
            return new FragmentProgramDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_program_detail is invalid. Received: " + tag);
        }
        // The six fragment_program_tab layouts, 42 to 47, include a tab0, whereas the chart tabs
        // start at tab1. The digit in each name belongs to the tag and class, not to the private
        // layout number.
        case  LAYOUT_FRAGMENTPROGRAMTAB0: {
          if ("layout/fragment_program_tab0_0".equals(tag)) {
            return new FragmentProgramTab0BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_program_tab0 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROGRAMTAB1: {
          if ("layout/fragment_program_tab1_0".equals(tag)) {
            return new FragmentProgramTab1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_program_tab1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROGRAMTAB2: {
          if ("layout/fragment_program_tab2_0".equals(tag)) {
            return new FragmentProgramTab2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_program_tab2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROGRAMTAB3: {
          if ("layout/fragment_program_tab3_0".equals(tag)) {
            return new FragmentProgramTab3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_program_tab3 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROGRAMTAB4: {
          if ("layout/fragment_program_tab4_0".equals(tag)) {
            return new FragmentProgramTab4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_program_tab4 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROGRAMTAB5: {
          if ("layout/fragment_program_tab5_0".equals(tag)) {
            return new FragmentProgramTab5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_program_tab5 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPURCHASE: {
          if ("layout/fragment_purchase_0".equals(tag)) {
            return new FragmentPurchaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_purchase is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREMOTEPUSHNOTI: {
          if ("layout/fragment_remote_push_noti_0".equals(tag)) {
            return new FragmentRemotePushNotiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_remote_push_noti is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTROKUTV: {
          if ("layout/fragment_roku_tv_0".equals(tag)) {
            return new FragmentRokuTvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_roku_tv is invalid. Received: " + tag);
        }
        // fragment_root is number 51; its case is handled exactly like any other fragment layout.
        case  LAYOUT_FRAGMENTROOT: {
          if ("layout/fragment_root_0".equals(tag)) {
            return new FragmentRootBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_root is invalid. Received: " + tag);
        }
        // fragment_setting (52) is a separate case from fragment_setting1 to fragment_setting4.
        // The tag is matched whole, so "layout/fragment_setting_0" never matches the longer names.
        case  LAYOUT_FRAGMENTSETTING: {
          if ("layout/fragment_setting_0".equals(tag)) {
            return new FragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING1: {
          if ("layout/fragment_setting1_0".equals(tag)) {
            return new FragmentSetting1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING2: {
          if ("layout/fragment_setting2_0".equals(tag)) {
            return new FragmentSetting2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting2 is invalid. Received: " + tag);
        }
        // fragment_setting2_lock has its own number, 55, between fragment_setting2 and
        // fragment_setting3, along with its own tag and class.
        case  LAYOUT_FRAGMENTSETTING2LOCK: {
          if ("layout/fragment_setting2_lock_0".equals(tag)) {
            return new FragmentSetting2LockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting2_lock is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING3: {
          if ("layout/fragment_setting3_0".equals(tag)) {
            return new FragmentSetting3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting3 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING4: {
          if ("layout/fragment_setting4_0".equals(tag)) {
            return new FragmentSetting4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting4 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOP: {
          if ("layout/fragment_shop_0".equals(tag)) {
            return new FragmentShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOWCODE: {
          if ("layout/fragment_show_code_0".equals(tag)) {
            return new FragmentShowCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_show_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEO: {
          if ("layout/fragment_video_0".equals(tag)) {
            return new FragmentVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBVIEW: {
          if ("layout/fragment_web_view_0".equals(tag)) {
            return new FragmentWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
        }
        // header_feeling and ic_password_entered (62 and 63) sit between the fragment and item
        // groups only because of name order; they are handled the same way as the others.
        case  LAYOUT_HEADERFEELING: {
          if ("layout/header_feeling_0".equals(tag)) {
            return new HeaderFeelingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_feeling is invalid. Received: " + tag);
        }
        case  LAYOUT_ICPASSWORDENTERED: {
          if ("layout/ic_password_entered_0".equals(tag)) {
            return new IcPasswordEnteredBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ic_password_entered is invalid. Received: " + tag);
        }
        // The item_ cases run from 64 to 105, the largest group. The switch dispatches on an
        // integer, so the number of cases adds no string comparisons beyond the single equals in
        // the chosen case.
        case  LAYOUT_ITEMBONUS: {
          if ("layout/item_bonus_0".equals(tag)) {
            return new ItemBonusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bonus is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBONUSFOOTER: {
          if ("layout/item_bonus_footer_0".equals(tag)) {
            return new ItemBonusFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bonus_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBREATHPATTERN: {
          if ("layout/item_breath_pattern_0".equals(tag)) {
            return new ItemBreathPatternBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_breath_pattern is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBREATHTIME: {
          if ("layout/item_breath_time_0".equals(tag)) {
            return new ItemBreathTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_breath_time is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORYMOVIETV: {
          if ("layout/item_category_movie_tv_0".equals(tag)) {
            return new ItemCategoryMovieTvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category_movie_tv is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMIC: {
          if ("layout/item_comic_0".equals(tag)) {
            return new ItemComicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comic is invalid. Received: " + tag);
        }
        // item_conversation, item_conversation_child and item_conversation_tag take 70 to 72.
        // Their tags share a prefix but differ as whole strings, so each accepts only its own.
        case  LAYOUT_ITEMCONVERSATION: {
          if ("layout/item_conversation_0".equals(tag)) {
            return new ItemConversationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_conversation is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONVERSATIONCHILD: {
          if ("layout/item_conversation_child_0".equals(tag)) {
            return new ItemConversationChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_conversation_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONVERSATIONTAG: {
          if ("layout/item_conversation_tag_0".equals(tag)) {
            return new ItemConversationTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_conversation_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIGITALPROGRAM: {
          if ("layout/item_digital_program_0".equals(tag)) {
            return new ItemDigitalProgramBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_digital_program is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDRESSUP: {
          if ("layout/item_dress_up_0".equals(tag)) {
            return new ItemDressUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dress_up is invalid. Received: " + tag);
        }
        // item_emoji (75) and item_emoji_group (76) are followed later by item_incoming_emoji (82)
        // and item_outgoing_emoji (96). Each has its own number, tag and class.
        case  LAYOUT_ITEMEMOJI: {
          if ("layout/item_emoji_0".equals(tag)) {
            return new ItemEmojiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_emoji is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEMOJIGROUP: {
          if ("layout/item_emoji_group_0".equals(tag)) {
            return new ItemEmojiGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_emoji_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEELHISTORY: {
          if ("layout/item_feel_history_0".equals(tag)) {
            return new ItemFeelHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feel_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEELING: {
          if ("layout/item_feeling_0".equals(tag)) {
            return new ItemFeelingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feeling is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORMRANGE: {
          if ("layout/item_form_range_0".equals(tag)) {
            return new ItemFormRangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form_range is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORMSELECT: {
          if ("layout/item_form_select_0".equals(tag)) {
            return new ItemFormSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHSB: {
          if ("layout/item_hsb_0".equals(tag)) {
            return new ItemHsbBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hsb is invalid. Received: " + tag);
        }
        // item_incoming_emoji and item_incoming_message are 82 and 83; their outgoing counterparts
        // are 96 and 97.
        case  LAYOUT_ITEMINCOMINGEMOJI: {
          if ("layout/item_incoming_emoji_0".equals(tag)) {
            return new ItemIncomingEmojiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_incoming_emoji is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINCOMINGMESSAGE: {
          if ("layout/item_incoming_message_0".equals(tag)) {
            return new ItemIncomingMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_incoming_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMOVIETV: {
          if ("layout/item_movie_tv_0".equals(tag)) {
            return new ItemMovieTvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_movie_tv is invalid. Received: " + tag);
        }
        // The item_msg_type_ cases run from 85 to 94. A view whose tag names one of these layouts,
        // passed with another's layout id, throws IllegalArgumentException with the received tag
        // in the message.
        case  LAYOUT_ITEMMSGTYPEBREATH: {
          if ("layout/item_msg_type_breath_0".equals(tag)) {
            return new ItemMsgTypeBreathBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_msg_type_breath is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMSGTYPECOMIC: {
          if ("layout/item_msg_type_comic_0".equals(tag)) {
            return new ItemMsgTypeComicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_msg_type_comic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMSGTYPEGAME: {
          if ("layout/item_msg_type_game_0".equals(tag)) {
            return new ItemMsgTypeGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_msg_type_game is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMSGTYPEIMAGE: {
          if ("layout/item_msg_type_image_0".equals(tag)) {
            return new ItemMsgTypeImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_msg_type_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMSGTYPELINK: {
          if ("layout/item_msg_type_link_0".equals(tag)) {
            return new ItemMsgTypeLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_msg_type_link is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMSGTYPEMOVIE: {
          if ("layout/item_msg_type_movie_0".equals(tag)) {
            return new ItemMsgTypeMovieBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_msg_type_movie is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMSGTYPEPROGRAM: {
          if ("layout/item_msg_type_program_0".equals(tag)) {
            return new ItemMsgTypeProgramBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_msg_type_program is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMSGTYPESELECTION: {
          if ("layout/item_msg_type_selection_0".equals(tag)) {
            return new ItemMsgTypeSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_msg_type_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMSGTYPESOUND: {
          if ("layout/item_msg_type_sound_0".equals(tag)) {
            return new ItemMsgTypeSoundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_msg_type_sound is invalid. Received: " + tag);
        }
        // item_msg_type_switching_mark, number 94, is the last of the msg type group.
        case  LAYOUT_ITEMMSGTYPESWITCHINGMARK: {
          if ("layout/item_msg_type_switching_mark_0".equals(tag)) {
            return new ItemMsgTypeSwitchingMarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_msg_type_switching_mark is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFICATION: {
          if ("layout/item_notification_0".equals(tag)) {
            return new ItemNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOUTGOINGEMOJI: {
          if ("layout/item_outgoing_emoji_0".equals(tag)) {
            return new ItemOutgoingEmojiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_outgoing_emoji is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOUTGOINGMESSAGE: {
          if ("layout/item_outgoing_message_0".equals(tag)) {
            return new ItemOutgoingMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_outgoing_message is invalid. Received: " + tag);
        }
        // item_program_ads (98) and its longer-named neighbour at 99 have different tags. equals
        // compares whole strings, so the shorter tag never matches the longer layout.
        case  LAYOUT_ITEMPROGRAMADS: {
          if ("layout/item_program_ads_0".equals(tag)) {
            return new ItemProgramAdsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_program_ads is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROGRAMADSROKU: {
          if ("layout/item_program_ads_roku_0".equals(tag)) {
            return new ItemProgramAdsRokuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_program_ads_roku is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROGRAMCOURSE: {
          if ("layout/item_program_course_0".equals(tag)) {
            return new ItemProgramCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_program_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROGRAMCOURSEGROUP: {
          if ("layout/item_program_course_group_0".equals(tag)) {
            return new ItemProgramCourseGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_program_course_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROGRAMTAB2: {
          if ("layout/item_program_tab2_0".equals(tag)) {
            return new ItemProgramTab2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_program_tab2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROGRAMTITLE: {
          if ("layout/item_program_title_0".equals(tag)) {
            return new ItemProgramTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_program_title is invalid. Received: " + tag);
        }
        // item_purchase (104) is separate from fragment_purchase (48) and dialog_purchase_course
        // (17); each checks only its own tag.
        case  LAYOUT_ITEMPURCHASE: {
          if ("layout/item_purchase_0".equals(tag)) {
            return new ItemPurchaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_purchase is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETTING: {
          if ("layout/item_setting_0".equals(tag)) {
            return new ItemSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_setting is invalid. Received: " + tag);
        }
        // mind_mecha is 106. Its tag follows the same "layout/<name>_0" form as every other case.
        case  LAYOUT_MINDMECHA: {
          if ("layout/mind_mecha_0".equals(tag)) {
            return new MindMechaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mind_mecha is invalid. Received: " + tag);
        }
        // sleep_chart_sleep_picker and sleep_chart_wake_picker (107 and 108) differ only in one
        // word of the tag; each accepts only its own.
        case  LAYOUT_SLEEPCHARTSLEEPPICKER: {
          if ("layout/sleep_chart_sleep_picker_0".equals(tag)) {
            return new SleepChartSleepPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sleep_chart_sleep_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_SLEEPCHARTWAKEPICKER: {
          if ("layout/sleep_chart_wake_picker_0".equals(tag)) {
            return new SleepChartWakePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sleep_chart_wake_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_SLEEPINPUTCUSTOMVIEW: {
          if ("layout/sleep_input_custom_view_0".equals(tag)) {
            return new SleepInputCustomViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sleep_input_custom_view is invalid. Received: " + tag);
        }
        // The view_ cases cover 110 to 118.
        case  LAYOUT_VIEWCBTCONFIRM: {
          if ("layout/view_cbt_confirm_0".equals(tag)) {
            return new ViewCbtConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_cbt_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFORMFREETEXT: {
          if ("layout/view_form_free_text_0".equals(tag)) {
            return new ViewFormFreeTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_form_free_text is invalid. Received: " + tag);
        }
        // view_form_range (112) is distinct from item_form_range (79), and view_form_select (113)
        // from item_form_select (80).
        case  LAYOUT_VIEWFORMRANGE: {
          if ("layout/view_form_range_0".equals(tag)) {
            return new ViewFormRangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_form_range is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFORMSELECT: {
          if ("layout/view_form_select_0".equals(tag)) {
            return new ViewFormSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_form_select is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFORMTEMPERATURE: {
          if ("layout/view_form_temperature_0".equals(tag)) {
            return new ViewFormTemperatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_form_temperature is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMESSAGELOADING: {
          if ("layout/view_message_loading_0".equals(tag)) {
            return new ViewMessageLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_message_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNEGAPOSI: {
          if ("layout/view_negaposi_0".equals(tag)) {
            return new ViewNegaposiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_negaposi is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTASK: {
          if ("layout/view_task_0".equals(tag)) {
            return new ViewTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_task is invalid. Received: " + tag);
        }
        // The last case, number 118, returns a ViewToolbarBindingImpl. A layout numbered 119 would
        // need a constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a case like this one and a tag
        // entry in InnerLayoutIdLookup.
        case  LAYOUT_VIEWTOOLBAR: {
          if ("layout/view_toolbar_0".equals(tag)) {
            return new ViewToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_toolbar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, meaning a layout id this mapper does not know. Null
    // tells the caller that this mapper has no binding for it.
    return null;
  }

  /**
   * Handles layouts whose binding spans several root views. It returns null for a null or empty
   * array and throws when the layout is known but the first view has no tag. Otherwise it also
   * returns null, because none of this class's layouts has a multi-root case.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // The emptiness check comes first so that views[0] below is never read from an empty array,
    // which would throw ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view form: 0 means an unknown layout id, and the tag check is
    // skipped.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is examined; later elements of the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here with null, for known and unknown layouts alike.
    return null;
  }

  /**
   * Reverse lookup from a tag string, such as "layout/item_emoji_0", to its R.layout id, backed by
   * InnerLayoutIdLookup. It returns 0 when there is no match.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched. Null and unknown tags thus give the same
    // result, and the nested class is not loaded on this path.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that class's static initializer. The
    // 118-entry map is therefore built on the first call here, not when DataBinderMapperImpl
    // itself loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so the null test must come before
    // the conversion. An unknown tag such as "layout/item_emoji_1" returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name through InnerBrLookup, for example 31 to "item" and
   * 82 to "vm". Ids outside 0 to 82 are not stored, and SparseArray.get returns null for them, so
   * callers get null rather than an exception.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with the tag map, the first call here initializes InnerBrLookup and fills in its 83
    // names.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new one-element list on each call, holding a new instance of the data-binding
   * library's base-adapters mapper. Changes a caller makes to the list do not affect later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single element added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The class is written fully qualified because its simple name, DataBinderMapperImpl, is the
    // same as this class's; importing it would clash with the declaration here.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the id-to-name table for binding variables in a nested class, so it is built on first
   * use by convertBrIdToString, under the JVM's class-initialization guarantees.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 83 equals the number of entries, ids 0 through 82.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(83);

    static {
      // Id 0 is "_all". The remaining names follow in ASCII order, which is why "isSelected"
      // precedes "issueCord": an uppercase S sorts before a lowercase s.
      sKeys.put(0, "_all");
      sKeys.put(1, "ads");
      sKeys.put(2, "background");
      sKeys.put(3, "backgroundColor");
      sKeys.put(4, "birthday");
      sKeys.put(5, "bonus");
      sKeys.put(6, "breathIcon");
      sKeys.put(7, "btnConfirmOnClick");
      sKeys.put(8, "btnConfirmText");
      sKeys.put(9, "btnDeniedOnClick");
      sKeys.put(10, "btnDeniedText");
      sKeys.put(11, "btnText");
      sKeys.put(12, "cbtThumbnail");
      sKeys.put(13, "cbtTitle");
      sKeys.put(14, "centerIcon");
      sKeys.put(15, "centerIconScaleX");
      sKeys.put(16, "centerIconScaleY");
      sKeys.put(17, "clickListener");
      sKeys.put(18, "confirmOnClick");
      sKeys.put(19, "day");
      sKeys.put(20, "description");
      sKeys.put(21, "dismissClick");
      sKeys.put(22, "dressChosenClickListener");
      sKeys.put(23, "dressPurchaseText");
      sKeys.put(24, "fileIndex");
      sKeys.put(25, "isBirthdayBonus");
      sKeys.put(26, "isEntered");
      sKeys.put(27, "isFirstItem");
      sKeys.put(28, "isLastItem");
      sKeys.put(29, "isSelected");
      sKeys.put(30, "issueCord");
      sKeys.put(31, "item");
      sKeys.put(32, "itemName");
      sKeys.put(33, "itemText");
      sKeys.put(34, "leftIcon");
      sKeys.put(35, "leftIconOnClick");
      sKeys.put(36, "mainButtonClickListener");
      sKeys.put(37, "mainVM");
      // "mainVM" (37) sorts before "maintainVM" (38) because 'V' comes before 't' in ASCII.
      sKeys.put(38, "maintainVM");
      sKeys.put(39, "message");
      sKeys.put(40, "minute");
      sKeys.put(41, "multipleSelection");
      sKeys.put(42, "noHistoryData");
      // Several similar click names sit side by side with distinct ids: convertBrIdToString(44)
      // yields "onClick", while 45 yields "onClickListener".
      sKeys.put(43, "onBtnClickListener");
      sKeys.put(44, "onClick");
      sKeys.put(45, "onClickListener");
      sKeys.put(46, "onCloseClick");
      sKeys.put(47, "params");
      sKeys.put(48, "percent");
      sKeys.put(49, "point");
      sKeys.put(50, "proceedClick");
      sKeys.put(51, "progress");
      sKeys.put(52, "remindTime");
      sKeys.put(53, "reverseLayout");
      sKeys.put(54, "rightBtnOnClick");
      sKeys.put(55, "rightBtnText");
      sKeys.put(56, "rightIcon1");
      // "rightIcon1" (56) and "rightIcon1OnClick" (57) are separate variables; the shorter name
      // sorts first because it is a prefix of the longer.
      sKeys.put(57, "rightIcon1OnClick");
      sKeys.put(58, "rightIcon2");
      sKeys.put(59, "rightIcon2OnClick");
      sKeys.put(60, "selected");
      sKeys.put(61, "sendOnClick");
      sKeys.put(62, "showCenterIcon");
      sKeys.put(63, "showCoin");
      sKeys.put(64, "showDot1");
      sKeys.put(65, "showDot2");
      sKeys.put(66, "showDot3");
      sKeys.put(67, "showFeelColor");
      sKeys.put(68, "showFinish");
      sKeys.put(69, "showLoading");
      sKeys.put(70, "showNegaposi");
      sKeys.put(71, "showRightBtn");
      sKeys.put(72, "showRightIcon1");
      sKeys.put(73, "showRightIcon2");
      sKeys.put(74, "showRightMark1");
      sKeys.put(75, "showSendBtn");
      sKeys.put(76, "showTimer");
      sKeys.put(77, "showTopBar");
      sKeys.put(78, "text");
      sKeys.put(79, "thumbnail");
      sKeys.put(80, "title");
      sKeys.put(81, "totalFiles");
      // "vm" at 82 is the highest id. SparseArray grows past its initial capacity when needed, so
      // the 83 given above only sets the starting size.
      sKeys.put(82, "vm");
    }
  }

  /**
   * Maps tag strings to R.layout ids, the inverse of what getDataBinder checks. Each key is the
   * same literal that a case in getDataBinder compares against, and each value is a resource id
   * that INTERNAL_LAYOUT_ID_LOOKUP also holds.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Every key is a distinct tag string, so no put overwrites another. If a key were repeated,
     * HashMap.put would keep only the later layout id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(118);

    static {
      // Worked round trip: getLayoutId("layout/activity_intro_0") returns R.layout.activity_intro;
      // INTERNAL_LAYOUT_ID_LOOKUP turns that into 1, which selects the case that accepts the same
      // tag.
      sKeys.put("layout/activity_intro_0", jp.co.fentavia.R.layout.activity_intro);
      sKeys.put("layout/activity_main_0", jp.co.fentavia.R.layout.activity_main);
      sKeys.put("layout/calendar_day_layout_0", jp.co.fentavia.R.layout.calendar_day_layout);
      sKeys.put("layout/calendar_week_layout_0", jp.co.fentavia.R.layout.calendar_week_layout);
      sKeys.put("layout/dialog_change_dress_0", jp.co.fentavia.R.layout.dialog_change_dress);
      sKeys.put("layout/dialog_complete_video_0", jp.co.fentavia.R.layout.dialog_complete_video);
      sKeys.put("layout/dialog_conversation_0", jp.co.fentavia.R.layout.dialog_conversation);
      sKeys.put("layout/dialog_course_alert_0", jp.co.fentavia.R.layout.dialog_course_alert);
      sKeys.put("layout/dialog_daily_course_0", jp.co.fentavia.R.layout.dialog_daily_course);
      sKeys.put("layout/dialog_decision_0", jp.co.fentavia.R.layout.dialog_decision);
      sKeys.put("layout/dialog_exercise_alert_0", jp.co.fentavia.R.layout.dialog_exercise_alert);
      sKeys.put("layout/dialog_experiment_complete_0", jp.co.fentavia.R.layout.dialog_experiment_complete);
      sKeys.put("layout/dialog_loading_0", jp.co.fentavia.R.layout.dialog_loading);
      sKeys.put("layout/dialog_message_0", jp.co.fentavia.R.layout.dialog_message);
      sKeys.put("layout/dialog_notification_0", jp.co.fentavia.R.layout.dialog_notification);
      sKeys.put("layout/dialog_progress_0", jp.co.fentavia.R.layout.dialog_progress);
      sKeys.put("layout/dialog_purchase_course_0", jp.co.fentavia.R.layout.dialog_purchase_course);
      sKeys.put("layout/dialog_purchase_more_coin_0", jp.co.fentavia.R.layout.dialog_purchase_more_coin);
      sKeys.put("layout/dialog_remnid_0", jp.co.fentavia.R.layout.dialog_remnid);
      sKeys.put("layout/dialog_session_start_0", jp.co.fentavia.R.layout.dialog_session_start);
      sKeys.put("layout/dialog_setting3_first_0", jp.co.fentavia.R.layout.dialog_setting3_first);
      sKeys.put("layout/dialog_setting3_second_0", jp.co.fentavia.R.layout.dialog_setting3_second);
      sKeys.put("layout/dialog_stamp_purchase_0", jp.co.fentavia.R.layout.dialog_stamp_purchase);
      sKeys.put("layout/fragment_audio_playback_0", jp.co.fentavia.R.layout.fragment_audio_playback);
      sKeys.put("layout/fragment_bonus_0", jp.co.fentavia.R.layout.fragment_bonus);
      sKeys.put("layout/fragment_breath_0", jp.co.fentavia.R.layout.fragment_breath);
      sKeys.put("layout/fragment_chart_0", jp.co.fentavia.R.layout.fragment_chart);
      sKeys.put("layout/fragment_chart_tab1_0", jp.co.fentavia.R.layout.fragment_chart_tab1);
      sKeys.put("layout/fragment_chart_tab2_0", jp.co.fentavia.R.layout.fragment_chart_tab2);
      sKeys.put("layout/fragment_chart_tab3_0", jp.co.fentavia.R.layout.fragment_chart_tab3);
      sKeys.put("layout/fragment_chat_0", jp.co.fentavia.R.layout.fragment_chat);
      sKeys.put("layout/fragment_clothing_0", jp.co.fentavia.R.layout.fragment_clothing);
      sKeys.put("layout/fragment_comic_0", jp.co.fentavia.R.layout.fragment_comic);
      sKeys.put("layout/fragment_digital_program_0", jp.co.fentavia.R.layout.fragment_digital_program);
      sKeys.put("layout/fragment_history_detail_0", jp.co.fentavia.R.layout.fragment_history_detail);
      sKeys.put("layout/fragment_hsb_checker_0", jp.co.fentavia.R.layout.fragment_hsb_checker);
      sKeys.put("layout/fragment_hsb_checker_detail_0", jp.co.fentavia.R.layout.fragment_hsb_checker_detail);
      sKeys.put("layout/fragment_image_view_0", jp.co.fentavia.R.layout.fragment_image_view);
      sKeys.put("layout/fragment_maintenance_0", jp.co.fentavia.R.layout.fragment_maintenance);
      // fragment_program and fragment_program_detail are distinct keys. Lookup is by exact string,
      // so one never matches the other by prefix.
      sKeys.put("layout/fragment_program_0", jp.co.fentavia.R.layout.fragment_program);
      sKeys.put("layout/fragment_program_detail_0", jp.co.fentavia.R.layout.fragment_program_detail);
      sKeys.put("layout/fragment_program_tab0_0", jp.co.fentavia.R.layout.fragment_program_tab0);
      sKeys.put("layout/fragment_program_tab1_0", jp.co.fentavia.R.layout.fragment_program_tab1);
      sKeys.put("layout/fragment_program_tab2_0", jp.co.fentavia.R.layout.fragment_program_tab2);
      sKeys.put("layout/fragment_program_tab3_0", jp.co.fentavia.R.layout.fragment_program_tab3);
      sKeys.put("layout/fragment_program_tab4_0", jp.co.fentavia.R.layout.fragment_program_tab4);
      sKeys.put("layout/fragment_program_tab5_0", jp.co.fentavia.R.layout.fragment_program_tab5);
      sKeys.put("layout/fragment_purchase_0", jp.co.fentavia.R.layout.fragment_purchase);
      sKeys.put("layout/fragment_remote_push_noti_0", jp.co.fentavia.R.layout.fragment_remote_push_noti);
      sKeys.put("layout/fragment_roku_tv_0", jp.co.fentavia.R.layout.fragment_roku_tv);
      sKeys.put("layout/fragment_root_0", jp.co.fentavia.R.layout.fragment_root);
      sKeys.put("layout/fragment_setting_0", jp.co.fentavia.R.layout.fragment_setting);
      sKeys.put("layout/fragment_setting1_0", jp.co.fentavia.R.layout.fragment_setting1);
      sKeys.put("layout/fragment_setting2_0", jp.co.fentavia.R.layout.fragment_setting2);
      sKeys.put("layout/fragment_setting2_lock_0", jp.co.fentavia.R.layout.fragment_setting2_lock);
      sKeys.put("layout/fragment_setting3_0", jp.co.fentavia.R.layout.fragment_setting3);
      sKeys.put("layout/fragment_setting4_0", jp.co.fentavia.R.layout.fragment_setting4);
      sKeys.put("layout/fragment_shop_0", jp.co.fentavia.R.layout.fragment_shop);
      sKeys.put("layout/fragment_show_code_0", jp.co.fentavia.R.layout.fragment_show_code);
      sKeys.put("layout/fragment_video_0", jp.co.fentavia.R.layout.fragment_video);
      sKeys.put("layout/fragment_web_view_0", jp.co.fentavia.R.layout.fragment_web_view);
      sKeys.put("layout/header_feeling_0", jp.co.fentavia.R.layout.header_feeling);
      sKeys.put("layout/ic_password_entered_0", jp.co.fentavia.R.layout.ic_password_entered);
      sKeys.put("layout/item_bonus_0", jp.co.fentavia.R.layout.item_bonus);
      sKeys.put("layout/item_bonus_footer_0", jp.co.fentavia.R.layout.item_bonus_footer);
      sKeys.put("layout/item_breath_pattern_0", jp.co.fentavia.R.layout.item_breath_pattern);
      sKeys.put("layout/item_breath_time_0", jp.co.fentavia.R.layout.item_breath_time);
      sKeys.put("layout/item_category_movie_tv_0", jp.co.fentavia.R.layout.item_category_movie_tv);
      sKeys.put("layout/item_comic_0", jp.co.fentavia.R.layout.item_comic);
      sKeys.put("layout/item_conversation_0", jp.co.fentavia.R.layout.item_conversation);
      sKeys.put("layout/item_conversation_child_0", jp.co.fentavia.R.layout.item_conversation_child);
      sKeys.put("layout/item_conversation_tag_0", jp.co.fentavia.R.layout.item_conversation_tag);
      sKeys.put("layout/item_digital_program_0", jp.co.fentavia.R.layout.item_digital_program);
      sKeys.put("layout/item_dress_up_0", jp.co.fentavia.R.layout.item_dress_up);
      sKeys.put("layout/item_emoji_0", jp.co.fentavia.R.layout.item_emoji);
      sKeys.put("layout/item_emoji_group_0", jp.co.fentavia.R.layout.item_emoji_group);
      sKeys.put("layout/item_feel_history_0", jp.co.fentavia.R.layout.item_feel_history);
      sKeys.put("layout/item_feeling_0", jp.co.fentavia.R.layout.item_feeling);
      sKeys.put("layout/item_form_range_0", jp.co.fentavia.R.layout.item_form_range);
      sKeys.put("layout/item_form_select_0", jp.co.fentavia.R.layout.item_form_select);
      sKeys.put("layout/item_hsb_0", jp.co.fentavia.R.layout.item_hsb);
      sKeys.put("layout/item_incoming_emoji_0", jp.co.fentavia.R.layout.item_incoming_emoji);
      sKeys.put("layout/item_incoming_message_0", jp.co.fentavia.R.layout.item_incoming_message);
      sKeys.put("layout/item_movie_tv_0", jp.co.fentavia.R.layout.item_movie_tv);
      sKeys.put("layout/item_msg_type_breath_0", jp.co.fentavia.R.layout.item_msg_type_breath);
      sKeys.put("layout/item_msg_type_comic_0", jp.co.fentavia.R.layout.item_msg_type_comic);
      sKeys.put("layout/item_msg_type_game_0", jp.co.fentavia.R.layout.item_msg_type_game);
      sKeys.put("layout/item_msg_type_image_0", jp.co.fentavia.R.layout.item_msg_type_image);
      sKeys.put("layout/item_msg_type_link_0", jp.co.fentavia.R.layout.item_msg_type_link);
      sKeys.put("layout/item_msg_type_movie_0", jp.co.fentavia.R.layout.item_msg_type_movie);
      sKeys.put("layout/item_msg_type_program_0", jp.co.fentavia.R.layout.item_msg_type_program);
      sKeys.put("layout/item_msg_type_selection_0", jp.co.fentavia.R.layout.item_msg_type_selection);
      sKeys.put("layout/item_msg_type_sound_0", jp.co.fentavia.R.layout.item_msg_type_sound);
      sKeys.put("layout/item_msg_type_switching_mark_0", jp.co.fentavia.R.layout.item_msg_type_switching_mark);
      sKeys.put("layout/item_notification_0", jp.co.fentavia.R.layout.item_notification);
      sKeys.put("layout/item_outgoing_emoji_0", jp.co.fentavia.R.layout.item_outgoing_emoji);
      sKeys.put("layout/item_outgoing_message_0", jp.co.fentavia.R.layout.item_outgoing_message);
      sKeys.put("layout/item_program_ads_0", jp.co.fentavia.R.layout.item_program_ads);
      sKeys.put("layout/item_program_ads_roku_0", jp.co.fentavia.R.layout.item_program_ads_roku);
      sKeys.put("layout/item_program_course_0", jp.co.fentavia.R.layout.item_program_course);
      sKeys.put("layout/item_program_course_group_0", jp.co.fentavia.R.layout.item_program_course_group);
      sKeys.put("layout/item_program_tab2_0", jp.co.fentavia.R.layout.item_program_tab2);
      sKeys.put("layout/item_program_title_0", jp.co.fentavia.R.layout.item_program_title);
      sKeys.put("layout/item_purchase_0", jp.co.fentavia.R.layout.item_purchase);
      sKeys.put("layout/item_setting_0", jp.co.fentavia.R.layout.item_setting);
      sKeys.put("layout/mind_mecha_0", jp.co.fentavia.R.layout.mind_mecha);
      sKeys.put("layout/sleep_chart_sleep_picker_0", jp.co.fentavia.R.layout.sleep_chart_sleep_picker);
      sKeys.put("layout/sleep_chart_wake_picker_0", jp.co.fentavia.R.layout.sleep_chart_wake_picker);
      sKeys.put("layout/sleep_input_custom_view_0", jp.co.fentavia.R.layout.sleep_input_custom_view);
      sKeys.put("layout/view_cbt_confirm_0", jp.co.fentavia.R.layout.view_cbt_confirm);
      sKeys.put("layout/view_form_free_text_0", jp.co.fentavia.R.layout.view_form_free_text);
      sKeys.put("layout/view_form_range_0", jp.co.fentavia.R.layout.view_form_range);
      sKeys.put("layout/view_form_select_0", jp.co.fentavia.R.layout.view_form_select);
      sKeys.put("layout/view_form_temperature_0", jp.co.fentavia.R.layout.view_form_temperature);
      sKeys.put("layout/view_message_loading_0", jp.co.fentavia.R.layout.view_message_loading);
      sKeys.put("layout/view_negaposi_0", jp.co.fentavia.R.layout.view_negaposi);
      sKeys.put("layout/view_task_0", jp.co.fentavia.R.layout.view_task);
      // The last entry completes the 118 tags, one for each private layout number. A layout added
      // to the switch but not here would still bind, but getLayoutId would return 0 for its tag.
      sKeys.put("layout/view_toolbar_0", jp.co.fentavia.R.layout.view_toolbar);
    }
  }
}
