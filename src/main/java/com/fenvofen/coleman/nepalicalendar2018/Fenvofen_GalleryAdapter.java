/*
 * Fills the yearly-horoscope grid with one square thumbnail per entry of buttonImages. The
 * constructor sizes cells to half the screen width. getView reuses rows through a ViewHolder and,
 * on each bind, attaches a click listener. That listener opens a Fenvofen_YearlyHoroscopeFragment
 * in R.id.frameLayout, passing the zodiac number and the matching sign image as arguments.
 */
package com.fenvofen.coleman.nepalicalendar2018;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class Fenvofen_GalleryAdapter extends BaseAdapter{

	LayoutInflater inflater;
	Context context;
	private int[] buttonImages;
	private int[] signImages;
	/**
	 * Returned by getItem for every position; nothing else in this class reads it.
	 */
	String  type;
	class ViewHolder {
        ImageView imageview;
        FrameLayout frm;

      
    }
	 /**
	  * Worked example: a 1080-pixel-wide screen gives width and height of 540, and newwidth and
	  * newheight of 530. Both the thumbnail frame and its image are then set to 530 by 530.
	  */
	 int  width,height,newwidth,newheight;
	public Fenvofen_GalleryAdapter(Fenvofen_MainActivity context, int[] buttonImages, int[] signImages, String type) {
		this.context = context;
		inflater =  (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.buttonImages = buttonImages;
		this.signImages = signImages;
		this.type = type;

		DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
		int screen_width = displayMetrics.widthPixels;

		// two thumbnails per row
		width = screen_width /2;

		// Cells are square because height copies width.
		height = width;

		newwidth = width - 10;
		newheight = height - 10;

	}
	
	@Override
	public int getCount() {
		// The count comes from buttonImages, but signImages is read at the same positions, so it
		// must be at least as long.
		return buttonImages.length;
	}

	@Override
	public String getItem(int position) {
		return type;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	
	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {


		View tmpView = convertView;
		
		// Only a new row inflates the layout and fixes the frame and image sizes; a recycled row
		// keeps the holder stored in its tag.
		if (tmpView == null) {

	        ViewHolder holder = new ViewHolder();

	            tmpView = inflater.inflate(R.layout.fenvofen_view_horoscope, null);


	            holder.imageview = (ImageView) tmpView.findViewById(R.id.horoscopePhoto);
	            holder.frm = (FrameLayout) tmpView.findViewById(R.id.flThumbContainer);
	            holder.frm.setLayoutParams(new LinearLayout.LayoutParams(newwidth,newheight));
	            holder.imageview.setLayoutParams(new FrameLayout.LayoutParams(newwidth,newheight));
	            holder.imageview.setScaleType(ImageView.ScaleType.CENTER_INSIDE);



	            tmpView.setTag(holder);

            
	        }
	        ViewHolder viewHolder = (ViewHolder) tmpView.getTag();

		// The image and click listener are set on every bind because a recycled row may have shown
		// another position.
		viewHolder.imageview.setImageResource(buttonImages[position]);


		 viewHolder.imageview.setOnClickListener(new View.OnClickListener() {

			 @SuppressLint("NewApi")
			 @Override
			    public void onClick(View v) {
                 Bundle bundle = new Bundle();
                 // Zodiac numbers are 1-based: position 0 sends "1" and position 11 sends "12".
                 bundle.putString("zodiac", String.valueOf(position+1));
                 bundle.putInt("zodiacImage", signImages[position]);
				 Fragment horoscopeFragment = new Fenvofen_YearlyHoroscopeFragment();
                 horoscopeFragment.setArguments(bundle);
                 // The cast holds because the constructor accepts only Fenvofen_MainActivity.
                 FragmentTransaction ft = ((Activity) context).getFragmentManager().beginTransaction();
                 // The replacement is recorded on the back stack, so a back press pops it through
                 // the activity's onBackPressed.
                 ft.addToBackStack(null);
                 ft.replace(R.id.frameLayout, horoscopeFragment);
                 ft.commit();
			    }
		 });

		return tmpView;
	}
	


}
