/*
 * Robolectric tests that drive the app through real button clicks, back-key events and the
 * player's completion listener, then check the started intents, toasts, ad state and VideoView
 * state. The helpers build on each other: tap clicks a button and checks which activity it
 * started, choose opens Videos from MainActivity through that Intent, and video returns the
 * player's shadow.
 */
package com.LorbeLio.fivelittleduckssong;

import static org.junit.Assert.*;
import static org.robolectric.Robolectric.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.VideoView;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	
	/**
	 * If the click starts no activity, getNextStartedActivity returns null and the next line
	 * throws instead of failing an assertion.
	 */
	private static Intent tap(Activity activity, int id, Class<?> opened){
		((Button)activity.findViewById(id)).performClick();
		Intent intent=shadowOf(activity).getNextStartedActivity();
		assertEquals(opened.getName(), intent.getComponent().getClassName());
		return intent;
	}
	
	private static Videos choose(int id){
		return buildActivity(Videos.class, tap(setupActivity(MainActivity.class), id, Videos.class)).setup().get();
	}
	
	private static ShadowVideoView video(Activity videos){
		return shadowOf((VideoView)videos.findViewById(R.id.videoView1));
	}
	
	/**
	 * Repeat 0 is a fresh press, and 1 is the auto-repeat of a key held down.
	 */
	private static void back(Activity activity, int repeat){
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, repeat));
	}
	
	@Test
	public void start(){
		Intent launch=RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.LorbeLio.fivelittleduckssong");
		assertEquals(MenuPrincipal.class.getName(), launch.getComponent().getClassName());
		Activity menu=buildActivity(MenuPrincipal.class, launch).setup().get();
		assertEquals("Play", ((Button)menu.findViewById(R.id.ButtonMain)).getText().toString());
	}
	
	@Test
	public void menuOpensChooser(){
		tap(setupActivity(MenuPrincipal.class), R.id.ButtonMain, MainActivity.class);
	}
	
	@Test
	public void menuBackTwiceCloses(){
		MenuPrincipal menu=setupActivity(MenuPrincipal.class);
		back(menu, 0);
		// A held key (repeat 1) must not count as the second press, so only the later fresh press
		// finishes the menu.
		assertEquals("BACK AGAIN TO CLOSE", ShadowToast.getTextOfLatestToast());
		back(menu, 1);
		assertFalse(menu.isFinishing());
		back(menu, 0);
		assertTrue(menu.isFinishing());
	}
	
	@Test
	public void choicePlaysItsClip(){
		// Each row holds the button, the clip number it should store and the raw resource that
		// should play; for example, ButtonRubberDucks should give 1 and R.raw.fiverubberducks.
		int[][] choices={{R.id.ButtonRubberDucks, 1, R.raw.fiverubberducks}, {R.id.ButtonAlphabetDucks, 2, R.raw.fivealphabetducks}};
		for(int[] c : choices){
			Videos videos=choose(c[0]);
			assertEquals(c[1], MainActivity.getVideoInstance());
			assertEquals("android.resource://com.LorbeLio.fivelittleduckssong/" + c[2], video(videos).getVideoURIString());
			assertEquals(ShadowVideoView.START, video(videos).getCurrentVideoState());
			assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, videos.getRequestedOrientation());
		}
		// No button stores 3, so it is set by reflection, and Videos is started without an Intent;
		// a number with no clip should leave the player with no URI.
		ReflectionHelpers.setStaticField(MainActivity.class, "videoInstance", 3);
		assertNull(video(setupActivity(Videos.class)).getVideoURIString());
	}
	
	@Test
	public void clipEndShowsLoadedAd(){
		Videos videos=choose(R.id.ButtonRubberDucks);
		// The ads stub loads at once, so the ad is ready before the clip ends, and its show()
		// clears the flag, which is how the test sees that the ad was shown.
		InterstitialAd ad=ReflectionHelpers.getField(videos, "interstitial");
		assertTrue(ad.isLoaded());
		// The MediaPlayer argument is null, so the listener must not use it.
		video(videos).getOnCompletionListener().onCompletion(null);
		assertFalse(ad.isLoaded());
	}
	
	@Test
	public void playerBackCloses(){
		Videos videos=choose(R.id.ButtonAlphabetDucks);
		back(videos, 1);
		assertFalse(videos.isFinishing());
		back(videos, 0);
		assertTrue(videos.isFinishing());
	}
	
	@Test
	public void flagsAreShared(){
		MenuPrincipal.setAdCerrada(true);
		MenuPrincipal.setEstuveEnVideos(true);
		assertTrue(MenuPrincipal.getAdCerrada() && MenuPrincipal.getEstuveEnVideos());
	}
}
