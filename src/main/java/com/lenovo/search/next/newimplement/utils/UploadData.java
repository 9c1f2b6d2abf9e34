/*
 * Turns user actions into analytics events. Each nested group holds its own category string,
 * builds a ParamMap of numbered, named string parameters, and passes the category, an action and a
 * label to updateEvent. updateEvent forwards them to the AnalyticsTracker singleton with a numeric
 * value of zero. The groups keep no mutable fields; the only outside state they read is
 * MainViewWrapper.INSTANCE, whose query text or status is sampled when a Search, Suggest or Menu
 * method runs. Numbers are turned into decimal strings before they are stored, so every parameter
 * value is text.
 */
package com.lenovo.search.next.newimplement.utils;

import android.content.Context;

import com.lenovo.lps.reaper.sdk.AnalyticsTracker;
import com.lenovo.lps.reaper.sdk.api.ParamMap;
import com.lenovo.search.next.newimplement.mainpage.MainViewWrapper;

public class UploadData {

    /**
     * Sent as the numeric value of every event, so reports differ only in category, action, label
     * and parameters.
     */
    private static final int VALUE_ZERO = 0;

    public static void init(Context context){
        // Hands the context to the tracker through smartInitialize; the event methods below reach
        // the same getInstance() object but never call this method themselves.
        AnalyticsTracker.getInstance().smartInitialize(context);
    }

    /**
     * Private so the class is used only through its static reporting calls and is never
     * instantiated.
     */
    private UploadData(){}

	/**
	 * 
	 * @param category
	 * @param action
	 * @param label // optional
	 * @param paramMap // optional
	 */
	static void updateEvent(String category, String action, String label, ParamMap paramMap) {
        // Picks the tracker overload by whether a map exists. A null map, as sent by every Info
        // and Menu event, Suggest.upAccess and Hot.upChange, goes to the four-argument form. Any
        // non-null map goes to the five-argument form, even an empty one.
        if (paramMap != null){
            AnalyticsTracker.getInstance().trackEvent(category, action, label, VALUE_ZERO, paramMap);
        } else {
            AnalyticsTracker.getInstance().trackEvent(category, action, label, VALUE_ZERO);
        }

	}
    //启动 main
    //事件种类 main
    public static class Main{
        /**
         * Main events keep the label empty; the device id and app state travel in the parameter
         * map instead.
         */
        private static final String CATEGORY = "main";
        private static final String LABEL = "";
        //启动
        private static final String RESUME_ACTION = "resume";
        //事件参数 string 设备id
        private static final String RESUME_1_DID = "1_did";
        //事件参数 string 当前app的状态
        private static final String RESUME_2_CURSTATE = "2_curstate";
        //退出
        private static final String PAUSE_ACTION = "pause";

        /**
         * Both lifecycle reporters pass through here, so the category and the empty label stay
         * fixed and only the action and the map vary.
         */
        private static void upMain(String action, ParamMap paramMap){
            updateEvent(CATEGORY, action, LABEL, paramMap);
        }

        public static void upPause(String did, String curState){
            ParamMap paramMap = new ParamMap();
            // Pause fills two slots: slot 1 holds the device id and slot 2 the state string. Both
            // use the names declared for resume, so pause and resume share the 1_did key.
            paramMap.put(1, RESUME_1_DID, did);
            paramMap.put(2, RESUME_2_CURSTATE, curState);
            upMain(PAUSE_ACTION, paramMap);
        }

        public static void upResume(String did){
            ParamMap paramMap = new ParamMap();
            // Resume fills only slot 1 with the device id and, unlike pause, sends no state
            // parameter.
            paramMap.put(1, RESUME_1_DID, did);
            upMain(RESUME_ACTION, paramMap);
        }

    }

    //事件种类 info
    public static class Info{
        /**
         * Info events never carry a parameter map; they differ only by action and label.
         */
        private static final String CATEGORY = "info";
        //更新
        private static final String UPDATE_ACTION = "update";
        private static final String ACCESS_LABEL = "access";
        //版本 打开关闭
        private static final String VERSION_ACTION = "version";
        private static final String VERSION_OPEN_LABEL = "open";
        private static final String VERSION_CLOSE_LABEL = "close";
        //设置页检查新版本时无新版本
        private static final String NO_NEW_VERSION_ACTION = "no_new_version";
        //点击确定
        private static final String CONFIRM_LABEL = "confirm";
        //设置页检查新版本时有新版本
        private static final String NEW_VERSION_ACTION = "new_version";
        //取消
        private static final String CANCEL_LABEL = "cancel";
        //安装
        private static final String INSTALL_ACTION = "install";
        private static final String EXIT_ACTION = "exit";

