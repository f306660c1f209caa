/*
 * Tests each adapter job outside the activities: banners, popups, rewarded video, native load and
 * bind, and the support check. Each test builds the adapter through TengxunAdExample.start, so the
 * config file's params apply unless a test overrides or removes a key. setUp empties
 * NativeUnifiedAD.INVENTORY because that static list would otherwise carry ads from one test to
 * the next. Expectations are whole GameListener line lists, so they also pin the order and count
 * of the callbacks.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.ads.banner.BannerView;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.u8.sdk.ad.NativeAdData;
import com.u8.sdk.ad.tengxun.TengxunAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The adapter's jobs as the host joins them: params through U8SDK, then new TengxunAd(activity). */
@RunWith(RobolectricTestRunner.class)
public class TengxunAdTest {

    private Activity game;
    private GameListener listener;

    @Before
    public void setUp() {
        game = Robolectric.buildActivity(Activity.class).setup().get();
        listener = new GameListener();
        NativeUnifiedAD.INVENTORY.clear();
    }

    /**
     * Takes key and value pairs, as start does; a null value removes the key.
     */
    private TengxunAd adapter(String... keyValues) throws Exception {
        return TengxunAdExample.start(game, keyValues);
    }

    private static List<String> lines(String... lines) {
        return Arrays.asList(lines);
    }

    @Test
    public void bannerAtPositionLoadsWithTheParams() throws Exception {
        adapter().showBannerAd(1, listener);

        assertEquals(lines("onLoaded", "onShow"), listener.lines);
    }

    @Test
    public void absentVersionsUseTheV1Classes() throws Exception {
        // Removing both version keys selects the V1 classes. The first onLoaded is the V1
        // banner's, which gives no onShow; the popup gives the second onLoaded and the onShow.
        TengxunAd ad = adapter("TX_AD_BANNER_VERSION", null, "TX_AD_POPUP_VERSION", null);
        FrameLayout box = new FrameLayout(game);
        ad.showBannerAd(box, listener);
        ad.showPopupAd(listener);
        // Dismissing the dialog and idling gives any close callback the chance to run before the
        // lines are checked.
        ShadowDialog.getLatestDialog().dismiss();
        shadowOf(game.getMainLooper()).idle();

        assertTrue(box.getChildAt(0) instanceof BannerView);
        // The V1 popup reports onShow at receive and has no close callback.
        assertEquals(lines("onLoaded", "onLoaded", "onShow"), listener.lines);
    }

    @Test
    public void versionThatIsNoNumberLeavesLaterIdsUnread() throws Exception {
        // A first adapter reads the normal params. In the second, the expected fill shows the
        // empty banner code ID goes unused after the non-numeric popup version, so the ID the
        // first adapter read is kept.
        adapter();
        TengxunAd ad = adapter("TX_AD_POPUP_VERSION", "two", "TX_AD_BANNER_CODE_ID", "");
        ad.showBannerAd(1, listener);

        assertEquals(lines("onLoaded", "onShow"), listener.lines);
    }

    @Test
    public void newBannerInOwnContainerReplacesTheLast() throws Exception {
        TengxunAd ad = adapter();
        FrameLayout first = new FrameLayout(game);
        FrameLayout own = new FrameLayout(game);
        ad.showBannerAd(first, listener);
        UnifiedBannerView last = (UnifiedBannerView) first.getChildAt(0);
        // Showing again in another container takes the previous banner out of first and destroys
        // it, and destroy removes its child views.
        ad.showBannerAd(own, listener);

        assertEquals(0, first.getChildCount());
        assertEquals("the last banner is destroyed", 0, last.getChildCount());
        assertTrue(own.getChildAt(0) instanceof UnifiedBannerView);
        assertEquals(lines("onLoaded", "onShow", "onLoaded", "onShow"), listener.lines);
    }

    @Test
    public void bannerWithoutFillFailsAndEmptiesItsContainer() throws Exception {
        FrameLayout box = new FrameLayout(game);
        adapter("TX_AD_BANNER_CODE_ID", "").showBannerAd(box, listener);

        // Banner and popup failures use code 56, unlike the activities' 57.
        assertEquals(lines("onFailed 56 no ad"), listener.lines);
        assertEquals(0, box.getChildCount());
    }

    @Test
    public void popupV2ShowsAtExposureAndReportsItsClose() throws Exception {
        adapter().showPopupAd(listener);
        ShadowDialog.getLatestDialog().dismiss();
        shadowOf(game.getMainLooper()).idle();

        // The V2 popup reports onShow at exposure. onClosed comes from the dialog's dismiss
        // listener, which Android posts to the looper, hence the idle.
        assertEquals(lines("onLoaded", "onShow", "onClosed"), listener.lines);
    }

