/*
 * Maps Android layout resources and their root-view tags to the binding classes that wrap them, so
 * the data binding framework can turn an inflated view into a typed binding object. An R.layout id
 * is first translated by INTERNAL_LAYOUT_ID_LOOKUP into a small local number from 1 to 21;
 * getDataBinder switches on that number, and within each case the view's tag string picks which
 * binding class to construct. getLayoutId goes the other way, from a tag string back to the
 * R.layout id, through InnerLayoutIdLookup, while convertBrIdToString names BR variable ids
 * through InnerBrLookup. collectDependencies hands over the data binding library's base adapters
 * mapper as a second mapper.
 */
package se.rennomex.boardgamehub;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import se.rennomex.boardgamehub.databinding.ActivityMainBindingImpl;
import se.rennomex.boardgamehub.databinding.BoardgameCompactItemBindingImpl;
import se.rennomex.boardgamehub.databinding.BoardgameListFragmentBindingImpl;
import se.rennomex.boardgamehub.databinding.BoardgameSmallItemBindingImpl;
import se.rennomex.boardgamehub.databinding.CommentItemBindingImpl;
import se.rennomex.boardgamehub.databinding.CommentsPageBindingImpl;
import se.rennomex.boardgamehub.databinding.CustomizeUiFragmentBindingImpl;
import se.rennomex.boardgamehub.databinding.DetailsFragmentBindingImpl;
import se.rennomex.boardgamehub.databinding.FeedFragmentBindingImpl;
import se.rennomex.boardgamehub.databinding.InformationPageBindingImpl;
import se.rennomex.boardgamehub.databinding.LanguageDependencyDescriptionItemBindingImpl;
import se.rennomex.boardgamehub.databinding.PromptUpdateActivityBindingImpl;
import se.rennomex.boardgamehub.databinding.RankingItemBindingImpl;
import se.rennomex.boardgamehub.databinding.RecentBoardgameItemBindingImpl;
import se.rennomex.boardgamehub.databinding.SettingsFragmentBindingImpl;
import se.rennomex.boardgamehub.databinding.SuggestionItemBindingImpl;
import se.rennomex.boardgamehub.databinding.VideoItemBindingImpl;
import se.rennomex.boardgamehub.databinding.VideoListFragmentBindingImpl;
import se.rennomex.boardgamehub.databinding.VideoLiteItemBindingImpl;
import se.rennomex.boardgamehub.databinding.VideoPlayerActivityBindingImpl;
import se.rennomex.boardgamehub.databinding.VideoPlayerActivityBindingLandImpl;
import se.rennomex.boardgamehub.databinding.VideosPageBindingImpl;