        /**
         * Passing null sends each Info event through the map-free tracker overload.
         */
        private static void upInfo(String action, String label){
            updateEvent(CATEGORY, action, label, null);
        }

        public static void upVersion(boolean isOpen){
            // The flag picks the label: true sends action version with label open, and false sends
            // the same action with label close.
            upInfo(VERSION_ACTION, isOpen ? VERSION_OPEN_LABEL : VERSION_CLOSE_LABEL);
        }

        public static void upUpdate(){
            // Update and exit pass an empty label, not null.
            upInfo(UPDATE_ACTION, "");
        }

        public static void upExit(){
            upInfo(EXIT_ACTION, "");
        }

        private static void upNewVersion(String label){
            // Shared by the three new_version reporters, where only the label says which step was
            // reached: access, confirm or cancel.
            upInfo(NEW_VERSION_ACTION, label);
        }

        //点击确认更新 检测到有新版本--打开版本更新页
        public static void upNewVersionAccess(){
            upNewVersion(ACCESS_LABEL);
        }

        //在新版本检查页 点击空白关闭 检测到有新版本--打开版本更新页--点击空白
        public static void upNewVersionConfirm(){
            upNewVersion(CONFIRM_LABEL);
        }

        //在新版本检查页 点击取消 检测到有新版本--打开版本更新页--点击取消
        public static void upNewVersionCancel(){
            upNewVersion(CANCEL_LABEL);
        }

        private static void upNoNewVersion(String label){
            // Same pattern for no_new_version, which uses only the access and confirm labels.
            upInfo(NO_NEW_VERSION_ACTION, label);
        }

        //在设置-状态中--检查新版本--检测到无新版
        public static void upNoNewVersionAccess(){
            upNoNewVersion(ACCESS_LABEL);
        }

        //在设置-状态中--检查新版本--检测到无新版--点击空白关闭
        public static void upNoNewVersionConfirm(){
            upNoNewVersion(CONFIRM_LABEL);
        }

        //在设置-状态中--检查新版本--检测到有新版--打开版本更新页--点击安装
        public static void upInstall(){
            // Install also uses an empty label, so only the action string separates it from update
            // and exit.
            upInfo(INSTALL_ACTION, "");
        }
    }

    //主界面 search
    //事件种类 Search
    public static class Search{
        /**
         * Every Search event, clear included, carries a map, so none of them take the map-free
         * path.
         */
        private static final String CATEGORY = "search";
        private static final String MENU_ACTION = "menu";
        private static final String FOCUS_ACTION = "focus";
        //无事件label参數   等於string.empty
        private static final String CLEAR_ACTION = "clear";
        //事件种类 參數名 string 輸入前搜索框中的內容
        private static final String PARAMS_1_SEARCH = "1_search";
        //点击搜索 回车
        private static final String SEARCH_ACTION = "search";
        private static final String SEARCH_ENTER_LABEL = "enter";
        private static final String SEARCH_CLICK_LABEL = "click";
        //刷新 停止
        private static final String REFRESH_ACTION = "refresh";
        private static final String REFRESH_REFRESH_LABEL = "refresh";
        private static final String REFRESH_STOP_LABEL = "stop";
        private static final String VOICE_ACTION = "voice";

        private static void upSearch(String action, String label){
            // Slot 1, named 1_search, receives whatever getQueryText returns when this runs. When
            // the call is made therefore decides which text is reported.
            ParamMap paramMap = new ParamMap();
            paramMap.put(1, PARAMS_1_SEARCH, MainViewWrapper.INSTANCE.getQueryText());
            updateEvent(CATEGORY, action, label,paramMap);
        }

        public static void upMenu(){
            // Menu, focus and voice use the wrapper's current status as the label, so one action
            // splits into as many labels as getStatus can return.
            upSearch(MENU_ACTION, MainViewWrapper.INSTANCE.getStatus());
        }

        public static void upFocus(){
            upSearch(FOCUS_ACTION, MainViewWrapper.INSTANCE.getStatus());
        }

