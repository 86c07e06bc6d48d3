/*
 * Maps the data-binding layouts of this package to binding classes and back, using three fixed
 * tables. A static SparseIntArray turns each R.layout id into a dense local number from 1 to 58.
 * getDataBinder switches on that number and checks the root view's tag against the one string
 * accepted for that layout before it constructs the binding. getLayoutId runs the other way, from
 * a tag string to an R.layout id, through the HashMap in InnerLayoutIdLookup, and
 * convertBrIdToString reads names from InnerBrLookup. All tables are filled in static initializers
 * and only read afterwards, so the public methods need no particular call order and keep no
 * per-instance state.
 */
package com.calvedex.bambooreading;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.MainCourseBinding;
import unnamed.ClassFragmentBinding;
import unnamed.ActivityReadDetailsBinding;
import unnamed.ItemExcellentCourseBinding2;
import unnamed.ItemReadLevelBinding2;
import unnamed.ActivityMainLayoutBinding;
import unnamed.FragmentCollectLayoutBinding;
import unnamed.TingduFragmentBinding;
import unnamed.CollectInfoItemBinding;
import unnamed.ReadLevelItemBinding;
import unnamed.RegisteFragmentBinding;
import unnamed.ContactUsFragmentBinding;
import unnamed.SearchReadFragmentBinding;
import unnamed.ReadLevelItemBinding2;
import unnamed.ItemWordMasteryBinding;
import unnamed.ResetPhoneBinding;
import unnamed.DatiFragmentBindingImpl;
import unnamed.SettingFragmentBinding;
import unnamed.MainCourseItemBinding;
import unnamed.ActivityResetPwdLayoutBinding;
import unnamed.FragmentDatiReportLayoutBinding;
import unnamed.UserFragmentBinding;
import unnamed.DatiOptionItemBinding;
import unnamed.ActivitySplashBinding;
import unnamed.DayUnitBinding;
import unnamed.UserMessageBinding;
import unnamed.ReadQuestionBinding;
import unnamed.ActivityUnitLayoutBinding2;
import unnamed.FragmentEditChildLayoutBinding;
import unnamed.FragmentWebAgreementBinding;
import unnamed.ItemOptTextLayoutBinding;
import unnamed.ActivityWelcomeLayoutBinding;
import unnamed.EditUserBindingImpl;
import unnamed.WordMasteryBindingImpl;
import unnamed.ReadBookItemBindingImpl;
import unnamed.AboutAppFragmentBinding2;
import unnamed.FeedBackFragmentBinding2;
import unnamed.HelpFragmentBinding2;
import unnamed.ReadBookItemBindingImpl2;
import unnamed.AddChildBinding;
import unnamed.InterestThemeBinding;
import unnamed.BabyItemBinding;
import unnamed.ItemReadBookLayoutSearchBinding;
import unnamed.ForgetPwdBinding;
import unnamed.CollectStudentBinding;
import unnamed.LevelGridBinding;
import unnamed.CollectEntityBinding;
import unnamed.ReadLibraryBinding2;
import unnamed.ActivityLoginBinding2;
import unnamed.FragmentBasePagerBinding2;
import unnamed.LevelReadBinding;
import unnamed.QuizAnswerBinding;
import unnamed.ReadItemBinding;
import unnamed.ActivityLoginPhoneBinding;
import unnamed.ChildMessageBinding;
import unnamed.ReadFragmentBinding;
import unnamed.ItemDayUnitLayoutBinding;
import unnamed.ItemReadLayoutSearchBinding;

