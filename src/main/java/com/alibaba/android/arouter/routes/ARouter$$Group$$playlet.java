/*
 * Registers seven activity routes of the "playlet" group into a caller-supplied route table. Each
 * path key maps to metadata built from the screen class, a lowercase path, the group name,
 * optional parameter types, priority -1 and extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.kt.playlet.view.getHb.GetHbActivity;
import com.kt.playlet.view.getHb.GetMoneyRecordActivity;
import com.kt.playlet.view.login.LoginActivity;
import com.kt.playlet.view.main.MainActivity;
import com.kt.playlet.view.playlet.PlayletHistoryActivity;
import com.kt.playlet.view.webview.WebActivity;
import com.kt.playlet.view.writeOff.WriteOffDetailActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$playlet implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/playlet/GetHb", RouteMeta.build(RouteType.ACTIVITY, GetHbActivity.class, "/playlet/gethb", "playlet", null, -1, Integer.MIN_VALUE));
    atlas.put("/playlet/GetMoneyRecord", RouteMeta.build(RouteType.ACTIVITY, GetMoneyRecordActivity.class, "/playlet/getmoneyrecord", "playlet", null, -1, Integer.MIN_VALUE));
    atlas.put("/playlet/PlayletHistory", RouteMeta.build(RouteType.ACTIVITY, PlayletHistoryActivity.class, "/playlet/playlethistory", "playlet", null, -1, Integer.MIN_VALUE));
    // Parameter names map to integer type codes held in an anonymous HashMap subclass; this route
    // declares four names.
    atlas.put("/playlet/WEB1", RouteMeta.build(RouteType.ACTIVITY, WebActivity.class, "/playlet/web1", "playlet", new HashMap<String, Integer>() {{put("title", 8); put("type", 3); put("url", 8); put("content", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/playlet/WriteOffDetail", RouteMeta.build(RouteType.ACTIVITY, WriteOffDetailActivity.class, "/playlet/writeoffdetail", "playlet", null, -1, Integer.MIN_VALUE));
    atlas.put("/playlet/login", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/playlet/login", "playlet", null, -1, Integer.MIN_VALUE));
    // All three declared parameters share the same type code.
    atlas.put("/playlet/main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/playlet/main", "playlet", new HashMap<String, Integer>() {{put("redCoin", 3); put("type", 3); put("coin", 3); }}, -1, Integer.MIN_VALUE));
  }
}