        public static void upVoice(){
            upSearch(VOICE_ACTION, MainViewWrapper.INSTANCE.getStatus());
        }
        //从搜索框直接输入回车\软键盘搜索
        public static void upSearchByEnter(){
            // One search action covers two cases that differ only by label: enter for typed
            // submission and click for picking an entry.
            upSearch(SEARCH_ACTION, SEARCH_ENTER_LABEL);
        }
        //从热点\历史搜索
        public static void upSearchByClick(){
            upSearch(SEARCH_ACTION, SEARCH_CLICK_LABEL);
        }
        //清空搜索框
        public static void upClear(){
            // Clear sends an empty label but still attaches the query text read at the moment of
            // the call.
            upSearch(CLEAR_ACTION, "");
        }
        //刷新中
        public static void upRefresh(){
            // Refresh and stop share the refresh action and are told apart only by the labels
            // refresh and stop.
            upSearch(REFRESH_ACTION, REFRESH_REFRESH_LABEL);
        }
        //停止中
        public static void upStop(){
            upSearch(REFRESH_ACTION, REFRESH_STOP_LABEL);
        }
    }

    //浮层 Suggest
    //事件种类 Suggest
    public static class Suggest{
        /**
         * The label is empty for every Suggest event; details are carried in parameter slots.
         */
        private static final String CATEGORY = "suggest";
        //无事件label参數   等於string.empty
        private static final String LABEL = "";
        //无事件参數   无参数
        //打开后显示
        private static final String ACCESS_ACTION = "access";
        //事件种类 參數名 string 搜索类型 partner\hot\history
        private static final String CLICK_1_TYPE = "1_type";
        //事件种类 參數名 string 点击项关键词
        private static final String CLICK_2_KEYWORD = "2_keyword";
        //事件种类 參數名 string 用户输入
        private static final String CLICK_3_SEARCH = "3_search";
        //事件种类 參數名 string 访问的链接地址
        private static final String CLICK_4_URL = "4_url";
        //点击项
        private static final String CLICK_ACTION = "click";
        //扩展
        private static final String EXPEND_ACTION = "update";
        //事件种类 參數名 string 拓展项类型 hot\history\both 拓展之后的项的类型
        private static final String EXPEND_1_TYPE = "1_type";
        //事件种类 參數名 string sum 展开项个数之和
        private static final String EXPEND_2_SUM = "2_sum";
        //事件1参数 string count 本次点击之前已经点击了几次
        private static final String EXPEND_3_COUNT = "3_count";
        //事件种类 參數名 string 用户输入
        private static final String EXPEND_4_SEARCH = "4_search";

        private static void upSuggest(String action, ParamMap paramMap){
            updateEvent(CATEGORY, action, LABEL, paramMap);
        }

        public static void upAccess(){
            // Access sends no map, so it is the only Suggest event on the four-argument path.
            upSuggest(ACCESS_ACTION, null);
        }

        public static void upClick(String type, String keyword, String url){
            ParamMap paramMap = new ParamMap();
            paramMap.put(1, CLICK_1_TYPE, type);
            paramMap.put(2, CLICK_2_KEYWORD, keyword);
            // Type, keyword and url come from the caller, while slot 3 is read live from
            // MainViewWrapper, so callers never pass the user's input themselves.
            paramMap.put(3, CLICK_3_SEARCH, MainViewWrapper.INSTANCE.getQueryText());
            paramMap.put(4, CLICK_4_URL, url);
            upSuggest(CLICK_ACTION, paramMap);
        }

        //展开提示词
        public static void upExpend(String type, int sum, int count){
            ParamMap paramMap = new ParamMap();
            paramMap.put(1, EXPEND_1_TYPE, type);
            // Ints become decimal strings: sum 7 and count 2 are sent as 2_sum=7 and 3_count=2.
            // Slot 4 again reads the live query text. The action string sent is update.
            paramMap.put(2, EXPEND_2_SUM, String.valueOf(sum));
            paramMap.put(3, EXPEND_3_COUNT, String.valueOf(count));
            paramMap.put(4, EXPEND_4_SEARCH, MainViewWrapper.INSTANCE.getQueryText());
            upSuggest(EXPEND_ACTION, paramMap);
        }

    }

    //webview Webview
    public static class Webview{
        private static final String CATEGORY = "webview";
        //事件种类 參數名 string 点击项链接
        private static final String ACCESS_ACTION = "access";
        private static final String ACCESS_1_URL = "1_url";
        private static final String LABEL = "";

