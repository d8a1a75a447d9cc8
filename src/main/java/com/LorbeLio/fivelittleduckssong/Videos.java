/*
 * Plays one of two bundled raw videos full screen in landscape, chosen by
 * MainActivity.getVideoInstance(). It starts loading an interstitial ad at the same time. When
 * playback completes, the ad is shown only if it has finished loading by then. Back closes the
 * screen at once.
 */
package com.LorbeLio.fivelittleduckssong;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.MediaController;
import android.widget.VideoView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Videos extends Activity {



	private VideoView videoView;
	Uri uri;

	private InterstitialAd interstitial;
	/**
	 * Written only by the ad listener and read by the completion listener. If the video ends
	 * before the ad loads, no ad is shown.
	 */
	private boolean adIsReady=false;
	private AdRequest adRequest;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Create the interstitial
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

		interstitial.setAdListener(new AdListener(){

			@Override
			public void onAdLoaded() {
				if (interstitial.isLoaded()) {
					adIsReady=true;
				}
				else
					onAdLoaded();


			}

			@Override
			public void onAdFailedToLoad(int errorcode)
			{
			}

			@Override
			public void onAdClosed() {
			}

		});
		adRequest = new AdRequest.Builder().build();
		interstitial.loadAd(adRequest);



		// requestWindowFeature must come before setContentView, or Android throws an exception.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_videos);



		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
                WindowManager.LayoutParams.FLAG_FULLSCREEN);



		videoView = this.findViewById(R.id.videoView1);
		videoView.setMediaController(new MediaController(this));
		videoView.requestFocus();
		videoView.bringToFront();
		videoView.setOnCompletionListener(new OnCompletionListener(){

			
			public void onCompletion(MediaPlayer mp) {

				if(adIsReady)
					interstitial.show();

			}});
		// Builds an android.resource URI from the package name and the raw resource id.
		String path = "android.resource://com.LorbeLio.fivelittleduckssong/" + R.raw.fiverubberducks;
		String path2 = "android.resource://com.LorbeLio.fivelittleduckssong/" + R.raw.fivealphabetducks;


		// Any value other than 1 or 2 sets no URI, so the view stays empty and nothing plays.
		if(MainActivity.getVideoInstance()==1)
		{
			uri = Uri.parse(path);
			videoView.setVideoURI(uri);
			videoView.start();

		}
		else
			if(MainActivity.getVideoInstance()==2)
			{
				uri = Uri.parse(path2);
				videoView.setVideoURI(uri);
				videoView.start();
			}




	} 


	/**
	 * Unlike the menu, a single back press finishes the activity; presses repeated by a held key
	 * are passed to the superclass.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event){
		boolean handled;
		if(keyCode==KeyEvent.KEYCODE_BACK && event.getRepeatCount()==0){

			handled=true;
			finish();

		}
		else handled=super.onKeyDown(keyCode, event);
		return handled;
	}

}
