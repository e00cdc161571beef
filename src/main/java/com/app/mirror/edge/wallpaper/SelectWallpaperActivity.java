/*
 * Grid screen that lists wallpaper names read from a JSON asset and opens DisplayActivity for the
 * tapped one, with an interstitial ad in between. A tap stores its position and asks the base
 * class to show the ad. Closing the ad, or having none ready, leads to openDisplay, which passes
 * the file name as the PATH extra and clears the position.
 */
package com.app.mirror.edge.wallpaper;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import base.BaseMainActivity;

import com.google.android.gms.ads.AdListener;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SelectWallpaperActivity extends BaseMainActivity {

	private GridView gridViewFrame;
	
	
	/**
	 * Close opens the chosen wallpaper, and so does a load failure while a tapped wallpaper is not
	 * yet open, so a tap reaches DisplayActivity whether or not an ad shows.
	 */
	AdListener adsListener = new AdListener() {

		@Override
		public void onAdLoaded() {
			super.onAdLoaded();
		}

		@Override
		public void onAdClosed() {
			super.onAdClosed();
			openDisplay();
		}

		@Override
		public void onAdFailedToLoad(int errorCode) {
			super.onAdFailedToLoad(errorCode);
			// Position is -1 until a tap, so a failure of the load started in onCreate opens
			// nothing.
			if (position >= 0) openDisplay();
		}
	};
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wallpaper_select_activity);
		
		// The list is static, so it is parsed once per process and reused when this screen is
		// created again.
		if(DefineParameter.listWallpaper == null)readJSONDataFile();
		
		// Runs after setContentView because the banner is added to a view in this layout.
		initAdsService(adsListener);
		gridViewFrame = findViewById(R.id.gridViewFrame);
		
		gridViewFrame.setAdapter(new WallpaperAdapter(SelectWallpaperActivity.this, DefineParameter.listWallpaper));

		gridViewFrame.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				SelectWallpaperActivity.this.position = position;
				showInterstitial();
			}
		});
	}
	
	private int position = -1;
	/**
	 * Example: a tap on the fourth cell sets position 3, so the extra is listWallpaper[3];
	 * resetting to -1 marks that no tap is waiting.
	 */
	public void openDisplay(){
		startActivity(new Intent(SelectWallpaperActivity.this,DisplayActivity.class).putExtra("PATH",DefineParameter.listWallpaper[position]));
		position = -1;
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		if (adMob_smart != null)adMob_smart.resume();
	}
	@Override
	protected void onPause() {
		super.onPause();
		if (adMob_smart != null)adMob_smart.pause();
	}
	
	/**
	 * This function use to read data from json file in assets and convert into array
	 */
	public void readJSONDataFile() {

		BufferedReader reader = null;
		try {
			// Only the first line is read, so the whole JSON array must sit on one line. Each
			// element's file_name is taken, or an empty string when it is missing. On a JSON or
			// read error, listWallpaper keeps its previous value.
			reader = new BufferedReader(new InputStreamReader(getAssets().open(DefineParameter.FILE_NAME), "UTF-8"));
			String dataLine = reader.readLine();
			JSONArray arrData = new JSONArray(dataLine);
			
			if (arrData != null) {
				DefineParameter.listWallpaper = new String[arrData.length()];
				for (int i = 0; i < DefineParameter.listWallpaper.length; i++) {
					JSONObject obj = arrData.getJSONObject(i);
					DefineParameter.listWallpaper[i] = obj.optString("file_name");
				}
			}
			Log.i("", "Size Of Data : " + DefineParameter.listWallpaper.length);
			
		} catch (JSONException ex) {
		} catch (IOException ex) {

		} finally {
			if (reader != null) {
				try {
					reader.close();
				} catch (IOException e) {
				}
			}
		}
	}
	
	
}
