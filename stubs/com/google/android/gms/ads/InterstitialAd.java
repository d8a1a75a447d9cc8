// Stand-in for the ads SDK, with no ad network: loadAd has a blank ad ready at once;
// show() shows nothing, spends it and tells the listener it closed.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
	private AdListener listener;
	private boolean loaded=false;
	
	public InterstitialAd(Context context){
	}
	/**
	 * The ID is ignored here, while the SDK keeps it to choose the ad unit it requests.
	 */
	public void setAdUnitId(String adUnitId){
	}
	public void setAdListener(AdListener adListener){
		listener=adListener;
	}
	/**
	 * The request is ignored, and with no listener set this throws a NullPointerException; the SDK
	 * needs no listener to load.
	 */
	public void loadAd(AdRequest request){
		loaded=true;
		listener.onAdLoaded();
	}
	public boolean isLoaded(){
		return loaded;
	}
	public void show(){
		loaded=false;
		listener.onAdClosed();
	}
}
