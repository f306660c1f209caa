// The game's listener in the example and the tests: prints each callback as one line and keeps it.

import com.u8.sdk.ad.INativeAdListener;
import com.u8.sdk.ad.IRewardVideoAdListener;
import com.u8.sdk.ad.IRewardedAdListener;
import com.u8.sdk.ad.NativeAdData;
import com.u8.sdk.ad.RemoteImageInfo;
import com.u8.sdk.ad.RewardedVideoAd;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements all three listener interfaces so one object can serve every ad job. The no-argument
 * onLoaded and onLoaded(RewardedVideoAd) are separate overloads, so a rewarded-video load prints
 * its own line.
 */
public class GameListener implements IRewardVideoAdListener, IRewardedAdListener, INativeAdListener {

    /**
     * Lines are kept in the order the callbacks came. The tests compare this list with whole
     * expected lists, so the exact text of each line matters.
     */
    public final List<String> lines = new ArrayList<String>();
    /**
     * Stays null until a native load succeeds, so callers check it before binding.
     */
    public NativeAdData nativeAd;
    /**
     * Held so the game can call show later; null means no rewarded ad was loaded.
     */
    public RewardedVideoAd rewardedAd;

    private void print(String line) {
        System.out.println(line);
        lines.add(line);
    }

    @Override
    public void onLoaded() {
        print("onLoaded");
    }

    @Override
    public void onShow() {
        print("onShow");
    }

    @Override
    public void onClicked() {
        print("onClicked");
    }

    @Override
    public void onClosed() {
        print("onClosed");
    }

    @Override
    public void onFailed(int code, String msg) {
        print("onFailed " + code + " " + msg);
    }

    @Override
    public void onReward(String rewardName, int rewardAmount) {
        print("onReward " + rewardName + " " + rewardAmount);
    }

    @Override
    public void onLoaded(RewardedVideoAd ad) {
        rewardedAd = ad;
        print("onLoaded RewardedVideoAd");
    }

    @Override
    public void onNativeAdLoaded(NativeAdData data) {
        nativeAd = data;
        // Stays null when the ad has no image list, so the line prints "images=null" rather than
        // an empty list.
        List<String> images = null;
        if (data.getImageList() != null) {
            images = new ArrayList<String>();
            for (RemoteImageInfo image : data.getImageList()) {
                images.add(image.getUrl());
            }
        }
        print("onNativeAdLoaded id=" + data.getId() + " title=" + data.getTitle() + " description=" + data.getDescription()
                + " source=" + data.getSource() + " icon=" + data.getIcon().getUrl() + " images=" + images
                + " interactionType=" + data.getInteractionType() + " imageMode=" + data.getImageMode());
    }
}
