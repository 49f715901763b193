/*
 * Maps layout ids and view tags to typed binding classes for 32 layouts. A layout id is first
 * turned into a local number from 1 to 32 through INTERNAL_LAYOUT_ID_LOOKUP. The switch in
 * getDataBinder then picks the binding class for that number, and the view's tag must match that
 * layout's "_0" tag string before the binding is built. getLayoutId runs the reverse path, from
 * tag string to layout id, through InnerLayoutIdLookup, and convertBrIdToString reads names from
 * InnerBrLookup. Both layout tables and the switch list the same layouts, so adding or removing a
 * layout means changing all three together.
 */
package com.bratetec.meditation;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bratetec.meditation.databinding.ActivityFullScreenBindingImpl;
import com.bratetec.meditation.databinding.ActivityMainBindingImpl;
import com.bratetec.meditation.databinding.ActivitySecondaryBindingImpl;
import com.bratetec.meditation.databinding.ActivitySettingBindingImpl;
import com.bratetec.meditation.databinding.ActivitySplashScreenBindingImpl;
import com.bratetec.meditation.databinding.ActivityTourBindingImpl;
import com.bratetec.meditation.databinding.AppBarMainBindingImpl;
import com.bratetec.meditation.databinding.AppBarMeditationDetailsBindingImpl;
import com.bratetec.meditation.databinding.AppBarPlayerBindingImpl;
import com.bratetec.meditation.databinding.AppBarReviewBindingImpl;
import com.bratetec.meditation.databinding.DialogCameraGalleryBindingImpl;
import com.bratetec.meditation.databinding.DialogCategoryFilterBindingImpl;
import com.bratetec.meditation.databinding.DialogSubscriptionBindingImpl;
import com.bratetec.meditation.databinding.DialogWelcomeBindingImpl;
import com.bratetec.meditation.databinding.FragmentFavoriteBindingImpl;
import com.bratetec.meditation.databinding.FragmentHomeBindingImpl;
import com.bratetec.meditation.databinding.FragmentLeftMenuBindingImpl;
import com.bratetec.meditation.databinding.FragmentMeditationDetailsBindingImpl;
import com.bratetec.meditation.databinding.FragmentPlayerBindingImpl;
import com.bratetec.meditation.databinding.FragmentReviewBindingImpl;
import com.bratetec.meditation.databinding.ItemCategoriesBindingImpl;
import com.bratetec.meditation.databinding.ItemCourseBindingImpl;
import com.bratetec.meditation.databinding.ItemCourseProgressBindingImpl;
import com.bratetec.meditation.databinding.ItemPlayerSessionBindingImpl;
import com.bratetec.meditation.databinding.ItemProcessBarBindingImpl;
import com.bratetec.meditation.databinding.ItemReviewBindingImpl;
import com.bratetec.meditation.databinding.ItemSessionBindingImpl;
import com.bratetec.meditation.databinding.ItemTourSlider1BindingImpl;
import com.bratetec.meditation.databinding.ItemTourSlider2BindingImpl;
import com.bratetec.meditation.databinding.ItemTourSlider3BindingImpl;
import com.bratetec.meditation.databinding.LayoutEmptyBindingImpl;
import com.bratetec.meditation.databinding.ProcessDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields and every lookup reads static tables, so any number of instances behave
 * the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  
  /**
   * Local layout numbers run from 1 to 32 with no gaps and serve as the switch labels in
   * getDataBinder. 0 is never used, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder treats 0 as an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYFULLSCREEN = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ACTIVITYSECONDARY = 3;

  private static final int LAYOUT_ACTIVITYSETTING = 4;

  private static final int LAYOUT_ACTIVITYSPLASHSCREEN = 5;

  private static final int LAYOUT_ACTIVITYTOUR = 6;

  private static final int LAYOUT_APPBARMAIN = 7;

  private static final int LAYOUT_APPBARMEDITATIONDETAILS = 8;

  private static final int LAYOUT_APPBARPLAYER = 9;

  private static final int LAYOUT_APPBARREVIEW = 10;

  private static final int LAYOUT_DIALOGCAMERAGALLERY = 11;

  private static final int LAYOUT_DIALOGCATEGORYFILTER = 12;

  private static final int LAYOUT_DIALOGSUBSCRIPTION = 13;

  private static final int LAYOUT_DIALOGWELCOME = 14;

  private static final int LAYOUT_FRAGMENTFAVORITE = 15;

  /**
   * Fragment layouts take numbers 15 to 20. They follow the activity, app bar and dialog groups in
   * the same order that the static block and the switch use.
   */
  private static final int LAYOUT_FRAGMENTHOME = 16;

  private static final int LAYOUT_FRAGMENTLEFTMENU = 17;

  private static final int LAYOUT_FRAGMENTMEDITATIONDETAILS = 18;

  private static final int LAYOUT_FRAGMENTPLAYER = 19;

  private static final int LAYOUT_FRAGMENTREVIEW = 20;

  private static final int LAYOUT_ITEMCATEGORIES = 21;

  private static final int LAYOUT_ITEMCOURSE = 22;

  private static final int LAYOUT_ITEMCOURSEPROGRESS = 23;

  private static final int LAYOUT_ITEMPLAYERSESSION = 24;

  private static final int LAYOUT_ITEMPROCESSBAR = 25;

  private static final int LAYOUT_ITEMREVIEW = 26;

  private static final int LAYOUT_ITEMSESSION = 27;

  /**
   * The 1, 2 and 3 in these names belong to the layout names item_tour_slider_1 to
   * item_tour_slider_3. The local numbers 28 to 30 come from the listing order alone.
   */
  private static final int LAYOUT_ITEMTOURSLIDER1 = 28;

  private static final int LAYOUT_ITEMTOURSLIDER2 = 29;

  private static final int LAYOUT_ITEMTOURSLIDER3 = 30;

  private static final int LAYOUT_LAYOUTEMPTY = 31;

  /**
   * Highest local number; the two lookup tables below are sized for 32 entries to match.
   */
  private static final int LAYOUT_PROCESSDIALOG = 32;

  /**
   * Turns the layout id a caller passes to getDataBinder into a local number from 1 to 32. The
   * initial capacity of 32 matches the number of entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(32);

  static {
    // Runs once at class initialisation, before any getDataBinder call can read the table. Each
    // line pairs a layout id with its local constant, and a layout left out here is never reached
    // in the switch even if the switch has a case for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratetec.meditation.R.layout.activity_full_screen, LAYOUT_ACTIVITYFULLSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratetec.meditation.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratetec.meditation.R.layout.activity_secondary, LAYOUT_ACTIVITYSECONDARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratetec.meditation.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratetec.meditation.R.layout.activity_splash_screen, LAYOUT_ACTIVITYSPLASHSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratetec.meditation.R.layout.activity_tour, LAYOUT_ACTIVITYTOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratetec.meditation.R.layout.app_bar_main, LAYOUT_APPBARMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratetec.meditation.R.layout.app_bar_meditation_details, LAYOUT_APPBARMEDITATIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratetec.meditation.R.layout.app_bar_player, LAYOUT_APPBARPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratetec.meditation.R.layout.app_bar_review, LAYOUT_APPBARREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratetec.meditation.R.layout.dialog_camera_gallery, LAYOUT_DIALOGCAMERAGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratetec.meditation.R.layout.dialog_category_filter, LAYOUT_DIALOGCATEGORYFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratetec.meditation.R.layout.dialog_subscription, LAYOUT_DIALOGSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratetec.meditation.R.layout.dialog_welcome, LAYOUT_DIALOGWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratetec.meditation.R.layout.fragment_favorite, LAYOUT_FRAGMENTFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratetec.meditation.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratetec.meditation.R.layout.fragment_left_menu, LAYOUT_FRAGMENTLEFTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratetec.meditation.R.layout.fragment_meditation_details, LAYOUT_FRAGMENTMEDITATIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratetec.meditation.R.layout.fragment_player, LAYOUT_FRAGMENTPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratetec.meditation.R.layout.fragment_review, LAYOUT_FRAGMENTREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratetec.meditation.R.layout.item_categories, LAYOUT_ITEMCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratetec.meditation.R.layout.item_course, LAYOUT_ITEMCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratetec.meditation.R.layout.item_course_progress, LAYOUT_ITEMCOURSEPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratetec.meditation.R.layout.item_player_session, LAYOUT_ITEMPLAYERSESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratetec.meditation.R.layout.item_process_bar, LAYOUT_ITEMPROCESSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratetec.meditation.R.layout.item_review, LAYOUT_ITEMREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratetec.meditation.R.layout.item_session, LAYOUT_ITEMSESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratetec.meditation.R.layout.item_tour_slider_1, LAYOUT_ITEMTOURSLIDER1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratetec.meditation.R.layout.item_tour_slider_2, LAYOUT_ITEMTOURSLIDER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratetec.meditation.R.layout.item_tour_slider_3, LAYOUT_ITEMTOURSLIDER3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratetec.meditation.R.layout.layout_empty, LAYOUT_LAYOUTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratetec.meditation.R.layout.process_dialog, LAYOUT_PROCESSDIALOG);
  }

  /**
   * Builds the binding for a single-root view. The layout id must be one of the 32 known ids and
   * the view's tag must be that layout's tag string. Otherwise the method returns null for an
   * unknown id, or throws for a missing or wrong tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, the layout id of fragment_home yields 16 (LAYOUT_FRAGMENTHOME), while an id not
    // in the table yields the SparseIntArray default of 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown layout ids skip the tag check and fall through to the null return, so a view without
    // a tag causes an error only when its layout is known.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag is reported with RuntimeException, separate from the
      // IllegalArgumentException thrown below for a tag that is present but does not match.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag: the layout name with layout/ in front and _0 after it.
      // A tag naming a different layout, or with another suffix, reaches that case's throw even
      // when the layout id itself was valid.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYFULLSCREEN: {
          // The constant string is the receiver of equals, so a tag that is not a String just
          // fails the comparison and ends in the IllegalArgumentException instead of a
          // ClassCastException.
          if ("layout/activity_full_screen_0".equals(tag)) {
            return new ActivityFullScreenBindingImpl(component, view);
          }
          // The message includes the received tag, so a mismatch such as layout/activity_main_0
          // arriving in this case shows which layout the view actually carries.
          throw new IllegalArgumentException("The tag for activity_full_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSECONDARY: {
          if ("layout/activity_secondary_0".equals(tag)) {
            return new ActivitySecondaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_secondary is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASHSCREEN: {
          if ("layout/activity_splash_screen_0".equals(tag)) {
            return new ActivitySplashScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOUR: {
          if ("layout/activity_tour_0".equals(tag)) {
            return new ActivityTourBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tour is invalid. Received: " + tag);
        }
        // App bar layouts follow the same pattern: app_bar_main resolves to AppBarMainBindingImpl
        // only for the tag layout/app_bar_main_0.
        case  LAYOUT_APPBARMAIN: {
          if ("layout/app_bar_main_0".equals(tag)) {
            return new AppBarMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_main is invalid. Received: " + tag);
        }
        case  LAYOUT_APPBARMEDITATIONDETAILS: {
          if ("layout/app_bar_meditation_details_0".equals(tag)) {
            return new AppBarMeditationDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_meditation_details is invalid. Received: " + tag);
        }
        case  LAYOUT_APPBARPLAYER: {
          if ("layout/app_bar_player_0".equals(tag)) {
            return new AppBarPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_player is invalid. Received: " + tag);
        }
        case  LAYOUT_APPBARREVIEW: {
          if ("layout/app_bar_review_0".equals(tag)) {
            return new AppBarReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_review is invalid. Received: " + tag);
        }
        // Dialog layouts, numbers 11 to 14, are bound through this switch in the same way as the
        // activity layouts.
        case  LAYOUT_DIALOGCAMERAGALLERY: {
          if ("layout/dialog_camera_gallery_0".equals(tag)) {
            return new DialogCameraGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_camera_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCATEGORYFILTER: {
          if ("layout/dialog_category_filter_0".equals(tag)) {
            return new DialogCategoryFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_category_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSUBSCRIPTION: {
          if ("layout/dialog_subscription_0".equals(tag)) {
            return new DialogSubscriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_subscription is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWELCOME: {
          if ("layout/dialog_welcome_0".equals(tag)) {
            return new DialogWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAVORITE: {
          if ("layout/fragment_favorite_0".equals(tag)) {
            return new FragmentFavoriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favorite is invalid. Received: " + tag);
        }
        // Worked path: the fragment_home layout id looks up 16, the view tag
        // layout/fragment_home_0 matches, and a new FragmentHomeBindingImpl is returned. The same
        // id with the tag layout/fragment_home_1 throws here instead.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLEFTMENU: {
          if ("layout/fragment_left_menu_0".equals(tag)) {
            return new FragmentLeftMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_left_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEDITATIONDETAILS: {
          if ("layout/fragment_meditation_details_0".equals(tag)) {
            return new FragmentMeditationDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_meditation_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYER: {
          if ("layout/fragment_player_0".equals(tag)) {
            return new FragmentPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_player is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREVIEW: {
          if ("layout/fragment_review_0".equals(tag)) {
            return new FragmentReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_review is invalid. Received: " + tag);
        }
        // Item layouts, numbers 21 to 30, use the same single tag form as the screens above.
        case  LAYOUT_ITEMCATEGORIES: {
          if ("layout/item_categories_0".equals(tag)) {
            return new ItemCategoriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_categories is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOURSE: {
          if ("layout/item_course_0".equals(tag)) {
            return new ItemCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOURSEPROGRESS: {
          if ("layout/item_course_progress_0".equals(tag)) {
            return new ItemCourseProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_course_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLAYERSESSION: {
          if ("layout/item_player_session_0".equals(tag)) {
            return new ItemPlayerSessionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_player_session is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROCESSBAR: {
          if ("layout/item_process_bar_0".equals(tag)) {
            return new ItemProcessBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_process_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREVIEW: {
          if ("layout/item_review_0".equals(tag)) {
            return new ItemReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_review is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSESSION: {
          if ("layout/item_session_0".equals(tag)) {
            return new ItemSessionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_session is invalid. Received: " + tag);
        }
        // Here the tag is layout/item_tour_slider_1_0. The _1 belongs to the layout name, and only
        // the final _0 is the suffix shared by every case.
        case  LAYOUT_ITEMTOURSLIDER1: {
          if ("layout/item_tour_slider_1_0".equals(tag)) {
            return new ItemTourSlider1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tour_slider_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOURSLIDER2: {
          if ("layout/item_tour_slider_2_0".equals(tag)) {
            return new ItemTourSlider2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tour_slider_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOURSLIDER3: {
          if ("layout/item_tour_slider_3_0".equals(tag)) {
            return new ItemTourSlider3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tour_slider_3 is invalid. Received: " + tag);
        }
        // layout_empty keeps its own prefix inside the tag, giving layout/layout_empty_0.
        case  LAYOUT_LAYOUTEMPTY: {
          if ("layout/layout_empty_0".equals(tag)) {
            return new LayoutEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_empty is invalid. Received: " + tag);
        }
        // This is the last case, number 32. The switch has no default branch, but every number
        // stored in the lookup table has a case, so a known id never falls out of the switch.
        case  LAYOUT_PROCESSDIALOG: {
          if ("layout/process_dialog_0".equals(tag)) {
            return new ProcessDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for process_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id was not found in INTERNAL_LAYOUT_ID_LOOKUP; every known id
    // either returns a binding or throws inside the switch.
    return null;
  }

  /**
   * Overload for a layout inflated into several root views; it reads the tag of the first view
   * only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps the views[0] read
    // below in range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload: unknown ids give 0 and lead to the null
    // return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // A known layout whose first view has no tag still throws here, even though no case below
      // produces a binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case labels are listed, so for each of the 32 known layouts the tagged path falls
      // through to the null return below.
      switch(localizedLayoutId) {
      }
    }
    // Returned for unknown ids and, once the tag check has passed, for known ids as well.
    return null;
  }

  /**
   * Runs the reverse of getDataBinder's lookup, from a tag string to a layout id. For example,
   * layout/item_course_0 gives the item_course layout id, while null or any unlisted string gives
   * 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered before the map is touched, so InnerLayoutIdLookup is not initialised
    // by a null call.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static initialiser, so the map is built on
    // the first non-null call rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check keeps unboxing from throwing on a missing key. 0 is the not-found value,
    // matching the 0 default of the id table above.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for a local id: 0 gives _all and 1 gives presenter. Any other id gives
   * null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers this one depends on: a single instance of the base adapters
   * DataBinderMapperImpl from the androidx data binding library, created anew on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose static block runs on first use from convertBrIdToString; its keys are the
   * local ids passed to that method.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Id 0 is stored as _all and id 1 as presenter; these are the only two entries.
      sKeys.put(0, "_all");
      sKeys.put(1, "presenter");
    }
  }

  /**
   * Holder class for the tag-to-layout-id map used by getLayoutId, built on its first use. Its
   * keys are exactly the tag strings the switch in getDataBinder compares against.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(32);

    static {
      // Each key is layout/, then the layout name, then _0. A key that differs from the string in
      // the matching switch case would make getLayoutId and getDataBinder disagree about that
      // layout.
      sKeys.put("layout/activity_full_screen_0", com.bratetec.meditation.R.layout.activity_full_screen);
      sKeys.put("layout/activity_main_0", com.bratetec.meditation.R.layout.activity_main);
      sKeys.put("layout/activity_secondary_0", com.bratetec.meditation.R.layout.activity_secondary);
      sKeys.put("layout/activity_setting_0", com.bratetec.meditation.R.layout.activity_setting);
      sKeys.put("layout/activity_splash_screen_0", com.bratetec.meditation.R.layout.activity_splash_screen);
      sKeys.put("layout/activity_tour_0", com.bratetec.meditation.R.layout.activity_tour);
      sKeys.put("layout/app_bar_main_0", com.bratetec.meditation.R.layout.app_bar_main);
      sKeys.put("layout/app_bar_meditation_details_0", com.bratetec.meditation.R.layout.app_bar_meditation_details);
      sKeys.put("layout/app_bar_player_0", com.bratetec.meditation.R.layout.app_bar_player);
      sKeys.put("layout/app_bar_review_0", com.bratetec.meditation.R.layout.app_bar_review);
      sKeys.put("layout/dialog_camera_gallery_0", com.bratetec.meditation.R.layout.dialog_camera_gallery);
      sKeys.put("layout/dialog_category_filter_0", com.bratetec.meditation.R.layout.dialog_category_filter);
      sKeys.put("layout/dialog_subscription_0", com.bratetec.meditation.R.layout.dialog_subscription);
      sKeys.put("layout/dialog_welcome_0", com.bratetec.meditation.R.layout.dialog_welcome);
      sKeys.put("layout/fragment_favorite_0", com.bratetec.meditation.R.layout.fragment_favorite);
      sKeys.put("layout/fragment_home_0", com.bratetec.meditation.R.layout.fragment_home);
      sKeys.put("layout/fragment_left_menu_0", com.bratetec.meditation.R.layout.fragment_left_menu);
      sKeys.put("layout/fragment_meditation_details_0", com.bratetec.meditation.R.layout.fragment_meditation_details);
      sKeys.put("layout/fragment_player_0", com.bratetec.meditation.R.layout.fragment_player);
      sKeys.put("layout/fragment_review_0", com.bratetec.meditation.R.layout.fragment_review);
      sKeys.put("layout/item_categories_0", com.bratetec.meditation.R.layout.item_categories);
      sKeys.put("layout/item_course_0", com.bratetec.meditation.R.layout.item_course);
      sKeys.put("layout/item_course_progress_0", com.bratetec.meditation.R.layout.item_course_progress);
      sKeys.put("layout/item_player_session_0", com.bratetec.meditation.R.layout.item_player_session);
      sKeys.put("layout/item_process_bar_0", com.bratetec.meditation.R.layout.item_process_bar);
      sKeys.put("layout/item_review_0", com.bratetec.meditation.R.layout.item_review);
      sKeys.put("layout/item_session_0", com.bratetec.meditation.R.layout.item_session);
      sKeys.put("layout/item_tour_slider_1_0", com.bratetec.meditation.R.layout.item_tour_slider_1);
      sKeys.put("layout/item_tour_slider_2_0", com.bratetec.meditation.R.layout.item_tour_slider_2);
      sKeys.put("layout/item_tour_slider_3_0", com.bratetec.meditation.R.layout.item_tour_slider_3);
      sKeys.put("layout/layout_empty_0", com.bratetec.meditation.R.layout.layout_empty);
      // The 32nd entry, matching the 32 pairs in INTERNAL_LAYOUT_ID_LOOKUP and the 32 switch
      // cases.
      sKeys.put("layout/process_dialog_0", com.bratetec.meditation.R.layout.process_dialog);
    }
  }
}