/**
 * The lookup tables are static and are filled once, in static initializers, when their class
 * loads; the methods here only read them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers start at 1 rather than 0 because SparseIntArray.get returns 0 for a
   * missing key, and getDataBinder treats 0 as a layout this mapper does not know.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_BOARDGAMECOMPACTITEM = 2;

  private static final int LAYOUT_BOARDGAMELISTFRAGMENT = 3;

  private static final int LAYOUT_BOARDGAMESMALLITEM = 4;

  private static final int LAYOUT_COMMENTITEM = 5;

  private static final int LAYOUT_COMMENTSPAGE = 6;

  private static final int LAYOUT_CUSTOMIZEUIFRAGMENT = 7;

  private static final int LAYOUT_DETAILSFRAGMENT = 8;

  private static final int LAYOUT_FEEDFRAGMENT = 9;

  private static final int LAYOUT_INFORMATIONPAGE = 10;

  private static final int LAYOUT_LANGUAGEDEPENDENCYDESCRIPTIONITEM = 11;

  private static final int LAYOUT_PROMPTUPDATEACTIVITY = 12;

  private static final int LAYOUT_RANKINGITEM = 13;

  private static final int LAYOUT_RECENTBOARDGAMEITEM = 14;

  private static final int LAYOUT_SETTINGSFRAGMENT = 15;

  private static final int LAYOUT_SUGGESTIONITEM = 16;

  private static final int LAYOUT_VIDEOITEM = 17;

  private static final int LAYOUT_VIDEOLISTFRAGMENT = 18;

  private static final int LAYOUT_VIDEOLITEITEM = 19;

  private static final int LAYOUT_VIDEOPLAYERACTIVITY = 20;

  /**
   * The highest number, 21, matches the initial capacity of INTERNAL_LAYOUT_ID_LOOKUP; adding a
   * layout takes a new constant, a put in the static block below and a matching case in
   * getDataBinder.
   */
  private static final int LAYOUT_VIDEOSPAGE = 21;

  /**
   * Keyed by the R.layout resource id, valued by the local numbers above; any id that was never
   * put here reads back as 0.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    // Each layout gets one entry; video_player_activity has a portrait and a landscape file, but
    // both share one resource id, so one entry covers both and the tag tells them apart later.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.boardgame_compact_item, LAYOUT_BOARDGAMECOMPACTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.boardgame_list_fragment, LAYOUT_BOARDGAMELISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.boardgame_small_item, LAYOUT_BOARDGAMESMALLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comment_item, LAYOUT_COMMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comments_page, LAYOUT_COMMENTSPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.customize_ui_fragment, LAYOUT_CUSTOMIZEUIFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.details_fragment, LAYOUT_DETAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_fragment, LAYOUT_FEEDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.information_page, LAYOUT_INFORMATIONPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.language_dependency_description_item, LAYOUT_LANGUAGEDEPENDENCYDESCRIPTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.prompt_update_activity, LAYOUT_PROMPTUPDATEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ranking_item, LAYOUT_RANKINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recent_boardgame_item, LAYOUT_RECENTBOARDGAMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_fragment, LAYOUT_SETTINGSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.suggestion_item, LAYOUT_SUGGESTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_item, LAYOUT_VIDEOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_list_fragment, LAYOUT_VIDEOLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_lite_item, LAYOUT_VIDEOLITEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_player_activity, LAYOUT_VIDEOPLAYERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.videos_page, LAYOUT_VIDEOSPAGE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.comment_item reads back as 5, which selects case LAYOUT_COMMENTITEM; an id
    // absent from the table reads back as 0 and skips straight to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Once the layout id is recognized, a view without a tag is a hard error rather than a null
      // result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag string of its layout; any other non-null tag throws
      // IllegalArgumentException naming the layout and echoing the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_BOARDGAMECOMPACTITEM: {
          if ("layout/boardgame_compact_item_0".equals(tag)) {
            return new BoardgameCompactItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for boardgame_compact_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BOARDGAMELISTFRAGMENT: {
          if ("layout/boardgame_list_fragment_0".equals(tag)) {
            return new BoardgameListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for boardgame_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_BOARDGAMESMALLITEM: {
          if ("layout/boardgame_small_item_0".equals(tag)) {
            return new BoardgameSmallItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for boardgame_small_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMENTITEM: {
          if ("layout/comment_item_0".equals(tag)) {
            return new CommentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for comment_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMENTSPAGE: {
          if ("layout/comments_page_0".equals(tag)) {
            return new CommentsPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for comments_page is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMIZEUIFRAGMENT: {
          if ("layout/customize_ui_fragment_0".equals(tag)) {
            return new CustomizeUiFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for customize_ui_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILSFRAGMENT: {
          if ("layout/details_fragment_0".equals(tag)) {
            return new DetailsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for details_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDFRAGMENT: {
          if ("layout/feed_fragment_0".equals(tag)) {
            return new FeedFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feed_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_INFORMATIONPAGE: {
          if ("layout/information_page_0".equals(tag)) {
            return new InformationPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for information_page is invalid. Received: " + tag);
        }
        case  LAYOUT_LANGUAGEDEPENDENCYDESCRIPTIONITEM: {
          if ("layout/language_dependency_description_item_0".equals(tag)) {
            return new LanguageDependencyDescriptionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for language_dependency_description_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PROMPTUPDATEACTIVITY: {
          if ("layout/prompt_update_activity_0".equals(tag)) {
            return new PromptUpdateActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for prompt_update_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_RANKINGITEM: {
          if ("layout/ranking_item_0".equals(tag)) {
            return new RankingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ranking_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RECENTBOARDGAMEITEM: {
          if ("layout/recent_boardgame_item_0".equals(tag)) {
            return new RecentBoardgameItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recent_boardgame_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSFRAGMENT: {
          if ("layout/settings_fragment_0".equals(tag)) {
            return new SettingsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SUGGESTIONITEM: {
          if ("layout/suggestion_item_0".equals(tag)) {
            return new SuggestionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for suggestion_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOITEM: {
          if ("layout/video_item_0".equals(tag)) {
            return new VideoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOLISTFRAGMENT: {
          if ("layout/video_list_fragment_0".equals(tag)) {
            return new VideoListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOLITEITEM: {
          if ("layout/video_lite_item_0".equals(tag)) {
            return new VideoLiteItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_lite_item is invalid. Received: " + tag);
        }
        // The one layout with two configurations: a "layout/" tag means the portrait file was
        // inflated and a "layout-land/" tag means the landscape file, and each gets its own
        // binding class.
        case  LAYOUT_VIDEOPLAYERACTIVITY: {
          if ("layout/video_player_activity_0".equals(tag)) {
            return new VideoPlayerActivityBindingImpl(component, view);
          }
          if ("layout-land/video_player_activity_0".equals(tag)) {
            return new VideoPlayerActivityBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_player_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOSPAGE: {
          if ("layout/videos_page_0".equals(tag)) {
            return new VideosPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for videos_page is invalid. Received: " + tag);
        }
      }
    }
    // With the table as filled above, reached only for layout ids that are not in
    // INTERNAL_LAYOUT_ID_LOOKUP, since every listed id either returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Variant for layouts whose content is several root views; a null or empty array returns null
    // before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a recognized layout only views[0] is checked, and a missing tag throws; with no case
    // listed after the check, the method returns null whether or not the layout is known.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag, so a caller gets 0 for no layout
    // instead of an exception.
    if (tag == null) {
      return 0;
    }
    // Example: both "layout/video_player_activity_0" and "layout-land/video_player_activity_0"
    // return R.layout.video_player_activity; a tag not among the keys gives null here, which
    // becomes 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id absent from InnerBrLookup, so only _all and
    // activityViewModel get a name.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list is sized for its single entry.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The data binding library's own base adapters mapper is the only dependency listed.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds BR id to name pairs for convertBrIdToString; being a nested class, its table is built
   * only when it is first used.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.activityViewModel, "activityViewModel");
    }
  }

  /**
   * Tag string to R.layout id table for getLayoutId; it holds 22 entries, one more than
   * INTERNAL_LAYOUT_ID_LOOKUP, because the landscape video player tag is a second key for the same
   * layout id.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(22);

    static {
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/boardgame_compact_item_0", R.layout.boardgame_compact_item);
      sKeys.put("layout/boardgame_list_fragment_0", R.layout.boardgame_list_fragment);
      sKeys.put("layout/boardgame_small_item_0", R.layout.boardgame_small_item);
      sKeys.put("layout/comment_item_0", R.layout.comment_item);
      sKeys.put("layout/comments_page_0", R.layout.comments_page);
      sKeys.put("layout/customize_ui_fragment_0", R.layout.customize_ui_fragment);
      sKeys.put("layout/details_fragment_0", R.layout.details_fragment);
      sKeys.put("layout/feed_fragment_0", R.layout.feed_fragment);
      sKeys.put("layout/information_page_0", R.layout.information_page);
      sKeys.put("layout/language_dependency_description_item_0", R.layout.language_dependency_description_item);
      sKeys.put("layout/prompt_update_activity_0", R.layout.prompt_update_activity);
      sKeys.put("layout/ranking_item_0", R.layout.ranking_item);
      sKeys.put("layout/recent_boardgame_item_0", R.layout.recent_boardgame_item);
      sKeys.put("layout/settings_fragment_0", R.layout.settings_fragment);
      sKeys.put("layout/suggestion_item_0", R.layout.suggestion_item);
      sKeys.put("layout/video_item_0", R.layout.video_item);
      sKeys.put("layout/video_list_fragment_0", R.layout.video_list_fragment);
      sKeys.put("layout/video_lite_item_0", R.layout.video_lite_item);
      sKeys.put("layout/video_player_activity_0", R.layout.video_player_activity);
      sKeys.put("layout-land/video_player_activity_0", R.layout.video_player_activity);
      sKeys.put("layout/videos_page_0", R.layout.videos_page);
    }
  }
}