    @Test
    public void popupWithoutFillFails() throws Exception {
        adapter("TX_AD_POPUP_CODE_ID", "").showPopupAd(listener);

        assertEquals(lines("onFailed 56 no ad"), listener.lines);
    }

    @Test
    public void rewardVideoPlaysAndRewardsTheGivenItem() throws Exception {
        adapter().showRewardVideoAd("coin", 10, listener);

        // The reward name and amount given to showRewardVideoAd come back in onReward, before
        // onClosed.
        assertEquals(lines("onLoaded", "onShow", "onReward coin 10", "onClosed"), listener.lines);
    }

    @Test
    public void loadedRewardVideoPlaysWhenShown() throws Exception {
        adapter().loadRewardVideoAd("gem", 3, listener);
        assertEquals(lines("onLoaded RewardedVideoAd"), listener.lines);

        // Nothing plays at load; the rest of the sequence comes only when the game calls show.
        listener.rewardedAd.show(game);

        assertEquals(lines("onLoaded RewardedVideoAd", "onShow", "onReward gem 3", "onClosed"), listener.lines);
    }

    @Test
    public void nativeAdLoadsAsGameData() throws Exception {
        NativeUnifiedAD.INVENTORY.add(new NativeUnifiedADData("Farm", "Grow", "icon", Arrays.asList("a", "b"), true, 1));
        adapter().loadNativeAd(game, listener);

        NativeAdData data = listener.nativeAd;
        assertEquals("Farm", data.getTitle());
        assertEquals("Grow", data.getDescription());
        assertEquals("icon", data.getIcon().getUrl());
        assertEquals(2, data.getImageList().size());
        // With the boolean flag true, the interaction type is 4; the false case in the next test
        // gets 2.
        assertEquals(4, data.getInteractionType());
    }

    @Test
    public void nativeAdThatIsNoAppAndHasNoImages() throws Exception {
        NativeUnifiedAD.INVENTORY.add(new NativeUnifiedADData("Tea", "Fresh", "icon", null, false, 1));
        adapter().loadNativeAd(game, listener);

        assertEquals(2, listener.nativeAd.getInteractionType());
        // A null image list stays null rather than becoming empty.
        assertNull(listener.nativeAd.getImageList());
    }

    @Test
    public void nativeVideoOrEmptyResultFails() throws Exception {
        TengxunAd ad = adapter();
        // The first load runs on an empty INVENTORY and fails with no ad. The second gets an ad
        // whose last argument is 2, and it is refused as a video ad.
        ad.loadNativeAd(game, listener);
        NativeUnifiedAD.INVENTORY.add(new NativeUnifiedADData("Clip", "Watch", "icon", null, false, 2));
        ad.loadNativeAd(game, listener);

        assertEquals(lines("onFailed 56 tenxun native ad load failed. no ad returned.",
                "onFailed 56 tenxun native ad load failed. video ad returned."), listener.lines);
    }

    @Test
    public void boundNativeAdReportsExposureAndClickAndCloseHidesIt() throws Exception {
        NativeUnifiedAD.INVENTORY.add(new NativeUnifiedADData("Farm", "Grow", "icon", null, true, 1));
        TengxunAd ad = adapter();
        ad.loadNativeAd(game, listener);
        NativeAdContainer container = new NativeAdContainer(game);
        View clickView = new View(game);
        View closeView = new View(game);

        assertTrue(ad.bindAdToView(game, listener.nativeAd, container, Collections.singletonList(clickView), closeView, listener));
        // Idling first lets the exposure report, onShow, run before the click. The check starts at
        // index 1 because index 0 is the load's line.
        shadowOf(game.getMainLooper()).idle();
        clickView.performClick();
        closeView.performClick();

        // The close view hides the container rather than removing it.
        assertEquals(View.GONE, container.getVisibility());
        assertEquals(lines("onShow", "onClicked"), listener.lines.subList(1, 3));
    }

    @Test
    public void nativeBindNeedsNativeAdContainerAndLoadedId() throws Exception {
        TengxunAd ad = adapter();
        NativeAdData unknown = new NativeAdData();
        unknown.setId(-1);

        // A plain FrameLayout is refused before the id is looked up. A NativeAdContainer passes
        // that check, but id -1 was never loaded. Each failure returns false and reports code 57.
        assertFalse(ad.bindAdToView(game, unknown, new FrameLayout(game), Collections.<View>emptyList(), null, listener));
        assertFalse(ad.bindAdToView(game, unknown, new NativeAdContainer(game), Collections.<View>emptyList(), null, listener));
        assertEquals(lines("onFailed 57 tenxun native ad must be in NativeAdContainer view",
                "onFailed 57 tenxun native ad bind to view failed. the native ad data cannot be found"), listener.lines);
    }

    @Test
    public void everyMethodIsSupported() throws Exception {
        // Any name, even one the adapter has no method for, is reported as supported.
        assertTrue(adapter().isSupportMethod("anyMethod"));
    }
}
