/*
 * Maps each named property to a fixed int id held in a static final field, so other code can refer
 * to a property by constant instead of by string. The fields sit in alphabetical order of name,
 * while the ids run from 0 to 73 with each number used exactly once, so no two names share an id.
 */
package org.un.sdgsinaction.app;

/**
 * Holds only static constants and no instance state; since each value is a compile-time constant,
 * Java copies it into the code that reads it, so renumbering a field calls for rebuilding every
 * user.
 */
public class BR {
  /**
   * Id 0 stands apart from every named property, whose ids start at 1 (firstGoal).
   */
  public static final int _all = 0;

  public static final int action = 21;

  public static final int actionParticipantsRow = 31;

  public static final int actionUser = 43;

  public static final int arActivated = 61;

  public static final int backgroundColour = 59;

  public static final int bkColor = 6;

  public static final int checkValue = 58;

  public static final int checkVisible = 73;

  public static final int checked = 22;

  public static final int color = 45;

  public static final int contact = 20;

  public static final int detailActionMedia = 67;

  public static final int detailActionTitle = 12;

  public static final int detailActionUsers = 34;

  public static final int detailButtonLinks = 15;

  public static final int detailCaseStudies = 42;

  public static final int detailCollapsibleText = 65;

  public static final int detailGallery = 13;

  public static final int detailGoalText = 35;

  public static final int detailGoalTitle = 19;

  public static final int detailLinks = 54;

  public static final int detailMedia = 57;

  public static final int detailNewsText = 64;

  public static final int detailNewsTitle = 5;

  public static final int detailPartnerTitle = 32;

  public static final int editAction = 18;

  public static final int emptyMessageVisible = 41;

  public static final int emptyProfileVisible = 17;

  public static final int errorMessage = 66;

  public static final int facebookAvatar = 14;

  public static final int firstGoal = 1;

  public static final int fontSize = 39;

  public static final int gallery = 26;

  public static final int goal = 28;

  public static final int googleAvatar = 25;

  public static final int hint = 37;

  public static final int icon = 49;

  public static final int imageUrl = 56;

  /**
   * inChina (36) and isChina (44) are separate ids, so code keyed on one never matches the other.
   */
  public static final int inChina = 36;

  public static final int isChina = 44;

  public static final int isMyProfile = 46;

  public static final int joinedUsers = 2;

  public static final int joinedUsersIcon = 68;

  public static final int language = 9;

  public static final int leftContact = 30;

  public static final int likeCount = 10;

  public static final int likeIcon = 3;

  public static final int media = 50;

  public static final int myProfile = 4;

  public static final int name = 38;

  public static final int news = 63;

  public static final int notificationsEnabled = 8;

  public static final int offset = 29;

  public static final int page = 40;

  public static final int partner = 69;

  public static final int progressBarVisible = 47;

  public static final int rightContact = 62;

  public static final int secondGoal = 23;

  public static final int shareCount = 16;

  public static final int shareIcon = 55;

  public static final int signInEnabled = 48;

  public static final int signedIn = 70;

  public static final int socialProfilePicture = 7;

  public static final int socialType = 11;

  public static final int text = 24;

  public static final int title = 51;

  public static final int twitterAvatar = 53;

  public static final int user = 72;

  public static final int userActivity = 71;

  public static final int userProfile = 52;

  public static final int value = 60;

  public static final int version = 33;

  /**
   * Last field by name; the highest id in use, 73, belongs to checkVisible, so the next unused id
   * is 74.
   */
  public static final int visible = 27;
}
