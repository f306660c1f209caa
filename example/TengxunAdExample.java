// The start: plays the host SDK's and the game's part for one job; Robolectric plays Android's.
// mvn -B test -Dtest=TengxunAdExample -Djob=NAME [-Dconfig=FILE] [-DTX_AD_...=value] [-Dmethod=NAME]

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.u8.sdk.SDKParams;
import com.u8.sdk.U8SDK;
import com.u8.sdk.ad.tengxun.TengxunAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.Properties;

/**
 * Runs under Robolectric, so a JVM test can build activities, grant permissions and step the main
 * looper. The run test picks one job from -Djob, which defaults to banner.
 */
@RunWith(RobolectricTestRunner.class)
public class TengxunAdExample {

    /** What the splash asks for, granted in the example as a user who taps Allow. */
    public static final String[] PERMISSIONS = {Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION};

    /**
     * The host's part: the params from -Dconfig (default example/developer_config.properties) with
     * -DTX_AD_... overrides, then the given key-value pairs (a null value leaves its key out), handed
     * to U8SDK before the adapter is created.
     */
    public static TengxunAd start(Activity game, String... keyValues) throws Exception {
        // Later sources override earlier ones: first the file, then every TX_AD_ system property,
        // then the caller's pairs.
        Properties params = new Properties();
        // Java resolves a relative path against the working directory, so the default file is
        // found only when the run starts in the folder that holds example.
        try (Reader in = new InputStreamReader(new FileInputStream(System.getProperty("config", "example/developer_config.properties")), StandardCharsets.UTF_8)) {
            params.load(in);
        }
        // Only keys starting with TX_AD_ are copied, so -Djob, -Dconfig and -Dmethod never reach
        // the SDK params.
        for (String key : System.getProperties().stringPropertyNames()) {
            if (key.startsWith("TX_AD_")) {
                params.setProperty(key, System.getProperty(key));
            }
        }
        // keyValues is read in pairs, key then value, so an odd count throws
        // ArrayIndexOutOfBoundsException at the last key. For example, ("TX_AD_POPUP_VERSION",
        // null) removes that key even when the file set it.
        for (int i = 0; i < keyValues.length; i += 2) {
            if (keyValues[i + 1] == null) {
                params.remove(keyValues[i]);
            } else {
                params.setProperty(keyValues[i], keyValues[i + 1]);
            }
        }
        U8SDK.getInstance().setSDKParams(new SDKParams(params));
        return new TengxunAd(game);
    }

    /** Launches the activity the adapter started, as Android would. */
    @SuppressWarnings("unchecked")
    public static ActivityController<? extends Activity> launchStarted(Activity game) throws Exception {
        // Takes the intent the adapter passed to startActivity. If nothing was started this is
        // null, and the next line throws a NullPointerException.
        Intent started = shadowOf(game).getNextStartedActivity();
        // The class comes from the intent's component name, so one helper launches the splash or
        // the video activity without naming either.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(started.getComponent().getClassName());
        // setup() drives create, start and resume, and onCreate can read the intent's extras.
        return Robolectric.buildActivity(type, started).setup();
    }

    @Test
    public void run() throws Exception {
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        // Granted before start, so the splash activity launched later finds them already held.
        shadowOf(game.getApplication()).grantPermissions(PERMISSIONS);
        TengxunAd ad = start(game);
        GameListener listener = new GameListener();

        // For example, -Djob=video shows the video ad, launches the activity the adapter started
        // and idles until it finishes. An unknown name throws.
        String job = System.getProperty("job", "banner");
        switch (job) {
            case "banner":
                ad.showBannerAd(1, listener);
                break;
            case "bannerview":
                FrameLayout box = new FrameLayout(game);
                game.setContentView(box);
                ad.showBannerAd(box, listener);
                break;
            case "splash":
                ad.showSplashAd(listener);
                runUntilFinished(launchStarted(game).get());
                break;
            case "popup":
                ad.showPopupAd(listener);
                break;
            case "video":
                ad.showVideoAd(listener);
                runUntilFinished(launchStarted(game).get());
                break;
            case "reward":
                ad.showRewardVideoAd("coin", 10, listener);
                break;
            case "rewardload":
                ad.loadRewardVideoAd("coin", 10, listener);
                // Null when the load failed, and then nothing is shown.
                if (listener.rewardedAd != null) {
                    listener.rewardedAd.show(game);
                }
                break;
            case "native":
                // NativeUnifiedAD hands out at most the first count ads of INVENTORY, so these two
                // are what the load can get. The second has no images, which GameListener prints
                // as images=null.
                NativeUnifiedAD.INVENTORY.add(new NativeUnifiedADData("Star Farm", "Grow a farm", "https://ads.example/icon.png",
                        Arrays.asList("https://ads.example/1.png", "https://ads.example/2.png"), true, 1));
                NativeUnifiedAD.INVENTORY.add(new NativeUnifiedADData("Tea Shop", "Fresh tea", "https://ads.example/tea.png", null, false, 1));
                ad.loadNativeAd(game, listener);
                if (listener.nativeAd != null) {
                    NativeAdContainer container = new NativeAdContainer(game);
                    TextView clickView = new TextView(game);
                    View closeView = new View(game);
                    container.addView(clickView);
                    container.addView(closeView);
                    game.setContentView(container);
                    System.out.println("bindAdToView " + ad.bindAdToView(game, listener.nativeAd, container,
                            Collections.<View>singletonList(clickView), closeView, listener));
                    // Runs the main looper's pending tasks before the click, so anything the bind
                    // posted comes first.
                    shadowOf(Looper.getMainLooper()).idle();
                    clickView.performClick();
                }
                break;
            case "support":
                String method = System.getProperty("method", "showBannerAd");
                System.out.println("isSupportMethod " + method + " " + ad.isSupportMethod(method));
                break;
            default:
                throw new IllegalArgumentException("unknown job " + job);
        }
    }

    private static void runUntilFinished(Activity activity) {
        // Steps the main looper in 100 ms slices and stops as soon as the activity is finishing.
        // If it finishes after 5 000 ms, the loop ends after 50 slices; if it never finishes, the
        // loop gives up after 100 slices and prints false.
        for (int waited = 0; waited < 10000 && !activity.isFinishing(); waited += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        System.out.println(activity.getClass().getSimpleName() + " finished " + activity.isFinishing());
    }
}