        private static void upWebview(String action, ParamMap paramMap){
            updateEvent(CATEGORY, action, LABEL, paramMap);
        }

        public static void upAccess(String url){
            ParamMap paramMap = new ParamMap();
            // The link goes into slot 1 as 1_url; the action is access and the label is empty.
            paramMap.put(1, ACCESS_1_URL, url);
            upWebview(ACCESS_ACTION, paramMap);
        }
    }

    //详情卡片cardrefresh Cardrefresh
    public static class CardRefresh{
        private static final String CATEGORY = "cardrefresh";
        //事件种类 參數名 string 刷新详情卡片时，当前显示的是哪个卡片index
        private static final String CLICK_ACTION = "click";
        private static final String LABEL = "";

        public static void upClick(String info){
            ParamMap paramMap = new ParamMap();
            // The parameter name is written inline here rather than through a constant; slot 1
            // carries the caller's info string unchanged.
            paramMap.put(1, "1_info", info);
            updateEvent(CATEGORY, CLICK_ACTION, LABEL, paramMap);
        }

    }

    //历史history History
    public static class History{
        /**
         * Both History events use an empty label and a one-slot map.
         */
        private static final String CATEGORY = "history";
        private static final String CLEAR_ACTION = "clear";
        //事件种类 參數名 string 删除总数
        private static final String CLEAR_1_COUNT = "1_count";
        //事件种类 參數名 string 历史搜索项
        private static final String CLICK_ACTION = "click";
        private static final String CLICK_1_KEYWORD = "1_keyword";
        private static final String LABEL = "";

        private static void upHistory(String action, ParamMap paramMap){
            updateEvent(CATEGORY, action, LABEL, paramMap);
        }

        public static void upClear(int count){
            ParamMap paramMap = new ParamMap();
            // A count of 5 is sent as 1_count=5; the number is converted because map values are
            // strings.
            paramMap.put(1, CLEAR_1_COUNT, String.valueOf(count));
            upHistory(CLEAR_ACTION, paramMap);
        }

        public static void upClick(String keyword){
            ParamMap paramMap = new ParamMap();
            // The clicked keyword goes into slot 1 as 1_keyword exactly as passed.
            paramMap.put(1, CLICK_1_KEYWORD, keyword);
            upHistory(CLICK_ACTION, paramMap);
        }

    }

    //状态 state  State
    public static class State{
        private static final String CATEGORY = "state";
        //事件种类 參數名 string  1召出状态 2搜索状态 3二级浮层 4详情浮层
        private static final String JUMP_ACTION = "jump";
        private static final String JUMP_1_FROM = "1_from";
        private static final String JUMP_2_TO = "2_to";
        private static final String LABEL = "";

        private static void upState(String action, ParamMap paramMap){
            updateEvent(CATEGORY, action, LABEL, paramMap);
        }

        public static void upJump(int from, int to){
            ParamMap paramMap = new ParamMap();
            // A from of 1 and a to of 2 are sent as 1_from=1 and 2_to=2. The ints are not
            // range-checked, so any value, negative ones included, goes out as its decimal text.
            paramMap.put(1, JUMP_1_FROM, String.valueOf(from));
            paramMap.put(2, JUMP_2_TO, String.valueOf(to));
            upState(JUMP_ACTION, paramMap);
        }

    }

    //热点 hot  Hot
    public static class Hot{
        /**
         * Only Hot has a private sender that takes a label and a map together, because update and
         * click split their cases by label while still carrying parameters.
         */
        private static final String CATEGORY = "hot";
        //事件种类 參數名 string 点击项是hot_keywords/news/qa中
        private static final String CLICK_ACTION = "click";
        private static final String CLICK_1_TYPE = "1_type";
        //事件种类 參數名 string 点击项关键字
        private static final String CLICK_2_KEYWORD = "2_keyword";
        //事件种类 參數名 string 点击项链接地址
        private static final String CLICK_3_URL = "3_url";
        //主界面的hot点击项 main
        private static final String CLICK_LABEL_MAIN = "main";
        //hotmore界面的hot点击项 more
        private static final String CLICK_LABEL_MORE = "more";
        //进入hotmore页面
        private static final String MORE_ACTION = "more";
        private static final String MORE_1_COUNT = "1_count";
        //更新热点页面
        private static final String UPDATE_ACTION = "update";
        //更新成功 参数 1_count ： 50   (更新总条数) 参数 2_error ： 为空
        private static final String UPDATE_LABEL_SUCCESS = "success";
        private static final String UPDATE_1_COUNT = "1_count";
        //更新失败  参数1_count ： 0   (更新总条数) 参数 2_error： 返回的错误信息内容 
        private static final String UPDATE_LABEL_FAIL = "fail";
        private static final String UPDATE_2_ERROR = "2_error";
        //更换集合
        private static final String CHANGE_ACTION = "change";

