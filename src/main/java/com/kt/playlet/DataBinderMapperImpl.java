/*
 * Maps eighteen layout resources, and the tags on their root views, to the matching binding
 * classes. A resource id is first turned into a small local index through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then switches on that index and builds the binding only
 * when the view's tag equals that layout's expected tag string, throwing otherwise. getLayoutId
 * runs the reverse path, from tag string to resource id, and convertBrIdToString turns a variable
 * id back into its name. All tables are static and filled once, when the class is loaded.
 */
package com.kt.playlet;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kt.playlet.databinding.ActivityGetHbBindingImpl;
import com.kt.playlet.databinding.ActivityGetMoneyRecordBindingImpl;
import com.kt.playlet.databinding.ActivityLoginBindingImpl;
import com.kt.playlet.databinding.ActivityMainBindingImpl;
import com.kt.playlet.databinding.ActivityPlayletDetailBindingImpl;
import com.kt.playlet.databinding.ActivityPlayletHistoryBindingImpl;
import com.kt.playlet.databinding.ActivityWebBindingImpl;
import com.kt.playlet.databinding.ActivityWriteOffDetailBindingImpl;
import com.kt.playlet.databinding.FragmentMineBindingImpl;
import com.kt.playlet.databinding.FragmentPlayletBindingImpl;
import com.kt.playlet.databinding.ItemAdBindingImpl;
import com.kt.playlet.databinding.ItemGetMoneyRecordBindingImpl;
import com.kt.playlet.databinding.ItemPlayletBindingImpl;
import com.kt.playlet.databinding.ItemPlayletHistoryBindingImpl;
import com.kt.playlet.databinding.ItemPlayletHistoryListBindingImpl;
import com.kt.playlet.databinding.ItemVideoBindingImpl;
import com.kt.playlet.databinding.ItemVideoTagBindingImpl;
import com.kt.playlet.databinding.MediaFragmentWrapperBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices run from 1 to 18 with no gaps. 0 stays unused because SparseIntArray.get returns
   * 0 for a missing key, so 0 means the resource id is not one of these layouts.
   */
  private static final int LAYOUT_ACTIVITYGETHB = 1;

  private static final int LAYOUT_ACTIVITYGETMONEYRECORD = 2;

  private static final int LAYOUT_ACTIVITYLOGIN = 3;

  private static final int LAYOUT_ACTIVITYMAIN = 4;

  private static final int LAYOUT_ACTIVITYPLAYLETDETAIL = 5;

  private static final int LAYOUT_ACTIVITYPLAYLETHISTORY = 6;

  private static final int LAYOUT_ACTIVITYWEB = 7;

  private static final int LAYOUT_ACTIVITYWRITEOFFDETAIL = 8;

  private static final int LAYOUT_FRAGMENTMINE = 9;

  private static final int LAYOUT_FRAGMENTPLAYLET = 10;

  private static final int LAYOUT_ITEMAD = 11;

  private static final int LAYOUT_ITEMGETMONEYRECORD = 12;

  private static final int LAYOUT_ITEMPLAYLET = 13;

  private static final int LAYOUT_ITEMPLAYLETHISTORY = 14;

  private static final int LAYOUT_ITEMPLAYLETHISTORYLIST = 15;

  private static final int LAYOUT_ITEMVIDEO = 16;

  private static final int LAYOUT_ITEMVIDEOTAG = 17;

  private static final int LAYOUT_MEDIAFRAGMENTWRAPPER = 18;

  /**
   * Keyed by R.layout resource id and valued by local index. The capacity of 18 matches the
   * entries put in below, so the array need not grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static {
    // The static initializer fills the table before any method can read it. Entry order does not
    // matter, since SparseIntArray keeps its keys sorted.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_get_hb, LAYOUT_ACTIVITYGETHB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_get_money_record, LAYOUT_ACTIVITYGETMONEYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_playlet_detail, LAYOUT_ACTIVITYPLAYLETDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_playlet_history, LAYOUT_ACTIVITYPLAYLETHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_write_off_detail, LAYOUT_ACTIVITYWRITEOFFDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_playlet, LAYOUT_FRAGMENTPLAYLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ad, LAYOUT_ITEMAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_get_money_record, LAYOUT_ITEMGETMONEYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_playlet, LAYOUT_ITEMPLAYLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_playlet_history, LAYOUT_ITEMPLAYLETHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_playlet_history_list, LAYOUT_ITEMPLAYLETHISTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video, LAYOUT_ITEMVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_tag, LAYOUT_ITEMVIDEOTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.media_fragment_wrapper, LAYOUT_MEDIAFRAGMENTWRAPPER);
  }

  /**
   * Builds the binding for one inflated root view. It returns null when layoutId is not one of the
   * eighteen layouts here. For a known layout, the tag must be non-null and equal that layout's
   * exact tag string, or an exception is thrown instead of returning null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Passing R.layout.item_video yields 16, which selects the LAYOUT_ITEMVIDEO case. Any resource
    // id not put in the static block yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be local, so views of other layouts never
      // need a tag here.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has one shape. It compares the tag with the layout's "_0" tag string, builds
      // that binding on a match, and otherwise throws IllegalArgumentException naming the layout
      // and the received tag. No case falls through.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYGETHB: {
          // The literal is the receiver of equals, so a tag that is not a String, or holds any
          // other text, fails the match and reaches the throw.
          if("layout/activity_get_hb_0".equals(tag)) {
            return new ActivityGetHbBindingImpl(component, view);
          }
          // A view tagged "layout/item_ad_0" passed with R.layout.activity_get_hb ends up here,
          // and the message ends with that received tag.
          throw new IllegalArgumentException("The tag for activity_get_hb is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGETMONEYRECORD: {
          if("layout/activity_get_money_record_0".equals(tag)) {
            return new ActivityGetMoneyRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_get_money_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAYLETDETAIL: {
          if("layout/activity_playlet_detail_0".equals(tag)) {
            return new ActivityPlayletDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_playlet_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAYLETHISTORY: {
          if("layout/activity_playlet_history_0".equals(tag)) {
            return new ActivityPlayletHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_playlet_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWRITEOFFDETAIL: {
          if("layout/activity_write_off_detail_0".equals(tag)) {
            return new ActivityWriteOffDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_write_off_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYLET: {
          if("layout/fragment_playlet_0".equals(tag)) {
            return new FragmentPlayletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_playlet is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAD: {
          if("layout/item_ad_0".equals(tag)) {
            return new ItemAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGETMONEYRECORD: {
          if("layout/item_get_money_record_0".equals(tag)) {
            return new ItemGetMoneyRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_get_money_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLAYLET: {
          if("layout/item_playlet_0".equals(tag)) {
            return new ItemPlayletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_playlet is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLAYLETHISTORY: {
          if("layout/item_playlet_history_0".equals(tag)) {
            return new ItemPlayletHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_playlet_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLAYLETHISTORYLIST: {
          if("layout/item_playlet_history_list_0".equals(tag)) {
            return new ItemPlayletHistoryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_playlet_history_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEO: {
          if("layout/item_video_0".equals(tag)) {
            return new ItemVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOTAG: {
          if("layout/item_video_tag_0".equals(tag)) {
            return new ItemVideoTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_MEDIAFRAGMENTWRAPPER: {
          if("layout/media_fragment_wrapper_0".equals(tag)) {
            return new MediaFragmentWrapperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for media_fragment_wrapper is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids that map to no local index, because the table holds only indices that
    // each have a returning or throwing case. Callers must handle this null.
    return null;
  }

  /**
   * This overload takes several root views. It returns null for a null or empty array and for
   * unknown resource ids.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and a null tag there throws for any of the eighteen
      // known layouts.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so with a non-null tag control falls to the final return and the
      // result is null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag such as "layout/item_video_0" to its R.layout id. A null or unknown
   * tag gives 0 instead of throwing.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The null check matters because unboxing a missing HashMap entry would throw
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Id 1 gives "item" and 2 gives "vm". An id missing from InnerBrLookup gives null, because
   * SparseArray.get returns null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call returns a new list with two more mappers, in this order: the androidx base-adapters
   * one, then the com.chad.library one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Inverse of the BR constants, so keys 0, 1 and 2 must stay in step with BR._all, BR.item and
   * BR.vm. As a nested class, it is initialized only when first used.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "vm");
    }
  }

  /**
   * Its eighteen tag strings must equal the literals compared in getDataBinder. Otherwise a tag
   * accepted there would map to 0 in getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      // Each tag is "layout/" plus the layout name plus "_0". It maps to the same resource id that
      // INTERNAL_LAYOUT_ID_LOOKUP keys on.
      sKeys.put("layout/activity_get_hb_0", com.kt.playlet.R.layout.activity_get_hb);
      sKeys.put("layout/activity_get_money_record_0", com.kt.playlet.R.layout.activity_get_money_record);
      sKeys.put("layout/activity_login_0", com.kt.playlet.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.kt.playlet.R.layout.activity_main);
      sKeys.put("layout/activity_playlet_detail_0", com.kt.playlet.R.layout.activity_playlet_detail);
      sKeys.put("layout/activity_playlet_history_0", com.kt.playlet.R.layout.activity_playlet_history);
      sKeys.put("layout/activity_web_0", com.kt.playlet.R.layout.activity_web);
      sKeys.put("layout/activity_write_off_detail_0", com.kt.playlet.R.layout.activity_write_off_detail);
      sKeys.put("layout/fragment_mine_0", com.kt.playlet.R.layout.fragment_mine);
      sKeys.put("layout/fragment_playlet_0", com.kt.playlet.R.layout.fragment_playlet);
      sKeys.put("layout/item_ad_0", com.kt.playlet.R.layout.item_ad);
      sKeys.put("layout/item_get_money_record_0", com.kt.playlet.R.layout.item_get_money_record);
      sKeys.put("layout/item_playlet_0", com.kt.playlet.R.layout.item_playlet);
      sKeys.put("layout/item_playlet_history_0", com.kt.playlet.R.layout.item_playlet_history);
      sKeys.put("layout/item_playlet_history_list_0", com.kt.playlet.R.layout.item_playlet_history_list);
      sKeys.put("layout/item_video_0", com.kt.playlet.R.layout.item_video);
      sKeys.put("layout/item_video_tag_0", com.kt.playlet.R.layout.item_video_tag);
      sKeys.put("layout/media_fragment_wrapper_0", com.kt.playlet.R.layout.media_fragment_wrapper);
    }
  }
}
