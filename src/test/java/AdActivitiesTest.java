/*
 * Tests the splash and video activities end to end. Each test builds a game activity, sets one
 * code ID through TengxunAdExample.start, calls the adapter and launches the activity it started.
 * Time passes only when the main looper is idled, so countdowns and delays are driven by
 * idle(millis). Results are checked through the GameListener's lines, the activity's finishing
 * state and Robolectric's shadows.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.KeyEvent;
import android.widget.TextView;

import com.u8.sdk.ad.tengxun.SplashAdActivity;
import com.u8.sdk.ad.tengxun.TengxunAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

/** The splash and video jobs: the adapter starts the activity, which Android then launches. */
@RunWith(RobolectricTestRunner.class)
public class AdActivitiesTest {

    private Activity game;
    private GameListener listener;

    @Before
    public void setUp() {
        game = Robolectric.buildActivity(Activity.class).setup().get();
        listener = new GameListener();
    }

    /**
     * Overrides one key on top of the config file; a null value removes the key instead.
     */
    private TengxunAd adapter(String key, String value) throws Exception {
        return TengxunAdExample.start(game, key, value);
    }

    /**
     * When granted is false, nothing is granted, and the launched splash must request the
     * permissions itself.
     */
    private ActivityController<? extends Activity> splash(String codeID, boolean granted) throws Exception {
        if (granted) {
            shadowOf(game.getApplication()).grantPermissions(TengxunAdExample.PERMISSIONS);
        }
        adapter("TX_AD_SPLASH_CODE_ID", codeID).showSplashAd(listener);
        return TengxunAdExample.launchStarted(game);
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static String skipText(Activity activity) {
        return ((TextView) activity.findViewById(activity.getResources()
                .getIdentifier("tx_skip_view", "id", activity.getPackageName()))).getText().toString();
    }

    @Test
    public void splashShowsCountsDownAndCloses() throws Exception {
        Activity activity = splash("2000000001", true).get();
        // One second into the countdown, the number shown is 4.
        idle(1000);
        assertEquals("点击跳过 4", skipText(activity));
        assertFalse(activity.isFinishing());

        // 4 000 ms more, 5 000 in all, ends the ad: the listener gets onShow and then onClosed,
        // and the activity finishes.
        idle(4000);

        assertEquals(Arrays.asList("onShow", "onClosed"), listener.lines);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void splashSkipTextRoundsToWholeSeconds() throws Exception {
        SplashAdActivity activity = (SplashAdActivity) splash("2000000001", true).get();
        // Calls the tick callback directly with the milliseconds left. 4 600 shows 5 and 400 shows
        // 0, so the value is rounded to the nearest second; cutting it down would give 4 for 4
        // 600.
        activity.onADTick(4600);
        assertEquals("点击跳过 5", skipText(activity));
        activity.onADTick(400);
        assertEquals("点击跳过 0", skipText(activity));
    }

    @Test
    public void splashWithoutAdFailsAndStaysTwoSeconds() throws Exception {
        // An empty code ID gives no fill, reported at once as code 57. The activity then lingers:
        // it is still open at 1 900 ms and finishing by 2 100 ms.
        Activity activity = splash("", true).get();
        assertEquals(Arrays.asList("onFailed 57 no ad"), listener.lines);

        idle(1900);
        assertFalse(activity.isFinishing());
        idle(200);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void refusedPermissionsFailAndOpenAppSettings() throws Exception {
        Activity activity = splash("2000000001", false).get();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Answers the splash's own request with every permission denied, as a user tapping Deny
        // would.
        int[] denied = new int[request.requestedPermissions.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);

        assertEquals(Arrays.asList("onFailed 57 permission request failed."), listener.lines);
        assertEquals(activity.getString(activity.getResources().getIdentifier("u8_tx_permission_tip", "string",
                activity.getPackageName())), ShadowToast.getTextOfLatestToast());
        // Besides failing and finishing, the splash shows the tip string as a toast and opens the
        // system's app details settings page.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void splashDismissedWhilePausedFinishesOnResume() throws Exception {
        ActivityController<? extends Activity> controller = splash("2000000001", true);
        // While the activity is paused, the ad still ends and reports, but the activity does not
        // finish until it is resumed.
        controller.pause();
        idle(5000);
        assertEquals(Arrays.asList("onShow", "onClosed"), listener.lines);
        assertFalse(controller.get().isFinishing());

        controller.resume();

        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void splashConsumesTheBackKey() throws Exception {
        Activity activity = splash("2000000001", true).get();
        // onKeyDown returning true means the back key is consumed, so back cannot close the splash
        // early.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void videoPlaysAndFinishes() throws Exception {
        adapter("TX_AD_VIDEO_CODE_ID", "2000000004").showVideoAd(listener);
        Activity activity = TengxunAdExample.launchStarted(game).get();

        // With this code ID, the whole load, show and close sequence has already run by the time
        // launch returns.
        assertEquals(Arrays.asList("onLoaded", "onShow", "onClosed"), listener.lines);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void videoWithoutFillFailsAndFinishes() throws Exception {
        adapter("TX_AD_VIDEO_CODE_ID", "").showVideoAd(listener);
        Activity activity = TengxunAdExample.launchStarted(game).get();

        // The video failure uses code 57, like the splash; banner and popup failures use 56.
        assertEquals(Arrays.asList("onFailed 57 no ad"), listener.lines);
        assertTrue(activity.isFinishing());
    }
}
