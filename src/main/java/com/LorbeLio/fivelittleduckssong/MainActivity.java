/*
 * Shows two buttons that each store a clip number, 1 or 2, in a static field and then open Videos,
 * which reads it back through getVideoInstance instead of from an Intent extra. The field is
 * shared by all instances and keeps its last value between launches.
 */
package com.LorbeLio.fivelittleduckssong;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class MainActivity extends Activity {
	
	// The chosen clip, read by Videos.
	private static int videoInstance=0;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		
		Button btn1 = findViewById(R.id.ButtonRubberDucks);
		btn1.setOnClickListener(new Button.OnClickListener()
			{
				public void onClick(View v) {
					playVideo(1);
				}
			});
		Button btn2 = findViewById(R.id.ButtonAlphabetDucks);
		btn2.setOnClickListener(new Button.OnClickListener()
			{
				public void onClick(View v) {
					playVideo(2);
				}
			});
	
	}
	
	/**
	 * The number must be stored before startActivity, because Videos reads the field while it
	 * starts.
	 */
	private void playVideo(int video){
		videoInstance=video;
		Intent intent = new Intent();
		intent.setClass(MainActivity.this , Videos.class);
		startActivity(intent);
	}
	public static int getVideoInstance(){
		return videoInstance;
	}
	
}
