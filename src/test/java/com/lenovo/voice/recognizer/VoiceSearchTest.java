/*
 * Runs voice search in PreSearchActivity end to end under Robolectric, with StubServer answering
 * login and recognition and the microphone replaced by generated tones. Each test first calls
 * speak() to install a source provider that gives every new AudioRecord its own synthesized PCM.
 * It then starts a search, either by clicking the voice button or by sending a new intent, and
 * calls awaitEnd(), which idles the main looper until the listening hint goes away. The assertions
 * read the query box, the WebviewSingleton URL, the latest toast and the server's login counter.
 * SOURCES is written by the provider, read by the assertions and cleared by every speak() call.
 */
package com.lenovo.voice.recognizer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.AudioRecord;
import android.widget.TextView;

import com.lenovo.search.next.PreSearchActivity;
import com.lenovo.search.next.R;
import com.lenovo.search.next.newimplement.mainpage.browser.WebviewSingleton;
import com.lenovo.search.stub.StubServer;
import com.lenovo.search.stub.VoiceEndpoints;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Voice search from PreSearchActivity with the stub server up: the microphone plays generated audio,
 * the libtmfe stand-in finds the speech and the stub recogniser reads each tone as a digit.
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceSearchTest {

    /** The recorders the app opened, each with what it plays. */
    private static final Map<AudioRecord, ShadowAudioRecord.AudioRecordSource> SOURCES = new ConcurrentHashMap<>();

    private ActivityController<PreSearchActivity> mController;
    private TextView mQueryBox;

    @Before
    public void setUp() throws Exception {
        // Called before every test; start() hands back the server already running, so only the
        // first test pays for creating it.
        StubServer.start();
        mController = Robolectric.buildActivity(PreSearchActivity.class).setup();
        mQueryBox = (TextView) mController.get().findViewById(R.id.search_src_text);
    }

    @After
    public void tearDown() {
        // Removes the provider installed by speak(), so recorders opened after this test get no
        // generated audio.
        ShadowAudioRecord.clearSource();
    }

    @Test
    public void voiceButtonSearchesTheRecognisedText() throws Exception {
        speak(4, 2, 7);
        mController.get().findViewById(R.id.search_voice_btn).performClick();
        // The hint must already show right after the click, with no looper idling; awaitEnd()
        // relies on that same hint to know when listening is over.
        assertEquals("请说话", mQueryBox.getHint().toString());

        awaitEnd();
        assertEquals("427", mQueryBox.getText().toString());
        // The URL is also the failure message, so a failed check shows which address was loaded.
        assertTrue(WebviewSingleton.INSTANCE.getUrl(), WebviewSingleton.INSTANCE.getUrl().contains("427"));
        // the microphone is given back
        for (int i = 0; i < 50 && SOURCES.keySet().iterator().next().getState() != AudioRecord.STATE_UNINITIALIZED; i++) {
            Thread.sleep(20);
        }
        // The loop above waits up to 50 × 20 ms = 1 s for the recorder to be released before its
        // state is checked. The first key is taken because speak() cleared SOURCES, so this
        // search's recorder is the only one.
        assertEquals(AudioRecord.STATE_UNINITIALIZED, SOURCES.keySet().iterator().next().getState());
    }

    @Test
    public void aMicrophoneThatRecordsAt16kHzOnlyIsRecognisedAt16kHz() throws Exception {
        // Swaps the static rate list of AudioRecognitionEngine by reflection. The finally block
        // puts the saved array back, so later tests that share this class see every rate again.
        final Field rates = AudioRecognitionEngine.class.getDeclaredField("sampleRates");
        rates.setAccessible(true);
        final Object all = rates.get(null);
        rates.set(null, new int[] {16000});
        try {
            // Digits 3 and 8 become tones of 800 Hz and 1300 Hz.
            speak(3, 8);
            mController.get().findViewById(R.id.search_voice_btn).performClick();
            awaitEnd();
            assertEquals("38", mQueryBox.getText().toString());
        } finally {
            rates.set(null, all);
        }
    }

    @Test
    public void silenceNoDigitOrNoServerEndsInAnErrorAndNoSearch() throws Exception {
        final String url = WebviewSingleton.INSTANCE.getUrl();
        // No digits: the recorder plays 1.2 s of zeros and then zeros for as long as it is read,
        // so no speech is ever found.
        speak();
        mController.get().findViewById(R.id.search_voice_btn).performClick();
        awaitEnd();
        assertEquals("没有听清，请再说一次", ShadowToast.getTextOfLatestToast());
        assertEquals("", mQueryBox.getText().toString());
        assertEquals(url, WebviewSingleton.INSTANCE.getUrl());

        // speech the recogniser reads no digit from (a 200 Hz hum): the server has no result
        ShadowToast.reset();
        // A digit of -3 gives 500 − 300 = 200 Hz. The server's digits() rounds this to −3, which
        // fails its 0..9 check, so the answer is nomatch.
        speak(-3);
        mController.get().findViewById(R.id.search_voice_btn).performClick();
        awaitEnd();
        assertEquals("没有听清，请再说一次", ShadowToast.getTextOfLatestToast());
        assertEquals(url, WebviewSingleton.INSTANCE.getUrl());

        // no server at the address
        ShadowToast.reset();
        // Rewrites the SERVER_ADDR_URI meta-data through Robolectric's package manager, so the
        // next lookups get port 1, where nothing listens.
        shadowOf(mController.get().getPackageManager()).getInternalMutablePackageInfo(mController.get()
                .getPackageName()).applicationInfo.metaData.putString("SERVER_ADDR_URI", "http://127.0.0.1:1");
        speak(5);
        mController.get().findViewById(R.id.search_voice_btn).performClick();
        awaitEnd();
        assertEquals("没有听清，请再说一次", ShadowToast.getTextOfLatestToast());
        assertEquals(url, WebviewSingleton.INSTANCE.getUrl());
    }

    @Test
    public void secondSearchFromTheNotificationDoesNotLogInAgain() throws Exception {
        speak(1);
        mController.get().findViewById(R.id.search_voice_btn).performClick();
        awaitEnd();
        assertEquals("1", mQueryBox.getText().toString());
        // LOGINS is static and keeps counting across tests on the same server, so the count taken
        // here, not a fixed number, is the baseline.
        final int logins = VoiceEndpoints.LOGINS.get();
        assertTrue(logins > 0);

        speak(9, 3);
        // The extra starts voice search straight from the intent, with no click.
        mController.newIntent(new Intent(mController.get(), PreSearchActivity.class)
                .putExtra(PreSearchActivity.EXTRA_VOICE_SEARCH, true));
        awaitEnd();
        assertEquals("93", mQueryBox.getText().toString());
        // An unchanged count shows the second search made no /lasf/connect call.
        assertEquals(logins, VoiceEndpoints.LOGINS.get());
    }

    /**
     * The microphone plays, at four times real speed: 1.2 s of silence, a 250 ms tone of 500 + 100 * d
     * Hz for each digit d with 150 ms between them, then silence.
     */
    private static void speak(final int... digits) {
        // Drops the recorders of the previous utterance, so the first key in SOURCES is always one
        // opened for this utterance.
        SOURCES.clear();
        // computeIfAbsent builds the audio once per recorder, at that recorder's own sample rate.
        // Later lookups for the same recorder return the same source, so its read position carries
        // on between calls.
        ShadowAudioRecord.setSourceProvider(record -> SOURCES.computeIfAbsent(record, r -> {
            final int rate = r.getSampleRate();
            final ByteArrayOutputStream pcm = new ByteArrayOutputStream();
            // rate × 1.2 samples × 2 bytes: at 16000 Hz that is 19200 samples, or 38400 zero
            // bytes.
            pcm.write(new byte[rate * 12 / 10 * 2], 0, rate * 12 / 10 * 2);
            for (int d : digits) {
                // rate / 4 samples = 250 ms; at 16000 Hz that is 4000 samples.
                for (int i = 0; i < rate / 4; i++) {
                    // Amplitude 8000 out of 32767; digit 4 gives 500 + 400 = 900 Hz.
                    final short s = (short) (8000 * Math.sin(2 * Math.PI * (500 + 100 * d) * i / rate));
                    // Writes the sample little-endian, low byte first. write(int) keeps only the
                    // low 8 bits, so the sign extension of s >> 8 does no harm.
                    pcm.write(s & 0xff);
                    pcm.write(s >> 8);
                }
                // rate × 3 / 10 bytes is rate × 3 / 20 samples, i.e. 150 ms; at 16000 Hz that is
                // 4800 bytes.
                pcm.write(new byte[rate * 3 / 10], 0, rate * 3 / 10);
            }
            final byte[] data = pcm.toByteArray();
            // A one-element array, so the anonymous source can move the read position forward.
            final int[] played = {0};
            return new ShadowAudioRecord.AudioRecordSource() {
                @Override
                public int readInByteArray(byte[] buffer, int offset, int size, boolean blocking) {
                    // rate / 25 samples × 2 bytes is 40 ms of audio; at 16 kHz that is 1280 bytes.
                    // Handing out 40 ms per 10 ms sleep plays the audio at four times real speed.
                    final int n = Math.min(size, rate / 25 * 2); // 40 ms
                    // Clamped at 0 once the data is used up. The rest of the n bytes is
                    // zero-filled and n is still returned, so the recorder keeps delivering
                    // silence.
                    final int left = Math.max(0, Math.min(n, data.length - played[0]));
                    System.arraycopy(data, played[0], buffer, offset, left);
                    Arrays.fill(buffer, offset + left, offset + n, (byte) 0);
                    played[0] += left;
                    try {
                        Thread.sleep(10);
                    } catch (InterruptedException e) {
                        // Restores the interrupt flag so the reading thread can still see that it
                        // was interrupted.
                        Thread.currentThread().interrupt();
                    }
                    return n;
                }
            };
        }));
    }

    /** Idles the main looper until the query box no longer asks to speak (at most 20 s). */
    private void awaitEnd() throws InterruptedException {
        // Gives up after 1000 × 20 ms = 20 s, so a search that never ends fails on the assertions
        // that follow instead of hanging.
        for (int i = 0; i < 1000 && "请说话".contentEquals(mQueryBox.getHint()); i++) {
            // Runs the tasks queued on the main looper, so UI updates from the voice search take
            // effect while the loop waits.
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        // One last idle after the hint changes, so the toast and search queued with that change
        // run before the assertions.
        ShadowLooper.idleMainLooper();
    }
}