/**
 * Resolves data bindings for the layouts of this package. It answers three questions: which
 * binding to build for a layout id and its root view, which layout a root tag names, and which
 * name a numeric id in InnerBrLookup stands for. Layouts and ids it does not know yield null or 0
 * instead of an exception. collectDependencies lists no further mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run densely from 1 to 58, and none is 0, because SparseIntArray.get
   * returns 0 for an id it lacks and getDataBinder reads 0 as an unknown layout. A further layout
   * needs all of these to stay consistent: the next free number, a put in the static block below,
   * a case in the getDataBinder switch, and a key in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYFORGETPWDLAYOUT = 1;

  private static final int LAYOUT_ACTIVITYLOGIN = 2;

  private static final int LAYOUT_ACTIVITYLOGINPHONE = 3;

  private static final int LAYOUT_ACTIVITYMAINCOURSELAYOUT = 4;

  private static final int LAYOUT_ACTIVITYMAINLAYOUT = 5;

  private static final int LAYOUT_ACTIVITYREGISTER = 6;

  private static final int LAYOUT_ACTIVITYRESETPHONELAYOUT = 7;

  private static final int LAYOUT_ACTIVITYRESETPWDLAYOUT = 8;

  private static final int LAYOUT_ACTIVITYSPLASHLAYOUT = 9;

  private static final int LAYOUT_ACTIVITYUNITLAYOUT = 10;

  private static final int LAYOUT_ACTIVITYWELCOMELAYOUT = 11;

  /**
   * Numbers 12 to 37 belong to the fragment_ layouts in name order, after the eleven activity_
   * layouts numbered 1 to 11.
   */
  private static final int LAYOUT_FRAGMENTABOUTAPPLAYOUT = 12;

  private static final int LAYOUT_FRAGMENTADDCHILDLAYOUT = 13;

  private static final int LAYOUT_FRAGMENTADDSTUDENTMESSAGELAYOUT = 14;

  private static final int LAYOUT_FRAGMENTBASEPAGER = 15;

  private static final int LAYOUT_FRAGMENTCHILDMESSAGELAYOUT = 16;

  private static final int LAYOUT_FRAGMENTCLASS = 17;

  private static final int LAYOUT_FRAGMENTCOLLECTLAYOUT = 18;

  private static final int LAYOUT_FRAGMENTCONTACTUSLAYOUT = 19;

  private static final int LAYOUT_FRAGMENTDATILAYOUT = 20;

  private static final int LAYOUT_FRAGMENTDATIREPORTLAYOUT = 21;

  private static final int LAYOUT_FRAGMENTDAYUNITLAYOUT = 22;

  private static final int LAYOUT_FRAGMENTEDITCHILDLAYOUT = 23;

  private static final int LAYOUT_FRAGMENTEDITUSERLAYOUT = 24;

  private static final int LAYOUT_FRAGMENTFEEDBACKLAYOUT = 25;

  private static final int LAYOUT_FRAGMENTINTERESTTHEMELAYOUT = 26;

  private static final int LAYOUT_FRAGMENTLEVELGRIDLAYOUT = 27;

  private static final int LAYOUT_FRAGMENTLEVELREADLAYOUT = 28;

  private static final int LAYOUT_FRAGMENTREAD = 29;

  private static final int LAYOUT_FRAGMENTREADDETAILLAYOUT = 30;

  private static final int LAYOUT_FRAGMENTREADTINGDU = 31;

  private static final int LAYOUT_FRAGMENTSEARCHREADLAYOUT = 32;

  private static final int LAYOUT_FRAGMENTSEETING = 33;

  private static final int LAYOUT_FRAGMENTUSER = 34;

  private static final int LAYOUT_FRAGMENTUSERMESSAGELAYOUT = 35;

  private static final int LAYOUT_FRAGMENTWEBAGREEMENT = 36;

  private static final int LAYOUT_FRAGMENTWORDMASTERYLAYOUT = 37;

  /**
   * help_fragment_layout takes 38 because its name sorts after every fragment_ name and before
   * every item_ name.
   */
  private static final int LAYOUT_HELPFRAGMENTLAYOUT = 38;

  /**
   * Numbers 39 to 58 belong to the item_ layouts, again in name order, so the last constant, 58,
   * also equals the number of layouts known here.
   */
  private static final int LAYOUT_ITEMBABY = 39;

  private static final int LAYOUT_ITEMCOLLECTLAYOUT = 40;

  private static final int LAYOUT_ITEMDATIREPORTLAYOUT = 41;

  private static final int LAYOUT_ITEMDAYUNITLAYOUT = 42;

  private static final int LAYOUT_ITEMEXCELLENTCOURSE = 43;

  private static final int LAYOUT_ITEMINTEREST = 44;

  private static final int LAYOUT_ITEMLEVELGRIDLAYOUT = 45;

  private static final int LAYOUT_ITEMMAINCOURSELAYOUT = 46;

  private static final int LAYOUT_ITEMOPTIMGLAYOUT = 47;

  private static final int LAYOUT_ITEMOPTSPELLWORDSLAYOUT = 48;

  private static final int LAYOUT_ITEMOPTTEXTLAYOUT = 49;

  private static final int LAYOUT_ITEMREADBOOKLAYOUT = 50;

  /**
   * Stands for the separate layout item_read_book_layout_1, not a second form of
   * item_read_book_layout. Its tag is "layout/item_read_book_layout_1_0", so each of the two
   * layouts accepts only its own tag.
   */
  private static final int LAYOUT_ITEMREADBOOKLAYOUT1 = 51;

  private static final int LAYOUT_ITEMREADBOOKLAYOUTSEARCH = 52;

  private static final int LAYOUT_ITEMREADLAYOUT = 53;

  /**
   * Same pattern as the read-book pair: item_read_layout_1 is its own layout, with its own number,
   * R.layout id and tag.
   */
  private static final int LAYOUT_ITEMREADLAYOUT1 = 54;

  private static final int LAYOUT_ITEMREADLAYOUTSEARCH = 55;

  private static final int LAYOUT_ITEMREADLEVELLAYOUT = 56;

  /**
   * item_read_level_layout_1 likewise has its own number, so its tag never satisfies the case for
   * item_read_level_layout.
   */
  private static final int LAYOUT_ITEMREADLEVELLAYOUT1 = 57;

  private static final int LAYOUT_ITEMWORDMASTERY = 58;

  /**
   * Keys are R.layout ids and values are the local numbers above. The capacity of 58 fits the 58
   * entries put in the static block, and lookups against it are how getDataBinder decides whether
   * a layout is known at all.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(58);

  static {
    // Entries follow layout-name order, matching the numbering of the constants. If a layout is
    // left out here, getDataBinder returns null for it even though its case exists. If two
    // R.layout ids were given the same number, both would resolve to one case and one accepted
    // tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_pwd_layout, LAYOUT_ACTIVITYFORGETPWDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_phone, LAYOUT_ACTIVITYLOGINPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_course_layout, LAYOUT_ACTIVITYMAINCOURSELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_layout, LAYOUT_ACTIVITYMAINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_phone_layout, LAYOUT_ACTIVITYRESETPHONELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_pwd_layout, LAYOUT_ACTIVITYRESETPWDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_layout, LAYOUT_ACTIVITYSPLASHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_unit_layout, LAYOUT_ACTIVITYUNITLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome_layout, LAYOUT_ACTIVITYWELCOMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about_app_layout, LAYOUT_FRAGMENTABOUTAPPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_child_layout, LAYOUT_FRAGMENTADDCHILDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_student_message_layout, LAYOUT_FRAGMENTADDSTUDENTMESSAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_pager, LAYOUT_FRAGMENTBASEPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_child_message_layout, LAYOUT_FRAGMENTCHILDMESSAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_class, LAYOUT_FRAGMENTCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collect_layout, LAYOUT_FRAGMENTCOLLECTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_us_layout, LAYOUT_FRAGMENTCONTACTUSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dati_layout, LAYOUT_FRAGMENTDATILAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dati_report_layout, LAYOUT_FRAGMENTDATIREPORTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_day_unit_layout, LAYOUT_FRAGMENTDAYUNITLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_child_layout, LAYOUT_FRAGMENTEDITCHILDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_user_layout, LAYOUT_FRAGMENTEDITUSERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feed_back_layout, LAYOUT_FRAGMENTFEEDBACKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_interest_theme_layout, LAYOUT_FRAGMENTINTERESTTHEMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_level_grid_layout, LAYOUT_FRAGMENTLEVELGRIDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_level_read_layout, LAYOUT_FRAGMENTLEVELREADLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_read, LAYOUT_FRAGMENTREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_read_detail_layout, LAYOUT_FRAGMENTREADDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_read_tingdu, LAYOUT_FRAGMENTREADTINGDU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_read_layout, LAYOUT_FRAGMENTSEARCHREADLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_seeting, LAYOUT_FRAGMENTSEETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user, LAYOUT_FRAGMENTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_message_layout, LAYOUT_FRAGMENTUSERMESSAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_agreement, LAYOUT_FRAGMENTWEBAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_word_mastery_layout, LAYOUT_FRAGMENTWORDMASTERYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.help_fragment_layout, LAYOUT_HELPFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_baby, LAYOUT_ITEMBABY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collect_layout, LAYOUT_ITEMCOLLECTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dati_report_layout, LAYOUT_ITEMDATIREPORTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_day_unit_layout, LAYOUT_ITEMDAYUNITLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_excellent_course, LAYOUT_ITEMEXCELLENTCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_interest, LAYOUT_ITEMINTEREST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_level_grid_layout, LAYOUT_ITEMLEVELGRIDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_course_layout, LAYOUT_ITEMMAINCOURSELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_opt_img_layout, LAYOUT_ITEMOPTIMGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_opt_spell_words_layout, LAYOUT_ITEMOPTSPELLWORDSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_opt_text_layout, LAYOUT_ITEMOPTTEXTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_read_book_layout, LAYOUT_ITEMREADBOOKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_read_book_layout_1, LAYOUT_ITEMREADBOOKLAYOUT1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_read_book_layout_search, LAYOUT_ITEMREADBOOKLAYOUTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_read_layout, LAYOUT_ITEMREADLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_read_layout_1, LAYOUT_ITEMREADLAYOUT1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_read_layout_search, LAYOUT_ITEMREADLAYOUTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_read_level_layout, LAYOUT_ITEMREADLEVELLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_read_level_layout_1, LAYOUT_ITEMREADLEVELLAYOUT1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_word_mastery, LAYOUT_ITEMWORDMASTERY);
  }

  /**
   * Builds the binding for a layout with a single root view. The R.layout id is turned into a
   * local number first; an unknown id gives 0, and the method returns null without reading the
   * view's tag, so even an untagged view passes. For a known layout the tag must be non-null and
   * equal to that layout's one accepted string, or the method throws. For example,
   * R.layout.item_baby gives 39, and only the tag "layout/item_baby_0" yields a BabyItemBinding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every local number is at least 1, so this test separates known layouts from the 0 that a
    // missing key returns.
    if(localizedLayoutId > 0) {
      // view is dereferenced here with no null check, so callers must pass a real root view for
      // any known layout.
      final Object tag = view.getTag();
      // A null tag fails for every known layout with a plain RuntimeException before any case
      // runs. This is a different exception type from the IllegalArgumentException that a present
      // but wrong tag gets inside the switch.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, the same string that InnerLayoutIdLookup keys to that
      // layout's R.layout id. A tag that getLayoutId resolves to a layout is therefore also the
      // tag accepted here for it. equals is called on the string literal, so a tag of another
      // type, such as an Integer, fails the test and reaches the throw without any cast error.
      switch(localizedLayoutId) {
        // Every case has this shape: match the tag, then construct the binding from the same
        // component and root view, or throw. Each braced case ends in a return or a throw, so no
        // case falls through to the next.
        case  LAYOUT_ACTIVITYFORGETPWDLAYOUT: {
          if ("layout/activity_forget_pwd_layout_0".equals(tag)) {
            return new ForgetPwdBinding(component, view);
          }
          // The message names the layout and appends the received tag by string concatenation, so
          // a tag of any type appears through its toString value.
          throw new IllegalArgumentException("The tag for activity_forget_pwd_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINPHONE: {
          if ("layout/activity_login_phone_0".equals(tag)) {
            return new ActivityLoginPhoneBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINCOURSELAYOUT: {
          if ("layout/activity_main_course_layout_0".equals(tag)) {
            return new MainCourseBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_course_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINLAYOUT: {
          if ("layout/activity_main_layout_0".equals(tag)) {
            return new ActivityMainLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new RegisteFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESETPHONELAYOUT: {
          if ("layout/activity_reset_phone_layout_0".equals(tag)) {
            return new ResetPhoneBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reset_phone_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESETPWDLAYOUT: {
          if ("layout/activity_reset_pwd_layout_0".equals(tag)) {
            return new ActivityResetPwdLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reset_pwd_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASHLAYOUT: {
          if ("layout/activity_splash_layout_0".equals(tag)) {
            return new ActivitySplashBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUNITLAYOUT: {
          if ("layout/activity_unit_layout_0".equals(tag)) {
            return new ActivityUnitLayoutBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_unit_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELCOMELAYOUT: {
          if ("layout/activity_welcome_layout_0".equals(tag)) {
            return new ActivityWelcomeLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTABOUTAPPLAYOUT: {
          if ("layout/fragment_about_app_layout_0".equals(tag)) {
            return new AboutAppFragmentBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about_app_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDCHILDLAYOUT: {
          if ("layout/fragment_add_child_layout_0".equals(tag)) {
            return new AddChildBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_child_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDSTUDENTMESSAGELAYOUT: {
          if ("layout/fragment_add_student_message_layout_0".equals(tag)) {
            return new CollectStudentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_student_message_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBASEPAGER: {
          if ("layout/fragment_base_pager_0".equals(tag)) {
            return new FragmentBasePagerBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHILDMESSAGELAYOUT: {
          if ("layout/fragment_child_message_layout_0".equals(tag)) {
            return new ChildMessageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_child_message_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLASS: {
          if ("layout/fragment_class_0".equals(tag)) {
            return new ClassFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_class is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOLLECTLAYOUT: {
          if ("layout/fragment_collect_layout_0".equals(tag)) {
            return new FragmentCollectLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_collect_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACTUSLAYOUT: {
          if ("layout/fragment_contact_us_layout_0".equals(tag)) {
            return new ContactUsFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact_us_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDATILAYOUT: {
          if ("layout/fragment_dati_layout_0".equals(tag)) {
            return new DatiFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dati_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDATIREPORTLAYOUT: {
          if ("layout/fragment_dati_report_layout_0".equals(tag)) {
            return new FragmentDatiReportLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dati_report_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDAYUNITLAYOUT: {
          if ("layout/fragment_day_unit_layout_0".equals(tag)) {
            return new DayUnitBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_day_unit_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITCHILDLAYOUT: {
          if ("layout/fragment_edit_child_layout_0".equals(tag)) {
            return new FragmentEditChildLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_child_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITUSERLAYOUT: {
          if ("layout/fragment_edit_user_layout_0".equals(tag)) {
            return new EditUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_user_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEEDBACKLAYOUT: {
          if ("layout/fragment_feed_back_layout_0".equals(tag)) {
            return new FeedBackFragmentBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feed_back_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINTERESTTHEMELAYOUT: {
          if ("layout/fragment_interest_theme_layout_0".equals(tag)) {
            return new InterestThemeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_interest_theme_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLEVELGRIDLAYOUT: {
          if ("layout/fragment_level_grid_layout_0".equals(tag)) {
            return new LevelGridBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_level_grid_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLEVELREADLAYOUT: {
          if ("layout/fragment_level_read_layout_0".equals(tag)) {
            return new LevelReadBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_level_read_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREAD: {
          if ("layout/fragment_read_0".equals(tag)) {
            return new ReadFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_read is invalid. Received: " + tag);
        }
        // The case is chosen by layout id, not by tag. A view inflated from
        // fragment_read_detail_layout but tagged "layout/fragment_read_0" still lands here and
        // gets the IllegalArgumentException, rather than being handed to the fragment_read case.
        case  LAYOUT_FRAGMENTREADDETAILLAYOUT: {
          if ("layout/fragment_read_detail_layout_0".equals(tag)) {
            return new ActivityReadDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_read_detail_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREADTINGDU: {
          if ("layout/fragment_read_tingdu_0".equals(tag)) {
            return new TingduFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_read_tingdu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHREADLAYOUT: {
          if ("layout/fragment_search_read_layout_0".equals(tag)) {
            return new SearchReadFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_read_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEETING: {
          if ("layout/fragment_seeting_0".equals(tag)) {
            return new SettingFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_seeting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSER: {
          if ("layout/fragment_user_0".equals(tag)) {
            return new UserFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERMESSAGELAYOUT: {
          if ("layout/fragment_user_message_layout_0".equals(tag)) {
            return new UserMessageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_message_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBAGREEMENT: {
          if ("layout/fragment_web_agreement_0".equals(tag)) {
            return new FragmentWebAgreementBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORDMASTERYLAYOUT: {
          if ("layout/fragment_word_mastery_layout_0".equals(tag)) {
            return new WordMasteryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_word_mastery_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HELPFRAGMENTLAYOUT: {
          if ("layout/help_fragment_layout_0".equals(tag)) {
            return new HelpFragmentBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for help_fragment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBABY: {
          if ("layout/item_baby_0".equals(tag)) {
            return new BabyItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_baby is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOLLECTLAYOUT: {
          if ("layout/item_collect_layout_0".equals(tag)) {
            return new CollectEntityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_collect_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDATIREPORTLAYOUT: {
          if ("layout/item_dati_report_layout_0".equals(tag)) {
            return new QuizAnswerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dati_report_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDAYUNITLAYOUT: {
          if ("layout/item_day_unit_layout_0".equals(tag)) {
            return new ItemDayUnitLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_day_unit_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXCELLENTCOURSE: {
          if ("layout/item_excellent_course_0".equals(tag)) {
            return new ItemExcellentCourseBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_excellent_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINTEREST: {
          if ("layout/item_interest_0".equals(tag)) {
            return new CollectInfoItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_interest is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLEVELGRIDLAYOUT: {
          if ("layout/item_level_grid_layout_0".equals(tag)) {
            return new ReadLevelItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_level_grid_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAINCOURSELAYOUT: {
          if ("layout/item_main_course_layout_0".equals(tag)) {
            return new MainCourseItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_main_course_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOPTIMGLAYOUT: {
          if ("layout/item_opt_img_layout_0".equals(tag)) {
            return new DatiOptionItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_opt_img_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOPTSPELLWORDSLAYOUT: {
          if ("layout/item_opt_spell_words_layout_0".equals(tag)) {
            return new ReadQuestionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_opt_spell_words_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOPTTEXTLAYOUT: {
          if ("layout/item_opt_text_layout_0".equals(tag)) {
            return new ItemOptTextLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_opt_text_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREADBOOKLAYOUT: {
          if ("layout/item_read_book_layout_0".equals(tag)) {
            return new ReadBookItemBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_read_book_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREADBOOKLAYOUT1: {
          if ("layout/item_read_book_layout_1_0".equals(tag)) {
            return new ReadBookItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_read_book_layout_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREADBOOKLAYOUTSEARCH: {
          if ("layout/item_read_book_layout_search_0".equals(tag)) {
            return new ItemReadBookLayoutSearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_read_book_layout_search is invalid. Received: " + tag);
        }
        // Matching is exact equals, not a prefix test. "layout/item_read_layout_search_0" and
        // "layout/item_read_layout_1_0" both start with "layout/item_read_layout", yet each fails
        // here and succeeds only in its own case.
        case  LAYOUT_ITEMREADLAYOUT: {
          if ("layout/item_read_layout_0".equals(tag)) {
            return new ReadItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_read_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREADLAYOUT1: {
          if ("layout/item_read_layout_1_0".equals(tag)) {
            return new ReadLibraryBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_read_layout_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREADLAYOUTSEARCH: {
          if ("layout/item_read_layout_search_0".equals(tag)) {
            return new ItemReadLayoutSearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_read_layout_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREADLEVELLAYOUT: {
          if ("layout/item_read_level_layout_0".equals(tag)) {
            return new ReadLevelItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_read_level_layout is invalid. Received: " + tag);
        }
        // The layout name already ends in _1, and "_0" is appended after it, giving
        // "layout/item_read_level_layout_1_0" as the one accepted tag.
        case  LAYOUT_ITEMREADLEVELLAYOUT1: {
          if ("layout/item_read_level_layout_1_0".equals(tag)) {
            return new ItemReadLevelBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_read_level_layout_1 is invalid. Received: " + tag);
        }
        // Last of the 58 cases, one for each local number from 1 to 58, so every known layout is
        // handled inside the switch.
        case  LAYOUT_ITEMWORDMASTERY: {
          if ("layout/item_word_mastery_0".equals(tag)) {
            return new ItemWordMasteryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_word_mastery is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is missing from INTERNAL_LAYOUT_ID_LOOKUP. Every known local
    // number has a case that either returns or throws, so a known layout never gets this null.
    return null;
  }

  /**
   * Variant for a layout inflated with several root views. A null or empty array returns null at
   * once. Otherwise the first view's tag is checked for a known layout, and a null tag throws
   * exactly as in the single-view method. Every other path returns null, so this method never
   * constructs a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Tested before views[0] is read, so an empty array returns null instead of raising
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Same rule for unknown layouts as in the single-view method: a 0 from the lookup skips the
    // tag check entirely.
    if(localizedLayoutId > 0) {
      // Only the first element is inspected. Later elements are never read, so they may be null
      // without effect here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: maps a root tag to its R.layout id. Null and
   * unknown tags both give 0, which Android never uses as a resource id, so callers can test for
   * 0. For example, "layout/item_word_mastery_0" gives R.layout.item_word_mastery, while
   * "layout/item_word_mastery" without the "_0" suffix is not a key and gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns before the map is touched, so a null tag is answered without forcing
    // InnerLayoutIdLookup to load and fill its table.
    if (tag == null) {
      return 0;
    }
    // get returns a boxed Integer, and a missing key gives null. The conditional below tests for
    // null before the value is unboxed to int, since unboxing null would throw
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks the id up in InnerBrLookup and returns the stored name. SparseArray.get gives null for a
   * missing key, so unknown ids come back as null and not as an exception. For example, 3 gives
   * "viewModel", 1 gives "levelAdapter", and 4 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new, empty list on every call: the adapters library and MVVMHabit bring no mapper
   * of their own here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 only sizes the backing array. Nothing is added before the list is
    // returned, and since it is a fresh ArrayList each time, a caller that adds to it changes no
    // state here.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    return result;
  }

  /**
   * Binding variable names keyed by numeric id. Id 0 is "_all", the data binding library's id for
   * a change to every property at once. Ids 1 to 3 name the variables levelAdapter, adapter and
   * viewModel. Because the table sits in a nested class, Java initializes it and runs the puts
   * only when convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "levelAdapter");
      sKeys.put(2, "adapter");
      sKeys.put(3, "viewModel");
    }
  }

  /**
   * Tag strings mapped to R.layout ids. Each key is "layout/" followed by the layout name and
   * "_0", the same strings getDataBinder accepts. Like InnerBrLookup, the map is built only the
   * first time getLayoutId reads sKeys, so a caller that only builds bindings never pays for it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(58);

    static {
      // Must stay in step with the getDataBinder switch. A tag added here but not there lets
      // getLayoutId name a layout whose binding getDataBinder then refuses. A tag present there
      // but missing here makes getLayoutId answer 0 for a tag that getDataBinder accepts.
      sKeys.put("layout/activity_forget_pwd_layout_0", R.layout.activity_forget_pwd_layout);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_login_phone_0", R.layout.activity_login_phone);
      sKeys.put("layout/activity_main_course_layout_0", R.layout.activity_main_course_layout);
      sKeys.put("layout/activity_main_layout_0", R.layout.activity_main_layout);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_reset_phone_layout_0", R.layout.activity_reset_phone_layout);
      sKeys.put("layout/activity_reset_pwd_layout_0", R.layout.activity_reset_pwd_layout);
      sKeys.put("layout/activity_splash_layout_0", R.layout.activity_splash_layout);
      sKeys.put("layout/activity_unit_layout_0", R.layout.activity_unit_layout);
      sKeys.put("layout/activity_welcome_layout_0", R.layout.activity_welcome_layout);
      sKeys.put("layout/fragment_about_app_layout_0", R.layout.fragment_about_app_layout);
      sKeys.put("layout/fragment_add_child_layout_0", R.layout.fragment_add_child_layout);
      sKeys.put("layout/fragment_add_student_message_layout_0", R.layout.fragment_add_student_message_layout);
      sKeys.put("layout/fragment_base_pager_0", R.layout.fragment_base_pager);
      sKeys.put("layout/fragment_child_message_layout_0", R.layout.fragment_child_message_layout);
      sKeys.put("layout/fragment_class_0", R.layout.fragment_class);
      sKeys.put("layout/fragment_collect_layout_0", R.layout.fragment_collect_layout);
      sKeys.put("layout/fragment_contact_us_layout_0", R.layout.fragment_contact_us_layout);
      sKeys.put("layout/fragment_dati_layout_0", R.layout.fragment_dati_layout);
      sKeys.put("layout/fragment_dati_report_layout_0", R.layout.fragment_dati_report_layout);
      sKeys.put("layout/fragment_day_unit_layout_0", R.layout.fragment_day_unit_layout);
      sKeys.put("layout/fragment_edit_child_layout_0", R.layout.fragment_edit_child_layout);
      sKeys.put("layout/fragment_edit_user_layout_0", R.layout.fragment_edit_user_layout);
      sKeys.put("layout/fragment_feed_back_layout_0", R.layout.fragment_feed_back_layout);
      sKeys.put("layout/fragment_interest_theme_layout_0", R.layout.fragment_interest_theme_layout);
      sKeys.put("layout/fragment_level_grid_layout_0", R.layout.fragment_level_grid_layout);
      sKeys.put("layout/fragment_level_read_layout_0", R.layout.fragment_level_read_layout);
      sKeys.put("layout/fragment_read_0", R.layout.fragment_read);
      sKeys.put("layout/fragment_read_detail_layout_0", R.layout.fragment_read_detail_layout);
      sKeys.put("layout/fragment_read_tingdu_0", R.layout.fragment_read_tingdu);
      sKeys.put("layout/fragment_search_read_layout_0", R.layout.fragment_search_read_layout);
      sKeys.put("layout/fragment_seeting_0", R.layout.fragment_seeting);
      sKeys.put("layout/fragment_user_0", R.layout.fragment_user);
      sKeys.put("layout/fragment_user_message_layout_0", R.layout.fragment_user_message_layout);
      sKeys.put("layout/fragment_web_agreement_0", R.layout.fragment_web_agreement);
      sKeys.put("layout/fragment_word_mastery_layout_0", R.layout.fragment_word_mastery_layout);
      sKeys.put("layout/help_fragment_layout_0", R.layout.help_fragment_layout);
      sKeys.put("layout/item_baby_0", R.layout.item_baby);
      sKeys.put("layout/item_collect_layout_0", R.layout.item_collect_layout);
      sKeys.put("layout/item_dati_report_layout_0", R.layout.item_dati_report_layout);
      sKeys.put("layout/item_day_unit_layout_0", R.layout.item_day_unit_layout);
      sKeys.put("layout/item_excellent_course_0", R.layout.item_excellent_course);
      sKeys.put("layout/item_interest_0", R.layout.item_interest);
      sKeys.put("layout/item_level_grid_layout_0", R.layout.item_level_grid_layout);
      sKeys.put("layout/item_main_course_layout_0", R.layout.item_main_course_layout);
      sKeys.put("layout/item_opt_img_layout_0", R.layout.item_opt_img_layout);
      sKeys.put("layout/item_opt_spell_words_layout_0", R.layout.item_opt_spell_words_layout);
      sKeys.put("layout/item_opt_text_layout_0", R.layout.item_opt_text_layout);
      sKeys.put("layout/item_read_book_layout_0", R.layout.item_read_book_layout);
      // The "_1" belongs to the layout name, so this key differs from
      // "layout/item_read_book_layout_0" above, and each key maps to its own R.layout id.
      sKeys.put("layout/item_read_book_layout_1_0", R.layout.item_read_book_layout_1);
      sKeys.put("layout/item_read_book_layout_search_0", R.layout.item_read_book_layout_search);
      sKeys.put("layout/item_read_layout_0", R.layout.item_read_layout);
      sKeys.put("layout/item_read_layout_1_0", R.layout.item_read_layout_1);
      sKeys.put("layout/item_read_layout_search_0", R.layout.item_read_layout_search);
      sKeys.put("layout/item_read_level_layout_0", R.layout.item_read_level_layout);
      sKeys.put("layout/item_read_level_layout_1_0", R.layout.item_read_level_layout_1);
      // Last of 58 entries, one per local layout number, so each tag accepted by a case in
      // getDataBinder has a matching key here.
      sKeys.put("layout/item_word_mastery_0", R.layout.item_word_mastery);
    }
  }
}
