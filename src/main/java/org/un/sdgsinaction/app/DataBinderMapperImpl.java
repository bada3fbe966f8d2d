/*
 * Maps Android layout resources to the data-binding classes that bind them, and maps view tags and
 * binding property ids back to layout ids and names. A call to getDataBinder first turns an
 * R.layout id into a small local number through INTERNAL_LAYOUT_ID_LOOKUP. It then compares the
 * root view's tag with the tag strings that layout accepts, and either constructs the matching
 * ViewDataBinding subclass or throws. getLayoutId goes the other way, from a tag string to an
 * R.layout id, through InnerLayoutIdLookup, while convertBrIdToString reads InnerBrLookup. All
 * three tables are static, are filled once when their class initialises and are only read
 * afterwards, so a layout added to INTERNAL_LAYOUT_ID_LOOKUP also needs a case in getDataBinder's
 * switch and its tags, spelled identically, in InnerLayoutIdLookup.
 */
package org.un.sdgsinaction.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.un.sdgsinaction.app.databinding.ActionContactLayoutBindingImpl;
import org.un.sdgsinaction.app.databinding.ActionEditImageVideoLayoutBindingImpl;
import org.un.sdgsinaction.app.databinding.ActionImageVideoLayoutBindingImpl;
import org.un.sdgsinaction.app.databinding.ActionParticipantLayoutBindingImpl;
import org.un.sdgsinaction.app.databinding.ActionParticipantsRowBindingImpl;
import org.un.sdgsinaction.app.databinding.ActionsCreatorLayoutBindingImpl;
import org.un.sdgsinaction.app.databinding.ActionsCreatorLayoutBindingLdrtlImpl;
import org.un.sdgsinaction.app.databinding.ActionsDefaultColumnBindingImpl;
import org.un.sdgsinaction.app.databinding.ActionsDefaultColumnBindingLdrtlImpl;
import org.un.sdgsinaction.app.databinding.ActionsDefaultRowBindingImpl;
import org.un.sdgsinaction.app.databinding.ActionsDefaultRowBindingLdrtlImpl;
import org.un.sdgsinaction.app.databinding.ActionsImageLayoutBindingImpl;
import org.un.sdgsinaction.app.databinding.ActionsInfoLayoutBindingImpl;
import org.un.sdgsinaction.app.databinding.ActivityActionBindingImpl;
import org.un.sdgsinaction.app.databinding.ActivityActionCreateBindingImpl;
import org.un.sdgsinaction.app.databinding.ActivityActionCreateDateTimeBindingImpl;
import org.un.sdgsinaction.app.databinding.ActivityActionEditImageVideoBindingImpl;
import org.un.sdgsinaction.app.databinding.ActivityActionParticipantsBindingImpl;
import org.un.sdgsinaction.app.databinding.ActivityActionsFilterBindingImpl;
import org.un.sdgsinaction.app.databinding.ActivityActionsSearchBindingImpl;
import org.un.sdgsinaction.app.databinding.ActivityArtutorialBindingImpl;
import org.un.sdgsinaction.app.databinding.ActivityEmailLoginBindingImpl;
import org.un.sdgsinaction.app.databinding.ActivityGalleryBindingImpl;
import org.un.sdgsinaction.app.databinding.ActivityGoalBindingImpl;
import org.un.sdgsinaction.app.databinding.ActivityGoalRelatedActionsBindingImpl;
import org.un.sdgsinaction.app.databinding.ActivityGoalsSelectBindingImpl;
import org.un.sdgsinaction.app.databinding.ActivityImageBindingImpl;
import org.un.sdgsinaction.app.databinding.ActivityImageVideoPickerBindingImpl;
import org.un.sdgsinaction.app.databinding.ActivityLoginBindingImpl;
import org.un.sdgsinaction.app.databinding.ActivityMainBindingImpl;
import org.un.sdgsinaction.app.databinding.ActivityNewsBindingImpl;
import org.un.sdgsinaction.app.databinding.ActivityNewsFilterBindingImpl;
import org.un.sdgsinaction.app.databinding.ActivityNewsSearchBindingImpl;
import org.un.sdgsinaction.app.databinding.ActivityOnboardingBindingImpl;
import org.un.sdgsinaction.app.databinding.ActivityPartnerBindingImpl;
import org.un.sdgsinaction.app.databinding.ActivityRegisterBindingImpl;
import org.un.sdgsinaction.app.databinding.ActivitySelectContactsBindingImpl;
import org.un.sdgsinaction.app.databinding.ActivitySelectLanguageBindingImpl;
import org.un.sdgsinaction.app.databinding.ActivitySettingsBindingImpl;
import org.un.sdgsinaction.app.databinding.ActivitySocialAccountsBindingImpl;
import org.un.sdgsinaction.app.databinding.ActivitySplashBindingImpl;
import org.un.sdgsinaction.app.databinding.ActivityVideoBindingImpl;
import org.un.sdgsinaction.app.databinding.ActivityViewProfileBindingImpl;
import org.un.sdgsinaction.app.databinding.ActivityWebViewBindingImpl;
import org.un.sdgsinaction.app.databinding.ActivityWelcomeBindingImpl;
import org.un.sdgsinaction.app.databinding.DetailActionMediaRowBindingImpl;
import org.un.sdgsinaction.app.databinding.DetailActionTitleRowBindingImpl;
import org.un.sdgsinaction.app.databinding.DetailActionUserCellBindingImpl;
import org.un.sdgsinaction.app.databinding.DetailActionUsersImagesRowBindingImpl;
import org.un.sdgsinaction.app.databinding.DetailActionUsersRowBindingImpl;
import org.un.sdgsinaction.app.databinding.DetailButtonLinksRowBindingImpl;
import org.un.sdgsinaction.app.databinding.DetailCaseStudiesRowBindingImpl;
import org.un.sdgsinaction.app.databinding.DetailCollapsibleTextRowBindingImpl;
import org.un.sdgsinaction.app.databinding.DetailGalleryColumnBindingImpl;
import org.un.sdgsinaction.app.databinding.DetailGalleryRowBindingImpl;
import org.un.sdgsinaction.app.databinding.DetailGoalTextRowBindingImpl;
import org.un.sdgsinaction.app.databinding.DetailGoalTitleRowBindingImpl;
import org.un.sdgsinaction.app.databinding.DetailLinksRowBindingImpl;
import org.un.sdgsinaction.app.databinding.DetailMediaRowBindingImpl;
import org.un.sdgsinaction.app.databinding.DetailNewsTitleRowBindingImpl;
import org.un.sdgsinaction.app.databinding.DetailPartnerTitleRowBindingImpl;
import org.un.sdgsinaction.app.databinding.DetailSpinnerRowBindingImpl;
import org.un.sdgsinaction.app.databinding.DetailTextRowBindingImpl;
import org.un.sdgsinaction.app.databinding.DetailTitleBindingImpl;
import org.un.sdgsinaction.app.databinding.DetailWhitespaceRowBindingImpl;
import org.un.sdgsinaction.app.databinding.EmptyListViewBindingImpl;
import org.un.sdgsinaction.app.databinding.EmptyMessageBindingImpl;
import org.un.sdgsinaction.app.databinding.FabLayoutBindingImpl;
import org.un.sdgsinaction.app.databinding.FragmentActionsBindingImpl;
import org.un.sdgsinaction.app.databinding.FragmentArMapBindingImpl;
import org.un.sdgsinaction.app.databinding.FragmentArTutorialBindingImpl;
import org.un.sdgsinaction.app.databinding.FragmentGoalsBindingImpl;
import org.un.sdgsinaction.app.databinding.FragmentImageBindingImpl;
import org.un.sdgsinaction.app.databinding.FragmentNewsBindingImpl;
import org.un.sdgsinaction.app.databinding.FragmentOnboardingGoalsBindingImpl;
import org.un.sdgsinaction.app.databinding.FragmentOnboardingNotificationsBindingImpl;
import org.un.sdgsinaction.app.databinding.FragmentOnboardingSocialBindingImpl;
import org.un.sdgsinaction.app.databinding.FragmentOnboardingTellUsAboutYouBindingImpl;
import org.un.sdgsinaction.app.databinding.FragmentOnboardingTutorialBindingImpl;
import org.un.sdgsinaction.app.databinding.FragmentOnboardingUsernameBindingImpl;
import org.un.sdgsinaction.app.databinding.FragmentOnboardingWhereAreYouBindingImpl;
import org.un.sdgsinaction.app.databinding.FragmentPartnersBindingImpl;
import org.un.sdgsinaction.app.databinding.FragmentProfileBindingImpl;
import org.un.sdgsinaction.app.databinding.FragmentRegisterFormBindingImpl;
import org.un.sdgsinaction.app.databinding.FragmentS3VideoBindingImpl;
import org.un.sdgsinaction.app.databinding.FragmentVideoBindingImpl;
import org.un.sdgsinaction.app.databinding.GoalNumberBindingImpl;
import org.un.sdgsinaction.app.databinding.GoalsDefaultCellBindingImpl;
import org.un.sdgsinaction.app.databinding.GoalsDefaultRowBindingImpl;
import org.un.sdgsinaction.app.databinding.GoalsHeaderRowBindingImpl;
import org.un.sdgsinaction.app.databinding.GoalsSelectRowBindingImpl;
import org.un.sdgsinaction.app.databinding.LanguageSelectRowBindingImpl;
import org.un.sdgsinaction.app.databinding.LanguagesSelectRowBindingImpl;
import org.un.sdgsinaction.app.databinding.LazyLoadingRowBindingImpl;
import org.un.sdgsinaction.app.databinding.NewsDefaultColumnBindingImpl;
import org.un.sdgsinaction.app.databinding.NewsDefaultRowBindingImpl;
import org.un.sdgsinaction.app.databinding.NewsShareLayoutBindingImpl;
import org.un.sdgsinaction.app.databinding.OnboardGoalsHeaderRowBindingImpl;
import org.un.sdgsinaction.app.databinding.OverlayButtonBindingImpl;
import org.un.sdgsinaction.app.databinding.PartnerHeaderRowBindingImpl;
import org.un.sdgsinaction.app.databinding.PartnerLayoutBindingImpl;
import org.un.sdgsinaction.app.databinding.PartnerRowBindingImpl;
import org.un.sdgsinaction.app.databinding.ProfileStatsLeftLayoutBindingImpl;
import org.un.sdgsinaction.app.databinding.ProfileStatsLeftLayoutBindingLdrtlImpl;
import org.un.sdgsinaction.app.databinding.ProfileStatsRightLayoutBindingImpl;
import org.un.sdgsinaction.app.databinding.ProfileStatsRightLayoutBindingLdrtlImpl;
import org.un.sdgsinaction.app.databinding.ProgressBarBindingImpl;
import org.un.sdgsinaction.app.databinding.SdgStyledDialogBindingImpl;
import org.un.sdgsinaction.app.databinding.SelectContactRowBindingImpl;
import org.un.sdgsinaction.app.databinding.SelectContactRowMoreBindingImpl;
import org.un.sdgsinaction.app.databinding.SelectContactRowSocialTitleBindingImpl;
import org.un.sdgsinaction.app.databinding.SettingsDefaultRowBindingImpl;
import org.un.sdgsinaction.app.databinding.SettingsInputRowBindingImpl;
import org.un.sdgsinaction.app.databinding.SettingsTitleRowBindingImpl;
import org.un.sdgsinaction.app.databinding.SettingsToggleRowBindingImpl;
import org.un.sdgsinaction.app.databinding.SocialAccountsToggleRowBindingImpl;
import org.un.sdgsinaction.app.databinding.SpacerRowBindingImpl;
import org.un.sdgsinaction.app.databinding.ToolbarBindingImpl;
import org.un.sdgsinaction.app.databinding.ToolbarDarkBindingImpl;
import org.un.sdgsinaction.app.databinding.ToolbarOnboardBindingImpl;
import org.un.sdgsinaction.app.databinding.UserActivityRowBindingImpl;
import org.un.sdgsinaction.app.databinding.UserLoggedOutProfileBindingImpl;
import org.un.sdgsinaction.app.databinding.UserProfileRowBindingImpl;
import org.un.sdgsinaction.app.databinding.UserProfileRowWithRoundelBindingImpl;
import org.un.sdgsinaction.app.databinding.VideoToolbarBindingImpl;
import org.un.sdgsinaction.app.databinding.ViewMoreRowBindingImpl;

