/*
 * Holds route path strings for home-module screens, each built from one shared prefix, so callers
 * and route targets use the same text.
 */
package com.jalvivan.module_route;

/**
 * Example: HOME_PAGE resolves to "/home/route/HOME_PAGE"; a new page needs a constant with a new
 * suffix under the same prefix.
 */
public class HomeModuleRoute {
    // 注解根路径
    private static final String PREFIX = "/home/route/";
    /**
     * 首页
     */
    public final static String HOME_PAGE = PREFIX + "HOME_PAGE";
    /**
     * 饮食管理
     */
    public final static String PLAN_PAGE = PREFIX + "PLAN_PAGE";
    /**
     * 探索
     */
    public final static String EXPLORE_PAGE = PREFIX + "EXPLORE_PAGE";
    /**
     * 我的
     */
    public final static String MINE_PAGE = PREFIX + "MINE_PAGE";
    /**
     * 选择吃喝方案
     */
    public static final String CHOSE_PLAN_PAGE = PREFIX + "CHOSE_PLAN_PAGE";
    /**
     * 视频列表
     */
    public static final String VIDEO_LIST_PAGE= PREFIX + "VIDEO_LIST_PAGE";

    /**
     * 探索详情页
     */
    public static final String EXPLORE_DETAIL_PAGE= PREFIX + "EXPLORE_DETAIL_PAGE";

    /**
     * 吃东西页面
     */
    public static final String EAT_FEED_PAGE= PREFIX + "EAT_FEED_PAGE";

    /**
     * 喝东西页面
     */
    public static final String BEAK_FEED_PAGE= PREFIX + "BEAK_FEED_PAGE";

    /**
     * 订单页
     */
    public static final String ORDER_PAGE= PREFIX + "ORDER_PAGE";
}
