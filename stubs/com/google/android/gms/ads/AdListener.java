// Stand-in for the ads SDK: the events of an InterstitialAd.
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdLoaded(){
	}
	public void onAdFailedToLoad(int errorCode){
	}
	public void onAdClosed(){
	}
}
