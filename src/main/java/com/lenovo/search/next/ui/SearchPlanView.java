/*
 * Coordinates the search screen: init puts the home pages in a ViewFlow and adds the browser and
 * the suggestion list to the content frame, and the query box's text then decides whether
 * suggestions show. Searches from the keyboard, the go button, voice results and item codes all
 * end in search or openUrl, which go through showBrowserAndLoadUrl. Each panel that opens or
 * closes also pushes or pops its state in mSearchPlanState, which reports every change of the top
 * state to UploadData, so visibility and the state stack must change together.
 */
package com.lenovo.search.next.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.speech.RecognitionListener;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lenovo.search.next.R;
import com.lenovo.search.next.newimplement.mainpage.browser.BrowserHome;
import com.lenovo.search.next.newimplement.mainpage.browser.BrowserListener;
import com.lenovo.search.next.newimplement.mainpage.browser.WebviewSingleton;
import com.lenovo.search.next.newimplement.mainpage.card.CardContainer;
import com.lenovo.search.next.newimplement.mainpage.historyandhot.HistoryAndHotView;
import com.lenovo.search.next.newimplement.mainpage.historyandhot.HistoryHelper;
import com.lenovo.search.next.newimplement.mainpage.historyandhot.HotwordHelper;
import com.lenovo.search.next.newimplement.mainpage.historyandhot.more.MoreHotView;
import com.lenovo.search.next.newimplement.mainpage.suggest.SuggestAndSearchSpHelper;
import com.lenovo.search.next.newimplement.mainpage.suggest.SuggestHome;
import com.lenovo.search.next.newimplement.ui.item.ViewItemListener;
import com.lenovo.search.next.newimplement.utils.UploadData;
import com.lenovo.search.next.opensouce.viewflow.FlowIndicator;
import com.lenovo.search.next.opensouce.viewflow.ViewFlow;
import com.lenovo.voice.recognizer.LastVoiceRecognizer;

import java.util.ArrayList;
import java.util.LinkedList;

/**
 * The search screen: the query box with its search and voice buttons above the content, which is
 * the home page (history and hot words, then the cards, in a ViewFlow), the suggestions while the
 * box has text, the more-hot panel, and the in-app browser. It is also the hub that acts on the
 * ViewItemListener codes of the items and the BrowserListener codes of the browser bar.
 */
public class SearchPlanView extends LinearLayout {

    private static final String TAG = "lenovo_search";
    /**
     * Shown as the box's hint while the recognizer listens; mQueryHint restores the normal hint
     * afterwards.
     */
    private static final String VOICE_HINT = "请说话";
    private static final String VOICE_ERROR = "没有听清，请再说一次";

    // The states UploadData.State reports: 1 the home page, 2 suggestions (searching), 3 a second
    // level panel, 4 the browser (details); 6 is the drawer, reported by SearchDrawerListener.
    static final int STATE_HOME = 1;
    static final int STATE_SUGGEST = 2;
    static final int STATE_MORE_HOT = 3;
    static final int STATE_BROWSER = 4;

    /**
     * The state stack whose top getStatus reports.
     */
    public final SearchPlanState mSearchPlanState = new SearchPlanState();

    /**
     * Main-looper handler that moves the recognizer callbacks onto the UI thread.
     */
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private QueryTextView mQueryTextView;
    /**
     * The layout's own hint, saved in init so the voice hint can be undone.
     */
    private CharSequence mQueryHint;
    /**
     * Parent of the ViewFlow wrapper; the browser, the suggestions and the more-hot panel are
     * layered in it over the home pages.
     */
    private FrameLayout mContentFrame;
    private ViewFlow mViewFlow;
    private SuggestHome mSuggestHome;
    /**
     * Non-null exactly while the more-hot panel is in the frame; onBackPressed checks it to know
     * the panel is open.
     */
    private MoreHotView mMoreHotView;
    private BrowserHome mBrowserHome;