        private static void upHot(String action, String label, ParamMap paramMap){
            updateEvent(CATEGORY, action, label, paramMap);
        }

        private static void upUpdate(String label, ParamMap paramMap){
            upHot(UPDATE_ACTION, label, paramMap);
        }

        //更新成功
        public static void upUpdateSuccess(int count){
            ParamMap paramMap = new ParamMap();
            // A count of 50 is sent as 1_count=50 with 2_error set to an empty string, so success
            // fills the same two slots as failure.
            paramMap.put(1, UPDATE_1_COUNT, String.valueOf(count));
            paramMap.put(2, UPDATE_2_ERROR, "");
            upUpdate(UPDATE_LABEL_SUCCESS, paramMap);
        }

        //更新失败
        public static void upUpdateFail(String error){
            ParamMap paramMap = new ParamMap();
            // Failure fixes the count to the string 0 and puts the caller's error text in slot 2.
            // Success and failure differ only in the label and these two values.
            paramMap.put(1, UPDATE_1_COUNT, "0");
            paramMap.put(2, UPDATE_2_ERROR, error);
            upUpdate(UPDATE_LABEL_FAIL, paramMap);
        }

        //点击热点
        private static void upClick(String label, String type, String keyword, String url){
            // Type, keyword and url fill slots 1 to 3 in that order; the label is passed in so one
            // builder serves both click origins.
            ParamMap paramMap = new ParamMap();
            paramMap.put(1, CLICK_1_TYPE, type);
            paramMap.put(2, CLICK_2_KEYWORD, keyword);
            paramMap.put(3, CLICK_3_URL, url);
            upHot(CLICK_ACTION, label, paramMap);
        }

        //点击主页热点
        public static void upClickInMain(String type, String keyword, String url){
            // Clicks on the main page get the label main, and those on the more page the label
            // more, under the same click action.
            upClick(CLICK_LABEL_MAIN, type, keyword, url);
        }

        //点击更多热点
        public static void upClickInMore(String type, String keyword, String url){
            upClick(CLICK_LABEL_MORE, type, keyword, url);
        }

        //进入更多
        public static void upMore(int count){
            ParamMap paramMap = new ParamMap();
            // More sends its count in slot 1 as 1_count with an empty label, the same parameter
            // name the update event uses.
            paramMap.put(1, MORE_1_COUNT, String.valueOf(count));
            upHot(MORE_ACTION, "", paramMap);
        }

        //更换集合
        public static void upChange(){
            // Change carries neither a label nor a map, so it goes through the four-argument
            // tracker call.
            upHot(CHANGE_ACTION, "", null);
        }
        
    }

    //快捷入口 Menu
    public static class Menu{
        /**
         * Menu events never carry a map. Only access varies its label, which it takes from
         * MainViewWrapper's status.
         */
        private static final String CATEGORY = "menu";
        private static final String ACCESS_ACTION = "access";
        //无事件label参數   等於string.empty
        private static final String BACK_ACTION = "back";
        //无事件label参數   等於string.empty
        private static final String FEEDBACK_ACTION = "feedback";
        //无事件label参數   等於string.empty
        private static final String INFO_ACTION = "info";
        //事件种类 參數名   string 打开或关闭
        private static final String NOTIFICATION_ACTION = "notification";
        private static final String NOTIFICATION_OPEN_LABEL = "open";
        private static final String NOTIFICATION_CLOSE_LABEL = "close";

        private static void upMenu(String action, String label){
            updateEvent(CATEGORY, action, label, null);
        }

        //权限
        public static void upAccess(){
            upMenu(ACCESS_ACTION, MainViewWrapper.INSTANCE.getStatus());
        }