/**
 * Overrides the DataBinderMapper hooks that the data binding library calls with layout ids, views,
 * tags and property ids. The class holds no instance fields, only static tables, so every instance
 * gives the same answers and instances can be created freely, as collectDependencies does for its
 * own dependency.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run without gaps from 1 to 121, one per layout. They are the values stored in
   * INTERNAL_LAYOUT_ID_LOOKUP and the labels of the switch in getDataBinder, never R.layout ids
   * themselves. None of them is 0 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats any value that is not above 0 as a layout this mapper does not bind.
   */
  private static final int LAYOUT_ACTIONCONTACTLAYOUT = 1;

  /**
   * The values follow the alphabetical order of the layout resource names, but the switch only
   * needs them to be distinct. A new layout can therefore be appended as 122 without renumbering
   * any existing constant, put or case.
   */
  private static final int LAYOUT_ACTIONEDITIMAGEVIDEOLAYOUT = 2;

  private static final int LAYOUT_ACTIONIMAGEVIDEOLAYOUT = 3;

  private static final int LAYOUT_ACTIONPARTICIPANTLAYOUT = 4;

  private static final int LAYOUT_ACTIONPARTICIPANTSROW = 5;

  /**
   * One local id covers both the default and the layout-ldrtl (right-to-left) variant of this
   * layout. The case in getDataBinder tells the two apart only by the view tag, and builds either
   * ActionsCreatorLayoutBindingImpl or ActionsCreatorLayoutBindingLdrtlImpl.
   */
  private static final int LAYOUT_ACTIONSCREATORLAYOUT = 6;

  /**
   * Another layout with two variants under one id. Its case accepts
   * "layout/actions_default_column_0" and "layout-ldrtl/actions_default_column_0" and builds a
   * different binding class for each.
   */
  private static final int LAYOUT_ACTIONSDEFAULTCOLUMN = 7;

  /**
   * Third of the five two-variant layouts. The default and layout-ldrtl tags both arrive here as
   * 8, and only the tag string chooses between ActionsDefaultRowBindingImpl and
   * ActionsDefaultRowBindingLdrtlImpl.
   */
  private static final int LAYOUT_ACTIONSDEFAULTROW = 8;

  private static final int LAYOUT_ACTIONSIMAGELAYOUT = 9;

  private static final int LAYOUT_ACTIONSINFOLAYOUT = 10;

  private static final int LAYOUT_ACTIVITYACTION = 11;

  private static final int LAYOUT_ACTIVITYACTIONCREATE = 12;

  private static final int LAYOUT_ACTIVITYACTIONCREATEDATETIME = 13;

  private static final int LAYOUT_ACTIVITYACTIONEDITIMAGEVIDEO = 14;

  private static final int LAYOUT_ACTIVITYACTIONPARTICIPANTS = 15;

  private static final int LAYOUT_ACTIVITYACTIONSFILTER = 16;

  private static final int LAYOUT_ACTIVITYACTIONSSEARCH = 17;

  private static final int LAYOUT_ACTIVITYARTUTORIAL = 18;

  private static final int LAYOUT_ACTIVITYEMAILLOGIN = 19;

  private static final int LAYOUT_ACTIVITYGALLERY = 20;

  private static final int LAYOUT_ACTIVITYGOAL = 21;

  private static final int LAYOUT_ACTIVITYGOALRELATEDACTIONS = 22;

  private static final int LAYOUT_ACTIVITYGOALSSELECT = 23;

  private static final int LAYOUT_ACTIVITYIMAGE = 24;

  private static final int LAYOUT_ACTIVITYIMAGEVIDEOPICKER = 25;

  private static final int LAYOUT_ACTIVITYLOGIN = 26;

  /**
   * Used as the running example: INTERNAL_LAYOUT_ID_LOOKUP returns 27 for R.layout.activity_main,
   * and 27 is the label of the case that builds ActivityMainBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 27;

  private static final int LAYOUT_ACTIVITYNEWS = 28;

  private static final int LAYOUT_ACTIVITYNEWSFILTER = 29;

  private static final int LAYOUT_ACTIVITYNEWSSEARCH = 30;

  private static final int LAYOUT_ACTIVITYONBOARDING = 31;

  private static final int LAYOUT_ACTIVITYPARTNER = 32;

  private static final int LAYOUT_ACTIVITYREGISTER = 33;

  private static final int LAYOUT_ACTIVITYSELECTCONTACTS = 34;

  private static final int LAYOUT_ACTIVITYSELECTLANGUAGE = 35;

  private static final int LAYOUT_ACTIVITYSETTINGS = 36;

  private static final int LAYOUT_ACTIVITYSOCIALACCOUNTS = 37;

  private static final int LAYOUT_ACTIVITYSPLASH = 38;

  private static final int LAYOUT_ACTIVITYVIDEO = 39;

  private static final int LAYOUT_ACTIVITYVIEWPROFILE = 40;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 41;

  private static final int LAYOUT_ACTIVITYWELCOME = 42;

  private static final int LAYOUT_DETAILACTIONMEDIAROW = 43;

  private static final int LAYOUT_DETAILACTIONTITLEROW = 44;

  private static final int LAYOUT_DETAILACTIONUSERCELL = 45;

  private static final int LAYOUT_DETAILACTIONUSERSIMAGESROW = 46;

  private static final int LAYOUT_DETAILACTIONUSERSROW = 47;

  private static final int LAYOUT_DETAILBUTTONLINKSROW = 48;

  private static final int LAYOUT_DETAILCASESTUDIESROW = 49;

  private static final int LAYOUT_DETAILCOLLAPSIBLETEXTROW = 50;

  private static final int LAYOUT_DETAILGALLERYCOLUMN = 51;

  private static final int LAYOUT_DETAILGALLERYROW = 52;

  private static final int LAYOUT_DETAILGOALTEXTROW = 53;

  private static final int LAYOUT_DETAILGOALTITLEROW = 54;

  private static final int LAYOUT_DETAILLINKSROW = 55;

  private static final int LAYOUT_DETAILMEDIAROW = 56;

  private static final int LAYOUT_DETAILNEWSTITLEROW = 57;

  private static final int LAYOUT_DETAILPARTNERTITLEROW = 58;

  private static final int LAYOUT_DETAILSPINNERROW = 59;

  private static final int LAYOUT_DETAILTEXTROW = 60;

  private static final int LAYOUT_DETAILTITLE = 61;

  private static final int LAYOUT_DETAILWHITESPACEROW = 62;

  private static final int LAYOUT_EMPTYLISTVIEW = 63;

  private static final int LAYOUT_EMPTYMESSAGE = 64;

  private static final int LAYOUT_FABLAYOUT = 65;

  private static final int LAYOUT_FRAGMENTACTIONS = 66;

  private static final int LAYOUT_FRAGMENTARMAP = 67;

  private static final int LAYOUT_FRAGMENTARTUTORIAL = 68;

  private static final int LAYOUT_FRAGMENTGOALS = 69;

  private static final int LAYOUT_FRAGMENTIMAGE = 70;

  private static final int LAYOUT_FRAGMENTNEWS = 71;

  private static final int LAYOUT_FRAGMENTONBOARDINGGOALS = 72;

  private static final int LAYOUT_FRAGMENTONBOARDINGNOTIFICATIONS = 73;

  private static final int LAYOUT_FRAGMENTONBOARDINGSOCIAL = 74;

  private static final int LAYOUT_FRAGMENTONBOARDINGTELLUSABOUTYOU = 75;

  private static final int LAYOUT_FRAGMENTONBOARDINGTUTORIAL = 76;

  private static final int LAYOUT_FRAGMENTONBOARDINGUSERNAME = 77;

  private static final int LAYOUT_FRAGMENTONBOARDINGWHEREAREYOU = 78;

  private static final int LAYOUT_FRAGMENTPARTNERS = 79;

  private static final int LAYOUT_FRAGMENTPROFILE = 80;

  private static final int LAYOUT_FRAGMENTREGISTERFORM = 81;

  private static final int LAYOUT_FRAGMENTS3VIDEO = 82;

  private static final int LAYOUT_FRAGMENTVIDEO = 83;

  /**
   * No other constant shares this value. If two constants had the same value, the switch in
   * getDataBinder would fail to compile with a duplicate case label, so a copy-pasted constant is
   * caught at build time.
   */
  private static final int LAYOUT_GOALNUMBER = 84;

  private static final int LAYOUT_GOALSDEFAULTCELL = 85;

  private static final int LAYOUT_GOALSDEFAULTROW = 86;

  private static final int LAYOUT_GOALSHEADERROW = 87;

  private static final int LAYOUT_GOALSSELECTROW = 88;

  /**
   * language_select_row (89) and languages_select_row (90) differ by one letter but are separate
   * layouts with separate tags and binding classes. Pairing one's R.layout id with the other's
   * constant in the static block would send its views to the wrong case, where the tag check
   * throws.
   */
  private static final int LAYOUT_LANGUAGESELECTROW = 89;

  private static final int LAYOUT_LANGUAGESSELECTROW = 90;

  private static final int LAYOUT_LAZYLOADINGROW = 91;

  private static final int LAYOUT_NEWSDEFAULTCOLUMN = 92;

  private static final int LAYOUT_NEWSDEFAULTROW = 93;

  private static final int LAYOUT_NEWSSHARELAYOUT = 94;

  private static final int LAYOUT_ONBOARDGOALSHEADERROW = 95;

  private static final int LAYOUT_OVERLAYBUTTON = 96;

  private static final int LAYOUT_PARTNERHEADERROW = 97;

  private static final int LAYOUT_PARTNERLAYOUT = 98;

  private static final int LAYOUT_PARTNERROW = 99;

  /**
   * A two-variant layout. The default tag builds ProfileStatsLeftLayoutBindingImpl and the
   * layout-ldrtl tag builds ProfileStatsLeftLayoutBindingLdrtlImpl, both reached through the value
   * 100.
   */
  private static final int LAYOUT_PROFILESTATSLEFTLAYOUT = 100;

  /**
   * The last of the five two-variant layouts. Both of its tags lead to 101, and the case for 101
   * decides the class by exact tag comparison.
   */
  private static final int LAYOUT_PROFILESTATSRIGHTLAYOUT = 101;

  private static final int LAYOUT_PROGRESSBAR = 102;

  private static final int LAYOUT_SDGSTYLEDDIALOG = 103;

  private static final int LAYOUT_SELECTCONTACTROW = 104;

  private static final int LAYOUT_SELECTCONTACTROWMORE = 105;

  private static final int LAYOUT_SELECTCONTACTROWSOCIALTITLE = 106;

  private static final int LAYOUT_SETTINGSDEFAULTROW = 107;

  private static final int LAYOUT_SETTINGSINPUTROW = 108;

  private static final int LAYOUT_SETTINGSTITLEROW = 109;

  private static final int LAYOUT_SETTINGSTOGGLEROW = 110;

  private static final int LAYOUT_SOCIALACCOUNTSTOGGLEROW = 111;

  private static final int LAYOUT_SPACERROW = 112;

  private static final int LAYOUT_TOOLBAR = 113;

  private static final int LAYOUT_TOOLBARDARK = 114;

  private static final int LAYOUT_TOOLBARONBOARD = 115;

  private static final int LAYOUT_USERACTIVITYROW = 116;

  private static final int LAYOUT_USERLOGGEDOUTPROFILE = 117;

  private static final int LAYOUT_USERPROFILEROW = 118;

  private static final int LAYOUT_USERPROFILEROWWITHROUNDEL = 119;

  private static final int LAYOUT_VIDEOTOOLBAR = 120;

  /**
   * The highest local id, 121, equals both the number of layouts and the capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP. A new layout would take 122 and need a put in the static block and
   * a case in getDataBinder.
   */
  private static final int LAYOUT_VIEWMOREROW = 121;

  /**
   * Translates an R.layout id, whose numeric value comes from resource compilation and is not
   * written here, into a local id. SparseIntArray keeps its keys sorted and finds them by binary
   * search, and get returns 0 for an absent key; that 0 is how getDataBinder recognises layouts
   * outside this table. The capacity of 121 matches the number of puts in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(121);

  static {
    // Runs once when DataBinderMapperImpl initialises, before any method can read the table. Each
    // R.layout id is put exactly once; a second put with the same key would silently replace the
    // first mapping, leaving one layout with no case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.action_contact_layout, LAYOUT_ACTIONCONTACTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.action_edit_image_video_layout, LAYOUT_ACTIONEDITIMAGEVIDEOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.action_image_video_layout, LAYOUT_ACTIONIMAGEVIDEOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.action_participant_layout, LAYOUT_ACTIONPARTICIPANTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.action_participants_row, LAYOUT_ACTIONPARTICIPANTSROW);
    // The key is a single R.layout id even though this layout has two tag variants. Choosing the
    // layout-ldrtl binding happens later, from the view tag, so no second entry is needed here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.actions_creator_layout, LAYOUT_ACTIONSCREATORLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.actions_default_column, LAYOUT_ACTIONSDEFAULTCOLUMN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.actions_default_row, LAYOUT_ACTIONSDEFAULTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.actions_image_layout, LAYOUT_ACTIONSIMAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.actions_info_layout, LAYOUT_ACTIONSINFOLAYOUT);
    // Example: getDataBinder(component, view, R.layout.activity_action) reads 11 here and takes
    // the LAYOUT_ACTIVITYACTION case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_action, LAYOUT_ACTIVITYACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_action_create, LAYOUT_ACTIVITYACTIONCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_action_create_date_time, LAYOUT_ACTIVITYACTIONCREATEDATETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_action_edit_image_video, LAYOUT_ACTIVITYACTIONEDITIMAGEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_action_participants, LAYOUT_ACTIVITYACTIONPARTICIPANTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_actions_filter, LAYOUT_ACTIVITYACTIONSFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_actions_search, LAYOUT_ACTIVITYACTIONSSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_artutorial, LAYOUT_ACTIVITYARTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_email_login, LAYOUT_ACTIVITYEMAILLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gallery, LAYOUT_ACTIVITYGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goal, LAYOUT_ACTIVITYGOAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goal_related_actions, LAYOUT_ACTIVITYGOALRELATEDACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goals_select, LAYOUT_ACTIVITYGOALSSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image, LAYOUT_ACTIVITYIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_video_picker, LAYOUT_ACTIVITYIMAGEVIDEOPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    // Example: R.layout.activity_main gives 27, so a view tagged "layout/activity_main_0" ends as
    // an ActivityMainBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news, LAYOUT_ACTIVITYNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news_filter, LAYOUT_ACTIVITYNEWSFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news_search, LAYOUT_ACTIVITYNEWSSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onboarding, LAYOUT_ACTIVITYONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_partner, LAYOUT_ACTIVITYPARTNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_contacts, LAYOUT_ACTIVITYSELECTCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_language, LAYOUT_ACTIVITYSELECTLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_social_accounts, LAYOUT_ACTIVITYSOCIALACCOUNTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video, LAYOUT_ACTIVITYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_profile, LAYOUT_ACTIVITYVIEWPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detail_action_media_row, LAYOUT_DETAILACTIONMEDIAROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detail_action_title_row, LAYOUT_DETAILACTIONTITLEROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detail_action_user_cell, LAYOUT_DETAILACTIONUSERCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detail_action_users_images_row, LAYOUT_DETAILACTIONUSERSIMAGESROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detail_action_users_row, LAYOUT_DETAILACTIONUSERSROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detail_button_links_row, LAYOUT_DETAILBUTTONLINKSROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detail_case_studies_row, LAYOUT_DETAILCASESTUDIESROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detail_collapsible_text_row, LAYOUT_DETAILCOLLAPSIBLETEXTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detail_gallery_column, LAYOUT_DETAILGALLERYCOLUMN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detail_gallery_row, LAYOUT_DETAILGALLERYROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detail_goal_text_row, LAYOUT_DETAILGOALTEXTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detail_goal_title_row, LAYOUT_DETAILGOALTITLEROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detail_links_row, LAYOUT_DETAILLINKSROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detail_media_row, LAYOUT_DETAILMEDIAROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detail_news_title_row, LAYOUT_DETAILNEWSTITLEROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detail_partner_title_row, LAYOUT_DETAILPARTNERTITLEROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detail_spinner_row, LAYOUT_DETAILSPINNERROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detail_text_row, LAYOUT_DETAILTEXTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detail_title, LAYOUT_DETAILTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detail_whitespace_row, LAYOUT_DETAILWHITESPACEROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_list_view, LAYOUT_EMPTYLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_message, LAYOUT_EMPTYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fab_layout, LAYOUT_FABLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_actions, LAYOUT_FRAGMENTACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ar_map, LAYOUT_FRAGMENTARMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ar_tutorial, LAYOUT_FRAGMENTARTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_goals, LAYOUT_FRAGMENTGOALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image, LAYOUT_FRAGMENTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news, LAYOUT_FRAGMENTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_goals, LAYOUT_FRAGMENTONBOARDINGGOALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_notifications, LAYOUT_FRAGMENTONBOARDINGNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_social, LAYOUT_FRAGMENTONBOARDINGSOCIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_tell_us_about_you, LAYOUT_FRAGMENTONBOARDINGTELLUSABOUTYOU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_tutorial, LAYOUT_FRAGMENTONBOARDINGTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_username, LAYOUT_FRAGMENTONBOARDINGUSERNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_where_are_you, LAYOUT_FRAGMENTONBOARDINGWHEREAREYOU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_partners, LAYOUT_FRAGMENTPARTNERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_form, LAYOUT_FRAGMENTREGISTERFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_s3_video, LAYOUT_FRAGMENTS3VIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video, LAYOUT_FRAGMENTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goal_number, LAYOUT_GOALNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goals_default_cell, LAYOUT_GOALSDEFAULTCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goals_default_row, LAYOUT_GOALSDEFAULTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goals_header_row, LAYOUT_GOALSHEADERROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goals_select_row, LAYOUT_GOALSSELECTROW);
    // The two language row layouts sit on adjacent lines with adjacent values, 89 and 90. Each
    // R.layout key must stay paired with its own constant, because the case for each accepts only
    // its own tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.language_select_row, LAYOUT_LANGUAGESELECTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.languages_select_row, LAYOUT_LANGUAGESSELECTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lazy_loading_row, LAYOUT_LAZYLOADINGROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_default_column, LAYOUT_NEWSDEFAULTCOLUMN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_default_row, LAYOUT_NEWSDEFAULTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_share_layout, LAYOUT_NEWSSHARELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboard_goals_header_row, LAYOUT_ONBOARDGOALSHEADERROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.overlay_button, LAYOUT_OVERLAYBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.partner_header_row, LAYOUT_PARTNERHEADERROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.partner_layout, LAYOUT_PARTNERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.partner_row, LAYOUT_PARTNERROW);
    // As with the other two-variant layouts, one put covers both tag variants, because both are
    // inflated under the same R.layout id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_stats_left_layout, LAYOUT_PROFILESTATSLEFTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_stats_right_layout, LAYOUT_PROFILESTATSRIGHTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progress_bar, LAYOUT_PROGRESSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sdg_styled_dialog, LAYOUT_SDGSTYLEDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_contact_row, LAYOUT_SELECTCONTACTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_contact_row_more, LAYOUT_SELECTCONTACTROWMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_contact_row_social_title, LAYOUT_SELECTCONTACTROWSOCIALTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_default_row, LAYOUT_SETTINGSDEFAULTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_input_row, LAYOUT_SETTINGSINPUTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_title_row, LAYOUT_SETTINGSTITLEROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_toggle_row, LAYOUT_SETTINGSTOGGLEROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.social_accounts_toggle_row, LAYOUT_SOCIALACCOUNTSTOGGLEROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.spacer_row, LAYOUT_SPACERROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar, LAYOUT_TOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_dark, LAYOUT_TOOLBARDARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_onboard, LAYOUT_TOOLBARONBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_row, LAYOUT_USERACTIVITYROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_logged_out_profile, LAYOUT_USERLOGGEDOUTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_profile_row, LAYOUT_USERPROFILEROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_profile_row_with_roundel, LAYOUT_USERPROFILEROWWITHROUNDEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_toolbar, LAYOUT_VIDEOTOOLBAR);
    // The last of 121 puts. After this block the table is complete and is never written again in
    // this class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_more_row, LAYOUT_VIEWMOREROW);
  }

  /**
   * Builds the binding for one inflated root view. An R.layout id that is not in
   * INTERNAL_LAYOUT_ID_LOOKUP gives 0, and the method returns null without touching the view. For
   * a known id the view must carry a tag equal to one of the strings in that layout's case; the
   * match decides which ViewDataBinding subclass is constructed with the given component and view.
   * A missing tag throws RuntimeException, and a tag that matches none of the strings throws
   * IllegalArgumentException naming the layout and the tag received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown id comes back as 0, the SparseIntArray default, rather than throwing, so the
    // method can be asked about any layout id.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive local ids are handled. The value 0, meaning any layout id not put in the
    // static block, skips the whole block and ends at the final return null.
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to be one of these, so views of other
      // layouts never need a tag. The view itself must not be null here, because getTag is called
      // on it directly.
      final Object tag = view.getTag();
      // A null tag cannot equal any of the tag strings, so it is rejected up front with a
      // RuntimeException rather than reaching the per-layout IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case calls String.equals on the literal, so a tag object that is not a String
      // compares unequal and reaches the throw at the end of its case. Every case either returns a
      // new binding or throws, so no case falls through into the next one.
      switch(localizedLayoutId) {
        // Example: the tag "layout/action_contact_layout_0" yields ActionContactLayoutBindingImpl.
        // A tag such as "layout/action_image_video_layout_0", although valid for another layout,
        // is rejected here because only this layout's own string is accepted.
        case  LAYOUT_ACTIONCONTACTLAYOUT: {
          if ("layout/action_contact_layout_0".equals(tag)) {
            return new ActionContactLayoutBindingImpl(component, view);
          }
          // The message includes the tag actually received. That tells a layout id passed by
          // mistake apart from a view inflated from a different resource.
          throw new IllegalArgumentException("The tag for action_contact_layout is invalid. Received: " + tag);
        }
        // Like every single-variant case, this accepts only the tag from the default layout
        // folder. A layout-ldrtl tag for this layout matches nothing and ends in the throw.
        case  LAYOUT_ACTIONEDITIMAGEVIDEOLAYOUT: {
          if ("layout/action_edit_image_video_layout_0".equals(tag)) {
            return new ActionEditImageVideoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for action_edit_image_video_layout is invalid. Received: " + tag);
        }
        // action_image_video_layout (3) and action_edit_image_video_layout (2) are different
        // layouts. Equality is checked on the whole string, so neither tag is accepted by the
        // other's case.
        case  LAYOUT_ACTIONIMAGEVIDEOLAYOUT: {
          if ("layout/action_image_video_layout_0".equals(tag)) {
            return new ActionImageVideoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for action_image_video_layout is invalid. Received: " + tag);
        }
        // This is a different layout from LAYOUT_ACTIONPARTICIPANTSROW (5) despite the similar
        // name. A view tagged "layout/action_participants_row_0" that arrives with
        // R.layout.action_participant_layout is rejected here.
        case  LAYOUT_ACTIONPARTICIPANTLAYOUT: {
          if ("layout/action_participant_layout_0".equals(tag)) {
            return new ActionParticipantLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for action_participant_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIONPARTICIPANTSROW: {
          if ("layout/action_participants_row_0".equals(tag)) {
            return new ActionParticipantsRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for action_participants_row is invalid. Received: " + tag);
        }
        // Two tags are accepted here: the layout-ldrtl tag builds
        // ActionsCreatorLayoutBindingLdrtlImpl and the default tag builds
        // ActionsCreatorLayoutBindingImpl. The tags differ, so which one is tested first does not
        // change the result.
        case  LAYOUT_ACTIONSCREATORLAYOUT: {
          if ("layout-ldrtl/actions_creator_layout_0".equals(tag)) {
            return new ActionsCreatorLayoutBindingLdrtlImpl(component, view);
          }
          if ("layout/actions_creator_layout_0".equals(tag)) {
            return new ActionsCreatorLayoutBindingImpl(component, view);
          }
          // Reached only when neither variant matched, for example a tag from another layout or a
          // tag object that is not a String.
          throw new IllegalArgumentException("The tag for actions_creator_layout is invalid. Received: " + tag);
        }
        // Here the default tag is tested before the layout-ldrtl one, the reverse of the
        // actions_creator_layout case. Because the comparison is exact, the order has no effect,
        // and either order may be kept when editing.
        case  LAYOUT_ACTIONSDEFAULTCOLUMN: {
          if ("layout/actions_default_column_0".equals(tag)) {
            return new ActionsDefaultColumnBindingImpl(component, view);
          }
          if ("layout-ldrtl/actions_default_column_0".equals(tag)) {
            return new ActionsDefaultColumnBindingLdrtlImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for actions_default_column is invalid. Received: " + tag);
        }
        // Same two-variant pattern, with the layout-ldrtl tag checked first. A tag of
        // "layout/actions_default_column_0" is still rejected here, since the column and row
        // layouts have separate ids, 7 and 8.
        case  LAYOUT_ACTIONSDEFAULTROW: {
          if ("layout-ldrtl/actions_default_row_0".equals(tag)) {
            return new ActionsDefaultRowBindingLdrtlImpl(component, view);
          }
          if ("layout/actions_default_row_0".equals(tag)) {
            return new ActionsDefaultRowBindingImpl(component, view);
          }
          // Thrown for any tag other than the two row variants, including the tags of the column
          // layout.
          throw new IllegalArgumentException("The tag for actions_default_row is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIONSIMAGELAYOUT: {
          if ("layout/actions_image_layout_0".equals(tag)) {
            return new ActionsImageLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for actions_image_layout is invalid. Received: " + tag);
        }
        // actions_info_layout and actions_image_layout (9) have their own cases. Each accepts only
        // its default-folder tag.
        case  LAYOUT_ACTIONSINFOLAYOUT: {
          if ("layout/actions_info_layout_0".equals(tag)) {
            return new ActionsInfoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for actions_info_layout is invalid. Received: " + tag);
        }
        // Example: R.layout.activity_action maps to 11, this case, and "layout/activity_action_0"
        // produces ActivityActionBindingImpl. No right-to-left variant exists here, so a view
        // tagged "layout-ldrtl/activity_action_0" would throw.
        case  LAYOUT_ACTIVITYACTION: {
          if ("layout/activity_action_0".equals(tag)) {
            return new ActivityActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_action is invalid. Received: " + tag);
        }
        // activity_action_create (12) and activity_action_create_date_time (13) have separate ids.
        // The equality test covers the whole string, so neither tag is treated as a prefix of the
        // other.
        case  LAYOUT_ACTIVITYACTIONCREATE: {
          if ("layout/activity_action_create_0".equals(tag)) {
            return new ActivityActionCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_action_create is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACTIONCREATEDATETIME: {
          if ("layout/activity_action_create_date_time_0".equals(tag)) {
            return new ActivityActionCreateDateTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_action_create_date_time is invalid. Received: " + tag);
        }
        // Image and video editing has two layouts here, this activity (14) and
        // action_edit_image_video_layout (2). Each builds its own binding class, and tags are not
        // interchangeable.
        case  LAYOUT_ACTIVITYACTIONEDITIMAGEVIDEO: {
          if ("layout/activity_action_edit_image_video_0".equals(tag)) {
            return new ActivityActionEditImageVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_action_edit_image_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACTIONPARTICIPANTS: {
          if ("layout/activity_action_participants_0".equals(tag)) {
            return new ActivityActionParticipantsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_action_participants is invalid. Received: " + tag);
        }
        // The actions filter (16) and actions search (17) screens are separate layouts. A filter
        // view passed with the search layout id throws in the search case.
        case  LAYOUT_ACTIVITYACTIONSFILTER: {
          if ("layout/activity_actions_filter_0".equals(tag)) {
            return new ActivityActionsFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_actions_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACTIONSSEARCH: {
          if ("layout/activity_actions_search_0".equals(tag)) {
            return new ActivityActionsSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_actions_search is invalid. Received: " + tag);
        }
        // Separate from LAYOUT_FRAGMENTARTUTORIAL (68). The tag here is written
        // "activity_artutorial", with no underscore inside "artutorial", and must be matched
        // exactly as written.
        case  LAYOUT_ACTIVITYARTUTORIAL: {
          if ("layout/activity_artutorial_0".equals(tag)) {
            return new ActivityArtutorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_artutorial is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEMAILLOGIN: {
          if ("layout/activity_email_login_0".equals(tag)) {
            return new ActivityEmailLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_email_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGALLERY: {
          if ("layout/activity_gallery_0".equals(tag)) {
            return new ActivityGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gallery is invalid. Received: " + tag);
        }
        // activity_goal (21), activity_goal_related_actions (22) and activity_goals_select (23)
        // are three layouts. Each is reached only through its own R.layout id and accepts only its
        // own tag.
        case  LAYOUT_ACTIVITYGOAL: {
          if ("layout/activity_goal_0".equals(tag)) {
            return new ActivityGoalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_goal is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOALRELATEDACTIONS: {
          if ("layout/activity_goal_related_actions_0".equals(tag)) {
            return new ActivityGoalRelatedActionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_goal_related_actions is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOALSSELECT: {
          if ("layout/activity_goals_select_0".equals(tag)) {
            return new ActivityGoalsSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_goals_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGE: {
          if ("layout/activity_image_0".equals(tag)) {
            return new ActivityImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGEVIDEOPICKER: {
          if ("layout/activity_image_video_picker_0".equals(tag)) {
            return new ActivityImageVideoPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_video_picker is invalid. Received: " + tag);
        }
        // activity_login (26) and activity_email_login (19) are distinct. Each id leads only to
        // its own case and binding class.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // Trace: R.layout.activity_main gives 27. A tag of "layout/activity_main_0" returns
        // ActivityMainBindingImpl, while a tag of "layout/activity_news_0" throws "The tag for
        // activity_main is invalid. Received: layout/activity_news_0".
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWS: {
          if ("layout/activity_news_0".equals(tag)) {
            return new ActivityNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_news is invalid. Received: " + tag);
        }
        // The news filter (29) and news search (30) layouts mirror the actions filter and search
        // layouts (16, 17), but all four are independent cases with their own tags.
        case  LAYOUT_ACTIVITYNEWSFILTER: {
          if ("layout/activity_news_filter_0".equals(tag)) {
            return new ActivityNewsFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_news_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWSSEARCH: {
          if ("layout/activity_news_search_0".equals(tag)) {
            return new ActivityNewsSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_news_search is invalid. Received: " + tag);
        }
        // The onboarding activity (31) is separate from the seven onboarding fragment layouts (72
        // to 78), each of which has its own case.
        case  LAYOUT_ACTIVITYONBOARDING: {
          if ("layout/activity_onboarding_0".equals(tag)) {
            return new ActivityOnboardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPARTNER: {
          if ("layout/activity_partner_0".equals(tag)) {
            return new ActivityPartnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_partner is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTCONTACTS: {
          if ("layout/activity_select_contacts_0".equals(tag)) {
            return new ActivitySelectContactsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_contacts is invalid. Received: " + tag);
        }
        // Selecting a language screen (35) differs from the row layouts for languages (89, 90).
        // Only this screen's tag builds ActivitySelectLanguageBindingImpl.
        case  LAYOUT_ACTIVITYSELECTLANGUAGE: {
          if ("layout/activity_select_language_0".equals(tag)) {
            return new ActivitySelectLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSOCIALACCOUNTS: {
          if ("layout/activity_social_accounts_0".equals(tag)) {
            return new ActivitySocialAccountsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_social_accounts is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        // activity_video (39) and fragment_video (83) are separate layouts, so a fragment's view
        // passed with this id throws.
        case  LAYOUT_ACTIVITYVIDEO: {
          if ("layout/activity_video_0".equals(tag)) {
            return new ActivityVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIEWPROFILE: {
          if ("layout/activity_view_profile_0".equals(tag)) {
            return new ActivityViewProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_view_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_web_view_0".equals(tag)) {
            return new ActivityWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        // The last activity layout in alphabetical order. The detail row layouts that follow take
        // ids 43 to 62.
        case  LAYOUT_ACTIVITYWELCOME: {
          if ("layout/activity_welcome_0".equals(tag)) {
            return new ActivityWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        // detail_action_media_row (43) and detail_media_row (56) are distinct layouts. Each builds
        // its own binding class and rejects the other's tag.
        case  LAYOUT_DETAILACTIONMEDIAROW: {
          if ("layout/detail_action_media_row_0".equals(tag)) {
            return new DetailActionMediaRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_action_media_row is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILACTIONTITLEROW: {
          if ("layout/detail_action_title_row_0".equals(tag)) {
            return new DetailActionTitleRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_action_title_row is invalid. Received: " + tag);
        }
        // detail_action_user_cell (45), detail_action_users_images_row (46) and
        // detail_action_users_row (47) are three separate layouts. Only exact tag equality selects
        // among them.
        case  LAYOUT_DETAILACTIONUSERCELL: {
          if ("layout/detail_action_user_cell_0".equals(tag)) {
            return new DetailActionUserCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_action_user_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILACTIONUSERSIMAGESROW: {
          if ("layout/detail_action_users_images_row_0".equals(tag)) {
            return new DetailActionUsersImagesRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_action_users_images_row is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILACTIONUSERSROW: {
          if ("layout/detail_action_users_row_0".equals(tag)) {
            return new DetailActionUsersRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_action_users_row is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILBUTTONLINKSROW: {
          if ("layout/detail_button_links_row_0".equals(tag)) {
            return new DetailButtonLinksRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_button_links_row is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILCASESTUDIESROW: {
          if ("layout/detail_case_studies_row_0".equals(tag)) {
            return new DetailCaseStudiesRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_case_studies_row is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILCOLLAPSIBLETEXTROW: {
          if ("layout/detail_collapsible_text_row_0".equals(tag)) {
            return new DetailCollapsibleTextRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_collapsible_text_row is invalid. Received: " + tag);
        }
        // The gallery column (51) and gallery row (52) layouts each accept one tag. Passing a row
        // view with the column id throws.
        case  LAYOUT_DETAILGALLERYCOLUMN: {
          if ("layout/detail_gallery_column_0".equals(tag)) {
            return new DetailGalleryColumnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_gallery_column is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILGALLERYROW: {
          if ("layout/detail_gallery_row_0".equals(tag)) {
            return new DetailGalleryRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_gallery_row is invalid. Received: " + tag);
        }
        // detail_goal_text_row (53) and detail_goal_title_row (54) differ only in one word, and
        // each accepts only its own tag.
        case  LAYOUT_DETAILGOALTEXTROW: {
          if ("layout/detail_goal_text_row_0".equals(tag)) {
            return new DetailGoalTextRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_goal_text_row is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILGOALTITLEROW: {
          if ("layout/detail_goal_title_row_0".equals(tag)) {
            return new DetailGoalTitleRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_goal_title_row is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILLINKSROW: {
          if ("layout/detail_links_row_0".equals(tag)) {
            return new DetailLinksRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_links_row is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILMEDIAROW: {
          if ("layout/detail_media_row_0".equals(tag)) {
            return new DetailMediaRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_media_row is invalid. Received: " + tag);
        }
        // Title rows exist per content kind: action (44), goal (54), news (57) and partner (58).
        // Each has its own case and binding class.
        case  LAYOUT_DETAILNEWSTITLEROW: {
          if ("layout/detail_news_title_row_0".equals(tag)) {
            return new DetailNewsTitleRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_news_title_row is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILPARTNERTITLEROW: {
          if ("layout/detail_partner_title_row_0".equals(tag)) {
            return new DetailPartnerTitleRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_partner_title_row is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILSPINNERROW: {
          if ("layout/detail_spinner_row_0".equals(tag)) {
            return new DetailSpinnerRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_spinner_row is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILTEXTROW: {
          if ("layout/detail_text_row_0".equals(tag)) {
            return new DetailTextRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_text_row is invalid. Received: " + tag);
        }
        // detail_title (61) is a layout of its own, distinct from the detail_*_title_row layouts.
        // Those tags end with "_title_row_0" and do not match here.
        case  LAYOUT_DETAILTITLE: {
          if ("layout/detail_title_0".equals(tag)) {
            return new DetailTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_title is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILWHITESPACEROW: {
          if ("layout/detail_whitespace_row_0".equals(tag)) {
            return new DetailWhitespaceRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_whitespace_row is invalid. Received: " + tag);
        }
        // empty_list_view (63) and empty_message (64) are separate layouts with separate binding
        // classes.
        case  LAYOUT_EMPTYLISTVIEW: {
          if ("layout/empty_list_view_0".equals(tag)) {
            return new EmptyListViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_list_view is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYMESSAGE: {
          if ("layout/empty_message_0".equals(tag)) {
            return new EmptyMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FABLAYOUT: {
          if ("layout/fab_layout_0".equals(tag)) {
            return new FabLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fab_layout is invalid. Received: " + tag);
        }
        // fragment_actions (66) is the first fragment layout, and fragment layouts run to 83. They
        // follow the same single-tag rule as the activities.
        case  LAYOUT_FRAGMENTACTIONS: {
          if ("layout/fragment_actions_0".equals(tag)) {
            return new FragmentActionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_actions is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTARMAP: {
          if ("layout/fragment_ar_map_0".equals(tag)) {
            return new FragmentArMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ar_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTARTUTORIAL: {
          if ("layout/fragment_ar_tutorial_0".equals(tag)) {
            return new FragmentArTutorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ar_tutorial is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGOALS: {
          if ("layout/fragment_goals_0".equals(tag)) {
            return new FragmentGoalsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_goals is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMAGE: {
          if ("layout/fragment_image_0".equals(tag)) {
            return new FragmentImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_image is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWS: {
          if ("layout/fragment_news_0".equals(tag)) {
            return new FragmentNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
        }
        // The seven onboarding fragment layouts, 72 to 78, each have one case and one tag. None of
        // them has a layout-ldrtl variant in this mapper.
        case  LAYOUT_FRAGMENTONBOARDINGGOALS: {
          if ("layout/fragment_onboarding_goals_0".equals(tag)) {
            return new FragmentOnboardingGoalsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_goals is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDINGNOTIFICATIONS: {
          if ("layout/fragment_onboarding_notifications_0".equals(tag)) {
            return new FragmentOnboardingNotificationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_notifications is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDINGSOCIAL: {
          if ("layout/fragment_onboarding_social_0".equals(tag)) {
            return new FragmentOnboardingSocialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_social is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDINGTELLUSABOUTYOU: {
          if ("layout/fragment_onboarding_tell_us_about_you_0".equals(tag)) {
            return new FragmentOnboardingTellUsAboutYouBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_tell_us_about_you is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDINGTUTORIAL: {
          if ("layout/fragment_onboarding_tutorial_0".equals(tag)) {
            return new FragmentOnboardingTutorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_tutorial is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDINGUSERNAME: {
          if ("layout/fragment_onboarding_username_0".equals(tag)) {
            return new FragmentOnboardingUsernameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_username is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDINGWHEREAREYOU: {
          if ("layout/fragment_onboarding_where_are_you_0".equals(tag)) {
            return new FragmentOnboardingWhereAreYouBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_where_are_you is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPARTNERS: {
          if ("layout/fragment_partners_0".equals(tag)) {
            return new FragmentPartnersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_partners is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTERFORM: {
          if ("layout/fragment_register_form_0".equals(tag)) {
            return new FragmentRegisterFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register_form is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTS3VIDEO: {
          if ("layout/fragment_s3_video_0".equals(tag)) {
            return new FragmentS3VideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_s3_video is invalid. Received: " + tag);
        }
        // Paired by name with activity_video (39), but the two ids and tags are independent, as
        // are their binding classes.
        case  LAYOUT_FRAGMENTVIDEO: {
          if ("layout/fragment_video_0".equals(tag)) {
            return new FragmentVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video is invalid. Received: " + tag);
        }
        // goal_number (84) is unrelated to the goals_* row and cell layouts that follow it. Only
        // its own tag is accepted.
        case  LAYOUT_GOALNUMBER: {
          if ("layout/goal_number_0".equals(tag)) {
            return new GoalNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goal_number is invalid. Received: " + tag);
        }
        // goals_default_cell (85) and goals_default_row (86) are different layouts. A cell view
        // passed with the row id throws in the row case.
        case  LAYOUT_GOALSDEFAULTCELL: {
          if ("layout/goals_default_cell_0".equals(tag)) {
            return new GoalsDefaultCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goals_default_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_GOALSDEFAULTROW: {
          if ("layout/goals_default_row_0".equals(tag)) {
            return new GoalsDefaultRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goals_default_row is invalid. Received: " + tag);
        }
        case  LAYOUT_GOALSHEADERROW: {
          if ("layout/goals_header_row_0".equals(tag)) {
            return new GoalsHeaderRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goals_header_row is invalid. Received: " + tag);
        }
        case  LAYOUT_GOALSSELECTROW: {
          if ("layout/goals_select_row_0".equals(tag)) {
            return new GoalsSelectRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goals_select_row is invalid. Received: " + tag);
        }
        // Trace: R.layout.language_select_row gives 89 and needs "layout/language_select_row_0".
        // The tag "layout/languages_select_row_0" belongs to 90 and throws here.
        case  LAYOUT_LANGUAGESELECTROW: {
          if ("layout/language_select_row_0".equals(tag)) {
            return new LanguageSelectRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for language_select_row is invalid. Received: " + tag);
        }
        case  LAYOUT_LANGUAGESSELECTROW: {
          if ("layout/languages_select_row_0".equals(tag)) {
            return new LanguagesSelectRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for languages_select_row is invalid. Received: " + tag);
        }
        case  LAYOUT_LAZYLOADINGROW: {
          if ("layout/lazy_loading_row_0".equals(tag)) {
            return new LazyLoadingRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lazy_loading_row is invalid. Received: " + tag);
        }
        // Unlike actions_default_column and actions_default_row, the news column and row layouts
        // accept only the default tag, so right-to-left tags for them throw.
        case  LAYOUT_NEWSDEFAULTCOLUMN: {
          if ("layout/news_default_column_0".equals(tag)) {
            return new NewsDefaultColumnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_default_column is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSDEFAULTROW: {
          if ("layout/news_default_row_0".equals(tag)) {
            return new NewsDefaultRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_default_row is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSSHARELAYOUT: {
          if ("layout/news_share_layout_0".equals(tag)) {
            return new NewsShareLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_share_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ONBOARDGOALSHEADERROW: {
          if ("layout/onboard_goals_header_row_0".equals(tag)) {
            return new OnboardGoalsHeaderRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for onboard_goals_header_row is invalid. Received: " + tag);
        }
        case  LAYOUT_OVERLAYBUTTON: {
          if ("layout/overlay_button_0".equals(tag)) {
            return new OverlayButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for overlay_button is invalid. Received: " + tag);
        }
        // partner_header_row (97), partner_layout (98) and partner_row (99) each have a single tag
        // and a binding class of their own.
        case  LAYOUT_PARTNERHEADERROW: {
          if ("layout/partner_header_row_0".equals(tag)) {
            return new PartnerHeaderRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for partner_header_row is invalid. Received: " + tag);
        }
        case  LAYOUT_PARTNERLAYOUT: {
          if ("layout/partner_layout_0".equals(tag)) {
            return new PartnerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for partner_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PARTNERROW: {
          if ("layout/partner_row_0".equals(tag)) {
            return new PartnerRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for partner_row is invalid. Received: " + tag);
        }
        // The default tag is tested first here and the layout-ldrtl tag second. Either match
        // returns at once, so at most one binding is constructed per call.
        case  LAYOUT_PROFILESTATSLEFTLAYOUT: {
          if ("layout/profile_stats_left_layout_0".equals(tag)) {
            return new ProfileStatsLeftLayoutBindingImpl(component, view);
          }
          if ("layout-ldrtl/profile_stats_left_layout_0".equals(tag)) {
            return new ProfileStatsLeftLayoutBindingLdrtlImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_stats_left_layout is invalid. Received: " + tag);
        }
        // Mirrors the left-layout case with the checks in the other order. The result is the same
        // because the two tag strings can never both equal one tag.
        case  LAYOUT_PROFILESTATSRIGHTLAYOUT: {
          if ("layout-ldrtl/profile_stats_right_layout_0".equals(tag)) {
            return new ProfileStatsRightLayoutBindingLdrtlImpl(component, view);
          }
          if ("layout/profile_stats_right_layout_0".equals(tag)) {
            return new ProfileStatsRightLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_stats_right_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PROGRESSBAR: {
          if ("layout/progress_bar_0".equals(tag)) {
            return new ProgressBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for progress_bar is invalid. Received: " + tag);
        }
        // Accepts only "layout/sdg_styled_dialog_0". As elsewhere, a non-String tag compares
        // unequal and throws.
        case  LAYOUT_SDGSTYLEDDIALOG: {
          if ("layout/sdg_styled_dialog_0".equals(tag)) {
            return new SdgStyledDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sdg_styled_dialog is invalid. Received: " + tag);
        }
        // select_contact_row (104), select_contact_row_more (105) and
        // select_contact_row_social_title (106) share a prefix but are matched by the full tag. A
        // row tag is not accepted by the "more" or "social title" cases.
        case  LAYOUT_SELECTCONTACTROW: {
          if ("layout/select_contact_row_0".equals(tag)) {
            return new SelectContactRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_contact_row is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTCONTACTROWMORE: {
          if ("layout/select_contact_row_more_0".equals(tag)) {
            return new SelectContactRowMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_contact_row_more is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTCONTACTROWSOCIALTITLE: {
          if ("layout/select_contact_row_social_title_0".equals(tag)) {
            return new SelectContactRowSocialTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_contact_row_social_title is invalid. Received: " + tag);
        }
        // The four settings row layouts, 107 to 110, each accept only their own tag. A view
        // inflated from one cannot be bound with another's id.
        case  LAYOUT_SETTINGSDEFAULTROW: {
          if ("layout/settings_default_row_0".equals(tag)) {
            return new SettingsDefaultRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_default_row is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSINPUTROW: {
          if ("layout/settings_input_row_0".equals(tag)) {
            return new SettingsInputRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_input_row is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSTITLEROW: {
          if ("layout/settings_title_row_0".equals(tag)) {
            return new SettingsTitleRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_title_row is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSTOGGLEROW: {
          if ("layout/settings_toggle_row_0".equals(tag)) {
            return new SettingsToggleRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_toggle_row is invalid. Received: " + tag);
        }
        case  LAYOUT_SOCIALACCOUNTSTOGGLEROW: {
          if ("layout/social_accounts_toggle_row_0".equals(tag)) {
            return new SocialAccountsToggleRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for social_accounts_toggle_row is invalid. Received: " + tag);
        }
        case  LAYOUT_SPACERROW: {
          if ("layout/spacer_row_0".equals(tag)) {
            return new SpacerRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spacer_row is invalid. Received: " + tag);
        }
        // toolbar (113), toolbar_dark (114), toolbar_onboard (115) and video_toolbar (120) are
        // separate layouts. "layout/toolbar_dark_0" does not match "layout/toolbar_0", since
        // equality is exact.
        case  LAYOUT_TOOLBAR: {
          if ("layout/toolbar_0".equals(tag)) {
            return new ToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARDARK: {
          if ("layout/toolbar_dark_0".equals(tag)) {
            return new ToolbarDarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_dark is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARONBOARD: {
          if ("layout/toolbar_onboard_0".equals(tag)) {
            return new ToolbarOnboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_onboard is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYROW: {
          if ("layout/user_activity_row_0".equals(tag)) {
            return new UserActivityRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_row is invalid. Received: " + tag);
        }
        case  LAYOUT_USERLOGGEDOUTPROFILE: {
          if ("layout/user_logged_out_profile_0".equals(tag)) {
            return new UserLoggedOutProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_logged_out_profile is invalid. Received: " + tag);
        }
        // user_profile_row (118) and user_profile_row_with_roundel (119) each build their own
        // binding class. The shorter tag is not accepted for the longer layout.
        case  LAYOUT_USERPROFILEROW: {
          if ("layout/user_profile_row_0".equals(tag)) {
            return new UserProfileRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_profile_row is invalid. Received: " + tag);
        }
        case  LAYOUT_USERPROFILEROWWITHROUNDEL: {
          if ("layout/user_profile_row_with_roundel_0".equals(tag)) {
            return new UserProfileRowWithRoundelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_profile_row_with_roundel is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOTOOLBAR: {
          if ("layout/video_toolbar_0".equals(tag)) {
            return new VideoToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_toolbar is invalid. Received: " + tag);
        }
        // The last case, for local id 121. Because the switch has a case for every value 1 to 121
        // and the table holds no other values, any positive local id reaches a case.
        case  LAYOUT_VIEWMOREROW: {
          if ("layout/view_more_row_0".equals(tag)) {
            return new ViewMoreRowBindingImpl(component, view);
          }
          // As in every case, the throw is the only way out when the tag does not match. The code
          // after the switch is therefore reached only for ids that are not in
          // INTERNAL_LAYOUT_ID_LOOKUP.
          throw new IllegalArgumentException("The tag for view_more_row is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids not in INTERNAL_LAYOUT_ID_LOOKUP, because every known id either
    // returns from its case or throws. Null here means the layout is not one this mapper binds.
    return null;
  }

  /**
   * Variant that takes several root views for one layout. It returns null for a null or empty
   * array and for unknown ids. For a known id it checks only that the first view has a tag,
   * throwing RuntimeException if it does not, and otherwise still returns null, because no layout
   * in this class has a branch that builds a binding from several views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before indexing so that views[0] below cannot throw ArrayIndexOutOfBoundsException.
    // A null or empty array returns null without consulting the table.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same lookup as in the single-view method, giving 0 for any id not put in the static
    // block.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other elements of the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Any call that does not throw ends here, so callers of this method always receive null.
    return null;
  }

  /**
   * Reverse lookup from a view tag string to its R.layout id through InnerLayoutIdLookup. The two
   * tags of a two-variant layout give the same id: "layout-ldrtl/profile_stats_left_layout_0" and
   * "layout/profile_stats_left_layout_0" both give R.layout.profile_stats_left_layout. Returns 0
   * for a null tag and for any tag not in the table, so callers must read 0 as no layout.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns before InnerLayoutIdLookup.sKeys is touched, so a null tag never triggers that
    // class's initialisation. HashMap.get would also have answered null for a null key, giving the
    // same 0.
    if (tag == null) {
      return 0;
    }
    // The first use of InnerLayoutIdLookup initialises it, running its 126 puts once; later calls
    // only read the table. The result is held as an Integer because a missing key gives null,
    // which must not be unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null check. For example, "layout/toolbar_0" yields
    // R.layout.toolbar, while "layout/unknown_0" yields 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding property id to its name through InnerBrLookup. Ids 0 to 73 are present: 21
   * gives "action" and 0 gives "_all". Any other id, including a negative one, gives null because
   * SparseArray.get returns null for a missing key, and that null goes straight to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with getLayoutId, the first call initialises InnerBrLookup, filling its 74 entries once.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mapper to consult for layouts and property ids this one does not cover: a
   * single instance of the androidx baseAdapters DataBinderMapperImpl. Each call builds a new list
   * holding a new instance, and the list capacity of 1 matches that single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the table from property id to name in its own nested class. By Java's class
   * initialisation rules, its static block runs only when convertBrIdToString first reads sKeys,
   * not when DataBinderMapperImpl itself loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 75 is one more than the 74 entries put below. SparseArray keeps the keys sorted and
     * finds an id by binary search.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(75);

    static {
      // Keys are consecutive from 0 to 73 with no gaps, so every id in that range has a name and
      // every id outside it returns null from convertBrIdToString.
      sKeys.put(0, "_all");
      sKeys.put(1, "firstGoal");
      sKeys.put(2, "joinedUsers");
      sKeys.put(3, "likeIcon");
      sKeys.put(4, "myProfile");
      sKeys.put(5, "detailNewsTitle");
      sKeys.put(6, "bkColor");
      sKeys.put(7, "socialProfilePicture");
      sKeys.put(8, "notificationsEnabled");
      sKeys.put(9, "language");
      // Names are looked up by id only, never the other way, so the table does not depend on the
      // order of the names. Each name appears once.
      sKeys.put(10, "likeCount");
      sKeys.put(11, "socialType");
      sKeys.put(12, "detailActionTitle");
      sKeys.put(13, "detailGallery");
      sKeys.put(14, "facebookAvatar");
      sKeys.put(15, "detailButtonLinks");
      sKeys.put(16, "shareCount");
      sKeys.put(17, "emptyProfileVisible");
      sKeys.put(18, "editAction");
      sKeys.put(19, "detailGoalTitle");
      sKeys.put(20, "contact");
      // Example: convertBrIdToString(21) returns "action". The related names "actionUser" (43) and
      // "actionParticipantsRow" (31) have ids of their own.
      sKeys.put(21, "action");
      sKeys.put(22, "checked");
      sKeys.put(23, "secondGoal");
      sKeys.put(24, "text");
      sKeys.put(25, "googleAvatar");
      sKeys.put(26, "gallery");
      sKeys.put(27, "visible");
      sKeys.put(28, "goal");
      sKeys.put(29, "offset");
      sKeys.put(30, "leftContact");
      sKeys.put(31, "actionParticipantsRow");
      sKeys.put(32, "detailPartnerTitle");
      sKeys.put(33, "version");
      sKeys.put(34, "detailActionUsers");
      sKeys.put(35, "detailGoalText");
      sKeys.put(36, "inChina");
      sKeys.put(37, "hint");
      sKeys.put(38, "name");
      sKeys.put(39, "fontSize");
      sKeys.put(40, "page");
      sKeys.put(41, "emptyMessageVisible");
      sKeys.put(42, "detailCaseStudies");
      sKeys.put(43, "actionUser");
      // Similar names stay separate entries with separate ids, such as "myProfile" at 4 and
      // "isMyProfile" at 46.
      sKeys.put(44, "isChina");
      sKeys.put(45, "color");
      sKeys.put(46, "isMyProfile");
      sKeys.put(47, "progressBarVisible");
      sKeys.put(48, "signInEnabled");
      sKeys.put(49, "icon");
      sKeys.put(50, "media");
      sKeys.put(51, "title");
      sKeys.put(52, "userProfile");
      sKeys.put(53, "twitterAvatar");
      sKeys.put(54, "detailLinks");
      sKeys.put(55, "shareIcon");
      sKeys.put(56, "imageUrl");
      sKeys.put(57, "detailMedia");
      sKeys.put(58, "checkValue");
      sKeys.put(59, "backgroundColour");
      sKeys.put(60, "value");
      sKeys.put(61, "arActivated");
      sKeys.put(62, "rightContact");
      sKeys.put(63, "news");
      sKeys.put(64, "detailNewsText");
      sKeys.put(65, "detailCollapsibleText");
      sKeys.put(66, "errorMessage");
      sKeys.put(67, "detailActionMedia");
      sKeys.put(68, "joinedUsersIcon");
      sKeys.put(69, "partner");
      sKeys.put(70, "signedIn");
      sKeys.put(71, "userActivity");
      sKeys.put(72, "user");
      // The highest id is 73. A new property would take 74, which still fits the capacity of 75
      // given above.
      sKeys.put(73, "checkVisible");
    }
  }

  /**
   * The tag-to-layout table read by getLayoutId, kept in a nested class so its puts run on the
   * first getLayoutId call with a non-null tag. It has 126 keys for 121 layouts because five
   * layouts each have a default and a layout-ldrtl tag, both mapped to the same R.layout id.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys must be spelled exactly as in getDataBinder's switch. A tag accepted there but missing
     * here would make getLayoutId return 0 for views that getDataBinder can bind.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(126);

    static {
      // Runs once when InnerLayoutIdLookup initialises. Each tag string is a distinct key; a
      // repeated key would replace the earlier value.
      sKeys.put("layout/action_contact_layout_0", R.layout.action_contact_layout);
      sKeys.put("layout/action_edit_image_video_layout_0", R.layout.action_edit_image_video_layout);
      sKeys.put("layout/action_image_video_layout_0", R.layout.action_image_video_layout);
      sKeys.put("layout/action_participant_layout_0", R.layout.action_participant_layout);
      sKeys.put("layout/action_participants_row_0", R.layout.action_participants_row);
      // Five layouts add two keys each, and this is the first pair. Both keys point at the same
      // R.layout id, so getLayoutId cannot tell the variants apart; only getDataBinder does, by
      // building a different class for each.
      sKeys.put("layout-ldrtl/actions_creator_layout_0", R.layout.actions_creator_layout);
      sKeys.put("layout/actions_creator_layout_0", R.layout.actions_creator_layout);
      sKeys.put("layout/actions_default_column_0", R.layout.actions_default_column);
      // The second key for actions_default_column. It also yields R.layout.actions_default_column,
      // matching the single entry for that layout in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout-ldrtl/actions_default_column_0", R.layout.actions_default_column);
      sKeys.put("layout-ldrtl/actions_default_row_0", R.layout.actions_default_row);
      sKeys.put("layout/actions_default_row_0", R.layout.actions_default_row);
      sKeys.put("layout/actions_image_layout_0", R.layout.actions_image_layout);
      sKeys.put("layout/actions_info_layout_0", R.layout.actions_info_layout);
      sKeys.put("layout/activity_action_0", R.layout.activity_action);
      sKeys.put("layout/activity_action_create_0", R.layout.activity_action_create);
      sKeys.put("layout/activity_action_create_date_time_0", R.layout.activity_action_create_date_time);
      sKeys.put("layout/activity_action_edit_image_video_0", R.layout.activity_action_edit_image_video);
      sKeys.put("layout/activity_action_participants_0", R.layout.activity_action_participants);
      sKeys.put("layout/activity_actions_filter_0", R.layout.activity_actions_filter);
      sKeys.put("layout/activity_actions_search_0", R.layout.activity_actions_search);
      sKeys.put("layout/activity_artutorial_0", R.layout.activity_artutorial);
      sKeys.put("layout/activity_email_login_0", R.layout.activity_email_login);
      sKeys.put("layout/activity_gallery_0", R.layout.activity_gallery);
      sKeys.put("layout/activity_goal_0", R.layout.activity_goal);
      sKeys.put("layout/activity_goal_related_actions_0", R.layout.activity_goal_related_actions);
      sKeys.put("layout/activity_goals_select_0", R.layout.activity_goals_select);
      sKeys.put("layout/activity_image_0", R.layout.activity_image);
      sKeys.put("layout/activity_image_video_picker_0", R.layout.activity_image_video_picker);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      // Example: "layout/activity_main_0" gives R.layout.activity_main. Passing that id to
      // getDataBinder leads to local id 27 and, with the same tag on the view, to
      // ActivityMainBindingImpl.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_news_0", R.layout.activity_news);
      sKeys.put("layout/activity_news_filter_0", R.layout.activity_news_filter);
      sKeys.put("layout/activity_news_search_0", R.layout.activity_news_search);
      sKeys.put("layout/activity_onboarding_0", R.layout.activity_onboarding);
      sKeys.put("layout/activity_partner_0", R.layout.activity_partner);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_select_contacts_0", R.layout.activity_select_contacts);
      sKeys.put("layout/activity_select_language_0", R.layout.activity_select_language);
      sKeys.put("layout/activity_settings_0", R.layout.activity_settings);
      sKeys.put("layout/activity_social_accounts_0", R.layout.activity_social_accounts);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_video_0", R.layout.activity_video);
      sKeys.put("layout/activity_view_profile_0", R.layout.activity_view_profile);
      sKeys.put("layout/activity_web_view_0", R.layout.activity_web_view);
      sKeys.put("layout/activity_welcome_0", R.layout.activity_welcome);
      sKeys.put("layout/detail_action_media_row_0", R.layout.detail_action_media_row);
      sKeys.put("layout/detail_action_title_row_0", R.layout.detail_action_title_row);
      sKeys.put("layout/detail_action_user_cell_0", R.layout.detail_action_user_cell);
      sKeys.put("layout/detail_action_users_images_row_0", R.layout.detail_action_users_images_row);
      sKeys.put("layout/detail_action_users_row_0", R.layout.detail_action_users_row);
      sKeys.put("layout/detail_button_links_row_0", R.layout.detail_button_links_row);
      sKeys.put("layout/detail_case_studies_row_0", R.layout.detail_case_studies_row);
      sKeys.put("layout/detail_collapsible_text_row_0", R.layout.detail_collapsible_text_row);
      sKeys.put("layout/detail_gallery_column_0", R.layout.detail_gallery_column);
      sKeys.put("layout/detail_gallery_row_0", R.layout.detail_gallery_row);
      sKeys.put("layout/detail_goal_text_row_0", R.layout.detail_goal_text_row);
      sKeys.put("layout/detail_goal_title_row_0", R.layout.detail_goal_title_row);
      sKeys.put("layout/detail_links_row_0", R.layout.detail_links_row);
      sKeys.put("layout/detail_media_row_0", R.layout.detail_media_row);
      sKeys.put("layout/detail_news_title_row_0", R.layout.detail_news_title_row);
      sKeys.put("layout/detail_partner_title_row_0", R.layout.detail_partner_title_row);
      sKeys.put("layout/detail_spinner_row_0", R.layout.detail_spinner_row);
      sKeys.put("layout/detail_text_row_0", R.layout.detail_text_row);
      sKeys.put("layout/detail_title_0", R.layout.detail_title);
      sKeys.put("layout/detail_whitespace_row_0", R.layout.detail_whitespace_row);
      sKeys.put("layout/empty_list_view_0", R.layout.empty_list_view);
      sKeys.put("layout/empty_message_0", R.layout.empty_message);
      sKeys.put("layout/fab_layout_0", R.layout.fab_layout);
      sKeys.put("layout/fragment_actions_0", R.layout.fragment_actions);
      sKeys.put("layout/fragment_ar_map_0", R.layout.fragment_ar_map);
      sKeys.put("layout/fragment_ar_tutorial_0", R.layout.fragment_ar_tutorial);
      sKeys.put("layout/fragment_goals_0", R.layout.fragment_goals);
      sKeys.put("layout/fragment_image_0", R.layout.fragment_image);
      sKeys.put("layout/fragment_news_0", R.layout.fragment_news);
      sKeys.put("layout/fragment_onboarding_goals_0", R.layout.fragment_onboarding_goals);
      sKeys.put("layout/fragment_onboarding_notifications_0", R.layout.fragment_onboarding_notifications);
      sKeys.put("layout/fragment_onboarding_social_0", R.layout.fragment_onboarding_social);
      sKeys.put("layout/fragment_onboarding_tell_us_about_you_0", R.layout.fragment_onboarding_tell_us_about_you);
      sKeys.put("layout/fragment_onboarding_tutorial_0", R.layout.fragment_onboarding_tutorial);
      sKeys.put("layout/fragment_onboarding_username_0", R.layout.fragment_onboarding_username);
      sKeys.put("layout/fragment_onboarding_where_are_you_0", R.layout.fragment_onboarding_where_are_you);
      sKeys.put("layout/fragment_partners_0", R.layout.fragment_partners);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_register_form_0", R.layout.fragment_register_form);
      sKeys.put("layout/fragment_s3_video_0", R.layout.fragment_s3_video);
      sKeys.put("layout/fragment_video_0", R.layout.fragment_video);
      sKeys.put("layout/goal_number_0", R.layout.goal_number);
      sKeys.put("layout/goals_default_cell_0", R.layout.goals_default_cell);
      sKeys.put("layout/goals_default_row_0", R.layout.goals_default_row);
      sKeys.put("layout/goals_header_row_0", R.layout.goals_header_row);
      sKeys.put("layout/goals_select_row_0", R.layout.goals_select_row);
      sKeys.put("layout/language_select_row_0", R.layout.language_select_row);
      // Kept next to "layout/language_select_row_0" but mapped to a different R.layout id.
      // Swapping the values would send each tag to the other layout's id, and getDataBinder would
      // then reject the tag.
      sKeys.put("layout/languages_select_row_0", R.layout.languages_select_row);
      sKeys.put("layout/lazy_loading_row_0", R.layout.lazy_loading_row);
      sKeys.put("layout/news_default_column_0", R.layout.news_default_column);
      sKeys.put("layout/news_default_row_0", R.layout.news_default_row);
      sKeys.put("layout/news_share_layout_0", R.layout.news_share_layout);
      sKeys.put("layout/onboard_goals_header_row_0", R.layout.onboard_goals_header_row);
      sKeys.put("layout/overlay_button_0", R.layout.overlay_button);
      sKeys.put("layout/partner_header_row_0", R.layout.partner_header_row);
      sKeys.put("layout/partner_layout_0", R.layout.partner_layout);
      sKeys.put("layout/partner_row_0", R.layout.partner_row);
      sKeys.put("layout/profile_stats_left_layout_0", R.layout.profile_stats_left_layout);
      // The layout-ldrtl key for the left stats layout gives the same R.layout id as the default
      // key on the line above.
      sKeys.put("layout-ldrtl/profile_stats_left_layout_0", R.layout.profile_stats_left_layout);
      sKeys.put("layout-ldrtl/profile_stats_right_layout_0", R.layout.profile_stats_right_layout);
      // Completes the last two-variant pair. From here on every layout has a single key.
      sKeys.put("layout/profile_stats_right_layout_0", R.layout.profile_stats_right_layout);
      sKeys.put("layout/progress_bar_0", R.layout.progress_bar);
      sKeys.put("layout/sdg_styled_dialog_0", R.layout.sdg_styled_dialog);
      sKeys.put("layout/select_contact_row_0", R.layout.select_contact_row);
      sKeys.put("layout/select_contact_row_more_0", R.layout.select_contact_row_more);
      sKeys.put("layout/select_contact_row_social_title_0", R.layout.select_contact_row_social_title);
      sKeys.put("layout/settings_default_row_0", R.layout.settings_default_row);
      sKeys.put("layout/settings_input_row_0", R.layout.settings_input_row);
      sKeys.put("layout/settings_title_row_0", R.layout.settings_title_row);
      sKeys.put("layout/settings_toggle_row_0", R.layout.settings_toggle_row);
      sKeys.put("layout/social_accounts_toggle_row_0", R.layout.social_accounts_toggle_row);
      sKeys.put("layout/spacer_row_0", R.layout.spacer_row);
      sKeys.put("layout/toolbar_0", R.layout.toolbar);
      sKeys.put("layout/toolbar_dark_0", R.layout.toolbar_dark);
      sKeys.put("layout/toolbar_onboard_0", R.layout.toolbar_onboard);
      sKeys.put("layout/user_activity_row_0", R.layout.user_activity_row);
      sKeys.put("layout/user_logged_out_profile_0", R.layout.user_logged_out_profile);
      sKeys.put("layout/user_profile_row_0", R.layout.user_profile_row);
      sKeys.put("layout/user_profile_row_with_roundel_0", R.layout.user_profile_row_with_roundel);
      sKeys.put("layout/video_toolbar_0", R.layout.video_toolbar);
      // The last of 126 puts. After this the map is only read by getLayoutId.
      sKeys.put("layout/view_more_row_0", R.layout.view_more_row);
    }
  }
}
