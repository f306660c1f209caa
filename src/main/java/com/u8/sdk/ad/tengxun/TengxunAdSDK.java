/*
 * Adapts the com.qq.e ad SDK to the U8 ad listener interfaces through one lazily created shared
 * instance. init copies the app id, placement ids and version numbers from SDKParams into fields,
 * and every show or load method builds its SDK objects from those fields, so init has to run
 * first. Splash and video ads start separate activities that receive ids as Intent extras, while
 * their listeners wait in fields. Banners and popups choose an older or a newer SDK class by a
 * version number. Native ads go into an id-keyed map that bindAdToView reads back, and every SDK
 * callback becomes onLoaded, onShow, onClicked, onClosed, onReward or onFailed on the caller's
 * listener.
 */
package com.u8.sdk.ad.tengxun;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.ads.banner.ADSize;
import com.qq.e.ads.banner.AbstractBannerADListener;
import com.qq.e.ads.banner.BannerView;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial.AbstractInterstitialADListener;
import com.qq.e.ads.interstitial.InterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.u8.sdk.SDKParams;
import com.u8.sdk.ad.IAdListener;
import com.u8.sdk.ad.INativeAdListener;
import com.u8.sdk.ad.IRewardVideoAdListener;
import com.u8.sdk.ad.IRewardedAdListener;
import com.u8.sdk.ad.NativeAdData;
import com.u8.sdk.ad.RemoteImageInfo;
import com.u8.sdk.ad.RewardedVideoAd;
import com.u8.sdk.log.Log;
import com.u8.sdk.utils.U8AdUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TengxunAdSDK {

    /**
     * Created on the first getInstance call; every later call returns this same object.
     */
    private static TengxunAdSDK instance;
    private String appID;
    private String splashCodeID;

    private String videoCodeID;
    
    private String rewardVideoCodeID;

    private String popupCodeID;
    /**
     * Read by showPopupAd: a value above 1 selects UnifiedInterstitialAD, while 0 (the value
     * before init sets it) or 1 selects InterstitialAD.
     */
    private int popupVersion;

    private String bannerCodeID;
    private int bannerVersion;
    
    private String nativeCodeID;
    
    /**
     * Only the V1 banner path sets lastBannerView and only the V2 path sets lastBannerView2. Both
     * share lastBannerViewContainer, the container that the next banner call empties before adding
     * its new view.
     */
    private BannerView lastBannerView;
    private UnifiedBannerView lastBannerView2;
    private ViewGroup lastBannerViewContainer;

    /**
     * Only the V2 popup is kept, so the next showPopupAdV2 can destroy it. V1 popups live only in
     * their own method and listener.
     */
    private UnifiedInterstitialAD popupAD;

    /**
     * Both reward video methods write this field, so it holds the ad from whichever call ran last.
     */
    private RewardVideoAD videoAD;
    /**
     * The key is the id that loadNativeAd puts into NativeAdData. It is the only link bindAdToView
     * has from the caller's data back to the SDK object.
     */
    private Map<Integer, NativeUnifiedADData> nativeAds = new HashMap<Integer, NativeUnifiedADData>();
    /**
     * An Intent can carry only the id strings, so the listener stays here and getSplashListener
     * exposes it. Each showSplashAd call replaces it.
     */
    private IAdListener splashListener;

    private IAdListener videoListener;

    /**
     * Private, so instances come only from getInstance.
     */
    private TengxunAdSDK(){

    }

    public static TengxunAdSDK getInstance(){
        if(instance == null){
            instance = new TengxunAdSDK();
        }
        return instance;
    }

    public IAdListener getSplashListener() {
        return splashListener;
    }

    public IAdListener getVideoListener() {
        return videoListener;
    }

    public void init(SDKParams params){

        // All keys are read in one try block. If reading one key throws, that field and every
        // field read after it keep their previous values, which are null or 0 before any
        // successful init.
        try{
            appID = params.getString("TX_AD_APP_ID");
            splashCodeID = params.getString("TX_AD_SPLASH_CODE_ID");

            popupVersion = params.getInt("TX_AD_POPUP_VERSION");
            popupCodeID = params.getString("TX_AD_POPUP_CODE_ID");

            bannerVersion = params.getInt("TX_AD_BANNER_VERSION");
            bannerCodeID = params.getString("TX_AD_BANNER_CODE_ID");

            videoCodeID = params.getString("TX_AD_VIDEO_CODE_ID");
            
            rewardVideoCodeID = params.getString("TX_AD_REWARD_VIDEO_CODE_ID");
            
            nativeCodeID = params.getString("TX_AD_NATIVE_CODE_ID");


        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void showBannerAd(final Activity context, int pos, final IAdListener listener){
    	// Builds a container for the requested position with U8AdUtils, then passes it to the
    	// overload that takes a container.
    	final ViewGroup containerView = U8AdUtils.generateBannerViewContainer(context, pos);
		showBannerAd(context, containerView, listener);
	}



    public void showBannerAd(final Activity context, ViewGroup containerView, final IAdListener listener){

        // bannerVersion 2 or more uses UnifiedBannerView. 0 (unset) or 1 uses the
        // older BannerView.
        if(this.bannerVersion > 1){
            //use new version tx banner sdk
            showBannerAdV2(context, containerView, listener);
        }else{
            //use old code.
            showBannerAdV1(context, containerView, listener);
        }
    }

    public void showSplashAd(Activity context, IAdListener listener){
        this.splashListener = listener;
        // The activity gets appID and splashCodeID as the "appID" and "codeID" extras. showVideoAd
        // uses the same keys with videoCodeID.
        Intent i = new Intent(context, SplashAdActivity.class);
        i.putExtra("appID", this.appID);
        i.putExtra("codeID", this.splashCodeID);
        context.startActivity(i);
    }

    public void showVideoAd(Activity context, IAdListener listener){
        // Replaced on each call, so only the listener from the latest showVideoAd can be reached
        // through getVideoListener.
        this.videoListener = listener;
        Intent i = new Intent(context, VideoAdActivity.class);
        i.putExtra("appID", this.appID);
        i.putExtra("codeID", this.videoCodeID);
        context.startActivity(i);
    }

    public void loadNativeAd(Activity context, final INativeAdListener listener){
    	NativeUnifiedAD ad = new NativeUnifiedAD(context, appID, this.nativeCodeID, new NativeADUnifiedListener() {
			
			@Override
			public void onNoAD(AdError error) {
				Log.e("U8SDK", "tenxun native ad .onNoAd error code: " + error.getErrorCode() + ", error msg: "  + error.getErrorMsg());
				listener.onFailed(56,  "tenxun native ad load error. code:" + error.getErrorCode() + ";msg:" + error.getErrorMsg());
			}
			
			@Override
			public void onADLoaded(List<NativeUnifiedADData> ads) {
				// A null or empty result is reported as onFailed(56) and nothing is stored.
				if(ads == null || ads.size() == 0){
					Log.e("U8SDK", "native ad return no video");
                    listener.onFailed(56,  "tenxun native ad load failed. no ad returned.");
					return;
				}
				// Only the first ad is used. An ad whose pattern type is 2 is refused, which the
				// log calls a video type, and it is not stored in nativeAds.
				NativeUnifiedADData nativeAd = ads.get(0);
				if(nativeAd.getAdPatternType() == 2){
					//如果是video，不加载。
					Log.w("U8SDK", "native ad return video type. just ignore");
                    listener.onFailed(56,  "tenxun native ad load failed. video ad returned.");
					return;
				}
				try{
					// The ad goes into nativeAds before the NativeAdData is built. An exception in
					// the mapping below still leaves it in the map while reporting onFailed(57).
					int adId = U8AdUtils.nextAdId();
					
					nativeAds.put(adId, nativeAd);
					
	                NativeAdData data = new NativeAdData();
	                data.setId(adId);
	                data.setTitle(nativeAd.getTitle());
	                data.setDescription(nativeAd.getDesc());
	                data.setSource("guangdiantong");
	                data.setIcon(new RemoteImageInfo( nativeAd.getIconUrl()));
	              
	                // The image list is set only when the SDK returns at least one URL. Otherwise
	                // NativeAdData keeps whatever image list it starts with.
	                List<String> imgLst = nativeAd.getImgList();
	                if(imgLst != null && imgLst.size() > 0){
	                	List<RemoteImageInfo> result = new ArrayList<RemoteImageInfo>();
	                	for(String img : imgLst){
	                		RemoteImageInfo imgInfo = new RemoteImageInfo(img);
	                		result.add(imgInfo);
	                	}
	                	 data.setImageList(result);
	                }
	                if(nativeAd.isAppAd()){
	                	data.setInteractionType(4);
	                }else{
	                	data.setInteractionType(2);
	                }
	              
	                data.setImageMode(0);              
	
	                Log.d("U8SDK", "tenxun native ad. pattern type:" + nativeAd.getAdPatternType());
	                Log.d("U8SDK", "tenxun native ad. icon url:" + nativeAd.getIconUrl() + "; img url:" + nativeAd.getImgUrl());
	                listener.onNativeAdLoaded(data);
				}catch(Exception e){
	                listener.onFailed(57, "load native ad with exception." + e.getMessage());
	                e.printStackTrace();
				}
			}
		});
        // Requests one ad, which matches onADLoaded reading only index 0.
        ad.loadData(1);
    }
    
    public boolean bindAdToView(final Activity context, NativeAdData data, final ViewGroup containerView, final List<View> clickableViews, View dislikeView, final IAdListener listener){
    	// Checked before the map lookup, so a container of the wrong type fails with false and
    	// onFailed(57) whatever the id is.
    	if(!(containerView instanceof NativeAdContainer)){
    		Log.e("U8SDK", "bindNativeAdView failed. tenxun native ad must be in NativeAdContainer view.");
    		listener.onFailed(57, "tenxun native ad must be in NativeAdContainer view");
    		return false;
    	}
    	
    	// An id that loadNativeAd never stored gives null here and fails with onFailed(57).
    	NativeUnifiedADData nativeAd = this.nativeAds.get(data.getId());
    	if(nativeAd == null){
    		listener.onFailed(57, "tenxun native ad bind to view failed. the native ad data cannot be found");
    		return false;
    	}

    	// Tapping the dislike view only sets the container to GONE. The SDK ad stays bound and
    	// stays in nativeAds.
    	if(dislikeView != null){
    		dislikeView.setClickable(true);
    		dislikeView.setOnClickListener(new View.OnClickListener() {
    			
    			@Override
    			public void onClick(View view) {
    				containerView.setVisibility(View.GONE);
    			}
    		});
    	}
    	
    	
    	try{
    		NativeAdContainer viewContainer = (NativeAdContainer) containerView;
        	// clickableViews go straight to the SDK. The event listener is attached only after
        	// binding succeeds, so events are reported only for an ad that bound without throwing.
        	nativeAd.bindAdToView(context, viewContainer, null, clickableViews);
        	nativeAd.setNativeAdEventListener(new NativeADEventListener() {

        	  @Override
			public void onADStatusChanged() {
				
			}

			// Exposure maps to onShow and a click to onClicked. onADStatusChanged has an empty
			// body.
			@Override
			public void onADExposed() {
				Log.d("U8SDK", "tenxun native ad onADExposed: ");
                listener.onShow();
			}

			@Override
			public void onADClicked() {
				Log.d("U8SDK", "tenxun native ad onADClicked: ");
				listener.onClicked();
			}

			@Override
			public void onADError(AdError error) {
				listener.onFailed(57, error.getErrorMsg());
				Log.e("U8SDK", "tenxun native ad onAdError. error code :" + error.getErrorCode() + "  error msg: " + error.getErrorMsg());
				
			}
              
        	});
        	// true means binding and listener setup did not throw. Errors that happen later reach
        	// the caller through onADError as onFailed(57).
        	return true;
		}catch(Exception e){
            listener.onFailed(57, "tenxun native ad failed with exception." + e.getMessage());
            e.printStackTrace();
            return false;
		}
    	

    }

    /**
     * Loads a reward video and shows it as soon as it loads. The ad is kept in videoAD, which
     * loadRewardVideoAd also writes, so a later call on either method replaces it. onClosed comes
     * once, from onADClose. itemName and itemNum are passed to onReward as given.
     */
    public void showRewardVideoAd(final Activity context, final String itemName, final int itemNum, final IRewardVideoAdListener listener) {
    	// A one-element array lets the anonymous listener reach the RewardVideoAD being built on
    	// this line. Java will not let a local variable be used inside its own initializer.
    	final RewardVideoAD[] ad = new RewardVideoAD[1];
    	videoAD = ad[0] = new RewardVideoAD(context, appID, rewardVideoCodeID, new RewardVideoADListener() {

			@Override
		    public void onADLoad() {
                // onLoaded fires before showAD, and onShow comes later from the SDK's onADShow.
                listener.onLoaded();
		        Log.d("U8SDK", "tenxun rewardVideoAd load");
		        // Shows the ad created by this call, even if a later call has replaced videoAD.
		        if(ad[0] != null){
		            ad[0].showAD();
		        }
		    }

			@Override
		    public void onVideoCached() {
		        Log.d("U8SDK", "tenxun rewardVideoAd cached.");
		    }

			@Override
		    public void onADShow() {
                listener.onShow();
		        Log.d("U8SDK", "tenxun rewardVideoAd show");
		    }

			@Override
		    public void onADExpose() {
		        Log.d("U8SDK", "tenxun rewardVideoAd expose");
		    }

			@Override
		    public void onReward() {
		        Log.d("U8SDK", "tenxun rewardVideoAd can reward");
                // The reward comes from the SDK's onReward callback on its own, whether or not
                // onVideoComplete or onADClose have fired.
                listener.onReward(itemName, itemNum);
		    }

			@Override
		    public void onADClick() {
			    listener.onClicked();
		        Log.d("U8SDK", "tenxun rewardVideoAd click");
		    }

			@Override
		    public void onVideoComplete() {
		        Log.d("U8SDK", "tenxun rewardVideoAd complete");
		    }

			@Override
		    public void onADClose() {

                listener.onClosed();
		        Log.d("U8SDK", "tenxun rewardVideoAd close");
		    }

			@Override
			public void onError(AdError adError) {
                Log.e("U8SDK","tenxun rewardVideoAd error. code:" + adError.getErrorCode() + ";msg:" + adError.getErrorMsg());
                listener.onFailed(57, adError.getErrorMsg());
			}
    	});
    	// Called through videoAD, but that field was set just above, so it is the same object as
    	// ad[0].
    	videoAD.loadAD();
    }

    /**
     * Loads without showing and hands the caller a RewardedVideoAd. Its show() ignores its
     * Activity argument and shows the ad this call loaded. onClosed comes once, as in
     * showRewardVideoAd.
     */
    public void loadRewardVideoAd(final Activity context, final String itemName, final int itemNum, final IRewardedAdListener listener) {
        final RewardVideoAD[] ad = new RewardVideoAD[1];
        videoAD = ad[0] = new RewardVideoAD(context, appID, rewardVideoCodeID, new RewardVideoADListener() {

            @Override
            public void onADLoad() {

                Log.d("U8SDK", "tenxun rewardVideoAd load");

                // The wrapper holds ad[0], so show() plays this call's ad even after another call
                // has replaced videoAD. Nothing is shown until the caller calls show().
                listener.onLoaded(new RewardedVideoAd() {
                    @Override
                    public void show(Activity context) {
                        if(ad[0] != null){
                            ad[0].showAD();
                        }
                    }
                });

            }

            @Override
            public void onVideoCached() {
                Log.d("U8SDK", "tenxun rewardVideoAd cached.");
            }

            @Override
            public void onADShow() {
                listener.onShow();
                Log.d("U8SDK", "tenxun rewardVideoAd show");
            }

            @Override
            public void onADExpose() {
                Log.d("U8SDK", "tenxun rewardVideoAd expose");
            }

            @Override
            public void onReward() {
                Log.d("U8SDK", "tenxun rewardVideoAd can reward");
                listener.onReward(itemName, itemNum);
            }

            @Override
            public void onADClick() {
                listener.onClicked();
                Log.d("U8SDK", "tenxun rewardVideoAd click");
            }

            @Override
            public void onVideoComplete() {
                Log.d("U8SDK", "tenxun rewardVideoAd complete");
            }

            @Override
            public void onADClose() {
                listener.onClosed();
                Log.d("U8SDK", "tenxun rewardVideoAd close");
            }

            @Override
            public void onError(AdError adError) {
                Log.e("U8SDK","tenxun rewardVideoAd error. code:" + adError.getErrorCode() + ";msg:" + adError.getErrorMsg());
                listener.onFailed(57, adError.getErrorMsg());
            }
        });
        videoAD.loadAD();
    }

	public void showPopupAd(Activity context, IAdListener listener){
        // Same split as banners: popupVersion 2 or more uses UnifiedInterstitialAD, and 0 or 1
        // uses InterstitialAD.
        if(this.popupVersion > 1){
            showPopupAdV2(context, listener);
        }else{
            showPopupAdV1(context, listener);
        }
    }

    private void showPopupAdV1(final Activity context, final IAdListener listener)
    {
        // A new InterstitialAD is created on every call, and the previous one is not destroyed
        // here.
        final InterstitialAD iad = new InterstitialAD(context, this.appID, this.popupCodeID);
        iad.setADListener(new AbstractInterstitialADListener()
        {
            @Override
            public void onADReceive()
            {
                // onLoaded, showAsPopupWindow and onShow all run inside onADReceive. onShow
                // follows the show request directly instead of waiting for an exposure event, and
                // this path never reports onClicked or onClosed.
                listener.onLoaded();
                iad.showAsPopupWindow();
                listener.onShow();
            }

            @Override
            public void onNoAD(AdError adError)
            {
                Log.e("U8SDK", "tenxun showPopupAd failed. " + "onNoAD called." + adError.getErrorCode() + ";msg:" + adError.getErrorMsg());
                listener.onFailed(56, adError.getErrorMsg());
            }
        });
        iad.loadAD();
    }

    private void showPopupAdV2(final Activity context, final IAdListener listener){

        // The previous unified popup is destroyed before it is replaced, so at most one is held.
        if(popupAD != null){
            popupAD.destroy();
        }

        popupAD = new UnifiedInterstitialAD(context, appID, popupCodeID, new UnifiedInterstitialADListener() {

            @Override
            public void onADReceive() {
                Log.d("U8SDK", "tenxun popup ad. onADReceive");
                listener.onLoaded();
                // Shows whatever popupAD holds when the callback fires, which is the newest popup
                // if another call replaced the field first.
                if(popupAD != null){
                    popupAD.showAsPopupWindow();
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                listener.onFailed(56, adError.getErrorMsg());
                Log.e("U8SDK", "tenxun showPopupAd failed. " + "onNoAD called." + adError.getErrorCode() + ";msg:" + adError.getErrorMsg());
            }

            @Override
            public void onADOpened() {
                Log.d("U8SDK", "tenxun popup ad. onAdOpened");

            }

            @Override
            public void onADExposure() {
                Log.d("U8SDK", "tenxun popup ad. onADExposure");
                // Unlike V1, onShow waits for the SDK's exposure callback.
                listener.onShow();
            }

            @Override
            public void onADClicked() {
                Log.d("U8SDK", "tenxun popup ad. onADClicked");
                listener.onClicked();
            }

            @Override
            public void onADLeftApplication() {
                Log.d("U8SDK", "tenxun popup ad. onADLeftApplication");

            }

            @Override
            public void onADClosed() {
                Log.d("U8SDK", "tenxun popup ad. onADClosed");
                listener.onClosed();
            }
        });

        popupAD.loadAD();


    }

    private void showBannerAdV1(final Activity context, ViewGroup containerView, final IAdListener listener){

        // The old container is emptied before the old view is destroyed. Both steps catch their
        // own exceptions, so a failure in one does not skip the other.
        if(this.lastBannerViewContainer != null){
            try{
                this.lastBannerViewContainer.removeAllViews();
            }catch (Exception e){
                e.printStackTrace();
            }

        }


        if(this.lastBannerView != null){
            try{
                this.lastBannerView.destroy();
            }catch (Exception e){
                e.printStackTrace();
            }

        }

        // The container is recorded before the new view exists, so onNoAD can empty it.
        this.lastBannerViewContainer = containerView;

        this.lastBannerView = new BannerView(context, ADSize.BANNER, this.appID, this.bannerCodeID);
        this.lastBannerView.setRefresh(30);
        this.lastBannerView.setShowClose(true);
        this.lastBannerView.setADListener(new AbstractBannerADListener() {

            @Override
            public void onNoAD(AdError error) {
                Log.e("U8SDK",
                        String.format("tenxun Banner onNoAD，eCode = %d, eMsg = %s", error.getErrorCode(),
                                error.getErrorMsg()));
                listener.onFailed(56, error.getErrorMsg());
                // The cleanup goes through the fields, so it acts on whatever banner and container
                // are current when the callback fires. Each field is set to null only after its
                // removeAllViews or destroy has returned without throwing, because the assignment
                // is inside the try.
                if(lastBannerViewContainer != null){
                    try{
                        lastBannerViewContainer.removeAllViews();
                        lastBannerViewContainer = null;
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }
                if(lastBannerView != null){
                    try{
                        lastBannerView.destroy();
                        lastBannerView = null;
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onADReceiv() {
                Log.d("U8SDK", "tenxun banner ONBannerReceive");
                listener.onLoaded();
            }
        });
        // The view is added to the container before loadAD, so a failed load leaves it attached
        // until onNoAD empties the container. This path reports only onLoaded and onFailed.
        containerView.addView(this.lastBannerView);

        this.lastBannerView.loadAD();
    }

    private void showBannerAdV2(final Activity context, ViewGroup containerView, final IAdListener listener){
        if(this.lastBannerViewContainer != null){
            try{
                this.lastBannerViewContainer.removeAllViews();
            }catch (Exception e){
                e.printStackTrace();
            }

        }


        if(this.lastBannerView2 != null){
            try{
                this.lastBannerView2.destroy();
            }catch (Exception e){
                e.printStackTrace();
            }

        }

        this.lastBannerViewContainer = containerView;
        // The listener is given at construction. Cleanup before and after a failed load follows
        // the V1 path, but it uses lastBannerView2.
        this.lastBannerView2 = new UnifiedBannerView(context, appID, bannerCodeID, new UnifiedBannerADListener() {
            @Override
            public void onNoAD(AdError adError) {
                listener.onFailed(56, adError.getErrorMsg());
                Log.e("U8SDK",String.format("tenxun Banner onNoAD，eCode = %d, eMsg = %s", adError.getErrorCode(),adError.getErrorMsg()));
                if(lastBannerViewContainer != null){
                    try{
                        lastBannerViewContainer.removeAllViews();
                        lastBannerViewContainer = null;
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }
                if(lastBannerView2 != null){
                    try{
                        lastBannerView2.destroy();
                        lastBannerView2 = null;
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onADReceive() {
                listener.onLoaded();
                Log.d("U8SDK", "tenxun banner ONBannerReceive");

            }

            @Override
            public void onADExposure() {
                // Unlike V1, the unified banner also reports exposure as onShow, and reports close
                // and click events.
                listener.onShow();
                Log.d("U8SDK", "tenxun banner onADExposure");

            }

            @Override
            public void onADClosed() {
                listener.onClosed();
                Log.d("U8SDK", "tenxun banner onADClosed");

            }

            @Override
            public void onADClicked() {
                listener.onClicked();
                Log.d("U8SDK", "tenxun banner onADClicked");

            }

            @Override
            public void onADLeftApplication() {
                Log.d("U8SDK", "tenxun banner onADLeftApplication");

            }

            @Override
            public void onADOpenOverlay() {
                Log.d("U8SDK", "tenxun banner onADOpenOverlay");

            }

            @Override
            public void onADCloseOverlay() {
                Log.d("U8SDK", "tenxun banner onADCloseOverlay");

            }
        });

        // Added before loadAD, as in V1, so the view is in the container while it loads.
        containerView.addView(lastBannerView2);
        lastBannerView2.loadAD();
    }
}
