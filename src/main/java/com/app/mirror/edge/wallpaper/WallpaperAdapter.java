/*
 * Grid adapter that shows each wallpaper name from the given array as a shrunken image decoded
 * from the assets wallpaper folder. Recycled cells keep their image view in a ViewHolder tag, so
 * the view lookup runs only when a cell is first inflated.
 */
package com.app.mirror.edge.wallpaper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

public class WallpaperAdapter extends BaseAdapter {

	private Context mContext;
	private String[] frameList;

	public WallpaperAdapter(Context con, String[] frame) {
		mContext = con;
		this.frameList = frame;
	}

	public int getCount() {
		return frameList.length;
	}

	public Object getItem(int position) {
		return frameList[position];
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		View view = convertView;
		if (view == null) {
			holder = new ViewHolder();
			LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			view = inflater.inflate(R.layout.wallpaper_item_gridview, null);
			holder.imgFrame = view.findViewById(R.id.imageFrame);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}
		String item = (String) getItem(position);

		if (item != null) {

			try {
				Log.i("","PATH : " + DefineParameter.FILE_PATH + "/"+item);
				// An item named a.jpg is opened as wallpaper/a.jpg in assets. On an open or read
				// error the trace is printed and a reused cell keeps its old image.
				InputStream ims = mContext.getAssets().open(DefineParameter.FILE_PATH + "/"+item);
				BitmapFactory.Options lOptions = new BitmapFactory.Options();
				// The decoder rounds 15 down to a power of two, so a 1600-pixel-wide image decodes
				// about 200 pixels wide.
				lOptions.inSampleSize = 15;
				Bitmap lBitmap = BitmapFactory.decodeStream(ims, null, lOptions);
				ims.close();
				holder.imgFrame.setImageBitmap(lBitmap);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		return view;
	}

	static class ViewHolder {
		ImageView imgFrame;
	}

}