        //通知栏
        public static void upNotification(boolean isOpen){
            // True sends action notification with label open, and false the same action with label
            // close.
            upMenu(NOTIFICATION_ACTION, isOpen ? NOTIFICATION_OPEN_LABEL : NOTIFICATION_CLOSE_LABEL);
        }

        //返回
        public static void upBack(){
            // Back, info and feedback all send an empty label and differ only by action.
            upMenu(BACK_ACTION, "");
        }

        //信息
        public static void upInfo(){
            upMenu(INFO_ACTION, "");
        }

        //反馈
        public static void upFeedback(){
            upMenu(FEEDBACK_ACTION, "");
        }
    }

    //错误报告 Server  Server
    public static class Server{
        /**
         * Server events use an empty label. Both actions put the URL in slot 1 under the name
         * 1_url.
         */
        private static final String CATEGORY = "server";
        private static final String LABEL = "";

        private static final String ACCESS_ACTION = "access";
        //事件种类 參數名 String 具体的URL
        private static final String ACCESS_1_URL = "1_url";

        private static final String ERROR_ACTION = "error";
        //事件种类 參數名 String 具体的URL
        private static final String ERROR_1_URL = "1_url";
        //事件种类 參數名 Int 错误返回码
        private static final String ERROR_2_ERRCODE = "2_errcode";
        //事件种类 參數名 String 错误返回的的描述信息
        private static final String ERROR_3_INFO = "3_info";

        private static void upServer(String action, ParamMap paramMap){
            updateEvent(CATEGORY, action, LABEL, paramMap);
        }

        public static void upAccess(String url){
            ParamMap paramMap = new ParamMap();
            paramMap.put(1, ACCESS_1_URL, url);
            upServer(ACCESS_ACTION, paramMap);
        }

        public static void upError(String url, int errCode, String info){
            ParamMap paramMap = new ParamMap();
            paramMap.put(1, ERROR_1_URL, url);
            // The error code is converted to text, so 404 is sent as 2_errcode=404; the info
            // string goes into slot 3 unchanged.
            paramMap.put(2, ERROR_2_ERRCODE, String.valueOf(errCode));
            paramMap.put(3, ERROR_3_INFO, info);
            upServer(ERROR_ACTION, paramMap);
        }

    }

    //通知栏 Notification
    public static class Notification{
        /**
         * The constant chosen here becomes the text value of the 1_result parameter.
         */
        public enum Result{
            KEYWORD, ICON, REFRESH, NEWS
        }

        private static final String CATEGORY = "notification";
        private static final String CLICK_ACTION = "click";
        private static final String LABEL = "";

        public static void upClick(Result result){
            ParamMap paramMap = new ParamMap();
            // String.valueOf gives the constant's name, so ICON is sent as 1_result=ICON. A null
            // argument is sent as the text null instead of throwing.
            paramMap.put(1, "1_result", String.valueOf(result));
            updateEvent(CATEGORY, CLICK_ACTION, LABEL, paramMap);
        }

    }

    //错误报告 Error
    public static class Error{
        private static final String CATEGORY = "error";
        private static final String ACTION_AUDIO = "audio";
        private static final String LABEL = "";

        private static final String PARAM1 = "1_error";

        public static void upAudioError(String error){
            ParamMap paramMap = new ParamMap();
            // The audio error text goes into slot 1 as 1_error with an empty label.
            paramMap.put(1, PARAM1, error);
            updateEvent(CATEGORY, ACTION_AUDIO, LABEL, paramMap);
        }

    }

    //Card
    public static class Card{
        private static final String CATEGORY = "card";
        private static final String CLICK_ACTION = "click";

        private static final String CLICK_1_CARD = "1_card";
        private static final String CLICK_2_LAYOUT = "2_layout";
        private static final String CLICK_3_URL = "3_url";

        private static final String LABEL = "";

        private static void upCard(String action, ParamMap paramMap){
            updateEvent(CATEGORY, action, LABEL, paramMap);
        }

        public static void upClick(String card, String layout, String url){
            ParamMap paramMap = new ParamMap();
            // Card, layout and url fill slots 1 to 3 as passed; the label is empty and the action
            // is always click.
            paramMap.put(1, CLICK_1_CARD, card);
            paramMap.put(2, CLICK_2_LAYOUT, layout);
            paramMap.put(3, CLICK_3_URL, url);
            upCard(CLICK_ACTION, paramMap);
        }

    }
}