    public SearchPlanView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Builds the parts; call once after inflation. MainViewWrapper must already hold this view,
     * since the flow indicator reports the status on every page switch.
     */
    public void init() {
        final Context context = getContext();
        mQueryTextView = (QueryTextView) findViewById(R.id.search_src_text);
        mQueryHint = mQueryTextView.getHint();
        // The frame is found through the wrapper's parent, so the wrapper must sit directly in a
        // FrameLayout.
        mContentFrame = (FrameLayout) findViewById(R.id.view_flow_wrapper).getParent();

        mViewFlow = (ViewFlow) findViewById(R.id.main_view_flow);
        // Index 0, history and hot words, is the page the ViewFlow shows first; the card container
        // at index 1 starts hidden. mViewItemListener is a field set when the object is built, so
        // it is already there.
        mViewFlow.addView(new HistoryAndHotView(context, mViewItemListener),
                new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mViewFlow.addView(new CardContainer(context),
                new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Attached after both pages are in, so it reads the flow with both already present.
        mViewFlow.setFlowIndicator((FlowIndicator) findViewById(R.id.main_view_flow_indicator));

        // The frame is passed only for layout params; false leaves the adding to the addView
        // below.
        mBrowserHome = (BrowserHome) LayoutInflater.from(context).inflate(R.layout.browser_home, mContentFrame, false);
        mContentFrame.addView(mBrowserHome);
        // The browser gets its listener here; its bar's codes come back through mBrowserListener.
        mBrowserHome.init(mBrowserListener);

        mSuggestHome = new SuggestHome(context, mViewItemListener, mQueryTextView);
        mSuggestHome.setBackgroundColor(Color.WHITE);
        mSuggestHome.setVisibility(View.GONE);
        // Added after the browser, so it lies above it in the frame until something is brought to
        // front.
        mContentFrame.addView(mSuggestHome);

        // The suggestions show while the box has text; clearing it brings back what was beneath.
        mQueryTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit lands here, including setText from putQuery, voice and back, so
                // putting a query in the box also opens the suggestions and emptying it closes
                // them.
                if (s.length() > 0) {
                    showSuggest();
                } else {
                    hideSuggest();
                }
            }
        });
        mQueryTextView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A hardware Enter arrives as a down and an up event; checking ACTION_DOWN runs
                // the search once per press.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                        && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    UploadData.Search.upSearchByEnter();
                    // search returns false for a blank box, so an empty submit only sends the
                    // report.
                    search(getQuery());
                    return true;
                }
                return false;
            }
        });
        findViewById(R.id.search_go_btn).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                UploadData.Search.upSearchByEnter();
                search(getQuery());
            }
        });
        findViewById(R.id.search_voice_btn).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startVoiceSearch();
            }
        });
    }

    public String getQuery() {
        // Untrimmed text; "" before init.
        return mQueryTextView == null ? "" : mQueryTextView.getText().toString();
    }

    /**
     * The current UploadData.State code as a decimal string.
     */
    public String getStatus() {
        return String.valueOf(mSearchPlanState.getCurrentState());
    }

    /**
     * Loads the search page of the stored engine for the query and saves the query in history. A
     * null, empty or blank query searches nothing and returns false.
     */
    public boolean search(String query) {
        if (query == null || query.trim().length() == 0) {
            return false;
        }
        // History and the search URL both get the trimmed text: "  weather " is saved and searched
        // as "weather".
        final String keyword = query.trim();
        HistoryHelper.INSTANCE.addNewKeyword(getContext(), keyword);
        // SuggestAndSearchSpHelper builds the URL for the keyword with the engine it stores.
        showBrowserAndLoadUrl(SuggestAndSearchSpHelper.INSTANCE.getSearchUrl(getContext(), keyword));
        return true;
    }

    /**
     * Puts the query in the box and searches it.
     */
    public void searchQuery(String query) {
        // A null query leaves the box unchanged and search then returns false. Putting text in the
        // box fires the TextWatcher, which pushes STATE_SUGGEST; showBrowserAndLoadUrl pops it
        // again before pushing the browser state.
        if (query != null) {
            putQuery(query);
        }
        search(query);
    }

    public void showBrowserAndLoadUrl(String url) {
        // Closes the keyboard and any more-hot panel first, so nothing covers the browser.
        hideSoftInput();
        hideMoreHot();
        // The suggestions are hidden directly, not through hideSuggest, and their state popped by
        // hand; the text stays in the box.
        mSuggestHome.setVisibility(View.GONE);
        // Popping first reports 2 -> 1 from a stack of [1, 2], so the push below reports 1 -> 4
        // instead of 2 -> 4.
        mSearchPlanState.notifyPopState(STATE_SUGGEST);
        // Read before show(): true only when the browser was hidden until now.
        final boolean opening = mBrowserHome.getVisibility() != View.VISIBLE;
        mBrowserHome.show();
        // Brought over the suggestions, which were added to the frame after it.
        mBrowserHome.bringToFront();
        // If the browser is already on top of the stack, notifyCurrentState sees no change and
        // reports nothing.
        mSearchPlanState.notifyCurrentState(STATE_BROWSER, getQuery());
        if (opening) {
            // A page opened from the home page starts a new history, so back leads home again.
            WebviewSingleton.INSTANCE.loadUrlAndClearHistory(url);
        } else {
            WebviewSingleton.INSTANCE.loadUrl(url);
        }
    }

    /**
     * Back to the home page: the browser is hidden (and blanked) and the box emptied.
     */
    void goHome() {
        mBrowserHome.hide();
        // With the browser on top this reports 4 -> the state beneath, normally 1.
        mSearchPlanState.notifyPopState(STATE_BROWSER);
        hideMoreHot();
        // Emptying the box fires the TextWatcher, which closes the suggestions if they show.
        mQueryTextView.setText("");
    }

    /**
     * Handles the back key: closes the more-hot panel, then the suggestions, then goes back in the
     * browser or leaves it. Returns false when there is nothing left to close.
     */
    public boolean onBackPressed() {
        // Checks go from the panel most recently layered on top downwards, closing one layer per
        // back press.
        if (mMoreHotView != null) {
            hideMoreHot();
            return true;
        }
        if (mSuggestHome.getVisibility() == View.VISIBLE) {
            // Clearing the text lets the TextWatcher hide the suggestions and pop their state.
            mQueryTextView.setText("");
            return true;
        }
        if (mBrowserHome.getVisibility() == View.VISIBLE) {
            // Steps back while the page history has an entry; from the first page, back leads
            // home.
            if (WebviewSingleton.INSTANCE.canGoBack()) {
                WebviewSingleton.INSTANCE.goBack();
            } else {
                goHome();
            }
            return true;
        }
        // False leaves the back key to the caller.
        return false;
    }

    public void startVoiceSearch() {
        UploadData.Search.upVoice();
        // Clearing the box closes any suggestions, so the voice hint is shown while listening.
        mQueryTextView.setText("");
        mQueryTextView.setHint(VOICE_HINT);
        final LastVoiceRecognizer recognizer = LastVoiceRecognizer.getInstance(getContext().getApplicationContext());
        // init takes the listener; when it fails the hint is restored and the error shown at once,
        // logged as -1.
        if (recognizer.init(mVoiceListener)) {
            recognizer.startRecognizing();
        } else {
            onVoiceError(-1);
        }
    }

    private void onVoiceError(int error) {
        Log.e(TAG, "voice search error " + error);
        mQueryTextView.setHint(mQueryHint);
        Toast.makeText(getContext(), VOICE_ERROR, Toast.LENGTH_SHORT).show();
    }

    private void onVoiceResults(Bundle results) {
        // rawResult is preferred; when it is missing or empty, the first entry of focusResult is
        // used.
        String text = results == null ? null : results.getString("rawResult");
        if (TextUtils.isEmpty(text) && results != null) {
            final ArrayList<String> focused = results.getStringArrayList("focusResult");
            text = focused == null || focused.isEmpty() ? null : focused.get(0);
        }
        // Null or blank text counts as a failed recognition.
        if (text == null || text.trim().length() == 0) {
            onVoiceError(-1);
            return;
        }
        mQueryTextView.setHint(mQueryHint);
        // The trimmed text goes into the box and is searched, the same path as a tapped keyword.
        searchQuery(text.trim());
    }

    private void putQuery(String query) {
        mQueryTextView.setText(query);
        // Puts the caret after the last character, so typing continues the query.
        mQueryTextView.setSelection(query.length());
    }

    private void showSuggest() {
        // Only a change of visibility pushes a state, so each keystroke does not report another
        // jump.
        if (mSuggestHome.getVisibility() != View.VISIBLE) {
            mSuggestHome.setVisibility(View.VISIBLE);
            mSuggestHome.bringToFront();
            mSearchPlanState.notifyCurrentState(STATE_SUGGEST, getQuery());
        }
    }

    private void hideSuggest() {
        // Same guard as showSuggest: the state is popped only when the list was showing.
        if (mSuggestHome.getVisibility() != View.GONE) {
            mSuggestHome.setVisibility(View.GONE);
            mSearchPlanState.notifyPopState(STATE_SUGGEST);
        }
    }

    private void showMoreHot() {
        // Replaces any open panel, so at most one MoreHotView is in the frame; with one open, this
        // reports 3 -> the state beneath and then back to 3.
        hideMoreHot();
        mMoreHotView = new MoreHotView(getContext());
        HotwordHelper.INSTANCE.updateMoreHotView(mMoreHotView);
        // Added last, so it is drawn over everything else in the frame.
        mContentFrame.addView(mMoreHotView,
                new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mSearchPlanState.notifyCurrentState(STATE_MORE_HOT, getQuery());
    }

    private void hideMoreHot() {
        if (mMoreHotView != null) {
            mContentFrame.removeView(mMoreHotView);
            mMoreHotView = null;
            // The state is popped only when a panel was open, so repeated calls report nothing.
            mSearchPlanState.notifyPopState(STATE_MORE_HOT);
        }
    }

    private void openUrl(String url) {
        // A null or empty URL opens nothing.
        if (!TextUtils.isEmpty(url)) {
            showBrowserAndLoadUrl(url);
        }
    }

    private void hideSoftInput() {
        final InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Needs the query box to be attached to a window, whose token selects the keyboard to
        // hide.
        imm.hideSoftInputFromWindow(mQueryTextView.getWindowToken(), 0);
    }

    /**
     * The app-level handler of the item codes. The payload is the keyword, title or URL.
     */
    final ViewItemListener mViewItemListener = new ViewItemListener() {
        @Override
        public void onCall(int msg, Object o) {
            // Any payload is turned into text with toString; null stays null.
            final String text = o == null ? null : o.toString();
            switch (msg) {
                case KEYWORD_UP_MSG:
                    if (text != null) {
                        // Puts the word in the box without searching; the TextWatcher then opens
                        // the suggestions.
                        putQuery(text);
                    }
                    break;
                case KEYWORD_SEARCH_MSG:
                    UploadData.Search.upSearchByClick();
                    // A null word skips putQuery and search returns false, so only the click is
                    // reported.
                    searchQuery(text);
                    break;
                case MORE_HOT_MSG:
                    showMoreHot();
                    break;
                case SAVE_SEARCH_WORD_MSG:
                    // Without a word the query the user typed is saved.
                    HistoryHelper.INSTANCE.addNewKeyword(getContext(), text != null ? text : getQuery().trim());
                    break;
                case SAVE_TITLE_TO_HISTORY:
                    HistoryHelper.INSTANCE.addNewKeyword(getContext(), text);
                    break;
                case OPEN_IN_WEBVIEW:
                    // The typed query, not the page, is saved before the URL opens.
                    HistoryHelper.INSTANCE.addNewKeyword(getContext(), getQuery().trim());
                    openUrl(text);
                    break;
                case NO_SAVE_SEARCH_WORD_MSG:
                    // Opens the URL without touching history.
                    openUrl(text);
                    break;
                default:
                    // Unknown codes are only logged.
                    Log.w(TAG, "unknown item code " + msg);
            }
        }
    };

    /**
     * The browser bar's home button and its back button with no page history return to the home
     * page. A back within the page history leaves the browser as it is.
     */
    final BrowserListener mBrowserListener = new BrowserListener() {
        @Override
        protected void onCallBack(int what, Object argument) {
            switch (what) {
                case MAINPAGE_MSG:
                case MAINPAGE_BACK_PRESS:
                    // Both codes end in goHome, which also empties the query box.
                    goHome();
                    break;
                case MAINPAGE_WEB_BACK_PRESS:
                    break;
                default:
                    Log.w(TAG, "unknown browser code " + what);
            }
        }
    };

    /**
     * The voice search's recognition listener. The results may come on another thread, so they are
     * handled on the main thread.
     */
    final RecognitionListener mVoiceListener = new RecognitionListener() {
        @Override
        public void onReadyForSpeech(Bundle params) {
        }

        @Override
        public void onBeginningOfSpeech() {
        }

        @Override
        public void onRmsChanged(float rmsdB) {
        }

        @Override
        public void onBufferReceived(byte[] buffer) {
        }

        @Override
        public void onEndOfSpeech() {
        }

        @Override
        public void onError(final int error) {
            // Posted because the views and the recognizer singleton are touched, which must happen
            // on the main thread.
            mMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    // the session is over: a later init may then give its own listener
                    LastVoiceRecognizer.getInstance(getContext().getApplicationContext()).release();
                    onVoiceError(error);
                }
            });
        }

        @Override
        public void onResults(final Bundle results) {
            mMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    // Same order as onError: release first, then handle the results.
                    LastVoiceRecognizer.getInstance(getContext().getApplicationContext()).release();
                    onVoiceResults(results);
                }
            });
        }

        @Override
        public void onPartialResults(Bundle partialResults) {
        }

        @Override
        public void onEvent(int eventType, Bundle params) {
        }
    };

    /**
     * The stack of screen states. A new state is reported as a jump from the one on top; popping
     * the top state reports the jump back to the one beneath. The home state stays at the bottom.
     */
    public static class SearchPlanState {
        /**
         * Bottom to top; each state appears at most once, since a push removes any earlier copy.
         */
        private final LinkedList<Integer> mStates = new LinkedList<Integer>();

        SearchPlanState() {
            // notifyPopState never removes STATE_HOME and a push removes only before adding, so
            // the list is never empty and getLast always has a value.
            mStates.add(STATE_HOME);
        }

        public void notifyCurrentState(int state, String query) {
            // Pushing the state already on top does nothing and reports nothing.
            final int from = mStates.getLast();
            if (from != state) {
                // A state lower in the stack is moved to the top, not added twice: pushing 4 onto
                // [1, 4, 2] gives [1, 2, 4] and reports 2 -> 4.
                mStates.remove(Integer.valueOf(state));
                mStates.add(state);
                Log.d(TAG, "state " + from + " -> " + state + ", query " + query);
                UploadData.State.upJump(from, state);
            }
        }

        public void notifyPopState(int state) {
            // Home cannot be popped and an absent state is ignored.
            if (state == STATE_HOME || !mStates.contains(state)) {
                return;
            }
            // Only removing the top is a visible change: popping 3 from [1, 4, 3] reports 3 -> 4,
            // while popping 4 gives [1, 3] with no report.
            final boolean wasCurrent = mStates.getLast() == state;
            // Integer.valueOf makes remove drop the value rather than the element at that index.
            mStates.remove(Integer.valueOf(state));
            if (wasCurrent) {
                UploadData.State.upJump(state, mStates.getLast());
            }
        }

        public int getCurrentState() {
            return mStates.getLast();
        }
    }
}
